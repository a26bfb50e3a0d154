/*
 * Reads locally stored data for one feature: the full AppStatuses list and the Customers rows for
 * a single customer id. Each method builds a new DatabaseManager from the inherited context and
 * delegates to it. Results come back only through the callbacks.
 */
package jp.co.solsanex.banking.data.datastore;

import android.content.Context;

import java.util.List;

import jp.co.solsanex.banking.data.entity.database.AppStatuses;
import jp.co.solsanex.banking.data.entity.database.Customers;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

/**
 * Alexa認証のデータストア.
 */
public class MHAlexaAuthenticateDataStore extends BaseDataStore {

    public MHAlexaAuthenticateDataStore(Context ctx) {
        super(ctx);
    }

    /**
     * AppStatus一覧情報抽出.
     *
     * @param callback      コールバック
     * @param errorCallback エラーコールバック
     */
    public void selectAppStatusListDataStore(final DataCallBack<List<AppStatuses>> callback,
                                             final ErrorCallBack errorCallback) {
        // A new DatabaseManager is created for each query rather than held in a field, so the two
        // methods share no database object.
        DatabaseManager db = new DatabaseManager(context);
        db.selectAppStatusList(callback, errorCallback);
    }

    /**
     * Customer情報抽出（customerId指定）.
     *
     * @param customerId    customerId
     * @param callback      コールバック
     * @param errorCallback エラーコールバック
     */
    public void selectCustomerByCustomerIdDataStore(final int customerId,
                                                    final DataCallBack<List<Customers>> callback,
                                                    final ErrorCallBack errorCallback) {
        DatabaseManager db = new DatabaseManager(context);
        // customerId is a primitive int, so a null id cannot be passed; the matches arrive as a
        // list, which callers should check for being empty.
        db.selectCustomerByCustomerId(customerId, callback, errorCallback);
    }
}
