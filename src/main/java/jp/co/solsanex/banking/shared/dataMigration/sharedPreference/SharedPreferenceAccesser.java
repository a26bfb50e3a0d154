/*
 * Each method opens the private "solsanex" preferences lazily into one static field and reuses it
 * afterwards. The getters return defaults (null, false or -1) when the context or key is null or
 * the key is absent. deleteData removes one key with a synchronous commit. getBiometricData
 * decrypts one stored string and parses it into a map.
 */
package jp.co.solsanex.banking.shared.dataMigration.sharedPreference;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

import jp.co.solsanex.banking.shared.dataMigration.utils.EncryptDecryptManager;

/**
 * Reads and removes entries of the private "solsanex" preferences file. Callers decrypt the
 * values that are stored encrypted.
 */
public class SharedPreferenceAccesser {

    /**
     * Set by whichever method first runs with a non-null context and never reset, so later
     * contexts are ignored once it holds a value.
     */
    public static SharedPreferences sharedPreferences;

    public static String getData(Context context, String baseKey) {

        String operationResult = null;
        if (context == null || baseKey == null) {
            return operationResult;
        }
        if(sharedPreferences == null){
            sharedPreferences = context.getSharedPreferences("solsanex", context.MODE_PRIVATE);
        }
        operationResult = sharedPreferences.getString(baseKey,null);

        return operationResult;
    }

    public static String getStringData(Context context, String baseKey) {

        String operationResult = null;
        if (context == null || baseKey == null) {
            return operationResult;
        }
        if(sharedPreferences == null){
            sharedPreferences = context.getSharedPreferences("solsanex", context.MODE_PRIVATE);
        }
        operationResult = sharedPreferences.getString(baseKey,null);

        return operationResult;
    }

    public static boolean getBooleanData(Context context, String key) {
        boolean operationResult = false;
        if (context == null || key == null) {
            return operationResult;
        }

        if(sharedPreferences == null){
            sharedPreferences = context.getSharedPreferences("solsanex", context.MODE_PRIVATE);
        }
        operationResult = sharedPreferences.getBoolean(key,false);

        return operationResult;
    }

    public static int getIntData(Context context, String key) {
        // -1 is both the null-argument result and the absent-key default, so a stored -1 looks the
        // same as a missing entry.
        int operationResult = -1;
        if (context == null || key == null) {
            return operationResult;
        }

        if(sharedPreferences == null){
            sharedPreferences = context.getSharedPreferences("solsanex", context.MODE_PRIVATE);
        }
        operationResult = sharedPreferences.getInt(key,-1);

        return operationResult;
    }

    /**
     * 内部シェアレファレンスファイルを　保存データーを削除します
     *
     * @param context Context
     * @param keyEncry String
     * @return boolean
     */
    public static boolean deleteData(Context context, String keyEncry) {

        boolean operationResult = false;

        if (context == null || keyEncry == null ) {
            return operationResult;
        }

        if(sharedPreferences == null){
            sharedPreferences = context.getSharedPreferences("solsanex", context.MODE_PRIVATE);
        }

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(keyEncry);
        // commit writes synchronously and returns its success flag, which becomes the method's
        // result.
        operationResult = editor.commit();

        return operationResult;
    }

    /**
     * 生体認証保存データーを取得します
     *
     * @param context Context
     * @return Map<String, Boolean>
     */
    public static Map<String, Boolean> getBiometricData(Context context) {

        Map<String, Boolean> biometricData = new HashMap<String, Boolean>();

        if (context == null) {
            return biometricData;
        }

        if(sharedPreferences == null){
            sharedPreferences = context.getSharedPreferences("solsanex", context.MODE_PRIVATE);
        }

        // An absent biometric_flag reaches the decrypter as an empty string. Parsing happens only
        // when the decrypted text is non-null and non-empty.
        String strBiometric = EncryptDecryptManager.decryptAppDataUuidBase64(sharedPreferences.getString("biometric_flag", ""), context);

        if (strBiometric != null && !"".equals(strBiometric)) {
            String[] strBiometricArray;
            // The decrypted text is read as comma-separated key=value pairs, e.g.
            // "abc=true,xyz=false" gives {abc=true, xyz=false}.
            strBiometricArray = strBiometric.split(",");
            for (int i = 0; i < strBiometricArray.length; i++) {
                String temStr = strBiometricArray[i];
                // Splitting at the last '=' lets keys contain '='. A pair with no '=' gives -1
                // here, and substring then throws StringIndexOutOfBoundsException.
                int lastSignIndex = temStr.lastIndexOf("=");
                String midKey = temStr.substring(0, lastSignIndex);
                String midValue = temStr.substring(lastSignIndex + 1, temStr.length());
                // Boolean.valueOf is true only for "true", ignoring case, so any other text maps
                // to false. A repeated key keeps its last pair.
                biometricData.put(midKey, Boolean.valueOf(midValue));
            }
        }

        return biometricData;
    }

}
