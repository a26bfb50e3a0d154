/*
 * Entry screen offering three routes: the login button opens the transfer account input screen,
 * the other login button goes straight to IssuedOtpSceneActivity with the default OTP pattern, and
 * the new-apply text starts an SSO call. Each route that moves to another screen finishes this
 * activity and slides right to left, while cancel only finishes with a fade. The SSO call runs
 * through the presenter's model, and its success and error results go back to presenter methods.
 */
package jp.co.solsanex.banking.presentation.views.IssueOtpScene;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.HoverView;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.HoverViewContainer;
import jp.co.solsanex.banking.presentation.views.InputTransferAccountScene.InputTransferAccountSceneActivity;
import jp.co.solsanex.banking.presentation.views.IssuedOtpScene.IssuedOtpSceneActivity;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.UrlSchemeHelper;

import unnamed.IssueOtpPresenter;

public class IssueOtpSceneActivity extends BaseActivity implements View.OnClickListener, BaseView {

    public IssueOtpPresenter presenter;
    public Button loginButton;
    public Button loginOtherButton;
    public Button cancelButton;
    public RelativeLayout moveLayout;
    public HoverViewContainer hoverViewContainer;
    public TextView newApplyText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue_otp_scene);
        this.presenter = new IssueOtpPresenter();
        this.presenter.attachView(this);
        this.mPresenter = this.presenter;

        ConstraintLayout titleLayout = findViewById(R.id.cl_title);
        ConstraintLayout contentLayout = findViewById(R.id.cl_content);
        loginButton = findViewById(R.id.btn_login);
        loginOtherButton = findViewById(R.id.btn_login_other);
        cancelButton = findViewById(R.id.btn_cancel);
        newApplyText = findViewById(R.id.tv_new_apply);
        moveLayout = findViewById(R.id.rl_move);
        hoverViewContainer = findViewById(R.id.hvc_ll);
        HoverView hoverView = findViewById(R.id.hv_ll);

        loginButton.setOnClickListener(this);
        loginOtherButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        newApplyText.setOnClickListener(this);
        hoverViewContainer.setActivity(this);
        // ACTION_DOWN on the move area sets the hover container's move flag; returning false lets
        // the touch keep dispatching.
        moveLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    hoverViewContainer.setMoveFlag(true);
                }
                return false;
            }
        });
        // If UrlSchemeHelper reports a URL scheme launch, its state is reset once this screen is
        // created.
        if(UrlSchemeHelper.isUrlScheme()) {
            UrlSchemeHelper.reset();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.sendFirebaseScreenView(FirebaseHelper.ScreenID.IssueOtpScene,
                IssueOtpSceneActivity.class.getSimpleName());
        setWindowStatusBarColorAlpha();
    }

    @Override
    public void moveToNextPage(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Clicks that CheckClickHelper reports as repeats are ignored before any branch runs.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_login: {
                // Opens the transfer account screen and finishes this one, so this activity leaves
                // the back stack; that screen's own back button starts this activity again.
                IssueOtpSceneActivity activity = this.presenter.baseView;
                Intent intent = new Intent();
                intent.setClass(activity.getContext(), InputTransferAccountSceneActivity.class);
                activity.moveToNextPage(intent);
                activity.finish();
                activity.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
                break;
            }
            case R.id.btn_cancel:
                // Cancel closes the screen with no enter animation and a fade-out exit.
                finish();
                overridePendingTransition(0, R.anim.down_fade_out);
                break;
            case R.id.btn_login_other: {
                // Skips the account input and passes OTP_PATTERN otp_default, whereas the transfer
                // screen passes otp_transaction together with an account number.
                IssueOtpSceneActivity activity = this.presenter.baseView;
                Intent intent = new Intent();
                intent.setClass(activity.getContext(), IssuedOtpSceneActivity.class);
                intent.putExtra("OTP_PATTERN", "otp_default");
                activity.moveToNextPage(intent);
                activity.finish();
                activity.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
                break;
            }
            case R.id.tv_new_apply: {
                // Shows loading and asks the model for SSO with service code 25; the lambdas
                // forward the result or error to onSSOSuccess or onSSOError. This screen is not
                // finished here, so what follows is left to those presenter methods.
                IssueOtpPresenter otpPresenter = this.presenter;
                otpPresenter.baseView.showLoading();
                otpPresenter.model.callSSO("25", result -> otpPresenter.onSSOSuccess(result),
                        error -> otpPresenter.onSSOError(error));
                break;
            }
            default:
                break;
        }
    }

}
