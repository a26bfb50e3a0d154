/*
 * Forwards login-related requests to use-case objects. Each method builds a new use case from the
 * stored context and passes its arguments and both callbacks on unchanged, so results and errors
 * reach the caller only through those callbacks. No state but the context is kept, and no call
 * order is enforced.
 */
package jp.co.solsanex.banking.presentation.views.LoginScene;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.usecase.DTOAuthenticationResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOBiometricLoginResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOLoginInformationResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTokenInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOUnfinishedDirectCard;
import jp.co.solsanex.banking.domain.usecase.MHActivateDirectLoginTokenUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHActivateDirectUserAccountUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHAppLoginUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHDirectCardUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHDirectLoginUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class LoginSceneModel implements BaseModel {

    public Context context;

    /**
     * The context is kept so every use case built later is created from it.
     */
    public LoginSceneModel(Context context) {
        this.context = context;
    }

    // 直接入力カード未完了取引 取得
    public void getUnfinishedDirectCard(DataCallBack<DTOUnfinishedDirectCard> dataCallBack, ErrorCallBack errorCallBack) {

        // A fresh use case is built on every call, and none is cached between requests.
        MHDirectCardUseCaseImpl useCase = new MHDirectCardUseCaseImpl(context);
        useCase.getUnfinishedDirectCard(dataCallBack, errorCallBack);
    }

    // アプリ側ログイン 処理情報 情報取得
    public void getLoginInformation(DataCallBack<DTOLoginInformationResult> dataCallBack, ErrorCallBack errorCallBack) {

        MHAppLoginUseCaseImpl useCase = new MHAppLoginUseCaseImpl(context);
        useCase.getLoginInformation(dataCallBack, errorCallBack);
    }

    // 初回認証(直接入力)
    public void authentication(String password, DataCallBack<DTOAuthenticationResult> dataCallBack, ErrorCallBack errorCallBack) {

        MHDirectLoginUseCaseImpl useCase = new MHDirectLoginUseCaseImpl(context);
        useCase.authentication(password, dataCallBack, errorCallBack);
    }

    /**
     * Biometric login, token fetch and the combined token-and-biometric call share one use-case
     * class, but each call gets its own instance.
     */
    public void doBiometricLogin(String publicKey, DataCallBack<DTOBiometricLoginResult> dataCallBack, ErrorCallBack errorCallBack) {
        MHActivateDirectLoginTokenUseCaseImpl useCase = new MHActivateDirectLoginTokenUseCaseImpl(context);
        useCase.doBiometricLogin(publicKey, dataCallBack, errorCallBack);
    }

    public void getToken(String password, DataCallBack<DTOTokenInfo> dataCallBack, ErrorCallBack errorCallBack) {
        MHActivateDirectLoginTokenUseCaseImpl useCase = new MHActivateDirectLoginTokenUseCaseImpl(context);
        useCase.getToken(password, dataCallBack, errorCallBack);
    }

    /**
     * Logout goes through the user-account use case and reports a Boolean to the data callback.
     */
    public void doLogout(DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack) {
        MHActivateDirectUserAccountUseCaseImpl useCase = new MHActivateDirectUserAccountUseCaseImpl(context);
        useCase.doLogout(dataCallBack, errorCallBack);
    }

    /**
     * The crypto text and failCount are passed through as given, with no checks here.
     */
    public void getTokenAndBiometricAuth(String crypto, int failCount, DataCallBack<DTOTokenInfo> dataCallBack, ErrorCallBack errorCallBack) {
        MHActivateDirectLoginTokenUseCaseImpl useCase = new MHActivateDirectLoginTokenUseCaseImpl(context);
        useCase.getTokenAndBiometricAuth(crypto, failCount, dataCallBack, errorCallBack);
    }
}
