/*
 * Holds the pages of a month-by-month ViewPager for the transaction screen. initView, called after
 * setDatasCount, inflates one page per month, each with a list showing seven empty placeholder
 * transactions. updateView later fills one page by index: a list when the month has transactions,
 * otherwise a no-transaction panel whose text and web button depend on how far the page lies from
 * the latest month. The widget fields and the adapter are shared, so they point at whichever page
 * was built or updated last.
 */
package jp.co.solsanex.banking.presentation.views.CashcardTransactionListScene;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardTransactionData;

import me.samlss.broccoli.Broccoli;

import unnamed.CashcardTransactionListAdapter;
import unnamed.ProductFlowLinkListener;
import unnamed.CashcardTransactionTouchListener;

public class ViewPagerDatas {

    /**
     * Number of pages initView creates; it must be set through setDatasCount before initView runs.
     */
    public int datasCount;
    public List<View> views;
    public ListView listView;
    public LayoutInflater inflater;
    public CashcardTransactionListSceneActivity activity;
    public ConstraintLayout nullLayout;
    public TextView nullMessageText;
    public TextView nullMonthText;
    public Button webButton;
    /**
     * Reassigned for each page, so it refers to the last page created or updated.
     */
    public CashcardTransactionListAdapter adapter;
    public Broccoli broccoli;
    /**
     * Passed to the adapter in updateView: false when a Broccoli is supplied, true otherwise.
     */
    public Boolean placeholderFlag;

    public ViewPagerDatas(Context context){
        // The context must be the transaction screen activity; any other context fails this cast.
        this.activity = (CashcardTransactionListSceneActivity)context;
        this.inflater = LayoutInflater.from(context);
    }

    public List<View> getmViews() {
        return views;
    }

    public void initView(Context context) {
        views = new ArrayList();

        for(int i = 0 ; i < datasCount ; i ++){
            View view = inflater.inflate(R.layout.activity_cash_card_view_pager, null);
            // The tag holds the page index.
            view.setTag(i);
            ArrayList<DTOCashCardTransactionData> newList = new ArrayList();
            //add(new DTOCashCardTransactionData())を7回繰返して、空の7件取引を追加します
            for(int j = 0 ; j< 7 ; j++){
                // Seven blank transactions dated at epoch give each page rows to display before
                // real data arrives.
                DTOCashCardTransactionData aDTOCashCardTransactionData = new DTOCashCardTransactionData();
                aDTOCashCardTransactionData.setTransactionDate(new Date(0));
                newList.add(aDTOCashCardTransactionData);
            }
            Broccoli pageBroccoli = new Broccoli();
            ListView pageListView = view.findViewById(R.id.cash_card_view_pager_lv);
            pageListView.setClickable(false);
            adapter = new CashcardTransactionListAdapter(context, R.layout.activity_cc_tls_listdatanotnull, newList, pageBroccoli,false);
            Broccoli adapterBroccoli = adapter.broccoli;
            if (adapterBroccoli != null) {
                adapterBroccoli.removeAllPlaceholders();
            }
            pageListView.setAdapter(adapter);
            views.add(view);
        }

    }

    public void setDatasCount(int datasCount) {
        this.datasCount = datasCount;
    }

    /**
     * viewPagerの画面更新
     */
    public void updateView(Context context, int index, int maxCount, List<DTOCashCardTransactionData> dto, boolean showBroccoli) {

        // index must lie within the pages created by initView.
        View view = views.get(index);

        placeholderFlag = true;

        //listViewの取得
        this.listView = view.findViewById(R.id.cash_card_view_pager_lv);

        //取引なし画面の取得
        this.nullLayout = view.findViewById(R.id.cash_card_null_cl);
        nullMessageText = view.findViewById(R.id.cash_card_list_cl_data_null);
        ImageView imageView = view.findViewById(R.id.cash_card_null_cl_iv);
        nullMonthText = view.findViewById(R.id.cash_card_list_data_null_month_null_tv);
        webButton = view.findViewById(R.id.cash_card_list_data_null_month_web_btn);

        //webButtonの初期化
        webButton.setOnClickListener(new ProductFlowLinkListener(this));
        // Both listeners receive this object, whose widget fields have just been pointed at this
        // page.
        webButton.setOnTouchListener(new CashcardTransactionTouchListener(this));

        if(dto != null && dto.size() != 0){
            //取引あり画面
            this.nullLayout.setVisibility(View.GONE);

            // showBroccoli decides whether the adapter gets a Broccoli instance; list clicks are
            // turned off while it does.
            if(showBroccoli){
                broccoli = new Broccoli();
                listView.setClickable(false);
                placeholderFlag = false;
            }else{
                broccoli = null;
                placeholderFlag = true;
            }

            this.adapter = new CashcardTransactionListAdapter(context, R.layout.activity_cc_tls_listdatanotnull, dto, broccoli,placeholderFlag);
            Broccoli adapterBroccoli = adapter.broccoli;
            if (adapterBroccoli != null) {
                adapterBroccoli.removeAllPlaceholders();
            }
            adapter.notifyDataSetChanged();
            listView.setAdapter(adapter);
            listView.setVisibility(View.VISIBLE);

            //取引なし画面
        }else{
            //最新年月からカウントダウン
            int monthCount = maxCount - index;

            //最新年月から2ヶ月以内の場合
            if(monthCount <= 2){
                //枠組みは表示だけしか表示しない
                this.nullLayout.setVisibility(View.VISIBLE);
                // The page count runs back from maxCount minus index. With maxCount 6, index 4
                // gives 2, so only message 07 shows; index 3 gives 3 and takes the other branch
                // with message 08, the month text and the web button.
                listView.setVisibility(View.GONE);
                webButton.setVisibility(View.GONE);
                nullMessageText.setText(R.string.cash_card_transaction_listScene_07);
                nullMonthText.setVisibility(View.GONE);

                //それ以前の場合
            }else{
                this.nullLayout.setVisibility(View.VISIBLE);
                nullMessageText.setText(R.string.cash_card_transaction_listScene_08);
                nullMonthText.setText(R.string.cash_card_transaction_listScene_06);
                nullMonthText.setVisibility(View.VISIBLE);
                nullMessageText.setVisibility(View.VISIBLE);
                webButton.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            }

        }
    }

}
