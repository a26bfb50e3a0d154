/*
 * Turns a direct-card list result into a processed-result lookup. A null or empty list reports
 * null at once; otherwise the data store is queried and the caller's callback gets the results, or
 * null when none come back.
 */
package unnamed;

import java.util.List;

import jp.co.solsanex.banking.data.datastore.MHDirectCardUseCaseDataStore;
import jp.co.solsanex.banking.domain.usecase.DirectCardQueryCallBack;
import jp.co.solsanex.banking.shared.handler.DataCallBack;

public class DirectCardListCallBack implements DataCallBack {
    public final DirectCardQueryCallBack caller;

    public DirectCardListCallBack(DirectCardQueryCallBack directCardQueryCallBack) {
        this.caller = directCardQueryCallBack;
    }

    @Override
    public void success(Object obj) {
        List list = (List) obj;
        // Only whether the list has elements matters here; its elements are not passed on.
        if (list == null || list.size() <= 0) {
            this.caller.callBack.success(null);
        } else {
            this.caller.useCase.dataStore.selectDirectCardProcessedResult(res -> {
                if (res == null || res.size() <= 0) {
                    this.caller.callBack.success(null);
                } else {
                    this.caller.callBack.success(res);
                }
            }, this.caller.errorCallBack);
        }
    }
}
