/*
 * This screen starts login-image registration. It reads the image list and a result code from the
 * launching intent and passes them to its presenter when a button is clicked: back closes the
 * screen, and register opens image selection. Touches on the content area raise a move flag on the
 * hover container, and rapid repeated clicks are ignored.
 */
package jp.co.solsanex.banking.presentation.views.StartLoginImageRegistrationScene;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOImageInfo;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.HoverViewContainer;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

public class StartLoginImageRegistrationSceneActivity extends BaseActivity implements View.OnClickListener{

    /* ---- 画面関連オブジェクト ---- */
    public HoverViewContainer hoverContainer;
    public RelativeLayout moveLayout;
    public Button backButton;
    public Button registerButton;

    /* ---- Presenter ---- */
    public StartLoginImageRegistrationScenePresenter presenter;

    /** 画像表示用List */
    public ArrayList<DTOImageInfo> imgList;
    /** 画像表示画面からの戻り値 */
    public int showImageResult = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 画面のバインディング
        setContentView(R.layout.activity_start_login_image_registration_scene);

        // ***********【Presenter】************//

        // Presenterの生成
        this.presenter = new StartLoginImageRegistrationScenePresenter();
        // Presenterの初期化
        this.presenter.initView(this);
        this.mPresenter = this.presenter;

        // ***********【Layout】**************//

        this.getContext();
        // コンテンツエリア
        this.moveLayout = findViewById(R.id.rl_move);
        // The listener reads hoverContainer only when a touch happens, so assigning that field a
        // few lines below is early enough.
        this.moveLayout.setOnTouchListener(touchListener);

        // 画像ボタンコンテナ
        this.hoverContainer = findViewById(R.id.hvc_ll);

        // 戻るボタン
        this.backButton = findViewById(R.id.btn_back);
        // 選択ボタン
        this.registerButton = findViewById(R.id.btn_save);

        // ***********【Event】**************//

        this.backButton.setOnClickListener(this);
        this.registerButton.setOnClickListener(this);

        // ***********【Initialize】**************//

        // アクティビティの本クラス（ホバーコンテナに渡すため）
        this.hoverContainer.setActivity(this);

        // The launching intent must carry extras, or getExtras() is null here. The list is taken
        // through an unchecked raw cast.
        this.imgList = (ArrayList) getIntent().getExtras().get(IntentName.CREATE_LOGIN_PASSWORD_RESULT_DTO);
        this.showImageResult = getIntent().getIntExtra(IntentName.CREATE_LOGIN_PASSWORD_RESULT_KEY, 0);

    }

    /**
     * クリック時のイベントリスナー
     */
    @Override
    public void onClick(View view) {
        // 二重連打によるエラーを防ぐ
        if (CheckClickHelper.isTwoClick()) {
            return;
        }

        int id = view.getId();
        //戻るボタン
        if (id == R.id.btn_back) {
            this.presenter.goSetupLoginImageScene(this.showImageResult);
        //ログイン画像を選択する
        } else if (id == R.id.btn_save) {
            this.presenter.goLoginImageSelectionScene(this.imgList);
        }
    }

    /**
     * リスナーの定義ここから↓
     */
    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                // タッチ中・移動中はホバーコンテナの移動フラグを立てる
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    StartLoginImageRegistrationSceneActivity.this.hoverContainer.setMoveFlag(true);
                    break;
                default:
                    break;
            }
            return false;
        }
    };

    @Override
    public void onResume() {
        super.onResume();

        this.sendFirebaseScreenView(FirebaseHelper.ScreenID.StartLoginImageRegistrationScene, StartLoginImageRegistrationSceneActivity.class.getSimpleName());

        // The status bar is set up on each resume, after the screen-view event is sent.
        this.setWindowStatusBarColorAlpha();

    }

}
