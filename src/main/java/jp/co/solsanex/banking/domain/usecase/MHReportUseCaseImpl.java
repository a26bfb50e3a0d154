/*
 * Builds a month-by-month income and spending report over a customer's bank accounts, delivering
 * results and failures through callbacks. Accounts and their report flags are loaded and mapped,
 * the flags are written back, and 13 month dates ending at the target month are built. Months are
 * then walked in order through a chain of asynchronous data store queries (a transaction count, up
 * to three type "1" and type "2" rows, in and out totals for the month and the one before), each
 * appending one entry to a shared list before recursing to the next index. When the walk ends,
 * that list and the shared DTOReportInitInfo go to the success callback; a query error in the
 * chain stops it.
 */
package jp.co.solsanex.banking.domain.usecase;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.data.datastore.MHReportUseCaseDataStore;
import jp.co.solsanex.banking.data.entity.database.BankTransactionData;
import jp.co.solsanex.banking.data.entity.usecase.DTOBankAccountInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOBankTransactionData;
import jp.co.solsanex.banking.data.entity.usecase.DTOReportAccountInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOReportAccountInfoFromDB;
import jp.co.solsanex.banking.data.entity.usecase.DTOReportDataInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOReportInitInfo;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;

/**
 * Holds no fields of its own; besides its arguments it reads only the inherited dataStore and
 * context. Everything a month step needs, including the list being built, travels as arguments
 * from one asynchronous callback to the next, so the month steps of one report run one after
 * another.
 */
public class MHReportUseCaseImpl extends BaseUseCase<MHReportUseCaseDataStore> implements MHReportUseCase {

    public MHReportUseCaseImpl( Context context) {
        super(context);
        // Assigns the inherited dataStore after super(context); every query method below reads it,
        // so it must be set before any of them runs.
        dataStore = new MHReportUseCaseDataStore(context);
    }

    // Walks through monthsLists one month per call until all 13 months are processed
    public final void collectMonthlyReport(Date baseDate, List<DTOReportAccountInfo> reportAccountList, final List<DTOReportDataInfo> reportDataList, final List<String> accountIds, final DTOReportInitInfo dtoReportInitInfo, final Date targetDate, final List<Date> monthsLists, final int indexMonth,final int monthsNumber, final DataCallBack<DTOReportInitInfo> callBack, ErrorCallBack errorCallBack) {
        // Handles month indexMonth of monthsLists (0 to 12) and ends the report at 13.
        // dtoReportInitInfo must already hold firstYearMonth, set by prepareReportPeriod. The
        // entry created here is used only in the no-transaction case below; months that reach the
        // queries get their entries from handleMonthCount or fillMonthSummary.
        final DTOReportDataInfo dtoReportDataInfo = new DTOReportDataInfo();
        // Today's year, month (Calendar months are 0-based, hence the +1) and day feed the
        // days-left figure.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        LogHelper.e("---品質改善ITB確認用---","ログstart_テーマ②-1箇所No.37_ログend");
        // Index 13 is one past the last of the 13 month dates, so it marks the end of the walk.
        if (indexMonth != 13) {
            // firstYearMonth equal to the epoch Date(0) is the marker prepareReportPeriod sets
            // when no transaction row came back; the report then holds a single entry for the
            // current month with only its date and days left (day 12 of a 30-day month gives 18)
            // and succeeds at once.
            if (DateHelper.dateCompare(dtoReportInitInfo.getFirstYearMonth(), new Date(0), DateHelper.CompareAccuracy.second) == 0) {
                dtoReportDataInfo.setYearMonth(new Date());
                dtoReportDataInfo.setDaysLeft(getDaysByYearMonth(year, month) - day);

                reportDataList.add(dtoReportDataInfo);
                dtoReportInitInfo.setReportAccountList(reportAccountList);
                dtoReportInitInfo.setReportDataList(reportDataList);
                callBack.success(dtoReportInitInfo);

            } else {
                // A month that compares as -1 against firstYearMonth at month accuracy is skipped
                // without a query by recursing synchronously; with target month M and first
                // transactions in M-3, indexes 0 to 8 (M-12 to M-4) are skipped and work starts at
                // index 9. Depth is bounded by the 13 indexes.
                if (DateHelper.dateCompare(monthsLists.get(indexMonth), dtoReportInitInfo.getFirstYearMonth(), DateHelper.CompareAccuracy.month) == -1) {
                    collectMonthlyReport(targetDate, reportAccountList, reportDataList, accountIds, dtoReportInitInfo, monthsLists.get(indexMonth), monthsLists, indexMonth + 1,monthsNumber, callBack, errorCallBack);
                } else {
                    final Date date = monthsLists.get(indexMonth);
                    LogHelper.e("---品質改善ITB確認用---","ログstart_テーマ②-1箇所No.144_ログend");
                    // Counts the month's transactions for the accounts, keyed by its yyyyMM
                    // string; handleMonthCount continues from the success callback, while a
                    // failure goes straight to errorCallBack and no later month is processed.
                    dataStore.selectCountBankTransactionData(accountIds, DateHelper.getStringDate(date, "yyyyMM"), new DataCallBack<Integer>() {
                        @Override
                        public void success(Integer monthCount) {
                            handleMonthCount(date, reportDataList, baseDate, reportAccountList, accountIds, dtoReportInitInfo, monthsLists, indexMonth, monthsNumber, callBack, errorCallBack, monthCount);
                        }
                    }, errorCallBack);

                }

            }
        } else {
            // Attaches the lists to the shared result before its single success call; entries are
            // in ascending month order because each month is appended only after the previous one
            // finished.
            dtoReportInitInfo.setReportAccountList(reportAccountList);
            dtoReportInitInfo.setReportDataList(reportDataList);
            callBack.success(dtoReportInitInfo);
        }
    }
    /**
     * Returns the number of days in a 1-based month of a year: (year, 2) gives 29 in a leap year
     * and 28 otherwise, and (year, 4) gives 30.
     */
    public int getDaysByYearMonth(int year, int month) {
        Calendar a = Calendar.getInstance();
        a.set(Calendar.YEAR, year);
        a.set(Calendar.MONTH, month - 1);
        a.set(Calendar.DATE, 1);
        // roll wraps the day within the same month, so rolling day 1 back by one lands on that
        // month's last day; add would instead move into the previous month and return its length.
        a.roll(Calendar.DATE, -1);
        int maxDate = a.get(Calendar.DATE);
        return maxDate;
    }

    @Override
    public void getInitData(String customerId,final DataCallBack<DTOReportInitInfo> callBack,ErrorCallBack errorCallBack) {
        LogHelper.d("MHReportUseCase getInitData Begin","customerId:"+customerId);
        // Chains account loading into report building with today as the target date, so the 13
        // months end at the current month; failures of the account lookup or of the month queries
        // go to errorCallBack instead of callBack.
        getReportAccount(customerId,new DataCallBack<List<DTOReportAccountInfo>>() {
            @Override
            public void success(List<DTOReportAccountInfo> resultObj) {
                getReportData(resultObj, new Date(), new DataCallBack<DTOReportInitInfo>() {
                    @Override
                    public void success(DTOReportInitInfo resultData) {
                        LogHelper.d("MHReportUseCase","getInitData End");
                        callBack.success(resultData);
                    }
                },errorCallBack);
            }
        },errorCallBack);

    }

    /**
     * Gives the yyyyMM string of the month before date, used for the prior-month totals; Calendar
     * rolls the year back, so a January date yields December of the previous year.
     */
    public String getLastMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, -1);
        return DateHelper.getStringDate(calendar.getTime(), "yyyyMM");
    }

    @Override
    public void getReportAccount( String customerId,final DataCallBack<List<DTOReportAccountInfo>> callBack, final ErrorCallBack errorCallBack) {
        // Looks up the customer record, then loads its accounts with the hashed customer number of
        // the first row returned; any further rows are ignored.
        dataStore.selectCustomersByCustomerId(customerId, resultData -> {
            if (resultData != null && !resultData.isEmpty()) {
                selectBankAcocuntAndBankAcocuntInfo(resultData.get(0).getHashedCustomerNumber(),callBack, errorCallBack);
            }else {
                // A null or empty customer result ends here with a system error built from the
                // fixed codes "00" and "043", and callBack is not called.
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "043"));

            }
        },errorCallBack);
    }

    @Override
    public void getReportData(List<DTOReportAccountInfo> reportAccount, final Date targetDate, final DataCallBack<DTOReportInitInfo> resultList, ErrorCallBack error) {
        LogHelper.e("---品質改善ITB確認用---","ログstart_テーマ②-1箇所No.40_ログend");
        // One timestamp string is taken before the loop so every account updated below gets the
        // same value.
        String currentDate = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");
        // With no accounts, the id list stays empty and numberMonth is 0; the month walk still
        // runs, so the outcome rests on what the data store returns for an empty id list.
        if (reportAccount.size() == 0) {
            final List<Date> monthsLists = new ArrayList<>();
            Calendar calendarTemp = Calendar.getInstance();
            calendarTemp.setTime(targetDate);
            // Starts 12 months before targetDate and adds one month per step, giving 13 dates from
            // month M-12 to M itself; Calendar clamps the day, so a 31st can become a 30th or
            // earlier while the month stays right.
            calendarTemp.add(Calendar.MONTH, -12);
            for (int i = 0; i <= 12; i += 1) {
                monthsLists.add(calendarTemp.getTime());
                calendarTemp.add(Calendar.MONTH, 1);
            }
            final List<String> accountIds = new ArrayList<>();
            for (DTOReportAccountInfo item : reportAccount) {
                accountIds.add(item.getAccountInfo().getAccountId());
            }
            prepareReportPeriod(targetDate, reportAccount, accountIds, monthsLists, 0, resultList, error);
        } else {
            for (int i = 0; i < reportAccount.size(); i++) {
                int isReportInt;
                if (reportAccount.get(i).getReportFlg())
                    isReportInt = 1;
                else
                    isReportInt = 0;
                // Writes each account's report flag back as 1 or 0 with the shared timestamp; the
                // success callbacks are empty and the month walk below starts without waiting for
                // them, so a failing write reaches error separately from the walk.
                dataStore.updateBankAcocunt(isReportInt, currentDate, reportAccount.get(i).getAccountInfo().getAccountId(), result -> { }, error);
            }
            final List<Date> monthsLists = new ArrayList<>();
            Calendar calendarTemp = Calendar.getInstance();
            calendarTemp.setTime(targetDate);
            // Same 13 month dates as the empty-account branch: index 0 is twelve months before
            // targetDate, index 12 is its own month.
            calendarTemp.add(Calendar.MONTH, -12);
            for (int i = 0; i <= 12; i += 1) {
                monthsLists.add(calendarTemp.getTime());
                calendarTemp.add(Calendar.MONTH, 1);
            }
            List<String> accountIds = new ArrayList<>();
            // Only accounts whose report flag is true take part in the queries; when the list
            // comes from selectBankAcocuntAndBankAcocuntInfo and is non-empty, at least one flag
            // is true.
            for (DTOReportAccountInfo item : reportAccount) {
                if (item.getReportFlg())
                    accountIds.add(item.getAccountInfo().getAccountId());
            }
            // numberMonth receives the account count here and 0 in the empty branch; it is passed
            // along unchanged through every step.
            prepareReportPeriod(targetDate, reportAccount, accountIds, monthsLists, reportAccount.size(), resultList, error);


        }

    }
    /**
     * targetDate here is monthsLists[indexMonth], the month just counted. A positive count adds an
     * entry holding only its month and days left and moves to the next index; a count of 0 or less
     * runs the full query chain, which adds the complete entry instead.
     */
    public void handleMonthCount(final Date targetDate, final List<DTOReportDataInfo> reportDataList, final Date baseDate, final List<DTOReportAccountInfo> reportAccountList, final List<String> accountIds, final DTOReportInitInfo dtoReportInitInfo, final List<Date> monthsLists, final int indexMonth,final int monthsNumber, final DataCallBack<DTOReportInitInfo> callBack, final ErrorCallBack errorCallBack, Integer monthCount) {
        DTOReportDataInfo dtoReportDataInfo = new DTOReportDataInfo();
        Date javaDate = new Date();
        String nowDate = new SimpleDateFormat("yyyyMMdd").format(javaDate);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        LogHelper.e("---品質改善ITB確認用---","ログstart_テーマ②-1箇所No.38_ログend");
        if (monthCount > 0) {
            dtoReportDataInfo.setYearMonth(targetDate);
            // Days left are counted only for the current calendar month: on day 20 of a 31-day
            // month they are 11, and any earlier month gets 0.
            if (DateHelper.dateCompare(targetDate, new Date(), DateHelper.CompareAccuracy.month) == 0) {

                dtoReportDataInfo.setDaysLeft(getDaysByYearMonth(year, month) - day);
            } else {
                dtoReportDataInfo.setDaysLeft(0);
            }
            dtoReportDataInfo.setError(null);
            reportDataList.add(dtoReportDataInfo);
            // The recursion runs inside the data store callback, so the next month starts only
            // after this month's count arrived.
            collectMonthlyReport(baseDate, reportAccountList, reportDataList, accountIds, dtoReportInitInfo, monthsLists.get(indexMonth), monthsLists, indexMonth + 1,monthsNumber, callBack, errorCallBack);
        } else {
            // A count of 0 or less falls through to the per-month queries, starting with up to
            // three type "1" rows.
            loadInTransactions(baseDate, reportAccountList, reportDataList, accountIds, targetDate, dtoReportInitInfo, monthsLists, indexMonth,monthsNumber, callBack, errorCallBack);
        }
    }

    /**
     * Fetches transaction rows for the report accounts, records the first one's date as
     * firstYearMonth in a new DTOReportInitInfo, then starts the month walk at index 0 with an
     * empty entry list; that result object and list are shared by all later steps of this report.
     */
    public final void prepareReportPeriod(final Date baseDate, final List<DTOReportAccountInfo> reportAccountList, List<String> accountIds, final List<Date> monthsLists,final int numberMonth, final DataCallBack<DTOReportInitInfo> callBack, final ErrorCallBack error) {
        final DTOReportInitInfo resultData = new DTOReportInitInfo();

        dataStore.selectBankTransactionDataByAccountId(accountIds, 0, new DataCallBack<List<BankTransactionData>>() {
            @Override
            public void success(final List<BankTransactionData> firstData) {
                if (firstData.size() > 0) {
                    // Only the first returned row is read, so which date becomes firstYearMonth
                    // depends on the order in which the data store returns rows.
                    resultData.setFirstYearMonth(firstData.get(0).getTransactionDate());
                } else {
                    // The epoch date is the no-data marker that collectMonthlyReport checks at
                    // second accuracy.
                    resultData.setFirstYearMonth(new Date(0));
                }
                final int indexMonth = 0;
                final List<DTOReportDataInfo> dataList = new ArrayList<>();
                collectMonthlyReport(baseDate, reportAccountList, dataList, accountIds, resultData, monthsLists.get(indexMonth), monthsLists, indexMonth,numberMonth, callBack, error);
            }
        }, error);
    }
    /**
     * Loads up to three type "1" transaction rows for targetDate's yyyyMM and copies them into
     * DTOs as the month's in-list, then passes that list, with a new empty DTOReportDataInfo for
     * this month, to loadOutTransactions.
     */
    public final void loadInTransactions(final Date baseDate, final List<DTOReportAccountInfo> reportAccountList, final List<DTOReportDataInfo> reportDataList, final List<String> accountIds, final Date targetDate, final DTOReportInitInfo dtoReportInitInfo, final List<Date> monthsLists, final int indexMonth,final int monthsNumber, final DataCallBack<DTOReportInitInfo> callBack, final ErrorCallBack errorCallBack) {
        dataStore.selectBankTransactionDataDateAndType(accountIds, DateHelper.getStringDate(targetDate, "yyyyMM"), "1", new DataCallBack<List<BankTransactionData>>() {
            @Override
            public void success(List<BankTransactionData> result) {
                ArrayList<DTOBankTransactionData> dtoBankTransactionDataInList = new ArrayList<DTOBankTransactionData>();
                DTOBankTransactionData dtoBankTransactionDataIn = null;
                DTOReportDataInfo dtoReportDataInfoTemp = new DTOReportDataInfo();
                if (result.size() > 0) {
                    int count = 0;
                    for (BankTransactionData item : result) {
                        // Stops after three rows, so the list holds at most three DTOs, in the
                        // order the data store returned them.
                        if (count == 3) {
                            break;
                        }
                        dtoBankTransactionDataIn = new DTOBankTransactionData();
                        dtoBankTransactionDataIn.setBankTransactionDataId(item.getBankTransactionDataId());
                        dtoBankTransactionDataIn.setAccountId(item.getAccountId());
                        dtoBankTransactionDataIn.setTransactionDate(item.getTransactionDate());
                        dtoBankTransactionDataIn.setCurrencyCode(item.getCurrencyCode());
                        dtoBankTransactionDataIn.setTransactionType(item.getTransactionType());
                        dtoBankTransactionDataIn.setTransactionAmount(item.getTransactionAmount());
                        dtoBankTransactionDataIn.setTransactionInformation(item.getTransactionInformation());
                        dtoBankTransactionDataIn.setFitId(item.getFitId());
                        dtoBankTransactionDataIn.setMemo(item.getMemo());
                        dtoBankTransactionDataIn.setSequenceNumber(item.getSequenceNumber());
                        // Balance and index number come from the row's spare columns, spareItem1
                        // and spareItem2.
                        dtoBankTransactionDataIn.setBalance(item.getSpareItem1());
                        dtoBankTransactionDataIn.setTransactionIndexNo(item.getSpareItem2());
                        dtoBankTransactionDataInList.add(dtoBankTransactionDataIn);
                        count++;
                    }
                }
                loadOutTransactions(baseDate, dtoBankTransactionDataInList, dtoReportDataInfoTemp, reportAccountList, reportDataList, accountIds, targetDate, dtoReportInitInfo, monthsLists, indexMonth,monthsNumber, callBack, errorCallBack);
            }
        }, errorCallBack);
    }
    public final void loadOutTransactions(final Date baseDate, final List<DTOBankTransactionData> dtoBankTransactionDataInList, final DTOReportDataInfo dtoReportDataInfoTemp, final List<DTOReportAccountInfo> reportAccountList, final List<DTOReportDataInfo> reportDataList, final List<String> accountIds, final Date targetDate, final DTOReportInitInfo dtoReportInitInfo, final List<Date> monthsLists, final int indexMonth,final int monthsNumber, final DataCallBack<DTOReportInitInfo> callBack, final ErrorCallBack errorCallBack) {
        // Same copy as loadInTransactions but for type "2" rows, which become the month's
        // out-list; the in-list and the empty entry are passed through to loadInAmount.
        dataStore.selectBankTransactionDataDateAndType(accountIds, DateHelper.getStringDate(targetDate, "yyyyMM"), "2", new DataCallBack<List<BankTransactionData>>() {
            @Override
            public void success(List<BankTransactionData> result) {
                ArrayList<DTOBankTransactionData> dtoBankTransactionDataOutList = new ArrayList<DTOBankTransactionData>();
                DTOBankTransactionData dtoBankTransactionDataOut = null;
                if (result.size() > 0) {
                    int count = 0;
                    for (BankTransactionData item : result) {
                        if (count == 3) {
                            break;
                        }
                        dtoBankTransactionDataOut = new DTOBankTransactionData();
                        dtoBankTransactionDataOut.setBankTransactionDataId(item.getBankTransactionDataId());
                        dtoBankTransactionDataOut.setAccountId(item.getAccountId());
                        dtoBankTransactionDataOut.setTransactionDate(item.getTransactionDate());
                        dtoBankTransactionDataOut.setCurrencyCode(item.getCurrencyCode());
                        dtoBankTransactionDataOut.setTransactionType(item.getTransactionType());
                        dtoBankTransactionDataOut.setTransactionAmount(item.getTransactionAmount());
                        dtoBankTransactionDataOut.setTransactionInformation(item.getTransactionInformation());
                        dtoBankTransactionDataOut.setFitId(item.getFitId());
                        dtoBankTransactionDataOut.setMemo(item.getMemo());
                        dtoBankTransactionDataOut.setSequenceNumber(item.getSequenceNumber());
                        dtoBankTransactionDataOut.setBalance(item.getSpareItem1());
                        dtoBankTransactionDataOut.setTransactionIndexNo(item.getSpareItem2());
                        dtoBankTransactionDataOutList.add(dtoBankTransactionDataOut);
                        count++;
                    }
                }
                loadInAmount(baseDate, dtoBankTransactionDataInList, dtoBankTransactionDataOutList, dtoReportDataInfoTemp, reportAccountList, reportDataList, accountIds, targetDate, dtoReportInitInfo, monthsLists, indexMonth,monthsNumber, callBack, errorCallBack);
            }
        }, errorCallBack);
    }
    public final void loadInAmount(final Date baseDate, final List<DTOBankTransactionData> dtoBankTransactionDataInList, final List<DTOBankTransactionData> dtoBankTransactionDataOutList, final DTOReportDataInfo dtoReportDataInfoTemp, final List<DTOReportAccountInfo> reportAccountList, final List<DTOReportDataInfo> reportDataList, final List<String> accountIds, final Date targetDate, final DTOReportInitInfo dtoReportInitInfo, final List<Date> monthsLists, final int indexMonth,final int monthsNumber, final DataCallBack<DTOReportInitInfo> callBack, final ErrorCallBack errorCallBack) {
        // Reads the type "1" amount total for targetDate's month and hands it on as inAmount.
        dataStore.selectTransactionAmountInValue(accountIds, DateHelper.getStringDate(targetDate, "yyyyMM"), "1", new DataCallBack<Long>() {
            @Override
            public void success(Long result) {
                // The Long is narrowed through its string form: a value beyond int range, or a
                // null result (text "null"), makes parseInt throw NumberFormatException inside the
                // callback.
                loadPreviousInAmount(baseDate, dtoBankTransactionDataInList, dtoBankTransactionDataOutList, dtoReportDataInfoTemp, reportAccountList, reportDataList, Integer.parseInt(String.valueOf(result)), accountIds, targetDate, dtoReportInitInfo, monthsLists, indexMonth,monthsNumber, callBack, errorCallBack);
            }
        }, errorCallBack);
    }
    public final void loadPreviousInAmount(final Date baseDate, final List<DTOBankTransactionData> dtoBankTransactionDataInList, final List<DTOBankTransactionData> dtoBankTransactionDataOutList, final DTOReportDataInfo dtoReportDataInfoTemp, final List<DTOReportAccountInfo> reportAccountList, final List<DTOReportDataInfo> reportDataList, final int inAmount, final List<String> accountIds, final Date targetDate, final DTOReportInitInfo dtoReportInitInfo, final List<Date> monthsLists, final int indexMonth,final int monthsNumber, final DataCallBack<DTOReportInitInfo> callBack, final ErrorCallBack errorCallBack) {
        // Reads the same type "1" total for the month before targetDate, via getLastMonth, as
        // preInAmount, the base for the in-amount comparison.
        dataStore.selectTransactionAmountInValue(accountIds, getLastMonth(targetDate), "1", new DataCallBack<Long>() {
            @Override
            public void success(Long resultLastMonth) {
                final int preInAmount = Integer.parseInt(String.valueOf(resultLastMonth));
                fillMonthSummary(baseDate, dtoBankTransactionDataInList, dtoBankTransactionDataOutList, dtoReportDataInfoTemp, reportAccountList, reportDataList, preInAmount, inAmount, accountIds, targetDate, dtoReportInitInfo, monthsLists, indexMonth,monthsNumber, callBack, errorCallBack);
            }
        }, errorCallBack);
    }
    /**
     * Fetches last month's and this month's type "2" totals, computes totals, differences, daily
     * average and days left, builds the comment text, fills the month entry, appends it and
     * recurses to the next index.
     */
    public final void fillMonthSummary(Date baseDate, List<DTOBankTransactionData> dtoBankTransactionDataInList, List<DTOBankTransactionData> dtoBankTransactionDataOutList, DTOReportDataInfo dtoReportDataInfoTemp, List<DTOReportAccountInfo> reportAccountList, List<DTOReportDataInfo> reportDataList, int preInAmount, int inAmount, List<String> accountIds, Date targetDate, DTOReportInitInfo dtoReportInitInfo, List<Date> monthsLists, int indexMonth,int monthsNumber, DataCallBack<DTOReportInitInfo> callBack, ErrorCallBack errorCallBack) {
        // Every argument is re-bound to a final local that the two nested anonymous callbacks
        // capture.
        final List<DTOBankTransactionData> inTransactionDataList = dtoBankTransactionDataInList;
        final List<DTOBankTransactionData> outTransactionDataList = dtoBankTransactionDataOutList;
        final DTOReportDataInfo dtoReportDataInfo = dtoReportDataInfoTemp;
        final List<DTOReportAccountInfo> reportAccountLists = reportAccountList;
        final List<DTOReportDataInfo> reportDataLists = reportDataList;
        final int preInAm = preInAmount;
        final int inAm = inAmount;
        final List<String> accountIdLists = accountIds;
        final Date targetDates = targetDate;
        final DTOReportInitInfo dtoReportInitInfos = dtoReportInitInfo;
        final Date baseDates = baseDate;
        final List<Date> monthsList = monthsLists;
        final int index = indexMonth;
        final int numberMonth = monthsNumber;
        final DataCallBack<DTOReportInitInfo> callBacks = callBack;
        final ErrorCallBack errorCallBacks = errorCallBack;
        // The previous month's out total is queried first; this month's is queried only from its
        // success callback, so both are at hand together below.
        dataStore.selectTransactionAmountOutValue(accountIds, getLastMonth(targetDate), "2", new DataCallBack<Long>() {
            @Override
            public void success(final Long resultLastMonths) {
                dataStore.selectTransactionAmountOutValue(accountIdLists, DateHelper.getStringDate(targetDates, "yyyyMM"), "2", new DataCallBack<Long>() {
                    @Override
                    public void success(Long result) {
                        // String round-trips narrow the Longs to int, with the same
                        // NumberFormatException on null or out-of-range values as the in totals.
                        int outAmount = Integer.valueOf(String.valueOf(result));
                        int preOutAmount = Integer.valueOf(String.valueOf(resultLastMonths));
                        Date javaDate = new Date();
                        String now = new SimpleDateFormat("yyyyMMdd").format(javaDate);
                        // Today's year, month and day are cut from the yyyyMMdd string at
                        // positions 0-4, 4-6 and 6-8; nowDay is at least 1, so the division below
                        // cannot be by zero.
                        int nowYear = Integer.valueOf(now.substring(0, 4));
                        int nowMonth = Integer.valueOf(now.substring(4, 6));
                        int nowDay = Integer.valueOf(now.substring(6, 8));
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(targetDates);
                        int year = calendar.get(Calendar.YEAR);
                        int month = calendar.get(Calendar.MONTH) + 1;
                        LogHelper.e("---品質改善ITB確認用---","ログstart_テーマ②-1箇所No.39_ログend");
                        // Net for the month: 250000 in and 180000 out gives 70000; a negative
                        // value means more went out than came in.
                        int amountTotal = inAm - outAmount;

                        int inAmountCompare = 0;
                        // Differences stay 0 for the first entry added to the report and for the
                        // first transaction month, which has no earlier data to compare; otherwise
                        // inAm 300000 against preInAm 280000 gives 20000.
                        if (reportDataLists.size() != 0 && DateHelper.dateCompare(targetDates, dtoReportInitInfos.getFirstYearMonth(), DateHelper.CompareAccuracy.month) != 0) {
                            inAmountCompare = inAm - preInAm;
                        } else {
                            inAmountCompare = 0;
                        }
                        int outAmountCompare = 0;
                        if (reportDataLists.size() != 0 && DateHelper.dateCompare(targetDates, dtoReportInitInfos.getFirstYearMonth(), DateHelper.CompareAccuracy.month) != 0) {
                            outAmountCompare = outAmount - preOutAmount;
                        } else {
                            outAmountCompare = 0;
                        }
                        int daysLeft = 0;
                        int averageAmount = 0;
                        // For the current month, spending is spread over the days elapsed so far
                        // (45000 out by day 15 gives 3000); past months use their full length
                        // (62000 over 31 days gives 2000). Integer division drops any remainder.
                        if (DateHelper.dateCompare(targetDates, new Date(), DateHelper.CompareAccuracy.month) == 0) {
                            averageAmount = outAmount / nowDay;
                        } else {
                            // The int quotient has no decimal point, so the split keeps the whole
                            // string and parseInt returns the same quotient.
                            averageAmount = Integer.parseInt(String.valueOf(outAmount/ getDaysByYearMonth(year, month)).split("\\.")[0]);
                        }

                        if (DateHelper.dateCompare(targetDates, new Date(), DateHelper.CompareAccuracy.month) == 0) {
                            daysLeft = getDaysByYearMonth(nowYear, nowMonth) - nowDay;
                        } else {
                            daysLeft = 0;
                        }


                        String tempOutComment = "";
                        // Spending phrase, left empty at index 0 and for the current month. For a
                        // past month equal to the first transaction month it states the total; for
                        // a later past month it states the difference from the previous month,
                        // worded by sign with Math.abs on the negative side. Unlike
                        // outAmountCompare, this difference does not depend on whether entries
                        // were already added.
                        if (index >= 1  && DateHelper.dateCompare(targetDates, new Date(), DateHelper.CompareAccuracy.month) != 0 && DateHelper.dateCompare(targetDates, dtoReportInitInfos.getFirstYearMonth(), DateHelper.CompareAccuracy.month) == 0) {
                            tempOutComment = "今月は支出が" + outAmount + "円で、";
                        } else if (index >= 1  && DateHelper.dateCompare(targetDates, new Date(), DateHelper.CompareAccuracy.month) != 0 && DateHelper.dateCompare(targetDates, dtoReportInitInfos.getFirstYearMonth(), DateHelper.CompareAccuracy.month) != 0) {
                            int outCompare = outAmount - preOutAmount;
                            if (outCompare >= 0) {
                                tempOutComment = "先月と比べて支出が" + outCompare + "円多く、";
                            } else {
                                tempOutComment = "先月と比べて支出が" + Math.abs(outCompare) + "円少なく、";
                            }
                        } else if (index >= 1  && DateHelper.dateCompare(targetDates, new Date(), DateHelper.CompareAccuracy.month) == 0) {
                            tempOutComment = "";
                        }


                        String tempInComment = "";
                        // Income phrase built from the same three cases as the spending phrase:
                        // the total for the first transaction month, a signed difference for later
                        // past months, and nothing for the current month or index 0.
                        if (index >= 1 && DateHelper.dateCompare(targetDates, new Date(), DateHelper.CompareAccuracy.month) != 0 && DateHelper.dateCompare(targetDates, dtoReportInitInfos.getFirstYearMonth(), DateHelper.CompareAccuracy.month) == 0) {
                            tempInComment = "収入は" + inAmount + "円でした。";
                        } else if (index >= 1 && DateHelper.dateCompare(targetDates, new Date(), DateHelper.CompareAccuracy.month) != 0 && DateHelper.dateCompare(targetDates, dtoReportInitInfos.getFirstYearMonth(), DateHelper.CompareAccuracy.month) != 0) {
                            int inCompare = inAmount - preInAmount;
                            if (inCompare >= 0) {
                                tempInComment = "収入は" + inCompare + "円多くなっています。";
                            } else {
                                tempInComment = "収入は" + Math.abs(inCompare) + "円少なくなっています。";
                            }
                        } else if (index >= 1 && DateHelper.dateCompare(targetDates, new Date(), DateHelper.CompareAccuracy.month) == 0) {
                            tempInComment = "";
                        }
                        // The daily average phrase is added for every index from 1 on, including
                        // the current month, whose other two phrases are empty.
                        String tempAverageComment = "";
                        if (index == 0) {
                            tempAverageComment = "";
                        } else if (index >= 1) {
                            tempAverageComment = "１日平均で言うと約" + averageAmount + "円使っています。";
                        }

                        dtoReportDataInfo.setInAmountTotal(inAm);
                        dtoReportDataInfo.setInTransactionDataList(inTransactionDataList);
                        dtoReportDataInfo.setOutTransactionDataList(outTransactionDataList);
                        dtoReportDataInfo.setOutAmountTotal(outAmount);
                        dtoReportDataInfo.setAmountTotal(amountTotal);
                        dtoReportDataInfo.setInAmountCompare(inAmountCompare);
                        dtoReportDataInfo.setOutAmountCompare(outAmountCompare);
                        dtoReportDataInfo.setAverageAmount(averageAmount);
                        dtoReportDataInfo.setYearMonth(targetDates);
                        dtoReportDataInfo.setDaysLeft(daysLeft);
                        dtoReportDataInfo.setError(null);
                        // Phrases are joined in the order spending, income, average: a past month
                        // spending 5000 less and earning 2000 more than the one before, averaging
                        // 1500 a day, gets all three, while the current month gets only the
                        // average phrase.
                        dtoReportDataInfo.setComment(tempOutComment + tempInComment + tempAverageComment);
                        reportDataLists.add(dtoReportDataInfo);
                        // The entry is appended before recursing, so reportDataLists.size() is
                        // non-zero for every later month's comparison check.
                        collectMonthlyReport(baseDates, reportAccountLists, reportDataLists, accountIdLists, dtoReportInitInfos, monthsList.get(index), monthsList, index + 1,numberMonth, callBacks, errorCallBacks);

                    }
                }, errorCallBacks);
            }
        }, errorCallBacks);
    }


    /**
     * Maps each account row from the data store into a DTOReportAccountInfo wrapping a
     * DTOBankAccountInfo, sets the report flags, and when no account is flagged, flags them all
     * before returning the list.
     */
    public void selectBankAcocuntAndBankAcocuntInfo(String hashedCustomerNumber,final DataCallBack<List<DTOReportAccountInfo>> callBack, ErrorCallBack errorCallBack) {
        dataStore.selectBankAcocuntAndBankAcocuntInfo(hashedCustomerNumber, new DataCallBack<List<DTOReportAccountInfoFromDB>>() {
            @Override
            public void success(List<DTOReportAccountInfoFromDB> resultData) {
                List<DTOReportAccountInfo> reportAccountList = new ArrayList<DTOReportAccountInfo>();
                for (DTOReportAccountInfoFromDB item : resultData) {
                    DTOReportAccountInfo dtoReportAccountInfo = new DTOReportAccountInfo();
                    DTOBankAccountInfo dtoBankAccountInfo = new DTOBankAccountInfo();
                    dtoBankAccountInfo.setBankAccountInfoId(item.getBankAccountInfoId());
                    dtoBankAccountInfo.setAccountId(item.getAccountId2());
                    dtoBankAccountInfo.setBankCode(item.getBankCode());
                    dtoBankAccountInfo.setBankName(item.getBankName());
                    dtoBankAccountInfo.setBranchNumber(item.getBranchNumber());
                    dtoBankAccountInfo.setBranchKanjiName(item.getBranchKanjiName());
                    dtoBankAccountInfo.setBranchName(item.getBranchName());
                    dtoBankAccountInfo.setAccountType(item.getAccountType());
                    dtoBankAccountInfo.setAdditionalAccountType(item.getAdditionalAccountType());
                    dtoBankAccountInfo.setAccountNumber(item.getAccountNumber());
                    dtoBankAccountInfo.setAccountName(item.getAccountName());
                    dtoBankAccountInfo.setNickName(item.getNickName());
                    dtoBankAccountInfo.setCurrencyCode(item.getCurrencyCode());
                    dtoBankAccountInfo.setResponseTime(item.getResponseTime());
                    dtoBankAccountInfo.setPrimaryFlag(item.getPrimaryFlag());
                    dtoBankAccountInfo.setSequenceNumber(item.getSequenceNumber());
                    dtoBankAccountInfo.setAccountVisibleFlag(item.getAccountVisibleFlag());
                    dtoReportAccountInfo.setAccountInfo(dtoBankAccountInfo);
                    // A stored flag of 1 means true and 0 means false; any other value leaves
                    // setReportFlg uncalled, so the DTO keeps whatever default it has.
                    if (item.getReportTaegetFlag() == 1)
                    {
                        dtoReportAccountInfo.setReportFlg(true);
                    }
                    else
                    {
                        if ( item.getReportTaegetFlag() == 0)
                        {
                            dtoReportAccountInfo.setReportFlg(false);
                        }
                    }
                    reportAccountList.add(dtoReportAccountInfo);
                }
                // When no account has its flag true, all are set to true, so a non-empty list
                // reaches callBack with at least one flagged account; an empty list passes through
                // unchanged.
                Boolean isReportOpen = false;
                for (DTOReportAccountInfo temp : reportAccountList) {
                    if (temp.getReportFlg()) {
                        isReportOpen = true;
                    }
                }
                if (!isReportOpen) {
                    for (DTOReportAccountInfo temp : reportAccountList) {
                        temp.setReportFlg(true);
                    }
                }
                callBack.success(reportAccountList);
            }
        }, errorCallBack);
    }

}
