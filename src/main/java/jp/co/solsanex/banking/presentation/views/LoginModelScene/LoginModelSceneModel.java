/*
 * Thin gateway from the login sheet's presenter to the domain use cases. It holds only the Context
 * from its constructor. Each method builds a fresh use-case object with that context and passes
 * its arguments and callbacks straight through, so results arrive only through the success or
 * error callback.
 */
package jp.co.solsanex.banking.presentation.views.LoginModelScene;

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

public class LoginModelSceneModel implements BaseModel {

    public Context context;

    public LoginModelSceneModel(Context context) {
        // Kept for the life of the model and passed to every use case it creates.
        this.context = context;
    }

    public void authentication(
            String password,
            DataCallBack<DTOAuthenticationResult> success,
            ErrorCallBack error
    ) {
        // Password sign-in through the direct-login use case; the password is forwarded unchanged.
        new MHDirectLoginUseCaseImpl(context).authentication(password, success, error);
    }

    /**
     * MHAppLoginUseCaseImplを呼び出す。
     * ログイン情報取得
     * @param success 成功コールバック
     * @param error 失敗コールバック
     */
    public void getLoginInformation(
            DataCallBack<DTOLoginInformationResult> success,
            ErrorCallBack error
    ) {
        new MHAppLoginUseCaseImpl(context).getLoginInformation(success,error);
    }

    public void getUnfinishedDirectCard(
            DataCallBack<DTOUnfinishedDirectCard> success,
            ErrorCallBack error
    ){
        // Fetches pending direct-card data, which the activity requests right after building its
        // views.
        new MHDirectCardUseCaseImpl(context).getUnfinishedDirectCard(success,error);
    }



    // 生体認証ログイン
    public void doBiometricLogin(
            String customerNo,
            DataCallBack<DTOBiometricLoginResult> success,
            ErrorCallBack error
    ) {
        // Biometric sign-in for the given customer number through the direct-login-token use case.
        new MHActivateDirectLoginTokenUseCaseImpl(context).doBiometricLogin(customerNo, success, error);
    }

    /**
     * トークンを取得するIF呼び出し
     */
    public void getToken(
            String password,
            DataCallBack<DTOTokenInfo> success,
            ErrorCallBack error
    ) {
        // Same use-case class as the biometric calls, with the password passed as given.
        new MHActivateDirectLoginTokenUseCaseImpl(context).getToken(
                password,
                success,
                error
                );
    }

    /**
     * トークン取得と生体認証
     */
    public void getTokenAndBiometricAuth(
            String token,
            int biometricResult,
            DataCallBack<DTOTokenInfo> success,
            ErrorCallBack error

    ) {
        // The biometric availability value is passed through with the token, unchanged.
        new MHActivateDirectLoginTokenUseCaseImpl(context).getTokenAndBiometricAuth(token, biometricResult, success, error);
    }

    /**
     * ログアウトを行う
     */
    public void doLogout(
            DataCallBack<Boolean> success,
            ErrorCallBack error
    ) {
        // Logout reports a Boolean to the success callback, or an error.
        new MHActivateDirectUserAccountUseCaseImpl(context).doLogout(
                success,
                error
        );
    }
}
