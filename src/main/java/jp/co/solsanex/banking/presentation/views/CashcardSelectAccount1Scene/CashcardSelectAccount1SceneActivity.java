/*
 * Shows the cash card accounts from GlobalVariable.cashCardLoginInfos in a list inside a draggable
 * hover panel, and marks the account whose sort key is 1 as selected. onCreate binds the views,
 * finds that account, and wires the presenter, adapter, row click listener and touch listener. The
 * first window focus measures the list and shrinks it. After that, the hover container's callback
 * and the touch listener switch the list between the shrunk height and the full height.
 * moveToNextPage starts whatever Intent the presenter builds.
 */
package jp.co.solsanex.banking.presentation.views.CashcardSelectAccount1Scene;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardLoginInfo;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.HoverView;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.HoverViewContainer;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.ListViewInterFace;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.ViewState;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

import unnamed.AccountItemClickListener;

/**
 * キャッシュカード口座選択1画面
 */
public class CashcardSelectAccount1SceneActivity extends BaseActivity implements BaseView {
    private RelativeLayout moveLayout;
    private ListView accountList;
    private HoverViewContainer hoverContainer;
    private HoverView hoverView;

    /**
     * Height of the list measured on first window focus, and restored while the panel is pressed
     * or dragged in the HOVER state; it is 0 until then.
     */
    private int listFullHeight = 0;
    /**
     * listFullHeight minus 40% of the hover view's height; applied on first focus and whenever the
     * hover container calls ChangeListViewHeight.
     */
    private int listTargetHeight = 0;
    /**
     * Static, so the value is shared by every instance of this screen; if no entry has sort key 1
     * it keeps its earlier value, null at first.
     */
    private static String selectedAccountId;

    private List<DTOCashCardLoginInfo> cardLoginInfos;
    private CashcardSelectAccount1SceneAdapter adapter;
    private CashcardSelectAccount1ScenePresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashcard_select_account1_scene);
        BindLayout();

        // The adapter below copies the entries of this list, while the click listener is given
        // this same reference.
        cardLoginInfos = GlobalVariable.cashCardLoginInfos;
        for (DTOCashCardLoginInfo loginInfo : cardLoginInfos)
        {
            // Only the first entry with sort key 1 counts; the break skips any later ones.
            if (loginInfo.getSortKey() == 1) {
                selectedAccountId = loginInfo.getId();
                break;
            }
        }

        presenter = new CashcardSelectAccount1ScenePresenter();
        presenter.initView(this);
        mPresenter = presenter;

        adapter = new CashcardSelectAccount1SceneAdapter(this, selectedAccountId, cardLoginInfos);
        accountList.setAdapter(adapter);
        accountList.setOnItemClickListener(new AccountItemClickListener(this, cardLoginInfos));

        // Returning false leaves the event unconsumed, so normal touch handling still runs; on
        // press or move the container is flagged as moving and, when hovering, the list gets back
        // its full height.
        moveLayout.setOnTouchListener( (view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    hoverContainer.setMoveFlag(true);
                    if (hoverContainer.getState() == ViewState.HOVER) {
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                listFullHeight);
                        accountList.setLayoutParams(lp);
                    }
                    break;
            }

            return false;
        });
    }

    @Override
    public void onResume() {
        setWindowStatusBarColorAlpha();
        super.onResume();

        sendFirebaseScreenView(FirebaseHelper.ScreenID.CashcardSelectAccount1Scene,
                CashcardSelectAccount1SceneActivity.class.getSimpleName());
    }

    /**
     * Guards the one-time sizing, because onWindowFocusChanged fires on every focus gain and loss,
     * and views only have real heights after layout.
     */
    private boolean firstFocus = true;
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (firstFocus)
        {
            listFullHeight = accountList.getHeight();
            // Example: a 500 px hover view gives an offset of 200, so a 1200 px list is set to
            // 1000 px.
            int offset = (int)(hoverView.getHeight() * 0.4);
            listTargetHeight = listFullHeight - offset;
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, listTargetHeight);
            accountList.setLayoutParams(lp);
            firstFocus = false;
        }
    }

    /**
     * 次の画面へ遷移する
     *
     * @param intent 遷移先
     */
    @Override
    public void moveToNextPage(Intent intent)
    {
        // Called by the presenter with the Intent it built; this screen only starts it.
        startActivity(intent);
    }

    /**
     * Must run before anything that uses these views, since the rest of onCreate and both
     * listeners read the fields it sets.
     */
    private void BindLayout()
    {
        hoverContainer = findViewById(R.id.hvc_ll);
        hoverView = findViewById(R.id.hv_ll);
        moveLayout = findViewById(R.id.rl_move);
        accountList = findViewById(R.id.lv_data);

        hoverContainer.setActivity(this);
        // The container calls this back to drop the list to listTargetHeight; before first focus
        // that value is still 0.
        hoverContainer.setInterFace(new ListViewInterFace() {
            @Override
            public void ChangeListViewHeight() {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        listTargetHeight);
                accountList.setLayoutParams(lp);
            }
        });
    }
}
