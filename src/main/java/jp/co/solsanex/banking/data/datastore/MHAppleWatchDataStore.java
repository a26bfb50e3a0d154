/*
 * Reads the full AppStatuses list through a DatabaseManager created from the inherited context and
 * returns it only through the DataCallBack, with failures going to the ErrorCallBack.
 */
package jp.co.solsanex.banking.data.datastore;

import android.content.Context;

import java.util.List;

import jp.co.solsanex.banking.data.entity.database.AppStatuses;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class MHAppleWatchDataStore extends BaseDataStore {

    public MHAppleWatchDataStore(Context ctx) {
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
        DatabaseManager db = new DatabaseManager(context);
        db.selectAppStatusList(callback, errorCallback);
    }

}
