/*
 * Runs the OTP screen's transfer submission and opens the screens that follow it. A
 * moveToTransferCompletedFrom... call shows the loader and sends the parameter through the model.
 * On success with a nonzero reminder id, it first refreshes the transfer and icon badge counts.
 * showTransferResult or showAccountTransferResult then hides the loader and either hands the
 * result back to the activity or shows its first error message. The activity then calls a ...To or
 * ...Every method, which opens TransferCompletedSceneActivity with scene type "1", "2" or "3". A
 * failed call opens CustomerErrorActivity. initView must run first, because it sets model and
 * launchWorker.
 */
package jp.co.solsanex.banking.presentation.views.OTPAuthenticationScene;

import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferResult;
import jp.co.solsanex.banking.data.error.CauseError;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.TransferCompletedScene.TransferCompletedSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;
import jp.co.solsanex.banking.shared.worker.LaunchWorker;

import unnamed.CommonHelper;

/**
 * OTP认证画面presenter
 */
public class OTPAuthenticationScenePresenter extends BasePresenter<OTPAuthenticationSceneActivity> {

    // model
    public OTPAuthenticationSceneModel model;

    /**
     * Computed once, when the presenter is constructed, from GlobalVariable.customerId. The badge
     * fetches do not pick up later changes to that value.
     */
    public String customerIdText = String.valueOf(GlobalVariable.customerId);

    public LaunchWorker launchWorker;

    /**
     * 验证登录密码 -> 转账完了画面
     *
     * @param param 参数
     */
    public void moveToTransferCompletedFromAccount(DTOTransferParam param, int reminderId) {
        // The loader is hidden on every path. showTransferResult hides it on success, including
        // when either badge fetch fails, and the error lambda hides it before the error screen
        // opens.
        baseView.showLoading();
        model.checkPasswordFromMHRegisteredTransferUseCase(param, data -> {
            // With a nonzero reminderId, both badge counts are refreshed before the transfer
            // result is acted on. A failed badge fetch still shows the transfer result.
            if (reminderId != 0) {
                // 获取BADGE數量
                fetchBadgeNumber(data1 -> {
                    // The icon badge fetch starts only after the transfer badge fetch succeeds, so
                    // the two requests run one after the other, never in parallel.
                    SharedPreferencesHelper.saveData(baseView.getContext(), "BADGE_NUMBER_TRANSFER", data1.intValue());
                    // 获取ICONBADGE數量
                    fetchIconBadgeNumber(data2 -> showTransferResult(data), error -> showTransferResult(data));
                }, error -> showTransferResult(data));
            } else {
                showTransferResult(data);
            }
        }, error -> {
            baseView.hideLoading();
            // The transfer call itself failed, so the user goes to the error screen instead of
            // seeing an inline message.
            moveToCustomerError(error);
        });
    }

    /**
     * Hides the loader, then opens the completion screen, or shows the rejection inline. A non-null
     * error here requires a non-empty error list whose first entry is a CauseError; otherwise
     * get(0) throws.
     */
    private void showTransferResult(DTOTransferResult data) {
        baseView.hideLoading();
        if (data.getError() == null) {
            baseView.moveToTransferCompletedFromAuthentication(data);
        } else {
            baseView.showErrMsg(data.getError().getErrors().get(0).getMessage());
        }
    }

    /**
     * Same as showTransferResult, for the account transfer result type.
     */
    private void showAccountTransferResult(DTOAccountTransferResult data) {
        baseView.hideLoading();
        if (data.getError() == null) {
            baseView.moveToAccountCompletedFromAuthentication(data);
        } else {
            baseView.showErrMsg(data.getError().getErrors().get(0).getMessage());
        }
    }

    /**
     * 获取BADGE數量
     *
     * @param dataCallBack DataCallBack
     * @param errorCallBack ErrorCallBack
     */
    public final void fetchBadgeNumber(DataCallBack<Integer> dataCallBack,ErrorCallBack errorCallBack){
        // Stores the count under BADGE_NUMBER_TRANSFER before passing it on, so the value is
        // already saved when the caller's success callback runs. Failures are forwarded to
        // errorCallBack unchanged.
        launchWorker.fetchBadgeNumber(customerIdText,integer -> {
            //转帐铃铛数字
            SharedPreferencesHelper.saveData(baseView.getContext(), "BADGE_NUMBER_TRANSFER",integer.intValue());
            dataCallBack.success(integer);
        },errorCallBack :: error);
    }

    /**
     * 获取ICONBADGE數量
     *
     * @param dataCallBack DataCallBack
     * @param errorCallBack ErrorCallBack
     */
    public final void fetchIconBadgeNumber(DataCallBack<Integer> dataCallBack,ErrorCallBack errorCallBack){
        // Uses the same pattern for the icon count, which is stored under BADGE_NUMBER_ICON.
        launchWorker.fetchIconBadgeNumber(customerIdText,false,integer -> {
            //数字
            SharedPreferencesHelper.saveData(baseView.getContext(), "BADGE_NUMBER_ICON",integer.intValue());
            dataCallBack.success(integer);
        },errorCallBack :: error);
    }

    /**
     * 跳转到转账完了画面
     *
     * @param result 结果
     */
    public void moveToTransferCompletedFromAccountTo(DTOAccountTransferResult result) {
        Intent intent = new Intent(baseView.getContext(), TransferCompletedSceneActivity.class);
        // Scene type "2" is paired with the account transfer result extra. The other two
        // completion methods use "1" and "3" with the DTOTransferResult extra.
        intent.putExtra(IntentName.TRANSFER_SECONDARY_AUTHENTICATION_SCENE_TYPE_KEY, "2");
        intent.putExtra(IntentName.ACCOUNT_TRANSFER_RESULT_DTO, result);
        baseView.moveToNextPage(intent);
        // There is no enter animation, and the screen being left uses down_fade_out. The call
        // takes effect only immediately after the activity is started.
        baseView.overridePendingTransition(0, R.anim.down_fade_out);
    }

    /**
     * 验证登录密码 -> 转账完了画面
     *
     * @param param 参数
     */
    public void moveToTransferCompletedFromTransfer(DTOAccountTransferParam param, int reminderId) {
        baseView.showLoading();
        model.checkPasswordFromMHTouchTransferUseCase(param, data -> {
            // Uses the same order as the registered path: a nonzero reminder id refreshes both
            // badge counts first, and a failed fetch still shows the result.
            if (reminderId != 0) {
                // 获取BADGE數量
                fetchBadgeNumber(data1 -> {
                    SharedPreferencesHelper.saveData(baseView.getContext(), "BADGE_NUMBER_TRANSFER", data1.intValue());
                    // 获取ICONBADGE數量
                    fetchIconBadgeNumber(data2 -> showAccountTransferResult(data), error -> showAccountTransferResult(data));
                }, error -> showAccountTransferResult(data));
            } else {
                showAccountTransferResult(data);
            }

        }, error -> {
            baseView.hideLoading();
            moveToCustomerError(error);
        });
    }

    /**
     * 跳转到转账完了页面
     *
     * @param result 结果
     */
    public void moveToTransferCompletedFromTransferEvery(DTOTransferResult result) {
        Intent intent = new Intent(baseView.getContext(), TransferCompletedSceneActivity.class);
        intent.putExtra(IntentName.TRANSFER_SECONDARY_AUTHENTICATION_SCENE_TYPE_KEY, "3");
        intent.putExtra(IntentName.TRANSFER_RESULT_DTO, result);
        baseView.moveToNextPage(intent);
        baseView.overridePendingTransition(0, R.anim.down_fade_out);
    }

    /**
     * 跳转到转账完了画面
     *
     * @param result              转账结果DTO
     * @param needCreateReminder 是否需要创建提醒
     */
    public void moveToTransferCompletedFromTransferTo(DTOTransferResult result, boolean needCreateReminder) {
        Intent intent = new Intent(baseView.getContext(), TransferCompletedSceneActivity.class);
        intent.putExtra(IntentName.TRANSFER_SECONDARY_AUTHENTICATION_SCENE_TYPE_KEY, "1");
        // Only this path forwards the reminder flag to the completion screen.
        intent.putExtra(IntentName.TRANSFER_COMPLETED_NEED_CREATE_REMINDER_FLAG, needCreateReminder);
        intent.putExtra(IntentName.TRANSFER_RESULT_DTO, result);
        baseView.moveToNextPage(intent);
        baseView.overridePendingTransition(0, R.anim.down_fade_out);
    }

    /**
     * 报错 -> 错误页面
     *
     * @param error error
     */
    public final void moveToCustomerError(CustomError error) {
        // The error details come from the CustomError, with the customer number and the fixed
        // frame id "0T" added. The intent is started through baseView.startActivity directly, not
        // through moveToNextPage, and with no transition override.
        ErrorInformation errorInformation = CommonHelper.errorInformationOf(error);
        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
        errorInformation.setFrameId("0T");
        Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
        intent.putExtra("errorInformation", errorInformation);
        baseView.startActivity(intent);
    }

    @Override
    public void initView(OTPAuthenticationSceneActivity activity) {
        // The model gets the activity's context. The application object is cast to LaunchWorker,
        // so this throws ClassCastException if the app class does not implement it.
        super.initView(activity);
        this.model = new OTPAuthenticationSceneModel(activity.getContext());
        launchWorker = (LaunchWorker)activity.getApplication();
    }

}
