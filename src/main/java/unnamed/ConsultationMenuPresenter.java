/*
 * Presenter for the consultation menu screen that turns taps into dialogs and screen changes.
 * initView or attachActivity must run first, because they set the context and model the other
 * methods use and bind the base view that each method casts to the activity. startSso either opens
 * the address returned by the model's SSO call or opens the customer error screen, and it takes
 * the error screen without any network call when no customer id is held.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.ConsultationMenuScene.ConsultationMenuSceneActivity;
import jp.co.solsanex.banking.presentation.views.ConsultationMenuScene.ConsultationMenuSceneModel;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.TradeTimeScene.TradeTimeSceneActivity;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.DialogHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;

/**
 * 相談サービスのPresenter
 */
public class ConsultationMenuPresenter extends BasePresenter {
    /**
     * Created in initView or attachActivity; startSso fails with a NullPointerException if neither
     * has run.
     */
    public ConsultationMenuSceneModel model;
    /**
     * The activity's context; the call dialog and its button labels are built from it.
     */
    public Context context;

    @Override
    public void initView(BaseView baseView) {
        // The cast throws ClassCastException for any view that is not a
        // ConsultationMenuSceneActivity, so this presenter serves only that screen.
        BaseActivity activity = (ConsultationMenuSceneActivity) baseView;
        super.initView(activity);
        context = activity.getContext();
        model = new ConsultationMenuSceneModel(activity.getContext());
    }

    /**
     * 電話通話ダイアログを表示する。
     *
     * @param telephoneNumber          電話番号
     * @param specialSituationTitle    ダイアログタイトル
     * @param specialSituationPurpose  ダイアログメッセージ
     */
    public void showCallDialog(String telephoneNumber, String specialSituationTitle, String specialSituationPurpose) {
        // The negative button has no listener, so it only closes the dialog. The positive button
        // opens the dialer for the given number.
        new DialogHelper(this.context)
                .setTitle(specialSituationTitle)
                .setMsg(specialSituationPurpose)
                .setNegativeButton(context.getResources().getString(R.string.ConsultationMenuScene_lbl045), null)
                .setPositiveButton(context.getResources().getString(R.string.ConsultationMenuScene_lbl046), view -> {
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call, so no call permission is needed.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + telephoneNumber);
                    intent.setData(data);
                    ((ConsultationMenuSceneActivity) baseView).startActivity(intent);
                })
                .show();
    }

    /**
     * call sso
     */
    public void startSso(String ssoUserId) {
        // A customerId of 0 means no customer number is held, so the SSO request is skipped and
        // the error screen opens directly.
        if (GlobalVariable.customerId != 0){
            LogHelper.e("-----sso-----", "-----客番IDを保有している場-----" + GlobalVariable.customerId);
            ((ConsultationMenuSceneActivity) baseView).showLoading();
            // The loading indicator is hidden first in both the success and the error callback, so
            // it goes away whichever way the call ends.
            model.callSSO(ssoUserId, result -> {
                ((ConsultationMenuSceneActivity) baseView).hideLoading();
                Intent intent = new Intent();
                // The returned URI is opened with ACTION_VIEW, so whichever app handles that
                // address shows it.
                intent.setData(Uri.parse(result.getUri()));
                LogHelper.e("webClient--url--", result.getUri());
                intent.setAction(Intent.ACTION_VIEW);
                ((ConsultationMenuSceneActivity) baseView).startActivity(intent);
            }, e -> {
                ((ConsultationMenuSceneActivity) baseView).hideLoading();
                // 振込限度額の変更エラー
                LogHelper.e("-----:イベント13", "振込限度額の変更");
                ErrorInformation errorInformation = new ErrorInformation();
                errorInformation.setCustomError(e);
                errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(((ConsultationMenuSceneActivity) baseView).getContext()));
                // Both error paths tag the error with the same frame id, "1Q", before it goes to
                // CustomerErrorActivity.
                errorInformation.setFrameId("1Q");

                Intent intent = new Intent(((ConsultationMenuSceneActivity) baseView).getContext(), CustomerErrorActivity.class);
                intent.putExtra("errorInformation", errorInformation);
                ((ConsultationMenuSceneActivity) baseView).startActivity(intent);
            });
        }else{
            LogHelper.e("-----sso-----", "-----客番IDを保有していない-----");
            // Business error code "033" is built locally and takes the place of a server error
            // when there is no customer id.
            CustomError error = CustomErrorFactory
                    .getBusinessError(((ConsultationMenuSceneActivity) baseView).getContext()
                            , "033"
                            , null);
            ErrorInformation errorInformation = new ErrorInformation();
            errorInformation.setCustomError(error);
            errorInformation.setCustomerNum(
                    CustomErrorFactory.getCustomerNumber(((ConsultationMenuSceneActivity) baseView).getContext()));
            errorInformation.setFrameId("1Q");

            Intent intent = new Intent(((ConsultationMenuSceneActivity) baseView).getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInformation);
            ((ConsultationMenuSceneActivity) baseView).startActivity(intent);
        }
    }

    /**
     * 「取引時間のご案内」画面へ遷移する。
     *
     * @param SceneType
     *            画面モード
     */
    public void openTradeTimeScene(int SceneType) {
        // The scene type travels under TRADE_TIME_SCENE_TYPE_KEY. overridePendingTransition is
        // called after moveToNextPage because it applies to the transition just requested.
        Intent intent = new Intent(((ConsultationMenuSceneActivity) baseView).getContext(), TradeTimeSceneActivity.class);
        intent.putExtra(IntentName.TRADE_TIME_SCENE_TYPE_KEY, SceneType);
        ((ConsultationMenuSceneActivity) baseView).moveToNextPage(intent);
        // アニメーション設定
        ((ConsultationMenuSceneActivity) baseView).overridePendingTransition(R.anim.up_fade_in, 0);
    }

    /**
     * Does the same setup as initView but takes the activity type directly, so no cast is needed.
     */
    public void attachActivity(ConsultationMenuSceneActivity activity) {
        super.initView(activity);
        context = activity.getContext();
        model = new ConsultationMenuSceneModel(activity.getContext());
    }
}
