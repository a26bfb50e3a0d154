/*
 * Turns any error into a plain negative answer: error ignores the CustomError and passes
 * Boolean.FALSE to the wrapped DataCallBack's success, so the caller never sees an error path.
 */
package unnamed;

import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public final class BooleanFalseErrorCallback implements ErrorCallBack {
    public final DataCallBack callback;

    public BooleanFalseErrorCallback(DataCallBack callback) {
        this.callback = callback;
    }

    @Override
    public final void error(CustomError customError) {
        DataCallBack callBack = this.callback;
        Boolean itIsFalse = Boolean.FALSE;
        callBack.success(itIsFalse);
    }
}
