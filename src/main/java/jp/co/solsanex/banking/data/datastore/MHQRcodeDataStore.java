/*
 * Sends the DM00000001 request and reads app status and customer data. The request method repacks
 * its three strings into DM00000001PostParams and hands them, with the response class and
 * callbacks, to the inherited callDM00000001BaseDateStore. Each read builds a fresh
 * DatabaseManager from the inherited context and forwards both callbacks unchanged.
 */
package jp.co.solsanex.banking.data.datastore;

import android.content.Context;

import java.util.List;

import jp.co.solsanex.banking.data.entity.api.request.DM00000001PostParams;
import jp.co.solsanex.banking.data.entity.api.response.DM00000001ResponseData;
import jp.co.solsanex.banking.data.entity.database.AppStatuses;
import jp.co.solsanex.banking.data.entity.database.Customers;
import jp.co.solsanex.banking.data.entity.usecase.DTOCustomersAndCredentials;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class MHQRcodeDataStore extends BaseDataStore {

    public MHQRcodeDataStore(Context ctx) {
        super(ctx);
    }

    public void callApi001(final String deviceToken,
                           final String uuid,
                           final String sign,
                           final DataCallBack<DM00000001ResponseData> successCallBack,
                           final ErrorCallBack failureCallBack) {

        // The constructor order is uuid, sign, deviceToken, which differs from this method's
        // parameter order. All three are Strings, so a reordering mistake here would compile and
        // send swapped values.
        DM00000001PostParams params = new DM00000001PostParams(uuid, sign, deviceToken);

        callDM00000001BaseDateStore(params, DM00000001ResponseData.class, successCallBack, failureCallBack);
    }

    public void selectAppStatusUuid(final DataCallBack<List<String>> successCallBack, final ErrorCallBack failureCallBack) {
        DatabaseManager dbManager = new DatabaseManager(context);
        // Delivers the uuids as a list of strings, obtained through selectUuidFromAppStatues.
        dbManager.selectUuidFromAppStatues(successCallBack, failureCallBack);
    }

    public void selectAppstatusBLBFlag(final DataCallBack<List<AppStatuses>> successCallBack, final ErrorCallBack failureCallBack) {
        DatabaseManager dbManager = new DatabaseManager(context);
        dbManager.selectAppstatusesBLBFlag(successCallBack, failureCallBack);
    }

    public void selectCustomerAndCredentials(final int customerId, final DataCallBack<List<DTOCustomersAndCredentials>> successCallBack, final ErrorCallBack failureCallBack) {
        DatabaseManager dbManager = new DatabaseManager(context);
        dbManager.selectCustomerAndCredentials(customerId, successCallBack, failureCallBack);
    }

    /**
     * Same customerId input as selectCustomerAndCredentials, but it yields Customers rows instead
     * of DTOCustomersAndCredentials.
     */
    public void selectCustomerByfidoFlag(final int customerId, final DataCallBack<List<Customers>> successCallBack, final ErrorCallBack failureCallBack) {
        DatabaseManager dbManager = new DatabaseManager(context);
        dbManager.selectCustomerByfidoFlag(customerId, successCallBack, failureCallBack);
    }

}
