/*
 * Serves as a waiting screen. It spins an image at constant speed and swallows back presses, then
 * reads the scene type and transfer data from the launching Intent. All of it goes to
 * ScndPwdConfirmationScenePresenter in a single call from onCreate. Which extras are read depends
 * on the scene type, and any field not loaded keeps its default. moveToNextPage, the BaseView
 * callback, starts whatever Intent it receives.
 */
package jp.co.solsanex.banking.presentation.views.ScndPwdConfirmationScene;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferPasswordResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetSecondPINResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferTargetInfoResult;
import jp.co.solsanex.banking.presentation.views.Common.Constants;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

public class ScndPwdConfirmationSceneActivity extends BaseActivity implements BaseView,View.OnClickListener {

    public ScndPwdConfirmationScenePresenter presenter;

    public ImageView rotateImageView;
    public String sceneType = "";//场景类型
    public String sceneTypeSecond = "";//第二个场景
    public String hashedCustomerId = "";
    public String statusFrom = "";
    public boolean needCreateReminder;

    DTOAccountTransferParam accountTransferParam = new DTOAccountTransferParam();
    DTOTransferParam registeredTransferParam = new DTOTransferParam();
    DTOGetSecondPINResult secondPINResult = new DTOGetSecondPINResult();
    /**
     * These start as empty instances, so an onCreate branch that skips one still passes a non-null
     * object to the presenter; a branch that reads an absent extra replaces it with null.
     */
    public DTOTransferTargetInfoResult transferTargetInfoResult = new DTOTransferTargetInfoResult();
    public DTOAccountTransferPasswordResult accountTransferPasswordResult = new DTOAccountTransferPasswordResult();

    /**
     * Stays 0 in scene "4" and for unmatched scene types, since only the other two branches read
     * it.
     */
    public int reminderIdType;

    @Override
    @SuppressLint("RestrictedApi")
    public boolean dispatchKeyEvent(KeyEvent event) {
        // A back press is consumed on ACTION_DOWN, so the user cannot leave this screen while it
        // waits; other keys and actions get the default handling.
        if(event.getAction()== KeyEvent.ACTION_DOWN){
            if(event.getKeyCode()==KeyEvent.KEYCODE_BACK){
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scndpwd_confirmation_scene);
        rotateImageView = findViewById(R.id.iv_scndpwd_confirmation_scene);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //动画
        Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
        // A linear interpolator keeps the rotation speed even instead of easing in and out.
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);
        rotateImageView.startAnimation(rotateAnimation);
        presenter = new ScndPwdConfirmationScenePresenter();
        presenter.initView(this);
        // Also stored in the inherited mPresenter field, so BaseActivity code using that field
        // works on this same presenter.
        mPresenter = presenter;
        // getStringExtra yields null when the extra is absent, replacing the "" default; the
        // constant-first equals checks below then match nothing and no further extras are read.
        sceneType = getIntent().getStringExtra("SCND_PWD_CONFIRMATION_SCENE_TYPE_KEY");
        sceneTypeSecond = getIntent().getStringExtra("SCND_PWD_CONFIRMATION_SCENE_TYPE_KEY_SECOND");
        needCreateReminder = getIntent().getBooleanExtra(IntentName.TRANSFER_COMPLETED_NEED_CREATE_REMINDER_FLAG,false);
        // Only this branch reads the hashed customer ID from the Intent; the other two take it
        // from GlobalVariable.
        if("4".equals(sceneType)){
            statusFrom = getIntent().getStringExtra("STATUS_FROM");
            hashedCustomerId = getIntent().getStringExtra("HASHED_CUSTOMER_ID");
            transferTargetInfoResult = (DTOTransferTargetInfoResult) getIntent().getExtras().get(IntentName.TRANSFER_TARGET_INFO_RESULT_DTO);
            accountTransferPasswordResult = (DTOAccountTransferPasswordResult) getIntent().getExtras().get(IntentName.ACCOUNT_TRANSFER_PASSWORD_RESULT_DTO);
        }else if(Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_IN.equals(sceneType) || "3".equals(sceneType) ){
            transferTargetInfoResult = (DTOTransferTargetInfoResult) getIntent().getExtras().get(IntentName.TRANSFER_TARGET_INFO_RESULT_DTO);
            reminderIdType = getIntent().getIntExtra(IntentName.REMINDER_ID_TYPE_KEY,0);
            statusFrom = getIntent().getStringExtra("STATUS_FROM");
            hashedCustomerId = GlobalVariable.hashedCustomerNumber;
        }else if(Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_PASSWORD.equals(sceneType)){
            accountTransferPasswordResult = (DTOAccountTransferPasswordResult) getIntent().getExtras().get(IntentName.ACCOUNT_TRANSFER_PASSWORD_RESULT_DTO);
            reminderIdType = getIntent().getIntExtra(IntentName.REMINDER_ID_TYPE_KEY,0);
            statusFrom = getIntent().getStringExtra("STATUS_FROM");
            hashedCustomerId = GlobalVariable.hashedCustomerNumber;
        }

        // Called once per creation with every gathered value, whichever branch ran; a recreated
        // activity makes this call again.
        presenter.moveToTransferCompletedFromhashedCustomerIdParam(hashedCustomerId,statusFrom,sceneType,sceneTypeSecond,transferTargetInfoResult,accountTransferPasswordResult,reminderIdType);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void moveToNextPage(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applied on every resume, pairing with the translucent status bar flag set in
        // onCreate.
        setWindowStatusBarColorAlpha();
        
    	// Logs a screen view on each resume, not only the first display.
    	sendFirebaseScreenView(FirebaseHelper.ScreenID.ScndPwdConfirmationScene, ScndPwdConfirmationSceneActivity.class.getSimpleName());
    }

    /**
     * Returns the reminder flag read in onCreate, false when the Intent lacked it.
     */
    public boolean getFlag(){return needCreateReminder;}

}
