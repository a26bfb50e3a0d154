/*
 * Implements the bank-transfer operations by chaining asynchronous data-store calls. Each next
 * step starts only from the previous call's success callback, and the same error callback is
 * handed down, so any failure ends the chain. Loading transfer targets resolves the hashed
 * customer number, reads the last stored transfer-form number and calls DA00000270. It then
 * replaces the stored source accounts, destinations and history with the response, writes the form
 * number to the customer record, and reads the tables back into one result. The password step
 * calls DA00000270 and then DA00000280 and derives a total payment and a balance after transfer.
 * The transfer calls DA00000290 and, for a reminder whose alert flag is 1, reworks that reminder's
 * stored notifications, posted notifications and alarms before returning.
 */
package jp.co.solsanex.banking.domain.usecase;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.data.datastore.MHTouchTransferDataStore;
import jp.co.solsanex.banking.data.entity.api.response.DA00000270ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000280ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000290ResponseData;
import jp.co.solsanex.banking.data.entity.database.AccountTransHistoryList;
import jp.co.solsanex.banking.data.entity.database.AccountTransToList;
import jp.co.solsanex.banking.data.entity.database.NotificationContents;
import jp.co.solsanex.banking.data.entity.database.OwnedAccountFromList;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransHistoryInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferPasswordParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferPasswordResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferTargetResult;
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
 * ---------------------------------------
 * 振込
 * ---------------------------------------
 */
public class MHTouchTransferUseCaseImpl extends BaseUseCase<MHTouchTransferDataStore> implements MHTouchTransferUseCase {

    // UseCaseを初期化する
    public MHTouchTransferUseCaseImpl(Context context) {
        // Passes the context to the base class, then builds the data store from the same context.
        // Every method below goes through this dataStore, so it is set here before any call can
        // use it.
        super(context);
        this.dataStore = new MHTouchTransferDataStore(context);
    }

    /**
     * 振込先を含めた振込一覧の取得
     *
     * @param customerId      顧客ID
     * @param successCallBack success callBack
     * @param errorCallBack   error callBack
     */
    @Override
    public void getAccountTransferTarget(final int customerId, final DataCallBack<DTOAccountTransferTargetResult> successCallBack, final ErrorCallBack errorCallBack) {



        // Logs the begin marker with the raw customer ID. The matching end marker is logged in
        // buildTransferTargetResult only after the whole chain has succeeded.
        LogHelper.d("MHTouchTransferUseCase getAccountTransferTarget Begin", "customerId:" + customerId);

        // 顧客IDからハッシュ値変換した顧客番号を取得する
        dataStore.getHashedCustomerNumber(customerId, new DataCallBack<String>() {

            // Only the success path is overridden here. A data-store failure goes straight to
            // errorCallBack, which is passed as the second argument.
            @Override
            public void success(final String hashedCustomerNumber) {

                // 顧客番号取得できない場合、エラー
                if (TextUtils.isEmpty(hashedCustomerNumber)) {

                    // TextUtils.isEmpty treats both null and "" as missing, so neither reaches an
                    // API call or a table write. The system error uses codes "00" and "043", the
                    // same pair handleReminderAlertFlag raises when its flag is missing.
                    errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "043"));

                    // 顧客番号取得できた場合
                } else {

                    // 振込先を含めた振込一覧を取得
                    fetchTransferTargets(hashedCustomerNumber, customerId, successCallBack, errorCallBack);
                }
            }
        }, errorCallBack);
    }

    /**
     * 振込実行
     *
     * @param param           口座振込実行 要求パラメータ
     * @param successCallBack 実行結果
     * @param errorCallBack   エラー情報
     */
    @Override
    public void doAccountTransfer(DTOAccountTransferParam param, final DataCallBack<DTOAccountTransferResult> successCallBack, final ErrorCallBack errorCallBack) {

        // Logs the whole parameter object through its toString before the API call.
        LogHelper.d("MHTouchTransferUseCase doAccountTransfer Begin", "DTOAccountTransferParam:" + param);

        // DA00000290's error code picks one of three outcomes. "0" returns the result, after
        // reminder work when a reminder ID is set. "1" with a non-empty auth flag returns the
        // result with the API error attached, through the success callback. Any other code goes to
        // errorCallBack.
        dataStore.callDA00000290(param, new DataCallBack<DA00000290ResponseData>() {
            @Override
            public void success(final DA00000290ResponseData response) {


                if ("0".equals(response.getErrorCode())) { // APIエラーコード =0（成功）

                    // リマインダーありの場合
                    if (param.getReminderId() != 0) {
                        // A non-zero reminder ID routes through handleReminderAlertFlag, which may
                        // update notifications and alarms before the result is built. Zero means
                        // no reminder work.
                        handleReminderAlertFlag(param.getReminderId(), response, successCallBack, errorCallBack);
                        // リマインダーなしの場合
                    } else {
                        // A null error marks a completed transfer for the caller.
                        buildAccountTransferResult(response, null, successCallBack);
                    }

                    // APIエラーコード =1 かつ authFlagが空でない場合（未認証）
                } else if (
                        ("1").equals(
                                response.getErrorCode()
                        )
                                && !"".equals(response.getResult().get(0).getAuthFlag())
                ) {

                    // The unauthenticated case is still delivered through the success callback, so
                    // the caller gets both the transfer data (including the auth flag and Anshu2
                    // messages) and the API error built for DA00000290. A null auth flag also
                    // counts as non-empty in this test. Reading result index 0 requires the
                    // response to carry at least one result.
                    buildAccountTransferResult(response, CustomErrorFactory.apiErrorHandler(context, response, "DA00000290"), successCallBack);

                    // other APIエラーコードの場合（エラー）
                } else {
                    // Every other code, for example "2", or "1" with an empty auth flag, ends here
                    // with no transfer result.
                    errorCallBack.error(CustomErrorFactory.apiErrorHandler(context, response, "DA00000290"));
                }

            }
        }, errorCallBack);

    }

    /**
     * 振込先を含めた振込一覧の取得
     *
     * @param hashedCustomerNumber ハッシュ値変換した顧客番号
     * @param customerId      顧客ID
     * @param successCallBack success callBack
     * @param errorCallBack   error callBack
     */
    public final void fetchTransferTargets(final String hashedCustomerNumber, final int customerId, final DataCallBack<DTOAccountTransferTargetResult> successCallBack, final ErrorCallBack errorCallBack) {


        // Only the first returned history row's form number is used, so the order the data store
        // returns decides which number is carried on.
        DataCallBack<List<AccountTransHistoryList>> selectAcTranHisListByHasTranNoCallBack = new DataCallBack<List<AccountTransHistoryList>>() {

            @Override
            public void success(final List<AccountTransHistoryList> historyList) {

                // The empty string stands for "no previous history" and is passed down unchanged.
                String transNo = ""; // 振込指定書番号

                // An empty list leaves transNo empty. The list itself must not be null, because
                // size() is called on it.
                if (historyList.size() != 0) {

                    // 履歴がある場合、先頭の振込指定書番号をセット
                    transNo = historyList.get(0).getTransNo();
                }
                // The number is read before replaceAccountTransHistory rewrites the history table.
                // So the value carried through the chain, stored on the customer and returned is
                // the one from before this refresh.
                requestAccountTransferTarget(hashedCustomerNumber, customerId, transNo, successCallBack, errorCallBack);
            }

        };


        // Starts the target flow. Nothing is written until DA00000270 answers with code "0".
        dataStore.selectAcTranHisListByHasTranNo(hashedCustomerNumber, selectAcTranHisListByHasTranNoCallBack, errorCallBack);

    }

    /**
     * Calls DA00000270 and hands a code "0" response to the table-replacement chain.
     * hashedCustomerNumber, customerId and transNo ride along unchanged to later steps.
     */
    public final void requestAccountTransferTarget(final String hashedCustomerNumber, final int customerId, final String transNo, final DataCallBack<DTOAccountTransferTargetResult> successCallBack, final ErrorCallBack errorCallBack) {

        DataCallBack<DA00000270ResponseData> callDA00000270CallBack = new DataCallBack<DA00000270ResponseData>() {
            @Override
            public void success(final DA00000270ResponseData response) {

                if ("0".equals(response.getErrorCode())) {

                    replaceOwnedAccountFromList(hashedCustomerNumber, customerId, transNo, response, successCallBack, errorCallBack);

                } else {

                    // A non-zero code becomes a CustomError built from the first alert code and
                    // first alert message of the first result. The response must therefore carry a
                    // result with at least one alert entry, or get(0) throws inside the callback.
                    errorCallBack.error(
                            new CustomError(
                                    response.getResult().get(0).getAlertMessageCode().get(0),
                                    response.getResult().get(0).getAlertMessage().get(0)
                            )
                    );
                }

            }
        };

        // DA00000270 gets no request data here, only the two callbacks.
        dataStore.callDA00000270(callDA00000270CallBack, errorCallBack);

    }


    /**
     * Calls DA00000270 first and, only on its code "0", calls DA00000280 with the caller's
     * parameter. The DA00000270 response is otherwise unused, so it acts only as a gate before the
     * password request.
     */
    @Override
    public void getAccountTransferPassword(final DTOAccountTransferPasswordParam param, final DataCallBack<DTOAccountTransferPasswordResult> successCallBack, final ErrorCallBack errorCallBack) {

        LogHelper.d("MHTouchTransferUseCase getAccountTransferPassword Begin", "DTOAccountTransferPasswordParam:" + param);

        final DataCallBack<DA00000270ResponseData> callDA00000270CallBack = new DataCallBack<DA00000270ResponseData>() {
            @Override
            public void success(final DA00000270ResponseData response) {

                if ("0".equals(response.getErrorCode())) {

                    // param is captured by the callback and passed through unchanged.
                    requestTransferPassword(param, successCallBack, errorCallBack);

                } else {

                    // Same error mapping as requestAccountTransferTarget: the first alert code and
                    // message of the first result.
                    errorCallBack.error(
                            new CustomError(
                                    response.getResult().get(0).getAlertMessageCode().get(0),
                                    response.getResult().get(0).getAlertMessage().get(0)
                            )
                    );
                }

            }
        };

        dataStore.callDA00000270(callDA00000270CallBack, errorCallBack);

    }

    /**
     * Sends DA00000280 with param and turns a code "0" response into the password-step result. Any
     * other code becomes a CustomError from the first alert entry.
     */
    public final void requestTransferPassword(final DTOAccountTransferPasswordParam param, final DataCallBack<DTOAccountTransferPasswordResult> successCallBack, final ErrorCallBack errorCallBack) {

        DataCallBack<DA00000280ResponseData> callDA00000280CallBack = new DataCallBack<DA00000280ResponseData>() {
            @Override
            public void success(final DA00000280ResponseData response) {

                if ("0".equals(response.getErrorCode())) {

                    buildTransferPasswordResult(response, successCallBack);

                } else {

                    errorCallBack.error(
                            new CustomError(
                                    response.getResult().get(0).getAlertMessageCode().get(0),
                                    response.getResult().get(0).getAlertMessage().get(0)
                            )
                    );
                }

            }
        };

        dataStore.callDA00000280(param, callDA00000280CallBack, errorCallBack);

    }

    // 口座間振込 振込先を含めた振込一覧 結果ヘルパ
    public final void buildTransferTargetResult(final String hashedCustomerNumber, final String transNo, final DA00000270ResponseData response, final List<DTOAccountInfo> accountFromList, final List<DTOAccountInfo> accountToList, final DataCallBack<DTOAccountTransferTargetResult> successCallBack, final ErrorCallBack errorCallBack) {

        // Last step of the target flow. It reads back the history rows written earlier in the
        // chain, maps each one field by field into a DTO, and combines them with both account
        // lists and the response boxes.
        final DataCallBack<List<AccountTransHistoryList>> selectDenjiTransHisListCallBack = new DataCallBack<List<AccountTransHistoryList>>() {
            @Override
            public void success(final List<AccountTransHistoryList> accountTransHistoryList) {

                // 口座間振込履歴
                final List<DTOAccountTransHistoryInfo> transHistoryInfoList = new ArrayList<>();
                // Declared once and reassigned on each pass. Every pass creates a new DTO, so no
                // entry is shared between list items.
                DTOAccountTransHistoryInfo transHistoryInfo;
                // Entries keep the order the data store returns. An empty table yields an empty
                // history list, not an error.
                for (AccountTransHistoryList accountTransHistory : accountTransHistoryList) {

                    transHistoryInfo = new DTOAccountTransHistoryInfo();
                    transHistoryInfo.setTransHistoryId(accountTransHistory.getTransHistoryId());
                    transHistoryInfo.setHashedCustomerNumber(accountTransHistory.getHashedCustomerNumber());
                    transHistoryInfo.setTransDate(accountTransHistory.getTransDate());
                    transHistoryInfo.setTransNo(accountTransHistory.getTransNo());
                    transHistoryInfo.setTransBankNameTo(accountTransHistory.getTransBankNameTo());
                    transHistoryInfo.setTransBranchTo(accountTransHistory.getTransBranchTo());
                    transHistoryInfo.setTransAccountTypeTto(accountTransHistory.getTransAccountTypeTo());
                    transHistoryInfo.setTransAccountNoTo(accountTransHistory.getTransAccountNoTo());
                    transHistoryInfo.setTransPrice(accountTransHistory.getTransPrice());
                    transHistoryInfo.setTransNameTo(accountTransHistory.getTransNameTo());
                    transHistoryInfo.setTransStatus(accountTransHistory.getTransStatus());
                    transHistoryInfo.setUpdateDate(accountTransHistory.getUpdateDate());

                    transHistoryInfoList.add(transHistoryInfo);
                }

                final DTOAccountTransferTargetResult result = new DTOAccountTransferTargetResult();

                result.setAccountFromList(accountFromList);
                result.setAccountToList(accountToList);
                result.setAccountTransHistoryList(transHistoryInfoList);
                // OutknKzBox and InknKzBox come from the DA00000270 response's first result, not
                // from the tables.
                result.setOutknKzBox(response.getResult().get(0).getOutknKzBox());

                result.setInknKzBox(response.getResult().get(0).getInknKzBox());

                // 返された振込指定書番号
                result.setReturnedTransNo(transNo);

                // 強制アップグレード情報
                if (response.getCommonHeader() != null) result.setForceUpdate(new ForceUpdate(response.getCommonHeader().get(0).getAndroidLink(), response.getCommonHeader().get(0).getAndroidForceUpdateFlag()));

                // End marker for getAccountTransferTarget, reached only when every step succeeded.
                LogHelper.d("MHTouchTransferUseCase", "getAccountTransferTarget End");

                // The single success delivery for the whole target chain. Any step that failed
                // earlier went to errorCallBack instead, and nothing here undoes the table writes
                // that had already succeeded.
                successCallBack.success(result);
            }
        };

        // Reads history by hashed customer number through a different data-store query than the
        // one fetchTransferTargets used, and runs after the history table was rewritten.
        dataStore.selectAccountTransHistoryList(hashedCustomerNumber, selectDenjiTransHisListCallBack, errorCallBack);
    }

    // 口座振込 結果ヘルパ
    public final void buildAccountTransferResult(final DA00000290ResponseData response, final CustomError customError, final DataCallBack successCallBack) {

        // successCallBack is a raw DataCallBack, so the type the caller expects is not checked
        // here.
        DTOAccountTransferResult transferResultData = new DTOAccountTransferResult();
        // Each getter reads result index 0 again, so the DA00000290 response must hold at least
        // one result.
        transferResultData.setAccountTransNo(response.getResult().get(0).getAccountTransNo()); // 振込管理No
        transferResultData.setAccountTransBranchFrom(response.getResult().get(0).getAccountTransBranchFrom()); // 振込元 支店名
        transferResultData.setAccountTransAccountTypeFrom(response.getResult().get(0).getAccountTransAccountTypeFrom()); // 振込元 預金種別
        transferResultData.setAccountTransAccountNoFrom(response.getResult().get(0).getAccountTransAccountNoFrom()); // 振込元 口座番号
        transferResultData.setAccountTransBalanceFrom(response.getResult().get(0).getAccountTransBalanceFrom()); // 振込元預金種目残高
        transferResultData.setAccountTransAvailableBalanceFrom(response.getResult().get(0).getAccountTransAvailableBalanceFrom()); // 振込元預金種目利用可能残高
        transferResultData.setAccountTransBranchTo(response.getResult().get(0).getAccountTransBranchTo()); // 振込先 支店名
        transferResultData.setAccountTransAccountTypeTo(response.getResult().get(0).getAccountTransAccountTypeTo()); // 振込先 預金種別
        transferResultData.setAccountTransAccountNoTo(response.getResult().get(0).getAccountTransAccountNoTo()); // 振込先 口座番号
        transferResultData.setAccountTransPrice(response.getResult().get(0).getAccountTransPrice()); // 振込金額
        transferResultData.setAccountTransFixedDate(response.getResult().get(0).getAccountTransFixedDate()); // 確定日付
        // This is the same flag doAccountTransfer tested to choose the unauthenticated branch.
        transferResultData.setAuthFlag(response.getResult().get(0).getAuthFlag()); // 認証フラグ
        transferResultData.setAnshu2Msg1(response.getResult().get(0).getAnshu2Msg1());
        transferResultData.setAnshu2Msg2(response.getResult().get(0).getAnshu2Msg2());
        transferResultData.setAnshu2Msg3(response.getResult().get(0).getAnshu2Msg3());
        transferResultData.setAnshu2Msg4(response.getResult().get(0).getAnshu2Msg4());


        // 強制アップグレード情報
        if (response.getCommonHeader() != null) {
            // The common header is optional. When present, only its first entry's Android link and
            // force-update flag are used.
            transferResultData.setForceUpdate(new ForceUpdate(response.getCommonHeader().get(0).getAndroidLink(), response.getCommonHeader().get(0).getAndroidForceUpdateFlag()));
        }
        // customError is null for a completed transfer and holds the API error in the
        // unauthenticated case, so callers check it to tell the two apart.
        transferResultData.setError(customError);

        // Logged on every path that builds a transfer result, with or without reminder work.
        LogHelper.d("MHTouchTransferUseCase", "doAccountTransfer End");

        successCallBack.success(transferResultData);
    }

    // 振込パスワード 結果ヘルパ
    public final void buildTransferPasswordResult(final DA00000280ResponseData response, final DataCallBack successCallBack) {

        // Copies the first DA00000280 result and derives two display amounts. Each amount is
        // formatted with thousands separators and a trailing " 円", and an empty source string
        // gives an empty amount instead.
        DTOAccountTransferPasswordResult accountTransferPasswordResult = new DTOAccountTransferPasswordResult();
        accountTransferPasswordResult.setAccountTransBranchFrom(response.getResult().get(0).getAccountTransBranchFrom()); // 振込元 支店名
        accountTransferPasswordResult.setAccountTransAccountTypeFrom(response.getResult().get(0).getAccountTransAccountTypeFrom()); // 振込元 預金種別
        accountTransferPasswordResult.setAccountTransAccountNoFrom(response.getResult().get(0).getAccountTransAccountNoFrom()); // 振込元 口座番号
        accountTransferPasswordResult.setAccountTransBalanceFrom(response.getResult().get(0).getAccountTransBalanceFrom()); // 振込元預金種目残高
        accountTransferPasswordResult.setAccountTransAvailableBalanceFrom(response.getResult().get(0).getAccountTransAvailableBalanceFrom()); // 振込元預金種目利用可能残高
        accountTransferPasswordResult.setAccountTransBranchTo(response.getResult().get(0).getAccountTransBranchTo()); // 振込先 支店名
        accountTransferPasswordResult.setAccountTransAccountTypeTo(response.getResult().get(0).getAccountTransAccountTypeTo()); // 振込先 預金種別
        accountTransferPasswordResult.setAccountTransAccountNoTo(response.getResult().get(0).getAccountTransAccountNoTo()); // 振込先 口座番号
        accountTransferPasswordResult.setAccountTransPrice(response.getResult().get(0).getAccountTransPrice()); // 振込金額
        accountTransferPasswordResult.setAccountTransFixedDate(response.getResult().get(0).getAccountTransFixedDate()); // 確定日付

        // 振込手数料は0固定
        accountTransferPasswordResult.setAccountTransCharge("0");

        // 支払総額にDAから返された振込金額＋振込手数料を入れる
        if (("").equals(response.getResult().get(0).getAccountTransPrice())) {

            // An empty price gives an empty total rather than "0 円".
            accountTransferPasswordResult.setAccountTransOutPrice("");

        } else {

            // Example total: a price of "1,000円" cleans to "1000". Adding the fixed charge 0 gives
            // "1000", which formats as "1,000" and is stored as "1,000 円".
            String accountTransPriceWithout1000Separator;
            String accountTransChargeWithout1000Separator;
            String accountTransferPasswordResultWithout1000Separator;
            // Starting at ZERO lets a skipped part count as 0 in the sum.
            BigDecimal accountTransPriceBigDecimal = BigDecimal.ZERO;
            BigDecimal accountTransChargeBigDecimal = BigDecimal.ZERO;
            String accountTransOutPrice = "";
            // The pattern has no fraction digits, so any decimals in the result are rounded away
            // (HALF_EVEN by default) when formatted. A negative value gets a leading minus sign.
            DecimalFormat format = new DecimalFormat("###,###");

            // The outer check already excluded "", so this runs for every other price. Anything
            // BigDecimal cannot parse after separator removal makes its constructor throw
            // NumberFormatException.
            if (!response.getResult().get(0).getAccountTransPrice().isEmpty()) {

                // 振込金額を1000区切り文字削除
                accountTransPriceWithout1000Separator = removeAmountSeparators(response.getResult().get(0).getAccountTransPrice());

                // 振込金額Bigdecimal転換
                accountTransPriceBigDecimal = new BigDecimal(accountTransPriceWithout1000Separator);
            }

            // With the charge set to "0" above, this parses 0 and the total equals the price.
            if (!accountTransferPasswordResult.getAccountTransCharge().isEmpty()) {

                // 振込手数料を1000区切り文字削除
                accountTransChargeWithout1000Separator = removeAmountSeparators(accountTransferPasswordResult.getAccountTransCharge());

                // 振込手数料Bigdecimal転換
                accountTransChargeBigDecimal = new BigDecimal(accountTransChargeWithout1000Separator);
            }

            // 支払総額のWITHOUT1000区切り文字
            accountTransferPasswordResultWithout1000Separator = accountTransPriceBigDecimal.add(accountTransChargeBigDecimal).toString();

            // 支払総額に1000区切り文字入れる
            accountTransOutPrice = format.format(Double.parseDouble(accountTransferPasswordResultWithout1000Separator));
            // Number and unit are joined by a plain space, giving strings such as "1,000 円".
            accountTransOutPrice = accountTransOutPrice + " " + "円";
            accountTransferPasswordResult.setAccountTransOutPrice(accountTransOutPrice);
        }

        // 振込後残高にDAから返された振込元預金種目残高-振込金額を入れる
        if (("").equals(response.getResult().get(0).getAccountTransBalanceFrom())) {

            // An empty source balance gives an empty balance-after, whatever the price.
            accountTransferPasswordResult.setAccountTransBalanceAfter("");

        } else {

            // Balance after is the source balance minus the price. For example, "50,000円" and
            // "1,000円" give 49000, shown as "49,000 円". A price larger than the balance gives a
            // minus sign, such as "-500 円".
            String accountTransBalanceFromWithout1000Separator;
            String accountTransPriceWithout1000Separator;
            String accountTransBalanceAfterWithout1000Separator;
            BigDecimal accountTransBalanceFromBigDecimal = BigDecimal.ZERO;
            BigDecimal accountTransPriceBigDecimal = BigDecimal.ZERO;
            String accountTransBalanceAfter = "";
            DecimalFormat format = new DecimalFormat("###,###");

            if (!response.getResult().get(0).getAccountTransBalanceFrom().isEmpty()) {

                // DA API 振込元預金種目残高 を1000区切り文字削除
                accountTransBalanceFromWithout1000Separator = removeAmountSeparators(response.getResult().get(0).getAccountTransBalanceFrom());

                // DA API 振込元預金種目残高をBigdecimal転換
                accountTransBalanceFromBigDecimal = new BigDecimal(accountTransBalanceFromWithout1000Separator);
            }

            // Unlike the total, this branch can see an empty price. The price then counts as 0, so
            // the balance after equals the source balance.
            if (!response.getResult().get(0).getAccountTransPrice().isEmpty()) {

                // 振込金額を1000区切り文字削除
                accountTransPriceWithout1000Separator = removeAmountSeparators(response.getResult().get(0).getAccountTransPrice());

                // 振込金額をBigdecimal転換
                accountTransPriceBigDecimal = new BigDecimal(accountTransPriceWithout1000Separator);
            }

            // 振込後残高のWITHOUT1000区切り文字
            accountTransBalanceAfterWithout1000Separator = accountTransBalanceFromBigDecimal.subtract(accountTransPriceBigDecimal).toString();

            // 振込後残高に1000区切り文字入れる
            accountTransBalanceAfter = format.format(Double.parseDouble(accountTransBalanceAfterWithout1000Separator));
            accountTransBalanceAfter = accountTransBalanceAfter + " " + "円";
            accountTransferPasswordResult.setAccountTransBalanceAfter(accountTransBalanceAfter);
        }

        // The auth flag and the four Anshu2 messages are copied unchanged for the caller to act
        // on.
        accountTransferPasswordResult.setAuthFlag(response.getResult().get(0).getAuthFlag()); // 認証フラグ
        accountTransferPasswordResult.setAnshu2Msg1(response.getResult().get(0).getAnshu2Msg1());
        accountTransferPasswordResult.setAnshu2Msg2(response.getResult().get(0).getAnshu2Msg2());
        accountTransferPasswordResult.setAnshu2Msg3(response.getResult().get(0).getAnshu2Msg3());
        accountTransferPasswordResult.setAnshu2Msg4(response.getResult().get(0).getAnshu2Msg4());


        // 強制アップグレード情報
        if (response.getCommonHeader() != null) {
            // Same optional common-header handling as the transfer result.
            accountTransferPasswordResult.setForceUpdate(new ForceUpdate(response.getCommonHeader().get(0).getAndroidLink(), response.getCommonHeader().get(0).getAndroidForceUpdateFlag()));
        }

        LogHelper.d("MHTouchTransferUseCase ", "getAccountTransferPassword End");

        successCallBack.success(accountTransferPasswordResult);
    }


    // 1000区切り文字削除
    public final String removeAmountSeparators(final String value) {

        // Strips no-break spaces, the "円" sign and commas, and keeps every other character,
        // including ordinary spaces, periods and minus signs. For example, "1,234,567円" gives
        // "1234567". value must not be null, since replace is called on it.
        String originValue = "";
        originValue = value.replace("\u00A0", ""); // NO-BREAK SPACE (\u00A0) の削除
        originValue = originValue.replace("円", ""); // "円"の削除


        // カンマから分割して、後の文字列を','なく連続にする
        String[] strArray = originValue.split(",");
        // Joining the split pieces with nothing between them removes every comma. split drops only
        // trailing empty pieces, which would add nothing anyway.
        StringBuilder numberBuilder = new StringBuilder();
        for (String aStrArray : strArray) {
            numberBuilder.append(aStrArray);
        }

        return numberBuilder.toString();
    }


    /**
     * リマインダーチェック
     * リマインダーフラグ取得できない場合、ERROR
     * 有効な場合、リマインダー通知を更新
     *
     * @param reminderId      リマインダーID
     * @param response        APIレスポンス
     * @param successCallBack success callBack
     * @param errorCallBack   error callBack
     */
    public final void handleReminderAlertFlag(final int reminderId, final DA00000290ResponseData response, final DataCallBack<DTOAccountTransferResult> successCallBack, final ErrorCallBack errorCallBack) {

        // リマインダーフラグ取得
        DataCallBack<Integer> selectAlertFlagFromAppStatusesCallBack = new DataCallBack<Integer>() {

            // The flag query is given no reminder ID, so the same stored flag decides for any
            // reminder.
            @Override
            public void success(final Integer reminderFlag) {

                // A null flag stops with system error "00"/"043". DA00000290 has already returned
                // "0" at this point, but the caller receives only the error and no transfer
                // result.
                if (reminderFlag == null) { // フラグなしの場合、エラー

                    errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "043"));

                } else if (reminderFlag == 1) { // リマインダーフラグ "有効"

                    // Only the value 1 triggers notification rework. The ID is turned into text
                    // because the notification steps take it as a String.
                    updateTransactionNotifications(String.valueOf(reminderId), response, successCallBack, errorCallBack);

                } else { // リマインダーフラグ "無効"

                    // Any other value, such as 0, skips all notification and alarm changes and
                    // returns the result at once.
                    buildAccountTransferResult(response, null, successCallBack);
                }
            }

        };

        dataStore.selectAlertFlagFromAppStatuses(selectAlertFlagFromAppStatusesCallBack, errorCallBack);

    }

    /**
     * Runs two transaction-notification updates in a fixed order. Each gets today's date as
     * "yyyy-MM-dd", the current time and the reminder ID. The Smaller update starts only after the
     * Bigger one succeeds, and cancelReminderNotifications continues the chain after that.
     */
    public final void updateTransactionNotifications(final String reminderId, final DA00000290ResponseData response, final DataCallBack<DTOAccountTransferResult> successCallBack, final ErrorCallBack errorCallBack) {

        // This is a raw DataCallBack, so success receives an Object. The value is ignored; only
        // completion matters.
        DataCallBack<Integer> updateCallBackBigger = new DataCallBack() {

            @Override
            public void success(final Object update) {

                DataCallBack<Integer> updateCallBackSmaller = new DataCallBack() {



                    @Override
                    public void success(final Object update) {
                        cancelReminderNotifications(reminderId, response, successCallBack, errorCallBack);
                    }

                };

                // The date string and time are taken again here, so they can differ from the first
                // update's values if the second or day rolls over between the calls.
                dataStore.updateTransactionNotificationSmaller(DateHelper.getStringDateShort("yyyy-MM-dd"), new Date(), reminderId, updateCallBackSmaller, errorCallBack);
            }

        };

        // First of the two updates. If it fails, none of the later reminder work runs.
        dataStore.updateTransactionNotificationBigger(DateHelper.getStringDateShort("yyyy-MM-dd"), new Date(), reminderId, updateCallBackBigger, errorCallBack);

    }


    /**
     * リマインダーの通知を更新し、表示中の通知と設定済みのアラームを取り消す
     *
     * @param reminderId
     * @param successCallBack
     * @param errorCallBack
     */
    public final void cancelReminderNotifications(final String reminderId, final DA00000290ResponseData response, final DataCallBack<DTOAccountTransferResult> successCallBack, final ErrorCallBack errorCallBack) {

        // Runs in this order: notification Bigger update, then Smaller update, then reading the
        // reminder's notification rows and cancelling each posted notification. Next it reads rows
        // by reminder and current time and cancels each matching alarm, then reschedules. Each
        // step starts only from the previous success.
        DataCallBack<Integer> updateCallBackBigger = new DataCallBack() {

            @Override
            public void success(final Object update) {

                DataCallBack<Integer> updateCallBackSmaller = new DataCallBack() {

                    @Override
                    public void success(final Object update) {

                        DataCallBack<List<NotificationContents>> getNotificationByIdCallBack = new DataCallBack<List<NotificationContents>>() {


                            @Override
                            public void success(final List<NotificationContents> notificationContent) {

                                for (final NotificationContents eachNotificationContents : notificationContent) {

                                    // 通知を取り消す
                                    NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                                    // NotificationManager cancels by the tag and id pair. The tag
                                    // is the global hashed customer number and the id is the row's
                                    // notification ID, so only notifications posted with that same
                                    // pair are removed. An empty list cancels nothing.
                                    nm.cancel(GlobalVariable.hashedCustomerNumber, eachNotificationContents.getNotificationContentsId());

                                }

                                // The second lookup, by reminder and current time, supplies the
                                // rows whose alarms are cancelled. It need not return the same
                                // rows whose notifications were cancelled above.
                                DataCallBack<List<DTONotiContByReminidData>> getNotiContByReminidCallBack = new DataCallBack<List<DTONotiContByReminidData>>() {


                                    @Override
                                    public void success(final List<DTONotiContByReminidData> notificationContentList) {

                                        for (final DTONotiContByReminidData eachNotificationContents : notificationContentList) {

                                            // AlarmManager matches a PendingIntent by target
                                            // component and request code and ignores extras.
                                            // Building the intent for AlarmDetailBroadcastReceiver
                                            // with the row's notification ID as request code
                                            // therefore targets the alarm set for that row.
                                            Intent intentAlarmDetail = new Intent(context, AlarmDetailBroadcastReceiver.class);
                                            intentAlarmDetail.putExtra(IntentName.SPLASH_SCENE_INIT_PAGE, eachNotificationContents);

                                            // FLAG_UPDATE_CURRENT returns any existing matching
                                            // PendingIntent, with its extras replaced by this
                                            // intent's. FLAG_IMMUTABLE declares that the
                                            // PendingIntent cannot be changed by whoever sends it.
                                            PendingIntent pendingIntentAlarmDetail = PendingIntent.getBroadcast(context, eachNotificationContents.getNotificationContentsId(), intentAlarmDetail, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

                                            // Cancel the previous alarm
                                            final AlarmManager alarmCancelManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                                            // Cancelling when no matching alarm exists removes
                                            // nothing and raises no error.
                                            alarmCancelManager.cancel(pendingIntentAlarmDetail);

                                        }

                                        // Runs even when both lookups returned empty lists, so the
                                        // transfer result is still delivered.
                                        rescheduleReminderNotifications(reminderId, response, successCallBack, errorCallBack);
                                    }


                                };

                                dataStore.getNotiContByReminid(new Date(), reminderId, getNotiContByReminidCallBack, errorCallBack);
                            }

                        };

                        dataStore.getNotificationById(reminderId, getNotificationByIdCallBack, errorCallBack);

                    }

                };

                dataStore.updateNotificationSmaller(new Date(), reminderId, updateCallBackSmaller, errorCallBack);
            }

        };

        dataStore.updateNotificationBigger(new Date(), reminderId, updateCallBackBigger, errorCallBack);
    }

    /**
     * Reads the reminder's notification rows, passing the current time as "yyyy-MM-dd HH:mm:ss"
     * text, and sets one wake-up alarm per row at 11:00 on its notification date. Then it builds
     * the transfer result. The alarms use the same receiver and request codes as the ones
     * cancelled just before.
     */
    public final void rescheduleReminderNotifications(String reminderId, final DA00000290ResponseData response, final DataCallBack<DTOAccountTransferResult> successCallBack, final ErrorCallBack errorCallBack) {

        // 通知時間の取得
        DataCallBack<List<NotificationContents>> getNotificationByIdCallBack = new DataCallBack<List<NotificationContents>>() {


            @Override
            public void success(final List<NotificationContents> notificationContent) {

                for (final NotificationContents eachNotificationContents : notificationContent) {

                    // No extras are put on this intent. Matching against the cancelled alarms
                    // relies only on receiver class and request code.
                    Intent intentAlarmDetail = new Intent(context, AlarmDetailBroadcastReceiver.class);

                    final PendingIntent pendingIntentAlarmDetail = PendingIntent.getBroadcast(context, eachNotificationContents.getNotificationContentsId(), intentAlarmDetail, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

                    // リマインダー展開の通知時間
                    Date notificationDate = eachNotificationContents.getNotificationDate();

                    // 通知時間を通知日の11時にset
                    Calendar calendar = Calendar.getInstance();
                    // clear() resets all fields, then setTime fills them from the stored date.
                    // Only hour, minute and second are overridden, so milliseconds come from the
                    // stored date.
                    calendar.clear();
                    calendar.setTime(notificationDate);
                    // For example, a stored time of 09:30:15 becomes 11:00:00 the same day. A
                    // stored time after 11:00 also becomes 11:00 that day, which is already past,
                    // so AlarmManager delivers that alarm right away.
                    calendar.set(Calendar.HOUR_OF_DAY, 11);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);

                    // 5秒の幅でアラームを設定
                    AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                    // setWindow lets the system deliver at any point within 5000 ms after the
                    // start, not at the exact instant. RTC_WAKEUP uses wall-clock time and wakes
                    // the device.
                    alarmManager.setWindow(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), 5000, pendingIntentAlarmDetail);

                }

                // The error-free result is delivered only after every row has been scheduled. An
                // empty list still reaches this line.
                buildAccountTransferResult(response, null, successCallBack);
            }

        };

        // Passes the current time as text, unlike the Date objects the cancel steps pass.
        dataStore.getNotificationByReminderId(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"), reminderId, getNotificationByIdCallBack, errorCallBack);

    }



    /**
     * First step of the table refresh after DA00000270: delete the stored source accounts for this
     * hashed customer, then insert the response's list. These are two separate data-store calls.
     * If the insert fails, the error callback fires after the delete has already reported success,
     * and nothing here restores the old rows.
     */
    public final void replaceOwnedAccountFromList(final String hashedCustomerNumber, final int customerId, final String transNo, final DA00000270ResponseData response, final DataCallBack<DTOAccountTransferTargetResult> successCallBack, final ErrorCallBack errorCallBack) {

        // 本人振込元を削除
        DataCallBack<Boolean> deleteOwnedAccountFromListCallBack = new DataCallBack<Boolean>() {
            @Override
            public void success(final Boolean delete) {
                saveAccountFromList(hashedCustomerNumber, customerId, transNo, response, successCallBack, errorCallBack);
            }
        };

        dataStore.deleteOwnedAccountFromList(hashedCustomerNumber, deleteOwnedAccountFromListCallBack, errorCallBack);

    }

    /**
     * Maps each source account of the first DA00000270 result to a table row. Each row carries the
     * hashed customer number, delete flag 0, and creation and update times set to the current
     * time. An empty list still calls insert, with no rows.
     */
    public final void saveAccountFromList(final String hashedCustomerNumber, final int customerId, final String transNo, final DA00000270ResponseData response, final DataCallBack<DTOAccountTransferTargetResult> successCallBack, final ErrorCallBack errorCallBack) {

        List<OwnedAccountFromList> ownedAccountFromListList = new ArrayList<>();
        final List<DA00000270ResponseData.DA270Result.DA270AccountFromList> accountFromList = response.getResult().get(0).getAccountFromList();

        OwnedAccountFromList ownedAccountFromList;

        for(DA00000270ResponseData.DA270Result.DA270AccountFromList eachAccountFromList: accountFromList) {

            DateHelper helper = new DateHelper();
            // The timestamp is taken per row, so rows built across a second boundary can carry
            // different times.
            String operateDate = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");

            ownedAccountFromList = new OwnedAccountFromList();
            ownedAccountFromList.setHashedCustomerNumber(hashedCustomerNumber);
            ownedAccountFromList.setSelectAccountFrom(eachAccountFromList.getSelectAccountFrom());
            ownedAccountFromList.setBranchFrom(eachAccountFromList.getBranchFrom());
            ownedAccountFromList.setAccountTypeFrom(eachAccountFromList.getAccountTypeFrom());
            ownedAccountFromList.setAccountNoFrom(eachAccountFromList.getAccountNoFrom());
            ownedAccountFromList.setDeleteFlag(0);
            ownedAccountFromList.setCreatedDate(operateDate);
            ownedAccountFromList.setUpdateDate(operateDate);

            ownedAccountFromListList.add(ownedAccountFromList);

        }

        // 本人振込元保存
        DataCallBack<Boolean> insertOwnedAccountFromListCallBack = new DataCallBack<Boolean>() {
            @Override
            public void success(final Boolean insert) {
                replaceAccountToList(hashedCustomerNumber, customerId, transNo, response, successCallBack, errorCallBack);
            }
        };

        // The destination-list replacement starts only after a successful insert.
        dataStore.insertOwnedAccountFromList(ownedAccountFromListList, insertOwnedAccountFromListCallBack, errorCallBack);
    }

    /**
     * Same delete-then-insert pattern for destination accounts, keyed by the hashed customer
     * number.
     */
    public final void replaceAccountToList(final String hashedCustomerNumber, final int customerId, final String transNo, final DA00000270ResponseData response, final DataCallBack<DTOAccountTransferTargetResult> successCallBack, final ErrorCallBack errorCallBack) {

        // 本人振込先を削除
        DataCallBack<Boolean> deleteAccountToListCallBack = new DataCallBack<Boolean>() {
            @Override
            public void success(final Boolean delete) {
                saveAccountToList(hashedCustomerNumber, customerId, transNo, response, successCallBack, errorCallBack);
            }
        };

        dataStore.deleteAccountTransToList(hashedCustomerNumber, deleteAccountToListCallBack, errorCallBack);
    }

    public final void saveAccountToList(final String hashedCustomerNumber, final int customerId, final String transNo, final DA00000270ResponseData response, final DataCallBack<DTOAccountTransferTargetResult> successCallBack, final ErrorCallBack errorCallBack) {

        // Destination rows mirror the source rows: same customer key, delete flag 0 and a per-row
        // timestamp.
        List<AccountTransToList> accountTransToListList = new ArrayList<>();
        final List<DA00000270ResponseData.DA270Result.DA270AccountToList> accountToList = response.getResult().get(0).getAccountToList();

        AccountTransToList accountTransToList;
        for(DA00000270ResponseData.DA270Result.DA270AccountToList eachAccountToList: accountToList) {

            DateHelper helper = new DateHelper();
            String operateDate = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");

            accountTransToList = new AccountTransToList();
            accountTransToList.setHashedCustomerNumber(hashedCustomerNumber);
            accountTransToList.setSelectAccountTo(eachAccountToList.getSelectAccountTo());
            accountTransToList.setBranchTo(eachAccountToList.getBranchTo());
            accountTransToList.setAccountTypeTo(eachAccountToList.getAccountTypeTo());
            accountTransToList.setAccountNoTo(eachAccountToList.getAccountNoTo());
            accountTransToList.setDeleteFlag(0);
            accountTransToList.setCreatedDate(operateDate);
            accountTransToList.setUpdateDate(operateDate);

            accountTransToListList.add(accountTransToList);
        }

        // 本人振込先保存
        DataCallBack<Boolean> insertAccountTransToListCallBack = new DataCallBack<Boolean>() {
            @Override
            public void success(final Boolean insertAccountTransToList) {
                replaceAccountTransHistory(hashedCustomerNumber, customerId, transNo, response, successCallBack, errorCallBack);
            }
        };

        // On success the chain moves on to the transfer-history replacement.
        dataStore.insertAccountTransToList(accountTransToListList, insertAccountTransToListCallBack, errorCallBack);
    }

    /**
     * Deletes the stored history for this customer; saveTransferHistory then inserts the
     * response's history. fetchTransferTargets read transNo from this table before it was
     * rewritten here.
     */
    public final void replaceAccountTransHistory(final String hashedCustomerNumber, final int customerId, final String transNo, final DA00000270ResponseData response, final DataCallBack<DTOAccountTransferTargetResult> successCallBack, final ErrorCallBack errorCallBack) {

        // 口座間振込履歴を削除
        final DataCallBack<Boolean> deleteAccountTransHistoryListCallBack = new DataCallBack<Boolean>() {
            @Override
            public void success(final Boolean delete) {
                saveTransferHistory(hashedCustomerNumber, customerId, transNo, response, successCallBack, errorCallBack);
            }
        };

        dataStore.deleteAccountTransHistoryList(hashedCustomerNumber, deleteAccountTransHistoryListCallBack, errorCallBack);
    }

    public final void saveTransferHistory(final String hashedCustomerNumber, final int customerId, final String transNo, final DA00000270ResponseData response, final DataCallBack<DTOAccountTransferTargetResult> successCallBack, final ErrorCallBack errorCallBack) {

        // History rows copy each entry's date, form number, destination bank, branch, account
        // type, account number, amount, name and status. No history ID is set here, although
        // buildTransferTargetResult later reads one from the stored rows.
        List<AccountTransHistoryList> accountTransHistoryListList = new ArrayList<>();
        final List<DA00000270ResponseData.DA270Result.DA270TransHistoryList> transHistoryList = response.getResult().get(0).getTransHistoryList();

        DateHelper helper;
        String operateDate;

        AccountTransHistoryList accountTransHistoryList;
        for(DA00000270ResponseData.DA270Result.DA270TransHistoryList eachTransHistoryList: transHistoryList) {

            helper = new DateHelper();
            operateDate = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");

            accountTransHistoryList = new AccountTransHistoryList();
            accountTransHistoryList.setHashedCustomerNumber(hashedCustomerNumber);
            accountTransHistoryList.setTransDate(eachTransHistoryList.getTransDate());
            accountTransHistoryList.setTransNo(eachTransHistoryList.getTransNo());
            accountTransHistoryList.setTransBankNameTo(eachTransHistoryList.getTransBankNameTo());
            accountTransHistoryList.setTransBranchTo(eachTransHistoryList.getTransBranchTo());
            accountTransHistoryList.setTransAccountTypeTo(eachTransHistoryList.getTransAccountTypeTo());
            accountTransHistoryList.setTransAccountNoTo(eachTransHistoryList.getTransAccountNoTo());
            accountTransHistoryList.setTransPrice(eachTransHistoryList.getTransPrice());
            accountTransHistoryList.setTransNameTo(eachTransHistoryList.getTransNameTo());
            accountTransHistoryList.setTransStatus(eachTransHistoryList.getTransStatus());
            accountTransHistoryList.setDeleteFlag(0);
            accountTransHistoryList.setCreatedDate(operateDate);
            accountTransHistoryList.setUpdateDate(operateDate);

            accountTransHistoryListList.add(accountTransHistoryList);


        }

        // 口座間振込履歴保存
        final DataCallBack<Boolean> insertAccountTransHistoryListCallBack = new DataCallBack<Boolean>() {
            @Override
            public void success(final Boolean insert) {
                // The customer record is updated next. customerId is first used at that step and
                // is only carried along before it.
                updateCustomerSpareItem(hashedCustomerNumber, customerId, transNo, response, successCallBack, errorCallBack);
            }
        };

        dataStore.insertAccountTransHistoryList(accountTransHistoryListList, insertAccountTransHistoryListCallBack, errorCallBack);

    }

    // 顧客の予備項目に振込指定書番号を更新
    public final void updateCustomerSpareItem(final String hashedCustomerNumber, int customerId, final String transNo, final DA00000270ResponseData response, final DataCallBack<DTOAccountTransferTargetResult> successCallBack, final ErrorCallBack errorCallBack) {

        // After the customer update, the chain reads the tables back instead of using the API
        // lists directly, so the result is built from the stored rows, including their row IDs.
        DataCallBack<Boolean> updateCustomerByCustomerIdWithSpareItemCallBack = new DataCallBack<Boolean>() {
            @Override
            public void success(final Boolean update) {
                loadFromAccountList(hashedCustomerNumber, transNo, response, successCallBack, errorCallBack);
            }
        };

        // The API response time is parsed with pattern "yyyy-MM-dd-HH:mm:ss.SSS", which has a dash
        // between date and hour. updateDate uses the device's current time in a different pattern.
        Date apiResponseDateTime = DateHelper.getDate(response.getResponseDateTime(), "yyyy-MM-dd-HH:mm:ss.SSS");

        DateHelper helper = new DateHelper();
        final String updateDate = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");

        // transNo is the value read before this refresh, and is the empty string when no history
        // existed.
        dataStore.updateCustomerByCustomerIdWithSpareItem2(transNo, apiResponseDateTime, updateDate, customerId, updateCustomerByCustomerIdWithSpareItemCallBack, errorCallBack);

    }



    /**
     * Reads the stored source accounts back and maps them into DTOAccountInfo objects, then hands
     * them to loadToAccountList. The same DTO type serves both lists; only the destination mapping
     * also fills the account name.
     */
    public final void loadFromAccountList(final String hashedCustomerNumber, final String transNo, final DA00000270ResponseData response, final DataCallBack<DTOAccountTransferTargetResult> successCallBack, final ErrorCallBack errorCallBack) {

        DataCallBack<List<OwnedAccountFromList>> selectOwnedAccountFromListCallBack = new DataCallBack<List<OwnedAccountFromList>>() {
            @Override
            public void success(final List<OwnedAccountFromList> ownedAccountFromListList) {

                DTOAccountInfo accountFromListInfo;
                List<DTOAccountInfo> accountFromList = new ArrayList<>();

                for(OwnedAccountFromList eachOwnedAccountFromList: ownedAccountFromListList) {

                    accountFromListInfo = new DTOAccountInfo();
                    accountFromListInfo.setAccountTransId(eachOwnedAccountFromList.getAccountFromId());
                    accountFromListInfo.setHashedCustomerNumber(eachOwnedAccountFromList.getHashedCustomerNumber());
                    accountFromListInfo.setSelectAccount(eachOwnedAccountFromList.getSelectAccountFrom());
                    accountFromListInfo.setBranch(eachOwnedAccountFromList.getBranchFrom());
                    accountFromListInfo.setAccountType(eachOwnedAccountFromList.getAccountTypeFrom());
                    accountFromListInfo.setAccountNo(eachOwnedAccountFromList.getAccountNoFrom());

                    accountFromList.add(accountFromListInfo);
                }

                loadToAccountList(hashedCustomerNumber, transNo, response, accountFromList, successCallBack, errorCallBack);

            }
        };

        dataStore.selectOwnedAccountFromList(hashedCustomerNumber, selectOwnedAccountFromListCallBack, errorCallBack);
    }

    /**
     * Maps the stored destination rows into DTOAccountInfo the same way as the sources, plus the
     * account name. Both lists are then passed to buildTransferTargetResult.
     */
    public final void loadToAccountList(final String hashedCustomerNumber, final String transNo, final DA00000270ResponseData response, final List<DTOAccountInfo> accountFromList, final DataCallBack<DTOAccountTransferTargetResult> successCallBack, final ErrorCallBack errorCallBack) {

        DataCallBack<List<AccountTransToList>> selectAccountTransToListCallBack = new DataCallBack<List<AccountTransToList>>() {
            @Override
            public void success(final List<AccountTransToList> accountTransToListList) {

                DTOAccountInfo accountToListInfo;
                List<DTOAccountInfo> accountToList = new ArrayList<>();

                for(AccountTransToList eachAccountTransToList: accountTransToListList) {

                    accountToListInfo = new DTOAccountInfo();
                    accountToListInfo.setAccountTransId(eachAccountTransToList.getAccountTransToId());
                    accountToListInfo.setHashedCustomerNumber(eachAccountTransToList.getHashedCustomerNumber());
                    accountToListInfo.setSelectAccount(eachAccountTransToList.getSelectAccountTo());
                    accountToListInfo.setBranch(eachAccountTransToList.getBranchTo());
                    accountToListInfo.setAccountType(eachAccountTransToList.getAccountTypeTo());
                    accountToListInfo.setAccountNo(eachAccountTransToList.getAccountNoTo());
                    accountToListInfo.setAccountName(eachAccountTransToList.getAccountNameTo());

                    accountToList.add(accountToListInfo);
                }

                // hashedCustomerNumber is passed again because buildTransferTargetResult runs one
                // more table read, for the history.
                buildTransferTargetResult(hashedCustomerNumber, transNo, response, accountFromList, accountToList, successCallBack, errorCallBack);
            }
        };

        dataStore.selectAccountTransToList(hashedCustomerNumber, selectAccountTransToListCallBack, errorCallBack);
    }

}
