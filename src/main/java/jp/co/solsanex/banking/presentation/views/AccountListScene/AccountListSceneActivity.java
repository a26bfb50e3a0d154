/*
 * Shows the logged-in accounts from GlobalVariable in a list inside a hover view container,
 * highlighting the main account, and resizes the list as the container moves. onCreate wires the
 * views, presenter, adapter and item click listener. onWindowFocusChanged measures the laid-out
 * views and derives two list heights. The touch listener on moveLayout switches the list to
 * collapsedListHeight while hovering, and the container callback switches it back to
 * expandedListHeight. Both heights stay 0 until the first focus change, so a resize before then
 * applies a height of 0.
 */
package jp.co.solsanex.banking.presentation.views.AccountListScene;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOCustomerLoginInfo;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.HoverView;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.HoverViewContainer;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.ListViewInterFace;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.ViewState;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

import unnamed.AccountSelectItemClickListener;

public class AccountListSceneActivity extends BaseActivity implements BaseView {
    public AccountListScenePresenter presenter;
    public ArrayList<DTOCustomerLoginInfo> customerLoginInfos;
    /**
     * Static, so the value is shared across instances and survives recreation; if no entry has
     * main flag 1, it keeps whatever an earlier run set, or null.
     */
    public static String mainCustomerId;
    public AccountListSceneAdapter adapter;
    public ListView listView;
    public ConstraintLayout titleBackgroundLayout;
    public ConstraintLayout addNumberLayout;
    public RelativeLayout moveLayout;
    public HoverViewContainer hoverViewContainer;
    public HoverView hoverView;
    /**
     * Computed only while still 0, so it keeps the value from the first focus change;
     * expandedListHeight is recomputed on every focus change.
     */
    public int collapsedListHeight = 0;
    public int expandedListHeight = 0;

    @Override
    public void moveToNextPage(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_account_list_scene);

        hoverViewContainer = findViewById(R.id.hvc_ll);
        hoverView = findViewById(R.id.hv_ll);
        moveLayout = findViewById(R.id.rl_move);
        titleBackgroundLayout = findViewById(R.id.tv_title_background);
        addNumberLayout = findViewById(R.id.tv_add_number);
        listView = findViewById(R.id.lv_data);

        hoverViewContainer.setActivity(AccountListSceneActivity.this);
        // The container calls this to restore the list to the expanded height.
        hoverViewContainer.setInterFace(new ListViewInterFace() {
            @Override
            public void ChangeListViewHeight() {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        expandedListHeight);
                listView.setLayoutParams(params);
            }
        });

        presenter = new AccountListScenePresenter();
        presenter.initView(this);
        // Also stores the presenter in the base class's mPresenter field.
        this.mPresenter = presenter;

        //  画面を表示するアカウントの一覧とメインアカウントを取得する。
        this.customerLoginInfos = (ArrayList<DTOCustomerLoginInfo>) GlobalVariable.customerLoginInfos;
        // Requires GlobalVariable.customerLoginInfos to be a non-null ArrayList, because of the
        // cast and the loop. The first entry with main flag 1 wins, and break stops the search
        // there.
        for (DTOCustomerLoginInfo customerLoginInfo : customerLoginInfos) {
            if (customerLoginInfo.getMainCustomerFlag() != 1) {
                continue;
            }
            mainCustomerId = customerLoginInfo.getId();
            break;
        }
        addNumberLayout.setVisibility(View.GONE);

        //  listViewに一覧を表示する。
        adapter = new AccountListSceneAdapter(this, mainCustomerId, customerLoginInfos);
        listView.setAdapter(adapter);
        // The listener gets the same list as the adapter, so a clicked position maps to the same
        // entry that was drawn.
        AccountSelectItemClickListener listItemClickAdapter = new AccountSelectItemClickListener(this, customerLoginInfos);
        listView.setOnItemClickListener(listItemClickAdapter);

        moveLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // ACTION_MOVE falls through into the ACTION_DOWN handling, so both mark the
                // container as moving.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                    case MotionEvent.ACTION_DOWN:
                        hoverViewContainer.setMoveFlag(true);
                        // Only in the HOVER state does the list shrink to the collapsed height.
                        if(hoverViewContainer.getState() == ViewState.HOVER) {
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    collapsedListHeight);
                            listView.setLayoutParams(params);
                        }
                        break;
                }
                // Returning false leaves the event unconsumed, so the container's own touch
                // handling still receives it.
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        setWindowStatusBarColorAlpha();

        super.onResume();

        // Logs a screen view on every resume, not just on first display.
        sendFirebaseScreenView(FirebaseHelper.ScreenID.AccountListScene, AccountListSceneActivity.class.getSimpleName());
    }
    /**
     * ウィンドウのフォーカスを取得＆喪失したときにコールされる
     *
     * @param hasFocus フォーカスの状態（true＝フォーカスあり）
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        int viewHeight = hoverView.getHeight();
        // 40% of the hover view height; for a view height of 2000 this gives 800.
        int numiesListItem = (int)(viewHeight * 0.4);

        // The space left for the list below the title, add-number and move bars. For example, 2000
        // - 200 - 0 - 100 = 1700, because addNumberLayout is GONE and so measures 0.
        int maxListViewHeight = viewHeight - titleBackgroundLayout.getHeight() - addNumberLayout.getHeight() - moveLayout.getHeight();
        // A list measuring 1200 against a maximum of 1700 keeps 1200; one measuring 1900 is capped
        // at 1700.
        if(collapsedListHeight == 0) {
            if(listView.getHeight() >= maxListViewHeight) {
                collapsedListHeight = maxListViewHeight;
            }
            else {
                collapsedListHeight = listView.getHeight();
            }
        }
        // With 800 and the hidden add-number bar at 0, the expanded height is 800.
        expandedListHeight = numiesListItem - addNumberLayout.getHeight();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                expandedListHeight);
        // Applied on both gaining and losing focus.
        listView.setLayoutParams(params);
    }
}
