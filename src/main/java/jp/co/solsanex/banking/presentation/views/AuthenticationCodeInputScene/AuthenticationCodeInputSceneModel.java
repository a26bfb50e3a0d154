/*
 * Forwards each request unchanged to a single MHDirectCardUseCaseImpl built from the given
 * context. Results and errors come back only through the DataCallBack and ErrorCallBack passed in.
 */
package jp.co.solsanex.banking.presentation.views.AuthenticationCodeInputScene;

import android.content.Context;

import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.domain.usecase.MHDirectCardUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class AuthenticationCodeInputSceneModel implements BaseModel {
    /**
     * モデルクラスです。
     */

    /**
     * UseCase
     */
    public MHDirectCardUseCaseImpl directCardUseCase;

    /**
     * コンストラクター
     * @param context context
     */
    public AuthenticationCodeInputSceneModel(Context context){
        // Each model builds its own use case from the context, so every presenter that creates a
        // model gets a separate instance.
        directCardUseCase = new MHDirectCardUseCaseImpl(context);
    }

    /**
     * The second argument is passed on as the customer id; the presenter supplies hashedCustomerId
     * here.
     */
    public void callSendSMS(String telNumber, String customerId, DataCallBack<String> success, ErrorCallBack failure) {
        directCardUseCase.sendSMS(telNumber, customerId, success, failure);
    }


    /**
     * 口座開設情報削除
     * @param customerId
     * @param success
     * @param failure
     */
    public void directCardDelete(String customerId, DataCallBack<Boolean> success, ErrorCallBack failure){
        directCardUseCase.directCardDelete(customerId, success, failure);
    }

    /**
     * @param customError customError
     * @param scene scene
     * @param success success
     * @param failure failure
     */
    public void getDirectCardErrorCodeInfo(CustomError customError, String scene, DataCallBack<CustomError> success, ErrorCallBack failure) {
        // The scene string is passed through as is, alongside the error, and the result arrives as
        // a CustomError.
        directCardUseCase.getDirectCardErrorCodeInfo(customError, scene, success, failure);
    }
}
