/*
 * Builds and refreshes the pages of a transaction-list pager. setDatasCount must be called before
 * initView, which inflates that many pages, each holding eight placeholder rows; getmViews then
 * exposes them. updateView later fills one page with real transactions or a no-data message. The
 * object keeps its own presenter, and its public fields hold the widgets of the page most recently
 * updated.
 */
package jp.co.solsanex.banking.presentation.views.TransactionListScene;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOBankTransactionData;

import me.samlss.broccoli.Broccoli;

import unnamed.SsoLinkClickListener;
import unnamed.ButtonTouchListener;
import unnamed.TransactionListAdapter;

public class ViewPagerDatas {
    public TransactionListSceneActivity activity;

    public List<View> views;
    public LayoutInflater inflater;
    public int pageCount;
    public TransactionListScenePresenter presenter;
    public Broccoli broccoli;
    public TransactionListAdapter adapter;
    /**
     * Reset to true at the start of every updateView. When data is present it becomes the inverse
     * of the placeholder argument and is passed to the adapter.
     */
    public Boolean placeholderFlag;
    public ListView listView;
    public ConstraintLayout rl_nodata;
    public ScrollView scNoData;
    public TextView listdataNull;
    public TextView listdataNullMonthNull;
    public Button webButton;
    /**
     * 商品タイプ
     */
    public String productType;

    /**
     * The context must be a TransactionListSceneActivity, or the cast throws ClassCastException. A
     * separate presenter is attached to that activity here.
     */
    public ViewPagerDatas(Context context) {
        this.activity = (TransactionListSceneActivity) context;
        this.inflater = LayoutInflater.from(context);
        presenter = new TransactionListScenePresenter();
        presenter.initView(activity);
    }

    public List<View> getmViews() {
        return views;
    }

    public void initView(Context context) {
        views = new ArrayList<View>();

        // pageCount comes from setDatasCount; at its default of 0 no pages are created.
        for (int i = 0; i < pageCount; i++) {
            View view = inflater.inflate(R.layout.item_viewpager_transactionlists, null);
            view.setTag(i);
            ListView lv_data = view.findViewById(R.id.lv_data);
            Broccoli broccoli = new Broccoli();
            lv_data.setClickable(false);
            ArrayList<DTOBankTransactionData> datas = new ArrayList<>();
            // Eight dummy rows dated at the epoch fill each page until updateView supplies data.
            for (int j = 0; j < 8; j++) {
                DTOBankTransactionData data = new DTOBankTransactionData();
                data.setTransactionDate(new Date(0));
                datas.add(data);
            }
            // The adapter field is overwritten on each pass, so after the loop it refers to the
            // last page's adapter. The local broccoli shadows the field.
            adapter = new TransactionListAdapter(context, R.layout.activity_tls_listdatanotnull, datas, broccoli, false);
            if (adapter.broccoli != null) {
                adapter.broccoli.removeAllPlaceholders();
            }
            lv_data.setAdapter(adapter);
            views.add(view);
        }
    }

    public void setDatasCount(int pageCount) {
        this.pageCount = pageCount;
    }

    /**
     * position must be a valid index into views. Non-empty datas replace that page's adapter;
     * otherwise the no-data area is shown.
     */
    public void updateView(Context context, int nowPage, int position, List<DTOBankTransactionData> datas, boolean placeholder, String productType) {
        View view = views.get(position);
        placeholderFlag = true;
        listView = view.findViewById(R.id.lv_data);
        rl_nodata = view.findViewById(R.id.rl_nodata);
        scNoData = view.findViewById(R.id.sc_no_data);
        listdataNull = view.findViewById(R.id.listdataNull);
        ImageView imgBack = view.findViewById(R.id.imageView);
        listdataNullMonthNull = view.findViewById(R.id.listdataNullMonthNull);
        webButton = view.findViewById(R.id.webButton);
        // New listeners are created on every call and receive this object, whose public fields now
        // hold this page's widgets.
        webButton.setOnClickListener(new SsoLinkClickListener(this));
        webButton.setOnTouchListener(new ButtonTouchListener(this));
        // The number of pages the target lies before nowPage. For example, nowPage 5 and position
        // 2 give 3, which passes the more-than-two check below.
        int paymentResultMonth = nowPage - position;

        if (datas != null && datas.size() != 0) {
            rl_nodata.setVisibility(View.GONE);
            scNoData.setVisibility(View.GONE);
            // A true placeholder creates a Broccoli and passes false to the adapter; false passes
            // no Broccoli and true.
            if (placeholder) {
                broccoli = new Broccoli();
                listView.setClickable(false);
                placeholderFlag = false;
            } else {
                broccoli = null;
                placeholderFlag = true;
            }
            adapter = new TransactionListAdapter(context, R.layout.activity_tls_listdatanotnull, datas, broccoli, placeholderFlag);
            if (adapter.broccoli != null) {
                adapter.broccoli.removeAllPlaceholders();
            }
            adapter.notifyDataSetChanged();
            listView.setAdapter(adapter);
            listView.setVisibility(View.VISIBLE);
        } else {
            // Which message appears and whether the web button shows depend on how far back the
            // page is and on the product type. equals is called on the literal, so a null
            // productType counts as not matching.
            rl_nodata.setVisibility(View.VISIBLE);
            scNoData.setVisibility(View.VISIBLE);
            // 3ヶ月以上前の月（カードローン以外）はWebボタンを表示
            if (paymentResultMonth > 2 && !"カードローン".equals(productType)) {
                listdataNull.setText(R.string.trans_lists_14);
                listdataNullMonthNull.setText(R.string.trans_lists_11);
                listdataNullMonthNull.setVisibility(View.VISIBLE);
                listdataNull.setVisibility(View.VISIBLE);
                webButton.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            } else {
                listView.setVisibility(View.GONE);
                webButton.setVisibility(View.GONE);
                listdataNull.setText(R.string.trans_lists_12);
                listdataNullMonthNull.setText(R.string.trans_lists_11);
                listdataNullMonthNull.setVisibility(View.GONE);

            }
        }
        // Stored after the page is set up, so the field reflects the most recent call.
        this.productType = productType;
    }

}
