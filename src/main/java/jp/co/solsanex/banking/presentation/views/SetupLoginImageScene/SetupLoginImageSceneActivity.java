/*
 * Shows the login-image setup screen and turns taps into navigation requests on its presenter. The
 * activity first arrives with an image list in its extras; a later intent delivered through
 * onNewIntent can switch it into scene type 2, which changes the status text, stores a
 * DTORskCQResult and enables the confirm button. Taps on the setup area, confirm and cancel are
 * forwarded to SetupLoginImageScenePresenter, which owns the screen transitions and server calls.
 */
package jp.co.solsanex.banking.presentation.views.SetupLoginImageScene;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOImageInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTORskCQResult;
import jp.co.solsanex.banking.presentation.views.Common.TitleBar;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

public class SetupLoginImageSceneActivity extends BaseActivity implements View.OnClickListener {

    public SetupLoginImageScenePresenter presenter;
    /**
     * Stays 0 until onNewIntent supplies a value; only 2 is tested, choosing the confirm-mode
     * branch there and the image-selection route in onClick.
     */
    public int scenetype = 0;
    public TextView statusText;
    public Button cancelButton;
    public Button confirmButton;
    public LinearLayout setupLayout;
    public ArrayList<DTOImageInfo> imageList;
    /**
     * Image-selection value carried by the latest new intent, passed back unchanged when returning
     * to image selection.
     */
    public String pmSelection = "-1";
    public DTORskCQResult rskCqResult;

    /**
     * Activity生成
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setup_login_image_scene);

        // 画面遷移処理
        presenter = new SetupLoginImageScenePresenter();
        // initView must run before any click is handled, because the presenter builds the
        // ContextHolder there that its use cases are created from.
        presenter.initView(SetupLoginImageSceneActivity.this);
        mPresenter = presenter;

        getContext();
        // タイトルバー
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setBackgroundColor(Color.WHITE);
        titleBar.setTitle(R.string.SetupLoginImageScene_layout001);
        titleBar.setTitleColor(Color.BLACK);
        statusText = findViewById(R.id.tv_setup);
        cancelButton = findViewById(R.id.btn_cancel);
        this.setupLayout = findViewById(R.id.ll_setup);

        confirmButton = findViewById(R.id.btn_confirmContents);
        // Confirm stays disabled until a scene-type-2 intent arrives, which is also the only path
        // that sets rskCqResult.
        confirmButton.setEnabled(false);
        // 画像設定ボタンのイベントリスナ設定
        this.setupLayout.setOnClickListener(this);
        this.cancelButton.setOnClickListener(this);
        this.confirmButton.setOnClickListener(this);
        // The launching intent must carry extras, since getExtras returns null when it has none
        // and the next line would then throw.
        Bundle bundle = getIntent().getExtras();
        imageList = (ArrayList<DTOImageInfo>)bundle.get(IntentName.CREATE_LOGIN_PASSWORD_RESULT_DTO);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the one that created
        // the activity.
        setIntent(intent);
        scenetype = intent.getIntExtra(IntentName.CREATE_LOGIN_PASSWORD_RESULT_KEY, 0);
        Bundle bundle = intent.getExtras();
        pmSelection = (String) bundle.get(IntentName.CREATE_LOGIN_PASSWORD_RESULT_PM_SEL);
        if(scenetype == 2) {
            statusText.setText(R.string.SetupLoginImageScene_layout012);
            rskCqResult = (DTORskCQResult) bundle.get(IntentName.RSK_CQ_RESULT_DTO);
            statusText.setTextColor(getResources().getColor(R.color.colorSupportBlack,null));
            confirmButton.setEnabled(true);
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // Firebase連携
        sendFirebaseScreenView(FirebaseHelper.ScreenID.SetupLoginImageScene, SetupLoginImageSceneActivity.class.getSimpleName());
        setWindowStatusBarColor(R.color.colorWhite, false);
    }

    @Override
    public void onClick(View v) {
        // Returns without navigating when CheckClickHelper.isTwoClick() reports true for this tap.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        switch (v.getId()) {

            //設定ボタン
            case R.id.ll_setup:
            case R.id.tv_setup:
                // Scene type 2 returns to image selection with the previous selection; any other
                // value, including the default 0, starts registration with the image list read in
                // onCreate.
                if(scenetype == 2 ) {
                    presenter.goBackLoginImageSelectionScene(pmSelection);
                } else {
                    presenter.goStartLoginImageRegistrationScene(imageList);
                }
                break;
            case R.id.btn_confirmContents:
                presenter.goShiTsumon(rskCqResult);
                break;
            case R.id.btn_cancel:
                presenter.goCancel();
                break;
        }
    }

}
