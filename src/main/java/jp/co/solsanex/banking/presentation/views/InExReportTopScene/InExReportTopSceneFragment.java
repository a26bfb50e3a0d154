/*
 * Displays a monthly income and expense report: a combined chart with one stacked bar per month
 * (income above zero, expenses negated below), a line of each month's net total, and a detail area
 * for one selected month. onCreateView binds the views and creates the presenter. The presenter is
 * asked for data in onResume and whenever the fragment is unhidden. A DTOReportInitInfo passed to
 * updateDtoResult rebuilds reportDataList and allReportDataList, redraws the chart with
 * setupChart, then shows and highlights a default month. showMonthDetail reads a position in
 * reportDataList, so it depends on the lists and chart having been filled first.
 */
package jp.co.solsanex.banking.presentation.views.InExReportTopScene;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.MyYAxis;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOBankTransactionData;
import jp.co.solsanex.banking.data.entity.usecase.DTOReportAccountInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOReportDataInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOReportInitInfo;
import jp.co.solsanex.banking.presentation.views.Common.CommonLoadingDialog;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.StringHelper;
import jp.co.solsanex.banking.shared.worker.LaunchWorker;

import org.jetbrains.annotations.NotNull;

import unnamed.InExReportClickListener;
import unnamed.InAdapterListener;
import unnamed.InExReportItemClickListener;
import unnamed.ChartGestureListener;
import unnamed.ChartValueSelectedListener;
import unnamed.ScrollTopTouchListener;
import unnamed.CommonHelper;

public class InExReportTopSceneFragment extends Fragment implements BaseView {

    public View rootView;
    public Context activity;
    public TextView dateText,choiceText,unitText,inMoneyText, outMoneyText, totalMoneyText,periodText,periodMessageText,daysLeftText,messageText;
    public ImageView increaseIcon,decreaseIcon;
    public RecyclerView outRecyclerView, inRecyclerView;
    public LinearLayout outEmptyLayout, inEmptyLayout;
    public TextView outEmptyText, inEmptyText;
    public LaunchWorker mLaunchWorker;
    public ScrollView scrollView;
    /**
     * Months plotted on the chart, indexed by x position; initSetView drops the first entry when
     * more than 12 arrive.
     */
    public List<DTOReportDataInfo> reportDataList = new ArrayList<>();
    /**
     * The same months before that trim, so showMonthDetail can still reach the month before the
     * first plotted one by offsetting with the size difference.
     */
    public List<DTOReportDataInfo> allReportDataList = new ArrayList<>();
    public List<DTOReportAccountInfo> accountList = new ArrayList<>();
    /**
     * Rounded axis limit computed by setupChart; the y axis spans minus to plus this value, and y
     * labels are divided by 10000 when it exceeds 10000.
     */
    public int chartMaxValue;
    public String unitLabel,customerIdString;
    /**
     * One stacked entry per plotted month, rebuilt by setupChart and read by initSetView to pick
     * the bar to highlight.
     */
    public ArrayList<BarEntry> barEntries = new ArrayList<>();
    public CombinedChart combinedChart;
    public XAxis xAxis;
    public MyYAxis leftYAxis;
    public List<DTOBankTransactionData> outTransactions = new ArrayList<>();
    public List<DTOBankTransactionData> inTransactions = new ArrayList<>();
    public InExReportAdapter outAdapter,inAdapter;
    /**
     * Upper bound on how many transactions of each direction are put into the lists shown for a
     * month.
     */
    public int maxDisplayCount = 3;
    public Dialog loadingDialog;
    public ReportTopListener listener;
    public InExReportTopScenePresenter presenter;
    /**
     * startYearMonth is the month of the first received entry, taken before any trim;
     * firstYearMonth is compared with the selected month in showMonthDetail, where a result of -1
     * selects the generic message.
     */
    public Date startYearMonth,firstYearMonth;
    public int inColor,outColor;
    public float defaultOffset;
    /**
     * Display states; initSetView sets viewState to the empty state when no months arrive,
     * otherwise to single or multi by count.
     */
    public int multiDataState = 1, singleDataState = 2, emptyDataState = 3,viewState = multiDataState;
    /**
     * When false, showMonthDetail scrolls the page back to the top after updating it.
     */
    public boolean keepScrollPosition = true;

    /**
     * Static entry point that switches the detail area to the month at position, an index into
     * reportDataList.
     */
    public static void selectMonth(InExReportTopSceneFragment fragment, int position) {
        fragment.showMonthDetail(position);
    }

    /**
     * Puts a further batch in front of the months already plotted. The new batch replaces both
     * lists and loses its first entry when longer than 12, then the earlier plotted months are
     * appended after it. Example: 13 new entries and 12 held give 24 in reportDataList and 25 in
     * allReportDataList. The chart is rebuilt, but no month is reselected here.
     */
    public void addDataSetView(DTOReportInitInfo initZM212Info) {
        // Holds the previously plotted months so they can be re-added after the new batch.
        ArrayList<DTOReportDataInfo> reportDataLists = new ArrayList<>();
        reportDataLists.addAll(reportDataList);
        reportDataList.clear();
        allReportDataList.clear();
        reportDataList.addAll(initZM212Info.getReportDataList());
        allReportDataList.addAll(reportDataList);
        // Taken before the trim, so it names the first received month even if that entry is
        // dropped below.
        startYearMonth = reportDataList.get(0).getYearMonth();

        // Only one entry is removed, so a batch of 14 still leaves 13.
        if (reportDataList.size() > 12) {
            reportDataList.remove(0);
        }

        reportDataList.addAll(reportDataLists);
        allReportDataList.addAll(reportDataLists);

        setupChart();
        setupChart();
    }

    /**
     * Entry point for presenter results; null is ignored, and only a DTOReportInitInfo triggers a
     * redraw.
     */
    public <T extends Serializable> void updateDtoResult(T newInstance) {
        if(newInstance == null){
            return;
        }
        if (newInstance instanceof DTOReportInitInfo) {
            initSetView((DTOReportInitInfo) newInstance);
        }
    }

    /**
     * Replaces all report state with a fresh result and rebuilds the chart. It then shows and
     * highlights the default month: the second-to-last entry when there are two or more, else the
     * only one. Example: 13 months received, 12 kept, index 10 selected. With no months only
     * viewState changes, so the chart and detail keep their previous content.
     */
    public void initSetView(DTOReportInitInfo initZM212Info) {
        accountList.clear();
        reportDataList.clear();
        allReportDataList.clear();

        reportDataList.addAll(initZM212Info.getReportDataList());
        allReportDataList.addAll(initZM212Info.getReportDataList());
        firstYearMonth = initZM212Info.getFirstYearMonth();
        accountList.addAll(initZM212Info.getReportAccountList());

        if (reportDataList.size() == 0) {
            viewState = emptyDataState;
        } else {
            startYearMonth = reportDataList.get(0).getYearMonth();

            if (reportDataList.size() == 1) {
                setupChart();
                setupChart();
                viewState = singleDataState;
            } else if (reportDataList.size() > 1) {
                if (reportDataList.size() > 12) {
                    reportDataList.remove(0);
                }

                setupChart();
                setupChart();
                viewState = multiDataState;
            }
            // The same index drives the detail, the bar highlight and the scroll target so the
            // three stay in step; barEntries has one entry per plotted month after setupChart.
            showMonthDetail(reportDataList.size() - (reportDataList.size() >= 2 ? 2 : 1));
            Entry needlightBarEntry = barEntries.get(barEntries.size() - (barEntries.size() >= 2 ? 2 : 1));
            Highlight highlight = new Highlight(needlightBarEntry.getX(), needlightBarEntry.getY(), 0);
            // Data index 1 targets the bar data, because the combined data lists its line data
            // first; the line set has highlighting disabled.
            highlight.setDataIndex(1);
            combinedChart.highlightValue(highlight);
            // Moves the left edge of the five-month visible window to the selected x.
            combinedChart.moveViewToX(reportDataList.size() - (reportDataList.size() >= 2 ? 2 : 1));
        }
    }

    /**
     * Wraps input so the first occurrence of sub is drawn 1.2 times larger in the given color. sub
     * must occur in input, since the span range comes from indexOf. Example: input "A 1,000 B"
     * with sub "1,000" styles characters 2 up to 7.
     */
    public final SpannableString highlightSubstring(String input, String sub, int color) {

        SpannableString message = new SpannableString(input);

        RelativeSizeSpan largeSizeSpan = new RelativeSizeSpan(1.2f);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        int start = input.indexOf(sub);
        int end = start + sub.length();
        message.setSpan(largeSizeSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        message.setSpan(colorSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        return message;
    }

    /**
     * Rebuilds the whole chart from reportDataList: axis styling, a rounded symmetric y range,
     * label formatters, the net-total line and the stacked income and expense bars. reportDataList
     * must not be empty, because Collections.max throws on an empty list. initSetView only calls
     * this with at least one month.
     */
    public final void setupChart(){

        int colorGrid = getContext().getColor(R.color.colorSupportGreySecondary);
        int colorZero = getContext().getColor(R.color.colorBackground);
        int colorAxisX = getContext().getColor(R.color.colorSupportAmount);
        int colorAxisY = getContext().getColor(R.color.colorSupportGreyPrimary);

        //基本設定
        combinedChart.getDescription().setEnabled(false);//グラフ上のラベルは非表示
        combinedChart.setPinchZoom(false);//ズームは無い
        combinedChart.setScaleEnabled(false);//ズームは無い
        combinedChart.setHighlightPerDragEnabled(false);
        combinedChart.getAxisLeft().setEnabled(true);
        combinedChart.getAxisRight().setEnabled(false);
        combinedChart.setExtraBottomOffset(39f);
        // Bars are drawn first so the net-total line is painted over them.
        combinedChart.setDrawOrder(new CombinedChart.DrawOrder[] {
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE
        });
        combinedChart.getLegend().setEnabled(false);


        xAxis = combinedChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//横軸は一番下に
        xAxis.setTextSize(13f);//横軸ラベルサイズ
        xAxis.setTextColor(colorAxisX);//横軸ラベルの色
        // Custom renderer for the x labels, bound to the left-axis transformer that every data set
        // here uses.
        combinedChart.setXAxisRenderer(new CustomXAxisRenderer(
                combinedChart.getViewPortHandler(), combinedChart.getXAxis(),
                combinedChart.getTransformer(YAxis.AxisDependency.LEFT)));
        xAxis.setGranularity(1f);//目盛間の最小間隔を1に
        xAxis.setDrawGridLines(true);//目盛り線を表示
        xAxis.setGridColor(colorGrid);//グリッドカラー

        leftYAxis = (MyYAxis) combinedChart.getAxisLeft();
        leftYAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);//縦軸ラベルはグラフの外側に
        leftYAxis.setDrawLabels(true);//縦軸のラベルは表示
        leftYAxis.setLabelCount(1);//縦軸ラベルの最大表示数
        leftYAxis.setDrawAxisLine(false);//縦軸は非表示
        leftYAxis.setDrawGridLines(true);//縦軸の目盛り線は表示
        leftYAxis.setDrawZeroLine(false);//y=0の水平線は非表示

        leftYAxis.setGridColor(colorGrid);//縦軸目盛りの色
        leftYAxis.setZeroLineColor(colorZero);//y=0水平線の色
        leftYAxis.setZeroLineWidth(1f);//y=0水平線の幅
        leftYAxis.setTextSize(11f);//縦軸ラベルの文字サイズ
        leftYAxis.setTextColor(colorAxisY);//縦軸ラベルの色
        leftYAxis.setShowOnlyMinMax(true);//minとmaxのみ表示

        ArrayList<Integer> inList = new ArrayList<>();
        ArrayList<Integer> outList = new ArrayList<>();
        for (int i = 0; i < reportDataList.size(); i++) {
            inList.add(reportDataList.get(i).getInAmountTotal());
            outList.add(reportDataList.get(i).getOutAmountTotal());
        }

        // The y limit rounds the larger of the peak income and the peak expense up to the next
        // leading digit followed by zeros. Example: 38500 gives "38500", the leading 3 becomes 4
        // and four zeros are added, so 40000; 9 gives 10, and 0 gives 1.
        int inMax = Collections.max(inList);
        int outMax = Collections.max(outList);
        int maxValue = inMax < outMax ? outMax : inMax;
        String maxString = String.valueOf(maxValue);
        int index = maxString.length()-1;
        int mainNum = Integer.parseInt(String.valueOf(maxString.charAt(0)))+1;
        String mainString = String.valueOf(mainNum);
        for(int i = 0 ; i < index; i++){
            mainString = CommonHelper.concatStrings(mainString, "0");
        }

        chartMaxValue = Integer.parseInt(mainString);
        String currency_unit = getString(R.string.in_ex_report_top_19);

        // Above 10000 the second unit string is used, matching the division by 10000 in the y
        // label formatter below.
        if(chartMaxValue > 10000){
            currency_unit = getString(R.string.in_ex_report_top_20);
        }

        unitLabel = currency_unit;

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Positions outside the plotted months get no label, such as the padding left of
                // index 0 when fewer than five months exist.
                if (value < 0 || value > reportDataList.size() - 1) {
                    return "";
                } else {
                    if (value == 0) {
                        // The first month always passes true; later months pass isSameYear, which
                        // is true when the month-accuracy comparison with the previous entry is
                        // non-zero.
                        return DateHelper.getDataYM(reportDataList.get((int) value).getYearMonth(), true);
                    } else {
                        boolean isSameYear = DateHelper.dateCompare(
                                reportDataList.get((int) value - 1).getYearMonth(),
                                reportDataList.get((int) value).getYearMonth(),
                                DateHelper.CompareAccuracy.month
                        ) != 0;
                        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.113_ログend");
                        return DateHelper.getDataYM(reportDataList.get((int) value).getYearMonth(), isSameYear);
                    }
                }
            }
        });

        unitText.setText(unitLabel);
        // A symmetric range lets income bars rise and negated expense bars fall from the same zero
        // line.
        leftYAxis.setAxisMaximum(chartMaxValue);//图表最大值
        leftYAxis.setAxisMinimum(-chartMaxValue);//图表最小值

        leftYAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Scaled to units of 10000 only when the axis limit exceeds 10000, the same test
                // that chose the unit label.
                if(chartMaxValue > 10000){
                    value =  value/10000;
                }
                int digitValue = 0;
                // Rounds half away from zero: the cast applies to value*10 plus or minus 5 before
                // the integer division. Example: 4.6 becomes 51/10 = 5, -4.6 becomes -51/10 = -5,
                // and 4.4 becomes 49/10 = 4.
                if(value >= 0){
                    digitValue = (int)((value*10)+5)/10;
                } else {
                    digitValue = (int)((value*10)-5)/10;
                }

                String valStr = String.valueOf(digitValue);
                // A rounded 1 or -1 is shown as a dash. For instance, when every amount is 0 the
                // limit is 1, so both end labels become dashes.
                if("1".equals(valStr) || "-1".equals(valStr)){
                    valStr = "-";
                }
                return valStr;
            }
        });


        //初始化推移chart
        CombinedData combinedData = new CombinedData();
        ArrayList<Entry> linesary=new ArrayList<Entry>();

        // Net total of each month, at the same x index as its bar.
        for (int i = 0; i < reportDataList.size(); i++) {
            linesary.add(new Entry(i, reportDataList.get(i).getAmountTotal()));
        }

        int lineColor = getContext().getColor(R.color.colorSecondaryGreen);
        LineDataSet lineDataSet = new LineDataSet(linesary, "");
        lineDataSet.setColor(lineColor);//チャートの色
        lineDataSet.setLineWidth(1f);//チャートの線の太さ
        lineDataSet.setCircleColor(lineColor);//点の色(塗りつぶし)
        lineDataSet.setCircleHoleColor(lineColor);//点の色（中）
        lineDataSet.setCircleRadius(1f);//点の半径
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);//y軸左側表示
        lineDataSet.setDrawValues(false);//属性値の非表示
        lineDataSet.setHighlightEnabled(false);


        combinedData.setData(new LineData(lineDataSet));


        // Cleared before refilling because this field is reused across calls and read by
        // initSetView afterwards.
        barEntries.clear();
        int highLightColor = getContext().getColor(R.color.colorFirstTrasnsfer);
        for (int i = 0; i < reportDataList.size(); i++) {
            float val1 = reportDataList.get(i).getInAmountTotal();

            float val2 = reportDataList.get(i).getOutAmountTotal();
            val2 = -val2;
            // Each stack holds income first and the negated expense second, matching the order of
            // the two colors set below.
            barEntries.add(new BarEntry(i, new float[]{val1, val2}));
        }

        BarDataSet set = new BarDataSet(barEntries, "");
        set.setColors(new int[]{inColor, outColor});//色設計
        set.setHighLightColor(highLightColor);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);

        // A width of 0.2 of an x slot leaves wide gaps between neighbouring months.
        BarData barData = new BarData(set);
        barData.setBarWidth(0.2f);//バーの幅を設定
        barData.setDrawValues(false);//属性値の非表示
        combinedData.setData(barData);

        combinedChart.setData(combinedData);

        // Fixing both the minimum and the maximum visible range shows exactly five months at a
        // time.
        combinedChart.setVisibleXRangeMaximum(5);
        combinedChart.setVisibleXRangeMinimum(5);

        // Adds half a slot of padding on the right. With fewer than five months the left edge
        // moves further out so the bars fill the right side of a five-slot window. Example: 3
        // months give xMin 0 minus 2.5, so the axis runs from -2.5 to 2.5.
        xAxis.setAxisMaximum(combinedChart.getCombinedData().getXMax() + 0.5f);
        if (reportDataList.size() < 5) {
            xAxis.setAxisMinimum(combinedChart.getCombinedData().getXMin() - (5.5f - reportDataList.size()));
        } else {
            xAxis.setAxisMinimum(combinedChart.getCombinedData().getXMin() - 0.5f);
        }
        combinedChart.setExtraTopOffset(0f);
        combinedChart.setExtraBottomOffset(30f);
        combinedChart.animateXY(1000, 1000);
        combinedChart.invalidate();
    }
    /**
     * 显示所选月份的明细
     */
    public final void showMonthDetail(int position) {
        // Fills the detail area for the month at position: up to maxDisplayCount transactions per
        // direction, the amount texts, the period label and the comparison message. position must
        // be a valid index into reportDataList.
        outTransactions.clear();
        inTransactions.clear();

        // The lists behind the two adapters are refilled here, then notifyDataSetChanged makes the
        // adapters redraw from them.
        List<DTOBankTransactionData> dataList = reportDataList.get(position).getOutTransactionDataList();
        if (dataList.size() != 0) {
                int len = dataList.size() > maxDisplayCount ? maxDisplayCount : dataList.size();
                for (int i = 0; i < len; i++) {
                    outTransactions.add(dataList.get(i));
                }

                // The span count follows the adapter's current item count, in horizontal
                // orientation.
                outRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(outAdapter.getItemCount(), StaggeredGridLayoutManager.HORIZONTAL));
                outRecyclerView.setVisibility(View.VISIBLE);
                outEmptyLayout.setVisibility(View.GONE);
                outAdapter.setReportAccountList(accountList);
                outRecyclerView.setFocusableInTouchMode(false);
                outAdapter.notifyDataSetChanged();
        } else {
            outEmptyLayout.setVisibility(View.VISIBLE);
            outRecyclerView.setVisibility(View.GONE);
        }

        List<DTOBankTransactionData> inList = reportDataList.get(position).getInTransactionDataList();
        if (inList.size() != 0) {
                int len = inList.size() > maxDisplayCount ? maxDisplayCount : inList.size();
                for (int i = 0; i < len; i++) {
                    inTransactions.add(inList.get(i));
                }
                inRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(inAdapter.getItemCount(), StaggeredGridLayoutManager.HORIZONTAL));
                inRecyclerView.setVisibility(View.VISIBLE);
                inEmptyLayout.setVisibility(View.GONE);
                inAdapter.setReportAccountList(accountList);
                inRecyclerView.setFocusableInTouchMode(false);
                inAdapter.notifyDataSetChanged();
        } else {
            inEmptyLayout.setVisibility(View.VISIBLE);
            inRecyclerView.setVisibility(View.GONE);
        }

        // Posted so the scroll runs after the new content has been laid out.
        if(!keepScrollPosition){
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.scrollTo(0, 0);
                }
            });
        }
        int inAmount;
        int outAmount;
        int amountTotal;
        DTOReportDataInfo reportDataInfo = reportDataList.get(position);
        List<DTOBankTransactionData> outList = reportDataList.get(position).getOutTransactionDataList();
        List<DTOBankTransactionData> inList1 = reportDataList.get(position).getInTransactionDataList();
        inAmount = reportDataInfo.getInAmountTotal();
        outAmount = reportDataInfo.getOutAmountTotal();
        amountTotal = reportDataInfo.getAmountTotal();

        // A dash stands for a direction with no transactions. The total gets a dash only when both
        // directions are empty, and a plus sign only when it is strictly positive.
        if (outList.size() == 0 && inList1.size() == 0){
            totalMoneyText.setText("‐");
        } else {
            totalMoneyText.setText(String.format("%s%s",(amountTotal > 0 ? "+" : ""), StringHelper.formatAmount(amountTotal)));
        }
        if(outList.size() == 0) {
            outMoneyText.setText("‐");
        } else {
            outMoneyText.setText(String.format("-%s", StringHelper.formatAmount(outAmount)));
        }

        if(inList1.size() == 0) {
            inMoneyText.setText("‐");
        } else {
            inMoneyText.setText(String.format("+%s", StringHelper.formatAmount(inAmount)));
        }

        Date currentDate = reportDataInfo.getYearMonth();
        // The last plotted month gets the fixed current-period label; while it still has days
        // left, the remaining-day count replaces the up or down icon.
        if (position == reportDataList.size() - 1) {
            periodText.setText(getString(R.string.in_ex_report_top_21));
            if (reportDataInfo.getDaysLeft() != 0) {
                daysLeftText.setVisibility(View.VISIBLE);
                increaseIcon.setVisibility(View.GONE);
                decreaseIcon.setVisibility(View.GONE);
                daysLeftText.setText(getString(R.string.in_ex_report_top_10_11, reportDataInfo.getDaysLeft()));
            } else {
                daysLeftText.setVisibility(View.GONE);
                // A total of zero counts as an increase.
                if (amountTotal >= 0) {
                    increaseIcon.setVisibility(View.VISIBLE);
                    decreaseIcon.setVisibility(View.GONE);
                } else {
                    increaseIcon.setVisibility(View.GONE);
                    decreaseIcon.setVisibility(View.VISIBLE);
                }
            }
        } else {
            periodText.setText(DateHelper.getDataYM(currentDate, false));
            daysLeftText.setVisibility(View.GONE);
            if (amountTotal >= 0) {
                increaseIcon.setVisibility(View.VISIBLE);
                decreaseIcon.setVisibility(View.GONE);
            } else {
                increaseIcon.setVisibility(View.GONE);
                decreaseIcon.setVisibility(View.VISIBLE);
            }
        }

        dateText.setText(DateHelper.getDateWithE(currentDate, "yyyy年M月"));
        periodMessageText.setText(DateHelper.getCommentDetailedYearMonth(currentDate));
        outEmptyText.setText(getString(R.string.in_ex_report_top_14, DateHelper.getDataYM(currentDate, false)));
        inEmptyText.setText(getString(R.string.in_ex_report_top_16, DateHelper.getDataYM(currentDate, false)));

        // Cleared because the branches below append to it.
        messageText.setText("");

        int outAmountCompare = reportDataList.get(position).getOutAmountCompare(), inAmountCompare = reportDataList.get(position).getInAmountCompare();
        int compareResult = DateHelper.dateCompare(reportDataList.get(position).getYearMonth(), firstYearMonth, DateHelper.CompareAccuracy.month);
        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.112_ログend");
        boolean isHaveOutData = reportDataList.get(position).getOutTransactionDataList().size() != 0;
        boolean isHaveInData = reportDataList.get(position).getInTransactionDataList().size() != 0;
        boolean isDataOK = reportDataList.get(position).getError() == null;
        int leftDate = reportDataList.get(position).getDaysLeft();
        // Index in allReportDataList of the month before position. Example: with 13 months in all
        // and 12 plotted, position 0 gives index 0, the trimmed month. With nothing trimmed,
        // position 0 gives -1, so isPrevDataOK is false.
        int prevIndex = position - 1 + allReportDataList.size() - reportDataList.size();
        boolean isPrevDataOK = prevIndex >= 0 && allReportDataList.get(prevIndex).getError() == null;

        // Gets only the generic message with its year and month if the month compares as -1
        // against firstYearMonth, has no transactions, or carries an error.
        if (compareResult == -1 || (!isHaveOutData && !isHaveInData) || !isDataOK) {
            String strFormat = getString(R.string.in_ex_report_top_message_01);
            String strYM = DateHelper.getDataYM(reportDataList.get(position).getYearMonth(), false);
            LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.115_ログend");
            String str = String.format(strFormat, strYM);
            messageText.setText(str);
        } else {
            // Comparison lines appear only for months with no days left; the average line below is
            // appended in every case of this branch.
            if (leftDate == 0) {
                // The previous month is read from allReportDataList, shifted by the number of
                // trimmed entries. When it is missing or carries an error, the total is shown.
                if (compareResult == 1 && outAmountCompare >= 0 && isPrevDataOK) {
                    String strFormat = getString(R.string.in_ex_report_top_message_03);
                    String amount = StringHelper.formatAmount(outAmountCompare);
                    String str = String.format(strFormat, amount);
                    SpannableString strSpn = highlightSubstring(str, amount, outColor);
                    messageText.append(strSpn);
                } else if (compareResult == 1 && outAmountCompare < 0 && isPrevDataOK) {
                    // The sign is carried by choosing message_04, so the amount is shown without a
                    // minus.
                    outAmountCompare = Math.abs(outAmountCompare);
                    String strFormat = getString(R.string.in_ex_report_top_message_04);
                    String amount = StringHelper.formatAmount(outAmountCompare);
                    String str = String.format(strFormat, amount);
                    SpannableString strSpn = highlightSubstring(str, amount, outColor);
                    messageText.append(strSpn);
                } else if (compareResult == 0 || !isPrevDataOK) {
                    String strFormat = getString(R.string.in_ex_report_top_message_05);
                    String amount = StringHelper.formatAmount(reportDataInfo.getOutAmountTotal());
                    String str = String.format(strFormat, amount);
                    SpannableString strSpn = highlightSubstring(str, amount, outColor);
                    messageText.append(strSpn);
                }

                // Income follows the same three cases with message_06, message_07 and message_08,
                // highlighted in the income color.
                if (compareResult == 1 && inAmountCompare >= 0 && isPrevDataOK) {
                    String strFormat = getString(R.string.in_ex_report_top_message_06);
                    String amount = StringHelper.formatAmount(inAmountCompare);
                    String str = String.format(strFormat, amount);

                    SpannableString strSpn2 = highlightSubstring(str, amount, inColor);
                    messageText.append(strSpn2);
                } else if (compareResult == 1 && inAmountCompare < 0 && isPrevDataOK) {
                    inAmountCompare = Math.abs(inAmountCompare);
                    String strFormat = getString(R.string.in_ex_report_top_message_07);
                    String amount = StringHelper.formatAmount(inAmountCompare);
                    String str = String.format(strFormat, amount);
                    SpannableString strSpn2 = highlightSubstring(str, amount, inColor);
                    messageText.append(strSpn2);
                } else if (compareResult == 0 || !isPrevDataOK) {
                    String strFormat = getString(R.string.in_ex_report_top_message_08);
                    String amount = StringHelper.formatAmount(reportDataList.get(position).getInAmountTotal());
                    String str = String.format(strFormat, amount);
                    SpannableString strSpn2 = highlightSubstring(str, amount, inColor);
                    messageText.append(strSpn2);
                }
            }
            // The average amount line is highlighted in the expense color.
            String strFormat = getString(R.string.in_ex_report_top_message_02);
            String amount = StringHelper.formatAmount(reportDataList.get(position).getAverageAmount());
            String str = String.format(strFormat, amount);
            SpannableString strSpn2 = highlightSubstring(str, amount, outColor);
            messageText.append(strSpn2);

        }
    }

    /**
     * Binds every view, creates the presenter and adapters, and attaches the listener helpers to
     * this fragment. inColor and outColor are read here and later used by setupChart and the
     * messages, so no data can be drawn before this has run.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_in_ex_report_top_scene, container, false);
        activity = getActivity();
        inColor = getContext().getColor(R.color.colorSecondaryDarkRoyal);
        outColor = getContext().getColor(R.color.colorSecondaryBrick);
        presenter = new InExReportTopScenePresenter();
        // Captured once; the presenter reloads with this id on every resume and unhide.
        customerIdString = String.valueOf(GlobalVariable.customerId);
        presenter.initView(this);
        dateText = rootView.findViewById(R.id.tv_report_time);

        choiceText = rootView.findViewById(R.id.tv_report_choice);
        InExReportClickListener listeners = new InExReportClickListener(this);
        choiceText.setOnClickListener(listeners);

        unitText = rootView.findViewById(R.id.tv_report_unit);
        inMoneyText = rootView.findViewById(R.id.tv_in_money);
        outMoneyText = rootView.findViewById(R.id.tv_out_money);
        totalMoneyText = rootView.findViewById(R.id.tv_all_money);

        periodText = rootView.findViewById(R.id.tv_report_top_period);
        periodMessageText = rootView.findViewById(R.id.tv_report_top_period_message);
        daysLeftText = rootView.findViewById(R.id.tv_reportrema_dayleft);
        increaseIcon = rootView.findViewById(R.id.iv_report_black);
        decreaseIcon = rootView.findViewById(R.id.iv_report_red);
        messageText =  rootView.findViewById(R.id.tv_report_mesage);
        scrollView = rootView.findViewById(R.id.scrollView_report);
        scrollView.setOnTouchListener(new ScrollTopTouchListener(this));

        combinedChart = rootView.findViewById(R.id.combinechart);
        combinedChart.setOnChartGestureListener(new ChartGestureListener(this));
        combinedChart.setOnChartValueSelectedListener(new ChartValueSelectedListener(this));

        outRecyclerView = rootView.findViewById(R.id.rv_repout_out);
        inRecyclerView = rootView.findViewById(R.id.rv_repout_in);

        // Each adapter is built over its fragment-held list, which showMonthDetail refills.
        outAdapter = new InExReportAdapter(activity, outTransactions);
        inAdapter = new InExReportAdapter(activity, inTransactions);

        outRecyclerView.setAdapter(outAdapter);
        inRecyclerView.setAdapter(inAdapter);
        outAdapter.setListener(new InExReportItemClickListener(this));
        inAdapter.setListener(new InAdapterListener(this));
        outEmptyLayout = rootView.findViewById(R.id.ll_repout_out_no);
        inEmptyLayout = rootView.findViewById(R.id.ll_repout_in_no);

        outEmptyText = rootView.findViewById(R.id.tv_repout_out_no);
        inEmptyText = rootView.findViewById(R.id.tv_repout_in_no);

        // The application object is cast to LaunchWorker, whose analytics instance
        // sendFirebaseScreenView uses; the notification manager is stored in a static field.
        mLaunchWorker = (LaunchWorker) activity.getApplicationContext();
        LaunchWorker.manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);

        return rootView;
    }

    /**
     * Reloads the report and restores the white status bar when the fragment becomes visible again
     * after being hidden.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if(!hidden){
            presenter.initViewData(customerIdString);
            listener.setActivityStatusBarColor(R.color.colorWhite, false);
        }
    }

    /**
     * Reloads on every resume and records a screen view; the status bar is set only while not
     * hidden, since onHiddenChanged covers the unhide case.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onResume() {
        super.onResume();
        presenter.initViewData(customerIdString);
        sendFirebaseScreenView(FirebaseHelper.ScreenID.InExReportTopScene, InExReportTopSceneFragment.class.getSimpleName());

        if(!isHidden()){
            listener.setActivityStatusBarColor(R.color.colorWhite, false);
        }
    }

    /**
     * Dismisses any loading dialog when the fragment stops.
     */
    @Override
    public void onStop() {super.onStop();hideLoading();
    }

    /**
     * Drops the host reference. listener is assigned in onAttach only when the host implements
     * ReportTopListener, so it can also be null while attached.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Clears the reference so the next showLoading creates a fresh dialog.
     */
    @Override
    public void hideLoading() {
        if(loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Creates a non-cancelable standard dialog on first use and shows it unless it is already
     * showing.
     */
    @Override
    public void showLoading() {
        if(loadingDialog == null) {
            loadingDialog = CommonLoadingDialog.Loadings(activity);
            loadingDialog.setCancelable(false);
        }
        if(!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * The type picks the dialog style only when none exists yet; an existing dialog is reused
     * whatever its type. Unknown types get the standard dialog.
     */
    @Override
    public void showLoading(int type) {
        if(loadingDialog == null) {
            switch (type) {
                case 2://透明
                    loadingDialog = CommonLoadingDialog.transparentLoading(activity);
                    break;
                case 3:
                    loadingDialog = CommonLoadingDialog.otpLoadings(activity);
                    break;
                case 4:
                    loadingDialog = CommonLoadingDialog.AuthenticationLoadings(activity);
                    break;
                default://通常
                    loadingDialog = CommonLoadingDialog.Loadings(activity);
                    break;
            }
        }
        if(!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showErr(String message) {

    }

    @Override
    public void moveToNextPage(Intent intent) {

    }

    /**
     * Keeps the host as the listener when it implements ReportTopListener.
     */
    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        if (context instanceof ReportTopListener) {
            this.listener = (ReportTopListener) context;
        }
    }

    /**
     * Implemented by the host to set the status bar color.
     */
    public interface ReportTopListener {
        void setActivityStatusBarColor(int resId, boolean isSwitch);
    }

    /**
     * Logs a SCREEN_VIEW analytics event with the given class. The screen name is the ScreenID's
     * string, replaced by its ActivityMap entry when one exists and is not empty.
     */
    public void sendFirebaseScreenView(FirebaseHelper.ScreenID screenid, String activity_class)
    {
        Bundle bundle = new Bundle();
        String activity_name = screenid.toString();
        if (FirebaseHelper.ActivityMap.get(activity_name) != null && !FirebaseHelper.ActivityMap.get(activity_name).isEmpty())
        {
            activity_name = FirebaseHelper.ActivityMap.get(activity_name).toString();
        }

        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, activity_name);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity_class);
        mLaunchWorker.getmFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        LogHelper.d("-----Firebase-----","firebaseのSCREEN_NAME:" + activity_name + ";firebaseのSCREEN_CLASS:" + activity_class);

    }

}
