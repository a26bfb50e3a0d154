/*
 * Decides where the splash screen goes after a launch or a return from background, and keeps it on
 * screen for a minimum time first. initView must run before anything else, because it records the
 * start time and creates the SplashModel. goIsSpecialPresent stores the entry state and loads the
 * login information asynchronously. From the loaded pattern and the URL scheme state in
 * UrlSchemeHelper, it either closes the screen, reopens an existing home screen through
 * navigateByState, or calls goNext. goNext picks cash-card login, reauthentication or
 * registration, and handleMissingCustomerNumber can cut any of these paths short by opening the
 * error screen instead.
 */
package jp.co.solsanex.banking.presentation.views.SplashScene;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CashcardHomeScene.CashcardHomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.CashcardLoginScene.CashcardLoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.ReauthenticationScene.ReauthenticationSceneActivity;
import jp.co.solsanex.banking.presentation.views.StartRegistrationScene.StartRegistrationSceneActivity;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.UrlSchemeHelper;
import jp.co.solsanex.banking.shared.worker.LaunchWorker;

import unnamed.CommonHelper;
import unnamed.MoveToNextPageRunnable;
import unnamed.NextPageRunnable;

/**
 * 画面遷移に関する処理、データの取得
 */
public class SplashCommonPresenter extends BasePresenter<BaseActivity> {
    public Context context;
    public SplashModel splashModel;

    /** アクティビティ開始時刻 */
    public long startTime = 0;
    /** バックグランド滞在時間 */
    @LaunchWorker.BackgroundStayTime
    public int backgroundStayTime;
    /** 遷移までの最小待機時間 */
    public long delayMillis = 2000;

    /**
     * 遷移元
     * 1:BG復帰
     * 2:BG復帰前の画面に戻る（自画面を閉じる）
     * 3:BG復帰、1分未経過時
     */
    public int fromPage = 0;

    /**
     * When true, canNavigateNow skips the minimum wait. Each goIsSpecialPresent call overwrites it
     * from its isFromAgree argument.
     */
    public boolean fromAgree = false;


    @Override
    public void initView(BaseActivity baseActivity) {
        super.initView(baseActivity);
        this.context = baseActivity.getContext();
        splashModel = new SplashModel(baseActivity.getContext());
        // アクティビティ開始時刻取得
        startTime = System.currentTimeMillis();
    }

    /**
     * Returns true once more than delayMillis has passed since initView, or at once when fromAgree
     * is set. For example, startTime plus 1500ms gives false and startTime plus 2001ms gives true.
     * A caller that gets false posts the navigation with the full delayMillis, so in the first
     * case the screen is left about 3500ms after start.
     */
    public final boolean canNavigateNow() {
        if(fromAgree) {
            return true;
        }
        long millis = System.currentTimeMillis() - startTime;
        // 経過時刻比較
        return (millis > delayMillis);
    }


    /**
     * Reuses a home screen already on the back stack when UrlSchemeHelper reports one, and the
     * plain home check is tried before the cash-card one. CLEAR_TOP with SINGLE_TOP brings the
     * existing instance forward and drops the screens above it instead of creating a new one; the
     * splash screen is then finished. When neither screen exists, the decision falls to goNext
     * with appLaunchState.
     */
    public final void navigateByState(int appLaunchState) {
        //URLスキーム、1分未経過時 または、ローカル通知タップ、1分未経過時
        if (UrlSchemeHelper.isHomeActivityExists()) {
            LogHelper.d("-----splash-----", "-----spe-----URLスキーム、1分未経過時-or-ローカル通知タップ、1分未経過時-----");
            Intent intent = new Intent();
            intent.setClass(baseView, HomeSceneActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            baseView.moveToNextPage(intent);
            baseView.finish();
        } else if (UrlSchemeHelper.isCashCardHomeActivityExists()) {
            // Unlike the home path, the cash-card path first runs the customer-number check and
            // stops if that check opened the error screen.
            if(handleMissingCustomerNumber()) {
                return;
            }
            Intent intent = new Intent();
            intent.setClass(baseView, CashcardHomeSceneActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            baseView.moveToNextPage(intent);
            baseView.finish();
        } else {
            LogHelper.d("-----splash-----", "-----spe-----ローカル通知タップ-----APP起動-----");
            goNext(appLaunchState);
        }
    }

    /**
     * 
     * @return true エラーが発生しました
     */
    public final boolean handleMissingCustomerNumber() {
        // Any host other than "" triggers the error, including a null host, because
        // "".equals(null) is false. The host is cleared before the error is shown, so a following
        // call returns false instead of opening a second error screen.
        if (!"".equals(UrlSchemeHelper.getHost())) {
            UrlSchemeHelper.setHost("");
            // フラグが設定する
            UrlSchemeHelper.setNeedReset(true);
            LogHelper.d("-----splash-----", "-----spe-----お客さま番号なしの場合、OTP遷移不可エラー、フラグがTRUE、BG時間を取得しないで、前回BG時間を再度利用する-----");
            ErrorInformation errorInfo = CommonHelper.errorInformationOf(CustomErrorFactory
                    .getBusinessError(context, "034", null));
            // お客さま番号
            errorInfo.setCustomerNum(CustomErrorFactory.getCustomerNumber(context));
            errorInfo.setFrameId("0X");
            errorInfo.setDefalutClick(false);
            Intent intent = new Intent(context, CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInfo);
            // The splash screen is not finished here. Every caller returns right after a true
            // result, so no other navigation follows.
            baseView.startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * SPEからの遷移
     *
     * @param pageFrom   遷移元
     * @param bgTime     バックグランド滞在時間
     */
    public void goIsSpecialPresent(int pageFrom, int bgTime, boolean isFromAgree) {
        LogHelper.d("-----splash-----", "-----spe-----pageFrom----" + pageFrom + "-----1_BG復帰-2_BG復帰前の画面に戻る自画面閉じる-3_BG復帰1分未経過時-----");
        LogHelper.d("-----splash-----", "-----spe-----bgTime----" + bgTime + "-----1_10分経過-2_1分経過-3_1分未経過時-4_その他-----isFromAgree-----" + isFromAgree);

        // These fields are stored before the asynchronous call because the callback reads
        // fromPage, and goNext reads backgroundStayTime and, through canNavigateNow, fromAgree.
        fromPage = pageFrom;
        backgroundStayTime = bgTime;
        this.fromAgree = isFromAgree;
        splashModel.getLoginInformation(state -> {
            LogHelper.d("-----splash-----", "-----getLoginInformation-----success");

            // A fromPage of 2 ends here whatever pattern was loaded.
            if (fromPage == 2) {//BGから復帰する際、自画面閉じる
                LogHelper.d("-----splash-----", "-----BGから復帰する際、自画面閉じる-----finish-----");
                baseView.finish();
                return;
            }
            // urlスキーム存在する場合
            if (UrlSchemeHelper.isUrlScheme()) {
                if (UrlSchemeHelper.getBgTime() == 3) {
                    navigateByState(state.getPattern());
                } else if(UrlSchemeHelper.getType() == 2) {
                    if(UrlSchemeHelper.getBgTime() == 4) {
                        navigateByState(state.getPattern());
                    } else {
                        LogHelper.d("-----splash-----", "-----spe-----ローカル通知タップ-----1分経過-or-10分経過-----");
                        goNext(state.getPattern());
                    }
                } else {
                    LogHelper.d("-----splash-----", "-----spe-----URLスキーム-----APP起動、1分経過、10分経過-----");
                    goNext(state.getPattern());
                }
            } else {
                // Without a URL scheme, a fromPage of 3 only closes the splash screen. Any other
                // value, including the default 0, navigates by pattern.
                if (fromPage == 3) {
                    LogHelper.d("-----splash-----", "-----BGから復帰する際、1分未経過時-----isDisableOnResume=falseに戻る-----finish-----");
                    baseView.finish();
                } else {
                    goNext(state.getPattern());
                }
            }

        }, error -> {
            // A failed load opens the error screen with the stored customer number, and the splash
            // screen stays behind it.
            ErrorInformation info = CommonHelper.errorInformationOf(error);
            info.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            info.setFrameId("0X");
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", info);
            baseView.startActivity(intent);

            LogHelper.d("-----splash-----", "-----getLoginInformation-----error");
        });
    }

    /**
     * 次の画面へ遷移する
     *
     * @param pattern 状態（0：なし、1：キャッシュカード登録済み、2：サインイン登録済み）
     */
    public void goNext(int pattern) {
        // The pattern comes from the login information. A value of 1 selects the cash-card login
        // screen and 2 the reauthentication screen; every other value, including 0, falls to the
        // registration path. Both login intents carry backgroundStayTime and a from value of 1.
        switch (pattern) {
            case 1://キャッシュカード登録済み
                // お客さま番号なしの場合、OTP遷移不可エラー
                if (handleMissingCustomerNumber()) {
                    return;
                }
                //キャッシュカードログイン画面へ遷移
                GlobalVariable.isCashCard = true;
                Intent intentCash = new Intent(baseView.getContext(), CashcardLoginSceneActivity.class);
                intentCash.putExtra(IntentName.SPLASH_SCENE_BG_TIME, backgroundStayTime);
                intentCash.putExtra(IntentName.CASH_CARD_LOGIN_SCENE_FROM, 1);
                // When the minimum wait has not passed, the intent is handed to a NextPageRunnable
                // posted after delayMillis. The zero-animation override is applied only on the
                // immediate path.
                if (canNavigateNow()) {
                    baseView.moveToNextPage(intentCash);
                    baseView.finish();
                    baseView.overridePendingTransition(0, 0);
                } else {
                    // A Handler created with no Looper binds to the calling thread's looper, so
                    // goNext must run on a thread that has one, such as the main thread.
                    new Handler().postDelayed(new NextPageRunnable(this, intentCash), delayMillis);
                }
                break;

            case 2://サインイン登録済み
                // サインイン画面遷移
                GlobalVariable.isCashCard = false;
                Intent intentReauthentication = new Intent(baseView.getContext(), ReauthenticationSceneActivity.class);
                intentReauthentication.putExtra(IntentName.SPLASH_SCENE_BG_TIME, backgroundStayTime);
                intentReauthentication.putExtra(IntentName.REAUTHENTICATION_SCENE_FROM, 1);

                if (canNavigateNow()) {
                    baseView.moveToNextPage(intentReauthentication);
                    baseView.finish();
                    baseView.overridePendingTransition(0, 0);
                } else {
                    new Handler().postDelayed(new MoveToNextPageRunnable(this, intentReauthentication), delayMillis);
                }


                break;

            default:
                // お客さま番号なしの場合、OTP遷移不可エラー
                if (handleMissingCustomerNumber()) {
                    LogHelper.d("-----splash-----", "-----spe-----お客さま番号なしの場合、OTP遷移不可エラー-----");
                    return;
                }
                // url スキーマ
                if (UrlSchemeHelper.isUrlScheme()) {
                    UrlSchemeHelper.reset();
                }

                goStartRegistrationSceneActivity();
                break;
        }
    }

    /**
     * Follows the same wait rule as goNext: it navigates and finishes now when canNavigateNow
     * allows, and otherwise repeats both steps after delayMillis on the calling thread's looper.
     */
    public void goStartRegistrationSceneActivity() {
        Intent intent = new Intent(baseView.getContext(), StartRegistrationSceneActivity.class);

        if (canNavigateNow()) {
            baseView.moveToNextPage(intent);
            baseView.finish();
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    baseView.moveToNextPage(intent);
                    baseView.finish();
                }
            }, delayMillis);
        }
    }

}
