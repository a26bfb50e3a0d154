/*
 * Forwards each login-details request to a use case object built on every call from the stored
 * Context. It passes the caller's success and error callbacks through unchanged. It keeps no state
 * besides the Context, so results reach the presenter only through those callbacks.
 */
package jp.co.solsanex.banking.presentation.views.LoginDetailsEntryScene;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.usecase.DTOCreateLoginPasswordParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOCreateLoginPasswordResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOLoginInformationResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTokenInfo;
import jp.co.solsanex.banking.domain.usecase.MHActivateDirectLoginTokenUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHActivateDirectUserAccountUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHAppLoginUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class LoginDetailsEntrySceneModel implements BaseModel {
    /**
     * Set once by the constructor; every use case below is created with this Context.
     */
    public Context context;

    public LoginDetailsEntrySceneModel(Context context) {
        this.context = context;
    }

    /**
     * Sends the entered login password parameters to the account-activation use case, which
     * answers through dataCallBack or errorCallBack.
     */
    public void createLoginPassword(DTOCreateLoginPasswordParam param,
                                    DataCallBack<DTOCreateLoginPasswordResult> dataCallBack, ErrorCallBack errorCallBack) {
        new MHActivateDirectUserAccountUseCaseImpl(context).createLoginPassword(param, dataCallBack, errorCallBack);
    }

    public void doLogout(DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack) {
        new MHActivateDirectUserAccountUseCaseImpl(context).doLogout(dataCallBack,errorCallBack);
    }

    /**
     * The presenter's doLogout uses this to read the login information whose pattern decides which
     * start screen to return to.
     */
    public void getLoginInformation(DataCallBack<DTOLoginInformationResult> dataCallBack, ErrorCallBack errorCallBack) {
        new MHAppLoginUseCaseImpl(context).getLoginInformation(dataCallBack, errorCallBack);
    }

    /**
     * The presenter passes String.valueOf(GlobalVariable.customerId) as hashedCustomerId, plus its
     * authType field.
     */
    public void getTokenAndBiometricAuth(String hashedCustomerId, int authType, DataCallBack<DTOTokenInfo> dataCallBack, ErrorCallBack errorCallBack) {
        new MHActivateDirectLoginTokenUseCaseImpl(context).getTokenAndBiometricAuth(hashedCustomerId, authType, dataCallBack, errorCallBack);
    }
}
