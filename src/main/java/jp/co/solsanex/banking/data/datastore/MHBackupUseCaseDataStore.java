/*
 * Combines numbered server calls with local database work. callDJ02040100 and the callDA methods
 * build PostParams objects and pass them, with the response class and both callbacks, to the
 * matching inherited callDA...BaseDateStore or callDJ...BaseDateStore helper. The other methods
 * each create a new DatabaseManager from the inherited context. They update encrypted contract
 * data, the uuid with its access token and the biometric flags; they read customers, the access
 * token and app status; and they delete all rows of two tables. Results come back only through the
 * callbacks, so any ordering across calls is the caller's job.
 */
package jp.co.solsanex.banking.data.datastore;

import android.content.Context;

import java.util.List;

import jp.co.solsanex.banking.data.entity.api.request.DA00000003PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000005PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000007PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DJ02040100PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DJ02040100RequestHeaders;
import jp.co.solsanex.banking.data.entity.api.response.DA00000003ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000005ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000007ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DJ02040100ResponseData;
import jp.co.solsanex.banking.data.entity.database.AppStatuses;
import jp.co.solsanex.banking.data.entity.database.Customers;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class MHBackupUseCaseDataStore extends BaseDataStore {

    public MHBackupUseCaseDataStore(Context context) {
        // Passes the Context to BaseDataStore, which provides the context field used by every
        // database method here.
        super(context);
    }

    /**
     * call DJ02040100 api.
     *
     * @param provisionId   provisionId
     * @param acceptanceCd  acceptanceCd
     * @param dataCallBack  dataCallBack
     * @param errorCallBack errorCallBack
     */
    public void callDJ02040100(final String provisionId,
                               final String acceptanceCd,
                               final DataCallBack<DJ02040100ResponseData> dataCallBack,
                               final ErrorCallBack errorCallBack) {

        // provisionId is carried in a request-headers object while acceptanceCd goes into the
        // params body, so the two values travel in different parts of the request.
        DJ02040100RequestHeaders dj02040100RequestHeaders = new DJ02040100RequestHeaders(provisionId);
        DJ02040100PostParams params = new DJ02040100PostParams(dj02040100RequestHeaders, acceptanceCd);
        callDJ02040100BaseDateStore(params, DJ02040100ResponseData.class, dataCallBack, errorCallBack);
    }

    /**
     * call DA00000003 API.
     *
     * @param dataCallback  コールバック
     * @param errorCallBack エラーコールバック
     */
    public void callDA00000003(final DataCallBack<DA00000003ResponseData> dataCallback,
                               final ErrorCallBack errorCallBack) {

        DA00000003PostParams params = new DA00000003PostParams();
        // Takes no caller input; the request carries only what the no-argument
        // DA00000003PostParams constructor sets up.
        callDA00000003BaseDateStore(params, DA00000003ResponseData.class, dataCallback, errorCallBack);
    }

    /**
     * call DA00000005 API.
     *
     * @param firstPassword        firstPassword
     * @param secondPassword       secondPassword
     * @param dataCallback         dataCallback
     * @param errorCallback        errorCallback
     */
    public void callDA00000005(final String firstPassword,
                               final String secondPassword,
                               final DataCallBack<DA00000005ResponseData> dataCallback,
                               final ErrorCallBack errorCallback) {
        // Both passwords are forwarded as given, with no length or null check in this method.
        DA00000005PostParams params = new DA00000005PostParams(firstPassword, secondPassword);
        callDA00000005BaseDateStore(params, DA00000005ResponseData.class, dataCallback, errorCallback);
    }

    /**
     * call DA00000007 API.
     *
     * @param secondPassword secondPassword.
     * @param dataCallback   dataCallback.
     * @param errorCallback  errorCallback.
     */
    public void callDA00000007(final String secondPassword,
                               final DataCallBack<DA00000007ResponseData> dataCallback,
                               final ErrorCallBack errorCallback) {

        // Sends only the second password; callDA00000005 sends it together with the first.
        DA00000007PostParams params = new DA00000007PostParams(secondPassword);
        callDA00000007BaseDateStore(params, DA00000007ResponseData.class, dataCallback, errorCallback);
    }

    /**
     * 契約番号の暗号化情報をdbに保存.
     *
     * @param currentCustomerId customerId
     * @param encryptedKey      encryptedKey
     * @param rawKey            rawKey
     * @param encryptedCount    encryptedCount
     * @param updateIndex       updateIndex
     * @param callBack      コールバック
     * @param errorCallBack エラーコールバック
     */
    public void updateCryptKeiyakuNumber(final int currentCustomerId,
                                         final String encryptedKey,
                                         final String rawKey,
                                         final String encryptedCount,
                                         final int updateIndex,
                                         final DataCallBack<Boolean> callBack,
                                         final ErrorCallBack errorCallBack) {

        DatabaseManager db = new DatabaseManager(context);
        // All five values go through in the same order to
        // DatabaseManager.updateCryptKeiyakuNumber. encryptedKey and rawKey must be produced by
        // the caller, and updateIndex is forwarded as a plain int.
        db.updateCryptKeiyakuNumber(currentCustomerId,
                encryptedKey, rawKey, encryptedCount, updateIndex, callBack, errorCallBack);
    }

    /**
     * appStatusUuid更新
     *
     * @param uuid          uuid
     * @param accessToken   accessToken
     * @param callback      コールバック
     * @param errorCallback エラーコールバック
     */
    public void updateAppStatusUuid(final String uuid, final String accessToken,
                                    final DataCallBack<Integer> callback, final ErrorCallBack errorCallback) {

        DatabaseManager db = new DatabaseManager(context);
        // Calls DatabaseManager.updateUuid, whose name differs from this method's, and writes the
        // uuid and access token in one call; the Integer result comes from DatabaseManager.
        db.updateUuid(uuid, accessToken, callback, errorCallback);
    }

    /**
     * アクセストークン抽出（selectAccessToken）.
     *
     * @param customerId    customerId
     * @param callback      コールバック
     * @param errorCallback エラーコールバック
     */
    public void selectAccessTokenInCredential(final Integer customerId, final DataCallBack<List<String>> callback,
                                              final ErrorCallBack errorCallback) {

        DatabaseManager db = new DatabaseManager(context);
        // Returns tokens as a list of strings, so callers must handle an empty list when no
        // credential matches the id.
        db.selectAccessTokenInCredential(customerId, callback, errorCallback);
    }

    /**
     * Customerテーブル全データ.
     *
     * @param callback      コールバック
     * @param errorCallback エラーコールバック
     */
    public void getAllCustomers(final DataCallBack<List<Customers>> callback,
                                final ErrorCallBack errorCallback) {
        DatabaseManager db = new DatabaseManager(context);
        // Reads every Customers row through DatabaseManager.getAllData, with no filter.
        db.getAllData(callback, errorCallback);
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
        // Same AppStatuses query used by the other stores' AppStatus list methods.
        db.selectAppStatusList(callback, errorCallback);
    }

    /**
     * 生体認証フラグ更新.
     *
     * @param bootFlg       bootFlg
     * @param bioAuthFlg    bioAuthFlg
     * @param callback      コールバック
     * @param errorCallback エラーコールバック
     */
    public void updateAppStatusesBiometricFlag(final String bootFlg,
                                               final String bioAuthFlg,
                                               final DataCallBack<Boolean> callback,
                                               final ErrorCallBack errorCallback) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        // Goes to updateAppStatusesBySetBiometricFlgManager, a different DatabaseManager method
        // from the one MHAppLoginInfoRegiDataStore uses for the same pair of flags.
        databaseManager.updateAppStatusesBySetBiometricFlgManager(bootFlg, bioAuthFlg, callback, errorCallback);
    }

    /**
     * DirectCardInfoのデータを全削除.
     *
     * @param callback      コールバック
     * @param errorCallback エラーコールバック
     */
    public void deleteAllDirectCardInfo(final DataCallBack<Integer> callback,
                                        final ErrorCallBack errorCallback) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        // Removes every DirectCardInfo row with no filter; the Integer reported back comes from
        // DatabaseManager.deleteDirectCardInfo.
        databaseManager.deleteDirectCardInfo(callback, errorCallback);
    }


    /**
     * UiidSerialNumberingのデータを全削除.
     *
     * @param callback      コールバック
     * @param errorCallback エラーコールバック
     */
    public void deleteAllUiidSerialNumbering(final DataCallBack<Integer> callback,
                                             final ErrorCallBack errorCallback) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        // Like deleteAllDirectCardInfo, this removes every UiidSerialNumbering row
        // unconditionally, so it cannot be limited to one customer.
        databaseManager.deleteUiidSerialNumbering(callback, errorCallback);
    }


}
