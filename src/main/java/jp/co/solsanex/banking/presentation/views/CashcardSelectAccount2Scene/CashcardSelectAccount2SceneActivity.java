/*
 * Lists registered cash card accounts in a draggable hover panel, and lets the user switch to an
 * account, add one, or delete accounts in an edit mode. onCreate binds the views, sets up the
 * presenter and passes it the launch worker. The public methods initView, initHover,
 * deleteAfterView and deleteAfterViewUpData then fill the list, size the panel and react to
 * deletes. normalMode decides whether a row tap switches accounts, and the edit and OK labels and
 * the adapter's delete flag are kept in step with it. List height follows the same
 * shrink-and-restore pattern as the first screen, but the shrink uses the hover view's top ratio.
 */
package jp.co.solsanex.banking.presentation.views.CashcardSelectAccount2Scene;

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
import jp.co.solsanex.banking.data.entity.worker.CashcardNumberList;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.HoverView;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.HoverViewContainer;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.ViewState;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.DialogHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

/**
 * キャッシュカード口座選択2画面
 */
public class CashcardSelectAccount2SceneActivity extends BaseActivity implements BaseView, View.OnClickListener{
    private RelativeLayout moveLayout,titleLayout,buttonLayout,footerLayout,addLayout;
    private HoverViewContainer hoverContainer;
    private HoverView hoverView;
    private ListView accountList;
    private LayoutInflater inflater;
    private Button backButton;

    /**
     * Full height is measured at first focus; the target height is the full height minus the hover
     * height times the top ratio.
     */
    private int listFullHeight = 0;
    private int listTargetHeight = 0;
    private TextView editText;
    private TextView okText;
    /**
     * True outside edit mode; row taps only switch accounts while it is true.
     */
    private boolean normalMode = true;
    private boolean firstFocus = true;
    /**
     * Read from GlobalVariable in initView; deleteAfterView compares against it to tell whether
     * the deleted account was this one.
     */
    private String currentAccountId;

    private CashcardSelectAccount2SceneAdapter adapter;
    private CashcardSelectAccount2ScenePresenter presenter;
    /**
     * The adapter is given this same list, so clearing and refilling it here and then calling
     * notifyDataSetChanged updates the rows.
     */
    private List<CashcardNumberList> accountNumbers = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashcard_select_account2_scene);

        BindLayout();

        presenter = new CashcardSelectAccount2ScenePresenter();
        presenter.initView(this);
        mPresenter = presenter;
        // Runs after initView(this), so the presenter already holds its view when it works with
        // the launch worker.
        presenter.initViewByIntent(mLaunchWorker);
    }

    @Override
    public void onResume() {
        super.onResume();

        sendFirebaseScreenView(FirebaseHelper.ScreenID.CashcardSelectAccount2Scene,
                CashcardSelectAccount2SceneActivity.class.getSimpleName());

        setWindowStatusBarColorAlpha();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (firstFocus)
        {
            listFullHeight = accountList.getHeight();
            // Uses whatever top ratio the hover view holds at first focus, so initHover only
            // affects the shrink if it runs before then. Example: a 600 px hover view with ratio
            // 0.3 gives 180, so a 1200 px list becomes 1020 px.
            float rate = hoverView.getHeight() * hoverView.getTopHover();
            listTargetHeight = listFullHeight - (int)rate;
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, listTargetHeight);
            accountList.setLayoutParams(lp);
            firstFocus = false;
        }
    }

    private void BindLayout()
    {
        moveLayout = (RelativeLayout)findViewById(R.id.rl_move);
        moveLayout.setOnTouchListener(touchListener);

        hoverContainer = findViewById(R.id.hvc_ll);
        hoverContainer.setActivity(this);

        hoverView = findViewById(R.id.hv_ll);
        accountList = findViewById(R.id.lv_data);
        titleLayout = (RelativeLayout)findViewById(R.id.account_title);
        buttonLayout = (RelativeLayout)findViewById(R.id.account_button);

        inflater = LayoutInflater.from(this);
        // The footer holds the add row; it is added here, before initView sets the adapter.
        footerLayout = (RelativeLayout)inflater.inflate(R.layout.item_switch_account_code_foot,null);
        accountList.addFooterView(footerLayout);

        // Lambda form of ListViewInterFace; the container calls it to set the list back to
        // listTargetHeight.
        hoverContainer.setInterFace( () -> {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    listTargetHeight);
            accountList.setLayoutParams(lp);
        });

        editText = findViewById(R.id.tv_edit);
        okText = findViewById(R.id.tv_Ok);
        okText.setOnClickListener(this);
        editText.setOnClickListener(this);
        addLayout = (RelativeLayout)footerLayout.findViewById(R.id.rl_add);
        addLayout.setOnClickListener(this);
        backButton = findViewById(R.id.btn_back);
        backButton.setOnClickListener(this);
    }

    /**
     * Same as the first screen's listener, but it also clears the container's more-enter flag;
     * returning false leaves the event to other handlers.
     */
    private View.OnTouchListener touchListener = (view, motionEvent) -> {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                hoverContainer.setMoveFlag(true);
                hoverContainer.setMoreEnter(false);
                if (hoverContainer.getState() == ViewState.HOVER) {
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            listFullHeight);
                    accountList.setLayoutParams(lp);
                }
                break;
        }

        return false;
    };

    /**
     * Adds to accountNumbers rather than replacing it; deleteAfterViewUpData is the method that
     * replaces the contents.
     */
    public void initView(List<CashcardNumberList> cashcardNumberLists){
        accountNumbers.addAll(cashcardNumberLists);
        currentAccountId = GlobalVariable.cashcardAccountId;
        adapter = new CashcardSelectAccount2SceneAdapter(this,accountNumbers);
        // Taps in edit mode are ignored; the id is read from accountNumbers by position, not from
        // the item argument.
        adapter.setOnItemListener((item,position) -> {
                if(normalMode) {
                    presenter.moveToCashcardLoginScen(accountNumbers.get(position).getCashcardAccountId());
                }
        });
        // A quick second tap is dropped by CheckClickHelper; the message shows branch, separator
        // and account number, and only the dialog's positive button asks the presenter to delete.
        adapter.setDeleteListener((item,position) -> {
            // 削除前に確認ダイアログを表示する
            if(!CheckClickHelper.isTwoClick()){
                String title = getString(R.string.switch_account_code_scene_08);
                String msgFormat = getString(R.string.switch_account_code_scene_09);
                String separator = getResources().getString(R.string.switch_account_code_scene_13);
                CashcardNumberList account = (CashcardNumberList) item;
                String msg = String.format(msgFormat, account.getBrunchNumber() + separator + account.getAccoutNumber());
                String cancelText = getString(R.string.switch_account_code_scene_10);
                String deleteText = getString(R.string.switch_account_code_scene_11);
                // The position is looked up when the delete button is pressed, so it reads
                // whatever accountNumbers holds at that moment.
                new DialogHelper(this).setTitle(title).setMsg(msg).setNegativeButton(cancelText, null)
                        .setPositiveButton(deleteText, view ->
                                presenter.deleteCashcardNumberList(accountNumbers.get(position).getCashcardAccountId()))
                        .show();
            }
        });

        accountList.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Every button goes through the double-click check first, so a quick second tap does
        // nothing.
        if(CheckClickHelper.isTwoClick()){
            return;
        }

        switch (v.getId()){
            // Entering edit mode: show the OK label instead of Edit, turn on delete buttons for
            // every row, and redraw.
            case R.id.tv_edit:
                hoverContainer.setMoreEnter(false);
                normalMode = false;
                updateEditButtons();
                adapter.setShowFlag(true);
                adapter.notifyDataSetChanged();
                break;
            // Leaving edit mode undoes each of those steps.
            case R.id.tv_Ok:
                hoverContainer.setMoreEnter(false);
                normalMode = true;
                updateEditButtons();
                adapter.setShowFlag(false);
                adapter.notifyDataSetChanged();
                break;

            case R.id.rl_add:
                presenter.moveToCashcardFirstLoginScene();
                break;
            // Closes the screen with the same fade-out the first screen's presenter uses.
            case R.id.btn_back:
                finish();
                overridePendingTransition(0, R.anim.down_fade_out);
                break;
        }
    }

    /**
     * If the deleted account is the one that was current when initView ran, login information is
     * fetched again; otherwise the list is reloaded through the launch worker.
     */
    public void deleteAfterView(String cashcardAccountId) {
        if (cashcardAccountId.equals(currentAccountId)) {
            presenter.getLoginInformation();
        } else {
            presenter.deleteCashcardNumberListAfterUpData(mLaunchWorker);
        }
    }

    /**
     * Replaces the rows in place, since the adapter holds this same list.
     */
    public void deleteAfterViewUpData(List<CashcardNumberList> cashcardNumberLists) {
        accountNumbers.clear();
        accountNumbers.addAll(cashcardNumberLists);
        adapter.notifyDataSetChanged();
    }

    private void updateEditButtons(){
       if(!normalMode) {
           editText.setVisibility(View.GONE);
           okText.setVisibility(View.VISIBLE);
       }else{
           editText.setVisibility(View.VISIBLE);
           okText.setVisibility(View.GONE);
       }
    }

    /**
     * Converts dp to px with rounding: at density 2.0, 145 dp gives 290.5, which truncates to 290
     * px.
     */
    private int dpToPx2(int offset) {
        float scale = getResources().getDisplayMetrics().density;
        return (int)(offset * scale + 0.5f);
    }

    /**
     * Estimates the share of the screen height left over after the title, the buttons, 145 dp and
     * 90 dp per row. Example at density 2.0, with a 100 px title, 100 px buttons and 2 rows:
     * 100+100+290+360 = 850; on a 2000 px screen the result is 1 - 0.425 = 0.575. If the content
     * is taller than the screen, the result is a fixed 0.1.
     */
    private float calcTopHoverRatio(int listCount) {
        int offset = titleLayout.getHeight() + buttonLayout.getHeight() + dpToPx2(145) + dpToPx2(listCount * 90);
        if (offset > getResources().getDisplayMetrics().heightPixels) {
            return 0.1f;
        } else {
            return 1.0f - (float)offset / (float)getResources().getDisplayMetrics().heightPixels;
        }
    }

    /**
     * No accounts uses a fixed 0.4, one account uses its own estimate, and three or more get the
     * same ratio as two.
     */
    public void initHover(int listCount) {
        if (listCount == 0) {
            hoverView.setTopHover(0.4f);
        } else if (listCount == 1) {
            hoverView.setTopHover(calcTopHoverRatio(listCount));
        } else {
            hoverView.setTopHover(calcTopHoverRatio(2));
        }
    }
}
