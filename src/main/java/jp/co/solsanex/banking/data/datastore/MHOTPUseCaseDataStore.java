/*
 * Serves the OTP use case with two entry points. One sends the DA00000440 request with
 * argument-free params through the inherited callDA00000440BaseDateStore. The other reads the app
 * status list through a fresh DatabaseManager. Both return nothing and report only through the
 * callbacks.
 */
package jp.co.solsanex.banking.data.datastore;

import android.content.Context;

import java.util.List;

import jp.co.solsanex.banking.data.entity.api.request.DA00000440PostParams;
import jp.co.solsanex.banking.data.entity.api.response.DA00000440ResponseData;
import jp.co.solsanex.banking.data.entity.database.AppStatuses;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class MHOTPUseCaseDataStore extends BaseDataStore {

    public MHOTPUseCaseDataStore(Context ctx) {
        super(ctx);
    }

    public void callDA00000440(final DataCallBack<DA00000440ResponseData> successCallBack, final ErrorCallBack failureCallBack) {

        DA00000440PostParams params = new DA00000440PostParams();

        callDA00000440BaseDateStore(params, DA00000440ResponseData.class, successCallBack, failureCallBack);
    }

    public void selectAppStatusList(final DataCallBack<List<AppStatuses>> successCallBack, final ErrorCallBack failureCallBack) {
        // Builds the manager from the inherited context field, as this class keeps no Context of
        // its own.
        DatabaseManager dbManager = new DatabaseManager(context);
        dbManager.selectAppStatusList(successCallBack, failureCallBack);
    }

}
