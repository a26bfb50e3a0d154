/*
 * Serves the transfer and transfer-history screens by chaining asynchronous callbacks that copy
 * server responses into local tables and then build result DTOs from those tables. The
 * transfer-target get routes call an API (DA00000270 or DA00000170), replace the customer's rows
 * by deleting and re-inserting them, update and reread the customer, and end on the same
 * read-and-build path that the matching fetch route uses with no response. Each step starts the
 * next only from its success callback, and every step in a chain shares one ErrorCallBack.
 * getTransferTarget runs the DA00000170 and DA00000270 chains one after the other.
 */
package jp.co.solsanex.banking.domain.usecase;

import android.content.Context;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.data.datastore.MHTransferLogDataStore;
import jp.co.solsanex.banking.data.entity.api.response.DA00000170ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000250ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000260ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000270ResponseData;
import jp.co.solsanex.banking.data.entity.database.AccountFromList;
import jp.co.solsanex.banking.data.entity.database.AccountToList;
import jp.co.solsanex.banking.data.entity.database.AccountTransHistoryList;
import jp.co.solsanex.banking.data.entity.database.AccountTransToList;
import jp.co.solsanex.banking.data.entity.database.Customers;
import jp.co.solsanex.banking.data.entity.database.OwnedAccountFromList;
import jp.co.solsanex.banking.data.entity.database.TransHistoryList;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountFromList;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountToList;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransHistoryInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferTargetResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOCreateTransAccountResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetOwnTargetAccountResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransHistoryDetailResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransHistoryList;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferTargetResult;
import jp.co.solsanex.banking.data.entity.usecase.ForceUpdate;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;

import unnamed.ResultForwardCallBack;
import unnamed.CommonHelper;

/**
 * Implements MHTransferLogUseCase on top of BaseUseCase, using the inherited context and dataStore
 * fields; it keeps no fields of its own, and the only state it writes outside storage is
 * GlobalVariable.transRegistMsg.
 */
public class MHTransferLogUseCaseImpl extends BaseUseCase<MHTransferLogDataStore> implements MHTransferLogUseCase {

    public MHTransferLogUseCaseImpl(Context context) {
        super(context);
        // Every method below reaches the local tables and the API only through dataStore, so it
        // has to be assigned here, after super(context), before any use-case call is made.
        dataStore = new MHTransferLogDataStore(context);
    }

    /**
     * Builds the account-transfer target result from local tables only, without calling the API:
     * it looks the customer up and starts the shared read path with null response data, so the
     * result gets empty box fields and no ForceUpdate.
     */
    @Override
    public void fetchAccountTransferTarget(final int customerId, final DataCallBack<DTOAccountTransferTargetResult> back, final ErrorCallBack error) {
        CommonHelper.logConcat("customerId:", customerId, "MHTransferLogUseCase fetchAccountTransferTarget Begin");
        dataStore.selectCustomerByCustomerId(customerId, new DataCallBack<List<Customers>>() {
            @Override
            public void success(List<Customers> customerList) {
                // Only the first matching customer row is used; a null or empty list ends the
                // chain with the system error built from the codes "00" and "043", and back is not
                // called.
                if (customerList != null && !customerList.isEmpty()) {
                    // getSpareItem2 is passed as the history date and getReturnedAccountTransNo as
                    // spareItem1; buildAccountTransferTargetResult later stores them as history
                    // date and returned trans number.
                    loadAccountTransferTargetFromOwnedList(customerList.get(0).getSpareItem2(), customerList.get(0).getHashedCustomerNumber(), customerList.get(0).getReturnedAccountTransNo(), null, back, error);
                } else {
                    error.error(CustomErrorFactory.getSystemError(context, null, "00", "043"));
                }
            }
        }, error);
    }

    /**
     * First step of the read path shared by fetchAccountTransferTarget and
     * saveAccountTransHistoryAndLoad: it reads the owned from-accounts for the hashed customer
     * number and passes them on to loadAccountTransToList. The date, spareItem1 and data arguments
     * are only carried through the chain until buildAccountTransferTargetResult uses them.
     */
    public final void loadAccountTransferTargetFromOwnedList(final Date date, final String transFromHCId, final String spareItem1, final DA00000270ResponseData data, final DataCallBack<DTOAccountTransferTargetResult> back, final ErrorCallBack error) {
        dataStore.selectOwnAcFromByHashCustNum(transFromHCId, new DataCallBack<List<OwnedAccountFromList>>() {
            @Override
            public void success(List<OwnedAccountFromList> ownedAccountFromList) {
                loadAccountTransToList(date, transFromHCId, spareItem1, data, ownedAccountFromList, back, error);
            }
        }, error);
    }

    /**
     * Second read step: it adds the trans-to rows for the same hashed customer number and forwards
     * both lists to the builder; it runs only after the owned from-account query has succeeded.
     */
    public final void loadAccountTransToList(final Date date, final String transFromHCId, final String spareItem1, final DA00000270ResponseData data, final List<OwnedAccountFromList> ownedAccountFromList, final DataCallBack<DTOAccountTransferTargetResult> back, final ErrorCallBack error) {
        dataStore.selectAcTranToListByHashCustNum(transFromHCId, new DataCallBack<List<AccountTransToList>>() {
            @Override
            public void success(List<AccountTransToList> acTranToList) {
                buildAccountTransferTargetResult(date, transFromHCId, spareItem1, data, ownedAccountFromList, acTranToList, back, error);
            }
        }, error);
    }

    /**
     * Last read step: it queries the account transfer history rows and converts all three row
     * lists into DTOs in their query order, so the output lists have the same lengths as the lists
     * read, e.g. 2 owned accounts, 3 destinations and 0 history rows give DTO lists of 2, 3 and 0.
     */
    public final void buildAccountTransferTargetResult(final Date date, final String transFromHCId, final String spareItem1, final DA00000270ResponseData data, final List<OwnedAccountFromList> ownedAccountFromList, final List<AccountTransToList> accountTransToList, final DataCallBack<DTOAccountTransferTargetResult> back, final ErrorCallBack error) {
        dataStore.selectAcTranHisListByHashCustNum(transFromHCId, new DataCallBack<List<AccountTransHistoryList>>() {
            @Override
            public void success(List<AccountTransHistoryList> accountTransHistoryList) {
                DTOAccountTransferTargetResult result = new DTOAccountTransferTargetResult();
                List<DTOAccountInfo> accountFromList = new ArrayList<>();
                // Each owned from-account row becomes one DTO whose trans id is the row's
                // getAccountFromId, so from-side and to-side entries share the DTOAccountInfo
                // shape and differ only in where their ids and names come from.
                for (int i = 0; i < ownedAccountFromList.size(); i++) {
                    DTOAccountInfo accountFromInfo = new DTOAccountInfo();
                    accountFromInfo.setAccountTransId(ownedAccountFromList.get(i).getAccountFromId());
                    accountFromInfo.setHashedCustomerNumber(ownedAccountFromList.get(i).getHashedCustomerNumber());
                    accountFromInfo.setSelectAccount(ownedAccountFromList.get(i).getSelectAccountFrom());
                    accountFromInfo.setBranch(ownedAccountFromList.get(i).getBranchFrom());
                    accountFromInfo.setAccountType(ownedAccountFromList.get(i).getAccountTypeFrom());
                    accountFromInfo.setAccountNo(ownedAccountFromList.get(i).getAccountNoFrom());
                    // Owned from-account rows carry no account name, so every from-side DTO gets
                    // an empty name rather than null, while the to-side copies getAccountNameTo
                    // from its rows.
                    accountFromInfo.setAccountName("");
                    accountFromList.add(accountFromInfo);
                }
                result.setAccountFromList(accountFromList);
                List<DTOAccountInfo> accountToList = new ArrayList<>();
                // Each trans-to row maps to one DTO with its getAccountTransToId as trans id; the
                // name is copied from the row, which refreshAccountTransToList stores as an empty
                // string.
                for (int i = 0; i < accountTransToList.size(); i++) {
                    DTOAccountInfo accountToInfo = new DTOAccountInfo();
                    accountToInfo.setAccountTransId(accountTransToList.get(i).getAccountTransToId());
                    accountToInfo.setHashedCustomerNumber(accountTransToList.get(i).getHashedCustomerNumber());
                    accountToInfo.setSelectAccount(accountTransToList.get(i).getSelectAccountTo());
                    accountToInfo.setBranch(accountTransToList.get(i).getBranchTo());
                    accountToInfo.setAccountType(accountTransToList.get(i).getAccountTypeTo());
                    accountToInfo.setAccountNo(accountTransToList.get(i).getAccountNoTo());
                    accountToInfo.setAccountName(accountTransToList.get(i).getAccountNameTo());
                    accountToList.add(accountToInfo);
                }
                result.setAccountToList(accountToList);
                List<DTOAccountTransHistoryInfo> accountTransHistoryinfoList = new ArrayList<>();
                for (int i = 0; i < accountTransHistoryList.size(); i++) {
                    DTOAccountTransHistoryInfo transHistoryInfo = new DTOAccountTransHistoryInfo();
                    transHistoryInfo.setTransHistoryId(accountTransHistoryList.get(i).getTransHistoryId());
                    transHistoryInfo.setHashedCustomerNumber(accountTransHistoryList.get(i).getHashedCustomerNumber());
                    transHistoryInfo.setTransDate(accountTransHistoryList.get(i).getTransDate());
                    transHistoryInfo.setTransNo(accountTransHistoryList.get(i).getTransNo());
                    transHistoryInfo.setTransBankNameTo(accountTransHistoryList.get(i).getTransBankNameTo());
                    transHistoryInfo.setTransBranchTo(accountTransHistoryList.get(i).getTransBranchTo());
                    transHistoryInfo.setTransAccountTypeTto(accountTransHistoryList.get(i).getTransAccountTypeTo());
                    transHistoryInfo.setTransAccountNoTo(accountTransHistoryList.get(i).getTransAccountNoTo());
                    transHistoryInfo.setTransPrice(accountTransHistoryList.get(i).getTransPrice());
                    transHistoryInfo.setTransNameTo(accountTransHistoryList.get(i).getTransNameTo());
                    transHistoryInfo.setTransStatus(accountTransHistoryList.get(i).getTransStatus());
                    transHistoryInfo.setUpdateDate(accountTransHistoryList.get(i).getUpdateDate());
                    accountTransHistoryinfoList.add(transHistoryInfo);
                }
                result.setAccountTransHistoryList(accountTransHistoryinfoList);
                // The date passed in is the customer's getSpareItem2 value, read at the start of
                // the read path.
                result.setAccountTransHistoryDate(date);
                // data is non-null only on the getAccountTransferTarget route; the two box values
                // then come from the first result entry, and ForceUpdate is built only when the
                // response also has a common header, taking link and flag from its first entry. On
                // the fetch route both boxes become empty strings, ForceUpdate stays unset, and
                // the returned trans number is set the same way in both branches.
                if (data != null) {
                    result.setReturnedTransNo(spareItem1);
                    result.setOutknKzBox(data.getResult().get(0).getOutknKzBox());
                    result.setInknKzBox(data.getResult().get(0).getInknKzBox());
                    if (data.getCommonHeader() != null) {
                        result.setForceUpdate(new ForceUpdate(data.getCommonHeader().get(0).getAndroidLink(), data.getCommonHeader().get(0).getAndroidForceUpdateFlag()));
                    }
                } else {
                    result.setReturnedTransNo(spareItem1);
                    result.setOutknKzBox("");
                    result.setInknKzBox("");
                }
                // Both end markers are logged whichever entry point started the chain, because the
                // fetch and the get route both finish here.
                LogHelper.d("MHTransferLogUseCase ", "fetchAccountTransferTarget End");
                LogHelper.d("MHTransferLogUseCase", "getAccountTransferTarget End");
                // This is the only place where the account-transfer chains call back.
                back.success(result);
            }
        }, error);
    }

    /************************************************API调用***********************************************/

    @Override
    public void getAccountTransferTarget(final int customerId, final DataCallBack<DTOAccountTransferTargetResult> back, final ErrorCallBack error) {
        // Server route for the account-transfer target: it calls DA00000270 first and only on
        // success continues with the customer lookup, the table refresh and finally the read path
        // used by fetchAccountTransferTarget, this time with the response so box fields and
        // ForceUpdate are filled.
        CommonHelper.logConcat("customerId:", customerId, "MHTransferLogUseCase getAccountTransferTarget Begin");
        dataStore.callDA00000270(new DataCallBack<DA00000270ResponseData>() {
            @Override
            public void success(DA00000270ResponseData data) {
                loadAccountTransferTargetByCustomer(data, customerId, back, error);
            }
        }, error);
    }

    /**
     * Resolves the hashed customer number that keys every table refreshed from the DA00000270
     * response; a missing customer stops the chain with the system error before any table is
     * touched.
     */
    public final void loadAccountTransferTargetByCustomer(final DA00000270ResponseData data, final int customerId, final DataCallBack<DTOAccountTransferTargetResult> back, final ErrorCallBack error) {

        dataStore.selectCustomerByCustomerId(customerId, new DataCallBack<List<Customers>>() {
            @Override
            public void success(List<Customers> customerList) {
                if (customerList != null && !customerList.isEmpty()) {
                    // Only the hashed customer number is taken here; the date and trans number
                    // used for the result are read from the customer again after the refresh.
                    refreshAccountTransferByTransNo(customerId, data, customerList.get(0).getHashedCustomerNumber(), back, error);
                } else {
                    error.error(CustomErrorFactory.getSystemError(context, null, "00", "043"));
                }
            }
        }, error);
    }

    /**
     * Reads the locally stored history before it is replaced, so the trans number written to the
     * customer comes from the old rows rather than from the DA00000270 response.
     */
    public final void refreshAccountTransferByTransNo(final int customerId, final DA00000270ResponseData data, final String transFromHCId, final DataCallBack<DTOAccountTransferTargetResult> back, final ErrorCallBack error) {
        dataStore.selectAcTranHisListByHasTranNo(transFromHCId, new DataCallBack<List<AccountTransHistoryList>>() {
            @Override
            public void success(List<AccountTransHistoryList> accountTransHistoryList) {
                // The response timestamp is parsed with the pattern yyyy-MM-dd-HH:mm:ss.SSS, which
                // has a dash between date and time, while the update timestamp uses the separate
                // pattern yyyy-MM-dd HH:mm:ss with a space.
                Date date = DateHelper.getDate(data.getResponseDateTime(), "yyyy-MM-dd-HH:mm:ss.SSS");
                // An empty history gives the empty string; one or more rows give the number of row
                // 0, whatever order the query returns them in.
                String transNo = accountTransHistoryList.size() == 0 ? "" : accountTransHistoryList.get(0).getTransNo();
                // The customer update must succeed before the owned from-list is refreshed; the
                // trans number, the parsed response date and the current time are passed together
                // to updateCustomerByCustomerIdWithSpareItem2.
                dataStore.updateCustomerByCustomerIdWithSpareItem2(customerId, transNo, date, DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"), new DataCallBack<Boolean>() {
                    @Override
                    public void success(Boolean done) {
                        refreshOwnedFromList(customerId, data, transFromHCId, back, error);
                    }
                }, error);
            }
        }, error);
    }

    /**
     * Replaces the customer's owned from-account rows: the old rows are deleted first and the new
     * ones are built only inside the delete's success callback, so a failed delete leaves the old
     * rows in place and stops the chain.
     */
    public final void refreshOwnedFromList(final int customerId, final DA00000270ResponseData data, final String transFromHCId, final DataCallBack<DTOAccountTransferTargetResult> back, final ErrorCallBack error) {
        dataStore.deleteOwnedByHashCustNumber(transFromHCId, new DataCallBack<Boolean>() {
            @Override
            public void success(Boolean done) {
                // Only the first result entry of the response is read; each of its from-accounts
                // becomes one row keyed by transFromHCId, e.g. a response listing 2 accounts
                // yields 2 rows.
                DA00000270ResponseData.DA270Result da270Result = data.getResult().get(0);
                List<OwnedAccountFromList> ownedAccountFromListList = new ArrayList<>();
                for (int i = 0; i < da270Result.getAccountFromList().size(); i++) {
                    OwnedAccountFromList ownedAccountFromList = new OwnedAccountFromList();
                    ownedAccountFromList.setHashedCustomerNumber(transFromHCId);
                    ownedAccountFromList.setSelectAccountFrom(da270Result.getAccountFromList().get(i).getSelectAccountFrom());
                    ownedAccountFromList.setBranchFrom(da270Result.getAccountFromList().get(i).getBranchFrom());
                    ownedAccountFromList.setAccountTypeFrom(da270Result.getAccountFromList().get(i).getAccountTypeFrom());
                    ownedAccountFromList.setAccountNoFrom(da270Result.getAccountFromList().get(i).getAccountNoFrom());
                    // New rows start with delete flag 0, and their created and updated timestamps
                    // are both set from the current time.
                    ownedAccountFromList.setDeleteFlag(0);
                    ownedAccountFromList.setCreatedDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                    ownedAccountFromList.setUpdateDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                    ownedAccountFromListList.add(ownedAccountFromList);
                }
                // The built list may be empty when the response lists no from-accounts; it is
                // still passed to the insert, and the chain then continues with the next table.
                saveOwnedFromList(customerId, data, ownedAccountFromListList, transFromHCId, back, error);
            }
        }, error);
    }

    /**
     * Inserts the rebuilt rows and only after the insert succeeds moves on to the trans-to table,
     * so the table refreshes run strictly one after another.
     */
    public final void saveOwnedFromList(final int customerId, final DA00000270ResponseData data, List<OwnedAccountFromList> ownedAccountFromListList, final String transFromHCId, final DataCallBack<DTOAccountTransferTargetResult> back, final ErrorCallBack error) {
        dataStore.insertOwnedFromList(ownedAccountFromListList, new DataCallBack<Boolean>() {
            @Override
            public void success(Boolean done) {
                refreshAccountTransToList(customerId, data, transFromHCId, back, error);

            }
        }, error);
    }

    /**
     * Same delete-then-rebuild step for the trans-to table; these rows come from getAccountToList
     * of the first result entry and are keyed by transFromHCId.
     */
    public final void refreshAccountTransToList(final int customerId, final DA00000270ResponseData data, final String transFromHCId, final DataCallBack<DTOAccountTransferTargetResult> back, final ErrorCallBack error) {
        dataStore.deleteAccountTransToList(transFromHCId, new DataCallBack<Boolean>() {
            @Override
            public void success(Boolean done) {
                DA00000270ResponseData.DA270Result da270ResultTo = data.getResult().get(0);
                List<AccountTransToList> accountTransToListList = new ArrayList<>();
                for (int j = 0; j < da270ResultTo.getAccountToList().size(); j++) {
                    AccountTransToList accountTransToList = new AccountTransToList();
                    accountTransToList.setHashedCustomerNumber(transFromHCId);
                    accountTransToList.setSelectAccountTo(da270ResultTo.getAccountToList().get(j).getSelectAccountTo());
                    accountTransToList.setBranchTo(da270ResultTo.getAccountToList().get(j).getBranchTo());
                    accountTransToList.setAccountTypeTo(da270ResultTo.getAccountToList().get(j).getAccountTypeTo());
                    accountTransToList.setAccountNoTo(da270ResultTo.getAccountToList().get(j).getAccountNoTo());
                    // The destination name is stored as an empty string on every row instead of
                    // being copied from the response.
                    accountTransToList.setAccountNameTo("");
                    accountTransToList.setDeleteFlag(0);
                    accountTransToList.setCreatedDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                    accountTransToList.setUpdateDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                    accountTransToListList.add(accountTransToList);
                }
                saveAccountTransToList(customerId, data, accountTransToListList, transFromHCId, back, error);
            }
        }, error);
    }

    /**
     * Inserts the trans-to rows and, once that succeeds, starts the history refresh.
     */
    public final void saveAccountTransToList(final int customerId, final DA00000270ResponseData data, List<AccountTransToList> accountTransToListList, final String transFromHCId, final DataCallBack<DTOAccountTransferTargetResult> back, final ErrorCallBack error) {
        dataStore.insertAccTranToList(accountTransToListList, new DataCallBack<Boolean>() {
            @Override
            public void success(Boolean done) {
                refreshAccountTransHistoryList(customerId, data, transFromHCId, back, error);
            }
        }, error);
    }

    /**
     * Replaces the account transfer history rows with the response's history list; each row copies
     * date, number, destination, price, name and status and gets delete flag 0 and fresh
     * timestamps.
     */
    public final void refreshAccountTransHistoryList(final int customerId, final DA00000270ResponseData data, final String transFromHCId, final DataCallBack<DTOAccountTransferTargetResult> back, final ErrorCallBack error) {
        dataStore.deleteAccountTransHisList(transFromHCId, new DataCallBack<Boolean>() {
            @Override
            public void success(Boolean done) {
                DA00000270ResponseData.DA270Result da270Result = data.getResult().get(0);
                List<AccountTransHistoryList> accountTransHistoryListList = new ArrayList<>();
                for (int j = 0; j < da270Result.getTransHistoryList().size(); j++) {
                    AccountTransHistoryList accountTransHistoryList = new AccountTransHistoryList();
                    accountTransHistoryList.setHashedCustomerNumber(transFromHCId);
                    accountTransHistoryList.setTransDate(da270Result.getTransHistoryList().get(j).getTransDate());
                    accountTransHistoryList.setTransNo(da270Result.getTransHistoryList().get(j).getTransNo());
                    accountTransHistoryList.setTransBankNameTo(da270Result.getTransHistoryList().get(j).getTransBankNameTo());
                    accountTransHistoryList.setTransBranchTo(da270Result.getTransHistoryList().get(j).getTransBranchTo());
                    accountTransHistoryList.setTransAccountTypeTo(da270Result.getTransHistoryList().get(j).getTransAccountTypeTo());
                    accountTransHistoryList.setTransAccountNoTo(da270Result.getTransHistoryList().get(j).getTransAccountNoTo());
                    accountTransHistoryList.setTransPrice(da270Result.getTransHistoryList().get(j).getTransPrice());
                    accountTransHistoryList.setTransNameTo(da270Result.getTransHistoryList().get(j).getTransNameTo());
                    accountTransHistoryList.setTransStatus(da270Result.getTransHistoryList().get(j).getTransStatus());
                    accountTransHistoryList.setDeleteFlag(0);
                    accountTransHistoryList.setCreatedDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                    accountTransHistoryList.setUpdateDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                    accountTransHistoryListList.add(accountTransHistoryList);
                }
                // customerId is carried through so the customer can be read again after the last
                // insert.
                saveAccountTransHistoryAndLoad(customerId, data, accountTransHistoryListList, back, error);
            }
        }, error);
    }

    /**
     * After the last insert the customer is read again, so the values handed to the read path
     * (getSpareItem2, hashed number, returned account trans number) are taken after the earlier
     * customer update rather than before it; a missing customer at this point still ends in the
     * system error.
     */
    public final void saveAccountTransHistoryAndLoad(final int customerId, final DA00000270ResponseData data, List<AccountTransHistoryList> accountTransHistoryListList, final DataCallBack<DTOAccountTransferTargetResult> back, final ErrorCallBack error) {
        dataStore.insertAcTranHisList(accountTransHistoryListList, new DataCallBack<Boolean>() {
            @Override
            public void success(Boolean done) {
                dataStore.selectCustomerByCustomerId(customerId, new DataCallBack<List<Customers>>() {
                    @Override
                    public void success(List<Customers> customerList) {
                        if (customerList != null && !customerList.isEmpty()) {
                            loadAccountTransferTargetFromOwnedList(customerList.get(0).getSpareItem2(), customerList.get(0).getHashedCustomerNumber(), customerList.get(0).getReturnedAccountTransNo(), data, back, error);
                        } else {
                            error.error(CustomErrorFactory.getSystemError(context, null, "00", "043"));
                        }
                    }
                }, error);
            }
        }, error);
    }

    /**
     * Local-only route for owned transfer targets: it looks the customer up and starts the owned
     * read path with null response data. Note the argument order: getSpareItem1 goes into the date
     * parameter and getReturnedTransNo into spareItem1, and buildOwnTargetAccountResult later
     * stores them as history date and returned trans number.
     */
    @Override
    public void fetchOwnedAccountTransferTargetAccount(final int customerId, final DataCallBack<DTOGetOwnTargetAccountResult> back, final ErrorCallBack error) {
        CommonHelper.logConcat("customerId:", customerId, "MHTransferLogUseCase fetchOwnedAccountTransferTargetAccount Begin");
        dataStore.selectCustomerByCustomerId(customerId, new DataCallBack<List<Customers>>() {
            @Override
            public void success(List<Customers> customerList) {
                if (customerList != null && !customerList.isEmpty()) {
                    loadOwnedAccountFromList(customerList.get(0).getSpareItem1(), customerList.get(0).getReturnedTransNo(), null, customerList.get(0).getHashedCustomerNumber(), back, error);
                } else {
                    error.error(CustomErrorFactory.getSystemError(context, null, "00", "043"));
                }
            }
        }, error);
    }

    /**
     * Server route for owned transfer targets: it calls DA00000170, runs transferProfiling with
     * the returned session id when there is one, then refreshes the local tables from the response
     * and ends on the same read path as fetchOwnedAccountTransferTargetAccount.
     */
    @Override
    public void getOwnedAccountTransferTargetAccount(final int customerId, final DataCallBack<DTOGetOwnTargetAccountResult> back, final ErrorCallBack error) {
        CommonHelper.logConcat("customerId:", customerId, "MHTransferLogUseCase getOwnedAccountTransferTargetAccount Begin");
        dataStore.callDA00000170(new DataCallBack<DA00000170ResponseData>() {
            @Override
            public void success(final DA00000170ResponseData data) {
                // The session id comes from the first result entry; profiling is skipped for a
                // null or empty id, and both branches continue with the same call, so only the
                // timing differs: with an id, loading waits until transferProfiling succeeds.
                final String sessionId = data.getResult().get(0).getSessionId();
                CommonHelper.logConcatStrings("sessionId:", sessionId, "——振込振替履歴->getOwnedAccountTransferTargetAccount->DA00000170");
                if (sessionId != null && !"".equals(sessionId)) {
                    // A new MHDirectCardUseCaseImpl is created for each call using this object's
                    // context; a profiling failure goes to the same error callback, and loading is
                    // then not started from here.
                    MHDirectCardUseCaseImpl mhDirectCardUseCase = new MHDirectCardUseCaseImpl(context);
                    mhDirectCardUseCase.transferProfiling(sessionId, new DataCallBack<String>() {
                        @Override
                        public void success(String result) {
                            loadOwnedTransferTargetWithHistory(data, customerId, back, error);
                        }
                    }, error);
                } else {
                    loadOwnedTransferTargetWithHistory(data, customerId, back, error);
                }

            }
        }, error);
    }

    /**
     * Reads the customer and then the locally stored trans history before that history is
     * refreshed, taking the first row's trans number or an empty string when there are no rows,
     * plus the current time as update date, and hands them to the customer update.
     */
    public final void loadOwnedTransferTargetWithHistory(final DA00000170ResponseData data, final int customerId, final DataCallBack<DTOGetOwnTargetAccountResult> back, final ErrorCallBack error) {
        dataStore.selectCustomerByCustomerId(customerId, new DataCallBack<List<Customers>>() {
            @Override
            public void success(List<Customers> customerList) {
                if (customerList != null && !customerList.isEmpty()) {
                    final String hashedCustomerNumber = customerList.get(0).getHashedCustomerNumber();
                    dataStore.getTranHisListByHasCusNum(hashedCustomerNumber, new DataCallBack<List<TransHistoryList>>() {
                        @Override
                        public void success(List<TransHistoryList> transHistoryList) {
                            // The history is read by getTranHisListByHasCusNum before it is
                            // replaced, so the number stored on the customer is taken from the old
                            // rows.
                            String transNo = transHistoryList.size() == 0 ? "" : transHistoryList.get(0).getTransNo();
                            String updateDate = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");
                            updateCustomersAndRefreshAccountFrom(data, customerId, transNo, updateDate, hashedCustomerNumber, back, error);
                        }
                    }, error);
                } else {
                    error.error(CustomErrorFactory.getSystemError(context, null, "00", "043"));
                }

            }
        }, error);
    }

    /**
     * The response time is parsed here with the same dash-separated pattern used on the DA00000270
     * route, and the customer update must succeed before the from-account table is replaced.
     */
    public final void updateCustomersAndRefreshAccountFrom(final DA00000170ResponseData data, final int customerId, final String transNo, final String updateDate, final String hashedCustomerNumber, final DataCallBack<DTOGetOwnTargetAccountResult> back, final ErrorCallBack error) {
        Date date = DateHelper.getDate(data.getResponseDateTime(), "yyyy-MM-dd-HH:mm:ss.SSS");
        dataStore.updataCustomersById(customerId, transNo, date, updateDate, new DataCallBack<Boolean>() {
            @Override
            public void success(Boolean done) {
                refreshOwnedAccountFromList(data, customerId, hashedCustomerNumber, back, error);
            }
        }, error);
    }

    /**
     * Deletes and then rebuilds the from-account rows for the hashed customer number from the
     * first DA00000170 result entry, inserting them only after the delete succeeds and starting
     * the to-account refresh only after the insert succeeds.
     */
    public final void refreshOwnedAccountFromList(final DA00000170ResponseData data, final int customerId, final String hashedCustomerNumber, final DataCallBack<DTOGetOwnTargetAccountResult> back, final ErrorCallBack error) {
        dataStore.deleteAccountFromList(hashedCustomerNumber, new DataCallBack<Boolean>() {
            @Override
            public void success(Boolean done) {
                DA00000170ResponseData.DA170Result da170Result = data.getResult().get(0);
                List<AccountFromList> accountFromListList = new ArrayList<>();
                for (int i = 0; i < da170Result.getAccountFromList().size(); i++) {
                    AccountFromList accountFromList = new AccountFromList();
                    accountFromList.setHashedCustomerNumber(hashedCustomerNumber);
                    accountFromList.setSelectAccountFrom(da170Result.getAccountFromList().get(i).getSelectAccountFrom());
                    accountFromList.setBranchFrom(da170Result.getAccountFromList().get(i).getBranchFrom());
                    accountFromList.setAccountTypeFrom(da170Result.getAccountFromList().get(i).getAccountTypeFrom());
                    accountFromList.setAccountNoFrom(da170Result.getAccountFromList().get(i).getAccountNoFrom());
                    accountFromList.setDeleteFlag(0);
                    accountFromList.setCreatedDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                    accountFromList.setUpdateDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                    accountFromListList.add(accountFromList);
                }
                // The insert runs inside the delete's success callback, so it only follows a
                // successful delete of the customer's old from-account rows.
                dataStore.insertAccountFromList(accountFromListList, new DataCallBack<Boolean>() {
                    @Override
                    public void success(Boolean done) {
                        refreshOwnedAccountToList(data, customerId, hashedCustomerNumber, back, error);
                    }
                }, error);
            }
        }, error);
    }

    /**
     * Same replace step for to-account rows; unlike the DA00000270 trans-to table, these rows copy
     * nickname, bank name and destination name from the response.
     */
    public final void refreshOwnedAccountToList(final DA00000170ResponseData data, final int customerId, final String hashedCustomerNumber, final DataCallBack<DTOGetOwnTargetAccountResult> back, final ErrorCallBack error) {
        dataStore.deleteAccountToList(hashedCustomerNumber, new DataCallBack<Boolean>() {
            @Override
            public void success(Boolean done) {
                DA00000170ResponseData.DA170Result da170Result = data.getResult().get(0);
                List<AccountToList> accountToListList = new ArrayList<>();
                for (int j = 0; j < da170Result.getAccountToList().size(); j++) {
                    AccountToList accountToList = new AccountToList();
                    accountToList.setHashedCustomerNumber(hashedCustomerNumber);
                    accountToList.setSelectAccountTo(da170Result.getAccountToList().get(j).getSelectAccountTo());
                    accountToList.setNickNameTo(da170Result.getAccountToList().get(j).getNickNameTo());
                    accountToList.setBankNameTo(da170Result.getAccountToList().get(j).getBankNameTo());
                    accountToList.setBranchTo(da170Result.getAccountToList().get(j).getBranchTo());
                    accountToList.setAccountTypeTo(da170Result.getAccountToList().get(j).getAccountTypeTo());
                    accountToList.setAccountNoTo(da170Result.getAccountToList().get(j).getAccountNoTo());
                    accountToList.setAccountNameTo(da170Result.getAccountToList().get(j).getAccountNameTo());
                    accountToList.setDeleteFlag(0);
                    accountToList.setCreatedDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                    accountToList.setUpdateDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                    accountToListList.add(accountToList);
                }
                dataStore.insertAccountTOList(accountToListList, new DataCallBack<Boolean>() {
                    @Override
                    public void success(Boolean done) {
                        refreshTransHistoryListFromResponse(data, customerId, hashedCustomerNumber, back, error);
                    }
                }, error);   //保存收款人口座情报
            }
        }, error);
    }

    /**
     * Replaces the trans history rows; compared with the DA00000270 history these rows also carry
     * charge, sender name and the regist message. After the insert succeeds the customer is read
     * again to start the read path.
     */
    public final void refreshTransHistoryListFromResponse(final DA00000170ResponseData data, final int customerId, final String hashedCustomerNumber, final DataCallBack<DTOGetOwnTargetAccountResult> back, final ErrorCallBack error) {
        dataStore.deleteTransHistoryList(hashedCustomerNumber, new DataCallBack<Boolean>() {
            @Override
            public void success(Boolean done) {
                // This runs inside the delete callback, so the rows are built from the response
                // only after the old history has been deleted.
                DA00000170ResponseData.DA170Result da170Result = data.getResult().get(0);
                List<TransHistoryList> transHistoryListList = new ArrayList<>();
                for (int k = 0; k < da170Result.getTransHistoryList().size(); k++) {
                    TransHistoryList transHistoryList = new TransHistoryList();
                    transHistoryList.setHashedCustomerNumber(hashedCustomerNumber);
                    transHistoryList.setTransDate(da170Result.getTransHistoryList().get(k).getTransDate());
                    transHistoryList.setTransNo(da170Result.getTransHistoryList().get(k).getTransNo());
                    transHistoryList.setTransBankNameTo(da170Result.getTransHistoryList().get(k).getTransBankNameTo());
                    transHistoryList.setTransBranchTo(da170Result.getTransHistoryList().get(k).getTransBranchTo());
                    transHistoryList.setTransAccountTypeTo(da170Result.getTransHistoryList().get(k).getTransAccountTypeTo());
                    transHistoryList.setTransAccountNoTo(da170Result.getTransHistoryList().get(k).getTransAccountNoTo());
                    transHistoryList.setTransPrice(da170Result.getTransHistoryList().get(k).getTransPrice());
                    transHistoryList.setTransCharge(da170Result.getTransHistoryList().get(k).getTransCharge());
                    transHistoryList.setTransNameTo(da170Result.getTransHistoryList().get(k).getTransNameTo());
                    transHistoryList.setTransNameFrom(da170Result.getTransHistoryList().get(k).getTransNameFrom());
                    transHistoryList.setTransStatus(da170Result.getTransHistoryList().get(k).getTransStatus());
                    transHistoryList.setTransRegistMsg(da170Result.getTransHistoryList().get(k).getTransRegistMsg());
                    transHistoryList.setDeleteFlag(0);
                    transHistoryList.setCreatedDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                    transHistoryList.setUpdateDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                    transHistoryListList.add(transHistoryList);
                }
                dataStore.insertTransHistoryList(transHistoryListList, new DataCallBack<Boolean>() {
                    @Override
                    public void success(Boolean done) {
                        loadOwnedTransferTargetFromCustomer(data, customerId, back, error);
                    }
                }, error);  //保存振込振替履歴信息
            }
        }, error);
    }

    /**
     * Rereads the customer after all refreshes and starts the owned read path with the response,
     * so box and name fields are filled from it; the same spareItem1 and returnedTransNo argument
     * order as on the fetch route applies.
     */
    public final void loadOwnedTransferTargetFromCustomer(final DA00000170ResponseData data, final int customerId, final DataCallBack<DTOGetOwnTargetAccountResult> back, final ErrorCallBack error) {
        dataStore.selectCustomerByCustomerId(customerId, new DataCallBack<List<Customers>>() {
            @Override
            public void success(List<Customers> customerList) {
                if (customerList != null && !customerList.isEmpty()) {
                    loadOwnedAccountFromList(customerList.get(0).getSpareItem1(), customerList.get(0).getReturnedTransNo(), data, customerList.get(0).getHashedCustomerNumber(), back, error);
                } else {
                    error.error(CustomErrorFactory.getSystemError(context, null, "00", "043"));
                }
            }
        }, error);
    }

    /**
     * Second read step, called from loadOwnedAccountFromList: it reads to-accounts by hashed
     * customer number and forwards both lists to buildOwnTargetAccountResult.
     */
    public final void loadOwnedAccountToList(final Date date, final String spareItem1, final DA00000170ResponseData data, final String hashedCustomerNumber, final List<AccountFromList> accountFromList, final DataCallBack<DTOGetOwnTargetAccountResult> back, final ErrorCallBack error) {
        dataStore.selectAccountToistByHCId(hashedCustomerNumber, new DataCallBack<List<AccountToList>>() {
            @Override
            public void success(final List<AccountToList> accountToList) {
                buildOwnTargetAccountResult(date, spareItem1, data, hashedCustomerNumber, accountFromList, accountToList, back, error);

            }
        }, error);
    }

    /**
     * First read step of the owned path, shared by the fetch and get routes; it reads
     * from-accounts and passes them to loadOwnedAccountToList, which is declared above it but runs
     * after it.
     */
    public final void loadOwnedAccountFromList(final Date date, final String spareItem1, final DA00000170ResponseData data, final String hashedCustomerNumber, final DataCallBack<DTOGetOwnTargetAccountResult> back, final ErrorCallBack error) {

        dataStore.selectAccountFromListByHCId(hashedCustomerNumber, new DataCallBack<List<AccountFromList>>() {
            @Override
            public void success(final List<AccountFromList> accountFromList) {

                loadOwnedAccountToList(date, spareItem1, data, hashedCustomerNumber, accountFromList, back, error);

            }
        }, error);
    }

    /**
     * Last read step: it queries trans history rows and converts from-accounts, to-accounts and
     * history into DTOs one for one in query order, then sets the returned trans number and
     * history date from the values carried through the chain.
     */
    public final void buildOwnTargetAccountResult(final Date date, final String spareItem1, final DA00000170ResponseData data, final String hashedCustomerNumber, final List<AccountFromList> accountFromList, final List<AccountToList> accountToList, final DataCallBack<DTOGetOwnTargetAccountResult> back, final ErrorCallBack error) {
        dataStore.selectTransHistoryListByHCId(hashedCustomerNumber, new DataCallBack<List<TransHistoryList>>() {
            @Override
            public void success(List<TransHistoryList> transHistoryList) {
                DTOGetOwnTargetAccountResult result = new DTOGetOwnTargetAccountResult();
                List<DTOAccountFromList> accountFrom = new ArrayList<>();
                for (int i = 0; i < accountFromList.size(); i++) {
                    DTOAccountFromList dtoAccountFromList = new DTOAccountFromList();
                    dtoAccountFromList.setAccountFromId(accountFromList.get(i).getAccountFromId());
                    dtoAccountFromList.setHashedCustomerNumber(accountFromList.get(i).getHashedCustomerNumber());
                    dtoAccountFromList.setSelectAccountFrom(accountFromList.get(i).getSelectAccountFrom());
                    dtoAccountFromList.setBranchFrom(accountFromList.get(i).getBranchFrom());
                    dtoAccountFromList.setAccountTypeFrom(accountFromList.get(i).getAccountTypeFrom());
                    dtoAccountFromList.setAccountNoFrom(accountFromList.get(i).getAccountNoFrom());
                    accountFrom.add(dtoAccountFromList);
                }
                result.setAccountFromList(accountFrom);
                List<DTOAccountToList> AccountToList = new ArrayList<>();
                for (int j = 0; j < accountToList.size(); j++) {
                    DTOAccountToList dtoAccountToList = new DTOAccountToList();
                    dtoAccountToList.setAccountToId(accountToList.get(j).getAccountToId());
                    dtoAccountToList.setHashedCustomerNumber(accountToList.get(j).getHashedCustomerNumber());
                    dtoAccountToList.setSelectAccountTo(accountToList.get(j).getSelectAccountTo());
                    dtoAccountToList.setNickNameTo(accountToList.get(j).getNickNameTo());
                    dtoAccountToList.setBankNameTo(accountToList.get(j).getBankNameTo());
                    dtoAccountToList.setBranchTo(accountToList.get(j).getBranchTo());
                    dtoAccountToList.setAccountTypeTo(accountToList.get(j).getAccountTypeTo());
                    dtoAccountToList.setAccountNoTo(accountToList.get(j).getAccountNoTo());
                    dtoAccountToList.setAccountNameTo(accountToList.get(j).getAccountNameTo());
                    AccountToList.add(dtoAccountToList);
                }
                result.setAccountToList(AccountToList);
                List<DTOTransHistoryList> transHistoryInfoList = new ArrayList<>();
                for (int k = 0; k < transHistoryList.size(); k++) {
                    DTOTransHistoryList transHistoryInfo = new DTOTransHistoryList();
                    transHistoryInfo.setTransHistoryId(transHistoryList.get(k).getTransHistoryId());
                    transHistoryInfo.setHashedCustomerNumber(transHistoryList.get(k).getHashedCustomerNumber());
                    transHistoryInfo.setTransDate(transHistoryList.get(k).getTransDate());
                    transHistoryInfo.setTransNo(transHistoryList.get(k).getTransNo());
                    transHistoryInfo.setTransBankNameTo(transHistoryList.get(k).getTransBankNameTo());
                    transHistoryInfo.setTransBranchTo(transHistoryList.get(k).getTransBranchTo());
                    transHistoryInfo.setTransAccountTypeTo(transHistoryList.get(k).getTransAccountTypeTo());
                    transHistoryInfo.setTransAccountNoTo(transHistoryList.get(k).getTransAccountNoTo());
                    transHistoryInfo.setTransPrice(transHistoryList.get(k).getTransPrice());
                    transHistoryInfo.setTransCharge(transHistoryList.get(k).getTransCharge());
                    transHistoryInfo.setTransNameTo(transHistoryList.get(k).getTransNameTo());
                    transHistoryInfo.setTransNameFrom(transHistoryList.get(k).getTransNameFrom());
                    transHistoryInfo.setTransStatus(transHistoryList.get(k).getTransStatus());
                    transHistoryInfo.setTransRegistMsg(transHistoryList.get(k).getTransRegistMsg());
                    transHistoryInfo.setUpdateDate(transHistoryList.get(k).getUpdateDate());
                    transHistoryInfoList.add(transHistoryInfo);
                }
                result.setTransHistoryList(transHistoryInfoList);
                result.setReturnedTransNo(spareItem1);
                result.setTransHistoryDate(date);

                // With a DA00000170 response the four display fields come from its first result
                // entry and ForceUpdate from the first common header when one exists; on the fetch
                // route all four are empty strings and ForceUpdate is left unset.
                if (data != null) {
                    result.setOutknKzBox(data.getResult().get(0).getOutknKzBox());
                    result.setOutknCustNmUmu(data.getResult().get(0).getOutknCustNmUmu());
                    result.setOutknCustNm(data.getResult().get(0).getOutknCustNm());
                    result.setInknKzRadio(data.getResult().get(0).getInknKzRadio());
                    if (data.getCommonHeader() != null) {
                        result.setForceUpdate(new ForceUpdate(data.getCommonHeader().get(0).getAndroidLink(), data.getCommonHeader().get(0).getAndroidForceUpdateFlag()));
                    }
                } else {
                    result.setOutknKzBox("");
                    result.setOutknCustNmUmu("");
                    result.setOutknCustNm("");
                    result.setInknKzRadio("");
                }

                // Both end markers are logged whatever the route, and this is the only place the
                // owned-target chains call back.
                LogHelper.d("MHTransferLogUseCase ", "fetchOwnedAccountTransferTargetAccount End Or");
                LogHelper.d("MHTransferLogUseCase ", "getOwnedAccountTransferTargetAccount End");
                back.success(result);
            }
        }, error);
    }

    /**
     * Builds one transfer's detail: it looks the customer up through
     * selectCustomerByCustomerIdDataStore, reads the first stored trans number as dbTransNo (an
     * empty string when there is none), and continues to the API calls with the requested transNo.
     */
    @Override
    public void getTransHistoryDetail(final String transNo, final int customerId, final DataCallBack<DTOTransHistoryDetailResult> back, final ErrorCallBack error) {
        CommonHelper.logConcatStrings("transNo:", transNo, "MHTransferLogUseCase getTransHistoryDetail Begin");
        dataStore.selectCustomerByCustomerIdDataStore(customerId, new DataCallBack<List<Customers>>() {
            @Override
            public void success(List<Customers> customerList) {
                if (customerList != null && !customerList.isEmpty()) {
                    dataStore.selectTransNo(customerList.get(0).getHashedCustomerNumber(), new DataCallBack<List<String>>() {
                        @Override
                        public void success(List<String> dbTransNoList) {
                            // dbTransNo, not the requested transNo, is what
                            // updateCustomerWithTransResult later writes to the customer; transNo
                            // is used only to query DA00000260 and to pick the regist message.
                            String dbTransNo = dbTransNoList.size() != 0 ? dbTransNoList.get(0) : "";
                            fetchTransHistoryDetail(transNo, dbTransNo, customerList.get(0).getHashedCustomerNumber(), customerId, back, error);
                        }
                    }, error);
                } else {
                    error.error(CustomErrorFactory.getSystemError(context, null, "00", "043"));
                }

            }
        }, error);
    }

    /**
     * Calls DA00000170 and continues only when its error code is exactly "0"; any other value,
     * including null, ends in the system error. Otherwise it may profile the session, then calls
     * DA00000260 for transNo and maps its first result entry into the detail DTO before refreshing
     * the tables from the DA00000170 response.
     */
    public final void fetchTransHistoryDetail(final String transNo, final String dbTransNo, final String hashedCustomerNumber, final int customerId, final DataCallBack<DTOTransHistoryDetailResult> back, final ErrorCallBack error) {
        dataStore.callDA00000170(new DataCallBack<DA00000170ResponseData>() {
            @Override
            public void success(final DA00000170ResponseData data) {
                if ("0".equals(data.getErrorCode())) {
                    final String sessionId = data.getResult().get(0).getSessionId();
                    CommonHelper.logConcatStrings("sessionId:", sessionId, "——振込振替履歴->getTransHistoryDetail->DA00000170");
                    // The profiling branch and the direct branch build the same DTO field for
                    // field, so a change to the mapping has to be made in both places.
                    if (sessionId != null && !"".equals(sessionId)) {
                        MHDirectCardUseCaseImpl mhDirectCardUseCase = new MHDirectCardUseCaseImpl(context);
                        mhDirectCardUseCase.transferProfiling(sessionId, new DataCallBack<String>() {
                            @Override
                            public void success(String result) {
                                dataStore.callDA00000260(transNo, new DataCallBack<DA00000260ResponseData>() {
                                    @Override
                                    public void success(DA00000260ResponseData response) {
                                        // Only the first DA00000260 result entry is mapped;
                                        // transRegistMsg is not set here but later, from the
                                        // matching DA00000170 history row.
                                        DA00000260ResponseData.DA260Result da260Result = response.getResult().get(0);
                                        DTOTransHistoryDetailResult dtoTransHistoryDetailResult = new DTOTransHistoryDetailResult();
                                        dtoTransHistoryDetailResult.setTransNo(da260Result.getTransNo());
                                        dtoTransHistoryDetailResult.setTransDate(da260Result.getTransDate());
                                        dtoTransHistoryDetailResult.setTransStatus(da260Result.getTransStatus());
                                        dtoTransHistoryDetailResult.setTransBranchFrom(da260Result.getTransBranchFrom());
                                        dtoTransHistoryDetailResult.setTransAccountTypeFrom(da260Result.getTransAccountTypeFrom());
                                        dtoTransHistoryDetailResult.setTransAccountNoFrom(da260Result.getTransAccountNoFrom());
                                        dtoTransHistoryDetailResult.setTransNameFrom(da260Result.getTransNameFrom());
                                        dtoTransHistoryDetailResult.setTransBankNameTo(da260Result.getTransBankNameTo());
                                        dtoTransHistoryDetailResult.setTransBranchTo(da260Result.getTransBranchTo());
                                        dtoTransHistoryDetailResult.setTransAccountTypeTo(da260Result.getTransAccountTypeTo());
                                        dtoTransHistoryDetailResult.setTransAccountNoTo(da260Result.getTransAccountNoTo());
                                        dtoTransHistoryDetailResult.setTransNameTo(da260Result.getTransNameTo());
                                        dtoTransHistoryDetailResult.setTransPrice(da260Result.getTransPrice());
                                        dtoTransHistoryDetailResult.setTransCharge(da260Result.getTransCharge());
                                        dtoTransHistoryDetailResult.setTransOutPrice(da260Result.getTransOutPrice());
                                        dtoTransHistoryDetailResult.setTransFixedDate(da260Result.getTransFixedDate());
                                        // ForceUpdate follows the DA00000260 response's first
                                        // common header, not the DA00000170 one.
                                        if (response.getCommonHeader() != null) {
                                            dtoTransHistoryDetailResult.setForceUpdate(new ForceUpdate(response.getCommonHeader().get(0).getAndroidLink(), response.getCommonHeader().get(0).getAndroidForceUpdateFlag()));
                                        }

                                        refreshAccountFromListThenAccountTo(transNo, dbTransNo, hashedCustomerNumber, data, dtoTransHistoryDetailResult, customerId, back, error);

                                    }
                                }, error);
                            }
                        }, error);
                    } else {
                        // Path for a null or empty session id: DA00000260 is called at once,
                        // without profiling.
                        dataStore.callDA00000260(transNo, new DataCallBack<DA00000260ResponseData>() {
                            @Override
                            public void success(DA00000260ResponseData response) {
                                DA00000260ResponseData.DA260Result da260Result = response.getResult().get(0);
                                DTOTransHistoryDetailResult dtoTransHistoryDetailResult = new DTOTransHistoryDetailResult();
                                dtoTransHistoryDetailResult.setTransNo(da260Result.getTransNo());
                                dtoTransHistoryDetailResult.setTransDate(da260Result.getTransDate());
                                dtoTransHistoryDetailResult.setTransStatus(da260Result.getTransStatus());
                                dtoTransHistoryDetailResult.setTransBranchFrom(da260Result.getTransBranchFrom());
                                dtoTransHistoryDetailResult.setTransAccountTypeFrom(da260Result.getTransAccountTypeFrom());
                                dtoTransHistoryDetailResult.setTransAccountNoFrom(da260Result.getTransAccountNoFrom());
                                dtoTransHistoryDetailResult.setTransNameFrom(da260Result.getTransNameFrom());
                                dtoTransHistoryDetailResult.setTransBankNameTo(da260Result.getTransBankNameTo());
                                dtoTransHistoryDetailResult.setTransBranchTo(da260Result.getTransBranchTo());
                                dtoTransHistoryDetailResult.setTransAccountTypeTo(da260Result.getTransAccountTypeTo());
                                dtoTransHistoryDetailResult.setTransAccountNoTo(da260Result.getTransAccountNoTo());
                                dtoTransHistoryDetailResult.setTransNameTo(da260Result.getTransNameTo());
                                dtoTransHistoryDetailResult.setTransPrice(da260Result.getTransPrice());
                                dtoTransHistoryDetailResult.setTransCharge(da260Result.getTransCharge());
                                dtoTransHistoryDetailResult.setTransOutPrice(da260Result.getTransOutPrice());
                                dtoTransHistoryDetailResult.setTransFixedDate(da260Result.getTransFixedDate());
                                if (response.getCommonHeader() != null) {
                                    dtoTransHistoryDetailResult.setForceUpdate(new ForceUpdate(response.getCommonHeader().get(0).getAndroidLink(), response.getCommonHeader().get(0).getAndroidForceUpdateFlag()));
                                }
                                refreshAccountFromListThenAccountTo(transNo, dbTransNo, hashedCustomerNumber, data, dtoTransHistoryDetailResult, customerId, back, error);

                            }
                        }, error);
                    }
                } else {
                    error.error(CustomErrorFactory.getSystemError(context, null, "00", "043"));
                }
            }
        }, error);
    }

    /**
     * Unlike the owned-target refresh, the rows are built before the delete is issued; they are
     * inserted only after the delete succeeds, and the to-account refresh waits for the insert.
     */
    public final void refreshAccountFromListThenAccountTo(final String transNo, final String dbTransNo, final String hashedCustomerNumber, final DA00000170ResponseData data, final DTOTransHistoryDetailResult dtoTransHistoryDetailResult, final int customerId, final DataCallBack<DTOTransHistoryDetailResult> back, final ErrorCallBack error) {
        final DA00000170ResponseData.DA170Result da170Result = data.getResult().get(0);
        List<AccountFromList> accountFromList = new ArrayList<>();
        for (int i = 0; i < da170Result.getAccountFromList().size(); i++) {
            AccountFromList accountFrom = new AccountFromList();
            accountFrom.setHashedCustomerNumber(hashedCustomerNumber);
            accountFrom.setSelectAccountFrom(da170Result.getAccountFromList().get(i).getSelectAccountFrom());
            accountFrom.setBranchFrom(da170Result.getAccountFromList().get(i).getBranchFrom());
            accountFrom.setAccountTypeFrom(da170Result.getAccountFromList().get(i).getAccountTypeFrom());
            accountFrom.setAccountNoFrom(da170Result.getAccountFromList().get(i).getAccountNoFrom());
            accountFrom.setDeleteFlag(0);
            accountFrom.setCreatedDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
            accountFrom.setUpdateDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
            accountFromList.add(accountFrom);
        }
        dataStore.deleteAccountFromList(hashedCustomerNumber, new DataCallBack<Boolean>() {
            @Override
            public void success(Boolean done) {
                dataStore.insertAccountFromList(accountFromList, new DataCallBack<Boolean>() {
                    @Override
                    public void success(Boolean done) {
                        refreshAccountToListThenTransHistory(transNo, dbTransNo, hashedCustomerNumber, data, dtoTransHistoryDetailResult, customerId, back, error);
                    }
                }, error);
            }
        }, error);
    }

    /**
     * Same ordering for the to-account rows, which copy nickname, bank name and destination name
     * from the first DA00000170 result entry.
     */
    public final void refreshAccountToListThenTransHistory(final String transNo, final String dbTransNo, final String hashedCustomerNumber, final DA00000170ResponseData data, final DTOTransHistoryDetailResult dtoTransHistoryDetailResult, final int customerId, final DataCallBack<DTOTransHistoryDetailResult> back, final ErrorCallBack error) {
        final DA00000170ResponseData.DA170Result da170Result = data.getResult().get(0);
        List<AccountToList> accountToListList = new ArrayList<>();
        for (int j = 0; j < da170Result.getAccountToList().size(); j++) {
            AccountToList accountToList = new AccountToList();
            accountToList.setHashedCustomerNumber(hashedCustomerNumber);
            accountToList.setSelectAccountTo(da170Result.getAccountToList().get(j).getSelectAccountTo());
            accountToList.setNickNameTo(da170Result.getAccountToList().get(j).getNickNameTo());
            accountToList.setBankNameTo(da170Result.getAccountToList().get(j).getBankNameTo());
            accountToList.setBranchTo(da170Result.getAccountToList().get(j).getBranchTo());
            accountToList.setAccountTypeTo(da170Result.getAccountToList().get(j).getAccountTypeTo());
            accountToList.setAccountNoTo(da170Result.getAccountToList().get(j).getAccountNoTo());
            accountToList.setAccountNameTo(da170Result.getAccountToList().get(j).getAccountNameTo());
            accountToList.setDeleteFlag(0);
            accountToList.setCreatedDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
            accountToList.setUpdateDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
            accountToListList.add(accountToList);
        }
        dataStore.deleteAccountToList(hashedCustomerNumber, new DataCallBack<Boolean>() {
            @Override
            public void success(Boolean done) {
                dataStore.insertAccountTOList(accountToListList, new DataCallBack<Boolean>() {
                    @Override
                    public void success(Boolean done) {
                        refreshTransHistoryListThenUpdate(transNo, dbTransNo, hashedCustomerNumber, data, dtoTransHistoryDetailResult, customerId, back, error);
                    }
                }, error);
            }
        }, error);
    }

    /**
     * Rebuilds the trans history rows and, while doing so, picks out the regist message of the row
     * whose number equals the requested transNo; transNo must be non-null because equals is called
     * on it.
     */
    public final void refreshTransHistoryListThenUpdate(final String transNo, final String dbTransNo, final String hashedCustomerNumber, final DA00000170ResponseData data, final DTOTransHistoryDetailResult dtoTransHistoryDetailResult, final int customerId, final DataCallBack<DTOTransHistoryDetailResult> back, final ErrorCallBack error) {
        // The rows come from the first DA00000170 result entry, and every row is kept whether or
        // not its number matches transNo.
        final DA00000170ResponseData.DA170Result da170Result = data.getResult().get(0);
        List<TransHistoryList> transHistoryLists = new ArrayList<>();
        String transRegistMsg = "";
        for (int k = 0; k < da170Result.getTransHistoryList().size(); k++) {
            TransHistoryList transHistoryList = new TransHistoryList();
            transHistoryList.setHashedCustomerNumber(hashedCustomerNumber);
            transHistoryList.setTransDate(da170Result.getTransHistoryList().get(k).getTransDate());
            // When no row matches, the message stays an empty string and the DTO's transRegistMsg
            // is left unset; when several rows share the number the last one wins, e.g. matches at
            // positions 1 and 4 leave the message from position 4.
            if (transNo.equals(da170Result.getTransHistoryList().get(k).getTransNo())) {
                transRegistMsg = da170Result.getTransHistoryList().get(k).getTransRegistMsg();
                dtoTransHistoryDetailResult.setTransRegistMsg(transRegistMsg);
            }
            transHistoryList.setTransNo(da170Result.getTransHistoryList().get(k).getTransNo());
            transHistoryList.setTransBankNameTo(da170Result.getTransHistoryList().get(k).getTransBankNameTo());
            transHistoryList.setTransBranchTo(da170Result.getTransHistoryList().get(k).getTransBranchTo());
            transHistoryList.setTransAccountTypeTo(da170Result.getTransHistoryList().get(k).getTransAccountTypeTo());
            transHistoryList.setTransAccountNoTo(da170Result.getTransHistoryList().get(k).getTransAccountNoTo());
            transHistoryList.setTransPrice(da170Result.getTransHistoryList().get(k).getTransPrice());
            transHistoryList.setTransCharge(da170Result.getTransHistoryList().get(k).getTransCharge());
            transHistoryList.setTransNameTo(da170Result.getTransHistoryList().get(k).getTransNameTo());
            transHistoryList.setTransNameFrom(da170Result.getTransHistoryList().get(k).getTransNameFrom());
            transHistoryList.setTransStatus(da170Result.getTransHistoryList().get(k).getTransStatus());
            transHistoryList.setTransRegistMsg(da170Result.getTransHistoryList().get(k).getTransRegistMsg());
            transHistoryList.setDeleteFlag(0);
            transHistoryList.setCreatedDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
            transHistoryList.setUpdateDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
            transHistoryLists.add(transHistoryList);
        }
        // Copied into a final local so the anonymous callbacks below can read it.
        final String finalTransRegistMsg = transRegistMsg;
        dataStore.deleteTransHistoryList(hashedCustomerNumber, new DataCallBack<Boolean>() {
            @Override
            public void success(Boolean done) {
                dataStore.insertTransHistoryList(transHistoryLists, new DataCallBack<Boolean>() {
                    @Override
                    public void success(Boolean done) {
                        // The shared GlobalVariable.transRegistMsg is written only after both the
                        // delete and the insert succeed, so a failure anywhere earlier leaves the
                        // previous global value in place.
                        GlobalVariable.transRegistMsg = finalTransRegistMsg;
                        updateCustomerWithTransResult(dbTransNo, dtoTransHistoryDetailResult, customerId, back, error);
                    }
                }, error);
            }
        }, error);
    }

    /**
     * Writes dbTransNo and the current time to the customer; the detail DTO is handed together
     * with back to ResultForwardCallBack, which serves as the callback of this update, and no
     * other step in this chain calls back. back is a raw DataCallBack here.
     */
    public final void updateCustomerWithTransResult(String dbTransNo, DTOTransHistoryDetailResult dtoTransHistoryDetailResult, int customerId, DataCallBack back, ErrorCallBack error) {
        String updateDate = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");
        dataStore.updateCustomers(customerId, updateDate, dbTransNo, new ResultForwardCallBack(back, dtoTransHistoryDetailResult), error);     //更新交易票据
    }

    /**
     * Registers a transfer account: it calls DA00000250 with an empty first argument and
     * selectAccountTo, then DA00000170 and optional profiling, then replaces the from, to and
     * history tables before building the result from DA00000250. Here customerId is a String, and
     * the later steps use it as the hashed customer number for every delete and every row.
     */
    @Override
    public void createTransAccount(final String selectAccountTo, final String customerId, final DataCallBack<DTOCreateTransAccountResult> back, final ErrorCallBack error) {
        LogHelper.d("MHTransferLogUseCase createTransAccount Begin", "selectAccountTo:" + selectAccountTo + "customerId:" + customerId);
        // The DA00000250 response is kept as data for the rest of the chain and decides, through
        // its error code, which response fills the tables.
        dataStore.callDA00000250("", selectAccountTo, new DataCallBack<DA00000250ResponseData>() {
            @Override
            public void success(final DA00000250ResponseData data) {
                dataStore.callDA00000170(new DataCallBack<DA00000170ResponseData>() {
                    @Override
                    public void success(final DA00000170ResponseData data170) {
                        // DA00000170 is called after DA00000250 succeeds, whatever DA00000250's
                        // error code is; both responses are carried to the table refresh, which
                        // chooses which one to copy.
                        final String sessionId = data170.getResult().get(0).getSessionId();
                        CommonHelper.logConcatStrings("sessionId:", sessionId, "——振込振替履歴->createTransAccount->DA00000170");
                        if (sessionId != null && !"".equals(sessionId)) {
                            MHDirectCardUseCaseImpl mhDirectCardUseCase = new MHDirectCardUseCaseImpl(context);
                            mhDirectCardUseCase.transferProfiling(sessionId, new DataCallBack<String>() {
                                @Override
                                public void success(String result) {
                                    refreshAccountFromListForCreate(customerId, data, data170, back, error);
                                }
                            }, error);
                        } else {
                            refreshAccountFromListForCreate(customerId, data, data170, back, error);
                        }
                    }
                }, error);
            }
        }, error);
    }

    /**
     * Deletes the from-accounts keyed by the customerId string, then picks the source: an error
     * code of exactly "0" on the DA00000250 response copies DA00000170's from-accounts, any other
     * value copies DA00000250's own list.
     */
    public final void refreshAccountFromListForCreate(final String customerId, final DA00000250ResponseData data, final DA00000170ResponseData data170, final DataCallBack<DTOCreateTransAccountResult> back, final ErrorCallBack error) {
        dataStore.deleteAccountFromList(customerId, new DataCallBack<Boolean>() {
            @Override
            public void success(Boolean done) {
                List<AccountFromList> accountFromList = new ArrayList<>();
                if ("0".equals(data.getErrorCode())) {
                    DA00000170ResponseData.DA170Result da170Result = data170.getResult().get(0);
                    for (int i = 0; i < da170Result.getAccountFromList().size(); i++) {
                        AccountFromList accountFromList1 = new AccountFromList();
                        accountFromList1.setHashedCustomerNumber(customerId);
                        accountFromList1.setSelectAccountFrom(da170Result.getAccountFromList().get(i).getSelectAccountFrom());
                        accountFromList1.setBranchFrom(da170Result.getAccountFromList().get(i).getBranchFrom());
                        accountFromList1.setAccountTypeFrom(da170Result.getAccountFromList().get(i).getAccountTypeFrom());
                        accountFromList1.setAccountNoFrom(da170Result.getAccountFromList().get(i).getAccountNoFrom());
                        accountFromList1.setDeleteFlag(0);
                        accountFromList1.setCreatedDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                        accountFromList1.setUpdateDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                        accountFromList.add(accountFromList1);
                    }
                    saveAccountToListAfterFrom(customerId, accountFromList, data, data170, back, error);
                } else {
                    DA00000250ResponseData.DA250Result da250Result = data.getResult().get(0);
                    for (int i = 0; i < da250Result.getAccountFromList().size(); i++) {
                        AccountFromList accountFromList1 = new AccountFromList();
                        accountFromList1.setHashedCustomerNumber(customerId);
                        accountFromList1.setSelectAccountFrom(da250Result.getAccountFromList().get(i).getSelectAccountFrom());
                        accountFromList1.setBranchFrom(da250Result.getAccountFromList().get(i).getBranchFrom());
                        accountFromList1.setAccountTypeFrom(da250Result.getAccountFromList().get(i).getAccountTypeFrom());
                        accountFromList1.setAccountNoFrom(da250Result.getAccountFromList().get(i).getAccountNoFrom());
                        accountFromList1.setDeleteFlag(0);
                        accountFromList1.setCreatedDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                        accountFromList1.setUpdateDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                        accountFromList.add(accountFromList1);
                    }
                    // On this branch null is passed for the DA00000170 response; the later steps
                    // recheck the same DA00000250 error code, so they stay on the DA00000250
                    // branch and never read it.
                    saveAccountToListAfterFrom(customerId, accountFromList, data, null, back, error);
                }
            }
        }, error);
    }

    /**
     * Inserts the from-accounts, deletes the to-accounts and builds new ones from the source
     * chosen by the DA00000250 error code, e.g. code "0" takes data170's to-accounts and code "1"
     * takes DA00000250's.
     */
    public final void saveAccountToListAfterFrom(final String hashedCustomerNumber, List<AccountFromList> accountFromList, final DA00000250ResponseData data, final DA00000170ResponseData data170, final DataCallBack<DTOCreateTransAccountResult> back, final ErrorCallBack error) {
        dataStore.insertAccountFromList(accountFromList, new DataCallBack<Boolean>() {
            @Override
            public void success(Boolean done) {
                dataStore.deleteAccountToList(hashedCustomerNumber, new DataCallBack<Boolean>() {
                    @Override
                    public void success(Boolean done) {
                        // The check reads data.getErrorCode() again, the same value tested in
                        // refreshAccountFromListForCreate, so from-accounts and to-accounts always
                        // come from the same response.
                        List<AccountToList> accountToList = new ArrayList<>();
                        if ("0".equals(data.getErrorCode())) {
                            DA00000170ResponseData.DA170Result da170Result1 = data170.getResult().get(0);
                            for (int j = 0; j < da170Result1.getAccountToList().size(); j++) {
                                AccountToList accountToList1 = new AccountToList();
                                accountToList1.setHashedCustomerNumber(hashedCustomerNumber);
                                accountToList1.setSelectAccountTo(da170Result1.getAccountToList().get(j).getSelectAccountTo());
                                accountToList1.setNickNameTo(da170Result1.getAccountToList().get(j).getNickNameTo());
                                accountToList1.setBankNameTo(da170Result1.getAccountToList().get(j).getBankNameTo());
                                accountToList1.setBranchTo(da170Result1.getAccountToList().get(j).getBranchTo());
                                accountToList1.setAccountTypeTo(da170Result1.getAccountToList().get(j).getAccountTypeTo());
                                accountToList1.setAccountNoTo(da170Result1.getAccountToList().get(j).getAccountNoTo());
                                accountToList1.setAccountNameTo(da170Result1.getAccountToList().get(j).getAccountNameTo());
                                accountToList1.setDeleteFlag(0);
                                accountToList1.setCreatedDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                                accountToList1.setUpdateDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                                accountToList.add(accountToList1);
                            }
                            saveAccountToListForCreate(hashedCustomerNumber, data, data170, accountToList, back, error);
                        } else {
                            DA00000250ResponseData.DA250Result da250Result = data.getResult().get(0);
                            for (int j = 0; j < da250Result.getAccountToList().size(); j++) {
                                AccountToList accountToList1 = new AccountToList();
                                accountToList1.setHashedCustomerNumber(hashedCustomerNumber);
                                accountToList1.setSelectAccountTo(da250Result.getAccountToList().get(j).getSelectAccountTo());
                                accountToList1.setNickNameTo(da250Result.getAccountToList().get(j).getNickNameTo());
                                accountToList1.setBankNameTo(da250Result.getAccountToList().get(j).getBankNameTo());
                                accountToList1.setBranchTo(da250Result.getAccountToList().get(j).getBranchTo());
                                accountToList1.setAccountTypeTo(da250Result.getAccountToList().get(j).getAccountTypeTo());
                                accountToList1.setAccountNoTo(da250Result.getAccountToList().get(j).getAccountNoTo());
                                accountToList1.setAccountNameTo(da250Result.getAccountToList().get(j).getAccountNameTo());
                                accountToList1.setDeleteFlag(0);
                                accountToList1.setCreatedDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                                accountToList1.setUpdateDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                                accountToList.add(accountToList1);
                            }
                            saveAccountToListForCreate(hashedCustomerNumber, data, data170, accountToList, back, error);
                        }
                    }
                }, error);
            }
        }, error);
    }

    /**
     * Inserts the to-accounts and starts the history refresh, still carrying both responses.
     */
    public final void saveAccountToListForCreate(final String hashedCustomerNumber, final DA00000250ResponseData data, final DA00000170ResponseData data1, List<AccountToList> accountToList, final DataCallBack<DTOCreateTransAccountResult> back, final ErrorCallBack error) {
        dataStore.insertAccountTOList(accountToList, new DataCallBack<Boolean>() {
            @Override
            public void success(Boolean done) {
                refreshTransHistoryListForCreate(hashedCustomerNumber, data, data1, back, error);
            }
        }, error);
    }

    /**
     * Replaces the trans history with rows from DA00000170 when DA00000250's error code is "0" and
     * from DA00000250's own history list otherwise; both branches copy the same fields and key
     * rows by the same hashed customer number.
     */
    public final void refreshTransHistoryListForCreate(final String hashedCustomerNumber, final DA00000250ResponseData data, final DA00000170ResponseData data2, final DataCallBack<DTOCreateTransAccountResult> back, final ErrorCallBack error) {
        dataStore.deleteTransHistoryList(hashedCustomerNumber, new DataCallBack<Boolean>() {
            @Override
            public void success(Boolean done) {
                List<TransHistoryList> transHistoryLists = new ArrayList<>();
                if ("0".equals(data.getErrorCode())) {
                    DA00000170ResponseData.DA170Result da170Result2 = data2.getResult().get(0);
                    for (int k = 0; k < da170Result2.getTransHistoryList().size(); k++) {
                        TransHistoryList transHistoryList = new TransHistoryList();
                        transHistoryList.setHashedCustomerNumber(hashedCustomerNumber);
                        transHistoryList.setTransDate(da170Result2.getTransHistoryList().get(k).getTransDate());
                        transHistoryList.setTransNo(da170Result2.getTransHistoryList().get(k).getTransNo());
                        transHistoryList.setTransBankNameTo(da170Result2.getTransHistoryList().get(k).getTransBankNameTo());
                        transHistoryList.setTransBranchTo(da170Result2.getTransHistoryList().get(k).getTransBranchTo());
                        transHistoryList.setTransAccountTypeTo(da170Result2.getTransHistoryList().get(k).getTransAccountTypeTo());
                        transHistoryList.setTransAccountNoTo(da170Result2.getTransHistoryList().get(k).getTransAccountNoTo());
                        transHistoryList.setTransPrice(da170Result2.getTransHistoryList().get(k).getTransPrice());
                        transHistoryList.setTransCharge(da170Result2.getTransHistoryList().get(k).getTransCharge());
                        transHistoryList.setTransNameTo(da170Result2.getTransHistoryList().get(k).getTransNameTo());
                        transHistoryList.setTransNameFrom(da170Result2.getTransHistoryList().get(k).getTransNameFrom());
                        transHistoryList.setTransStatus(da170Result2.getTransHistoryList().get(k).getTransStatus());
                        transHistoryList.setTransRegistMsg(da170Result2.getTransHistoryList().get(k).getTransRegistMsg());
                        transHistoryList.setDeleteFlag(0);
                        transHistoryList.setCreatedDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                        transHistoryList.setUpdateDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                        transHistoryLists.add(transHistoryList);
                    }
                    saveTransHistoryAndBuildCreateResult(data, transHistoryLists, back, error);
                } else {
                    DA00000250ResponseData.DA250Result da250Result1 = data.getResult().get(0);
                    for (int k = 0; k < da250Result1.getTransHistoryList().size(); k++) {
                        TransHistoryList transHistoryList = new TransHistoryList();
                        transHistoryList.setHashedCustomerNumber(hashedCustomerNumber);
                        transHistoryList.setTransDate(da250Result1.getTransHistoryList().get(k).getTransDate());
                        transHistoryList.setTransNo(da250Result1.getTransHistoryList().get(k).getTransNo());
                        transHistoryList.setTransBankNameTo(da250Result1.getTransHistoryList().get(k).getTransBankNameTo());
                        transHistoryList.setTransBranchTo(da250Result1.getTransHistoryList().get(k).getTransBranchTo());
                        transHistoryList.setTransAccountTypeTo(da250Result1.getTransHistoryList().get(k).getTransAccountTypeTo());
                        transHistoryList.setTransAccountNoTo(da250Result1.getTransHistoryList().get(k).getTransAccountNoTo());
                        transHistoryList.setTransPrice(da250Result1.getTransHistoryList().get(k).getTransPrice());
                        transHistoryList.setTransCharge(da250Result1.getTransHistoryList().get(k).getTransCharge());
                        transHistoryList.setTransNameTo(da250Result1.getTransHistoryList().get(k).getTransNameTo());
                        transHistoryList.setTransNameFrom(da250Result1.getTransHistoryList().get(k).getTransNameFrom());
                        transHistoryList.setTransStatus(da250Result1.getTransHistoryList().get(k).getTransStatus());
                        transHistoryList.setTransRegistMsg(da250Result1.getTransHistoryList().get(k).getTransRegistMsg());
                        transHistoryList.setDeleteFlag(0);
                        transHistoryList.setCreatedDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                        transHistoryList.setUpdateDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                        transHistoryLists.add(transHistoryList);
                    }
                    saveTransHistoryAndBuildCreateResult(data, transHistoryLists, back, error);
                }
            }
        }, error);
    }

    /**
     * After the history insert, the result is built from DA00000250's first result entry on both
     * branches, so the registration fields always come from DA00000250 even when the tables were
     * filled from DA00000170; ForceUpdate follows DA00000250's first common header.
     */
    public final void saveTransHistoryAndBuildCreateResult(final DA00000250ResponseData data, List<TransHistoryList> transHistoryLists, final DataCallBack<DTOCreateTransAccountResult> back, ErrorCallBack error) {
        dataStore.insertTransHistoryList(transHistoryLists, new DataCallBack<Boolean>() {
            @Override
            public void success(Boolean done) {
                DA00000250ResponseData.DA250Result da250Result2 = data.getResult().get(0);
                DTOCreateTransAccountResult result = new DTOCreateTransAccountResult();
                result.setTransRegist(da250Result2.getTransRegist());
                result.setNickName(da250Result2.getNickName());
                result.setBankName(da250Result2.getBankName());
                result.setBranch(da250Result2.getBranch());
                result.setTransAccountTypeTo(da250Result2.getTransAccountTypeTo());
                result.setTransAccountNoTo(da250Result2.getTransAccountNoTo());
                result.setTransNameTo(da250Result2.getTransNameTo());
                if (data.getCommonHeader() != null) {
                    result.setForceUpdate(new ForceUpdate(data.getCommonHeader().get(0).getAndroidLink(), data.getCommonHeader().get(0).getAndroidForceUpdateFlag()));
                }
                LogHelper.d("MHTransferLogUseCase ", "createTransAccount End");
                back.success(result);
            }
        }, error);
    }

    //振込先取得
    @Override
    public void getTransferTarget(final int customerId, final DataCallBack<DTOTransferTargetResult> back, final ErrorCallBack error) {
        // Combines both target routes: the owned-target chain (DA00000170) must finish before the
        // account-transfer chain (DA00000270) starts, and the combined result is delivered only
        // after both succeed.
        LogHelper.d("MHTransferLogUseCase getTransferTarget Begin", "customerId:" + customerId);

        // Errors from either chain reach the same error callback; if the owned-target chain fails,
        // getAccountTransferTarget is not started from here.
        getOwnedAccountTransferTargetAccount(customerId, new DataCallBack<DTOGetOwnTargetAccountResult>() {
            @Override
            public void success(final DTOGetOwnTargetAccountResult ownTargetAccountResult) {
                getAccountTransferTarget(customerId, new DataCallBack<DTOAccountTransferTargetResult>() {

                    @Override
                    public void success(DTOAccountTransferTargetResult atResult) {
                        DTOTransferTargetResult transferTargetResult = new DTOTransferTargetResult();
                        transferTargetResult.setGetOwnTargetAccountResult(ownTargetAccountResult);
                        transferTargetResult.setAccountTransferTargetResult(atResult);
                        // The combined ForceUpdate is taken from the account-transfer result only;
                        // the owned result's ForceUpdate stays inside its own DTO.
                        transferTargetResult.setForceUpdate(atResult.getForceUpdate());
                        LogHelper.d("MHTransferLogUseCase", "getTransferTarget End");
                        back.success(transferTargetResult);
                    }
                }, error);
            }
        }, error);
    }

}
