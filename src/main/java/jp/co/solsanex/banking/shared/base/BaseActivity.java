/*
 * Shared base for the app's screens. It restores global state after the process is recreated,
 * makes the window secure and portrait-only, and stores a push link in the static firebaseIntent,
 * which the next non-splash screen opens when it resumes. On every resume it asks LaunchWorker how
 * the app came back from the background. It then either routes through the presenter to a splash
 * screen or checks the phone-state permission. It also registers a cookie-save-failure receiver,
 * which is removed again in onPause. That receiver runs a scrape login and opens a login-related
 * screen chosen by the result pattern. The rest are helpers for one shared loading dialog,
 * one-button dialogs, a bottom toast, the status bar and Firebase Analytics logging.
 */
package jp.co.solsanex.banking.shared.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOGlobalInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOScrapeLoginResult;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.domain.usecase.MHDirectLoginUseCaseImpl;
import jp.co.solsanex.banking.mhbk_digipasslibrary.SupportDisplaymult;
import jp.co.solsanex.banking.mhbk_digipasslibrary.multiDeviceActivation;
import jp.co.solsanex.banking.presentation.views.AddAuthenticationRiskMPushOverScene.AddAuthenticationRiskMPushOverSceneActivity;
import jp.co.solsanex.banking.presentation.views.AddAuthenticationRiskMPushScene.AddAuthenticationRiskMPushSceneActivity;
import jp.co.solsanex.banking.presentation.views.CashcardFirstLoginScene.CashcardFirstLoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.CashcardHomeScene.CashcardHomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.CashcardLoginScene.CashcardLoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.Common.CommonLoadingDialog;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.FirstPINAuthenticationModelScene.FirstPINAuthenticationModelSceneActivity;
import jp.co.solsanex.banking.presentation.views.FirstPINAuthenticationScene.FirstPINAuthenticationSceneActivity;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.LoginDetailsEntryScene.LoginDetailsEntrySceneActivity;
import jp.co.solsanex.banking.presentation.views.LoginModelScene.LoginModelSceneActivity;
import jp.co.solsanex.banking.presentation.views.LoginScene.LoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.MainTransfer.MainTransferFragment;
import jp.co.solsanex.banking.presentation.views.OSSettingGuidanceScene.OSSettingGuidanceSceneActivity;
import jp.co.solsanex.banking.presentation.views.PassCodeLoginScene.PassCodeLoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.ReauthenticationScene.ReauthenticationSceneActivity;
import jp.co.solsanex.banking.presentation.views.SecurityQuestionEntryScene.SecurityQuestionEntrySceneActivity;
import jp.co.solsanex.banking.presentation.views.SplashScene.SplashSceneActivity;
import jp.co.solsanex.banking.presentation.views.StartRegistrationScene.StartRegistrationSceneActivity;
import jp.co.solsanex.banking.presentation.views.UrgentNoticeScene.UrgentNoticeSceneActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.DialogHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.MySensorEventListener;
import jp.co.solsanex.banking.shared.worker.LaunchWorker;

import org.jetbrains.annotations.NotNull;

/**
 * Subclasses are expected to assign mPresenter before their first resume, because
 * goBackgroundCheck calls it without a null check whenever the background check reports 1 or 2.
 */
public class BaseActivity extends FragmentActivity implements BaseView {

    /**
     * Static, so one pending push link is shared by all screens; onCreate sets it from the launch
     * extras and the first non-splash onResume starts it and clears it, so a link opens only once.
     */
    public static Intent firebaseIntent = null;
    /**
     * The application object cast to LaunchWorker, assigned in onCreate; the Firebase helpers read
     * the analytics instance from it, so they only work after onCreate.
     */
    public LaunchWorker mLaunchWorker;

    /**
     * リソース文字列取得処理
     **/
    public static Resources resources;
    /**
     * Reads from the static resources assigned in onCreate, so it can be used only after at least
     * one BaseActivity has been created.
     */
    public static String getResourceString(int str_id) {
        return resources.getString(str_id);
    }
    /**
     * Formatting variant, for example a resource "%1$d items" with argument 3 returns "3 items".
     */
    public static String getResourceString(int str_id, Object... formatArgs) {
        return resources.getString(str_id, formatArgs);
    }

    // OKボタン1つのダイアログ用
    public ConstraintLayout dialogBackground = null;
    /**
     * Reassigned by every dialogWithOneButton call, so these always point at the views of the most
     * recently built one-button dialog.
     */
    public Button            mbtnOKFull;
    public TextView          mTvText;

    /**
     * Set by the subclass; detached in onDestroy and used to launch the splash screen after a
     * background return.
     */
    public BasePresenter mPresenter;

    /**
     * The only loading dialog: showLoading creates it lazily, hideLoading dismisses it and sets it
     * to null, and onDestroy dismisses it if it is still showing.
     */
    public Dialog mLoadingDialog;

    public ProgressDialog mProgressDialog;

    // Cookie保存失敗通知の受信用
    public BroadcastReceiver msgReceiver;

    // 生体認証利用有無 true:利用
    public static Boolean showBiometricFlag = false;

    /**
     * Starts at 4 and is overwritten on every resume with the value
     * LaunchWorker.backgroundCountCheck returns; the splash screen puts it back to 4.
     */
    @LaunchWorker.BackgroundStayTime public int backgroundStayTime = 4;
    /**
     * Always receives the same values as backgroundStayTime in goBackgroundCheck.
     */
    public int lastBgStayTime = 4;

    public SupportDisplaymult SupportDisplay;

    public  MySensorEventListener  sensorEventListener;
    public  SensorManager          sensorManager;

    /**
     * パーミションダイアログが表示中にフラッグ
     */
    public Boolean isPermissionDialogShowing = false;

    /**
     * OS設定画面からの復帰用リクエストコード
     */
    public final int READ_PHONE_STATE_CODE_102 = 102;

    /**
     * パーミション要求用リクエストコード
     */
    public final int READ_PHONE_STATE_CODE_103 = 103;

    @SuppressLint("Recycle")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A non-null bundle means the activity is being recreated, so global state is read back
        // under the "GLOBAL_INFO" key written by onSaveInstanceState before anything uses it.
        if (null != savedInstanceState) {
            // restore global info
            DTOGlobalInfo savedGlobalDTO = (DTOGlobalInfo) savedInstanceState.getSerializable("GLOBAL_INFO");
            savedGlobalDTO.setGlobal();

            // The three screens listed in needToSplash do not resume from restored state and start
            // the splash screen instead.
            if (needToSplash()) {
                Intent intent = new Intent(getContext(), SplashSceneActivity.class);
                moveToNextPage(intent);
            }

            // While the global flag is set, each recreated screen finishes; only one of the
            // needToSplash screens clears the flag, so any other recreated screen leaves it set
            // for the next one.
            if (GlobalVariable.needToSplash) {
                if (needToSplash()) {
                    GlobalVariable.needToSplash = false;
                }
                finish();
            }

        }

        // スクリーンショット無効
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        // プッシュ制御
        Intent iFirebase = getIntent();
        Bundle bFirebase = iFirebase.getExtras();

        // Only http and https links are kept; any other value leaves firebaseIntent unchanged,
        // including a link stored earlier.
        if (bFirebase != null) {
            String pushUrl = bFirebase.getString("FirebasePushURL");
            if (pushUrl != null && (pushUrl.startsWith("https://") || pushUrl.startsWith("http://"))) {
                Uri fireUri = Uri.parse(pushUrl);

                firebaseIntent = new Intent(Intent.ACTION_VIEW,fireUri);
            }
        }

        // The Application class must be LaunchWorker, otherwise this cast throws; the
        // NotificationManager is stored statically on it for shared use.
        mLaunchWorker = (LaunchWorker)getApplication();
        LaunchWorker.manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The static copy is refreshed on each creation so getResourceString follows the latest
        // configuration.
        resources = getResources();

        // Any exception from locking the orientation is swallowed so creation continues in the
        // current orientation.
        try {
            // 画面を縦に固定する
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
            // API exception
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSaveInstanceState(@NonNull @NotNull Bundle outState) {

        // Pairs with the restore step in onCreate, which reads the same key.
        super.onSaveInstanceState(outState);
        // global変数
        outState.putSerializable("GLOBAL_INFO", GlobalVariable.getGlobalInfo());

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onResume() {
        // The splash screen is skipped so the push link waits until the first real screen resumes;
        // clearing the field afterwards stops it from opening again.
        if(!(this instanceof SplashSceneActivity)){
            if(firebaseIntent != null) {
                startActivity(firebaseIntent);
                firebaseIntent = null;
            }
        }
        super.onResume();
        // backgroundから復帰
        goBackgroundCheck();
        // 受信用クラス
        msgReceiver = new MsgReceiver();
        // 受信するメッセージ情報 設定
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction(IntentName.COOKIE_SAVE_FAIL_ACTION);

        LogHelper.d("-----registerReceiver-----", "-----registerReceiver-----" + getClass());
        // ブロードキャスト 登録
        registerReceiver(msgReceiver, mIntentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onPause() {
        super.onPause();

        // ブロードキャスト 登録解除
        if (msgReceiver != null) {
            LogHelper.d("-----registerReceiver-----", "-----unregisterReceiver-----" + getClass());
            unregisterReceiver(msgReceiver);
            // 受信用クラスNull
            msgReceiver = null;
        }


    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Detaches the view from the presenter so callbacks arriving later do not touch a
        // destroyed screen.
        if(mPresenter != null) {
            mPresenter.destroyView();
        }
        // A dialog still showing is dismissed here so it does not outlive its window.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }


    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showErr(final String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {

        // Built once and made non-cancelable so the back key cannot close it; the isShowing check
        // stops repeated calls from showing it twice.
        if (mLoadingDialog == null) {
            mLoadingDialog = CommonLoadingDialog.Loadings(this);
            mLoadingDialog.setCancelable(false);
        }

        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void showLoading(int loadingId) {
        // The variant is chosen only when no dialog exists yet; for example, showLoading(3) while
        // the default dialog exists keeps the default one, and ids such as 1 or 7 fall through to
        // the default.
        if (mLoadingDialog == null) {
            switch (loadingId) {
                case 2:
                    mLoadingDialog = CommonLoadingDialog.transparentLoading(this);
                    break;
                case 3:
                    mLoadingDialog = CommonLoadingDialog.otpLoadings(this);
                    break;
                case 4:
                    mLoadingDialog = CommonLoadingDialog.AuthenticationLoadings(this);
                    break;
                case 5:
                    mLoadingDialog = CommonLoadingDialog.dataRecoveryLoadings(this);
                    break;
                case 6:
                    mLoadingDialog = CommonLoadingDialog.dataBackUpLoadings(this);
                    break;
                default:
                    mLoadingDialog = CommonLoadingDialog.Loadings(this);
                    break;
            }
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void moveToNextPage(Intent intent) {
        // Starts the screen with no custom transition and does not finish the current one.
        this.startActivity(intent);
    }

    /**
     * 復元時にスプラッシュ画面へ戻す必要がある画面か
     */
    private boolean needToSplash() {
        // Screens that are sent back to the splash screen when restored rather than rebuilt from
        // saved state.
        return this instanceof StartRegistrationSceneActivity
                || this instanceof HomeSceneActivity
                || this instanceof CashcardHomeSceneActivity;
    }

    //region Firebase Event Hit
    //Firebase Action
    public void sendFirebaseEvent(FirebaseHelper.EventID eventID) {
        // The enum name is the item id; the item name comes from eventMap and falls back to the id
        // when it is missing or empty, so an unmapped event logs the same string twice.
        String item_id = eventID.toString();
        String item_name = FirebaseHelper.eventMap.get(item_id);
        if(item_name == null || item_name.isEmpty()) {
            item_name = item_id;
        }

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, item_id);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item_name);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "EventClick");

        // Logged as a SELECT_CONTENT event with content type "EventClick"; mLaunchWorker must
        // already be set by onCreate.
        FirebaseAnalytics mFirebase = mLaunchWorker.getmFirebaseAnalytics();
        mFirebase.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        LogHelper.d("-----Firebase-----", "firebaseのITEM_ID:" + item_id + ";" + "firebaseのITEM_NAME:" + item_name);
    }

    public void sendFirebaseScreenView(FirebaseHelper.ScreenID screenID, String screenClass) {
        Bundle bundle = new Bundle();

        // The enum name is replaced by its ActivityMap entry when one exists and is not empty;
        // otherwise the enum name is logged as the screen name.
        String screen_name = screenID.toString();
        String activityName = FirebaseHelper.ActivityMap.get(screen_name);
        if(activityName != null && !activityName.isEmpty()) {
            screen_name = activityName;
        }

        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screen_name);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);

        FirebaseAnalytics mFirebase = mLaunchWorker.getmFirebaseAnalytics();
        mFirebase.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        LogHelper.d("-----Firebase-----", "firebaseのSCREEN_NAME:" + screen_name + ";" + "firebaseのSCREEN_CLASS:" + screenClass);
    }
    //endregion

    /**
     * ダイアログ閉じる
     */
    @Override
    public void hideLoading() {
        // Clearing the reference lets the next showLoading build a fresh dialog, possibly of
        // another variant.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    /**
     * バックグラウンドからの復帰チェック
     */
    private void goBackgroundCheck() {

        // Both fields are given the same value reported by LaunchWorker before any screen-specific
        // handling.
        int bgFlag = LaunchWorker.backgroundCountCheck();
        backgroundStayTime = bgFlag;
        lastBgStayTime = bgFlag;

        // The splash and urgent notice screens never trigger the splash route or the permission
        // check; only the splash screen resets the stay time to 4.
        if (this instanceof SplashSceneActivity || this instanceof UrgentNoticeSceneActivity) {

            if (this instanceof SplashSceneActivity) {
                backgroundStayTime = 4;
                lastBgStayTime = 4;
            }

            return;
        }

        // Worked example: HomeSceneActivity with a value of 2 passes splashType 1, stay time 2 and
        // endAnimation 1; ReauthenticationSceneActivity with 1 passes 2, 1 and 10.
        if (bgFlag == 2 || bgFlag == 1) {

            int splashType = 2;
            int endAnimation = 1;

            if (this instanceof StartRegistrationSceneActivity
                    || this instanceof ReauthenticationSceneActivity
                    || this instanceof CashcardLoginSceneActivity
                    || this instanceof OSSettingGuidanceSceneActivity
                    || this instanceof PassCodeLoginSceneActivity
                    || this instanceof AddAuthenticationRiskMPushSceneActivity
                    || this instanceof AddAuthenticationRiskMPushOverSceneActivity) {

                endAnimation = 10;
            } else {
                splashType = 1;
            }

            if (backgroundStayTime == 3) {
                LogHelper.d("-----splash-----", "-----isDisableOnResume=trueに設定、splash自動的に閉じる時、API処理をコールしないように制御-----");
                splashType = 3;
            }

            // The static flag records whether the splash route was taken on this resume, and the
            // else branch clears it.
            showBiometricFlag = true;
            //専用スプラッシュ画面起動する
            mPresenter.goSplashSceneActivity(splashType, backgroundStayTime, endAnimation);

        } else {
            // Its boolean result is not used here; checkPermission shows its own dialog when the
            // permission is missing.
            showBiometricFlag = false;
            // バックスクリーンから復帰すると、パーミションをチェックします。
            checkPermission();
        }
    }

    /**
     * TOAST（下部）
     **/
    public void showToast(String content, int resId, int bottomSpace) {
        // 表示するTOASTのオブジェクトを生成
        Toast toast = new Toast(this.getContext());

        // 位置を指定（画面下部に設定する）
        toast.setGravity(Gravity.BOTTOM, 0, bottomSpace);

        // TOASTのレイアウトを取得
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        // Inflated with no parent, so the size is set by hand below instead of being taken from
        // the layout root.
        View view = inflater.inflate(R.layout.activity_confirm_change_bottom_toast_layout, null);
        ConstraintLayout view_item_bottom_toast = (ConstraintLayout) view.findViewById(R.id.layout_setting_dialog);
        // TOASTの背景を指定
        view_item_bottom_toast.setBackgroundResource(resId);

        // バッグラウンドのSize
        Display display = this.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics ();
        display.getMetrics(outMetrics);
        int wide_px = outMetrics.widthPixels;
        // The width is widthPixels, already in pixels. For example, 1080 px at density 3.0 stays
        // 1080. The height is 72 dp, which is 216 px at the same density.
        int height_px = wide_px;
        // The first argument is the screen width in pixels and the second is the height; dpToPx
        // gives a float, which the cast truncates.
        ConstraintLayout.LayoutParams params_layout = new ConstraintLayout.LayoutParams(height_px, (int) dpToPx(this.getContext(), 72));
        view_item_bottom_toast.setLayoutParams(params_layout);

        // textview初期化
        TextView textMessage = view.findViewById(R.id.txt_setting_dialog);
        textMessage.setText(content);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Colours the status bar. lightContent true keeps light (white) icons for a dark bar, false
     * asks for dark icons on a light bar.
     */
    /** A see-through status bar over the screen's own top colour, with dark icons. */
    public void setWindowStatusBarColorAlpha() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        // The flags are ORed onto the current ones, so other visibility flags stay set;
        // LAYOUT_FULLSCREEN lets the content draw under the clear bar.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void setWindowStatusBarColor(int colorId, boolean lightContent) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, colorId));
        View decor = window.getDecorView();
        // Read, modify, write: only the light-status bit changes, so flags set elsewhere, such as
        // layout-fullscreen from the alpha variant, are kept.
        int flags = decor.getSystemUiVisibility();
        if (lightContent) {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /**
     * DPをPixに変換　(比率を使う)
     */
    public static float dpToPx(Context context, int dp) {
        // Multiplies by the density, for example 72 dp at density 2.625 gives 189.0 px.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float px = dp * (displayMetrics.density);
        return px;
    }

    /**
     * アプリ終了
     **/
    public void closeApp() {
        // Finishes every activity of this task affinity and then ends the process, so no further
        // lifecycle callbacks run.
        finishAffinity();
        System.exit(0);
    }

    /**
     * OKボタン1つのダイアログ表示（OK押下でレスポンス処理）
     **/
    public void showDialogWithButton(String msg, final ResponseDataToUI _data) {
        // On OK the data goes to doOnApiAccessResponsedBase, which does nothing here, so the
        // subclass's override decides what happens.
        dialogWithOneButton(msg, new multiDeviceActivation.PressOKButtonListener(){
            @Override
            public void onOKButtonPressed() {
                doOnApiAccessResponsedBase(_data);
            }
        });
    }

    /**
     * OKボタン1つのダイアログ表示
     **/
    public void showDialogWithButton(String msg) {
        // With a null listener, OK only dismisses the dialog and the cashcard first-login screen,
        // if that exists.
        dialogWithOneButton(msg, null);
    }

    /**
     * OKボタン1つのダイアログ表示 (リスナー　追加)
     **/
    public void showDialogWithButton(String msg, multiDeviceActivation.PressOKButtonListener listener) {
        dialogWithOneButton(msg, listener);
    }
    //OKボタン1つのダイアログ
    public void dialogWithOneButton(String msg, multiDeviceActivation.PressOKButtonListener listener) {
        // No dialog is built for a finishing activity, whose window may already be going away.
        if(isFinishing()) return;
        String      mStr = msg;
        final Dialog dialog      = new Dialog(this);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_button);
        dialog.setCancelable(true);

        // The shared fields are pointed at this dialog's views, replacing those of any earlier
        // dialog.
        dialogBackground = dialog.findViewById(R.id.dialog_button_id);
        mbtnOKFull       = dialog.findViewById(R.id.btn_dialog_ok_full);
        mTvText          = dialog.findViewById(R.id.tv_dialogText);

        //ダイアログサイズ調整
        SupportDisplaymult.resetAllChildViewParam(dialogBackground);

        mTvText.setVisibility(View.VISIBLE);
        mTvText.setText(mStr);
        mbtnOKFull.setVisibility(View.VISIBLE);
        mbtnOKFull.setText(R.string.cashcard_first_login_scene_layout003);
        mbtnOKFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that come too quickly after the last one are ignored, so the listener
                // cannot run twice.
                if (CheckClickHelper.isTwoClick()) {//while double clicking, don't open activity
                    return;
                }
                // When isFinbee is set, OK ends the process at once, without calling the listener
                // or dismissing the dialog.
                if (GlobalVariable.isFinbee) {
                    System.exit(0);
                }else{
                    // The listener runs before the dialog is dismissed; then the static cashcard
                    // first-login instance is finished if present, whichever screen showed the
                    // dialog.
                    if (listener != null) {
                        listener.onOKButtonPressed();
                    }
                    dialog.dismiss();
                    if (CashcardFirstLoginSceneActivity.mCashcardFirstLoginSceneActivity != null) {
                        CashcardFirstLoginSceneActivity.mCashcardFirstLoginSceneActivity.finish();
                    }
                }
            }
        });

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only key code 84, the search key, is consumed; other keys return false, so back
                // still cancels the dialog because it is cancelable.
                final int KEYCODE_SEARCH = 84;
                return keyCode == KEYCODE_SEARCH;
            }
        });
        dialog.show();
    }

    /**
     * Hook for the OK-with-data dialog; subclasses override it to act on the response.
     */
    public void doOnApiAccessResponsedBase( ResponseDataToUI _data ) {

        // 何もしない
    }

    @Override
    public void initView() {
        // Forwards to the default method in BaseView.
        BaseView.super.initView();
    }

    /**
     * Inner class, so its callbacks use the enclosing activity for context, loading and
     * navigation.
     */
    public class MsgReceiver extends BroadcastReceiver {
        @SuppressLint("SuspiciousIndentation")
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter registers only this action, so the check matches each broadcast that
            // arrives.
            if (intent.getAction().equals(IntentName.COOKIE_SAVE_FAIL_ACTION)) {
                // Broadcasts with no id, or with the id handled last, are ignored; storing the id
                // globally makes each failure notice start only one scrape login.
                if(intent.getStringExtra("BROADCAST_ID_FOR_COOKIE_SAVE_FAIL_ACTION") != null && !intent.getStringExtra("BROADCAST_ID_FOR_COOKIE_SAVE_FAIL_ACTION").equals(GlobalVariable.BROADCAST_ID)){
                    GlobalVariable.BROADCAST_ID = intent.getStringExtra("BROADCAST_ID_FOR_COOKIE_SAVE_FAIL_ACTION");
                    // The loading dialog stays up until one of the two callbacks below hides it.
                    showLoading();
                    MHDirectLoginUseCaseImpl mMHDirectLoginUseCaseImpl = new MHDirectLoginUseCaseImpl(getContext());
                    LogHelper.d("-----scrapeLogin-----", "-----start-----");
                    // The first lambda receives the result and the second the error, and each
                    // hides the loading dialog first.
                    mMHDirectLoginUseCaseImpl.scrapeLogin(GlobalVariable.customerId,
                            (DTOScrapeLoginResult result) -> {
                            // スクレイピングログイン ＞　取得成功
                            hideLoading();
                            LogHelper.d("-----scrapeLogin-----", "-----success-----");
                            // Patterns 1 and 2 open the login details screen; when statusFrom is
                            // empty it is set to "07" globally before that.
                            if (result.getPattern() == 1 || result.getPattern() == 2) {

                                String mCyu_flag_access_param04 = GlobalVariable.statusFrom;
                                if (mCyu_flag_access_param04 == null || "".equals(mCyu_flag_access_param04)) {
                                    mCyu_flag_access_param04 = "07";
                                    GlobalVariable.statusFrom = mCyu_flag_access_param04;
                                }

                                Intent vIntent = new Intent(getContext(), LoginDetailsEntrySceneActivity.class);
                                vIntent.putExtra(IntentName.LOGIN_DETAILS_ENTRY_INSERT_DTO, result);
                                vIntent.putExtra("LOGIN_DETAILS_ENTRY_SCENE_FROM", 1);
                                startActivity(vIntent);
                                overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);

                            } else if (result.getPattern() == 3) {

                                // Pattern 3 opens the security question screen with the result
                                // DTO.
                                Intent vIntent = new Intent(getContext(), SecurityQuestionEntrySceneActivity.class);
                                vIntent.putExtra(IntentName.SECURITY_QUESTION_ENTRY_DTO, result);
                                // As for pattern 4: the token-issue flag reset, cookie error 20 and
                                // page 2, which the question pages hand on to the login screen.
                                vIntent.putExtra(IntentName.LOGIN_SCENE_INTENT_COOKIE_ERROR, 20);
                                GlobalVariable.tokenIssueFlag = 0;
                                vIntent.putExtra(IntentName.LOGIN_SCENE_INIT_PAGE, 2);
                                startActivity(vIntent);
                                overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);

                            } else if (result.getPattern() == 4) {
                                LogHelper.d("-----scrapeLogin-----", "-----errorCode : 20-----");
                                {
                                    // The flag comes from the received broadcast, not from a new
                                    // intent, so the sender decides between the model screen and
                                    // the full screen.
                                    boolean needModel = intent.getBooleanExtra("KEY_NEED_MODEL", false);
                                    final Intent _intent;
                                    if (needModel) {
                                        _intent = new Intent(getContext(), LoginModelSceneActivity.class);
                                    } else if(!needModel && BaseActivity.this instanceof HomeSceneActivity && HomeSceneActivity.getCurrentFragment() == 2 && ((HomeSceneActivity) BaseActivity.this).getTransferFragmentStart() == MainTransferFragment.MainTransferStart.STS004) {
                                        _intent = new Intent(getContext(), LoginSceneActivity.class);
                                        _intent.putExtra("KEY_BASE_SCRAPE_TO_LOGIN_OR_FIRST", true);
                                    } else {
                                        _intent = new Intent(getContext(), LoginSceneActivity.class);
                                    }
                                    _intent.putExtra(IntentName.LOGIN_SCENE_INTENT_DTO, result);

                                    _intent.putExtra(IntentName.LOGIN_SCENE_INTENT_COOKIE_ERROR, 20);

                                    // The token-issue flag is reset before the login screen starts
                                    // with cookie error 20 and page 2.
                                    GlobalVariable.tokenIssueFlag = 0;
                                    LogHelper.d("----backlog_1629_test_log-----", "-----mCookieErrorCode=20-----");
                                    _intent.putExtra(IntentName.LOGIN_SCENE_INIT_PAGE, 2);
                                    startActivity(_intent);
                                    // The fade-up animation is used only for the model screen;
                                    // otherwise the default transition applies.
                                    if (intent.getBooleanExtra("KEY_NEED_MODEL", false)) {
                                        overridePendingTransition(R.anim.up_fade_in, 0);
                                    }
                                }

                            } else if (result.getPattern() == 6) {
                                // Pattern 6 picks the first-PIN screen with the same rules; any
                                // other pattern value opens nothing and only hides the loading
                                // dialog.
                                boolean needModel = intent.getBooleanExtra("KEY_NEED_MODEL", false);
                                final Intent _intent;
                                if (needModel) {
                                    _intent = new Intent(getContext(), FirstPINAuthenticationModelSceneActivity.class);
                                } else if(!needModel && BaseActivity.this instanceof HomeSceneActivity && HomeSceneActivity.getCurrentFragment() == 2 && ((HomeSceneActivity) BaseActivity.this).getTransferFragmentStart() == MainTransferFragment.MainTransferStart.STS004) {
                                    _intent = new Intent(getContext(), FirstPINAuthenticationSceneActivity.class);
                                    _intent.putExtra("KEY_BASE_SCRAPE_TO_LOGIN_OR_FIRST", true);
                                } else {
                                    _intent = new Intent(getContext(),  FirstPINAuthenticationSceneActivity.class);
                                }

                                _intent.putExtra("FIRST_PIN_AUTHENTICATION_DTO", result);
                                _intent.putExtra("FIRST_PIN_AUTHENTICATION_SCENE_INIT_PAGE", 1);
                                startActivity(_intent);
                                if (intent.getBooleanExtra("KEY_NEED_MODEL", false)) {
                                    overridePendingTransition(R.anim.up_fade_in, 0);
                                } else {
                                    overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
                                }
                            }
                    }, (CustomError error) -> {
                            // スクレイピングログイン ＞　取得失敗
                            hideLoading();
                            LogHelper.d("-----scrapeLogin-----", "-----error-----");
                            // On failure the error screen receives the error, the customer number
                            // and frame id "0Y".
                            ErrorInformation errorInformation = new ErrorInformation();
                            errorInformation.setCustomError(error);
                            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(getContext()));
                            errorInformation.setFrameId("0Y");
                            Intent errorIntent = new Intent(getContext(), CustomerErrorActivity.class);
                            errorIntent.putExtra("errorInformation", errorInformation);
                            getContext().startActivity(errorIntent);
                    });
                }
            }
        }
    }

    // Check Readphone permisson
    private boolean checkPermission() {
        boolean isCheckPermison = true;
        // The dialog is shown only when the permission is missing and the screen is not the splash
        // screen; the splash screen always counts as granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                && !(this instanceof SplashSceneActivity)) {
            // Permission is not granted
            isCheckPermison = false;
            LogHelper.d("-----permission-----", "-----BGから復帰1分以内-----permission----do-not-hasPermission-----");
            // Stops a second dialog on a later resume; the flag is cleared only when "設定" is
            // pressed.
            if(!isPermissionDialogShowing) {
                isPermissionDialogShowing = true;
                LogHelper.d("-----permission-----", "-----PermissionDialog-----");
                DialogHelper dialogHelper = new DialogHelper(getContext());
                dialogHelper
                        .setMsg("アプリに必要な権限が許可されていません。\n設定画面から権限の設定を確認の上、許可してください。")
                        .setPositiveButton("設定", v -> {
                                isPermissionDialogShowing = false;
                                // When the system would show no rationale, the app opens the OS
                                // settings for this package with code 102; otherwise it asks
                                // directly with code 103.
                                if (!ActivityCompat.shouldShowRequestPermissionRationale(BaseActivity.this,
                                        Manifest.permission.READ_PHONE_STATE)) {
                                    LogHelper.d("-----permission-----", "-----go-to-OS-----");
                                    Intent intent = new Intent();
                                    intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                                    intent.setData(uri);
                                    // set request code to compare when return from OS
                                    startActivityForResult(intent, READ_PHONE_STATE_CODE_102);
                                } else {
                                    LogHelper.d("-----permission-----", "-----requestPermissions-----");
                                    ActivityCompat.requestPermissions(BaseActivity.this,
                                            new String[]{Manifest.permission.READ_PHONE_STATE},
                                            READ_PHONE_STATE_CODE_103);
                                }
                        })
                        .show();
            }
        } else {
            // Permission has already been granted
            isCheckPermison = true;
        }
        return isCheckPermison;
    }

    // OS設定画面から戻った場合はアプリを終了する
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Coming back from settings with code 102 ends the app whatever the result, so the
        // permission is checked again on the next launch.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case READ_PHONE_STATE_CODE_102:
                LogHelper.d("-----permission-----", "-----back-from-OS-and-exit-----");
                finishAffinity();
                System.exit(0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 103 ends the app whether the permission was granted or denied.
        switch (requestCode) {
            case READ_PHONE_STATE_CODE_103:
                LogHelper.d("-----permission-----", "-----requestPermissions-granted-or-denied-and-exit----");
                finishAffinity();
                System.exit(0);
                break;
        }
    }
}
