package unnamed;

import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

/**
 * Error side of ContentServer.getStoreReviewPopFlag: a failed fetch of storeReview.json is not an
 * error for the caller, it just means no review prompt (false).
 */
public class DataErrorHandler implements ErrorCallBack {
    public final DataCallBack<Boolean> dataCallBack;

    public DataErrorHandler(DataCallBack<Boolean> dataCallBack) {
        this.dataCallBack = dataCallBack;
    }

    @Override
    public void error(CustomError error) {
        dataCallBack.success(false);
    }
}
