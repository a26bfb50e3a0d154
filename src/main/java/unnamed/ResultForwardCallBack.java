/*
 * Replaces whatever a success callback receives with the detail result captured at construction,
 * and passes that result to the wrapped callback.
 */
package unnamed;

import jp.co.solsanex.banking.data.entity.usecase.DTOTransHistoryDetailResult;
import jp.co.solsanex.banking.shared.handler.DataCallBack;

public final class ResultForwardCallBack implements DataCallBack{
    public final DataCallBack callBack;
    public final DTOTransHistoryDetailResult result;

    public ResultForwardCallBack(DataCallBack callBack, DTOTransHistoryDetailResult result) {
        this.callBack = callBack;
        this.result = result;
    }

    @Override
    public final void success(Object clear) {
        // The argument is discarded, and the same result object is delivered on every call.
        this.callBack.success(this.result);
    }
}
