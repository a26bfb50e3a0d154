/*
 * Shows a list of accounts picked by a show type from the launching intent, then hands back the
 * account the user taps. onCreate reads the intent extras and calls one of the two initView
 * overloads, which fill the shared account lists and call setupList. setupList builds the adapter
 * and the item-click handler, which reads the same lists by row position. A result code of 503
 * returns the account to the caller, and 501 reopens the reminder-creation screen with the updated
 * reminder DTO. The list is shrunk once after layout, and touches on the move layout in HOVER
 * state set it back to its measured height.
 */
package jp.co.solsanex.banking.presentation.views.SwitchTransferAccountScene;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountFromList;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferTargetResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetOwnTargetAccountResult;
import jp.co.solsanex.banking.presentation.views.Common.DTOCreateReminder;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.HoverView;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.HoverViewContainer;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.ViewState;
import jp.co.solsanex.banking.presentation.views.CreateReminderScene.CreateReminderSceneActivity;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

import unnamed.HoverCallbackListener;
import unnamed.SwitchTransferAccountAdapter;
import unnamed.SwitchTransferAccountPresenter;

public class SwitchTransferAccountSceneActivity extends BaseActivity implements BaseView, View.OnClickListener {
    public TextView titleView;// タイトルのテキストview
    public Button backButton;// 戻るボタン
    public ListView listView;
    public DTOAccountFromList accountFrom = new DTOAccountFromList();// 出金口座情報
    public DTOCreateReminder reminderDto;
    /**
     * Selects the content: 1 and 6 show own accounts, 2 and 3 show source or target accounts, and
     * 4 and 5 show the reminder's merged list.
     */
    public int showType = 0;
    /**
     * 503 makes a tap return the account through setResult and 501 makes it reopen
     * CreateReminderSceneActivity; with any other value a tap only updates reminderDto for types 4
     * and 5.
     */
    public int resultCode = 0;
    public int accountId;
    public List<DTOAccountFromList> ownAccountList = new ArrayList<>();
    /**
     * The list shown for types 1, 4, 5 and 6; the click handler indexes it by row position, so its
     * order must match the adapter's rows.
     */
    public List<DTOAccountFromList> accountFromList = new ArrayList<>();
    public List<DTOAccountInfo> accountInfoList;
    public SwitchTransferAccountPresenter presenter;
    /**
     * Set true only at the end of onCreate, so the first focus change after layout measures the
     * views.
     */
    public Boolean pendingLayout;
    public HoverView hoverView;// 自分の口座情報の出金口座情報、振込先口座情報のコンテンツ
    public HoverViewContainer hoverViewContainer;
    public SwitchTransferAccountAdapter adapter;// 出金口座情報、振込先口座情報のコンテンツのアダプター
    public RelativeLayout moveLayout;
    /**
     * Kept so the touch listener can put the list back to its unshrunk height.
     */
    public int listHeight = 0;// リストの高さ
    public int height = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_transfer_account_scene);
        backButton = findViewById(R.id.btn_back);
        // 戻るボタン、ボタンイベントを追加します
        backButton.setOnClickListener(this);
        moveLayout = findViewById(R.id.rl_move);
        moveLayout.setOnTouchListener(touchListener);
        hoverViewContainer = findViewById(R.id.hvc_ll);
        // コンテキストを設定します
        hoverViewContainer.setActivity(this);
        hoverView = findViewById(R.id.hv_ll);
        listView = findViewById(R.id.lv_data);
        titleView = findViewById(R.id.tv_title);
        hoverViewContainer.setInterFace(new HoverCallbackListener(SwitchTransferAccountSceneActivity.this));

        presenter = new SwitchTransferAccountPresenter();
        presenter.initWithActivity(this);
        mPresenter = presenter;

        // The presenter's view is cast back to this activity type; any other view type would throw
        // ClassCastException here.
        Intent intent = ((SwitchTransferAccountSceneActivity) presenter.baseView).getIntent();
        // This local shadows the field; initView stores it. When the show type extra is missing it
        // defaults to 0, no branch matches, and the list gets no adapter.
        int resultCode = intent.getIntExtra(IntentName.SWITCH_TRANSFER_ACCOUNT_SCENE_TYPE_KEY, 0);
        int type = intent.getIntExtra(IntentName.SWITCH_TRANSFER_ACCOUNT_SCENE_TYPE_KEY_SHOW, 0);
        if (type == 1 || type == 6) {
            int accountId = intent.getIntExtra(IntentName.SWITCH_TRANSFER_ACCOUNT_SCENE_TYPE_KEY_ACCOUNTID, 0);
            DTOGetOwnTargetAccountResult booksTransfersResult = (DTOGetOwnTargetAccountResult) intent.getSerializableExtra(IntentName.SWITCH_TRANSFER_ACCOUNT_SCENE_TYPE_KEY_DTO);
            ((SwitchTransferAccountSceneActivity) presenter.baseView).initView(resultCode, type, accountId, booksTransfersResult, null);
        }
        else if (type == 2 || type == 3) {
            int accountId = intent.getIntExtra(IntentName.SWITCH_TRANSFER_ACCOUNT_SCENE_TYPE_KEY_ACCOUNTID, 0);
            DTOAccountTransferTargetResult cPyConsumerBooks = (DTOAccountTransferTargetResult) intent.getSerializableExtra(IntentName.SWITCH_TRANSFER_ACCOUNT_SCENE_TYPE_KEY_DTO);
            ((SwitchTransferAccountSceneActivity) presenter.baseView).initView(resultCode, type, accountId, null, cPyConsumerBooks);
        }
        else if (type == 4 || type == 5) {
            // Types 4 and 5 carry no account id, so the accountId field stays 0 for them.
            DTOCreateReminder reminderDto = (DTOCreateReminder) intent.getSerializableExtra(IntentName.SWITCH_TRANSFER_ACCOUNT_SCENE_TYPE_KEY_DTO);
            ((SwitchTransferAccountSceneActivity) presenter.baseView).initView(resultCode, type, reminderDto);
        }

        pendingLayout = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // firebase send screen ID
        sendFirebaseScreenView(FirebaseHelper.ScreenID.SwitchTransferAccountScene,SwitchTransferAccountSceneActivity.class.getSimpleName());
        setWindowStatusBarColorAlpha();
    }

    @Override
    public void onWindowFocusChanged(boolean isFocused) {
        super.onWindowFocusChanged(isFocused);
        // onWindowFocusChanged can run many times, so the flag limits the resize to the first
        // call. Example: list 1000 px and hover view 500 px gives 1000 - 200 = 800 px.
        if (pendingLayout) {// リストビューの高さがの設定してください
            listHeight = listView.getHeight();
            height = hoverView.getHeight();
            height = (int) (height * 0.4);
            height = listHeight - height;
            LinearLayout.LayoutParams layParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
            listView.setLayoutParams(layParams);
            pendingLayout = false;
        }
    }
    /**
     * 画面を表示する
     *
     * @param resultCode
     * @param type
     * @param accountId
     * @param getOwnTargetAccountResult
     * @param dtoAccountInfo
     */
    public void initView(int resultCode, int type, int accountId, DTOGetOwnTargetAccountResult getOwnTargetAccountResult, DTOAccountTransferTargetResult dtoAccountInfo) {
        this.resultCode = resultCode;
        this.showType = type;
        this.accountId = accountId;
        // getOwnTargetAccountResult must be non-null for types 1 and 6, and dtoAccountInfo for 2
        // and 3. Type 6 keeps the layout's title.
        if (type == 1 || type == 6) {
            // 自分の口座情報
            accountFromList = getOwnTargetAccountResult.getAccountFromList();
            setupList(accountFromList, null);
        } else if (type == 2) {
            titleView.setText(R.string.switch_accout_scence_06);
            accountInfoList = dtoAccountInfo.getAccountFromList();
            setupList(null, accountInfoList);
        } else if (type == 3) {
            titleView.setText(R.string.switch_accout_scence_07);
            accountInfoList = dtoAccountInfo.getAccountToList();
            setupList(null, accountInfoList);
        }
    }

    /**
     * 画面を表示する
     *
     * @param resultCode
     * @param type
     * @param dtoAccountFrom
     */
    public void initView(int resultCode, int type, DTOCreateReminder dtoAccountFrom) {
        this.resultCode = resultCode;
        this.showType = type;
        this.reminderDto = dtoAccountFrom;
        // Type 4 replaces the accountFrom field with the reminder's object. Type 5 copies branch,
        // type and number into the existing accountFrom, which is then passed to the adapter.
        if (type == 4) {
            accountFrom = dtoAccountFrom.getDtoAccountFrom();
        } else if (type == 5) {
            DTOAccountInfo info = dtoAccountFrom.getDtoAccountInfoFrom();
            accountFrom.setBranchFrom(info.getBranch());
            accountFrom.setAccountTypeFrom(info.getAccountType());
            accountFrom.setAccountNoFrom(info.getAccountNo());
        }
        titleView.setText(R.string.switch_accout_scence_13);
        // 自分の口座情報
        ownAccountList = dtoAccountFrom.getDtoPtOwnTargetAccountInfoResult().getOwnedAccountTransferTargetAccount().getAccountFromList();
        // Own accounts come first in the merged list, and unmatched transfer targets are appended
        // after them.
        accountFromList.addAll(ownAccountList);
        // 振込先口座
        accountInfoList = dtoAccountFrom.getDtoPtOwnTargetAccountInfoResult().getAccountTransferTarget().getAccountFromList();

        // A target is appended only when none of the own accounts has the same number, branch and
        // type. Example: own [A, B] and target C give [true, true] at the last j, so C is added.
        // Target A gives [false, true], so it is skipped. When ownAccountList is empty the inner
        // loop never runs and no target is added.
        for (int i = 0; i < accountInfoList.size(); i++) {
            List<Boolean> boolList = new ArrayList<>();
            for (int j = 0; j < ownAccountList.size(); j++) {
                // 口座のブランch、番号、タイプが同じか比較する
                if (accountInfoList.get(i).getAccountNo().equals(ownAccountList.get(j).getAccountNoFrom()) &&
                        accountInfoList.get(i).getBranch().equals(ownAccountList.get(j).getBranchFrom()) &&
                        accountInfoList.get(i).getAccountType().equals(ownAccountList.get(j).getAccountTypeFrom())) {
                    boolList.add(false);
                }
                // 一致しない場合
                else {
                    boolList.add(true);
                }
                // 自分の口座に一致するものがなければaccountFromListに追加する
                if (j == ownAccountList.size() - 1) {
                    // This check runs only on the last own account, after boolList holds a result
                    // for every own account.
                    if (!boolList.contains(false)) {
                        DTOAccountFromList fromList = new DTOAccountFromList();
                        fromList.setBranchFrom(accountInfoList.get(i).getBranch());
                        fromList.setAccountTypeFrom(accountInfoList.get(i).getAccountType());
                        fromList.setAccountNoFrom(accountInfoList.get(i).getAccountNo());
                        accountFromList.add(fromList);
                    } else {
                        // Here j is already the last index, so the break only ends the inner loop
                        // for this target.
                        break;
                    }
                }
            }
        }

        setupList(accountFromList, null);
    }


    /**
     * リストアイテムを設定します
     *
     * @param accountFromList
     * @param accountInfoList
     */
    public final void setupList(List<DTOAccountFromList> accountFromList, List<DTOAccountInfo> accountInfoList) {
        // The adapter also gets accountFrom, accountId and showType, so it must be rebuilt
        // whenever those fields change.
        adapter = new SwitchTransferAccountAdapter(this, accountFrom, this.accountId, this.showType, accountFromList, accountInfoList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parentView, View convertView, int position, long arg3) {
                // Taps that CheckClickHelper.isTwoClick flags are ignored before any DTO update or
                // navigation.
                if (CheckClickHelper.isTwoClick()) {
                    return;
                }
                SwitchTransferAccountSceneActivity activity = SwitchTransferAccountSceneActivity.this;
                // The reminder DTO is updated before the result-code branch, so the 501 path sends
                // the new selection. Type 5 converts the row into a DTOAccountInfo because the
                // reminder keeps that form for it.
                if (showType == 4) {
                    reminderDto.setDtoAccountFrom(activity.accountFromList.get(position));
                } else if (showType == 5) {
                    DTOAccountFromList list = activity.accountFromList.get(position);
                    DTOAccountInfo info = new DTOAccountInfo();
                    info.setAccountNo(list.getAccountNoFrom());
                    info.setAccountType(list.getAccountTypeFrom());
                    info.setBranch(list.getBranchFrom());
                    reminderDto.setDtoAccountInfoFrom(info);
                }
                SwitchTransferAccountSceneActivity view = (SwitchTransferAccountSceneActivity) presenter.baseView;
                if (resultCode == 503) {
                    // 選択した口座を呼び出し元に返す
                    Intent intent = new Intent();
                    // Types 1 and 6 read the row from accountFromList and the others from
                    // accountInfoList. REMITFLARESULT sends showType so the caller can tell which
                    // DTO class DATARESULT holds.
                    if (showType != 1 && showType != 6) {
                        intent.putExtra(IntentName.REMITFLARESULT, showType);
                        intent.putExtra(IntentName.DATARESULT, activity.accountInfoList.get(position));
                    } else {
                        intent.putExtra(IntentName.REMITFLARESULT, showType);
                        intent.putExtra(IntentName.DATARESULT, activity.accountFromList.get(position));
                    }
                    view.setResult(resultCode, intent);
                    view.finish();
                    // Called after finish with 0 as the enter animation, so only the down-fade
                    // exit animation plays.
                    view.overridePendingTransition(0, R.anim.down_fade_out);
                } else if (resultCode == 501) {
                    // リマインダー作成画面に戻る
                    Intent intent = new Intent();
                    intent.setClass(view.getContext(), CreateReminderSceneActivity.class);
                    intent.putExtra(IntentName.CREATE_REMINDER_SCENE_MOVE_DTO, reminderDto);
                    // With CLEAR_TOP and SINGLE_TOP, an existing CreateReminderSceneActivity in
                    // the task is reused with the activities above it removed, instead of a new
                    // copy being stacked.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    view.startActivity(intent);
                    view.finish();
                    view.overridePendingTransition(0, R.anim.down_fade_out);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        // Only the back button is handled, and other view ids fall through with no effect.
        switch (view.getId()) {
            // 戻るボタンが処理ます
            case R.id.btn_back:
                finish();
                overridePendingTransition(0, R.anim.down_fade_out);
                break;
        }
    }

    /**
     * On down or move touches on the move layout, it marks the hover container as moving.
     */
    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    // 移動フラグを設定する
                    hoverViewContainer.setMoveFlag(true);
                    // In HOVER state the list gets back the height measured before the first
                    // shrink, undoing the 40% cut made in onWindowFocusChanged.
                    if (hoverViewContainer.getState() == ViewState.HOVER) {
                        LinearLayout.LayoutParams layParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, listHeight);
                        listView.setLayoutParams(layParams);
                    }
                    break;

            }
            // Returns false so the event is not consumed and other handlers still receive it.
            return false;
        }
    };
}
