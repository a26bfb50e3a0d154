/*
 * Shows the banks handed over in the "DTO_MAIN_BANK_LIST" intent extra and lets the user pick one,
 * go on to choose some other bank, or go back to transfer entry. onCreate builds the presenter
 * first, then reads the list and wires the ListView, button, touch area and hover container. Every
 * user action is passed to a presenter method. The presenter then calls back into moveToNextPage
 * to start the next screen. The list is stretched to its full content height, so it does not
 * scroll on its own.
 */
package jp.co.solsanex.banking.presentation.views.SelectTransferBankScene;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOMainBank;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.HoverViewContainer;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;

public class SelectTransferBankSceneActivity extends BaseActivity {

    public SelectTransferBankSceneAdapter adapter;
    public ListView listView;
    public TextView selectButton;
    public HoverViewContainer hoverViewContainer;
    public ArrayList<DTOMainBank> bankList = new ArrayList<>();
    public ConstraintLayout moveLayout;
    public SelectTransferBankScenePresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_transfer_bank_scene);

        // The presenter is created and given this view before any listener is set, because its
        // initView builds the model that the item tap path needs.
        presenter = new SelectTransferBankScenePresenter();
        presenter.initView(this);
        // Exposes the same presenter through the inherited mPresenter field.
        mPresenter = presenter;

        // 遷移元のIntentから金融機関リストを取得
        bankList = (ArrayList<DTOMainBank>) getIntent().getSerializableExtra("DTO_MAIN_BANK_LIST");
        // nullの場合は空のリストを作成
        if(bankList==null){
            bankList = new ArrayList<>();
            LogHelper.d("SelectTransferBankScene_振込先金融機関指定", "ArrayList<DTOMainBank> is null");
        }

        listView=(ListView)findViewById(R.id.lv_select_transfer_bank);
        selectButton = (TextView)findViewById(R.id.tv_select_transfer_bank_select);
        moveLayout = findViewById(R.id.cl_select_transfer_bank_move);

        hoverViewContainer=(HoverViewContainer)findViewById(R.id.hvc_select_transfer_bank_container);

        // 「他金融機関選択」ボタンをタップしたときの遷移
        selectButton.setOnClickListener(v -> {
            if(CheckClickHelper.isTwoClick()){
                return;
            }
            // Forwards the whole list so the next screen can read it under the same extra key.
            presenter.goToSelectOthersTransferBank(bankList);
        });

        // 金融機関名リストの設定
        adapter = new SelectTransferBankSceneAdapter(this, bankList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if(CheckClickHelper.isTwoClick()){
                return;
            }
            // The position maps straight into bankList, since the adapter reads the same list in
            // the same order.
            presenter.goToSelectTransferBranch(bankList.get(position));
        });

        // リストの高さを項目に合わせて設定
        setListViewHeightBasedOnChildren(listView);

        // The container is given this activity before the touch and close handlers are wired to
        // it.
        hoverViewContainer.setActivity(this);

        // タッチ開始時にホバービューの移動フラグを立てる
        moveLayout.setOnTouchListener((v, event) -> {
            if(event.getAction() == MotionEvent.ACTION_DOWN) {
                hoverViewContainer.setMoveFlag(true);
            }
            // Returning false leaves the touch unconsumed, so normal handling of the gesture still
            // runs after the flag is set.
            return false;
        });

        // ホバービューが閉じられたときの処理
        hoverViewContainer.setCloseAction(() -> {
            presenter.goToTransferDetailsEntry();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        setWindowStatusBarColorAlpha();

        // Runs on every resume, so a screen view is sent each time the screen becomes visible
        // again, not only on first open.
        sendFirebaseScreenView(FirebaseHelper.ScreenID.SelectTransferBankScene, SelectTransferBankSceneActivity.class.getSimpleName());
    }

    @Override
    public void onBackPressed() {
        // super is not called; back goes to the entry screen through the presenter, which also
        // finishes this activity.
        presenter.goToTransferDetailsEntry();
    }

    @Override
    public void moveToNextPage(Intent intent) {
        // Single exit point the presenter uses to start the next activity.
        startActivity(intent);
    }

    // listviewの高さを再計算
    public void setListViewHeightBasedOnChildren(ListView listView){
        // The height is the sum of each row's natural height plus dividers between rows. For
        // example, 3 rows of 48 px with a 2 px divider give 144 + 2×2 = 148 px.
        ListAdapter listAdapter = listView.getAdapter();

        if(listAdapter==null){
            return;
        }

        int totalHeight = 0;
        int adapterCount = listAdapter.getCount();

        for(int i = 0; i<adapterCount; i++){
            // A null convertView makes the adapter inflate a fresh row for each measurement.
            // measure(0, 0) passes UNSPECIFIED specs, so each row reports its unconstrained
            // height.
            View listItem = listAdapter.getView(i, null, listView);

            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        int dividerHeight = listView.getDividerHeight();
        // Math.max keeps an empty list at height 0 instead of subtracting one divider.
        layoutParams.height = totalHeight + (dividerHeight*Math.max(0, listAdapter.getCount() - 1));
        listView.setLayoutParams(layoutParams);
        listView.setFocusable(false);
    }
}
