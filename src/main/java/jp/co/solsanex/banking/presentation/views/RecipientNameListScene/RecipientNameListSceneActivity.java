/*
 * Shows two candidate recipient names from the transfer target DTO in the intent, one labelled
 * direct and one ATM, and lets the user pick one or go back. A tap on either bottom text sends the
 * matching name number and kind ("direct" or "atm") to the presenter, which fetches the account
 * info and calls back into moveToTransferDetailsConfirmationScene. That method picks the matching
 * display name and hands it to the presenter for navigation, together with the reminder, reminder
 * id type, nickname and flag read in onCreate. onCreate must run first, since every handler reads
 * the fields it fills.
 */
package jp.co.solsanex.banking.presentation.views.RecipientNameListScene;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOReminder;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferTargetInfoResult;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.HoverViewContainer;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

/**
 * 振込先名前リストの一覧画面
 */
public class RecipientNameListSceneActivity extends BaseActivity implements View.OnClickListener, BaseView {
    /**
     * Created in onCreate and also assigned to the base class's mPresenter, so both refer to the
     * same instance; the click handlers call it directly.
     */
    public RecipientNameListScenePresenter presenter;
    public TextView recipientFirstText;
    public TextView recipientSecondText;
    public TextView receiversBottomText;
    public TextView receiversBottomSecondText;
    public Button backButton;
    public HoverViewContainer hoverContainer;
    public RelativeLayout moveLayout;
    public Integer screenHeight;
    public String directTransNameNum;
    public String atmTransName;
    public String atmTransNameNum;
    public String directTransName;
    /**
     * Read from the intent in onCreate, default false, and passed on unchanged through getFlag
     * into the next screen's intent by the presenter.
     */
    public boolean createReminderFlag;
    public DTOTransferTargetInfoResult transferTargetInfo;
    public String nickName = "";
    public DTOReminder reminder;
    /**
     * Kind tags sent with each fetch and returned to moveToTransferDetailsConfirmationScene to
     * choose which name to forward; only an exact match with directKind selects the direct name.
     */
    public final String atmKind = "atm";
    public final String directKind = "direct";
    /**
     * Defaults to 0 when the intent carries no REMINDER_ID_TYPE_KEY extra.
     */
    public int reminderIdType;

    public boolean getFlag(){
        return createReminderFlag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipientnamelistscene);

        recipientFirstText = findViewById(R.id.tv_recipient_input_first);
        recipientSecondText = findViewById(R.id.tv_recipient_input_second);
        receiversBottomText = findViewById(R.id.tv_receivers_bottom);
        receiversBottomSecondText = findViewById(R.id.tv_receivers_bottom_second);
        backButton = findViewById(R.id.btn_recipient_bottom_back);
        moveLayout = findViewById(R.id.recipient_rl_move);
        hoverContainer = findViewById(R.id.recipient_hvc_ll);
        // The hover container gets this activity before any touch can reach touchListener, which
        // sets its move flag.
        hoverContainer.setActivity(this);

        presenter = new RecipientNameListScenePresenter();
        presenter.initView(this);
        mPresenter = presenter;

        transferTargetInfo = new DTOTransferTargetInfoResult();
        createReminderFlag = getIntent().getBooleanExtra(IntentName.TRANSFER_COMPLETED_NEED_CREATE_REMINDER_FLAG, false);
        reminderIdType = getIntent().getIntExtra(IntentName.REMINDER_ID_TYPE_KEY, 0);
        // Requires the launching intent to carry extras holding this DTO; the two displayed names
        // and both name numbers below all come from it, replacing the instance built just above.
        transferTargetInfo = (DTOTransferTargetInfoResult) getIntent().getExtras().get(IntentName.TRANSFER_TARGET_INFO_RESULT_DTO);
        reminder = (DTOReminder) getIntent().getExtras().get(IntentName.REMINDER_SCENE_INTENT_DTO);
        // Read with a literal key that must stay identical to the one the presenter writes into
        // the next screen's intent.
        nickName = getIntent().getStringExtra("TRANSFER_DETAILS_CONFIRMATION_SCENE_NICK_NAME");
        recipientFirstText.setText(transferTargetInfo.getDirectTransNameTo());
        recipientSecondText.setText(transferTargetInfo.getAtmTransNameTo());
        directTransName = transferTargetInfo.getDirectTransNameTo();
        directTransNameNum = transferTargetInfo.getDirectTransNameToNum();
        atmTransName = transferTargetInfo.getAtmTransNameTo();
        atmTransNameNum = transferTargetInfo.getAtmTransNameToNum();

        receiversBottomText.setOnClickListener(this);
        receiversBottomSecondText.setOnClickListener(this);
        moveLayout.setOnTouchListener(touchListener);
        backButton.setOnClickListener(this);

        // The real display size includes system decorations; only its height is kept.
        Display display = getWindowManager().getDefaultDisplay();
        Point screenSize = new Point();
        display.getRealSize(screenSize);
        screenHeight = screenSize.y;
    }

    @Override
    public void onResume() {
        super.onResume();
        sendFirebaseScreenView(FirebaseHelper.ScreenID.RecipientNameListScene, RecipientNameListSceneActivity.class.getSimpleName());
        setWindowStatusBarColorAlpha();
    }

    @Override
    public void moveToNextPage(Intent next) {
        startActivity(next);
    }

    /**
     * 振込内容確認画面に行く
     */
    public void moveToTransferDetailsConfirmationScene(DTOTransferTargetInfoResult transferTargetInfoResult, String kind) {
        // Any kind other than exactly "direct", including null, forwards the ATM name; e.g. a
        // fetch started from the second bottom text returns "atm" and sends atmTransName.
        if (directKind.equals(kind)){
            presenter.moveToTransferDetailsConfirmationSceneActivity(reminder,reminderIdType,nickName,transferTargetInfoResult,directTransName);
        }else {
            presenter.moveToTransferDetailsConfirmationSceneActivity(reminder,reminderIdType,nickName,transferTargetInfoResult,atmTransName);
        }

    }

    // 振込先名前リストの一覧画面のクリックイベント
    @Override
    public void onClick(View v) {
        // When CheckClickHelper.isTwoClick() reports true the tap is dropped before any presenter
        // call, so a repeated tap does not start a second fetch or back transition.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_receivers_bottom:
                presenter.recipientNameListFromMHRegisteredTransferUseCase(directTransNameNum, directKind);
                break;
            case R.id.tv_receivers_bottom_second:
                presenter.recipientNameListFromMHRegisteredTransferUseCase(atmTransNameNum, atmKind);
                break;
            case R.id.btn_recipient_bottom_back:
                presenter.cancelToTransferDetailsEntryScene();
                break;
        }
    }

    /**
     * Returns false so the touch is not consumed and the layout's other handling still receives
     * it; only ACTION_DOWN raises the hover container's move flag.
     */
    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    hoverContainer.setMoveFlag(true);
                    break;
            }

            return false;
        }
    };
}
