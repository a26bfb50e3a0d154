/*
 * Wraps four remote DJ API calls and many local database reads and writes for bank accounts,
 * balances, transactions, memos and customers. Each API method builds a headers object from the
 * access token, puts it into a post-params object, and hands both to a transport method inherited
 * from BaseDataStore. The first two API methods turn both success and failure into a per-account
 * result-and-error object and send it through the success callback, so a caller collecting several
 * accounts gets one result per call. Most database methods forward to the inherited
 * databaseManager. The two matchStruct helpers copy database rows into use-case DTOs and fill in
 * defaults for missing amounts.
 */
package jp.co.solsanex.banking.data.datastore;

import android.content.Context;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.data.entity.api.request.DJ02010100PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DJ02010100RequestHeaders;
import jp.co.solsanex.banking.data.entity.api.request.DJ02020100PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DJ02020100RequestHeaders;
import jp.co.solsanex.banking.data.entity.api.request.DJ02030100PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DJ02030100RequestHeaders;
import jp.co.solsanex.banking.data.entity.api.request.DJ02040100PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DJ02040100RequestHeaders;
import jp.co.solsanex.banking.data.entity.api.response.DJ02010100ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DJ02020100ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DJ02030100ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DJ02040100ResponseData;
import jp.co.solsanex.banking.data.entity.database.BankAccount;
import jp.co.solsanex.banking.data.entity.database.BankAccountInfo;
import jp.co.solsanex.banking.data.entity.database.BankAmountData;
import jp.co.solsanex.banking.data.entity.database.BankTransactionData;
import jp.co.solsanex.banking.data.entity.database.Credentials;
import jp.co.solsanex.banking.data.entity.database.Customers;
import jp.co.solsanex.banking.data.entity.database.TransactionDataMemo;
import jp.co.solsanex.banking.data.entity.temporary.DJ020101ResultAndError;
import jp.co.solsanex.banking.data.entity.temporary.DJ020201ResultAndError;
import jp.co.solsanex.banking.data.entity.temporary.MaxDateAndError;
import jp.co.solsanex.banking.data.entity.usecase.DTOBankAccountInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOBankAccountInfoData;
import jp.co.solsanex.banking.data.entity.usecase.DTOBankTransactionData;
import jp.co.solsanex.banking.data.entity.usecase.DTOBankTransactionDataFromDB;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;

/**
 * Relies on BaseDataStore for the context and databaseManager fields and for the
 * callDJ...BaseDateStore transport methods used below.
 */
public class MHHomeDataStore extends BaseDataStore {

    public MHHomeDataStore(Context context) {
        super(context);
    }

    /**
     * customerId is copied into the result's accountId so the caller can match the reply to the
     * request. The error callback argument is not passed on: transport failures also come back
     * through back.success, with the error and its code set.
     */
    public void callDJ02010100(final String customerId, String accessToken, String nonce, final DataCallBack<DJ020101ResultAndError> back, ErrorCallBack error) {
        DJ02010100RequestHeaders headers = new DJ02010100RequestHeaders(accessToken);
        DJ02010100PostParams params = new DJ02010100PostParams(headers, customerId, nonce);
        callDJ02010100BaseDateStore(params, DJ02010100ResponseData.class, new DataCallBack<DJ02010100ResponseData>() {
            @Override
            public void success(DJ02010100ResponseData result) {
                // Stores the API error code on every reply, but attaches the response body only
                // when that code is "0". On any other code the caller gets the code and no data.
                DJ020101ResultAndError dj020101ResultAndError = new DJ020101ResultAndError();
                dj020101ResultAndError.setAccountId(customerId);
                dj020101ResultAndError.setErrorCode(result.getErrorCode());
                if ("0".equals(result.getErrorCode())) {
                    dj020101ResultAndError.setDj02010100ResponseData(result);
                }

                //DJエラー判定
                ArrayList<DJ02010100ResponseData.DJ020101ResultsList> resultsLists = (result.getResult() != null && result.getResult().size() > 0)
                        ? result.getResult().get(0).getResultsList() : new ArrayList<DJ02010100ResponseData.DJ020101ResultsList>();
                // Only the first entry of the first results list is checked. When the server
                // returns no result or an empty list, the empty fallback list skips this check,
                // and the code from the response stays in place.
                if (resultsLists.size() > 0 && "EDBKS000004".equals(resultsLists.get(0).getErrorCodeByAccount())) {
                    // Replaces the per-account server code with business error "044" from
                    // CustomErrorFactory. The stored code is then overwritten with that error's
                    // first code, so the API's "0" is not left beside an error.
                    CustomError customError = CustomErrorFactory.getBusinessError(context, "044", null);
                    dj020101ResultAndError.setError(customError);
                    dj020101ResultAndError.setErrorCode(customError.getErrors().get(0).getErrorCode());
                }
                back.success(dj020101ResultAndError);
            }
        }, new ErrorCallBack() {
            @Override
            public void error(CustomError serviceError) {
                // Expects serviceError to hold at least one entry, because getErrors().get(0)
                // throws on an empty list.
                DJ020101ResultAndError dj020101ResultAndError = new DJ020101ResultAndError();
                dj020101ResultAndError.setAccountId(customerId);
                dj020101ResultAndError.setError(serviceError);
                dj020101ResultAndError.setErrorCode(serviceError.getErrors().get(0).getErrorCode());
                back.success(dj020101ResultAndError);
            }
        });

    }

    /**
     * Asks for transactions from fromDate up to the moment of the call, because the end date is
     * new Date(). As in callDJ02010100, failures go to back.success rather than to the error
     * argument.
     */
    public void callDJ02020100(String accessToken, final String accountId, String accountType, final Date fromDate, String nonce, String currencyCode, final DataCallBack<DJ020201ResultAndError> back, ErrorCallBack error) {
        DJ02020100RequestHeaders headers = new DJ02020100RequestHeaders(accessToken);
        String additionalAccountType;
        // The account type is reduced to a two-value code. For example, "560" maps to "01", while
        // any other value, null included, maps to "02".
        if ("560".equals(accountType)) {
            additionalAccountType = "01";
        } else {
            additionalAccountType = "02";
        }
        final DJ02020100PostParams params = new DJ02020100PostParams(headers, accountId, fromDate, new Date(), additionalAccountType, "100", nonce, currencyCode);
        callDJ02020100BaseDateStore(params, DJ02020100ResponseData.class, new DataCallBack<DJ02020100ResponseData>() {
            @Override
            public void success(DJ02020100ResponseData result) {
                DJ020201ResultAndError dj020201ResultAndError = new DJ020201ResultAndError();
                dj020201ResultAndError.setAccountId(accountId);
                dj020201ResultAndError.setErrorCode(result.getErrorCode());
                if ("0".equals(result.getErrorCode())) {
                    // Stamps accountId onto the response itself, so the transaction data still
                    // names its account after it is separated from the wrapper.
                    result.setAccountId(accountId);
                    dj020201ResultAndError.setDj02020100ResponseData(result);
                    // fromDate is recorded only on success, so the caller can tell which range the
                    // returned data covers.
                    dj020201ResultAndError.setFromDate(fromDate);
                }
                back.success(dj020201ResultAndError);
            }
        }, new ErrorCallBack() {
            @Override
            public void error(CustomError serviceError) {
                DJ020201ResultAndError dj020201ResultAndError = new DJ020201ResultAndError();
                dj020201ResultAndError.setAccountId(accountId);
                // The error code is read before setError. Like the other error paths, this needs
                // at least one entry in serviceError.getErrors().
                dj020201ResultAndError.setErrorCode(serviceError.getErrors().get(0).getErrorCode());
                dj020201ResultAndError.setError(serviceError);
                back.success(dj020201ResultAndError);
            }
        });
    }

    /**
     * Unlike the first two calls, this one sends "1" as a fixed second parameter and passes both
     * callbacks straight through. The caller's error callback therefore does receive failures
     * here.
     */
    public void callDJ02030100(String accessToken, String spareItem2, DataCallBack<DJ02030100ResponseData> back, ErrorCallBack error) {
        DJ02030100RequestHeaders headers = new DJ02030100RequestHeaders(accessToken);
        DJ02030100PostParams params = new DJ02030100PostParams(headers, "1", spareItem2);
        callDJ02030100BaseDateStore(params, DJ02030100ResponseData.class, back, error);
    }

    /**
     * Forwards both callbacks unchanged. The only request data besides the token is spareItem1.
     */
    public void callDJ02040100(String accessToken, String spareItem1, DataCallBack<DJ02040100ResponseData> back, ErrorCallBack error) {
        DJ02040100RequestHeaders headers = new DJ02040100RequestHeaders(accessToken);
        DJ02040100PostParams params = new DJ02040100PostParams(headers, spareItem1);
        callDJ02040100BaseDateStore(params, DJ02040100ResponseData.class, back, error);
    }

    /**
     * Turns the database query into a MaxDateAndError that always arrives through back.success. A
     * database error is reported by setting the error and leaving maxDate unset.
     */
    public void getMaxDate(final String accountId, final DataCallBack<MaxDateAndError> back) {
        databaseManager.selectMaxDate(accountId, new DataCallBack<List<BankTransactionData>>() {
            @Override
            public void success(List<BankTransactionData > result) {

                //最新取引日の取得
                MaxDateAndError maxDateAndError = new MaxDateAndError();
                maxDateAndError.setAccountId(accountId);
                // A null or empty result is treated as "no stored transactions". maxDate is set to
                // the epoch, new Date(0), so that a later date comparison or fetch starting from
                // it takes in all history.
                if (result == null || result.size() == 0) {
                    maxDateAndError.setDataCountNotZero(false);
                    maxDateAndError.setMaxDate(new Date(0));
                } else {
                    maxDateAndError.setDataCountNotZero(true);
                    // Takes the first row's date as the latest. This relies on selectMaxDate
                    // returning its rows newest-first or returning only the row with the maximum.
                    maxDateAndError.setMaxDate(result.get(0).getTransactionDate());
                }
                back.success(maxDateAndError);
            }
        }, new ErrorCallBack() {
            @Override
            public void error(CustomError service_error) {
                MaxDateAndError maxDateAndError = new MaxDateAndError();
                maxDateAndError.setAccountId(accountId);
                maxDateAndError.setError(service_error);
                back.success(maxDateAndError);
            }
        });
    }

    /**
     * Like several methods below, this forwards a literal 0 as an extra argument to the
     * DatabaseManager query. The caller's callbacks are passed on unchanged.
     */
    public void getMinDate(String accountId, DataCallBack<Date> back, ErrorCallBack error) {
        databaseManager.selectMinDate(accountId, 0, back, error);
    }

    /**
     * nonceList selects which records' account info and transaction data are loaded in one query.
     */
    public void getBankAccountInfoDate(ArrayList<String> nonceList, DataCallBack<List<DTOBankTransactionDataFromDB>> back, ErrorCallBack error) {
        databaseManager.selectBankAccountInfoDate(nonceList, 0, back, error);
    }

    /**
     * Copies only the first listLength rows. listLength must not exceed list.size(), or
     * list.get(i) throws IndexOutOfBoundsException, and 0 gives an empty list.
     */
    public ArrayList<DTOBankTransactionData> matchStructList(List<BankTransactionData> list, int listLength) {
        ArrayList<DTOBankTransactionData> dtoBankTransactionDataList = new ArrayList<>();
        for (int i = 0; i < listLength; i++) {
            DTOBankTransactionData dtoBankTransactionData = new DTOBankTransactionData();
            BankTransactionData bankTransactionData = list.get(i);
            dtoBankTransactionData.setBankTransactionDataId(bankTransactionData.getBankTransactionDataId());
            dtoBankTransactionData.setAccountId(bankTransactionData.getAccountId());
            dtoBankTransactionData.setTransactionDate(bankTransactionData.getTransactionDate());
            dtoBankTransactionData.setCurrencyCode(bankTransactionData.getCurrencyCode());
            dtoBankTransactionData.setTransactionType(bankTransactionData.getTransactionType());
            dtoBankTransactionData.setTransactionAmount(bankTransactionData.getTransactionAmount());
            dtoBankTransactionData.setTransactionInformation(bankTransactionData.getTransactionInformation());
            dtoBankTransactionData.setFitId(bankTransactionData.getFitId());
            dtoBankTransactionData.setMemo(bankTransactionData.getMemo());
            dtoBankTransactionData.setSequenceNumber(bankTransactionData.getSequenceNumber());
            // The generic spare columns are given meaning here: spareItem1 becomes the DTO balance
            // and spareItem2 becomes the transaction index number.
            dtoBankTransactionData.setBalance(bankTransactionData.getSpareItem1());
            dtoBankTransactionData.setTransactionIndexNo(bankTransactionData.getSpareItem2());
            dtoBankTransactionDataList.add(dtoBankTransactionData);
        }
        return dtoBankTransactionDataList;
    }

    /**
     * Builds a display DTO from one joined database row and attaches any error reported earlier
     * for the same account.
     */
    public DTOBankAccountInfoData matchStruct(DTOBankTransactionDataFromDB from, ArrayList<DTOBankAccountInfoData> errorData) {
        DTOBankAccountInfoData bankAccountInfo = new DTOBankAccountInfoData();
        bankAccountInfo.setBankAccountInfoId(from.getBankAccountInfoId());
        bankAccountInfo.setAccountId(from.getAccountId());
        bankAccountInfo.setBankCode(from.getBankCode());
        bankAccountInfo.setBankName(from.getBankName());
        bankAccountInfo.setBranchNumber(from.getBranchNumber());
        bankAccountInfo.setBranchKanjiName(from.getBranchKanjiName());
        bankAccountInfo.setBranchName(from.getBranchName());
        bankAccountInfo.setAccountType(from.getAccountType());
        bankAccountInfo.setAdditionalAccountType(from.getAdditionalAccountType());
        bankAccountInfo.setAccountNumber(from.getAccountNumber());
        bankAccountInfo.setAccountName(from.getAccountName());
        bankAccountInfo.setNickName(from.getNickName());
        bankAccountInfo.setCurrencyCode(from.getCurrencyCode());
        bankAccountInfo.setResponseTime(from.getResponseTime());
        bankAccountInfo.setPrimaryFlag(from.getPrimaryFlag());
        bankAccountInfo.setSequenceNumber(from.getSequenceNumber());
        bankAccountInfo.setBankAmountDataId(from.getBankAmountDataId());
        bankAccountInfo.setAccountVisibleFlag(from.getAccountVisibleFlag());
        // A missing current amount is shown as "0", while a missing available amount below becomes
        // "". The two display strings therefore have different defaults.
        if (from.getCurrentAmount() == null){
            bankAccountInfo.setCurrentAmount("0");
        } else {
            bankAccountInfo.setCurrentAmount(from.getCurrentAmount());
        }
        // The numeric amount values are built with new BigDecimal straight from the row, with no
        // null default like the one used for the display strings above.
        bankAccountInfo.setCurrentAmountValue(new BigDecimal(from.getCurrentAmountValue()));
        if (from.getAvailableAmount() == null) {
            bankAccountInfo.setAvailableAmount("");
        } else {
            bankAccountInfo.setAvailableAmount(from.getAvailableAmount());
        }
        bankAccountInfo.setAvailableAmountValue(new BigDecimal(from.getAvailableAmountValue()));
        // Scans every entry in errorData, so if several entries share the account ID, the last one
        // wins. Each entry's accountId must be non-null, or equals throws.
        if (errorData.size() != 0) {
            for (DTOBankAccountInfoData data : errorData) {
                if (data.getAccountId().equals(from.getAccountId())) {
                    bankAccountInfo.setError(data.getError());
                }
            }
        }
        return bankAccountInfo;
    }

    public int checkAccountVisibleFlag(int accountVisibleFlag, String currencyCode) {
        // Only foreign currency accounts can be hidden; all others are reported as visible (0)
        int visibleFlag = 0;
        // currencyCode must be non-null, since contains is called on it directly.
        if (currencyCode.contains("外貨")) {
            // Non-foreign accounts always return 0. For a foreign-currency account, a true
            // getCheckTime() forces 0; otherwise a stored flag of 0 stays 0 and any other flag
            // becomes 2. For example, flag 1 outside the check time gives 2.
            visibleFlag = new DateHelper().getCheckTime() ? 0 : (accountVisibleFlag == 0) ? 0 : 2;
            // Writes a fixed marker line to the error log each time a foreign-currency account is
            // checked. The returned flag does not depend on it.
            LogHelper.e("---品質改善ITB確認用---","ログstart_テーマ②-1箇所No.69_ログend");
        }
        return visibleFlag;
    }

    /**
     * Removes stored transaction rows for the given nonces, using date as the limit that
     * DatabaseManager applies.
     */
    public void deleteBankTransactionData(ArrayList<String> nonceList, Date date, DataCallBack<Boolean> back, ErrorCallBack error) {
        databaseManager.deleteBankTransactionData(nonceList, date, back, error);
    }

    /**
     * Clears stored balance rows for the given nonces. It is typically paired with
     * insertBankAmountData when balances are refreshed.
     */
    public void deletebankAmountData(ArrayList<String> nonceList, DataCallBack<Boolean> back, ErrorCallBack error) {
        databaseManager.deleteBankAmountData(nonceList, 0, back, error);
    }

    /**
     * The success callback receives the row IDs that DatabaseManager returns for the inserted
     * balances.
     */
    public void insertBankAmountData(ArrayList<BankAmountData> bankAmountDataList, DataCallBack<List<Long>> back, ErrorCallBack error) {
        databaseManager.insertBankAmountData(bankAmountDataList, back, error);
    }

    public void updateAccountId(String accountId, String nonce, String header, String earliestDate, String body, DataCallBack<Boolean> back, ErrorCallBack error) {
        new DateHelper();
        // The current time, formatted as "yyyy-MM-dd HH:mm:ss", is sent along with the caller's
        // values as the update timestamp.
        databaseManager.updatebankTransactionData(accountId, nonce, header, earliestDate, DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"), body, back, error);
    }

    /**
     * Bulk insert. The success callback receives the list of row IDs returned for the new
     * transaction rows.
     */
    public void insertBankTransactionData(ArrayList<BankTransactionData> bankTransactionDataList, DataCallBack<List<Long>> back, ErrorCallBack error) {
        databaseManager.insertBankTransactionData(bankTransactionDataList, back, error);
    }

    public void updateBankAccountWithSpareItem1ByAccountId(String nonce, String header, String availableBalance, DataCallBack<Integer> back, ErrorCallBack error) {
        // Uses a freshly built DatabaseManager on the stored context instead of the inherited
        // databaseManager.
        new DatabaseManager(context).updateBankAccountWithSpareItem1ByAccountId(nonce, header, availableBalance, back, error);
    }

    public void selectMemoTransactionDataMemoAccount(int customerId, String nonce, String header, DataCallBack<Boolean> back, ErrorCallBack error) {
        // The Boolean result comes from DatabaseManager's memo lookup for this customer, nonce and
        // header.
        databaseManager.selectTransactionDataMemo(customerId, nonce, header, back, error);
    }

    public void insertOneTransactionDataMemo(TransactionDataMemo transactionDataMemo, DataCallBack<Boolean> back, ErrorCallBack error) {
        databaseManager.insertTransactionDataMemo(transactionDataMemo, back, error);
    }

    public void setMemoDate(int customerId, String accountId, String header, DataCallBack<Boolean> back, ErrorCallBack error) {
        // Argument order changes on the way through: header and accountId come before customerId,
        // followed by the literal 0.
        databaseManager.updateMemo(header, accountId, customerId, 0, back, error);
    }

    public void getCustomer(int customerId, DataCallBack<Customers> back, ErrorCallBack error) {
        databaseManager.selectCustomer(customerId, 0, back, error);
    }

    public void getDetailMemoFromDB(int customerId, String accountId, String memo, DataCallBack<String> back, ErrorCallBack error) {
        databaseManager.getDetailMemoFromDB(customerId, accountId, memo, back, error);
    }

    public void setBankAccountInfoUpdate(String accountId, String bankCode, String bankName, String branchNumber, String branchKanjiName, String branchName, String iDefaultValue, String accountNumber, String accountName, String nickName, String currencyCode, String bankChargePayer, String responseDateTime, String accountOpenDate, String bankExtensionData, int accountVisibleFlag, DataCallBack<Boolean> back, ErrorCallBack error) {
        databaseManager.updateBankAccountInfo(accountId, bankCode, bankName, branchNumber, branchKanjiName, branchName, iDefaultValue, accountNumber, accountName, nickName, currencyCode, bankChargePayer, responseDateTime, accountOpenDate, bankExtensionData, accountVisibleFlag, back, error);
    }

    /**
     * Checks the customer's bank accounts against the given memo list and returns matching account
     * info DTOs.
     */
    public void selectBankAccountCheck(String customerId, ArrayList<String> memoList, DataCallBack<List<DTOBankAccountInfo>> back, ErrorCallBack error) {
        databaseManager.selectBankAccountCheck(customerId, memoList, 0, back, error);
    }

    public void selectBankTransactiondata(String accountId, String memoList, String memo, DataCallBack<Boolean> back, ErrorCallBack error) {
        databaseManager.selectBankTransactiondata(accountId, memoList, memo, back, error);
    }

    /**
     * This overload loads transactions for every account of the customer. The overload below
     * narrows the query to one accountId.
     */
    public void getBankTransactionDataList(String customerId, DataCallBack<List<BankTransactionData>> back, ErrorCallBack error) {
        databaseManager.selectBankTransactionData(customerId, 0, back, error);
    }

    public void getBankTransactionDataList(String customerId, String accountId, DataCallBack<List<BankTransactionData>> back, ErrorCallBack error) {
        databaseManager.selectBankTransactionData(customerId, accountId, 0, back, error);
    }

    public void selectBankAccountInfo(DataCallBack<List<BankAccountInfo>> back, ErrorCallBack error) {
        // Also uses a new DatabaseManager. The wrapper callback passes the list to back unchanged,
        // and errors go straight to the caller's error callback.
        new DatabaseManager(context).selectBankAccountInfo(new DataCallBack<List<BankAccountInfo>>() {
            @Override
            public void success(List<BankAccountInfo> result) {
                back.success(result);
            }
        }, error);
    }

    public void updateTransactionUpdateFailedFlag(String nonce, String header, String accountId, Date body, DataCallBack<Boolean> back, ErrorCallBack error) {
        // Like the methods above, this goes through a new DatabaseManager instance rather than the
        // shared one.
        new DatabaseManager(context).updateTransactionUpdateFailedFlag(nonce, header, accountId, body, back, error);
    }
    public void updateOneTransactionDataMemo(String accountId,String myMessage,int customerId, String accountVisibleFlag, String dtoCurrencyName, DataCallBack<Boolean> back, ErrorCallBack error) {
        // accountVisibleFlag is passed as a String here, while the account update methods below
        // take an int.
        databaseManager.updateTransactionDataMemo(accountId, myMessage, customerId, accountVisibleFlag, dtoCurrencyName, back, error);
    }

    /**
     * Returns the values that DatabaseManager's max query over spareItem1 yields for the
     * customer's accounts.
     */
    public void selectBankAccountMaxSpareItem1(int customerId, DataCallBack<List<String>> back, ErrorCallBack error) {
        databaseManager.selectBankAccountMaxSpareItem1(customerId, back, error);
    }

    /**
     * The success callback receives the Long that DatabaseManager returns for the inserted account
     * row.
     */
    public void setBankAccount(BankAccount bankAccount, DataCallBack<Long> back, ErrorCallBack error) {
        databaseManager.insertBankAccount(bankAccount, back, error);
    }

    public void setBankAccountInfo(BankAccountInfo bankAccountInfo, DataCallBack<Long> back, ErrorCallBack error) {
        databaseManager.insertBankAccountInfo(bankAccountInfo, back, error);
    }

    /**
     * Loads the customer's stored credentials, which hold the access tokens that the DJ calls
     * above require.
     */
    public void getCustomersAccessToken(int customerId, DataCallBack<List<Credentials>> back, ErrorCallBack error) {
        databaseManager.selectCustomerAccessToken(customerId, 0, back, error);
    }

    public void getBankAccountInfo(String primaryFlag, DataCallBack<List<DTOBankAccountInfo>> back, ErrorCallBack error) {
        databaseManager.selectBankAccountInfo(primaryFlag, 0, back, error);
    }

    /**
     * Reduces the query to an existence test: true when at least one account row exists, and false
     * for a null or empty result.
     */
    public void getBankAccount(String customerId, DataCallBack<Boolean> back, ErrorCallBack error) {
        databaseManager.selectBankAccount(customerId, 0, new DataCallBack<List<BankAccount>>() {
            @Override
            public void success(List<BankAccount> result) {
                if (result != null && result.size() != 0) {
                    back.success(true);
                } else{
                    back.success(false);
                }
            }
        }, error);
    }

    /**
     * This overload takes accountId before customerId and also updates the currency code and
     * visibility flag.
     */
    public void setBankAccountUpdate(String accountId, int customerId, String nickName, String currencyCode, int accountVisibleFlag, DataCallBack<Boolean> back, ErrorCallBack error) {
        databaseManager.updateBankAccount(accountId, customerId, nickName, currencyCode, accountVisibleFlag, back, error);
    }

    /**
     * This overload takes customerId before accountId, updates only the nickname, and passes a
     * literal 0 where the other overload passes accountVisibleFlag.
     */
    public void setBankAccountUpdate(int customerId, String accountId, String nickName, DataCallBack<Boolean> back, ErrorCallBack error) {
        databaseManager.updateBankAccount(customerId, accountId, nickName, 0, back, error);
    }
}
