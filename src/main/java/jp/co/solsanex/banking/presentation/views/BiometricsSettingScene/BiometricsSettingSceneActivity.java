/*
 * Screen that lets the user turn on biometric authentication or skip it. onCreate wires the views
 * and sends both buttons to BiometricsSettingScenePresenter, which either runs biometric
 * confirmation or moves straight on. A touch on the upper layout flags the HoverViewContainer as
 * moving without consuming the event. On the first window focus change, the hover gradient and the
 * height of the lower layout are computed from the measured hover view. finish broadcasts the
 * action passed in FIRST_LOAD_ACTION so the launching screen can react.
 */
package jp.co.solsanex.banking.presentation.views.BiometricsSettingScene;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.HoverView;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.HoverViewContainer;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.StringHelper;

public class BiometricsSettingSceneActivity extends BaseActivity implements View.OnClickListener {

	// presenter
	public BiometricsSettingScenePresenter presenter;
	// 上下文
	public Context context;
	// カスタム動画
	public HoverViewContainer hoverViewContainer;
	// 上部機能LayoutView
	public RelativeLayout moveLayout;
	// カスタム動画
	public HoverView hoverView;
	// 下部機能LayoutView
	public LinearLayout biometricSettingLayout;
	// btnTouchID
	public Button touchIdButton;
	// btnTouchIDしない
	public TextView skipTouchIdText;
	// 第一回呼び出し
	public int focusInitFlag = 0;

	/**
	 * Activity　の画面遷移処理
	 *
	 * @param intent
	 */
	@Override
	public void moveToNextPage(Intent intent) {
		this.startActivity(intent);
	}

	/**
	 * 画面起動時に行う処理
	 *
	 * @param savedInstanceState 以前の状態データ
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// layout作成
		setContentView(R.layout.activity_biometrics_setting_scene);
		// presenter作成と初期化
		presenter = new BiometricsSettingScenePresenter();
		presenter.initView(BiometricsSettingSceneActivity.this);
		mPresenter = presenter;
		//インスタンス化
		context = getContext();
		mLaunchWorker.setBiometricsDisplayVersion(1);
		moveLayout = findViewById(R.id.rl_move);
		hoverViewContainer = findViewById(R.id.hvc_ll);
		skipTouchIdText = findViewById(R.id.bt_touch_id_shi_nai);
		touchIdButton = findViewById(R.id.bt_touch_id);
		hoverView = findViewById(R.id.hoverView);
		biometricSettingLayout = findViewById(R.id.ll_biometric_setting);
		hoverViewContainer.setActivity(BiometricsSettingSceneActivity.this);
		// Listenerを追加
		skipTouchIdText.setOnClickListener(this);
		touchIdButton.setOnClickListener(this);
		moveLayout.setOnTouchListener(moveTouchListener);
	}

	/**
	 * 画面再表示処理
	 */
	@Override
	public void onResume() {
		super.onResume();
		//Firebaseの設定
		sendFirebaseScreenView(FirebaseHelper.ScreenID.BiometricsSettingScene, BiometricsSettingSceneActivity.class.getSimpleName());
		//topノーチの設定
		setWindowStatusBarColorAlpha();
	}

	/**
	 *　↓のタッチイベント
	 */
	public View.OnTouchListener moveTouchListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
				case MotionEvent.ACTION_MOVE:
					hoverViewContainer.setMoveFlag(true);
					break;
				case MotionEvent.ACTION_CANCEL:
				case MotionEvent.ACTION_OUTSIDE:
				case MotionEvent.ACTION_UP:
					break;
			}
			// Returning false leaves the event unconsumed, so the layout and its children still
			// handle the gesture. Only the down and move actions set the flag.
			return false;
		}
	};


	/**
	 * ウインドフォーカスを取得した時の処理
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// This runs once, because the flag becomes 1 afterwards. By the first focus change the
		// hover view has been measured, which onCreate cannot rely on.
		if (focusInitFlag == 0) {
			int videoViewH = hoverView.getHeight();
			//指を見つける場合のビュー
			int hoverViewVisibleH = 380;
			//上部のグラデーション
			Double rate = 1.0 - (StringHelper.dip2px(this, hoverViewVisibleH) / Double.valueOf(videoViewH));
			// Appending "f" and parsing turns the Double into a Float, so 0.4 becomes the text
			// 0.4f and then the float 0.4.
			Float topHover = Float.valueOf(rate + "f");
			hoverView.setTopHover(topHover);
			// 動画間隔よりおおきい場合空白を付ける
			int pt = StringHelper.dip2px(context, 200) + (int) (0.8 * videoViewH);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pt);
			biometricSettingLayout.setLayoutParams(layoutParams);
			focusInitFlag = 1;
		}
	}

	/**
	 * クリック処理
	 */
	@Override
	public void onClick(View v) {
		//連続クリックかどうか
		if (CheckClickHelper.isTwoClick()) {
			return;
		}
		//指紋認証
		switch (v.getId()) {
			//指紋認証しない
			case R.id.bt_touch_id_shi_nai:
				presenter.moveToNextPage();
				break;
			//指紋認証する
			case R.id.bt_touch_id:
				presenter.checkBiometricAuth();
				break;
			default:
				break;
		}
	}

	@Override
	public void finish() {
		//'TopScene'受信したFinish→ブロードキャストのアクションを受信してください
		if (!TextUtils.isEmpty(getIntent().getStringExtra(IntentName.FIRST_LOAD_ACTION))) {
			// The broadcast action is whatever string the caller put in the extra. Without it, no
			// broadcast is sent and the activity just closes.
			sendBroadcast(new Intent(getIntent().getStringExtra(IntentName.FIRST_LOAD_ACTION)));
		}
		super.finish();
	}
}
