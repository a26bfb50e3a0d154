/*
 * Loads the data for a banking home screen in two ways: getHome calls the DJ02040100, DJ02030100,
 * DJ02010100 and DJ02020100 services through MHHomeDataStore and writes fetched transaction rows,
 * while fetchHome reads only stored data. Both finish by reading stored rows back and grouping
 * balances in buildAccountBalanceResult. Each step continues inside a callback, so control hops
 * between methods and the helper callback classes, and the static helpers take the instance as
 * impl. One refresh shares mutable fields: totalCount and finishedCount track per-account
 * completion, and accountResults, transactionResponses, fromDates and failedAccounts collect
 * per-account outcomes until onAllAccountsFetched and the save and build steps consume them.
 */
package jp.co.solsanex.banking.domain.usecase;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jp.co.solsanex.banking.data.datastore.MHHomeDataStore;
import jp.co.solsanex.banking.data.datastore.MHWorksDataStore;
import jp.co.solsanex.banking.data.entity.api.response.DJ02010100ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DJ02020100ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DJ02030100ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DJ02040100ResponseData;
import jp.co.solsanex.banking.data.entity.database.BankAccount;
import jp.co.solsanex.banking.data.entity.database.BankAccountInfo;
import jp.co.solsanex.banking.data.entity.database.BankTransactionData;
import jp.co.solsanex.banking.data.entity.database.Credentials;
import jp.co.solsanex.banking.data.entity.database.Customers;
import jp.co.solsanex.banking.data.entity.database.TransactionDataMemo;
import jp.co.solsanex.banking.data.entity.temporary.DJ020101ResultAndError;
import jp.co.solsanex.banking.data.entity.temporary.DJ020201ResultAndError;
import jp.co.solsanex.banking.data.entity.temporary.MaxDateAndError;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountBalanceInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountBalanceItemActivityItemResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOBankAccountInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOBankAccountInfoData;
import jp.co.solsanex.banking.data.entity.usecase.DTOBankTransactionData;
import jp.co.solsanex.banking.data.entity.usecase.DTOBankTransactionDataFromDB;
import jp.co.solsanex.banking.data.entity.usecase.DTOCustomerIdAccountInfoResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOHomeInfoResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOInitTransactionData;
import jp.co.solsanex.banking.data.entity.usecase.ForceUpdate;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;
import jp.co.solsanex.banking.shared.helper.StringHelper;
import jp.co.solsanex.banking.shared.worker.LaunchWorker;

import unnamed.AccountIterationCallback;
import unnamed.AccountListCallBack;
import unnamed.AccountVisibleUpdateCallBack;
import unnamed.AmountDeleteCallBack;
import unnamed.BankAccountCheckCallBack;
import unnamed.BankAccountInsertCallBack;
import unnamed.BankAccountUpdateCallBack;
import unnamed.CommonHelper;
import unnamed.CredentialChainCallBack;
import unnamed.TransactionInsertCallBack;
import unnamed.TransactionListCallBack;
import unnamed.TransactionListConverter;
import unnamed.TransactionTokenCallBack;

public class MHHomeUseCaseImpl extends BaseUseCase<MHHomeDataStore> implements MHHomeUseCase {
    /**
     * Rebuilt from the first common header of each DJ02010100 and DJ02020100 response that carries
     * one, so after a refresh it holds the link and force-update flag of whichever such response
     * arrived last; fetchAllAccountDetails resets it to null when a refresh starts.
     */
    public ForceUpdate forceUpdate;
    /**
     * Counts accounts that reached an end in the current refresh: skipped at once, balance-only,
     * last transaction page, tolerated error code 1, or recorded failure. Each of those paths adds
     * one and then calls onAllAccountsFetched, which proceeds only when this equals totalCount and
     * then sets both back to 0.
     */
    public int finishedCount = 0;
    /**
     * Number of accounts handed to fetchAllAccountDetails, which from getHome are the visible
     * ones; with three visible accounts the final step runs on the third increment of
     * finishedCount.
     */
    public int totalCount = 0;
    /**
     * Starts at the epoch and is replaced by the stored maximum transaction date only on the
     * GlobalVariable.getHomeFirstCallFlag branch of fetchTransactionsFromMaxDate, where it feeds
     * the preMonths-based start date.
     */
    public Date maxDate = new Date(0L);
    /**
     * Month count read from shared preferences under transactionPreMonths and passed with maxDate
     * to DateHelper.getOneMonthFirstDay when choosing a start date.
     */
    public int preMonths = 0;
    /**
     * Holds the error from launchWorker.setUserNotification so the home load can go on; it is
     * attached to the next balance result, in buildAccountBalanceResult or the no-account result
     * of fetchAllAccountDetails, and set back to null there so it is reported once.
     */
    public CustomError launchWorkerError = null;
    /**
     * DJ02010100 result entries gathered from all accounts of a refresh; entries of failed
     * accounts are removed in onAllAccountsFetched, and saveTransactionsWhenAllReceived looks up
     * an account's current amount here to anchor its running balances.
     */
    public ArrayList<DJ02010100ResponseData.DJ020101ResultsList> accountResults = new ArrayList<>();
    /**
     * Incremented on each call of saveTransactionsWhenAllReceived and compared with
     * expectedResponseCount; when they match it goes back to 0 and the save runs, so with an
     * expected count of 3 the first two calls do nothing.
     */
    public int responseCount = 0;
    public int expectedResponseCount = 0;
    /**
     * Set true when a transaction page is stored in transactionResponses; the save step clears it
     * and, when it is false, skips straight to loadBalanceActivity.
     */
    public boolean transactionsPending = false;
    /**
     * Response time of each account's DJ02010100 reply keyed by account id; a failed account's
     * entry is removed together with its accountResults entries.
     */
    public Map<String, String> responseDateTimes = new HashMap<>();
    /**
     * Start date of the transaction fetch per account id. It decides which fetched transactions
     * become rows and bounds the rows deleted before the insert, and its size is the number of
     * delete calls made in saveTransactionsWhenAllReceived.
     */
    public Map<String, Date> fromDates = new HashMap<>();
    /**
     * Every successful DJ02020100 page of the refresh, several per account when the history is
     * paged; saveTransactionsWhenAllReceived regroups them by account id.
     */
    public ArrayList<DJ02020100ResponseData> transactionResponses = new ArrayList<>();
    /**
     * Accounts whose balance, max-date or transaction fetch failed, with their error. It is passed
     * to dataStore.matchStruct while the balance result is built and emptied there, and
     * onAllAccountsFetched uses it to drop those accounts' results.
     */
    public ArrayList<DTOBankAccountInfoData> failedAccounts = new ArrayList<>();
    public LaunchWorker launchWorker = new LaunchWorker();

    /**
     * dataStore is created here because every data call of this class goes through it; the worker
     * gets its own MHWorksDataStore for setUserNotification.
     */
    public MHHomeUseCaseImpl(Context context) {
        super(context);
        dataStore = new MHHomeDataStore(context);
        launchWorker.setDataStore(new MHWorksDataStore(context));
    }

    // 口座一覧を順に確認し、最後まで処理したら先頭口座を登録する
    public static void checkBankAccountAt(MHHomeUseCaseImpl impl, ArrayList<String> accountIdList, Credentials credentials,
            DJ02040100ResponseData.DJ020401Result result, ArrayList<DJ02030100ResponseData.DJ020301AccountsList> accountsList,
            String responseDateTime, int index, DataCallBack<DTOCustomerIdAccountInfoResult> callBackAccountInfo,
            ErrorCallBack errorCallBack) {
        // Handles one position per call: inside the list it looks up the account at index and
        // hands the whole iteration state, index included, to AccountIterationCallback; once index
        // reaches the list size it moves on to upsertFirstBankAccount, which reads element 0 of
        // accountsList.
        if (index < accountsList.size()) {
            String accountId = accountsList.get(index).getAccountId();
            impl.dataStore.getBankAccount(accountId,
                    new AccountIterationCallback(impl, accountIdList, credentials, result, accountsList, responseDateTime, index, callBackAccountInfo, errorCallBack),
                    errorCallBack);
        } else {
            impl.upsertFirstBankAccount(accountIdList, credentials, result, accountsList, responseDateTime, callBackAccountInfo, errorCallBack);
        }
    }

    public static void updateAccountVisibleFlag(MHHomeUseCaseImpl impl, List<DTOBankAccountInfo> accountInfoList, Credentials credentials,
            DJ02040100ResponseData.DJ020401Result result, DataCallBack<DTOCustomerIdAccountInfoResult> callBackAccountInfo,
            ErrorCallBack errorCallBack) {
        // Only the first entry of accountInfoList is updated, so the list must not be empty; the
        // full list still goes on to AccountVisibleUpdateCallBack.
        String additionalAccountType = accountInfoList.get(0).getAdditionalAccountType();
        int accountVisibleFlag = accountInfoList.get(0).getAccountVisibleFlag();
        // The stored flag is not written back as is: dataStore.checkAccountVisibleFlag derives the
        // new value from the current flag and the additional account type, and the update is
        // stamped with the current time.
        int checkedVisibleFlag = impl.dataStore.checkAccountVisibleFlag(accountVisibleFlag, additionalAccountType);
        String updateDate = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");
        String accountId = accountInfoList.get(0).getAccountId();
        impl.dataStore.setBankAccountUpdate(checkedVisibleFlag, updateDate, accountId,
                new AccountVisibleUpdateCallBack(impl, accountInfoList, credentials, result, callBackAccountInfo, errorCallBack),
                errorCallBack);
    }

    // 取引履歴レスポンスが揃ったら、残高を付けた取引明細をDBに登録する
    public static void saveTransactionsWhenAllReceived(MHHomeUseCaseImpl impl, ArrayList<String> accountIdList, int customerId,
            DataCallBack<DTOAccountBalanceItemActivityItemResult> callBackWithBalance, ErrorCallBack errorCallBack) {
        // Pre-increment makes the first call yield 1; when expectedResponseCount is 2 the second
        // call passes the check, the counter is reset for the next batch and everything below runs
        // once.
        int count = ++impl.responseCount;
        if (impl.expectedResponseCount == count) {
            impl.responseCount = 0;
            // When no transaction page was stored there is nothing to write, so the else branch
            // goes straight to loadBalanceActivity.
            if (impl.transactionsPending) {
                impl.transactionsPending = false;
                ArrayList<BankTransactionData> bankTransactionDataList = new ArrayList<>();
                // 口座IDごとに取引明細をまとめる
                HashMap<String, ArrayList<DJ02020100ResponseData.DJ020201TransactionsList>> transactionsMap = new HashMap<>();
                // Pages of the same account are concatenated into a new list, so pages of 50 and
                // 20 entries become one list of 70; an account with a single page keeps the
                // response's own list.
                for (DJ02020100ResponseData response : impl.transactionResponses) {
                    String accountId = response.getAccountId();
                    if (transactionsMap.containsKey(accountId) && transactionsMap.get(accountId) != null) {
                        ArrayList<DJ02020100ResponseData.DJ020201TransactionsList> mergedList = new ArrayList<>();
                        mergedList.addAll(transactionsMap.get(accountId));
                        mergedList.addAll(response.getResult().get(0).getTransactionsList());
                        transactionsMap.put(accountId, mergedList);
                        continue;
                    }
                    transactionsMap.put(accountId, response.getResult().get(0).getTransactionsList());
                }
                for (String accountId : transactionsMap.keySet()) {
                    // Falls back to a newly constructed ResultsList when no DJ02010100 entry
                    // matches the account id; this entry supplies the current amount used for the
                    // first row's balance.
                    DJ02010100ResponseData.DJ020101ResultsList accountResult = new DJ02010100ResponseData.DJ020101ResultsList();
                    for (DJ02010100ResponseData.DJ020101ResultsList resultsList : impl.accountResults) {
                        if (resultsList.getAccountId().equals(accountId)) {
                            accountResult = resultsList;
                            break;
                        }
                    }
                    // Sorting happens in place, highest transaction index number first, which for
                    // a single-page account reorders the response's own list; equal numbers from
                    // overlapping pages end up adjacent for the duplicate pass below.
                    ArrayList<DJ02020100ResponseData.DJ020201TransactionsList> sortedList = impl.sortDJ020201TransactionsList(transactionsMap.get(accountId));
                    // 直前と同じ取引明細番号の明細を除く
                    ArrayList<DJ02020100ResponseData.DJ020201TransactionsList> uniqueList = new ArrayList<>();
                    for (int i = 0; i < sortedList.size(); i++) {
                        DJ02020100ResponseData.DJ020201TransactionsList current = sortedList.get(i);
                        DJ02020100ResponseData.DJ020201TransactionsList previous;
                        // An entry is kept when its number or the previous entry's number is
                        // empty, when it is first, or when the two numbers differ; sorted numbers
                        // 7, 7, 6 become 7, 6, while adjacent empty numbers are both kept.
                        if (TextUtils.isEmpty(current.getTransactionIndexNo()) || i <= 0
                                || TextUtils.isEmpty((previous = sortedList.get(i - 1)).getTransactionIndexNo())
                                || !current.getTransactionIndexNo().equals(previous.getTransactionIndexNo())) {
                            uniqueList.add(current);
                        }
                    }
                    for (int i = 0; i < uniqueList.size(); i++) {
                        DJ02020100ResponseData.DJ020201TransactionsList transaction = uniqueList.get(i);
                        Date fromDate = impl.fromDates.get(accountId);
                        // Only transactions dated on or after the account's fromDate, compared by
                        // day, become rows; older entries returned by the service are dropped
                        // here.
                        if (DateHelper.dateCompare(transaction.getTransactionDate(), fromDate, DateHelper.CompareAccuracy.day) != -1) {
                            BankTransactionData bankTransactionData = new BankTransactionData();
                            bankTransactionData.setAccountId(accountId);
                            bankTransactionData.setTransactionDate(transaction.getTransactionDate());
                            bankTransactionData.setCurrencyCode(transaction.getCurrencyCode());
                            bankTransactionData.setTransactionType(transaction.getTransactionType());
                            bankTransactionData.setTransactionAmount(transaction.getTransactionAmount());
                            // Only JPY amounts get a numeric value, parsed with Long.parseLong, so
                            // they must be plain integer text; any other currency stores 0 and
                            // keeps only the text amount.
                            if ("JPY".equals(transaction.getCurrencyCode())) {
                                bankTransactionData.setTransactionAmountValue(Long.parseLong(transaction.getTransactionAmount()));
                            } else {
                                bankTransactionData.setTransactionAmountValue(0L);
                            }
                            bankTransactionData.setTransactionInformation(transaction.getTransactionInformation());
                            bankTransactionData.setDeleteFlag(0);
                            bankTransactionData.setCreatedDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                            bankTransactionData.setUpdateDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                            // spareItem2 keeps the transaction index number and spareItem1 the
                            // running balance; fetchTransactionData maps them back to
                            // transactionIndexNo and balance.
                            bankTransactionData.setSpareItem2(transaction.getTransactionIndexNo());
                            String transactionIndexNo = transaction.getTransactionIndexNo();
                            String balance = "";
                            // A row whose index number is exactly the empty string gets no
                            // balance; a null number still goes through the balance calculation.
                            if (!"".equals(transactionIndexNo)) {
                                String currencyCode = transaction.getCurrencyCode();
                                if (uniqueList.get(i).getTransactionIndexNo() != null || !"".equals(uniqueList.get(i).getTransactionIndexNo())) {
                                    // Rows run from the highest index number down, so the first
                                    // row takes the account's current amount, with empty treated
                                    // as 0, and each later row steps back from the row before it.
                                    if (i == 0) {
                                        // 先頭の明細は現在残高を使う
                                        String currentAmount = accountResult.getCurrentAmount();
                                        if ("".equals(currentAmount)) {
                                            currentAmount = "0";
                                        }
                                        balance = StringHelper.getFormatAmount(currentAmount, currencyCode);
                                    } else {
                                        // 一つ前の明細の残高と金額から残高を逆算する
                                        int previousIndex = i - 1;
                                        // The balance is worked back from the last row added: if
                                        // the previous entry has type 1 its amount is subtracted,
                                        // if type 2 it is added. A previous balance of 10,000 and
                                        // amount 3000 give 7000 for type 1 and 13000 for type 2
                                        // before formatting; any other type leaves the balance
                                        // empty.
                                        if ("1".equals(uniqueList.get(previousIndex).getTransactionType())) {
                                            balance = StringHelper.getFormatAmount(String.valueOf(impl.parseAmount(StringHelper.getFormatAmount(bankTransactionDataList.get(bankTransactionDataList.size()
                                                    - 1).getSpareItem1(), currencyCode))
                                                    .subtract(new BigDecimal(bankTransactionDataList.get(bankTransactionDataList.size() - 1)
                                                    .getTransactionAmount()))), currencyCode);
                                        } else if ("2".equals(uniqueList.get(previousIndex).getTransactionType())) {
                                            // The previous row's stored balance text is formatted
                                            // again and turned back into a BigDecimal by
                                            // parseAmount, which strips the commas before the
                                            // amount is added.
                                            BigDecimal previousBalance = impl.parseAmount(StringHelper.getFormatAmount(bankTransactionDataList.get(bankTransactionDataList.size()
                                                    - 1).getSpareItem1(), currencyCode));
                                            balance = StringHelper.getFormatAmount(String.valueOf(new BigDecimal(bankTransactionDataList.get(bankTransactionDataList.size()
                                                    - 1).getTransactionAmount()).add(previousBalance)), currencyCode);
                                        }
                                    }
                                }
                                bankTransactionData.setSpareItem1(balance);
                            }
                            bankTransactionDataList.add(bankTransactionData);
                        }
                    }
                }
                LogHelper.d("-----getHomeFlow-----",
                        CommonHelper.newBuilder("insertBankTransactionData-----size-----").append(bankTransactionDataList.size()).toString());
                if (bankTransactionDataList.size() > 0) {
                    // Each fetched account's stored rows dated on or after its fromDate are deleted
                    // first, as the rows built here hold them again; the insert follows the last delete.
                    int[] deletesLeft = {impl.fromDates.size()};
                    for (Map.Entry<String, Date> entry : impl.fromDates.entrySet()) {
                        // Each delete targets one account id with its own fromDate, as accounts
                        // can start from different dates.
                        impl.dataStore.deleteBankTransactionData(new ArrayList<>(Collections.singletonList(entry.getKey())), entry.getValue(), deleted -> {
                            if (--deletesLeft[0] == 0) {
                                impl.dataStore.insertBankTransactionData(bankTransactionDataList,
                                        new TransactionInsertCallBack(impl, accountIdList, customerId, callBackWithBalance, errorCallBack), errorCallBack);
                            }
                        }, errorCallBack);
                    }
                } else {
                    // Every fetched transaction fell before its fromDate, so nothing is deleted or
                    // inserted and the stored rows are read back directly.
                    impl.loadBalanceActivity(accountIdList, customerId, callBackWithBalance, errorCallBack);
                }
            } else {
                impl.loadBalanceActivity(accountIdList, customerId, callBackWithBalance, errorCallBack);
            }
        }
    }

    public static void checkBankAccounts(MHHomeUseCaseImpl impl, ArrayList accountList, Credentials credentials,
            DJ02040100ResponseData.DJ020401Result result, DataCallBack<DTOCustomerIdAccountInfoResult> callBackAccountInfo,
            ErrorCallBack errorCallBack) {
        // Checks the given accounts against the customer's hashed number; BankAccountCheckCallBack
        // carries the credentials and the DJ02040100 result on to the next step.
        impl.dataStore.selectBankAccountCheck(credentials.getHashedCustomerNumber(), accountList,
                new BankAccountCheckCallBack(impl, credentials, result, callBackAccountInfo, errorCallBack), errorCallBack);
    }

    /**
     * Network path: reads the stored credentials, calls DJ02040100 with the first access token
     * and, on error code 0, passes the first result to fetchAccountsList. The local callBack below
     * is what that chain hands the stored account infos to, after which the visible accounts go
     * through setNotificationThenFetchBalances.
     */
    @Override
    public void getHome(final int customerId, final String startFlag, final DataCallBack<DTOHomeInfoResult> callBackAccountInfo, final ErrorCallBack errorCallBack) {
        LogHelper.d("MHHomeUseCase getHome Begin", "customerId:"+customerId);
        final DataCallBack<DTOCustomerIdAccountInfoResult> callBack = new DataCallBack<DTOCustomerIdAccountInfoResult>() {
            @Override
            public void success(DTOCustomerIdAccountInfoResult dtoCustomerIdAccountInfoResult) {
                DTOHomeInfoResult dtoHomeInfoResult = new DTOHomeInfoResult();
                dtoHomeInfoResult.setCustomerId(dtoCustomerIdAccountInfoResult.getCustomerId());
                // accountKbn is 0 for zero or one account and 1 for two or more.
                if (dtoCustomerIdAccountInfoResult.getAccountInfos().size() == 1 || dtoCustomerIdAccountInfoResult.getAccountInfos().size() == 0) {
                    dtoHomeInfoResult.setAccountKbn("0");
                } else if (dtoCustomerIdAccountInfoResult.getAccountInfos().size() >= 2) {
                    dtoHomeInfoResult.setAccountKbn("1");
                }

                // 金額の表示を取得
                if (SharedPreferencesHelper.getIntData(context, "totalAmountHideFlag") == 0) {
                    // A stored hide flag of 0 means amounts are shown; changeView flips this
                    // preference between 0 and 1.
                    dtoHomeInfoResult.setViewFlg(true);
                } else {
                    dtoHomeInfoResult.setViewFlg(false);
                }

                // accountIdList holds every account while bankAccountInfos keeps only those with
                // visible flag 1; with three accounts, one of them hidden, 3 ids and 2 infos go
                // on, and only the 2 are fetched from the services.
                ArrayList<String> accountIdList = new ArrayList<>();
                for (int i = 0; i < dtoCustomerIdAccountInfoResult.getAccountInfos().size(); i++) {
                    accountIdList.add(dtoCustomerIdAccountInfoResult.getAccountInfos().get(i).getAccountId());
                }
                ArrayList<DTOBankAccountInfo> bankAccountInfos = new ArrayList<>();
                // 表示フラグが立っている口座のみ
                for (int i = 0; i < dtoCustomerIdAccountInfoResult.getAccountInfos().size(); i++) {
                    if (dtoCustomerIdAccountInfoResult.getAccountInfos().get(i).getAccountVisibleFlag() == 1) {
                        bankAccountInfos.add(dtoCustomerIdAccountInfoResult.getAccountInfos().get(i));
                    }
                }
                // When the balance result arrives its force-update data is copied onto the home
                // result before the caller is told.
                setNotificationThenFetchBalances(accountIdList, bankAccountInfos, customerId, startFlag, new DataCallBack<DTOAccountBalanceItemActivityItemResult>() {
                    @Override
                    public void success(DTOAccountBalanceItemActivityItemResult dtoAccountBalanceItemActivityItemResult) {
                        dtoHomeInfoResult.setAccountBalanceItemActivityItemResult(dtoAccountBalanceItemActivityItemResult);
                        dtoHomeInfoResult.setForceUpdate(dtoAccountBalanceItemActivityItemResult.getForceUpdate());
                        LogHelper.d("MHHomeUseCase", "getHome End");
                        callBackAccountInfo.success(dtoHomeInfoResult);
                    }
                }, new ErrorCallBack() {
                    @Override
                    public void error(CustomError error) {
                        errorCallBack.error(error);
                    }
                });
            }
        };
        final ErrorCallBack callBackError = new ErrorCallBack() {
            @Override
            public void error(CustomError error) {
                errorCallBack.error(error);
            }
        };
        CommonHelper.logConcat("custoumerId:", customerId, "MHHomeUseCase getCustomerIdAccountInfo Begin");
        dataStore.getCustomersAccessToken(customerId, new DataCallBack<List<Credentials>>() {
            @Override
            public void success(List<Credentials> rtnList) {
                //トークンが存在しない場合
                if (rtnList == null || rtnList.size() == 0) {
                    // No credentials row gives system error 043, and a null or empty token gives
                    // 044 with error type 2; the same two checks recur before each later token use
                    // in this class.
                    callBackError.error(CustomErrorFactory.getSystemError(context, null, "00", "043"));
                    return;
                } else {
                    //トークンが存在するが、無効値の場合
                    String token = rtnList.get(0).getAccessToken();
                    if (token == null || ("").equals(token)) {
                        CustomError customError = CustomErrorFactory.getSystemError(context, null, "00", "044");
                        customError.getErrors().get(0).setErrorType("2");
                        callBackError.error(customError);
                        return;
                    }
                }
                // Only the first credentials row is used.
                dataStore.callDJ02040100(rtnList.get(0).getAccessToken(), startFlag, new DataCallBack<DJ02040100ResponseData>() {
                    @Override
                    public void success(DJ02040100ResponseData data) {
                        // Only error code 0 continues the chain, with the first DJ020401 result.
                        if ("0".equals(data.getErrorCode())) {
                            fetchAccountsList(customerId, data.getResult().get(0), startFlag, callBack, callBackError);
                        }
                    }
                }, callBackError);
            }
        }, callBackError );
    }

    /**
     * Registers the user notification before fetching balances; success and failure both continue
     * to fetchBalancesWithToken, and a failure is parked in launchWorkerError so the home result
     * carries it instead of the load stopping. The final locals copy the parameters for use in the
     * anonymous callbacks.
     */
    public final void setNotificationThenFetchBalances(ArrayList<String> accountIdList, ArrayList<DTOBankAccountInfo> bankAccountInfoList, final int customerId, final String startFlag,
                                                  DataCallBack<DTOAccountBalanceItemActivityItemResult> callBack, ErrorCallBack errorCallBack) {
        CommonHelper.logConcat("custoumerId:", customerId, "MHHomeUseCase getAccountBalanceActivityItemInfo Begin");
        final ArrayList<String> accountIdListToUse = accountIdList;
        final ArrayList<DTOBankAccountInfo> bankAccountListToUse = bankAccountInfoList;
        final DataCallBack<DTOAccountBalanceItemActivityItemResult> callBackToUse = callBack;
        final ErrorCallBack errorCallBackToUse = errorCallBack;
        launchWorker.setUserNotification(String.valueOf(customerId), new DataCallBack<LaunchWorker.SetUserNotificationResult>() {
            @Override
            public void success(LaunchWorker.SetUserNotificationResult integer) {
                fetchBalancesWithToken(accountIdListToUse, bankAccountListToUse, customerId, startFlag, callBackToUse, errorCallBackToUse);
                LogHelper.d("MHHomeUseCase getAccountBalanceActivityItemInfo", "Worker setUserNotification success");
            }
        }, new ErrorCallBack() {
            @Override
            public void error(CustomError error) {
                launchWorkerError = error;
                fetchBalancesWithToken(accountIdListToUse, bankAccountListToUse, customerId, startFlag, callBackToUse, errorCallBackToUse);
                LogHelper.d("MHHomeUseCase getAccountBalanceActivityItemInfo", "Worker setUserNotification error");
            }
        });
    }

    /**
     * Reads the credentials again with the 043 and 044 checks, then passes the first row and the
     * current launchWorkerError into fetchAllAccountDetails.
     */
    public final void fetchBalancesWithToken(final ArrayList<String> accountIdList, final ArrayList<DTOBankAccountInfo> bankAccountInfoList, final int customerId, final String startFlag,
                                        final DataCallBack<DTOAccountBalanceItemActivityItemResult> callBackWithBalance, final ErrorCallBack errorCallBack) {
        dataStore.getCustomersAccessToken(customerId, new DataCallBack<List<Credentials>>() {
            @Override
            public void success(List<Credentials> rtnList) {
                if (rtnList == null || rtnList.size() == 0) {
                    errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "043"));
                    return;
                } else {
                    String token = rtnList.get(0).getAccessToken();
                    if (token == null || ("").equals(token)) {
                        CustomError customError = CustomErrorFactory.getSystemError(context, null, "00", "044");
                        customError.getErrors().get(0).setErrorType("2");
                        errorCallBack.error(customError);
                        return;
                    }
                }
                fetchAllAccountDetails(accountIdList, bankAccountInfoList, rtnList.get(0), launchWorkerError, customerId, startFlag, callBackWithBalance, errorCallBack);
            }
        }, errorCallBack);
    }

    /**
     * Stored-data path: reads the customer and its stored account info and builds the balance
     * result from the database without account or transaction service calls. Unlike getHome it
     * keeps hidden accounts and sets no customer id or force-update data on the home result.
     */
    @Override
    public void fetchHome(final int customerId, final DataCallBack<DTOHomeInfoResult> callBackAccountInfo, final ErrorCallBack errorCallBack) {
        LogHelper.d("MHHomeUseCase fetchHome Begin", "customerId:"+customerId);
        final DataCallBack<DTOCustomerIdAccountInfoResult> callBack = new DataCallBack<DTOCustomerIdAccountInfoResult>() {
            @Override
            public void success(DTOCustomerIdAccountInfoResult dtoCustomerIdAccountInfoResult) {
                final DTOHomeInfoResult dtoHomeInfoResult = new DTOHomeInfoResult();
                // 口座の数
                if (dtoCustomerIdAccountInfoResult.getAccountInfos().size() == 1 || dtoCustomerIdAccountInfoResult.getAccountInfos().size() == 0) {
                    dtoHomeInfoResult.setAccountKbn("0");
                } else if (dtoCustomerIdAccountInfoResult.getAccountInfos().size() >= 2) {
                    dtoHomeInfoResult.setAccountKbn("1");
                }

                // 金額の表示を取得
                if (SharedPreferencesHelper.getIntData(context, "totalAmountHideFlag") == 0) {
                    dtoHomeInfoResult.setViewFlg(true);
                } else {
                    dtoHomeInfoResult.setViewFlg(false);
                }

                ArrayList<String> accountIdList = new ArrayList<>();
                for (int i = 0; i < dtoCustomerIdAccountInfoResult.getAccountInfos().size(); i++) {
                    accountIdList.add(dtoCustomerIdAccountInfoResult.getAccountInfos().get(i).getAccountId());
                }
                // Every stored account id goes on, hidden or not, and the balances are read from
                // the database after the notification step.
                setNotificationThenLoad(accountIdList, customerId, new DataCallBack<DTOAccountBalanceItemActivityItemResult>() {
                    @Override
                    public void success(DTOAccountBalanceItemActivityItemResult dtoAccountBalanceItemActivityItemResult) {
                        dtoHomeInfoResult.setAccountBalanceItemActivityItemResult(dtoAccountBalanceItemActivityItemResult);

                        LogHelper.d("MHHomeUseCase", "fetchHome End");
                        callBackAccountInfo.success(dtoHomeInfoResult);
                    }
                }, new ErrorCallBack() {
                    @Override
                    public void error(CustomError error) {
                        errorCallBack.error(error);
                    }
                });
            }
        };
        final ErrorCallBack callBackError = new ErrorCallBack() {
            @Override
            public void error(CustomError error) {
                errorCallBack.error(error);
            }
        };
        CommonHelper.logConcat("custoumerId:", customerId, "MHHomeUseCase fetchCustomerIdAccountInfo Begin");
        dataStore.getCustomer(customerId,
        new DataCallBack<Customers>() {
                @Override
                public void success(Customers customers) {
                    // A missing customer or an empty hashed customer number ends the call with
                    // system error 043.
                    if (customers == null || TextUtils.isEmpty(customers.getHashedCustomerNumber())) {
                        callBackError.error(CustomErrorFactory.getSystemError(context, null, "00", "043"));
                        return ;
                    }

                    dataStore.getBankAccountInfo(customers.getHashedCustomerNumber()
                            , new DataCallBack<List<DTOBankAccountInfo>>() {
                                @Override
                                public void success(List<DTOBankAccountInfo> bankAccountInfoList) {
                                    // The store's list is copied into a new ArrayList that becomes
                                    // the result's account infos.
                                    ArrayList<DTOBankAccountInfo> bankAccountInfoArrayList = new ArrayList<>(bankAccountInfoList);
                                    DTOCustomerIdAccountInfoResult dtoCustomerIdAccountInfoResult = new DTOCustomerIdAccountInfoResult();
                                    dtoCustomerIdAccountInfoResult.setAccountInfos(bankAccountInfoArrayList);
                                    LogHelper.d("MHHomeUseCase", "fetchCustomerIdAccountInfo End");
                                    callBack.success(dtoCustomerIdAccountInfoResult);
                                }
                            }, callBackError);
                }
            },
        callBackError);
    }

    /**
     * Same notification step as setNotificationThenFetchBalances, but both outcomes go straight to
     * loadBalanceActivity, so only stored data is read.
     */
    public final void setNotificationThenLoad(ArrayList<String> accountIdList, int customerId, final DataCallBack<DTOAccountBalanceItemActivityItemResult> callBackWithBalance,
                                          final ErrorCallBack errorCallBack) {
        LogHelper.d("MHHomeUseCase fetchAccountBalanceActivityItemInfo Begin", "");
        final ArrayList<String> accountIdListToUse = accountIdList;
        final int customerIdToUse =customerId;
        launchWorker.setUserNotification(String.valueOf(customerId), new DataCallBack<LaunchWorker.SetUserNotificationResult>() {
            @Override
            public void success(LaunchWorker.SetUserNotificationResult integer) {
                LogHelper.d("Worker setUserNotification success", ":");
                loadBalanceActivity(accountIdListToUse, customerIdToUse, callBackWithBalance, errorCallBack);
            }
        }, new ErrorCallBack() {
            @Override
            public void error(CustomError error) {
                launchWorkerError = error;
                LogHelper.d("Worker setUserNotification error", ":");
                loadBalanceActivity(accountIdListToUse, customerIdToUse, callBackWithBalance, errorCallBack);
            }
        });
    }

    /**
     * Reads the stored rows for accountIdList, then the customer's latest stored response time,
     * and hands both to buildAccountBalanceResult.
     */
    public final void loadBalanceActivity(final ArrayList<String> accountIdList, final int customerId, final DataCallBack<DTOAccountBalanceItemActivityItemResult> callBackWithBalance,
                                     final ErrorCallBack errorCallBack) {
        dataStore.getBankAccountInfoDate(accountIdList, new DataCallBack<List<DTOBankTransactionDataFromDB>>() {
            @Override
            public void success(List<DTOBankTransactionDataFromDB> dtoBankTransactionDataFromDBList) {
                dataStore.selectBankAccountMaxSpareItem1(customerId, new DataCallBack<List<String>>() {
                    @Override
                    public void success(List<String> rtnList) {
                        Date responseDate  = new Date(0);
                        // The first returned value is parsed with pattern yyyy-MM-dd-HH:mm:ss.SSS,
                        // and a null or empty value keeps the epoch date; get(0) is read
                        // unconditionally, so the list must have an element.
                        if (rtnList.get(0) != null && !("").equals(rtnList.get(0))) {
                            responseDate = DateHelper.getDate(rtnList.get(0), "yyyy-MM-dd-HH:mm:ss.SSS");
                        }
                        buildAccountBalanceResult(MHHomeUseCaseImpl.this, responseDate, accountIdList,  dtoBankTransactionDataFromDBList, callBackWithBalance, errorCallBack);
                    }
                }, errorCallBack);
            }
        }, errorCallBack);
    }

    /**
     * After the usual token checks it calls DJ02030100 with the first token; AccountListCallBack
     * receives the whole credentials list, the DJ02040100 result and both callbacks to continue
     * the account-list flow.
     */
    public final void fetchAccountsList(int customerId, DJ02040100ResponseData.DJ020401Result data, final String startFlag, final DataCallBack<DTOCustomerIdAccountInfoResult> callBackAccountInfo,
                                   final ErrorCallBack errorCallBack) {
        final int custoumerIdToUse = customerId;
        dataStore.getCustomersAccessToken(custoumerIdToUse, new DataCallBack<List<Credentials>>() {
            @Override
            public void success(List<Credentials> rtnList) {
                if (rtnList == null || rtnList.size() == 0) {
                    errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "043"));
                    return;
                } else {
                    String token = rtnList.get(0).getAccessToken();
                    if (token == null || ("").equals(token)) {
                        CustomError customError = CustomErrorFactory.getSystemError(context, null, "00", "044");
                        customError.getErrors().get(0).setErrorType("2");
                        errorCallBack.error(customError);
                        return;
                    }
                }
                String accessToken = rtnList.get(0).getAccessToken();

                dataStore.callDJ02030100(accessToken, startFlag,
                        new AccountListCallBack(MHHomeUseCaseImpl.this, rtnList, data, callBackAccountInfo, errorCallBack),
                        errorCallBack);
            }
        }, errorCallBack);
    }

    // BankAccountInfo登録
    public void saveBankAccount(final ArrayList<DJ02030100ResponseData.DJ020301AccountsList> arrayList,
                                final String responseDateTime,
                                final ArrayList<DJ02030100ResponseData.DJ020301AccountsList> allAccountsList,
                                final Credentials credentials,
                                final DJ02040100ResponseData.DJ020401Result result,
                                final DataCallBack<DTOCustomerIdAccountInfoResult> callBackAccountInfo, ErrorCallBack errorCallBack, List<BankAccountInfo> rtnList){
        DJ02030100ResponseData.DJ020301AccountsList dj020301AccountsList;
        // Only the first element of arrayList is stored per call, while allAccountsList is the
        // full list it is measured against.
        dj020301AccountsList = arrayList.get(0);
        BankAccountInfo bankAccountInfo = new BankAccountInfo();
        bankAccountInfo.setAccountId(dj020301AccountsList.getAccountId());
        bankAccountInfo.setBankCode(dj020301AccountsList.getBankCode());
        bankAccountInfo.setBankName(dj020301AccountsList.getBankName());
        bankAccountInfo.setBranchNumber(dj020301AccountsList.getBranchNumber());
        bankAccountInfo.setBranchKanjiName(dj020301AccountsList.getBranchKanjiName());//支社
        bankAccountInfo.setBranchName(dj020301AccountsList.getBranchName());
        bankAccountInfo.setAccountType(dj020301AccountsList.getAccountType());
        bankAccountInfo.setAdditionalAccountType(dj020301AccountsList.getAdditionalAccountType());
        bankAccountInfo.setAccountNumber(dj020301AccountsList.getAccountNumber());
        bankAccountInfo.setAccountName(dj020301AccountsList.getAccountName());
        bankAccountInfo.setNickName(dj020301AccountsList.getNickName());
        bankAccountInfo.setCurrencyCode(dj020301AccountsList.getCurrencyCode());
        bankAccountInfo.setResponseTime(responseDateTime);
        // primaryFlag is 1 only when arrayList is as long as allAccountsList: 3 of 3 gives 1, and
        // 2 of 3 gives 0.
        if (allAccountsList.size() == arrayList.size()) {
            bankAccountInfo.setPrimaryFlag("1");
        } else {
            bankAccountInfo.setPrimaryFlag("0");
        }

        // The sequence number is one more than that of the first row in rtnList, or 1 when rtnList
        // is empty, so a first row holding 4 gives 5; Integer.parseInt requires the stored number
        // to be numeric text.
        if (rtnList.size() == 0) {
            bankAccountInfo.setSequenceNumber("1");
        } else {
            bankAccountInfo.setSequenceNumber(String.valueOf((Integer.parseInt(rtnList.get(0).getSequenceNumber()) + 1)));
        }
        bankAccountInfo.setDeleteFlag(0);
        bankAccountInfo.setCreatedDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
        bankAccountInfo.setUpdateDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));

        // An account stored at an earlier login is brought up to date (the update takes its values
        // in the order of the columns it sets), not stored a second time.
        for (BankAccountInfo stored : rtnList) {
            // Both the update here and the insert below continue through CredentialChainCallBack
            // with the same state, so the next step does not depend on which branch ran.
            if (stored.getAccountId().equals(bankAccountInfo.getAccountId())) {
                dataStore.setBankAccountInfoUpdate(bankAccountInfo.getBankCode(), bankAccountInfo.getBankName(),
                        bankAccountInfo.getBranchNumber(), bankAccountInfo.getBranchKanjiName(), bankAccountInfo.getBranchName(),
                        bankAccountInfo.getAccountType(), bankAccountInfo.getAdditionalAccountType(), bankAccountInfo.getAccountNumber(),
                        bankAccountInfo.getAccountName(), bankAccountInfo.getNickName(), bankAccountInfo.getCurrencyCode(), responseDateTime,
                        bankAccountInfo.getPrimaryFlag(), bankAccountInfo.getUpdateDate(), bankAccountInfo.getAccountId(), 0,
                        new CredentialChainCallBack(this, arrayList, allAccountsList, credentials, result, responseDateTime, callBackAccountInfo, errorCallBack),
                        errorCallBack);
                // Returning here keeps a matching account from also being inserted below.
                return;
            }
        }

        //  DB登録
        dataStore.setBankAccountInfo(bankAccountInfo,
                new CredentialChainCallBack(this, arrayList, allAccountsList, credentials, result, responseDateTime, callBackAccountInfo, errorCallBack),
                errorCallBack);
    }

    /**
     * Groups the stored rows into five bucket DTOs by accountGroupType and sums currentAmountValue
     * for the 普通預金, 定期預金 and ローン groups, while 運用資産 and the empty-type group are listed without a
     * sum. Rows with any other group type are skipped by the switch. Buckets without rows are left
     * out, and the rest are added in the order empty-type, 普通預金, 定期預金, 運用資産, ローン.
     */
    public static void buildAccountBalanceResult(MHHomeUseCaseImpl impl, Date responseDate, ArrayList<String> accountId, List<DTOBankTransactionDataFromDB> dtoBankTransactionDataFromDBList, final DataCallBack<DTOAccountBalanceItemActivityItemResult> callBackAccountInfo, final ErrorCallBack errorCallBack) {
        DTOAccountBalanceItemActivityItemResult dtoAccountBalanceItemActivityItemResult = new DTOAccountBalanceItemActivityItemResult();
        // One-element long arrays hold the three running totals.
        final long[] accountBalanceTotal = {0};
        final long[] typeAccountTotal = {0};
        final long[] typeLoanTotal = {0};

        if(dtoBankTransactionDataFromDBList.size() != 0) {

            final DTOAccountBalanceInfo tmpNormalInfo = new DTOAccountBalanceInfo();
            tmpNormalInfo.setAccountType("普通預金");
            final DTOAccountBalanceInfo tmpFixedInfo = new DTOAccountBalanceInfo();
            tmpFixedInfo.setAccountType("定期預金");
            final DTOAccountBalanceInfo tmpCapacityManageInfo = new DTOAccountBalanceInfo();
            tmpCapacityManageInfo.setAccountType("運用資産");
            // The 運用資産 bucket shows an empty balance and the empty-type bucket shows 0, as neither
            // is summed.
            tmpCapacityManageInfo.setTypeAssetBalance("");
            final DTOAccountBalanceInfo tmpLoanInfo = new DTOAccountBalanceInfo();
            tmpLoanInfo.setAccountType("ローン");
            final DTOAccountBalanceInfo tmpFundsTransferInfo = new DTOAccountBalanceInfo();
            tmpFundsTransferInfo.setAccountType("");
            tmpFundsTransferInfo.setTypeAssetBalance("0");

            if(dtoBankTransactionDataFromDBList.size() > 0){
                for(int i = 0 ; i < dtoBankTransactionDataFromDBList.size() ; i++){
                    switch(dtoBankTransactionDataFromDBList.get(i).getAccountGroupType()){
                        case "普通預金":
                            accountBalanceTotal[0] += dtoBankTransactionDataFromDBList.get(i).getCurrentAmountValue();
                            // dataStore.matchStruct converts each row together with
                            // failedAccounts, which is why the failure list is cleared only after
                            // this loop.
                            tmpNormalInfo.getBankAccountInfoDataList().add(impl.dataStore.matchStruct(dtoBankTransactionDataFromDBList.get(i), impl.failedAccounts));
                            break;
                        case "定期預金":
                            typeAccountTotal[0] += dtoBankTransactionDataFromDBList.get(i).getCurrentAmountValue();
                            tmpFixedInfo.getBankAccountInfoDataList().add(impl.dataStore.matchStruct(dtoBankTransactionDataFromDBList.get(i), impl.failedAccounts));
                            break;
                        case "運用資産":
                            tmpCapacityManageInfo.getBankAccountInfoDataList().add(impl.dataStore.matchStruct(dtoBankTransactionDataFromDBList.get(i), impl.failedAccounts));
                            break;
                        case "ローン":
                            typeLoanTotal[0] += dtoBankTransactionDataFromDBList.get(i).getCurrentAmountValue();
                            tmpLoanInfo.getBankAccountInfoDataList().add(impl.dataStore.matchStruct(dtoBankTransactionDataFromDBList.get(i), impl.failedAccounts));
                            break;
                        case "":
                            tmpFundsTransferInfo.getBankAccountInfoDataList().add(impl.dataStore.matchStruct(dtoBankTransactionDataFromDBList.get(i), impl.failedAccounts));
                            break;
                    }
                }
            }

            // Emptying failedAccounts here, and in the else branch, starts the next refresh with
            // no failures carried over.
            impl.failedAccounts.removeAll(impl.failedAccounts);

            tmpNormalInfo.setTypeAssetBalance(String.valueOf(accountBalanceTotal[0]));
            tmpFixedInfo.setTypeAssetBalance(String.valueOf(typeAccountTotal[0]));
            tmpLoanInfo.setTypeAssetBalance(String.valueOf(typeLoanTotal[0]));
            if(tmpFundsTransferInfo.getBankAccountInfoDataList().size() > 0){
                dtoAccountBalanceItemActivityItemResult.getAccountBalanceInfos().add(tmpFundsTransferInfo);
            }
            if(tmpNormalInfo.getBankAccountInfoDataList().size() > 0) {
                dtoAccountBalanceItemActivityItemResult.getAccountBalanceInfos().add(tmpNormalInfo);
            }
            if(tmpFixedInfo.getBankAccountInfoDataList().size() > 0) {
                dtoAccountBalanceItemActivityItemResult.getAccountBalanceInfos().add(tmpFixedInfo);
            }
            if(tmpCapacityManageInfo.getBankAccountInfoDataList().size() > 0) {
                dtoAccountBalanceItemActivityItemResult.getAccountBalanceInfos().add(tmpCapacityManageInfo);
            }
            if(tmpLoanInfo.getBankAccountInfoDataList().size() > 0) {
                dtoAccountBalanceItemActivityItemResult.getAccountBalanceInfos().add(tmpLoanInfo);
            }
            // The total adds the three summed groups, loan included: 100000, 50000 and 20000 give
            // 170000. With no rows neither the total nor the response time is set.
            dtoAccountBalanceItemActivityItemResult.setTotalAssetBalance(String.valueOf(accountBalanceTotal[0] + typeAccountTotal[0] + typeLoanTotal[0]));
            dtoAccountBalanceItemActivityItemResult.setResponseTime(DateHelper.getDateWithE(responseDate, "yyyy-MM-dd HH:mm:ss"));
        } else {
            impl.failedAccounts.clear();
        }
        // The worker error is delivered with this result and then cleared.
        if (impl.launchWorkerError != null) {
            dtoAccountBalanceItemActivityItemResult.setAppLaunchWorkerError(impl.launchWorkerError);
            impl.launchWorkerError = null;
        }
        ArrayList dtoBankTransactionDataList = new ArrayList<>();
        // With exactly one account id that account's transactions are read first and
        // TransactionListCallBack delivers the result; with zero or several ids the result is
        // delivered directly.
        if (accountId.size() == 1) {
            impl.dataStore.getBankTransactionDataList(accountId.get(0),
                    new TransactionListCallBack(impl, dtoBankTransactionDataList, dtoAccountBalanceItemActivityItemResult, callBackAccountInfo),
                    errorCallBack);
        } else {
            LogHelper.d("MHHomeUseCase", "fetchAccountBalanceActivityItemInfo End");
            LogHelper.d("MHHomeUseCase", "getAccountBalanceActivityItemInfo End");
            callBackAccountInfo.success(dtoAccountBalanceItemActivityItemResult);
        }
    }

    @Override
    public void fetchInitTransactionData(final String accountId, DataCallBack<DTOInitTransactionData> callBack, ErrorCallBack errorCallBack) {
        // Looks up the account's earliest stored date, then reads the transactions of the current
        // month (yyyy-MM of now) and lets TransactionListConverter build the result with that
        // date.
        CommonHelper.logConcatStrings("accountId:", accountId, "MHHomeUseCase fetchInitTransactionData Begin");

        // 最小年月日の取得
        dataStore.getMinDate(accountId, new DataCallBack<Date>() {
            @Override
            public void success(final Date result) {
                final String yearMonth = DateHelper.getStringDateShort("yyyy-MM");
                dataStore.getBankTransactionDataList(accountId, yearMonth, new TransactionListConverter(callBack, result), errorCallBack);
            }
        }, errorCallBack);
    }

    @Override
    public void fetchTransactionData(String accountId, String yearMonth, DataCallBack<ArrayList<DTOBankTransactionData>> callBack, ErrorCallBack errorCallBack) {
        LogHelper.d("MHHomeUseCase fetchTransactionData Begin", "accountId:" + accountId + ",yearMonth:"+yearMonth);
        // 年月チェンジ
        if(yearMonth.length() == 6) {
            StringBuilder stringBuilder = new StringBuilder();
            CommonHelper.appendSubstring(yearMonth, 0, 4, stringBuilder, "-");
            yearMonth = stringBuilder.append(yearMonth.substring(4, 6)).toString();
        }
        dataStore.getBankTransactionDataList(accountId, yearMonth, new DataCallBack<List<BankTransactionData>>() {
            @Override
            public void success(List<BankTransactionData> bankTransactionDataList) {
                ArrayList<BankTransactionData> tmpList = new ArrayList<BankTransactionData>(bankTransactionDataList);
                ArrayList<DTOBankTransactionData> arrayListTmp = new ArrayList<>();

                // Each stored row is copied field by field, with spareItem1 becoming the balance
                // and spareItem2 the transaction index number, matching how
                // saveTransactionsWhenAllReceived fills them.
                for(int i = 0; i < tmpList.size(); i ++){
                    DTOBankTransactionData dtoTmp = new DTOBankTransactionData();
                    dtoTmp.setBankTransactionDataId(tmpList.get(i).getBankTransactionDataId());
                    dtoTmp.setAccountId(tmpList.get(i).getAccountId());
                    dtoTmp.setTransactionDate(tmpList.get(i).getTransactionDate());
                    dtoTmp.setCurrencyCode(tmpList.get(i).getCurrencyCode());
                    dtoTmp.setTransactionType(tmpList.get(i).getTransactionType());
                    dtoTmp.setTransactionAmount(tmpList.get(i).getTransactionAmount());
                    dtoTmp.setTransactionInformation(tmpList.get(i).getTransactionInformation());
                    dtoTmp.setFitId(tmpList.get(i).getFitId());
                    dtoTmp.setMemo(tmpList.get(i).getMemo());
                    dtoTmp.setSequenceNumber(tmpList.get(i).getSequenceNumber());
                    dtoTmp.setBalance(tmpList.get(i).getSpareItem1());
                    dtoTmp.setTransactionIndexNo(tmpList.get(i).getSpareItem2());

                    arrayListTmp.add(dtoTmp);
                }
                LogHelper.d("MHHomeUseCase", "fetchTransactionData End");
                callBack.success(arrayListTmp);
            }
        }, errorCallBack);
    }

    /**
     * Starts the per-account fetch of a refresh: resets the shared counters and collections, then
     * for each visible account counts it as done, fetches only its balance, or fetches balance and
     * transactions, each path ending in onAllAccountsFetched.
     */
    public final void fetchAllAccountDetails(ArrayList<String> accountIdList,
                                         ArrayList<DTOBankAccountInfo> accountsList,
                                         Credentials credentials,
                                         CustomError launchWorkerError,
                                         int custoumerId,
                                         String startFlag,
                                         DataCallBack<DTOAccountBalanceItemActivityItemResult> callBackWithBalance,
                                         ErrorCallBack errorCallBack) {
        // With no accounts at all the result gets an empty response time, total 0 and the worker
        // error, and no service call is made.
        if (accountsList.size() == 0 && accountIdList.size() == 0) {
            DTOAccountBalanceItemActivityItemResult returnValueNoAccount =
                    new DTOAccountBalanceItemActivityItemResult();
            returnValueNoAccount.setResponseTime("");
            returnValueNoAccount.setTotalAssetBalance("0");
            // The parameter launchWorkerError shadows the field, so this.launchWorkerError is what
            // gets cleared.
            returnValueNoAccount.setAppLaunchWorkerError(launchWorkerError);
            this.launchWorkerError = null;

            LogHelper.d("MHHomeUseCase", "getHome End");
            callBackWithBalance.success(returnValueNoAccount);
            return;
        }
        // totalCount is set before the loop, so accounts completing synchronously inside it cannot
        // reach the total early. finishedCount is reset here as well as in onAllAccountsFetched.
        totalCount = accountsList.size();
        finishedCount = 0;
        // Per-refresh collections are emptied here; failedAccounts is instead emptied when the
        // balance result is built.
        forceUpdate = null;
        accountResults.clear();
        responseDateTimes.clear();
        transactionResponses.clear();
        fromDates.clear();
        for(int i = 0; i < accountsList.size(); i ++) {
            // An account of type 2 with this additional type is counted finished at once, with no
            // service call.
            if ("2".equals(accountsList.get(i).getAccountType()) && "\u5f53\u5ea7".equals(accountsList.get(i).getAdditionalAccountType())) {
                LogHelper.d("-----getHomeFlow-----", CommonHelper.newBuilder("toCreateReturn-----callAsynDJ020101AndDJ020101-----accountId-----")
                        .append(accountsList.get(i).getAccountId()).toString());
                finishedCount++;
                // Inside the loop this call returns without effect until finishedCount equals
                // totalCount; if this is the last pending account, the final step runs from here.
                onAllAccountsFetched(accountIdList, custoumerId, callBackWithBalance, errorCallBack);
            } else if ("9".equals(accountsList.get(i).getAccountType()) && ("\u5b9a\u671f".equals(accountsList.get(i).getAdditionalAccountType())
                    || "\u7a4d\u7acb".equals(accountsList.get(i).getAdditionalAccountType())
                    || "\u5916\u8ca8\u5b9a\u671f(\uff25\uff35\uff32)".equals(accountsList.get(i).getAdditionalAccountType())
                    || "\u5916\u8ca8\u5b9a\u671f(\uff35\uff33\uff24)".equals(accountsList.get(i).getAdditionalAccountType())
                    || "\u5916\u8ca8\u5b9a\u671f(\uff27\uff22\uff30)".equals(accountsList.get(i).getAdditionalAccountType())
                    || "\u5916\u8ca8\u5b9a\u671f(\uff23\uff28\uff26)".equals(accountsList.get(i).getAdditionalAccountType())
                    || "\u30b0\u30ed\u30fc\u30d0\u30eb\u53e3\u5ea7".equals(accountsList.get(i).getAdditionalAccountType()))) {
                // Type 9 accounts with one of the listed additional types get the balance call
                // only, with isFetchTransactions false.
                BeginLoop(accountsList.get(i).getAccountId(),
                        accountsList.get(i).getBranchNumber(),
                        accountsList.get(i).getAccountNumber(),
                        accountIdList,
                        credentials,
                        false,//isFetchTransactions=false
                        custoumerId,
                        startFlag,
                        callBackWithBalance,
                        errorCallBack);
            } else {
                // All remaining accounts also fetch their transaction history.
                BeginLoop(accountsList.get(i).getAccountId(),
                        accountsList.get(i).getBranchNumber(),
                        accountsList.get(i).getAccountNumber(),
                        accountIdList,
                        credentials,
                        true,  // isFetchTransactions=true
                        custoumerId,
                        startFlag,
                        callBackWithBalance,
                        errorCallBack);
            }
        }
        // When ids exist but no account is visible, totalCount is 0 and the loop ran nothing, so
        // this call passes the 0 == 0 check and reads stored balances.
        if (accountsList.size() == 0) {
            onAllAccountsFetched(accountIdList, custoumerId, callBackWithBalance, errorCallBack);
        }
    }

    /**
     * Calls DJ02010100 for one account. On error code 0 its results and response time are recorded
     * and the token is read again, with TransactionTokenCallBack receiving the same arguments, in
     * the same order, that fetchTransactionsWithToken takes before its credentials list; any other
     * code records the account as failed and counts it finished.
     */
    public void BeginLoop(final String accountId,
                            final String branchNumber,
                            final String accountNumber,
                            final ArrayList<String> accountIdList,
                            final Credentials credentials,
                            final Boolean isFetchTransactions,
                            final int custoumerId,
                            final String startFlag,
                            final DataCallBack<DTOAccountBalanceItemActivityItemResult> callBackWithBalance,
                            final ErrorCallBack errorCallBack) {

        CommonHelper.logConcatStrings("BeginLoop-----callDJ02010100-----accountId-----", accountId, "-----getHomeFlow-----");
        dataStore.callDJ02010100(accountId, credentials.getAccessToken(), startFlag,
                new DataCallBack<DJ020101ResultAndError>() {
                    @Override
                    public void success(DJ020101ResultAndError data) {
                        // The first common header, when present, replaces forceUpdate.
                        if (data.getDj02010100ResponseData() != null && data.getDj02010100ResponseData().getCommonHeader() != null){
                            forceUpdate = new ForceUpdate(data.getDj02010100ResponseData().getCommonHeader().get(0).getAndroidLink(), data.getDj02010100ResponseData().getCommonHeader().get(0).getAndroidForceUpdateFlag());
                        }
                        if("0".equals(data.getErrorCode())) {
                            // accountResults and responseDateTimes are written only on success, so
                            // onAllAccountsFetched finds results to remove only for accounts that
                            // failed at a later step.
                            accountResults.addAll(data.getDj02010100ResponseData().getResult().get(0).getResultsList());
                            responseDateTimes.put(accountId, data.getDj02010100ResponseData().getResponseDateTime());
                            dataStore.getCustomersAccessToken(custoumerId,
                                    new TransactionTokenCallBack(MHHomeUseCaseImpl.this, errorCallBack, isFetchTransactions, accountId, branchNumber,
                                            accountNumber, accountIdList, credentials, custoumerId, startFlag, callBackWithBalance),
                                    errorCallBack);
                        } else {
                            DTOBankAccountInfoData tmp = new DTOBankAccountInfoData();
                            tmp.setAccountId(data.getAccountId());
                            tmp.setError(data.getError());
                            failedAccounts.add(tmp);
                            LogHelper.d("-----getHomeFlow-----", "toCreateReturn-----callDJ02010100-----errorCode=n-----accountId-----"+ accountId);
                            finishedCount++;
                            onAllAccountsFetched(accountIdList, custoumerId, callBackWithBalance, errorCallBack);
                        }
                    }
                },
                errorCallBack);

    }

    public void fetchTransactionsWithToken(ErrorCallBack errorCallBack,
                                           Boolean isFetchTransactions,
                                           String accountId,
                                           String branchNumber,
                                           String accountNumber,
                                           ArrayList<String> accountIdList,
                                           Credentials credentials,
                                           int custoumerId,
                                           String startFlag,
                                           DataCallBack<DTOAccountBalanceItemActivityItemResult> callBackWithBalance,
                                           List<Credentials> rtnList) {
        // Runs after the token re-read for one account: with a usable token it either starts the
        // transaction fetch or counts a balance-only account as finished. No credentials or an
        // empty token goes to errorCallBack with 043 or 044, and the account is not counted.
        if (rtnList != null && rtnList.size() != 0) {
            String token = rtnList.get(0).getAccessToken();
            if (!"".equals(token) && token != null) {
                // 取引履歴を取得する口座の場合
                if (isFetchTransactions) {
                    fetchTransactionsFromMaxDate(accountId, branchNumber, accountNumber, accountIdList, credentials, custoumerId, startFlag, callBackWithBalance, errorCallBack);
                } else {
                    CommonHelper.logConcatStrings("toCreateReturn-----callDJ02010100-----notCallTransactions-----accountId-----", accountId,
                            "-----getHomeFlow-----");
                    finishedCount++;
                    onAllAccountsFetched(accountIdList, custoumerId, callBackWithBalance, errorCallBack);
                }
                return;
            }
            CustomError customError = CustomErrorFactory.getSystemError(context, null, "00", "044");
            customError.getErrors().get(0).setErrorType("2");
            errorCallBack.error(customError);
            return;
        }
        errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "043"));
    }

    /**
     * 全部の口座情報取得完了後に実行される共通処理
     */
    public final void onAllAccountsFetched(final ArrayList<String> accountIdList,
                                       final int custoumerId,
                                       final DataCallBack<DTOAccountBalanceItemActivityItemResult> callBackWithBalance,
                                       final ErrorCallBack errorCallBack) {
        // The body runs once per refresh, when the last account is counted, and resets both
        // counters first.
        if (totalCount == finishedCount) {
            totalCount = 0;
            finishedCount = 0;
            // 障害の口座結果を削除
            for (DTOBankAccountInfoData i : failedAccounts) {
                String tmpAccountId = i.getAccountId();
                // Failure entries with no error or an empty account id are skipped; for the rest,
                // all matching result entries and the account's response time are removed.
                if (i.getError() == null || "".equals(tmpAccountId)) {
                    continue;
                }
                Iterator iter = accountResults.iterator();
                while (iter.hasNext()) {
                    DJ02010100ResponseData.DJ020101ResultsList iterTmp = (DJ02010100ResponseData.DJ020101ResultsList)iter.next();
                    if (tmpAccountId.equals(iterTmp.getAccountId())) {
                        iter.remove();
                        responseDateTimes.remove(tmpAccountId);
                    }
                }
            }

            // One id is collected per remaining result entry; with 3 accounts of which 1 failed,
            // the 2 remaining ids go to deletebankAmountData and AmountDeleteCallBack continues,
            // while an empty list skips the delete and reads stored balances.
            ArrayList<String> list = new ArrayList<>();
            for (DJ02010100ResponseData.DJ020101ResultsList i: accountResults) {
                list.add(i.getAccountId());
            }
            LogHelper.d("-----getHomeFlow-----", CommonHelper.newBuilder("deleteBankAmountData-----accountIdList-size-----").append(list.size()).toString());
            if (list.size() > 0) {
                dataStore.deletebankAmountData(list, new AmountDeleteCallBack(this, accountIdList, custoumerId, callBackWithBalance, errorCallBack), errorCallBack);
            } else {
                loadBalanceActivity(accountIdList, custoumerId, callBackWithBalance, errorCallBack);
            }
        }
    }

    public final void fetchTransactionsFromMaxDate(String accountId,
                                               String branchNumber,
                                               String accountNumber,
                                               ArrayList<String> accountIdList,
                                               Credentials credentials,
                                               int custoumerId,
                                               String startFlag,
                                               DataCallBack<DTOAccountBalanceItemActivityItemResult> callBackWithBalance,
                                               ErrorCallBack errorCallBack){
        // Chooses the start date of the history fetch from the stored maximum transaction date; a
        // getMaxDate error marks the account failed and counts it finished instead.
        dataStore.getMaxDate(accountId, new DataCallBack<MaxDateAndError>() {
            @Override
            public void success(MaxDateAndError maxDateAndError) {
                if (maxDateAndError.getError() == null) {
                    Date fromDate;
                    boolean compareFlagF = true;
                    // Branch 560 defaults to DateHelper.getThirtyfiveMonthFirstDay, others to
                    // getTwoMonthFirstDay.
                    if ("560".equals(branchNumber)) {
                        fromDate = DateHelper.getThirtyfiveMonthFirstDay();
                        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.66_ログend");
                    } else {
                        fromDate = DateHelper.getTwoMonthFirstDay();
                        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.65_ログend");
                    }
                    // On this branch the start can only move later: if the first day derived from
                    // maxDate and preMonths is after the default, it replaces it.
                    if (GlobalVariable.getHomeFirstCallFlag) {

                        maxDate = maxDateAndError.getMaxDate();
                        preMonths = SharedPreferencesHelper.getIntTransactionPreMonthsValue(context, "transactionPreMonths");
                        if (DateHelper.dateCompare(DateHelper.getOneMonthFirstDay(maxDate, preMonths), fromDate,
                                DateHelper.CompareAccuracy.second) == 1) {
                            fromDate = DateHelper.getOneMonthFirstDay(maxDate, preMonths);
                        }
                    } else {
                        // Without the flag only branch 560 with stored data newer than its default
                        // is adjusted, and the start becomes the earlier of maxDate and
                        // getTwoMonthFirstDay: a maxDate on or before that day is used as is, a
                        // later one gives that day.
                        if ("560".equals(branchNumber)
                                && maxDateAndError.getDataCountNotZero() && DateHelper.dateCompare(maxDateAndError.getMaxDate(),
                                DateHelper.getThirtyfiveMonthFirstDay(), DateHelper.CompareAccuracy.second) == 1 ) {

                            compareFlagF = DateHelper.dateCompare(maxDateAndError.getMaxDate(),
                                    DateHelper.getTwoMonthFirstDay(), DateHelper.CompareAccuracy.second) == -1;
                            boolean compareFlagS = DateHelper.dateCompare(maxDateAndError.getMaxDate(),
                                    DateHelper.getTwoMonthFirstDay(), DateHelper.CompareAccuracy.second) == 0;
                            // dataのMaxが「本日日時の二ヶ月前月初日時」より過去日時の場合DataのMAXを使用する。
                            if (compareFlagF || compareFlagS) {
                                fromDate = maxDateAndError.getMaxDate();
                            } else if (DateHelper.dateCompare(maxDateAndError.getMaxDate(),
                                    DateHelper.getTwoMonthFirstDay(), DateHelper.CompareAccuracy.second) == 1) {
                                fromDate = DateHelper.getTwoMonthFirstDay();
                            }
                        }
                    }
                    //  取引履歴の取得
                    fetchTransactionPage(accountId, branchNumber, accountNumber, fromDate, credentials, "", accountIdList, custoumerId, startFlag, callBackWithBalance, errorCallBack);
                } else {
                    // The failure is recorded with the account id and error from the max-date
                    // result.
                    DTOBankAccountInfoData tmp = new DTOBankAccountInfoData();
                    tmp.setAccountId(maxDateAndError.getAccountId());
                    tmp.setError(maxDateAndError.getError());
                    failedAccounts.add(tmp);
                    LogHelper.d("-----getHomeFlow-----", "toCreateReturn-----getMaxDate-error-----accountId-----"+ accountId);
                    finishedCount++;
                    onAllAccountsFetched(accountIdList, custoumerId, callBackWithBalance, errorCallBack);
                }
            }
        });
    }

    /**
     * Fetches one DJ02020100 page, the first with nextInfo empty. A page with error code 0 is
     * stored, marks transactions pending and records fromDate; a non-empty nextInfo re-reads the
     * token and requests the next page using the account id and from date carried in the response
     * wrapper, and an empty one counts the account finished.
     */
    public final void fetchTransactionPage(final String accountId,
                                       final String branchNumber,
                                       final String accountNumber,
                                       final Date fromDate,
                                       final Credentials credentials,
                                       final String nextInfo,
                                       final ArrayList<String> accountIdList,
                                       final int custoumerId,
                                       final String startFlag,
                                       final DataCallBack<DTOAccountBalanceItemActivityItemResult> callBackWithBalance,
                                       final ErrorCallBack errorCallBack) {

        CommonHelper.logConcatStrings("callDJ02020100-----accountId-----", accountId, "-----getHomeFlow-----");
        // 取引履歴API
        dataStore.callDJ02020100(credentials.getAccessToken(), accountId,
                branchNumber, fromDate, nextInfo, startFlag, new DataCallBack<DJ020201ResultAndError>() {
                    @Override
                    public void success(DJ020201ResultAndError data) {
                        if (data.getDj02020100ResponseData() != null && data.getDj02020100ResponseData().getCommonHeader() != null){
                            forceUpdate = new ForceUpdate(data.getDj02020100ResponseData().getCommonHeader().get(0).getAndroidLink(), data.getDj02020100ResponseData().getCommonHeader().get(0).getAndroidForceUpdateFlag());
                        }
                        if ("0".equals(data.getErrorCode())) {
                            // Pages are stored before the next one is requested, so a failure on a
                            // later page still leaves the earlier pages in transactionResponses.
                            transactionResponses.add(data.getDj02020100ResponseData());
                            transactionsPending = true;
                            fromDates.put(accountId, fromDate);
                            if (data.getDj02020100ResponseData().getResult().get(0).getNextInfo() != null && !"".equals(data.getDj02020100ResponseData().getResult().get(0).getNextInfo())) {
                                // ページネーションNextInfoの取得
                                final String nextInfoToUse = data.getDj02020100ResponseData().getResult().get(0).getNextInfo();
                                dataStore.getCustomersAccessToken(custoumerId, new DataCallBack<List<Credentials>>() {
                                    @Override
                                    public void success(List<Credentials> rtnList) {
                                        if (rtnList == null || rtnList.size() == 0) {
                                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "043"));
                                            return;
                                        } else {
                                            String token = rtnList.get(0).getAccessToken();
                                            if (token == null || ("").equals(token)) {
                                                CustomError customError = CustomErrorFactory.getSystemError(context, null, "00", "044");
                                                customError.getErrors().get(0).setErrorType("2");
                                                errorCallBack.error(customError);
                                                return;
                                            }
                                        }
                                        Credentials credentialsToUse = rtnList.get(0);
                                        fetchTransactionPage(data.getAccountId(), branchNumber, accountNumber, data.getFromDate(), credentialsToUse, nextInfoToUse, accountIdList, custoumerId, startFlag, callBackWithBalance, errorCallBack);
                                    }
                                }, errorCallBack );
                            } else {
                                LogHelper.d("-----getHomeFlow-----", "toCreateReturn-----callDJ02020100-----errorCode=0-----accountId-----"+ accountId+"-----accountNumber-----"+accountNumber);
                                finishedCount++;
                                onAllAccountsFetched(accountIdList, custoumerId, callBackWithBalance, errorCallBack);
                            }
                        } else if("1".equals(data.getErrorCode()) && (data.getError().getErrors().get(0).getErrorId().contains("EEA00002_002")
                                || data.getError().getErrors().get(0).getErrorId().contains("AEA0000005_007")
                                || data.getError().getErrors().get(0).getErrorId().contains("EEA00004_002"))) {
                            // Error code 1 with one of these three error ids counts the account
                            // finished without adding it to failedAccounts, so its balance results
                            // stay in use.
                            LogHelper.d("-----getHomeFlow-----", "toCreateReturn-----callDJ02020100-----errorCode=1-----accountId-----"+ accountId+"-----accountNumber-----"+accountNumber);
                            finishedCount++;
                            onAllAccountsFetched(accountIdList, custoumerId, callBackWithBalance, errorCallBack);
                        } else {
                            // Any other code records the account and its error as failed.
                            DTOBankAccountInfoData tmp = new DTOBankAccountInfoData();
                            tmp.setAccountId(data.getAccountId());
                            tmp.setError(data.getError());
                            failedAccounts.add(tmp);
                            LogHelper.d("-----getHomeFlow-----", "toCreateReturn-----callDJ02020100-----errorCode=n-----accountId-----"+ accountId+"-----accountNumber-----"+accountNumber);
                            finishedCount++;
                            onAllAccountsFetched(accountIdList, custoumerId, callBackWithBalance, errorCallBack);
                        }
                    }
                },
                errorCallBack);

    }

    // 先頭口座が登録済みなら更新し、未登録なら新規登録する
    public final void upsertFirstBankAccount(final ArrayList<String> accountIdList,
                                             final Credentials credentials,
                                             final DJ02040100ResponseData.DJ020401Result result,
                                             final ArrayList<DJ02030100ResponseData.DJ020301AccountsList> accountsList,
                                             final String responseDateTime,
                                             final DataCallBack<DTOCustomerIdAccountInfoResult> callBackAccountInfo,
                                             final ErrorCallBack errorCallBack) {
        // Looks up the first account of accountsList: an existing row is updated with its currency
        // code, the values 1 and 0 and a new update date, continuing in BankAccountUpdateCallBack;
        // otherwise a BankAccount with visible flag 1 and delete flag 0 is inserted, continuing in
        // BankAccountInsertCallBack.
        String accountId = accountsList.get(0).getAccountId();
        dataStore.getBankAccount(accountId, new DataCallBack<Boolean>() {
            @Override
            public void success(Boolean isExistRecord) {
                if (isExistRecord) {
                    DJ02030100ResponseData.DJ020301AccountsList firstAccount = accountsList.get(0);
                    String currencyCode = firstAccount.getCurrencyCode();
                    String updateDate = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");
                    String firstAccountId = firstAccount.getAccountId();
                    dataStore.setBankAccountUpdate(currencyCode, 1, updateDate, firstAccountId, 0,
                            new BankAccountUpdateCallBack(MHHomeUseCaseImpl.this, accountIdList, credentials, result, accountsList, responseDateTime, callBackAccountInfo, errorCallBack),
                            errorCallBack);
                } else {
                    DJ02030100ResponseData.DJ020301AccountsList firstAccount = accountsList.get(0);
                    BankAccount bankAccount = new BankAccount();
                    bankAccount.setAccountId(firstAccount.getAccountId());
                    bankAccount.setHashedCustomerNumber(credentials.getHashedCustomerNumber());
                    bankAccount.setCurrencyCode(firstAccount.getCurrencyCode());
                    bankAccount.setAccountVisibleFlag(1);
                    bankAccount.setDeleteFlag(0);
                    bankAccount.setCreatedDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                    bankAccount.setUpdateDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                    dataStore.setBankAccount(bankAccount,
                            new BankAccountInsertCallBack(MHHomeUseCaseImpl.this, accountIdList, credentials, result, accountsList, responseDateTime, callBackAccountInfo, errorCallBack),
                            errorCallBack);
                }
            }
        }, errorCallBack);
    }

    @Override
    public void getDetailMemo(String accountId, String transactionIndexNo, int bankTransactionDataId, DataCallBack<String> callBack,
                              ErrorCallBack errorCallBack) {
        // The memo lookup is keyed by row id, transaction index number and account id, and its
        // result goes straight to callBack.
        dataStore.getDetailMemoFromDB(bankTransactionDataId, transactionIndexNo, accountId,
                callBack, errorCallBack);
    }

    @Override
    public void setDetailMemo(final String accountId, final String transactionIndexNo, final int bankTransactionDataId, final String memo,
                              final DataCallBack<Boolean> callBackBooleanUpdate, final ErrorCallBack errorCallBack) {
        LogHelper.d("MHHomeUseCase setDetailMemo Begin", "bankTransactionDataId:"+bankTransactionDataId+"accountId:"+accountId+"transactionIndexNo:"+transactionIndexNo);
        // Inserts a memo when none exists for the row id, account and index number, and otherwise
        // updates its text and update date.
        dataStore.selectMemoTransactionDataMemoAccount(bankTransactionDataId, accountId, transactionIndexNo,
                new DataCallBack<Boolean>() {
                    @Override
                    public void success(Boolean isExistRecord) {
                        if (!isExistRecord) {
                            // レコードが存在しない場合
                            TransactionDataMemo transactionDataMemo = new TransactionDataMemo();
                            transactionDataMemo.setAccountId(accountId);
                            transactionDataMemo.setTransactionIndexNo(transactionIndexNo);
                            transactionDataMemo.setBankTransactionDataId(bankTransactionDataId);
                            transactionDataMemo.setMemo(memo);
                            transactionDataMemo.setDeleteFlag(0);
                            transactionDataMemo.setCreatedDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                            transactionDataMemo.setUpdateDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));

                            // The insert's result reaches the caller directly, while the update's
                            // boolean is passed on below as true or false.
                            dataStore.insertOneTransactionDataMemo(transactionDataMemo, callBackBooleanUpdate, errorCallBack);

                        } else {
                            // レコードが存在する場合
                            dataStore.updateOneTransactionDataMemo(memo, DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"),
                                    bankTransactionDataId, accountId, transactionIndexNo, new DataCallBack<Boolean>() {
                                        @Override
                                        public void success(Boolean isUpSuccess) {
                                            if (isUpSuccess) {
                                                callBackBooleanUpdate.success(true);
                                            } else {
                                                callBackBooleanUpdate.success(false);
                                            }
                                        }
                                    }, errorCallBack);
                        }
                    }
                }, errorCallBack);
    }

    @Override
    public void changeView(DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack) {
        LogHelper.d("MHHomeUseCase changeView Begin", "");
        // Flips the stored hide flag and reports the new visibility: 0 becomes 1 and reports
        // false, 1 becomes 0 and reports true; any other stored value leaves the preference as is
        // and calls nothing.
        if(SharedPreferencesHelper.getIntData(context , "totalAmountHideFlag") == 0){
            SharedPreferencesHelper.saveData(context, "totalAmountHideFlag", 1);
            LogHelper.d("MHHomeUseCase", "changeView End");
            callBack.success(false);
        }
        else if(SharedPreferencesHelper.getIntData(context, "totalAmountHideFlag") == 1){
            SharedPreferencesHelper.saveData(context, "totalAmountHideFlag", 0);
            LogHelper.d("MHHomeUseCase", "changeView End");
            callBack.success(true);
        }
    }

    // "1,200" -> BigDecimal(1200)
    public final BigDecimal parseAmount(String formatAmount) {
        // An empty string returns 0; otherwise commas are removed and surrounding spaces trimmed,
        // so " 1,200 " also gives 1200, and non-numeric text makes the BigDecimal constructor
        // throw NumberFormatException.
        BigDecimal balance = new BigDecimal(0);
        if (!formatAmount.equals("")) {
            formatAmount = formatAmount.replace(",", "");
            balance = new BigDecimal(formatAmount.trim());
        }
        return balance;
    }

    public ArrayList<DJ02020100ResponseData.DJ020201TransactionsList> sortDJ020201TransactionsList(ArrayList<DJ02020100ResponseData.DJ020201TransactionsList> transactionsList){
        // Sorts in place and returns the same list; null or empty input is returned as given.
        if (transactionsList != null && transactionsList.size() > 0) {
            Collections.sort(transactionsList, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    DJ02020100ResponseData.DJ020201TransactionsList dataDJ02020100type1 = (DJ02020100ResponseData.DJ020201TransactionsList) o1;
                    DJ02020100ResponseData.DJ020201TransactionsList dataDJ02020100type2 = (DJ02020100ResponseData.DJ020201TransactionsList) o2;

                    // A null index number compares as empty text, so such entries sort last.
                    String param1 = dataDJ02020100type1.getTransactionIndexNo() == null ? "" : dataDJ02020100type1.getTransactionIndexNo();
                    String param2 = dataDJ02020100type2.getTransactionIndexNo()  == null ? "" : dataDJ02020100type2.getTransactionIndexNo();

                    int cparam = param1.compareTo(param2);

                    // The comparison result is reversed to sort descending; it compares text, not
                    // numbers, so 9 comes before 10.
                    return cparam < 0 ? 1 : cparam > 0 ? -1 : 0;
                }
            });
        }
        LogHelper.e("---入出金明細照会リスト（DJ02020100ResponseDataList）を並び替え---",
                "出金明細照会「DJ020201TransactionsList」の「transactionIndexNo」取引明細番号で降順に並び替える");
        return transactionsList;
    }

    public void updateTransactionUpdateFailedFlag(String accountId, String transactionIndexNo, Date fromDate,
                                                   DataCallBack<Boolean> callBackUpdate, ErrorCallBack errorCallBack) {
        new DateHelper();
        // Stamps the current time and passes it with the account id, index number and fromDate to
        // the store's update.
        String currentDateTime = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");

        dataStore.updateTransactionUpdateFailedFlag(accountId, currentDateTime, transactionIndexNo, fromDate, callBackUpdate, errorCallBack);
    }

}
