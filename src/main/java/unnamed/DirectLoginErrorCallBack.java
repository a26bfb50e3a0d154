/*
 * Wraps another ErrorCallBack for direct login. When the first cause error has code "33", it
 * attaches the moreInfo text to that cause. It then forwards the same CustomError object to the
 * wrapped callback, with the cause changed in place rather than copied.
 */
package unnamed;

import jp.co.solsanex.banking.data.error.CauseError;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.domain.usecase.MHDirectLoginUseCaseImpl;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

/**
 * ダイレクトログインのエラーハンドラクラス.
 */
public class DirectLoginErrorCallBack implements ErrorCallBack {

    public final ErrorCallBack callback;

    public final String moreInfo;

    public DirectLoginErrorCallBack(MHDirectLoginUseCaseImpl self, String moreInfo,
                                    ErrorCallBack errorCallBack) {
        this.moreInfo = moreInfo;
        this.callback = errorCallBack;

    }

    /**
     * @see jp.co.solsanex.banking.shared.handler.ErrorCallBack#error(jp.co.solsanex.banking.data.error.CustomError)
     */
    @Override
    public void error(CustomError customError) {
        // Only the first cause is inspected, and at least one entry is expected; an empty list
        // makes get(0) throw before the wrapped callback is reached.
        CauseError causeError = customError.getErrors().get(0);
        // エラーコードが「33」の場合のみmoreInfoをセットする。
        if (causeError != null && causeError.getErrorCode() != null) {
            if ("33".equals(causeError.getErrorCode())) {
                causeError.setMoreInfo(moreInfo);
            }
        }

        this.callback.error(customError);

    }
}
