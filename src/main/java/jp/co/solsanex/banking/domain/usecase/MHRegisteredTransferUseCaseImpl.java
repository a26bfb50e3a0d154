/*
 * Fetches transfer-related data through remote calls on the data store, keeps a local copy of
 * three per-customer lists (source accounts, destination accounts, transfer history) keyed by the
 * hashed customer number, and hands results back as DTOs. A transfer entry point can also, when
 * the transfer carries a reminder, update stored notification records, cancel posted notifications
 * and pending alarms, and set new alarms. Every flow is a chain of asynchronous data-store calls:
 * each step starts the next one only inside its success callback, and any failure goes to the
 * caller's ErrorCallBack, which ends the chain. The account flow runs in a fixed order: read the
 * customer, read the stored transaction number, call the API, replace the three tables, update
 * Customers, read the tables back, and deliver one result. GlobalVariable.sessionId is written
 * here and GlobalVariable.hashedCustomerNumber is read as a notification tag, so both are shared
 * with other code.
 */
package jp.co.solsanex.banking.domain.usecase;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.data.datastore.MHRegisteredTransferDataStore;
import jp.co.solsanex.banking.data.entity.api.response.DA00000170ResponseData;
import jp.co.solsanex.banking.data.entity.database.AccountFromList;
import jp.co.solsanex.banking.data.entity.database.AccountToList;
import jp.co.solsanex.banking.data.entity.database.NotificationContents;
import jp.co.solsanex.banking.data.entity.database.TransHistoryList;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountFromList;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountToList;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetOwnTargetAccountResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetTargetHolderFeeParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransHistoryList;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferTargetInfoResult;
import jp.co.solsanex.banking.data.entity.usecase.ForceUpdate;
import jp.co.solsanex.banking.data.entity.worker.DTONotiContByReminidData;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.worker.AlarmDetailBroadcastReceiver;

/**
 * Results come back through the DataCallBack and ErrorCallBack arguments rather than return
 * values, so a caller must not assume anything has happened when a method returns. The context and
 * dataStore fields used throughout come from BaseUseCase.
 */
public class MHRegisteredTransferUseCaseImpl extends BaseUseCase<MHRegisteredTransferDataStore> implements MHRegisteredTransferUseCase {

    /**
     * The constructor must complete before any method is called, because every method dereferences
     * dataStore without a null check.
     */
    public MHRegisteredTransferUseCaseImpl(Context context) {
        super(context);
        // The data store is built with the same context the base class keeps, so database and API
        // calls share that context.
        dataStore = new MHRegisteredTransferDataStore(context);
    }

    /**
     * 自行・他行振込（口座情報表示）
     *
     * @param customerId customerId
     */
    @Override
    public void getOwnTargetAccount(int customerId, DataCallBack<DTOGetOwnTargetAccountResult> dataCallBack, ErrorCallBack errorCallBack) {
        // The log text and tag arguments are in the opposite order to the end-of-method log calls
        // further down, so searching logs by tag needs both forms.
        LogHelper.d("customerId:" + customerId, "MHRegisteredTransferUseCase"
                + " getOwnTargetAccount begin");

        // Customer情報を取得します(必須なお客様番号を取得するため) ->
        // 取引履歴テーブルの取引番号情報を取得します -> 自行・他行振込（口座情報表示）API実行 ->
        // AccountFromList・AccountToList・TransHistoryListテーブルを更新します ->
        // 3つのテーブルから既存データをSelectし、DTOレスポンス結果に変換します
        dataStore.getCustomerNumber(customerId, customers ->
                        // 設定のお客様番号関連の情報がNULLだった場合、DA00000170は実行されない
                        {
                            // The chain continues only when a customer row exists and its hashed
                            // number is non-empty. For example, a hashed number of "" makes
                            // TextUtils.isEmpty true, so the else branch runs and DA00000170 is
                            // never called.
                            if (customers != null && !TextUtils.isEmpty(customers.getHashedCustomerNumber()))
                                loadOwnTargetAccount(customers.getHashedCustomerNumber(), customerId, dataCallBack, errorCallBack);
                            else {
                                // The same system-error arguments are raised again in
                                // checkAlertFlag when the alert flag is missing, so a caller
                                // cannot tell these two failures apart by the error alone.
                                errorCallBack.error(CustomErrorFactory.
                                        getSystemError(context, null, "00", "043"));
                            }
                        }
                , errorCallBack);

    }

    /**
     * 自行・他行振込（口座情報表示）を取得
     *
     * @param hashedCustomerNumberStr hashedCustomerNumberStr
     */
    public final void loadOwnTargetAccount(String hashedCustomerNumberStr, int customerId, DataCallBack<DTOGetOwnTargetAccountResult> dataCallBack, ErrorCallBack errorCallBack) {
        // 取引履歴取引番号を取得
        dataStore.selectTransHistoryListByHCId0(hashedCustomerNumberStr, transHistoryLists -> {
                    // 取引履歴がない場合は、この取引番号は空で渡す
                    String transNumberStr = transHistoryLists.size() > 0 ? transHistoryLists.get(0).getTransNo() : "";
                    // 取引番号関連の情報を取得
                    loadTargetAccountData(hashedCustomerNumberStr, transNumberStr, customerId, dataCallBack, errorCallBack);
                }
                , errorCallBack);
    }

    /**
     * 自行・他行振込（口座情報表示）を取得
     *
     * @param hashedCustomerNumberStr hashedCustomerNumberStr
     * @param transNumberStr          transNumberStr
     */
    public final void loadTargetAccountData(String hashedCustomerNumberStr, String transNumberStr, int customerId, DataCallBack<DTOGetOwnTargetAccountResult> dataCallBack, ErrorCallBack errorCallBack) {
        // The API call takes no customer or transaction arguments here. transNumberStr is not
        // sent; it is only carried through the chain, stored on Customers and returned as
        // returnedTransNo.
        dataStore.callDA00000170(data -> {

            // Only the first element of the result list is read, here and in every later mapping,
            // so each response is expected to hold at least one entry.
            String sessionId = data.getResult().get(0).getSessionId();
            // The log text names getTargetHolderFee even though this is the account-display path;
            // it is the same text logged in getTargetHolderFee.
            LogHelper.d("sessionId:" + sessionId, "-----MHRegisteredTransferUseCase->getTargetHolderFee->DA00000170");
            // A non-empty session id adds a profiling call before the tables are touched. A null
            // or "" id skips it and maps the response at once. Both branches build the same three
            // lists, so a change to the field mapping must be made in both.
            if (sessionId != null && !"".equals(sessionId)) {
                // This overwrites a process-wide session id that other use cases read, so it holds
                // the latest DA00000170 session, whichever flow fetched it.
                GlobalVariable.sessionId = sessionId;
                MHDirectCardUseCase directCardUseCase = new MHDirectCardUseCaseImpl(context);
                // Mapping and all table writes wait for profiling to succeed. If profiling fails,
                // errorCallBack is called and the stored lists stay as they were. The profiling
                // result data2 is not used.
                directCardUseCase.transferProfiling(sessionId, data2 -> {
                    // The captured response is read again inside the lambda; it is the same object
                    // as in the outer callback.
                    DA00000170ResponseData.DA170Result result = data.getResult().get(0);
                    // AccountFromListを更新します
                    List<AccountFromList> accountFromList = new ArrayList<>();
                    // Each source account from the API becomes one row, stamped with the hashed
                    // customer number so that the per-customer delete and select calls later in
                    // the chain match it.
                    for (int i = 0; i < result.getAccountFromList().size(); i++) {
                        AccountFromList entity = new AccountFromList();
                        DA00000170ResponseData.DA170Result.DA170AccountFromList apiEntity = result.getAccountFromList().get(i);
                        entity.setHashedCustomerNumber(hashedCustomerNumberStr);
                        entity.setSelectAccountFrom(apiEntity.getSelectAccountFrom());
                        entity.setBranchFrom(apiEntity.getBranchFrom());
                        entity.setAccountTypeFrom(apiEntity.getAccountTypeFrom());
                        entity.setAccountNoFrom(apiEntity.getAccountNoFrom());
                        // New rows are written with delete flag 0.
                        entity.setDeleteFlag(0);
                        // The two timestamps come from separate clock reads, so the update and
                        // creation times of a row can differ by one second if the calls straddle a
                        // second boundary.
                        entity.setUpdateDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                        entity.setCreatedDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                        accountFromList.add(entity);
                    }
                    // AccountToListテーブルを更新します
                    List<AccountToList> accountToLists = new ArrayList<>();
                    // Destination accounts are mapped the same way. Nickname, bank name and
                    // account holder name are copied as given, with no null handling.
                    for (int i = 0; i < result.getAccountToList().size(); i++) {
                        AccountToList entity = new AccountToList();
                        DA00000170ResponseData.DA170Result.DA170AccountToList apiEntity = result.getAccountToList().get(i);
                        entity.setHashedCustomerNumber(hashedCustomerNumberStr);
                        entity.setSelectAccountTo(apiEntity.getSelectAccountTo());
                        entity.setNickNameTo(apiEntity.getNickNameTo());
                        entity.setBankNameTo(apiEntity.getBankNameTo());
                        entity.setBranchTo(apiEntity.getBranchTo());
                        entity.setAccountTypeTo(apiEntity.getAccountTypeTo());
                        entity.setAccountNoTo(apiEntity.getAccountNoTo());
                        entity.setAccountNameTo(apiEntity.getAccountNameTo());
                        entity.setDeleteFlag(0);
                        entity.setUpdateDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                        entity.setCreatedDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                        accountToLists.add(entity);
                    }
                    // TransHistoryListテーブルを更新します
                    List<TransHistoryList> transHistoryLists = new ArrayList<>();
                    // Each history entry is copied field by field, including status and
                    // registration message, and tagged with the hashed customer number.
                    for (int i = 0; i < result.getTransHistoryList().size(); i++) {
                        TransHistoryList entity = new TransHistoryList();
                        DA00000170ResponseData.DA170Result.DA170TransHistoryList
                                apiEntity = result.
                                getTransHistoryList().get(i);
                        entity.setHashedCustomerNumber(hashedCustomerNumberStr);
                        entity.setTransDate(apiEntity.getTransDate());
                        entity.setTransNo(apiEntity.getTransNo());
                        entity.setTransBankNameTo(apiEntity.getTransBankNameTo());
                        entity.setTransBranchTo(apiEntity.getTransBranchTo());
                        entity.setTransAccountTypeTo(apiEntity.getTransAccountTypeTo());
                        entity.setTransAccountNoTo(apiEntity.getTransAccountNoTo());
                        entity.setTransPrice(apiEntity.getTransPrice());
                        entity.setTransCharge(apiEntity.getTransCharge());
                        entity.setTransNameTo(apiEntity.getTransNameTo());
                        entity.setTransNameFrom(apiEntity.getTransNameFrom());
                        entity.setTransStatus(apiEntity.getTransStatus());
                        entity.setTransRegistMsg(apiEntity.getTransRegistMsg());
                        // History rows are also written with delete flag 0 and fresh timestamps,
                        // not with any date from the API beyond transDate.
                        entity.setDeleteFlag(0);
                        entity.setUpdateDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                        entity.setCreatedDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                        transHistoryLists.add(entity);
                    }
                    // Nothing is written to the database before this call. The three lists are
                    // passed on together, with the untouched response, so later steps can read
                    // response-only fields.
                    replaceAccountFromList(accountFromList, accountToLists, transHistoryLists,
                            transNumberStr, hashedCustomerNumberStr, data, customerId,
                            dataCallBack, errorCallBack);
                }, errorCallBack);
            } else {
                // This is the same mapping as the profiling branch, run immediately when the
                // response carries no session id.
                DA00000170ResponseData.DA170Result result = data.getResult().get(0);
                // AccountFromListを更新します
                List<AccountFromList> accountFromList = new ArrayList<>();
                // The loop body matches the profiling branch for source accounts field by field.
                for (int i = 0; i < result.getAccountFromList().size(); i++) {
                    AccountFromList entity = new AccountFromList();
                    DA00000170ResponseData.DA170Result.DA170AccountFromList apiEntity = result.getAccountFromList().get(i);
                    entity.setHashedCustomerNumber(hashedCustomerNumberStr);
                    entity.setSelectAccountFrom(apiEntity.getSelectAccountFrom());
                    entity.setBranchFrom(apiEntity.getBranchFrom());
                    entity.setAccountTypeFrom(apiEntity.getAccountTypeFrom());
                    entity.setAccountNoFrom(apiEntity.getAccountNoFrom());
                    entity.setDeleteFlag(0);
                    entity.setUpdateDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                    entity.setCreatedDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                    accountFromList.add(entity);
                }
                // AccountToListテーブルを更新します
                List<AccountToList> accountToLists = new ArrayList<>();
                // The loop body matches the profiling branch for destination accounts field by
                // field.
                for (int i = 0; i < result.getAccountToList().size(); i++) {
                    AccountToList entity = new AccountToList();
                    DA00000170ResponseData.DA170Result.DA170AccountToList apiEntity = result.getAccountToList().get(i);
                    entity.setHashedCustomerNumber(hashedCustomerNumberStr);
                    entity.setSelectAccountTo(apiEntity.getSelectAccountTo());
                    entity.setNickNameTo(apiEntity.getNickNameTo());
                    entity.setBankNameTo(apiEntity.getBankNameTo());
                    entity.setBranchTo(apiEntity.getBranchTo());
                    entity.setAccountTypeTo(apiEntity.getAccountTypeTo());
                    entity.setAccountNoTo(apiEntity.getAccountNoTo());
                    entity.setAccountNameTo(apiEntity.getAccountNameTo());
                    entity.setDeleteFlag(0);
                    entity.setUpdateDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                    entity.setCreatedDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                    accountToLists.add(entity);
                }
                // TransHistoryListテーブルを更新します
                List<TransHistoryList> transHistoryLists = new ArrayList<>();
                // The loop body matches the profiling branch for history rows field by field.
                for (int i = 0; i < result.getTransHistoryList().size(); i++) {
                    TransHistoryList entity = new TransHistoryList();
                    DA00000170ResponseData.DA170Result.DA170TransHistoryList apiEntity = result.
                            getTransHistoryList().get(i);
                    entity.setHashedCustomerNumber(hashedCustomerNumberStr);
                    entity.setTransDate(apiEntity.getTransDate());
                    entity.setTransNo(apiEntity.getTransNo());
                    entity.setTransBankNameTo(apiEntity.getTransBankNameTo());
                    entity.setTransBranchTo(apiEntity.getTransBranchTo());
                    entity.setTransAccountTypeTo(apiEntity.getTransAccountTypeTo());
                    entity.setTransAccountNoTo(apiEntity.getTransAccountNoTo());
                    entity.setTransPrice(apiEntity.getTransPrice());
                    entity.setTransCharge(apiEntity.getTransCharge());
                    entity.setTransNameTo(apiEntity.getTransNameTo());
                    entity.setTransNameFrom(apiEntity.getTransNameFrom());
                    entity.setTransStatus(apiEntity.getTransStatus());
                    entity.setTransRegistMsg(apiEntity.getTransRegistMsg());
                    entity.setDeleteFlag(0);
                    entity.setUpdateDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                    entity.setCreatedDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                    transHistoryLists.add(entity);
                }
                // Same hand-off as the profiling branch; from here the two paths are identical.
                replaceAccountFromList(accountFromList, accountToLists, transHistoryLists,
                        transNumberStr, hashedCustomerNumberStr, data, customerId, dataCallBack,
                        errorCallBack);
            }

        }, errorCallBack);
    }

    /**
     * テーブル「AccountFromListテーブル」に更新します。
     *
     * @param accountFromLists accountFromLists
     * @param accountToLists   accountToLists
     * @param transHistoryLists
     * @param transNumberStr
     * @param data
     * @param hashedCustomerNumberStr
     */
    public final void replaceAccountFromList(
            List<AccountFromList> accountFromLists,
            List<AccountToList> accountToLists, List<TransHistoryList> transHistoryLists,
            String transNumberStr, String hashedCustomerNumberStr,
            DA00000170ResponseData data, int customerId, DataCallBack<DTOGetOwnTargetAccountResult> dataCallBack,
            ErrorCallBack errorCallBack) {

        // The delete must finish before the insert. The new rows carry the same hashed number, so
        // a delete running after the insert would remove them too. The delete result isDelete is
        // ignored; only a failure reported to errorCallBack stops the chain.
        dataStore.deleteAccountFromList(hashedCustomerNumberStr, isDelete -> {
                    // Only after the source accounts are inserted does the chain move on to the
                    // destination table, so the tables are replaced one after another, never in
                    // parallel.
                    dataStore.insertAccountFromList(accountFromLists, isAccountFromList ->
                                    replaceAccountToList(accountToLists, transHistoryLists,
                                            hashedCustomerNumberStr, transNumberStr, data,
                                            customerId, dataCallBack, errorCallBack)
                            , errorCallBack);
                }
                , errorCallBack);
    }

    /**
     * テーブル「AccountToListテーブル」に更新します。
     *
     * @param accountToLists
     * @param transHistoryLists
     * @param transNumberStr
     * @param data
     */
    public final void replaceAccountToList(List<AccountToList> accountToLists,
                                      List<TransHistoryList> transHistoryLists,
                                      String hashedCustomerNumberStr,
                                      String transNumberStr,
                                      DA00000170ResponseData data, int customerId, DataCallBack<DTOGetOwnTargetAccountResult> dataCallBack,
                                      ErrorCallBack errorCallBack) {

        // This is the same delete-then-insert order as for the source accounts, applied to the
        // destination list. The insert result isInsert is ignored.
        dataStore.deleteAccountToList(hashedCustomerNumberStr, isDelete ->
                        dataStore.insertAccountToList(accountToLists,
                                isInsert -> replaceTransHistoryList(transHistoryLists, hashedCustomerNumberStr, transNumberStr, data,
                                        customerId, dataCallBack, errorCallBack), errorCallBack)
                , errorCallBack);
    }

    /**
     * テーブル「TransHistoryListテーブル」に更新します。
     *
     * @param transHistoryLists transHistoryLists
     */
    public final void replaceTransHistoryList(List<TransHistoryList> transHistoryLists,
                                         String hashedCustomerNumberStr,
                                         String transNumberStr, DA00000170ResponseData data,
                                         int customerId, DataCallBack<DTOGetOwnTargetAccountResult> dataCallBack,
                                         ErrorCallBack errorCallBack) {

        // This is the last of the three table replacements. The Customers update starts only after
        // the history insert succeeds, so a failure here leaves the two account tables already
        // replaced but Customers not updated.
        dataStore.deleteTransHistoryList(hashedCustomerNumberStr, isDelete -> {
                    // An empty history list from the API still deletes the old history and then
                    // inserts nothing, leaving the table empty for this customer.
                    dataStore.insertTransHistoryList(transHistoryLists,
                            isInsert -> {
                                // Customers:お客様連携日時連携状況更新します
                                updateCustomerAndLoadAccounts(hashedCustomerNumberStr, customerId, transNumberStr, data,
                                        dataCallBack, errorCallBack);
                            }, errorCallBack);
                }
                , errorCallBack);
    }

    /**
     * テーブル「Customers」を更新して、そして既存のレコードを読み込みます。
     * @param hashedCustomerNumberStr
     * @param customerId
     * @param transNumberStr
     * @param data
     * @param dataCallBack
     * @param errorCallBack
     */
    public final void updateCustomerAndLoadAccounts(String hashedCustomerNumberStr,
                                               int customerId,
                                               String transNumberStr,
                                               DA00000170ResponseData data,
                                               DataCallBack<DTOGetOwnTargetAccountResult> dataCallBack,
                                               ErrorCallBack errorCallBack) {
        // The current time is formatted with a space between date and time, which differs from the
        // response timestamp format parsed on the next line.
        String createdDate = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");
        // The response timestamp is parsed with a hyphen between date and time plus milliseconds,
        // so a value shaped like yyyy-MM-dd-HH:mm:ss.SSS is expected. The same pattern is parsed
        // again for transHistoryDate in the result.
        Date accountRegCooperationDate = DateHelper.getDate(data.getResponseDateTime(), "yyyy-MM-dd-HH:mm:ss.SSS");
        // The transaction number stored here is the one read from the history table before the API
        // call, not one taken from the new history rows.
        dataStore.updateCustomer(customerId, accountRegCooperationDate, createdDate,
                transNumberStr, customers -> {
                    // AccountFromListテーブルを既存のレコードを読み込みます
                    convertAccountFromList(hashedCustomerNumberStr, data, transNumberStr, dataCallBack, errorCallBack);
                }
                , errorCallBack);
    }

    /**
     * テーブル「AccountFromListテーブル」を既存のレコードを読み込みます。
     *
     * @param hashedCustomerNumberStr
     * @param data
     * @param transNumberStr
     */
    public final void convertAccountFromList(String hashedCustomerNumberStr,
                                        DA00000170ResponseData data,
                                        String transNumberStr,
                                        DataCallBack<DTOGetOwnTargetAccountResult> dataCallBack,
                                        ErrorCallBack errorCallBack) {
        // Convert AccountFromList to DTOAccountFromList
        dataStore.selectAccountFromListByHCId(hashedCustomerNumberStr,
                accountFromLists -> {
                    // The DTOs are built from rows read back from the database rather than from
                    // the API lists, so they include the database-assigned accountFromId, which
                    // the entities built from the API never set.
                    List<DTOAccountFromList> dtoAccountFromLists = new ArrayList<>();
                    // An empty selection yields an empty list, and the chain still continues.
                    for (int i = 0; i < accountFromLists.size(); i++) {
                        DTOAccountFromList dtoAccountFromList = new DTOAccountFromList();
                        dtoAccountFromList.setAccountFromId(accountFromLists.get(i).getAccountFromId());
                        dtoAccountFromList.setHashedCustomerNumber(accountFromLists.get(i).getHashedCustomerNumber());
                        dtoAccountFromList.setSelectAccountFrom(accountFromLists.get(i).getSelectAccountFrom());
                        dtoAccountFromList.setBranchFrom(accountFromLists.get(i).getBranchFrom());
                        dtoAccountFromList.setAccountTypeFrom(accountFromLists.get(i).getAccountTypeFrom());
                        dtoAccountFromList.setAccountNoFrom(accountFromLists.get(i).getAccountNoFrom());
                        dtoAccountFromLists.add(dtoAccountFromList);
                    }
                    // AccountToListテーブルを既存のレコードを読み込みます
                    convertAccountToList(hashedCustomerNumberStr, dtoAccountFromLists, data, transNumberStr,
                            dataCallBack, errorCallBack);
                }
                , errorCallBack);
    }

    /**
     * テーブル「AccountToListテーブル」を既存のレコードを読み込みます。
     *
     * @param hashedCustomerNumberStr
     * @param data
     * @param transNumberStr
     * @param dtoAccountFromLists
     */
    public final void convertAccountToList(String hashedCustomerNumberStr,
                                      List<DTOAccountFromList> dtoAccountFromLists,
                                      DA00000170ResponseData data,
                                      String transNumberStr,
                                      DataCallBack<DTOGetOwnTargetAccountResult> dataCallBack,
                                      ErrorCallBack errorCallBack) {
        // Convert AccountToList to DTOAccountToList
        dataStore.selectAccountToListByHCId(hashedCustomerNumberStr,

                accountToLists -> {
                    // This list is filled from the database rows of the destination table for this
                    // customer.
                    List<DTOAccountToList> dtoAccountToList = new ArrayList<>();
                    // The loop variable is named dtoAccountFromList but holds a DTOAccountToList;
                    // each one copies its id and display fields from one stored row.
                    for (int i = 0; i < accountToLists.size(); i++) {
                        DTOAccountToList dtoAccountFromList = new DTOAccountToList();
                        dtoAccountFromList.setAccountToId(accountToLists.get(i).getAccountToId());
                        dtoAccountFromList.setHashedCustomerNumber(accountToLists.get(i).getHashedCustomerNumber());
                        dtoAccountFromList.setSelectAccountTo(accountToLists.get(i).getSelectAccountTo());
                        dtoAccountFromList.setNickNameTo(accountToLists.get(i).getNickNameTo());
                        dtoAccountFromList.setBankNameTo(accountToLists.get(i).getBankNameTo());
                        dtoAccountFromList.setBranchTo(accountToLists.get(i).getBranchTo());
                        dtoAccountFromList.setAccountTypeTo(accountToLists.get(i).getAccountTypeTo());
                        dtoAccountFromList.setAccountNoTo(accountToLists.get(i).getAccountNoTo());
                        dtoAccountFromList.setAccountNameTo(accountToLists.get(i).getAccountNameTo());
                        // The chain moves on to history only after all destination rows are
                        // converted, carrying both DTO lists forward.
                        dtoAccountToList.add(dtoAccountFromList);
                    }
                    // Convert TransHistoryList to DTOTransHistoryList
                    buildOwnTargetAccountResult(hashedCustomerNumberStr, dtoAccountFromLists,
                            dtoAccountToList, data, transNumberStr, dataCallBack, errorCallBack);
                }
                , errorCallBack);
    }

    /**
     * 自行・他行振込（口座情報表示）結果を含まりコールバックを返却します
     * @param hashedCustomerNumberStr
     * @param dtoAccountFromLists
     * @param dtoAccountToLists
     * @param data
     * @param transNumberStr
     */
    public final void buildOwnTargetAccountResult(String hashedCustomerNumberStr,
                                             List<DTOAccountFromList> dtoAccountFromLists,
                                             List<DTOAccountToList> dtoAccountToLists,
                                             DA00000170ResponseData data,
                                             String transNumberStr,
                                             DataCallBack<DTOGetOwnTargetAccountResult> dataCallBack,
                                             ErrorCallBack errorCallBack) {
        // The lambda parameter dtoTransHistoryLis holds database rows, not DTOs; they are
        // converted in the loop below.
        dataStore.selectTransHistoryListByHCId(hashedCustomerNumberStr,
                dtoTransHistoryLis -> {
                    List<DTOTransHistoryList> dtoTransHistoryLists = new ArrayList<>();
                    // Each stored history row becomes one DTO with its database id and all
                    // transfer fields.
                    for (int i = 0; i < dtoTransHistoryLis.size(); i++) {
                        DTOTransHistoryList dtoTransHistoryList = new DTOTransHistoryList();
                        dtoTransHistoryList.setTransHistoryId(dtoTransHistoryLis.get(i).getTransHistoryId());
                        dtoTransHistoryList.setHashedCustomerNumber(dtoTransHistoryLis.get(i).getHashedCustomerNumber());
                        dtoTransHistoryList.setTransDate(dtoTransHistoryLis.get(i).getTransDate());
                        dtoTransHistoryList.setTransNo(dtoTransHistoryLis.get(i).getTransNo());
                        dtoTransHistoryList.setTransBankNameTo(dtoTransHistoryLis.get(i).getTransBankNameTo());
                        dtoTransHistoryList.setTransBranchTo(dtoTransHistoryLis.get(i).getTransBranchTo());
                        dtoTransHistoryList.setTransAccountTypeTo(dtoTransHistoryLis.get(i).getTransAccountTypeTo());
                        dtoTransHistoryList.setTransAccountNoTo(dtoTransHistoryLis.get(i).getTransAccountNoTo());
                        dtoTransHistoryList.setTransPrice(dtoTransHistoryLis.get(i).getTransPrice());
                        dtoTransHistoryList.setTransCharge(dtoTransHistoryLis.get(i).getTransCharge());
                        dtoTransHistoryList.setTransNameTo(dtoTransHistoryLis.get(i).getTransNameTo());
                        dtoTransHistoryList.setTransNameFrom(dtoTransHistoryLis.get(i).getTransNameFrom());
                        dtoTransHistoryList.setTransStatus(dtoTransHistoryLis.get(i).getTransStatus());
                        dtoTransHistoryList.setTransRegistMsg(dtoTransHistoryLis.get(i).getTransRegistMsg());
                        // updateDate on the DTO is set to the time of conversion, not taken from
                        // the stored row.
                        dtoTransHistoryList.setUpdateDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                        dtoTransHistoryLists.add(dtoTransHistoryList);
                    }

                    // 戻り値
                    DTOGetOwnTargetAccountResult result = new DTOGetOwnTargetAccountResult();
                    result.setAccountFromList(dtoAccountFromLists);
                    result.setAccountToList(dtoAccountToLists);
                    result.setTransHistoryList(dtoTransHistoryLists);
                    // The returned transaction number is the value read before the refresh. For
                    // example, with no stored history it stays "" even if the API returned history
                    // rows.
                    result.setReturnedTransNo(transNumberStr);
                    result.setTransHistoryDate(DateHelper.getDate(data.getResponseDateTime(), "yyyy-MM-dd-HH:mm:ss.SSS"));
                    // These four fields come only from the API response and are never stored. The
                    // same four names appear as getters on DTOGetTargetHolderFeeParam used by
                    // getTargetHolderFee.
                    result.setOutknCustNm(data.getResult().get(0).getOutknCustNm());
                    result.setOutknCustNmUmu(data.getResult().get(0).getOutknCustNmUmu());
                    result.setOutknKzBox(data.getResult().get(0).getOutknKzBox());
                    result.setInknKzRadio(data.getResult().get(0).getInknKzRadio());
                    // Force-update info is set only when the response has a common header, and
                    // only its first entry is read. Otherwise the result keeps whatever default
                    // DTOGetOwnTargetAccountResult gives.
                    if (data.getCommonHeader() != null) {
                        result.setForceUpdate(new ForceUpdate(data.getCommonHeader().get(0).getAndroidLink(), data.getCommonHeader().get(0).getAndroidForceUpdateFlag()));
                    }

                    LogHelper.d("MHRegisteredTransferUseCase", "getOwnTargetAccount End");
                    // This is the single success delivery for the account flow; every earlier step
                    // either passes control forward or reports to errorCallBack.
                    dataCallBack.success(result);
                }
                , errorCallBack);
    }


    /**
     * The selected account's details are fetched in one API call and mapped straight into a
     * DTOTransferTargetInfoResult, with no database access.
     */
    @Override
    public void getSelectedAccountInfo(String directTransNameToNum, DataCallBack<DTOTransferTargetInfoResult> dataCallBack,
                                       ErrorCallBack errorCallBack) {
        // The input number is logged as part of the message.
        LogHelper.d("directTransNameToNum:" + directTransNameToNum, "MHRegisteredTransferUseCase" +
                " getSelectedAccountInfo Begin");

        // The caller's number is passed straight to DA00000190, and the response's first result
        // entry supplies every field below.
        dataStore.callDA00000190(directTransNameToNum, data -> {
            // The field order follows fetchTransferTargetInfo, but this result does not get the
            // four outkn and inkn fields that fetchTransferTargetInfo sets.
            DTOTransferTargetInfoResult result = new DTOTransferTargetInfoResult();
            result.setTransBranchFrom(data.getResult().get(0).getTransBranchFrom());
            result.setTransAccountTypeFrom(data.getResult().get(0).getTransAccountTypeFrom());
            result.setTransAccountNoFrom(data.getResult().get(0).getTransAccountNoFrom());
            result.setTransBalanceFrom(data.getResult().get(0).getTransBalanceFrom());
            result.setTransAvailableBalanceFrom(data.getResult().get(0).getTransAvailableBalanceFrom());
            result.setTransNameFrom(data.getResult().get(0).getTransNameFrom());
            result.setTransBankNameTo(data.getResult().get(0).getTransBankNameTo());
            result.setTransBranchTo(data.getResult().get(0).getTransBranchTo());
            result.setTransAccountTypeTo(data.getResult().get(0).getTransAccountTypeTo());
            result.setTransAccountNoTo(data.getResult().get(0).getTransAccountNoTo());
            result.setTransNameTo(data.getResult().get(0).getTransNameTo());
            result.setTransPrice(data.getResult().get(0).getTransPrice());
            result.setTransCharge(data.getResult().get(0).getTransCharge());
            result.setTransOutPrice(data.getResult().get(0).getTransOutPrice());
            result.setTransFixedDate(data.getResult().get(0).getTransFixedDate());
            result.setAuthFlag(data.getResult().get(0).getAuthFlag());
            result.setAnshu2Msg1(data.getResult().get(0).getAnshu2Msg1());
            result.setAnshu2Msg2(data.getResult().get(0).getAnshu2Msg2());
            result.setAnshu2Msg3(data.getResult().get(0).getAnshu2Msg3());
            result.setAnshu2Msg4(data.getResult().get(0).getAnshu2Msg4());
            // A null message leaves the DTO's own default in place. An empty string is still
            // copied here, unlike fetchTransferTargetInfo, which skips it.
            if (data.getResult().get(0).getPrefTreatMsg() != null) {
                result.setPrefTreatMsg(data.getResult().get(0).getPrefTreatMsg());
            }
            result.setPageKind(data.getResult().get(0).getPageKind());
            // The mail OTP is copied only when the page kind is the string "3". Calling equals on
            // the literal keeps a null page kind from throwing and simply skips the copy.
            if ("3".equals(data.getResult().get(0).getPageKind())) {
                result.setMailOTP(data.getResult().get(0).getMailOTP());
            }
            result.setTransInfoMsg(data.getResult().get(0).getTransInfoMsg());
            result.setAtmTransNameTo(data.getResult().get(0).getAtmTransNameTo());
            result.setAtmTransNameToNum(data.getResult().get(0).getAtmTransNameToNum());
            result.setDirectTransNameTo(data.getResult().get(0).getDirectTransNameTo());
            result.setDirectTransNameToNum(data.getResult().get(0).getDirectTransNameToNum());
            // As in the other mappings, only the first header entry is read, and only when a
            // header list is present.
            if (data.getCommonHeader() != null) {
                result.setForceUpdate(new ForceUpdate(data.getCommonHeader().get(0).getAndroidLink(), data.getCommonHeader().get(0).getAndroidForceUpdateFlag()));
            }
            LogHelper.d("MHRegisteredTransferUseCase", "getSelectedAccountInfo End");
            // The result goes to the caller without any storage or reminder handling.
            dataCallBack.success(result);

        }, errorCallBack);
    }

    /**
     * This flow calls DA00000170 only to obtain a session id. Its account and history lists are
     * not stored or returned here.
     */
    @Override
    public void getTargetHolderFee(DTOGetTargetHolderFeeParam transferInfo,
                                   DataCallBack<DTOTransferTargetInfoResult> dataCallBack,
                                   ErrorCallBack errorCallBack) {
        LogHelper.d("MHRegisteredTransferUseCase getTargetHolderFee Begin",
                "transferInfo:" + transferInfo);
        // The DA00000170 response is used only for its session id; any failure of this call goes
        // to errorCallBack before DA00000180 is ever called.
        dataStore.callDA00000170(data -> {
            String sessionId = data.getResult().get(0).getSessionId();
            LogHelper.d("sessionId:" + sessionId, "-----MHRegisteredTransferUseCase->getTargetHolderFee->DA00000170");
            // This is the same session rule as in loadTargetAccountData: a non-empty id is stored
            // globally and profiled first; a null or "" id goes straight to the fee lookup.
            if (sessionId != null && !"".equals(sessionId)) {
                GlobalVariable.sessionId = sessionId;
                MHDirectCardUseCase directCardUseCase = new MHDirectCardUseCaseImpl(context);
                // The fee lookup starts only after profiling succeeds. The profiling result data2
                // is ignored, and the five values come from transferInfo unchanged.
                directCardUseCase.transferProfiling(sessionId, data2 -> fetchTransferTargetInfo(transferInfo.getOutknKzBox(),
                        transferInfo.getOutknCustNmUmu(),
                        transferInfo.getOutknCustNm(),
                        transferInfo.getInknKzRadio(),
                        transferInfo.getInputThrKn(),
                        dataCallBack, errorCallBack), errorCallBack);
            } else {
                // With no session id, the same five values are passed without a profiling step.
                fetchTransferTargetInfo(transferInfo.getOutknKzBox(),
                        transferInfo.getOutknCustNmUmu(),
                        transferInfo.getOutknCustNm(),
                        transferInfo.getInknKzRadio(),
                        transferInfo.getInputThrKn(),
                        dataCallBack, errorCallBack);
            }
        }, errorCallBack);
    }

    /**
     * This is a public entry point as well as the final step of getTargetHolderFee, so calling it
     * directly skips the DA00000170 and profiling steps.
     */
    public final void fetchTransferTargetInfo(String outknKzBox, String outknCustNmUmu, String outknCustNm, String inknKzRadio, String inputThrKn, DataCallBack<DTOTransferTargetInfoResult> dataCallBack, ErrorCallBack errorCallBack) {
        // The five values are sent to DA00000180 in this fixed order, so the data store must take
        // them in the same order.
        dataStore.callDA00000180(outknKzBox,
                outknCustNmUmu,
                outknCustNm,
                inknKzRadio,
                inputThrKn,
                data -> {
                    // The mapping below reads only the first result entry of the DA00000180
                    // response.
                    DTOTransferTargetInfoResult result = new DTOTransferTargetInfoResult();
                    result.setTransBranchFrom(data.getResult().get(0).getTransBranchFrom());
                    result.setTransAccountTypeFrom(data.getResult().get(0).getTransAccountTypeFrom());
                    result.setTransAccountNoFrom(data.getResult().get(0).getTransAccountNoFrom());
                    result.setTransBalanceFrom(data.getResult().get(0).getTransBalanceFrom());
                    result.setTransAvailableBalanceFrom(data.getResult().get(0).getTransAvailableBalanceFrom());
                    result.setTransNameFrom(data.getResult().get(0).getTransNameFrom());
                    result.setTransBankNameTo(data.getResult().get(0).getTransBankNameTo());
                    result.setTransBranchTo(data.getResult().get(0).getTransBranchTo());
                    result.setTransAccountTypeTo(data.getResult().get(0).getTransAccountTypeTo());
                    result.setTransAccountNoTo(data.getResult().get(0).getTransAccountNoTo());
                    result.setTransNameTo(data.getResult().get(0).getTransNameTo());
                    result.setTransPrice(data.getResult().get(0).getTransPrice());
                    result.setTransCharge(data.getResult().get(0).getTransCharge());
                    result.setTransOutPrice(data.getResult().get(0).getTransOutPrice());
                    result.setTransFixedDate(data.getResult().get(0).getTransFixedDate());
                    result.setAuthFlag(data.getResult().get(0).getAuthFlag());
                    result.setAnshu2Msg1(data.getResult().get(0).getAnshu2Msg1());
                    result.setAnshu2Msg2(data.getResult().get(0).getAnshu2Msg2());
                    result.setAnshu2Msg3(data.getResult().get(0).getAnshu2Msg3());
                    result.setAnshu2Msg4(data.getResult().get(0).getAnshu2Msg4());
                    // The message is copied only when it is neither "" nor null. For example, ""
                    // fails the first test and the DTO keeps its default, which differs from the
                    // null-only check in getSelectedAccountInfo and doTransfer.
                    if (!"".equals(data.getResult().get(0).getPrefTreatMsg()) && data.getResult().get(0).getPrefTreatMsg() != null) {
                        result.setPrefTreatMsg(data.getResult().get(0).getPrefTreatMsg());
                    }
                    // These four values are taken back from the response, not from the arguments
                    // sent, so the caller sees what the server returned.
                    result.setOutknKzBox(data.getResult().get(0).getOutknKzBox());
                    result.setOutknCustNmUmu(data.getResult().get(0).getOutknCustNmUmu());
                    result.setOutknCustNm(data.getResult().get(0).getOutknCustNm());
                    result.setInknKzRadio(data.getResult().get(0).getInknKzRadio());
                    result.setTransInfoMsg(data.getResult().get(0).getTransInfoMsg());
                    result.setAtmTransNameTo(data.getResult().get(0).getAtmTransNameTo());
                    result.setAtmTransNameToNum(data.getResult().get(0).getAtmTransNameToNum());
                    result.setDirectTransNameTo(data.getResult().get(0).getDirectTransNameTo());
                    result.setDirectTransNameToNum(data.getResult().get(0).getDirectTransNameToNum());
                    result.setPageKind(data.getResult().get(0).getPageKind());
                    // This is the same rule as getSelectedAccountInfo: the mail OTP is present
                    // only for page kind "3".
                    if ("3".equals(data.getResult().get(0).getPageKind())) {
                        result.setMailOTP(data.getResult().get(0).getMailOTP());
                    }
                    if (data.getCommonHeader() != null) {
                        result.setForceUpdate(new ForceUpdate(data.getCommonHeader().get(0).getAndroidLink(), data.getCommonHeader().get(0).getAndroidForceUpdateFlag()));
                    }
                    LogHelper.d("MHRegisteredTransferUseCase ", "getTargetHolderFee End");
                    // The log tag here has a trailing space, unlike the tag used by the other
                    // methods.
                    dataCallBack.success(result);
                }, errorCallBack);
    }

    /**
     * One API call decides among three outcomes: full success, a result that carries an error, or
     * an error callback. Only full success can trigger the reminder chain.
     */
    @Override
    public void doTransfer(DTOTransferParam param,
                           DataCallBack<DTOTransferResult> dataCallBack,
                           ErrorCallBack errorCallBack) {
        // The whole parameter object is logged through its string form.
        LogHelper.d("MHRegisteredTransferUseCase doTransfer Begin", "transferParam:" + param);

        // Seven values from the parameter are sent in this fixed order; the reminder id is not
        // sent and is used only after the response.
        dataStore.callDA00000200(param.getMaskAnshu2(),
                param.getMaskAnshu2_2(),
                param.getMaskAnshu2_3(),
                param.getMaskAnshu2_4(),
                param.getMaskAnshuPass(),
                param.getEachTransferFlg(),
                param.getAuthFlag(),
                data -> {
                    // Error code "0" means success here. The comparison is on the literal, so a
                    // null error code falls through to the later branches.
                    if ("0".equals(data.getErrorCode())) {
                        DTOTransferResult result = new DTOTransferResult();
                        result.setTransNo(data.getResult().get(0).getTransNo());
                        result.setTransBranchFrom(data.getResult().get(0).getTransBranchFrom());
                        result.setTransAccountTypeFrom(data.getResult().get(0).getTransAccountTypeFrom());
                        result.setTransAccountNoFrom(data.getResult().get(0).getTransAccountNoFrom());
                        result.setTransNameFrom(data.getResult().get(0).getTransNameFrom());
                        result.setTransBankNameTo(data.getResult().get(0).getTransBankNameTo());
                        result.setTransBranchTo(data.getResult().get(0).getTransBranchTo());
                        result.setTransAccountTypeTo(data.getResult().get(0).getTransAccountTypeTo());
                        result.setTransAccountNoTo(data.getResult().get(0).getTransAccountNoTo());
                        result.setTransNameTo(data.getResult().get(0).getTransNameTo());
                        result.setTransPrice(data.getResult().get(0).getTransPrice());
                        result.setTransCharge(data.getResult().get(0).getTransCharge());
                        result.setTransOutPrice(data.getResult().get(0).getTransOutPrice());
                        result.setTransFixedDate(data.getResult().get(0).getTransFixedDate());
                        result.setTransBalanceFrom(data.getResult().get(0).getTransBalanceFrom());
                        result.setTransAvailableBalanceFrom(data.getResult().get(0).getTransAvailableBalanceFrom());
                        result.setAuthFlag(data.getResult().get(0).getAuthFlag());
                        result.setAnshu2Msg1(data.getResult().get(0).getAnshu2Msg1());
                        result.setAnshu2Msg2(data.getResult().get(0).getAnshu2Msg2());
                        result.setAnshu2Msg3(data.getResult().get(0).getAnshu2Msg3());
                        result.setAnshu2Msg4(data.getResult().get(0).getAnshu2Msg4());
                        if (data.getResult().get(0).getPrefTreatMsg() != null) {
                            result.setPrefTreatMsg(data.getResult().get(0).getPrefTreatMsg());
                        }
                        if (data.getCommonHeader() != null) {
                            result.setForceUpdate(new ForceUpdate(data.getCommonHeader().get(0).getAndroidLink(), data.getCommonHeader().get(0).getAndroidForceUpdateFlag()));
                        }
                        // A reminder id of 0 means there is no reminder, and the result is
                        // delivered at once. Any other value, for example 12, goes through
                        // checkAlertFlag before the caller hears anything.
                        if (param.getReminderId() != 0) {
                            // alert_flagのデータをCheack
                            checkAlertFlag(param, result, dataCallBack, errorCallBack);
                        } else {
                            LogHelper.d("MHRegisteredTransferUseCase", "doTransfer End");
                            dataCallBack.success(result);
                        }
                    } else if ("1".equals(data.getErrorCode()) && !"".equals(data.getResult().get(0).getAuthFlag())) {
                        // The error object is built from the whole response with the API name as
                        // its label, the same way as in the final else branch.
                        CustomError apiError = CustomErrorFactory.apiErrorHandler(context, data, "DA00000200");
                        DTOTransferResult result = new DTOTransferResult();
                        result.setTransNo(data.getResult().get(0).getTransNo());
                        // The caller gets this through the success callback with the error
                        // attached, so it must check getError() to tell this case from full
                        // success.
                        result.setError(apiError);
                        result.setTransBranchFrom(data.getResult().get(0).getTransBranchFrom());
                        result.setTransAccountTypeFrom(data.getResult().get(0).getTransAccountTypeFrom());
                        result.setTransAccountNoFrom(data.getResult().get(0).getTransAccountNoFrom());
                        result.setTransNameFrom(data.getResult().get(0).getTransNameFrom());
                        result.setTransBankNameTo(data.getResult().get(0).getTransBankNameTo());
                        result.setTransBranchTo(data.getResult().get(0).getTransBranchTo());
                        result.setTransAccountTypeTo(data.getResult().get(0).getTransAccountTypeTo());
                        result.setTransAccountNoTo(data.getResult().get(0).getTransAccountNoTo());
                        result.setTransNameTo(data.getResult().get(0).getTransNameTo());
                        result.setTransPrice(data.getResult().get(0).getTransPrice());
                        result.setTransCharge(data.getResult().get(0).getTransCharge());
                        result.setTransOutPrice(data.getResult().get(0).getTransOutPrice());
                        result.setTransFixedDate(data.getResult().get(0).getTransFixedDate());
                        result.setTransBalanceFrom(data.getResult().get(0).getTransBalanceFrom());
                        result.setTransAvailableBalanceFrom(data.getResult().get(0).getTransAvailableBalanceFrom());
                        result.setAuthFlag(data.getResult().get(0).getAuthFlag());
                        result.setAnshu2Msg1(data.getResult().get(0).getAnshu2Msg1());
                        result.setAnshu2Msg2(data.getResult().get(0).getAnshu2Msg2());
                        result.setAnshu2Msg3(data.getResult().get(0).getAnshu2Msg3());
                        result.setAnshu2Msg4(data.getResult().get(0).getAnshu2Msg4());
                        if (data.getResult().get(0).getPrefTreatMsg() != null) {
                            result.setPrefTreatMsg(data.getResult().get(0).getPrefTreatMsg());
                        }
                        if (data.getCommonHeader() != null) {
                            result.setForceUpdate(new ForceUpdate(data.getCommonHeader().get(0).getAndroidLink(), data.getCommonHeader().get(0).getAndroidForceUpdateFlag()));
                        }
                        // This branch never runs the reminder chain, even when the parameter has a
                        // reminder id.
                        LogHelper.d("MHRegisteredTransferUseCase", "doTransfer End");
                        dataCallBack.success(result);
                    } else {
                        // Every other combination, including error code "1" with an auth flag of
                        // "", goes to errorCallBack and no result object is delivered.
                        CustomError apiError = CustomErrorFactory.apiErrorHandler(context, data, "DA00000200");
                        errorCallBack.error(apiError);
                    }
                }, errorCallBack);
    }

    /**
     * alert_flagのデータをCheack
     *
     * @param param
     * @param result
     * @param dataCallBack
     * @param errorCallBack
     */
    public final void checkAlertFlag(DTOTransferParam param, DTOTransferResult result,
                                DataCallBack<DTOTransferResult> dataCallBack, ErrorCallBack errorCallBack) {
        // A null flag is an error. A value of 1 starts the notification update chain. Any other
        // value, for example 0, delivers the transfer result unchanged.
        dataStore.selectAlertFlagFromAppStatuses(alertFlag -> {
                    // The flag is compared against null before the equality test with 1, which
                    // unboxes it; reversing the order would throw on a missing flag.
                    if (alertFlag == null) {
                        errorCallBack.error(CustomErrorFactory.
                                getSystemError(context, null, "00", "043"));
                    } else if (alertFlag == 1) {
                        // Notification（通知データテーブル）を更新します
                        updateTransactionNotifications(result, String.valueOf(param.getReminderId()), dataCallBack, errorCallBack);
                    } else {
                        LogHelper.d("MHRegisteredTransferUseCase", "doTransfer End");
                        // Skipping the notification chain still delivers the same transfer result,
                        // so the caller cannot tell whether reminders were touched.
                        dataCallBack.success(result);
                    }
                }
                , errorCallBack);
    }

    /**
     * Notification（通知データテーブル）を更新します
     *
     * @param transferResult transferResult
     * @param reminderId    reminderId
     */
    public final void updateTransactionNotifications(DTOTransferResult transferResult, String reminderId,
                                                DataCallBack<DTOTransferResult> dataCallBack, ErrorCallBack errorCallBack) {
        // Both calls get today's date as text with no time part and the current time as a Date.
        // The "smaller" update runs only after the "bigger" one succeeds, and cancelling starts
        // only after both.
        dataStore.updateTransactionNotificationBigger(
                DateHelper.getStringDateShort("yyyy-MM-dd"),
                new Date(),
                reminderId, bigger ->
                        dataStore.updateTransactionNotificationSmaller(
                                DateHelper.getStringDateShort("yyyy-MM-dd"),
                                new Date(), reminderId,
                                smaller -> cancelNotifications(transferResult, reminderId, dataCallBack, errorCallBack)
                                , errorCallBack),
                errorCallBack);
    }

    /**
     * 通知データを更新し、NotificationManagerの通知とAlarmManagerのアラームをCancelします
     *
     * @param transferResult transferResult
     * @param reminderId     reminderId
     */
    public final void cancelNotifications(DTOTransferResult transferResult, String reminderId,
                                     DataCallBack<DTOTransferResult> dataCallBack, ErrorCallBack errorCallBack) {
        // Two more ordered updates run first. Notifications are then read by reminder id and
        // cancelled, then alarms for the reminder are read and cancelled, and only then are new
        // alarms scheduled.
        dataStore.updateNotificationBigger(new Date(), reminderId, bigger ->
                        dataStore.updateNotificationSmaller(new Date(), reminderId, smaller ->
                                        dataStore.getNotificationById(reminderId,
                                                notifications -> {
                                                    // 通知をCancel
                                                    for (NotificationContents notificationEntity : notifications) {
                                                        // The manager is fetched on each pass; the loop does
                                                        // nothing for an empty list.
                                                        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                                                        // A posted notification is removed only when both
                                                        // the tag and the id match how it was posted, so
                                                        // this relies on GlobalVariable.hashedCustomerNumber
                                                        // holding the same value used when it was shown.
                                                        manager.cancel(GlobalVariable.hashedCustomerNumber, notificationEntity.getNotificationContentsId());
                                                    }
                                                    // アラームをCancel
                                                    dataStore.getNotiContByReminid(new Date(), reminderId,
                                                            notiContByReminid -> {
                                                                // Each entry returned for the reminder gives one
                                                                // alarm to cancel, identified by its notification
                                                                // content id.
                                                                for (DTONotiContByReminidData dtoNotiContByReminid : notiContByReminid) {
                                                                    // AlarmManager matches a PendingIntent by its
                                                                    // request code and by Intent equality, which ignores
                                                                    // extras. The extra attached here does not affect
                                                                    // which alarm is found; only the receiver class and
                                                                    // the request code do.
                                                                    Intent intent = new Intent(context, AlarmDetailBroadcastReceiver.class);
                                                                    intent.putExtra(IntentName.SPLASH_SCENE_INIT_PAGE, dtoNotiContByReminid);
                                                                    // With FLAG_UPDATE_CURRENT, a matching existing
                                                                    // PendingIntent keeps its identity but has its
                                                                    // extras replaced by this intent's before the
                                                                    // cancel.
                                                                    PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                                                                            dtoNotiContByReminid.getNotificationContentsId(), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                                                                    ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(pendingIntent);
                                                                }
                                                                // New alarms are set only after every cancel in the
                                                                // loop has been issued, so an alarm that is
                                                                // cancelled and rescheduled under the same request
                                                                // code ends up set.
                                                                scheduleNotificationAlarms(transferResult, reminderId,
                                                                        dataCallBack, errorCallBack);
                                                            }, errorCallBack);
                                                }, errorCallBack),
                                errorCallBack),
                errorCallBack);
    }

    /**
     * NoticicationContentテーブルを　アラームを設定
     * @param transferResult transferResult
     * @param reminderId reminderId
     */
    public final void scheduleNotificationAlarms(DTOTransferResult transferResult, String reminderId,
                                            DataCallBack<DTOTransferResult> dataCallBack, ErrorCallBack errorCallBack) {
        // Notification contents are selected using the current date-time as text together with the
        // reminder id; each returned row gets one alarm.
        dataStore.getNotificationByReminderId(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"), reminderId,
                notificationContents -> {
                    for (NotificationContents notificationContent : notificationContents) {
                        // No extras are added here, while the cancel path attaches one. Both still
                        // match on the same receiver class and request code.
                        Intent intent = new Intent(context, AlarmDetailBroadcastReceiver.class);
                        // The request code is the notification content id, the same key used in
                        // cancelNotifications, so a later cancel finds this alarm. Two rows with
                        // the same id would share one alarm.
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                                notificationContent.getNotificationContentsId(), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                        Calendar calendar = Calendar.getInstance();
                        // clear() is followed by setTime(), which sets every field again, so only
                        // the hour, minute and second lines below change the result.
                        calendar.clear();
                        calendar.setTime(notificationContent.getNotificationDate());
                        // The alarm time becomes 11:00:00 on the notification's date in the
                        // device's default time zone. Milliseconds are not reset, so a date at
                        // 08:30:15.250 becomes 11:00:00.250 the same day.
                        calendar.set(Calendar.HOUR_OF_DAY, 11);
                        calendar.set(Calendar.MINUTE, 0);
                        // setWindow with RTC_WAKEUP lets the system deliver the alarm at any point
                        // within 5000 ms after the computed time and wakes the device. A time
                        // already in the past is delivered promptly by AlarmManager.
                        calendar.set(Calendar.SECOND, 0);
                        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE))
                                .setWindow(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), 5000L, pendingIntent);
                    }
                    LogHelper.d("MHRegisteredTransferUseCase", "doTransfer End");
                    // The original transfer result is delivered only after alarms are set for all
                    // selected rows, which ends the reminder chain.
                    dataCallBack.success(transferResult);
                }, errorCallBack);
    }
}
