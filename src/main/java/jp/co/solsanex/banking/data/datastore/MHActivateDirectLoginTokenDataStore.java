/*
 * Joins callers to six server calls and to database reads and updates on credentials, customers
 * and app statuses. Each server method packs its string arguments into the matching PostParams
 * object in the order received, and hands it to the inherited callDJ…BaseDateStore method together
 * with the expected response class and the callbacks. Each database method builds a new
 * DatabaseManager from the inherited context and forwards its arguments unchanged. Results and
 * errors come back only through the supplied DataCallBack and ErrorCallBack; nothing is returned
 * directly and no state is kept between calls.
 */
package jp.co.solsanex.banking.data.datastore;

import android.content.Context;

import java.util.List;

import jp.co.solsanex.banking.data.entity.api.request.DJ01010300PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DJ03010100PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DJ03020100PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DJ11640001PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DJ11650001PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DJ11660001PostParams;
import jp.co.solsanex.banking.data.entity.api.response.DJ01010300ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DJ03010100ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DJ03020100ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DJ11640001ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DJ11650001ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DJ11660001ResponseData;
import jp.co.solsanex.banking.data.entity.database.AppStatuses;
import jp.co.solsanex.banking.data.entity.database.Credentials;
import jp.co.solsanex.banking.data.entity.database.Customers;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

/**
 * Adds no fields of its own, and the database methods below use the context field inherited from
 * BaseDataStore.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class MHActivateDirectLoginTokenDataStore extends BaseDataStore {

    //****************************************************************************************************/
    /** コンストラクタ.
     *
     */
    public MHActivateDirectLoginTokenDataStore(Context context) {
        // The context is handed to BaseDataStore, and the database methods below reach it through
        // the inherited context field.
        super(context);
    }

    //****************************************************************************************************/
    /** DJ01010300 APIを呼び出す.
     *
     * @param verificationCode 本人確認コード
     * @param callBack 成功時の処理
     * @param errorCallBack エラー時の処理
     */
    public void callDJ01010300DataStore(String consumerDeviceId, String verificationCode, DataCallBack<DJ01010300ResponseData> callBack, ErrorCallBack errorCallBack) {

        // The consumer device id comes before the verification code, as in the parameters, and
        // DJ01010300ResponseData.class tells the base method what type to hand to callBack.
        DJ01010300PostParams postParams = new DJ01010300PostParams(consumerDeviceId,verificationCode);
        callDJ01010300BaseDateStore(postParams,DJ01010300ResponseData.class, callBack, errorCallBack);
    }

    //****************************************************************************************************/
    /** DJ03010100 APIを呼び出す.
     *
     * @param verificationCode 本人確認コード
     * @param deviceName 端末名
     * @param callBack 成功時の処理
     * @param errorCallBack エラー時の処理
     */
    public void callDJ03010100DataStore(String verificationCode, String consumerDeviceId, String deviceName, DataCallBack<DJ03010100ResponseData> callBack, ErrorCallBack errorCallBack) {

        // Unlike callDJ01010300DataStore, the verification code comes before the consumer device
        // id here, and the params constructor receives that same order, so callers must not swap
        // the two.
        DJ03010100PostParams postParams = new DJ03010100PostParams(verificationCode, consumerDeviceId, deviceName);
        callDJ03010100BaseDateStore(postParams,DJ03010100ResponseData.class, callBack, errorCallBack);
    }

    //****************************************************************************************************/
    /** DJ03020100 APIを呼び出す.
     *
     * @param AccessId アクセスID
     * @param AccessToken アクセストークン
     * @param callBack 成功時の処理
     * @param errorCallBack エラー時の処理
     */
    public void callDJ03020100DataStore(String AccessId, String AccessToken, DataCallBack<DJ03020100ResponseData> callBack, ErrorCallBack errorCallBack) {

        // Access id and access token are passed through as given, in that order, with
        // DJ03020100ResponseData.class as the result type.
        DJ03020100PostParams postParams = new DJ03020100PostParams(AccessId, AccessToken);
        callDJ03020100BaseDateStore(postParams,DJ03020100ResponseData.class, callBack, errorCallBack);
    }

    //****************************************************************************************************/
    /** DJ11640001 APIを呼び出す.
     *
     * @param version バージョン
     * @param productId 商品Id
     * @param versionR04 バージョンR04
     * @param deviceInfo デバイス情報
     * @param callBack 成功時の処理
     * @param errorCallBack エラー時の処理
     */
    public void callDJ11640001DataStore(String version, String productId, String versionR04, String deviceInfo, DataCallBack<DJ11640001ResponseData> callBack, ErrorCallBack errorCallBack) {

        // The four strings go into the params in the order version, productId, versionR04,
        // deviceInfo.
        DJ11640001PostParams postParams = new DJ11640001PostParams(version, productId, versionR04, deviceInfo);
        callDJ11640001BaseDateStore(postParams,DJ11640001ResponseData.class, callBack, errorCallBack);
    }

    //****************************************************************************************************/
    /** DJ11650001 APIを呼び出す.
     *
     * @param verificationCode 本人確認コード
     * @param callBack 成功時の処理
     * @param errorCallBack エラー時の処理
     */
    public void callDJ11650001DataStore(String AccessInformation, String verificationCode, String optionDataList, DataCallBack<DJ11650001ResponseData> callBack, ErrorCallBack errorCallBack) {

        // optionDataList is a plain String forwarded as is, so any list it stands for must already
        // be encoded by the caller.
        DJ11650001PostParams postParams = new DJ11650001PostParams(AccessInformation, verificationCode, optionDataList);
        callDJ11650001BaseDateStore(postParams,DJ11650001ResponseData.class, callBack, errorCallBack);
    }

    //****************************************************************************************************/
    /** DJ11660001 APIを呼び出す.
     *
     * @param loginInfoValue ログイン情報
     * @param productId 商品Id
     * @param versionR04 バージョンR04
     * @param deviceInfo デバイス情報
     * @param callBack 成功時の処理
     * @param errorCallBack エラー時の処理
     */
    public void callDJ11660001DataStore(String loginInfoValue, String productId, String versionR04, String deviceInfo, String optionDataList, DataCallBack<DJ11660001ResponseData> callBack, ErrorCallBack errorCallBack) {

        // Five strings are forwarded in parameter order with optionDataList last, and
        // DJ11660001ResponseData.class sets the callback's result type.
        DJ11660001PostParams postParams = new DJ11660001PostParams(loginInfoValue, productId, versionR04, deviceInfo, optionDataList);
        callDJ11660001BaseDateStore(postParams,DJ11660001ResponseData.class, callBack, errorCallBack);
    }

    //****************************************************************************************************/
    /** ＤＢマネージャー＜データ取得＞[credentialIdを取得する].
     *
     * @param customerId ユーザID
     * @param customerNo ご契約No番号
     */
    public void getCredentialsId(String customerId, String customerNo, DataCallBack<List<Credentials>> callBack, ErrorCallBack errorCallBack) {

        // A fresh DatabaseManager is made for each call; the matching Credentials rows come back
        // through callBack as a list.
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.getCredentialsId(customerId, customerNo, callBack, errorCallBack);
    }

    //****************************************************************************************************/
    /** Appステータスを取得する.
     *
     */
    public void selectAppStatusListDataStore(DataCallBack<List<AppStatuses>> callBack, ErrorCallBack errorCallBack) {
        // Calls the same selectAppStatusList as selectAppStatusListGetTokenDataStore, so both
        // deliver the same list to their callbacks.
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.selectAppStatusList(callBack, errorCallBack);
    }

    //****************************************************************************************************/
    /** Appステータスを取得する.
     *
     */
    public void selectAppStatusListGetTokenDataStore(DataCallBack<List<AppStatuses>> callBack, ErrorCallBack errorCallBack) {
        // Same manager call as selectAppStatusListDataStore; only the method name differs.
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.selectAppStatusList(callBack, errorCallBack);
    }

    //****************************************************************************************************/
    /** ＤＢマネージャー＜データ登録＞[credentialsを登録する].
     *
     * @param insertCredentialsList 登録するcredentials
     */
    public void insertCredentialsDataStore(List<Credentials> insertCredentialsList, DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack) {

        // The whole list goes to one manager call, and callBack receives a Boolean result.
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.insertCredentialsManager(insertCredentialsList,callBack, errorCallBack);
    }

    //****************************************************************************************************/
    /** ＤＢマネージャー＜データ取得＞[credentialsからcredentialIdを取得する].
     *
     */
    public void selectCredentialIdByCredentialsDataStore(String customerId, String customerNo, String loginPassword, String isFidoAuthenticated, String deviceId, String appId, DataCallBack<List<Integer>> callBack, ErrorCallBack errorCallBack) {

        // All six match values are forwarded in order, and callBack receives the matching
        // credential ids as Integers.
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.selectCredentialIdByCredentialsManager(customerId, customerNo, loginPassword, isFidoAuthenticated, deviceId, appId, callBack, errorCallBack);
    }

    //****************************************************************************************************/
    /** ＤＢマネージャー＜データ更新＞[credentialIdで指定したcredentialsを更新する].
     *
     * @param customerId ユーザID
     * @param credentialId 更新対象のcredentialId
     */
    public void updateCredentialsByCredentialId(String customerId, String customerNo, String currentVersion, String loginPasswordIV, String loginPassword, String isFidoAuthenticated, int credentialId, DataCallBack<Integer> callBack, ErrorCallBack errorCallBack) {

        // Argument order must match the manager's: customerId, customerNo, currentVersion,
        // loginPasswordIV, loginPassword, isFidoAuthenticated, then the int credentialId that
        // picks the row; callBack receives an Integer.
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.updateCredentialsByCredentialId(customerId, customerNo, currentVersion, loginPasswordIV, loginPassword, isFidoAuthenticated, credentialId, callBack, errorCallBack);
    }

    //****************************************************************************************************/
    /** ＤＢマネージャー＜データ取得＞[credentialIdからトークンタイプ・アクセストークンを取得する].
     *
     * @param credentialId DBのCredentialIdと比較に使用するID
     */
    public void selectTokenTypeAndAccessTokenByCredentialDataStore(int credentialId, DataCallBack<List<Credentials>> callBack, ErrorCallBack errorCallBack) {

        // Selects by the int credentialId alone and returns Credentials rows through callBack.
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.selectTokenTypeAndAccessTokenByCredentialsManager(credentialId, callBack, errorCallBack);
    }

    //****************************************************************************************************/
    /** ＤＢマネージャー＜データ更新＞[共通鍵を該当ユーザー情報に保存する].
     *
     * @param AES256sharekey : 登録する共通鍵
     * @param customerId ユーザーID
     */
    public void updateCredentialsDataByCustomerIdManager(String AES256sharekey, String currentVersion, int customerId, DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack) {

        // Here customerId is an int, while getCredentialsId and updateCredentialsByCredentialId
        // take it as a String.
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.updateCredentialsDataByCustomerIdManager(AES256sharekey, currentVersion, customerId, callBack, errorCallBack);
    }

    //****************************************************************************************************/
    /** ＤＢマネージャー＜データ更新＞[トークンタイプ・アクセストークンを保存する].
     *
     * @param TokenTypeValue : トークンタイプデータ
     * @param AccessTokenValue : アクセストークンデータ
     * @param customerId : CustomerIdと比較に使用するID
     */
    public void updateTokenTypeAndAccessTokenByCustomerIdDataStore(String TokenTypeValue, String AccessTokenValue, int customerId, DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack) {

        // Token type comes before the access token, and customerId, last, selects the row.
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.updateTokenTypeAndAccessTokenByCustomerIdManager(TokenTypeValue, AccessTokenValue, customerId, callBack, errorCallBack);
    }

    //****************************************************************************************************/
    /** ＤＢマネージャー＜データ取得＞[Hash化されたCustomerNoを取得する].
     *
     * @param customerID ユーザーID
     */
    public void selectHashedCustomerNumberByCustomerDataStore(int customerID, DataCallBack<List<String>> callBack, ErrorCallBack errorCallBack) {

        // The customer id is an int, and callBack receives a list of Strings.
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.selectHashedCustomerNumberByCustomersManager(customerID, callBack, errorCallBack);
    }

    //****************************************************************************************************/
    /** ＤＢマネージャー＜データ更新＞[customerテーブルのdtokenを更新する].
     *
     * @param customerId：プライマリキー
     */
    public void updateCustomerDtokenFlag(String dtoken, String currentVersion, int customerId, DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack) {

        // Same argument pattern as updateCustomerSettingFlag: new value, currentVersion, then the
        // int customerId.
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.updateCustomerDtokenFlag(dtoken, currentVersion, customerId, callBack, errorCallBack);
    }

    //****************************************************************************************************/
    /** ＤＢマネージャー＜データ更新＞[customerテーブルのsetting-flagを更新する].
     *
     * @param customerId：プライマリキー
     */
    public void updateCustomerSettingFlag(String settingFlag, String currentVersion, int customerId, DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack) {

        // The flag is a String forwarded unchanged, with customerId last.
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.updateCustomerSettingFlag(settingFlag, currentVersion, customerId, callBack, errorCallBack);
    }

    //****************************************************************************************************/
    /** ＤＢマネージャー＜データ取得＞[customerIdからcustomerを取得する].
     *
     */
    public void selectCustomerDataStore(int customerId, DataCallBack<List<Customers>> callBack, ErrorCallBack errorCallBack) {

        // Calls the same selectCustomerByCustomerId as selectCustomerByCustomerIdDataStore, so
        // both give the same result.
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.selectCustomerByCustomerId(customerId, callBack, errorCallBack);
    }

    //****************************************************************************************************/
    /** ＤＢマネージャー＜データ取得＞[customerIdからcustomerを取得する].
     *
     */
    public void selectCustomerByCustomerIdDataStore(int customerId, DataCallBack<List<Customers>> callBack, ErrorCallBack errorCallBack) {

        // Same manager call as selectCustomerDataStore; only the method name differs.
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.selectCustomerByCustomerId(customerId, callBack, errorCallBack);
    }

    //****************************************************************************************************/
    /** ＤＢマネージャー＜データ更新＞[FIDOフラグと更新日時を更新する].
     *
     */
    public void updateFidoFlagAndUpdateDateByCustomerDataStore(int customerId,String currentVersion,int fidoFlag, DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack) {
        // Unlike the other update methods, customerId comes first here, followed by currentVersion
        // and the int fidoFlag.
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.updateFidoFlagAndUpdateDateByCustomerManager(customerId,currentVersion,fidoFlag,callBack, errorCallBack);
    }
}
