/*
 * Gathers the values a data migration needs from the "solsanex" preferences, and deletes them
 * afterwards, through SharedPreferenceAccesser. getSharedPreferenceInfo copies the biometric
 * availability flag, push-setting flag, key strings, numbered simpleAccount entries, FCM token and
 * biometric map into a StartMigrationResult. deleteSharePreferenceInfo removes the same keys.
 * Stored token sets are decrypted with EncryptDecryptManager and parsed by
 * AccessTokenSetProcessor, and only their credentials are kept. Each getter and deleter also
 * writes its result to LogHelper.e.
 */
package jp.co.solsanex.banking.shared.dataMigration.sharedPreference;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.solsanex.banking.shared.dataMigration.dbInfos.KeiyakuDbInfo;
import jp.co.solsanex.banking.shared.dataMigration.migrationDetail.StartMigrationResult;
import jp.co.solsanex.banking.shared.dataMigration.migrationInfos.KeiyakuInfo;
import jp.co.solsanex.banking.shared.dataMigration.utils.EncryptDecryptManager;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.worker.BiometricAuthWorker;

public class SharedPreferenceObtain {

    /**
     * 簡単残照のアカウント数
     */
    public static final int SimpleAccount = 5;

    /**
     * プライベートキーを取得する
     * @param context
     * @return プライベートキー
     */
    public static String getPrivateKey(Context context) {

        // The stored string is returned as read, with no decryption here. It is null when absent
        // or when context is null.
        String result = SharedPreferenceAccesser.getStringData(context,"privateKey");
        // Only whether the key exists is logged, not the value.
        LogHelper.e("Pubkey\u3068\u5bfe\u306b\u306a\u308b\u3001privateKey\u3092\u4fdd\u5b58\u3057\u3066\u3044\u308b -- privateKey : ",
                String.valueOf(result != null));

        return result;
    }

    /**
     * パブリックキーを取得する
     * @param context
     * @return パブリックキー
     */
    public static String getPublicKey(Context context) {
        String result= SharedPreferenceAccesser.getStringData(context,"publicKey");
        // Unlike the private key, the public key value itself is written to the log.
        LogHelper.e("OS\u751f\u4f53\u8a8d\u8a3c\u5229\u7528\u767b\u9332\u306e\u6bb5\u3067\u3001\u53d7\u3051\u53d6\u3063\u305fPublicKey\u3092\u4fdd\u5b58 -- publicKey : ",
                result);

        return result;
    }


    /**
     * 簡単残照のkeyとvalueを取得
     * @param context Application
     * @return Map
     */
    public static Map<String,OauthParams> getLoginKeysAndValues(Context context) {
        Map<String, OauthParams> loginKeysAndValues= new HashMap<String, OauthParams>();

        // Slots 1 to SimpleAccount (5) are checked, so the keys read are simpleAccount_01 through
        // simpleAccount_05.
        for(int i = 1; i<=SimpleAccount; i++){
            String index = String.valueOf(i);
            // Only one-digit indexes get a leading zero. With SimpleAccount at 10 or more, later
            // keys read like simpleAccount_10.
            if(index.length() < 2){
                index = "0"+index;
            }
            String key = "simpleAccount_" + index;
            String value = SharedPreferenceAccesser.getData(context,key);
            AccessTokenSet accessTokenSet = null;
            // Absent slots are skipped. The map therefore holds only filled slots, keyed by the
            // full preference key rather than the index.
            if(value != null){
                // The stored value is encrypted JSON, so it is decrypted first and then parsed.
                // Only the credentials are kept, and the other AccessTokenSet fields are dropped.
                accessTokenSet = AccessTokenSetProcessor.string2Info(EncryptDecryptManager.decryptAppDataUuidBase64(value, context));
                OauthParams oauthParams = accessTokenSet.getCredentials();
                loginKeysAndValues.put(key,oauthParams);
            }

        }
        // Only the slot keys found are logged, not the tokens.
        LogHelper.e("\u7c21\u5358\u6b8b\u7167key\u3068value\u3092\u5f97\u308b -- ", String.valueOf(loginKeysAndValues.keySet()));


        return loginKeysAndValues;
    }

    /**
     * 各契約のCredentialを取得する
     *
     * @param context          Application
     * @param keiyakuInfos     A list of KeiyakuInfo object
     * @return Map With crypt kye&value from shared preference.
     */
    public static Map<String,OauthParams> getOauthParamsByCryptKeiyakuNumber(Context context, List<KeiyakuInfo> keiyakuInfos) {
        Map<String, OauthParams> loginKeysAndValues = new HashMap<String, OauthParams>();

        // A null or empty list returns an empty map without touching preferences.
        if(keiyakuInfos != null && keiyakuInfos.size()>0){
            AccessTokenSet accessTokenSet = null;
            OauthParams oauthParams = null;
            String value = null;
            for (KeiyakuInfo keiyakuInfo : keiyakuInfos) {
                // The entry is read from the key given by getKeiyakuNoEncry() but stored in the
                // map under getKeiyakuNoHash(). Contracts sharing a hash keep only the last one's
                // credentials.
                String key = keiyakuInfo.getKeiyakuNoHash();
                value = SharedPreferenceAccesser.getData(context, keiyakuInfo.getKeiyakuNoEncry());
                if(value != null){
                    accessTokenSet = AccessTokenSetProcessor.string2Info(EncryptDecryptManager.decryptAppDataUuidBase64(value, context));
                    oauthParams = accessTokenSet.getCredentials();
                    loginKeysAndValues.put(key,oauthParams);
                }
            }
        }

        LogHelper.e("BankingAPI\u306eCredential\u8f9e\u66f8 -- ", String.valueOf(loginKeysAndValues.keySet()));
        return loginKeysAndValues;
    }

    /**
     *  各契約の暗号化後のKEYを削除する
     * @param context
     * @param keiyakuInfos
     * @return
     */
    public static Boolean deleteOauthParamsByCryptKeiyakuNumber(Context context, List<KeiyakuDbInfo> keiyakuInfos) {
        boolean operationResult = false;

        if(keiyakuInfos != null && keiyakuInfos.size()>0){
            for (KeiyakuDbInfo keiyakuInfo : keiyakuInfos) {
                // Each deletion overwrites operationResult, so the return value reflects only the
                // last contract. A null or empty list returns false.
                operationResult = SharedPreferenceAccesser.deleteData(context, keiyakuInfo.getmKeiyakuHashServer());
            }
        }

        LogHelper.e("BankingAPI\u306eCredential\u8f9e\u66f8\u3092\u524a\u9664\u3059\u308b -- ", String.valueOf(operationResult));

        return operationResult;
    }

    /**
     * 簡単のkeyvalueを削除する
     * @param context
     * @return
     */
    public static Boolean deleteLoginKeysAndValues(Context context) {
        boolean operationResult = false;
        for (int i = 1; i<=SimpleAccount; i++) {
            String index = String.valueOf(i);
            if (index.length() < 2) {
                index = "0" + index;
            }
            String key = "simpleAccount_" + index;
            // All five slots are deleted whether they exist or not. The returned flag is the
            // result for simpleAccount_05 alone.
            operationResult = SharedPreferenceAccesser.deleteData(context, key);
        }
        LogHelper.e("\u7c21\u5358\u6b8b\u7167\u3092\u524a\u9664\u3059\u308b -- ", String.valueOf(operationResult));
        return operationResult;
    }

    /**
     * 生体認証利用フラグを取得する
     * @param context
     * @return 生体認証利用フラグ
     */
    public static Boolean getFlgTouchIdAvailable(Context context) {
        // A missing key reads as false, the same as a stored false, and the primitive is boxed
        // into a Boolean.
        Boolean result= SharedPreferenceAccesser.getBooleanData(context,"touchIDAvilibleFlg");
        LogHelper.e("\u30bf\u30c3\u30c1ID\u5229\u7528\u30d5\u30e9\u30b0\u3092\u5f97\u308b -- KEY_TOUCHID_AVILIBLE_FLG : ",
                String.valueOf(result));

        return result;
    }

    /**
     * 生体認証利用フラグを削除する
     * @param context
     * @return 削除結果
     */
    public static Boolean deleteFlgTouchIdAvailable(Context context) {
        // Returns false without deleting anything when context is null.
        Boolean result= SharedPreferenceAccesser.deleteData(context,"touchIDAvilibleFlg");
        LogHelper.e("\u30bf\u30c3\u30c1ID\u5229\u7528\u30d5\u30e9\u30b0\u3092\u524a\u9664\u3059\u308b -- KEY_TOUCHID_AVILIBLE_FLG : ",
                String.valueOf(result));

        return result;
    }

    /**
     * プッシュ通知設定成功フラグを取得する
     * @param context
     * @return
     */
    public static String getPushSettingSuccessFlag(Context context) {
        // Read as a string rather than a boolean, so the stored form passes through unchanged. It
        // is null when absent.
        String result= SharedPreferenceAccesser.getData(context,"pushSettingSuccessFlag");
        LogHelper.e("\u30d7\u30c3\u30b7\u30e5\u901a\u77e5\u8a2d\u5b9a\u6210\u529f\u30d5\u30e9\u30b0\u3092\u5f97\u308b -- KEY_UIUX_PUSH_SETTING_SUCCESS_FLAG : ",
                result);

        return result;
    }

    /**
     * プッシュ通知設定成功フラグを削除する
     * @param context
     * @return
     */
    public static boolean deletePushSettingSuccessFlag(Context context) {
        boolean result= SharedPreferenceAccesser.deleteData(context,"pushSettingSuccessFlag");
        LogHelper.e("\u30d7\u30c3\u30b7\u30e5\u901a\u77e5\u8a2d\u5b9a\u6210\u529f\u30d5\u30e9\u30b0\u3092\u524a\u9664\u3059\u308b -- KEY_UIUX_PUSH_SETTING_SUCCESS_FLAG : ",
                String.valueOf(result));

        return result;
    }

    /**
     * プライベートキーを削除する
     * @param context
     * @return
     */
    public static boolean deletePrivateKey(Context context) {
        boolean result= SharedPreferenceAccesser.deleteData(context,"privateKey");
        LogHelper.e("Pubkey\u3068\u5bfe\u306b\u306a\u308b\u3001privateKey\u3092\u524a\u9664\u3059\u308b -- privateKey : ",
                String.valueOf(result));

        return result;
    }


    /**
     * パブリックキーを削除する
     * @param context
     * @return
     */
    public static boolean deletePublicKey(Context context) {
        boolean result= SharedPreferenceAccesser.deleteData(context,"publicKey");
        LogHelper.e("OS\u751f\u4f53\u8a8d\u8a3c\u5229\u7528\u767b\u9332\u306e\u6bb5\u3067\u3001\u53d7\u3051\u53d6\u3063\u305fPublicKey\u3092\u524a\u9664\u3059\u308b -- publicKey : ",
                String.valueOf(result));

        return result;
    }



    /**
     *  DEVICEIdを取得する
     * @param context
     * @return Device Id
     */
    public static String getFcmDeviceToken(Context context) {
        String result= SharedPreferenceAccesser.getData(context,"FCM_DeviceToken");
        // The token value itself is logged.
        LogHelper.e("APNS_Token\u7ba1\u7406\u306b\u5229\u7528\u3002(DEVICEId) -- FCM_DeviceToken : ", result);

        return result;
    }

    /**
     *  DEVICEIdを削除する
     * @param context
     * @return
     */
    public static Boolean deleteFcmDeviceToken(Context context) {
        boolean result= SharedPreferenceAccesser.deleteData(context,"FCM_DeviceToken");
        LogHelper.e("APNS_Token\u7ba1\u7406\u306b\u5229\u7528\u3092\u524a\u9664\u3059\u308b\u3002(DEVICEId) -- FCM_DeviceToken : ",
                String.valueOf(result));

        return result;
    }

    /**
     * 生体認証フラグを取得する（端末毎で）
     * @param context
     * @return
     */
    public static Map<String, Boolean> getBIOMETRIC(Context context) {
        // Map keys are the text before the last '=' in each decrypted pair. An empty map means
        // nothing was stored or context was null.
        Map<String, Boolean> biometricFlag= SharedPreferenceAccesser.getBiometricData(context);
        LogHelper.e("currentKeiyakuNo \u306e\u6697\u53f7\u5316\u5ba2\u756a\u3092\u30ad\u30fc\u306b\u3057\u3066\u3001biometricFlag\u3092\u7ba1\u7406\u3059\u308b\u8f9e\u66f8\u578b\u3002currentKeiyakuNo\u306e\u8f9e\u66f8\u3092\u4fdd\u5b58 -- ",
                String.valueOf(biometricFlag));

        return biometricFlag;
    }

    /**
     * 生体認証フラグを削除する（端末毎で）
     * @param context
     * @return
     */
    public static Boolean deleteBIOMETRIC(Context context) {
        Boolean result= SharedPreferenceAccesser.deleteData(context,"biometric_flag");
        LogHelper.e("\u751f\u4f53\u8a8d\u8a3c\u5229\u7528\u30d5\u30e9\u30b0\u3092\u524a\u9664\u3059\u308b -- biometric_flag : ",
                String.valueOf(result));

        return result;
    }

    /**
     * 残照情報を取得する
     * @param context
     * @param startMigrationResult
     */

    public static void getSharedPreferenceInfo(Context context, StartMigrationResult startMigrationResult) {
        //プッシュ通知設定成功フラグ & タッチID利用フラグ
        if(SharedPreferenceObtain.getFlgTouchIdAvailable(context))
        {
            // Reached only when the stored flag is true. The migrated flag stays true only if
            // getAuthenticateBiometricType returns 1; otherwise it becomes false.
            boolean flgTouchIDAvilible = false;
            BiometricAuthWorker fingerPrintUtil = new BiometricAuthWorker(context);
            int authenticateType = fingerPrintUtil.getAuthenticateBiometricType();

            if(authenticateType == 1)
            {
                flgTouchIDAvilible = true;
            }else{
                flgTouchIDAvilible = false;
            }
            startMigrationResult.setStrFlgTouchIdAvailable(flgTouchIDAvilible);
        }else{
            // The stored flag is false on this branch, so this second read passes false through.
            startMigrationResult.setStrFlgTouchIdAvailable(SharedPreferenceObtain.getFlgTouchIdAvailable(context));
        }
        // This and each value below are copied as read, and a null for an absent key goes into the
        // result unchanged.
        startMigrationResult.setStrPushSettingSuccessFlag(SharedPreferenceObtain.getPushSettingSuccessFlag(context));

        //プライベートキー & パブリックキー
        startMigrationResult.setStrPrivateKey(SharedPreferenceObtain.getPrivateKey(context));
        startMigrationResult.setStrPublicKey(SharedPreferenceObtain.getPublicKey(context));

        //簡单残照
        startMigrationResult.setLoginKeysAndValues(SharedPreferenceObtain.getLoginKeysAndValues(context));

        //fcm token
        startMigrationResult.setStrFcmDeviceToken(SharedPreferenceObtain.getFcmDeviceToken(context));

        //生体認証フラグを取得する（端末毎で）
        startMigrationResult.setBIOMETRICAndCryptKeiyakuNumber(SharedPreferenceObtain.getBIOMETRIC(context));

    }
    /**
     * 残照情報をすべて削除する
     * @param context
     */

    public static void deleteSharePreferenceInfo(Context context) {
        //プッシュ通知設定成功フラグ & タッチID利用フラグ
        SharedPreferenceObtain.deleteFlgTouchIdAvailable(context);
        // Each call removes one independent key, so the order does not matter and every returned
        // result is ignored.
        SharedPreferenceObtain.deletePushSettingSuccessFlag(context);

        //プライベートキー & パブリックキー
        SharedPreferenceObtain.deletePrivateKey(context);
        SharedPreferenceObtain.deletePublicKey(context);

        //fcm token
        SharedPreferenceObtain.deleteFcmDeviceToken(context);

        //生体認証フラグを削除する（端末毎で）
        SharedPreferenceObtain.deleteBIOMETRIC(context);

        //簡单残照を削除する
        SharedPreferenceObtain.deleteLoginKeysAndValues(context);

    }

}
