package jp.co.solsanex.banking.domain.usecase;

import jp.co.solsanex.banking.data.entity.usecase.DTOSSOResult;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

/**
 * This class use case of Login [ログイン処理] による SSOログイン処理
 */

public interface MHSSOLoginUseCase {
    /**
     * The outcome arrives through callBack or errorCallBack, not as a return value.
     */
    public void callSSO(String paramSSOLoginInfo, DataCallBack<DTOSSOResult> callBack, ErrorCallBack errorCallBack);
}
