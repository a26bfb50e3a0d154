/*
 * Shows the customer numbers in a list under a hover panel and lets the user pick one or delete
 * entries. onCreate wires the views and the footer "add" row, creates the presenter and requests
 * the list; initView then builds the adapter over numberList, which this activity owns and which
 * the adapter and DeleteListener read by position. On first window focus the list is shrunk by the
 * panel's top ratio, and touching the move area restores its full height while the panel is in
 * HOVER state. Edit mode (normalMode false) shows delete buttons and stops row taps from
 * navigating; deletions return through deleteAfterView and deleteAfterViewUpData.
 */
package jp.co.solsanex.banking.presentation.views.SelectCustomerIDScene;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.worker.NumberList;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.HoverView;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.HoverViewContainer;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.ViewState;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.worker.LaunchWorker;

import unnamed.ListViewHeightUpdater;
import unnamed.OnCustomerItemClickListener;

public class SelectCustomerIDSceneActivity extends BaseActivity implements BaseView, View.OnClickListener {

    public Button backButton;
    public TextView messageText;
    public TextView editText;
    public TextView okText;
    public TextView titleText;
    public RelativeLayout footerLayout;
    public RelativeLayout addLayout;
    public RelativeLayout moveLayout;

    public LayoutInflater inflater;
    public HoverViewContainer hoverViewContainer;
    public HoverView hoverView;
    public ListView listView;
    public RelativeLayout accountTitleLayout;
    public RelativeLayout accountButtonLayout;
    /**
     * listHeight is the full list height captured at first focus, and listOffset is the reduced
     * height that leaves room for the hover panel.
     */
    public int listHeight = 0;
    public int listOffset = 0;
    /**
     * When true, rows open reauthentication on tap; when false, the screen is in delete/edit mode.
     */
    public boolean normalMode = true;
    /**
     * Guards onWindowFocusChanged so that the list is measured and resized only once.
     */
    public boolean needsLayout = true;

    public SelectCustomerIDScenePresenter presenter;
    public SelectCustomerIDSceneAdapter adapter;
    public ArrayList<NumberList> numberList = new ArrayList<>();

    public SelectCustomerIDSceneActivity() {
        LaunchWorker application = (LaunchWorker) getApplication();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_customer_id_scene);
        titleText = findViewById(R.id.tv_title);
        moveLayout = findViewById(R.id.rl_move);
        moveLayout.setOnTouchListener(touchListener);
        hoverViewContainer = findViewById(R.id.hvc_ll);
        hoverViewContainer.setActivity(this);
        hoverView = findViewById(R.id.hv_ll);
        listView = findViewById(R.id.lv_data);
        accountTitleLayout = findViewById(R.id.account_title);
        accountButtonLayout = findViewById(R.id.account_button);
        inflater = LayoutInflater.from(this);
        // The footer is added here, before initView calls setAdapter, so it shows beneath the
        // rows.
        footerLayout = (RelativeLayout) inflater.inflate(R.layout.item_select_customer_id_foot, null);
        listView.addFooterView(footerLayout);
        hoverViewContainer.setInterFace(new ListViewHeightUpdater(this));

        messageText = findViewById(R.id.tv_message);
        editText = findViewById(R.id.tv_edit);
        okText = findViewById(R.id.tv_Ok);

        okText.setOnClickListener(this);
        editText.setOnClickListener(this);
        addLayout = footerLayout.findViewById(R.id.rl_add);
        addLayout.setOnClickListener(this);

        backButton = findViewById(R.id.btn_back);
        backButton.setOnClickListener(this);

        presenter = new SelectCustomerIDScenePresenter();
        presenter.initView(this);
        // mPresenter is also set, so the base activity can reach this presenter.
        mPresenter = presenter;
        // The flag is false for the first load; deleteAfterView passes true when it reloads after
        // a deletion.
        presenter.getCustomerNumberListData(mLaunchWorker,false);
    }

    @Override
    public void onResume() {
        super.onResume();
        sendFirebaseScreenView(FirebaseHelper.ScreenID.SelectCustomerIDScene, SelectCustomerIDSceneActivity.class.getSimpleName());
        setWindowStatusBarColorAlpha();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Heights are read here rather than in onCreate because views are measured only after
        // layout. Example: listHeight 1600, hover height 2000 and topHover 0.4 give hoverHeight
        // 800, so the list is resized to listOffset 800.
        if (needsLayout) {
            listHeight = listView.getHeight();
            float firstHoverHeight = hoverView.getHeight();

            float hoverHeight =firstHoverHeight  * hoverView.getTopHover();

            listOffset = listHeight - (int) hoverHeight;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    listOffset);
            listView.setLayoutParams(params);
            needsLayout = false;
        }
    }

    @Override
    public void onClick(View view) {
        // Ignores the click when CheckClickHelper reports a repeated tap, for every button on the
        // screen.
        if(CheckClickHelper.isTwoClick())return;
        int id = view.getId();
        // Entering and leaving edit mode follow the same order: flip normalMode, update the header
        // texts, then set the adapter flag and redraw so that each row shows or hides its delete
        // button.
        if (id == R.id.tv_edit) {
            hoverViewContainer.setMoreEnter(false);
            normalMode = false;
            updateEditMode();
            adapter.setShowFlag(true);
            adapter.notifyDataSetChanged();
        } else if (id == R.id.tv_Ok) {
            hoverViewContainer.setMoreEnter(false);
            normalMode = true;
            updateEditMode();
            adapter.setShowFlag(false);
            adapter.notifyDataSetChanged();
        } else if (id == R.id.rl_add) {
            presenter.moveToCustomerNumberEntryScene();
        } else if (id == R.id.btn_back) {
            finish();
            // Plays only an exit animation (0 means no enter animation) as the screen closes.
            this.overridePendingTransition(0, R.anim.down_fade_out);
        }
    }

    public View.OnTouchListener touchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            final int action = event.getAction();
            // Only DOWN and MOVE are handled, and false is returned so the touch is not consumed
            // by this listener.
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:

                    hoverViewContainer.setMoveFlag(true);
                    hoverViewContainer.setMoreEnter(false);
                    // In HOVER state the list gets back its full measured height rather than the
                    // reduced listOffset.
                    if (hoverViewContainer.getState() == ViewState.HOVER) {
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, listHeight);
                        listView.setLayoutParams(params);
                    }
                    break;
            }
            return false;
        }
    };

    /**
     * Relies on normalMode already being set by the caller, and swaps the message, the title and
     * which of the edit and OK buttons is visible.
     */
    public final void updateEditMode() {
        if (!normalMode) {
            messageText.setText(R.string.select_customer_id_scene_07);
            titleText.setText(R.string.select_customer_id_scene_13);
            editText.setVisibility(View.GONE);
            okText.setVisibility(View.VISIBLE);

        } else {
            messageText.setText(R.string.select_customer_id_scene_02);
            titleText.setText(R.string.select_customer_id_scene_01);
            editText.setVisibility(View.VISIBLE);
            okText.setVisibility(View.GONE);
        }
    }

    //削除後処理
    public void deleteAfterView(int position) {
        // Reads the deleted entry by position, so this must run before numberList is replaced.
        // Deleting the main customer leads to a login-information request; any other deletion
        // refetches the list.
        if (numberList.get(position).getMainCustomerFlag()) {
            presenter.getLoginInformation();
        } else {
            presenter.getCustomerNumberListData(mLaunchWorker,true);
        }
    }

    /**
     * Clears and refills the list in place instead of assigning a new one, because the adapter
     * holds this same list object.
     */
    public void deleteAfterViewUpData(List<NumberList> datas) {
        numberList.clear();
        numberList.addAll(datas);
        adapter.notifyDataSetChanged();
    }

    /**
     * Converts dp to pixels and rounds to nearest. Example: density 2.75 and 90 dp give 247.5 +
     * 0.5, which truncates to 248.
     */
    public final int dpToPx3(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Returns the fraction of screen height below a point set by the header heights plus 145 dp
     * plus 90 dp per row for no rows; 0.1 is returned if that point is below the screen. Example:
     * title 150 and buttons 200 give 350; at density 3, 435 px is added to make 785, and no = 1
     * adds 270 for a topY of 1055; on a 2110 px screen the ratio is 0.5.
     */
    public final float calcHoverRatio(int no) {
        int titleHeight = accountTitleLayout.getHeight();
        int buttonHeight = titleHeight + accountButtonLayout.getHeight();
        int headerHeight = buttonHeight + dpToPx3(145);
        float topY = headerHeight + dpToPx3(no * 90);
        float screenSize = getResources().getDisplayMetrics().heightPixels;
        float ratio = 0.1f;
        if (topY <= screenSize) {
            ratio = 1 - (topY / screenSize);
        }

        return ratio;
    }

    /**
     * A value of 0 uses a fixed 0.4 ratio; any other value except 1, including a negative one, is
     * computed as if it were 2.
     */
    public void initHover(int no) {
        if (no == 0) {
            hoverView.setTopHover(0.4f);
        } else if (no == 1) {
            hoverView.setTopHover(calcHoverRatio(no));
        } else {
            hoverView.setTopHover(calcHoverRatio(2));
        }
    }

    /**
     * Appends to numberList without clearing it first. The adapter is built over the same list
     * object, so later in-place changes appear after notifyDataSetChanged.
     */
    public void initView(List<NumberList> datas) {
        numberList.addAll(datas);
        adapter = new SelectCustomerIDSceneAdapter(this, numberList, mLaunchWorker);
        adapter.setOnItemListener(new OnCustomerItemClickListener() {
            @Override
            public void itemClickListener(int position) {
                // In edit mode row taps do nothing; otherwise the tapped entry's customer ID goes
                // to the presenter.
                if (normalMode) {
                    presenter.moveToReauthenticationScene(numberList.get(position).getCustomerId());
                }
            }
        });
        adapter.setDeleteListener(new DeleteListener(this));
        listView.setAdapter(adapter);
    }

}
