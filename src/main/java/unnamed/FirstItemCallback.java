package unnamed;

import java.util.List;

import jp.co.solsanex.banking.shared.handler.DataCallBack;

/**
 * Hands on the first customer id of the lookup, or null when nothing was found.
 */
public class FirstItemCallback implements DataCallBack<List<Integer>> {
    public final DataCallBack<Integer> callBack;

    public FirstItemCallback(DataCallBack<Integer> callBack) {
        this.callBack = callBack;
    }

    @Override
    public void success(List<Integer> ids) {
        if (ids != null && ids.size() > 0) {
            callBack.success(ids.get(0));
        } else {
            callBack.success(null);
        }
    }
}
