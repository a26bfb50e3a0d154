/*
 * Lets the user choose which accounts go into a report. The account list and the target date come
 * from the starting intent. Each account's reportFlg is its selection state: the adapter draws it,
 * ReportFlagToggleListener handles row taps, and the select-all checkbox in the list footer sets
 * every flag. updateSelectionState recounts the flags and sets the checkbox, the next button and
 * the message from that count. Next shows loading and asks MHReportUseCaseImpl for report data,
 * with results routed to the presenter. The list's height is capped to the space between the title
 * and the bottom bar.
 */
package jp.co.solsanex.banking.presentation.views.SelectTargetAccountScene;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOReportAccountInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOReportInitInfo;
import jp.co.solsanex.banking.domain.usecase.MHReportUseCaseImpl;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.HoverViewContainer;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.ListViewInterFace;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.ViewState;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

import unnamed.ContextBaseModel;
import unnamed.ReportFlagToggleListener;
import unnamed.SelectTargetAccountScenePresenter;

public class SelectTargetAccountSceneActivity extends BaseActivity implements BaseView,
        View.OnClickListener {

    public SelectTargetAccountScenePresenter presenter;
    public ListView listView;
    public Button nextButton;
    public Button cancelButton;
    public RelativeLayout moveLayout;
    public HoverViewContainer hoverView;
    public SelectTargetAccountSceneAdapter adapter;
    public ConstraintLayout footLayout;
    public List<DTOReportAccountInfo> accountList;
    // 引継
    public Date targetDate;
    /**
     * Set in each branch of updateSelectionState and by the select-all handler.
     */
    public Boolean allSelected;
    public CheckBox allCheckBox;
    public TextView messageText;
    public ConstraintLayout bottomLayout;
    public ConstraintLayout titleLayout;
    public LinearLayout mainLayout;
    /**
     * Fixed list height in pixels, computed in onWindowFocusChanged and reapplied by the hover
     * callbacks.
     */
    public int listHeight = 0;

    /**
     * Static entry point that runs the instance's updateSelectionState for a given activity.
     */
    public static void refreshSelectionState(SelectTargetAccountSceneActivity activity) {
        activity.updateSelectionState();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_target_account_scene);
        hoverView = findViewById(R.id.hvc_ll);
        cancelButton = findViewById(R.id.btn_cancel);
        nextButton = findViewById(R.id.btn_next);
        messageText = findViewById(R.id.txt_select_message);
        moveLayout = findViewById(R.id.rl_move);
        listView = findViewById(R.id.lv_data);
        titleLayout = findViewById(R.id.cl_show_title);
        mainLayout = findViewById(R.id.layout_main);
        // リストにフッターエリアを追加（選択できない行: 口座の行だけがタップで選ばれる）
        footLayout = (ConstraintLayout) LayoutInflater.from(this).inflate(R.layout.item_select_target_account_foot, null);
        // Added before setAdapter below; on older Android versions addFooterView throws once an
        // adapter is set.
        listView.addFooterView(footLayout, null, false);
        allCheckBox = footLayout.findViewById(R.id.cb_agree_all);
        bottomLayout = findViewById(R.id.layout_bottom);
        presenter = new SelectTargetAccountScenePresenter();
        presenter.attachView(this); // presenterにview層インスタンスを設定
        // 前画面引継取得
        accountList = (List<DTOReportAccountInfo>) getIntent()
                .getExtras().get(IntentName.SELECT_TARGET_ACCOUNT_DTO);
        targetDate = (Date) getIntent().getExtras().get(IntentName.SELECT_TARGET_ACCOUNT_DATE);
        nextButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // The adapter keeps its own list holding the same DTO objects, so flag changes on
        // accountList show after notifyDataSetChanged.
        adapter = new SelectTargetAccountSceneAdapter(this, accountList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ReportFlagToggleListener(this, accountList));
        // Syncs the checkbox, next button and message with the incoming flags. It must run after
        // the adapter and allCheckBox are assigned, since it uses both.
        updateSelectionState();
        allCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckClickHelper.isTwoClick()) {
                    return;
                }
                // Counts the selected accounts. If all are already selected, the box stays checked
                // and is locked. Otherwise every flag is set. For example, with 1 of 3 selected,
                // all 3 become selected and next is enabled.
                int checkedCount = 0;
                for (int i = 0; i < accountList.size(); i++) {
                    if (accountList.get(i).getReportFlg()) {
                        checkedCount++;
                    }
                }
                if (checkedCount == accountList.size()) {
                    allCheckBox.setClickable(false);
                    allCheckBox.setChecked(true);
                } else {
                    allCheckBox.setClickable(true);
                    allCheckBox.setChecked(true);
                    for (int i = 0; i < accountList.size(); i++) {
                        accountList.get(i).setReportFlg(true);
                    }
                    allSelected = true;
                    nextButton.setEnabled(true);
                    messageText.setText(R.string.select_target_account_scene_select_message);
                    adapter.notifyDataSetChanged();
                }
            }
        });

        hoverView.setActivity(this);
        // Lets the hover container restore the list to the computed fixed height.
        hoverView.setInterFace(new ListViewInterFace() {
            @Override
            public void ChangeListViewHeight() {
                LinearLayout.LayoutParams params =
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, listHeight);
                listView.setLayoutParams(params);
            }
        });

        moveLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE: {
                        hoverView.setMoveFlag(true);
                        // While the hover container is in the HOVER state, a touch on the move
                        // area reapplies the fixed list height. The listener returns false so the
                        // touch is not consumed.
                        if (hoverView.getState() == ViewState.HOVER) {
                            LinearLayout.LayoutParams params =
                                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, listHeight);
                            listView.setLayoutParams(params);
                        }
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The list gets the smaller of its own height and the free space. For example, main 1600,
        // title 200 and bottom 300 leave 1100: a list of 900 keeps 900, and a list of 1300 is cut
        // to 1100. This runs on both gaining and losing focus.
        int height = mainLayout.getHeight() - titleLayout.getHeight() - bottomLayout.getHeight();
        if (listView.getHeight() >= height) {
            listHeight = height;
        } else {
            listHeight = listView.getHeight();
        }
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, listHeight);

        listView.setLayoutParams(params);

    }

    /**
     * Three cases. If all accounts are selected, the checkbox is locked on and next is enabled. If
     * none are, next is disabled. If some are, next is enabled and the count is shown, for example
     * "2" followed by the string resource. An empty list counts 0 == 0 and takes the all-selected
     * branch.
     */
    public final void updateSelectionState() {
        int checkedCount = 0;
        for (int i = 0; i < accountList.size(); i++) {
            if (accountList.get(i).getReportFlg()) {
                checkedCount++;
            }
        }

        if (checkedCount == accountList.size()) {
            allSelected = true;
            allCheckBox.setChecked(true);
            allCheckBox.setClickable(false);
            nextButton.setEnabled(true);
            messageText.setText(R.string.select_target_account_scene_select_message);
        } else {
            allCheckBox.setClickable(true);
            if (checkedCount == 0) {
                allSelected = true;
                nextButton.setEnabled(false);
                allCheckBox.setChecked(false);
                messageText.setText(checkedCount + getString(R.string.select_target_account_scene_select));
            } else {
                allSelected = false;
                nextButton.setEnabled(true);
                allCheckBox.setChecked(false);
                messageText.setText(checkedCount + getString(R.string.select_target_account_scene_select));
            }

        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void moveToNextPage(Intent intent) {
        startActivity(intent);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onClick(View v) {
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_cancel: {
                SelectTargetAccountSceneActivity.this.finish();
                overridePendingTransition(0, R.anim.down_fade_out);
                break;
            }
            case R.id.btn_next: {
                // The presenter is copied to a local so the lambdas below capture it. Success and
                // error both go to presenter methods, which handle the result.
                SelectTargetAccountScenePresenter presenter = this.presenter;
                presenter.baseView.showLoading(2);
                ContextBaseModel model = presenter.model;
                DataCallBack<DTOReportInitInfo> dataCallBack = info -> presenter.onReportDataSuccess(info);
                ErrorCallBack errorCallBack = error -> presenter.onReportDataError(error);
                // Sends the account list with its current report flags, plus the date from the
                // starting intent, using the context held by the presenter's model.
                new MHReportUseCaseImpl(model.context).getReportData(accountList, targetDate, dataCallBack,
                        errorCallBack);
                break;
            }
        }
    }

    @Override
    public void onResume() {
        // The status bar is made translucent before super.onResume, unlike the reminder date
        // screen, which does it after.
        setWindowStatusBarColorAlpha();
        super.onResume();
        sendFirebaseScreenView(FirebaseHelper.ScreenID.SelectTargetAccountScene,
                (SelectTargetAccountSceneActivity.class.getSimpleName()));
    }
}
