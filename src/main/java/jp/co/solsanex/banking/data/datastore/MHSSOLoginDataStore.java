/*
 * Sends the DA00000310 and DA00000320 requests. Each one builds a params object with no arguments
 * and passes it, with its response class, to a BaseDataStore helper. Results and errors reach the
 * caller only through the listeners it passes in.
 */
package jp.co.solsanex.banking.data.datastore;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.api.request.DA00000310PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000320PostParams;
import jp.co.solsanex.banking.data.entity.api.response.DA00000310ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000320ResponseData;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class MHSSOLoginDataStore extends BaseDataStore {

    public MHSSOLoginDataStore(Context context) {
        super(context);
    }

    /**
     * Takes no input from the caller, so whatever the request carries comes from
     * DA00000310PostParams or the base helper.
     */
    public void callDA00000310(DataCallBack<DA00000310ResponseData> successListener, ErrorCallBack errorListener) {
        DA00000310PostParams params = new DA00000310PostParams();
        callDA00000310BaseDateStore(params, DA00000310ResponseData.class, successListener, errorListener);
    }

    /**
     * Same shape as callDA00000310, using the DA00000320 params and response types.
     */
    public void callDA00000320(DataCallBack<DA00000320ResponseData> successListener, ErrorCallBack errorListener) {
        DA00000320PostParams params = new DA00000320PostParams();
        callDA00000320BaseDateStore(params, DA00000320ResponseData.class, successListener, errorListener);
    }

}
