/*
 * Reads and writes two flags in the private SharedPreferences file "solsanex": a string device
 * fingerprint flag and a boolean dialog flag. Each static method opens that file on first use with
 * the context it is given and caches it in the shared preferences field, so later calls reuse it
 * whatever context they pass. A null context makes the getters return null and the setters do
 * nothing. getUserAgent builds a user agent string from the device model and OS release.
 */
package jp.co.solsanex.banking.mhbk_digipasslibrary;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Util class
 */
public class Util {
    /**
     * Shared by all four flag methods; once it is set, the context passed to later calls is no
     * longer used to open the file.
     */
    public static SharedPreferences preferences = null;

    /**
     * デバイス認証フラグを取得
     * @param context
     * @return
     */
    public static String getBooleanData(Context context) {
        if (context == null) {
            return null;
        }
        if (preferences == null) {
            preferences = context.getSharedPreferences(
                    "solsanex",
                    Context.MODE_PRIVATE);
        }
        // Returns null when the flag was never stored, the same result as a null context.
        return preferences.getString("DeviceFingerprintFlag", null);
    }

    /**
     * ダイアログフラグを取得
     * @param context
     * @return
     */
    public static Boolean getDialog(Context context) {
        if (context == null) {
            return null;
        }
        if (preferences == null) {
            preferences = context.getSharedPreferences(
                    "solsanex",
                    Context.MODE_PRIVATE);
        }
        // Gives false when the flag was never stored; null comes back only for a null context.
        return preferences.getBoolean("DialogFlag", false);
    }

    /**
     * デバイス認証フラグの設定
     * @param context
     * @param value
     */
    public static void setDeviceFingerprintFlagSecureStrage(Context context, String value) {
        if (context == null) {
            return;
        }
        if (preferences == null) {
            preferences = context.getSharedPreferences(
                    "solsanex",
                    Context.MODE_PRIVATE);
        }

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("DeviceFingerprintFlag", value);

        if ("0".equals(value)) {
        } else if ("1".equals(value)) {
        }

        // commit writes synchronously before returning, so an immediate getBooleanData call sees
        // the new value.
        editor.commit();
    }

    /**
     * ダイアログフラグの設定
     * @param context
     * @param isBool
     */
    public static void setDialogFlag(Context context, Boolean isBool) {
        if (context == null) {
            return;
        }
        if (preferences == null) {
            preferences = context.getSharedPreferences(
                    "solsanex",
                    Context.MODE_PRIVATE);
        }

        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("DialogFlag", isBool);
        // Synchronous write, so getDialog called right after returns the new value.
        editor.commit();
    }

    /**
     * getUserAgent
     * @return
     */
    public String getUserAgent()
    {
        // An instance method, unlike the others. For model "X1" and release "13" it yields
        // "Mozilla/5.0 (X1;Android 13) MzhTokenApp", with no space after the semicolon.
        return "Mozilla/5.0 (" + android.os.Build.MODEL + ";Android " + android.os.Build.VERSION.RELEASE + ") " + "MzhTokenApp";
    }
}
