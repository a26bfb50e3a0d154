/*
 * Drives the cash card transaction screen. It asks the model for the account's initial transaction
 * data, turns that data's first year-month into a start month, and hands the view a list of
 * year-month entries running from that month to the current one. Each month's transactions are
 * then fetched through slideScreen, which shows either the list view or the no-transaction view.
 * The error callbacks in initViewByIntent, changeView and slideScreen each open
 * CustomerErrorActivity with an ErrorInformation carrying the customer number and frame id "24".
 * initView must run first, because the other methods use the model it creates.
 */
package jp.co.solsanex.banking.presentation.views.CashcardTransactionListScene;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardAccountInfoData;
import jp.co.solsanex.banking.data.entity.usecase.DTOInitCashCardTransactionData;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;

import unnamed.CommonHelper;

public class CashcardTransactionListScenePresenter extends BasePresenter<CashcardTransactionListSceneActivity> {

    /**
     * Created in initView and null until then, so every other method depends on initView having
     * run.
     */
    public CashcardTransactionListSceneModel model;

    /**
     * View初期化処理
     */
    @Override
    public void initView(CashcardTransactionListSceneActivity baseView) {

        super.initView(baseView);
        model = new CashcardTransactionListSceneModel(baseView.getContext());
    }


    /**
     * 画面遷移処理
     */
    public void initViewByIntent(DTOCashCardAccountInfoData pdoa, String statusFlag, String accountID) {

        //カード口座詳細のView
        baseView.getSTS001View(pdoa, accountID);

        //ローディング表示
        baseView.setBlank();
        baseView.getNullView();
        //UseCase呼び出し
        model.fetchInitCashTransactionData(
                accountID,
                response ->{
                    //ローディング表示消す
                    baseView.deleteBlank();
                    // The page data and calendar are set only after the initial fetch succeeds,
                    // because the calendar's start month is derived from the response's first
                    // year-month.
                    baseView.setPageData(pdoa,statusFlag);
                    //カレンダー更新
                    setCalendar(calculateStartDate(response), response);
                    LogHelper.e("---品質改善ITB確認用---","ログstart_テーマ②-1箇所No.73_ログend");
                },
                error->{
                    // The error is converted by CommonHelper, stamped with the customer number and
                    // frame id "24", and passed to the error screen under the extra key
                    // "errorInformation"; slideScreen does the same.
                    ErrorInformation errorInformation = CommonHelper.errorInformationOf(error);
                    errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                    errorInformation.setFrameId("24");
                    Intent intentErr = new Intent(baseView,CustomerErrorActivity.class);
                    intentErr.putExtra("errorInformation",errorInformation);
                    baseView.startActivity(intentErr);

                }
        );
    }

    /**
     * Picks the calendar's start month from the response's first year-month: one month before it
     * when it lies at least five months back, otherwise five months before now.
     */
    public final Date calculateStartDate(DTOInitCashCardTransactionData DTO){
        // Epoch marks both "no first year-month" in the response and an unset result; setCalendar
        // reads an epoch start as a request for the default six-month range.
        Date retDate = new Date(0L);
        if(DateHelper.dateCompare(DTO.getFirstYearMonth(),retDate, DateHelper.CompareAccuracy.second) != 0){
            // 先頭年月から5ヶ月以上経過していれば先頭年月の前月、そうでなければ現在の5ヶ月前を開始日とする。
            LogHelper.e("---品質改善ITB確認用---","ログstart_テーマ②-1箇所No.75_ログend");
            Calendar cal = Calendar.getInstance();
            cal.setTime(DTO.getFirstYearMonth());
            // 現在日付を設定する。
            Date dt = new Date();
            Calendar today = Calendar.getInstance();
            today.setTime(dt);

            // Months are compared as year*12+month so the difference works across year boundaries,
            // and day and time are ignored. Example: first month June and now December of the same
            // year gives 6, so the start is May; first month October and now December gives 2, so
            // the start is July (December minus 5).
            if ((today.get(Calendar.YEAR)*12 + today.get(Calendar.MONTH)) - (cal.get(Calendar.YEAR)*12 + cal.get(Calendar.MONTH)) >= 5){
                cal.add(Calendar.MONTH, -1);
                // The result keeps the day and time of the first year-month; only the month moves.
                retDate = cal.getTime();
            }else{
                today.add(Calendar.MONTH, -5);
                // Here the current day and time are kept.
                retDate = today.getTime();
            }
        }

        return retDate;
    }

    /**
     * Passes the switch value to the model's total-amount hide flag while loading shows; both
     * callbacks hide loading, and the error path wraps the raw error with setCustomError instead
     * of CommonHelper.
     */
    public void changeView(int viewswitch) {
        //ローディング表示
        baseView.showLoading();
        model.setTotalAmountHideFlag(viewswitch, response -> {
            baseView.hideLoading();
        }, error -> {
            LogHelper.d("-----Home-changeView-error-", "");
            baseView.hideLoading();
            ErrorInformation errorInformation = new ErrorInformation();
            errorInformation.setCustomError(error);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            errorInformation.setFrameId("24");
            Intent intent = new Intent(baseView, CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInformation);
            baseView.startActivity(intent);
        });
    }

    /**
     * 画面遷移処理
     */
    public void moveToModoruView() {

        baseView.finish();
        // Called after finish so the left-to-right animation applies to closing this screen.
        baseView.overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
    }

    /**
     * Dateを指定して、カレンダー更新
     * @param date 開始日
     * @param DTO 初期取引データ
     */
    public void setCalendar(Date date, DTOInitCashCardTransactionData DTO) {

        //日付チェック
        if(DateHelper.dateCompare(date,new Date(0L), DateHelper.CompareAccuracy.second) != 0){

            //開始日
            Calendar calStart = Calendar.getInstance();
            // With a non-epoch start, entries run from the start month to the current month
            // inclusive, each month stored 1-based as text.
            calStart.setTime(date);
            int yearStart = calStart.get(Calendar.YEAR);
            int monthStart = calStart.get(Calendar.MONTH);

            //現在年月
            Calendar calNow = Calendar.getInstance();
            calNow.setTime(new Date());
            int yearNow = calNow.get(Calendar.YEAR);
            int monthNow = calNow.get(Calendar.MONTH);

            ArrayList<YearMonthData> cms = new ArrayList<>();

            // Same-year case: a single loop, and only the first entry is flagged. Example: start
            // April, now September gives April to September, six entries, with April flagged.
            if (yearNow - yearStart <= 0) {

                for (int i = 0; i <= (monthNow - monthStart); i++) {

                    if (i == 0) {

                        YearMonthData cm = new YearMonthData();

                        cm.setYearStr(String.valueOf(yearStart));
                        cm.setMonthStr(String.valueOf(monthStart + 1));
                        cm.setShowFlag(true);
                        cms.add(cm);

                    } else {

                        YearMonthData cm = new YearMonthData();

                        cm.setYearStr(String.valueOf(yearStart));
                        cm.setMonthStr(String.valueOf(monthStart + 1 + i));
                        cm.setShowFlag(false);
                        cms.add(cm);

                    }
                }
            }else{

                // Spanning years: the start year runs from the start month to December, each later
                // year starts at January, and the current year stops after the current month.
                for (int i = 0; i <= (yearNow - yearStart); i++) {

                    if (i == 0) {

                        for (int j = 0; j < (12 - monthStart); j++) {

                            YearMonthData cm = new YearMonthData();

                            cm.setYearStr(String.valueOf(yearStart + i));
                            cm.setMonthStr(String.valueOf(monthStart + 1 + j));
                            // The start month is flagged only when 12 minus its index plus the
                            // current month index is at least 6. Example: start November (10), now
                            // February (1) of the next year gives 3, so November is unflagged; the
                            // list is November, December, January (flagged), February.
                            if (j == 0 && (12 - monthStart + monthNow) >= 6) {
                                cm.setShowFlag(true);
                            } else {
                                cm.setShowFlag(false);
                            }
                            cms.add(cm);
                        }
                    } else {
                        for (int j = 0; j < 12; j++) {

                            YearMonthData cm = new YearMonthData();

                            cm.setYearStr(String.valueOf(yearStart + i));

                            //現在年月より後の月は追加しない
                            if(yearNow == (yearStart + i) && j > monthNow){
                                // Ends the current year's loop after the current month; the entry
                                // already created for this j is dropped.
                                break;
                            }

                            cm.setMonthStr(String.valueOf(j + 1));
                            if(j == 0){
                                cm.setShowFlag(true);
                            }else{
                                cm.setShowFlag(false);
                            }
                            cms.add(cm);
                        }
                    }
                }
            }

            // The DTO from the initial fetch is forwarded together with the month list.
            baseView.setCalendar(cms, DTO);
        }else{

            //カレンダー日付はシステム日付(現在日付)baseで表示
            //得到现在日期
            Calendar calNowDate = Calendar.getInstance();
            // An epoch start means no first year-month was known, so the range becomes the six
            // months ending with the current month, built by the same loops as above.
            calNowDate.setTime(new Date());
            int yearNow = calNowDate.get(Calendar.YEAR);
            int monthNow = calNowDate.get(Calendar.MONTH);

            int yearStart = 0;
            int monthStart = 0;
            
            //5ヶ月を引く
            if ((monthNow - 6) >= 0) {

                // Example: now September (index 8) gives April (index 3), so the list is April to
                // September with April flagged.
                yearStart = yearNow;
                monthStart = monthNow - 5;
            }else{

                // Example: now March (2) gives October (9) of the previous year, so the list is
                // October to March, with January flagged and October not, because 12-9+2=5. Now
                // June (5) fails monthNow-6>=0 and gives monthStart 12, so the first-year loop
                // adds nothing and the list is January to June.
                yearStart = yearNow - 1;
                monthStart = 12 + (monthNow - 5);
            }


            ArrayList<YearMonthData> cms = new ArrayList<>();

            if (yearNow - yearStart <= 0) {

                for (int i = 0; i <= (monthNow - monthStart); i++) {

                    if (i == 0) {

                        YearMonthData cm = new YearMonthData();

                        cm.setYearStr(String.valueOf(yearStart));
                        cm.setMonthStr(String.valueOf(monthStart + 1));
                        cm.setShowFlag(true);
                        cms.add(cm);

                    } else {

                        YearMonthData cm = new YearMonthData();

                        cm.setYearStr(String.valueOf(yearStart));
                        cm.setMonthStr(String.valueOf(monthStart + 1 + i));
                        cm.setShowFlag(false);
                        cms.add(cm);

                    }
                }
            }else{

                for (int i = 0; i <= (yearNow - yearStart); i++) {

                    if (i == 0) {

                        for (int j = 0; j < (12 - monthStart); j++) {

                            YearMonthData cm = new YearMonthData();

                            cm.setYearStr(String.valueOf(yearStart + i));
                            cm.setMonthStr(String.valueOf(monthStart + 1 + j));
                            if (j == 0 && (12 - monthStart + monthNow) >= 6) {
                                cm.setShowFlag(true);
                            } else {
                                cm.setShowFlag(false);
                            }
                            cms.add(cm);
                        }
                    } else {
                        for (int j = 0; j < 12; j++) {

                            YearMonthData cm = new YearMonthData();

                            cm.setYearStr(String.valueOf(yearStart + i));

                            //現在年月より後の月は追加しない
                            if(yearNow == (yearStart + i) && j > monthNow){
                                break;
                            }

                            cm.setMonthStr(String.valueOf(j + 1));
                            if(j == 0){
                                cm.setShowFlag(true);
                            }else{
                                cm.setShowFlag(false);
                            }
                            cms.add(cm);
                        }
                    }
                }
            }

            baseView.setCalendar(cms, DTO);

        }
        LogHelper.e("---品質改善ITB確認用---","ログstart_テーマ②-3箇所No.4_ログend");
        LogHelper.e("---品質改善ITB確認用---","ログstart_テーマ②-1箇所No.52_ログend");
    }

    /**
     * 年月を指定して、スライド画面表示
     * @param accNo カードID
     * @param yearMonth 年月
     */
    public void slideScreen(String accNo, String yearMonth) {

        // yearMonth is passed to the model unchanged; a null or empty result shows the
        // no-transaction view, and anything else shows the list view.
        model.fetchCashTransactionData(
                accNo,
                yearMonth,
                response -> {
                    //取引なし
                    if(response == null || response.size() == 0){

                        baseView.getSTS005View();
                        //取引あり
                    }else{

                        baseView.getSTS002View(response);
                    }
                },
                error->{
                    ErrorInformation errorInformation = CommonHelper.errorInformationOf(error);
                    errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                    errorInformation.setFrameId("24");
                    Intent intentErr = new Intent(baseView,CustomerErrorActivity.class);
                    intentErr.putExtra("errorInformation",errorInformation);
                    baseView.startActivity(intentErr);
                }
        );
    }
}
