/*
 * Adapter for a Boolean callback that must see success as true whatever value arrives. Only the
 * success path is wrapped.
 */
package unnamed;

import jp.co.solsanex.banking.shared.handler.DataCallBack;

/**
 * 結果に関わらずtrueを返す
 */
public final class ResultTrueCallBack implements DataCallBack<Boolean>{
    public final DataCallBack<Boolean> callback;

    public ResultTrueCallBack(DataCallBack<Boolean> callback) {
        this.callback = callback;
    }

    @Override
    public final void success(Boolean isDTOAuthcheckRes) {

        this.callback.success(true);

    }
}
