/*
 * Drives the transaction-list screen by asking the model for initial, transaction, memo and SSO
 * data and turning each result into calls on the attached activity. initView must run first
 * because it creates the model that every other method uses. initViewByIntent loads the opening
 * data and then builds the month list with setCalendar, while slideScreen loads the transactions
 * for one tab and month value. Every failure except getDetailMemo's sends an ErrorInformation with
 * the customer number and frame id to CustomerErrorActivity.
 */
package jp.co.solsanex.banking.presentation.views.TransactionListScene;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOBankAccountInfoData;
import jp.co.solsanex.banking.data.entity.usecase.DTOHomeInfoResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOInitTransactionData;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;

import unnamed.CommonHelper;

public class TransactionListScenePresenter extends BasePresenter<TransactionListSceneActivity> {
    /**
     * Created in initView and null until then, so any request made before initView throws a
     * NullPointerException.
     */
    public TransactionListSceneModel model;

    /**
     * Prepares the view before the request (header via getSTS001View, then the blank and empty
     * states) and fills in the page and response time only once the opening data for tabCd
     * arrives.
     */
    public void initViewByIntent(DTOBankAccountInfoData data, DTOHomeInfoResult dtoHomeInfoResult, String tabCd){

        // The value stays empty when the home result has no activity item, so the page is still
        // filled, with an empty response time, instead of failing on null.
        String responseTime = "";
        if(dtoHomeInfoResult.getAccountBalanceItemActivityItemResult() != null){
            responseTime = dtoHomeInfoResult.getAccountBalanceItemActivityItemResult().getResponseTime();
        }
        baseView.getSTS001View(data,tabCd);
        baseView.setBlank();
        baseView.getNullView();
        // The lambdas below may capture only effectively final locals, and responseTime is
        // reassigned above, so a final copy is made.
        String finalResponseTime = responseTime;

        model.fetchInitTransactionData(tabCd, dtoInitTransactionData -> {
            baseView.deleteBlank(finalResponseTime);
            baseView.setPageData(data,finalResponseTime);
            // The calendar starts from a date that DateHelper derives from the response's first
            // year-month and the current time. setCalendar separately handles the case where that
            // date is the epoch.
            setCalendar(DateHelper.getDate1MonthAgo(dtoInitTransactionData.getFirstYearMonth(),new Date()),dtoInitTransactionData);

        }, customError -> {
            ErrorInformation historyErrorInformation;

                // On failure the error is converted to ErrorInformation, stamped with the stored
                // customer number and frame id, and sent to CustomerErrorActivity under the key
                // errorInformation.
                historyErrorInformation= CommonHelper.errorInformationOf(customError);

            String customerNumber = CustomErrorFactory.getCustomerNumber(baseView.getContext());
            historyErrorInformation.setCustomerNum( customerNumber);
            historyErrorInformation.setFrameId("02");
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", historyErrorInformation);
            baseView.startActivity(intent);
        });
    }
    /**
     * The loading indicator is hidden in both callbacks, so it disappears whichever one the model
     * invokes.
     */
    public void changeView() {
        baseView.showLoading();
        model.changeView(success -> baseView.hideLoading(), customError -> {
            baseView.hideLoading();
            LogHelper.d("-----Home-changeView-error-", "");
            ErrorInformation historyErrorInformation = new ErrorInformation();
            historyErrorInformation.setCustomError(customError);
            String customerNumber = CustomErrorFactory.getCustomerNumber(baseView.getContext());
            historyErrorInformation.setCustomerNum( customerNumber);
            historyErrorInformation.setFrameId("02");
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", historyErrorInformation);
            baseView.startActivity(intent);
        });
    }
    /**
     * The transition is overridden right after finish so that the exit uses the left-to-right
     * animations.
     */
    public void moveToModoruView(){
        baseView.finish();
        baseView.overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
    }
    public void moveToSSOGetUrl(){
        baseView.showLoading();
        // Requests an SSO link for tab code 22 and opens the returned URI with an ACTION_VIEW
        // intent, which Android resolves to an app able to show it, such as a browser.
        model.serviceMoveToMHSSOLogin("22", dtoSSOResult -> {
            baseView.hideLoading();
            Uri uri = Uri.parse(dtoSSOResult.getUri());
            Intent webIntent = new Intent(Intent.ACTION_VIEW, uri);
            LogHelper.e("webClient--url--",dtoSSOResult.getUri());
            baseView.startActivity(webIntent);
        }, customError -> {
            baseView.hideLoading();
            ErrorInformation historyErrorInformation = new ErrorInformation();
            historyErrorInformation.setCustomError(customError);
            String customerNumber = CustomErrorFactory.getCustomerNumber(baseView.getContext());
            historyErrorInformation.setCustomerNum( customerNumber);
            historyErrorInformation.setFrameId("02");
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", historyErrorInformation);
            baseView.startActivity(intent);
        });
    }

    /**
     * Returns the memo wrapped in a single-entry map keyed by key, so a caller with several
     * requests in flight can match each reply to its row. For example, key 3 with memo "rent"
     * gives {3=rent}.
     */
    public void getDetailMemo(int key, String depositPastDate, String depositPastNo, int trType, DataCallBack<Map<Integer,String>> onData){
        model.getDetailMemo(depositPastDate, depositPastNo, trType, new DataCallBack() {
            @Override
            public void success(Object data) {
                String detailMemo = (String) data;
                Map<Integer,String> returnMap = new HashMap<>();
                returnMap.put(key,detailMemo);
                onData.success(returnMap);
            }
        }, new ErrorCallBack() {
            @Override
            public void error(CustomError customError) {
                // Errors are not forwarded. The caller's success callback receives null instead of
                // a map, so the caller must check for null.
                onData.success(null);
            }
        });
    }

    /**
     * Shows the list through getSTS002View when the model returns rows; a null or empty list leads
     * to getSTS005View instead.
     */
    public void slideScreen(String tabCode, String beforYearMonth){

        model.fetchTransactionData(tabCode, beforYearMonth,dtoBankTransactionDatas -> {
            if(dtoBankTransactionDatas!=null && dtoBankTransactionDatas.size()!=0) {
                baseView.getSTS002View(dtoBankTransactionDatas);
            }else{
                baseView.getSTS005View();
            }
        }, customError -> {
            ErrorInformation historyErrorInformation;

                historyErrorInformation= CommonHelper.errorInformationOf(customError);

            String customerNumber = CustomErrorFactory.getCustomerNumber(baseView.getContext());
            historyErrorInformation.setCustomerNum( customerNumber);
            historyErrorInformation.setFrameId("02");
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", historyErrorInformation);
            baseView.startActivity(intent);
        });
    }

    /**
     * Builds the month-selector entries and passes them with data to the view. If getDate differs
     * from the epoch to the second, the entries run from getDate's month through the current
     * month; otherwise they cover the six months ending now. Calendar months are 0-based, so every
     * label adds 1.
     */
    public void setCalendar(Date getDate, DTOInitTransactionData data) {
        if(DateHelper.dateCompare(getDate,new Date(0),DateHelper.CompareAccuracy.second) != 0){
            Calendar cal = Calendar.getInstance();
            cal.setTime(getDate);
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH);

            Calendar calNow = Calendar.getInstance();
            calNow.setTime(new Date());
            int yearNow = calNow.get(Calendar.YEAR);
            int monthNow = calNow.get(Calendar.MONTH);

            ArrayList<YearMonthData> yearMonthDatas =new ArrayList<YearMonthData>();
            // The number of year boundaries between the start date and now; zero means the whole
            // run falls in one year.
            int totalYear = yearNow - year;
            if (totalYear <= 0) {//今年のみ
                // In a single year there is one entry per month from the start month to the
                // current month, and only the first is flagged. For example, start March (2) and
                // now August (7) give j = 0..5 and labels 3 to 8.
                for (int j = 0; j <= monthNow - month; j++) {
                    if (j == 0) {
                        YearMonthData yearMonthData = new YearMonthData();
                        yearMonthData.setYearStr(String.valueOf(year));
                        yearMonthData.setMonthStr(String.valueOf(month + 1));
                        yearMonthData.setShowFlag(true);
                        yearMonthDatas.add(yearMonthData);
                    } else {
                        YearMonthData yearMonthData = new YearMonthData();
                        yearMonthData.setYearStr(String.valueOf(year));
                        yearMonthData.setMonthStr(String.valueOf(month + 1 + j));
                        yearMonthData.setShowFlag(false);
                        yearMonthDatas.add(yearMonthData);
                    }
                }

            } else {
                // When years differ, the start year contributes its remaining months, each later
                // year begins with January, and the current year stops at the current month.
                for (int i = 0; i <= totalYear; i++) {
                    if (i == 0) {//前年
                        //前年の月表示
                        for (int j = 0; j < 12 - month; j++) {
                            YearMonthData yearMonthData = new YearMonthData();
                            yearMonthData.setYearStr(String.valueOf(year + i));
                            yearMonthData.setMonthStr(String.valueOf(month + 1 + j));
                            //前年の来月の月表示フラグ
                            if (j == 0 && (12 - month) + monthNow >= 6) {
                                // The first month is flagged only when the start year's entries
                                // (12 - month) plus monthNow reach 6. For example, start November
                                // (10) and now February (1) give 2 + 1 = 3, so it stays unflagged.
                                yearMonthData.setShowFlag(true);
                            } else {
                                yearMonthData.setShowFlag(false);
                            }
                            yearMonthDatas.add(yearMonthData);
                        }

                    } else {
                        // In later years January is always flagged, and in the current year the
                        // loop breaks once j passes monthNow. In the November example this adds
                        // January and February, giving 11, 12, 1, 2.
                        for (int j = 0; j < 12; j++) {
                            YearMonthData yearMonthData = new YearMonthData();
                            yearMonthData.setYearStr(String.valueOf(year + i));
                            if (yearNow==year+i&&j>monthNow){//今年度、今年度の来月ふと＋１より、大きい月は表示しない
                                break;
                            }
                            yearMonthData.setMonthStr(String.valueOf(j + 1));
                            if (j == 0) {//1月のみ表示
                                yearMonthData.setShowFlag(true);
                            } else {
                                yearMonthData.setShowFlag(false);
                            }
                            yearMonthDatas.add(yearMonthData);
                        }
                    }

                }
            }
            baseView.setCalendar(yearMonthDatas,data);
            LogHelper.e("---品質改善ITB確認用---","ログstart_テーマ②-1箇所No.74_ログend");
        }else {
            // Fallback for an epoch date: the window is anchored on today instead of on a date
            // taken from the data.
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date());
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH);
            int monthTab=0;
            int prevYear=0;
            // monthTab is the 0-based start month, five months back: month - 5 within this year,
            // or month + 7 in the previous year. Now October (9) gives 4 (May) of this year; now
            // March (2) gives 9 (October) of last year.
            if (month-6>=0){
                monthTab=month-6 +1;
                prevYear=year;
            }else {
                monthTab=month+6 +1;
                prevYear=year-1;
            }

            ArrayList<YearMonthData> yearMonthDatas =new ArrayList<YearMonthData>();
            int totalYear = year - prevYear;
            // A same-year window has labels monthTab + 1 to month + 1, which is six entries; the
            // October example gives May to October.
            if (totalYear <= 0) {//今年のみ
                for (int j = 0; j <= month - monthTab; j++) {
                    if (j == 0) {
                        YearMonthData yearMonthData = new YearMonthData();
                        yearMonthData.setYearStr(String.valueOf(prevYear));
                        yearMonthData.setMonthStr(String.valueOf(monthTab + 1));
                        yearMonthData.setShowFlag(true);
                        yearMonthDatas.add(yearMonthData);
                    } else {
                        YearMonthData yearMonthData = new YearMonthData();
                        yearMonthData.setYearStr(String.valueOf(prevYear));
                        yearMonthData.setMonthStr(String.valueOf(monthTab + 1 + j));
                        yearMonthData.setShowFlag(false);
                        yearMonthDatas.add(yearMonthData);
                    }
                }

            } else {
                // This is built like the multi-year case above. The March example gives October to
                // December, then January to March, and (12 - 9) + 2 = 5 keeps October unflagged.
                // In June monthTab becomes 12, so the first loop adds nothing and the list is
                // January to June.
                for (int i = 0; i <= totalYear; i++) {
                    if (i == 0) {//前年
                        //前年の月表示
                        for (int j = 0; j < 12 - monthTab; j++) {
                            YearMonthData yearMonthData = new YearMonthData();
                            yearMonthData.setYearStr(String.valueOf(prevYear + i));
                            yearMonthData.setMonthStr(String.valueOf(monthTab + 1 + j));
                            //前年の来月の月表示フラグ
                            if (j == 0 && (12-monthTab) + month >= 6) {
                                yearMonthData.setShowFlag(true);
                            } else {
                                yearMonthData.setShowFlag(false);
                            }
                            yearMonthDatas.add(yearMonthData);
                        }

                    } else {
                        for (int j = 0; j < 12; j++) {
                            YearMonthData yearMonthData = new YearMonthData();
                            yearMonthData.setYearStr(String.valueOf(prevYear + i));
                            if (year==prevYear+i&&j>month){//今年度、今年度の来月ふと＋１より、大きい月は表示しない
                                break;
                            }
                            yearMonthData.setMonthStr(String.valueOf(j + 1));
                            if (j == 0) {//1月のみ表示
                                yearMonthData.setShowFlag(true);
                            } else {
                                yearMonthData.setShowFlag(false);
                            }
                            yearMonthDatas.add(yearMonthData);
                        }
                    }

                }
            }
            baseView.setCalendar(yearMonthDatas,data);
            LogHelper.e("---品質改善ITB確認用---","ログstart_テーマ②-1箇所No.74_ログend");
        }
        LogHelper.e("---品質改善ITB確認用---","ログstart_テーマ②-3箇所No.10_ログend");
    }

    /**
     * super.initView runs first, and then the model is created from the activity's context. This
     * must happen before any other call.
     */
    @Override
    public void initView(TransactionListSceneActivity transactionListSceneActivity) {
        super.initView(transactionListSceneActivity);
        transactionListSceneActivity.getContext();
        model = new TransactionListSceneModel(transactionListSceneActivity.getContext());
    }
}
