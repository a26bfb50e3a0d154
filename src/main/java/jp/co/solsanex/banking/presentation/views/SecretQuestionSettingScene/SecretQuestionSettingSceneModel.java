/*
 * Forwards each presenter request to a use-case object built fresh on every call from the stored
 * context, passing the caller's success and error callbacks through unchanged. The context is its
 * only state, so one model built with the activity's context serves every flow: question
 * registration, the token and biometric check, logout, and the login information lookup.
 */
package jp.co.solsanex.banking.presentation.views.SecretQuestionSettingScene;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.usecase.DTOCreateRskCQParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOCreateRskCQResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOLoginInformationResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTokenInfo;
import jp.co.solsanex.banking.domain.usecase.MHActivateDirectLoginTokenUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHActivateDirectUserAccountUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHAppLoginUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

/**
 * 秘密の質問設定画面モデル
 */
public class SecretQuestionSettingSceneModel implements BaseModel {

    public Context context;

    public SecretQuestionSettingSceneModel(Context context) { this.context = context; }

    /**
     * 秘密の質問、回答を登録
     * @param param 登録する質問、回答
     * @param callBack 処理成功
     * @param error 処理失敗
     */
    public void createRskCQ(DTOCreateRskCQParam param, DataCallBack<DTOCreateRskCQResult> callBack, ErrorCallBack error) {
        // A new use-case instance is created per call, and nothing is kept between calls.
        MHActivateDirectUserAccountUseCaseImpl useCase = new MHActivateDirectUserAccountUseCaseImpl(context);
        useCase.createRskCQ(param, callBack, error);
    }

    /**
     * トークンと生体情報を認証
     * @param callBack 処理成功
     * @param error 処理失敗
     */
    public void getTokenAndBiometricAuth(DataCallBack<DTOTokenInfo> callBack, ErrorCallBack error) {
        MHActivateDirectLoginTokenUseCaseImpl useCase = new MHActivateDirectLoginTokenUseCaseImpl(context);
        // The customer ID is read from GlobalVariable at call time and passed as a string,
        // together with the fixed argument 1.
        useCase.getTokenAndBiometricAuth(String.valueOf(GlobalVariable.customerId), 1, callBack, error);
    }

    /**
     * ログアウトする
     * @param callBack 処理成功
     * @param error 処理失敗
     */
    public void doLogout(DataCallBack<Boolean> callBack, ErrorCallBack error) {
        // Logout goes through the same use-case class as question registration.
        MHActivateDirectUserAccountUseCaseImpl useCase = new MHActivateDirectUserAccountUseCaseImpl(context);
        useCase.doLogout(callBack, error);
    }

    /**
     * ログイン情報を取得する
     * @param callBack 処理成功
     * @param error 処理失敗
     */
    public void getLoginInformation(DataCallBack<DTOLoginInformationResult> callBack, ErrorCallBack error) {
        MHAppLoginUseCaseImpl useCase = new MHAppLoginUseCaseImpl(context);
        useCase.getLoginInformation(callBack, error);
    }
}
