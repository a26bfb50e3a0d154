/*
 * Writes and reads the login settings kept in AppStatuses: the six-digit PIN hash with a biometric
 * flag, the boot-lock and biometric flags, and the full AppStatuses list. Every method builds a
 * DatabaseManager from the inherited context and delegates to it, and results return only through
 * the callbacks. Callers must order any write-then-read steps by starting the read from the
 * write's callback.
 */
package jp.co.solsanex.banking.data.datastore;

import android.content.Context;

import java.util.List;

import jp.co.solsanex.banking.data.entity.database.AppStatuses;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

/**
 * アプリログイン情報登録のデータストア.
 */

public class MHAppLoginInfoRegiDataStore extends BaseDataStore {


    public MHAppLoginInfoRegiDataStore(Context ctx) {
        super(ctx);
    }

    /**
     * 6桁PINハッシュをAppStatusesに設定する.
     *
     * @param biometricFlg  biometricFlg
     * @param sixPinHashStr sixpinhashstr
     * @param callback      コールバック
     * @param errorCallback エラーコールバック
     */
    public void updateAppStatusesBySetSixPinHashData(final String biometricFlg,
                                                     final String sixPinHashStr,
                                                     final DataCallBack<Boolean> callback,
                                                     final ErrorCallBack errorCallback) {

        DatabaseManager dbmanager = new DatabaseManager(context);
        // The PIN hash is stored exactly as given, so it must already be hashed by the caller; the
        // Boolean result reports the outcome from DatabaseManager.
        dbmanager.updateAppStatusesBySetSixPinHashManager(biometricFlg, sixPinHashStr, callback, errorCallback);
    }

    /**
     * 生体認証フラグをAppStatusesに設定する.
     *
     * @param bootFlg       bootFlg
     * @param bioAuthFlg    bioAuthFlg
     * @param callback      コールバック
     * @param errorCallback エラーコールバック
     */
    public void updateAppStatusesByBiometricFlgManager(final String bootFlg,
                                                       final String bioAuthFlg,
                                                       final DataCallBack<Boolean> callback,
                                                       final ErrorCallBack errorCallback) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        // bootFlg and bioAuthFlg are Strings forwarded unchanged; the same pair is read back by
        // selectBootLockBiometricFlagByAppStatusesData as a list of Integer.
        databaseManager.updateAppStatusesByBiometricFlgManager(bootFlg, bioAuthFlg, callback, errorCallback);
    }

    /**
     * AppStatusesの起動ロック・生体認証フラグ取得.
     *
     * @param callback      コールバック
     * @param errorCallback エラーコールバック
     */
    public void selectBootLockBiometricFlagByAppStatusesData(final DataCallBack<List<Integer>> callback,
                                                             final ErrorCallBack errorCallback) {
        DatabaseManager dbmanager = new DatabaseManager(context);
        // The flags come back as a List of Integer, in the order DatabaseManager puts them.
        dbmanager.selectBootLockBiometricFlagByAppStatuses(callback, errorCallback);
    }


    /**
     * AppStatus一覧情報抽出.
     *
     * @param callback      コールバック
     * @param errorCallback エラーコールバック
     */
    public void selectAppStatuses(final DataCallBack<List<AppStatuses>> callback,
                                  final ErrorCallBack errorCallback) {
        DatabaseManager dbmanager = new DatabaseManager(context);
        // Same query as the other stores' AppStatus list methods, both going to
        // DatabaseManager.selectAppStatusList.
        dbmanager.selectAppStatusList(callback, errorCallback);
    }
}
