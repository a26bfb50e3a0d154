/*
 * Sends two server requests through inherited BaseDataStore helpers, each with an argument-free
 * request object. The caller supplies only the callbacks, and the response class passed along
 * tells the helper which type to deliver.
 */
package jp.co.solsanex.banking.data.datastore;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.api.request.DA00000500PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DI00000001PostParams;
import jp.co.solsanex.banking.data.entity.api.response.DA00000500ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DI00000001ResponseData;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class MHUsageAccountDataStore extends BaseDataStore {

    public MHUsageAccountDataStore(Context context) { super(context); }

    /**
     * No caller input reaches the request; the reply arrives as DA00000500ResponseData.
     */
    public void callDA00000500(DataCallBack<DA00000500ResponseData> dataCallBack,
                               ErrorCallBack errorCallBack) {

        callDA00000500BaseDateStore(new DA00000500PostParams(),
                DA00000500ResponseData.class, dataCallBack, errorCallBack);

    }

    /**
     * Same shape as callDA00000500, with the reply delivered as DI00000001ResponseData.
     */
    public void callDI00000001(DataCallBack<DI00000001ResponseData> dataCallBack,
                               ErrorCallBack errorCallBack) {

        callDI00000001BaseDateStore(new DI00000001PostParams(),
                DI00000001ResponseData.class, dataCallBack, errorCallBack);

    }
}
