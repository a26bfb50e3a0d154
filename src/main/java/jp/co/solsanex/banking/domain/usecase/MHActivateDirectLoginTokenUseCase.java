package jp.co.solsanex.banking.domain.usecase;

import jp.co.solsanex.banking.data.entity.usecase.DTOBiometricLoginResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTokenInfo;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public interface MHActivateDirectLoginTokenUseCase {
    /**
     *  アクセストークン取得（パスワード認証）
     *
     * @param password        パスワード
     * @param dataCallBack     結果返却
     * @param errorCallBack    エラー返却
     */
    void getToken(String password, DataCallBack<DTOTokenInfo> dataCallBack, ErrorCallBack errorCallBack);

    /**
     * アクセストークン取得（生体認証）
     *
     * @param password        パスワード
     * @param authType        認証種別
     * @param dataCallBack     結果返却
     * @param errorCallBack    エラー返却
     */
    void getTokenAndBiometricAuth(String password, int authType, DataCallBack<DTOTokenInfo> dataCallBack, ErrorCallBack errorCallBack);

    /**
     *  生体認証実行
     *
     * @param apiName         API名称
     * @param dataCallBack     結果返却
     * @param errorCallBack    エラー返却
     */
    void doBiometricLogin(String apiName, DataCallBack<DTOBiometricLoginResult> dataCallBack, ErrorCallBack errorCallBack);
}
