/*
 * Starts the server-side transfer for the OTP screen. Each method creates a fresh use-case object
 * with the stored context and passes the parameter and both callbacks straight through, so results
 * and failures reach the presenter's lambdas unchanged. DTOTransferParam goes to the
 * registered-transfer use case, and DTOAccountTransferParam goes to the touch-transfer use case.
 */
package jp.co.solsanex.banking.presentation.views.OTPAuthenticationScene;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferResult;
import jp.co.solsanex.banking.domain.usecase.MHRegisteredTransferUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHTouchTransferUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class OTPAuthenticationSceneModel implements BaseModel {

    /**
     * This context is handed to each new use case; the presenter passes in the activity's context.
     */
    public Context context;

    public OTPAuthenticationSceneModel(Context context) {
        this.context = context;
    }

    /**
     * 验证登录密码 -> 转账完了画面
     *
     * @param param 参数
     * @param back  结果
     * @param error 错误
     */
    public void checkPasswordFromMHRegisteredTransferUseCase(DTOTransferParam param, DataCallBack<DTOTransferResult> back, ErrorCallBack error) {
        // A new use case is created for each call, and nothing is kept between calls.
        MHRegisteredTransferUseCaseImpl mhRegisteredTransferUseCase = new MHRegisteredTransferUseCaseImpl(context);
        mhRegisteredTransferUseCase.doTransfer(param, back, error);
    }

    /**
     * 验证登录密码 -> 转账完了画面
     *
     * @param param 参数
     * @param back  结果
     * @param error 错误
     */
    public void checkPasswordFromMHTouchTransferUseCase(DTOAccountTransferParam param, DataCallBack<DTOAccountTransferResult> back, ErrorCallBack error) {
        MHTouchTransferUseCaseImpl mhTouchTransferUseCase = new MHTouchTransferUseCaseImpl(context);
        mhTouchTransferUseCase.doAccountTransfer(param, back, error);
    }
}
