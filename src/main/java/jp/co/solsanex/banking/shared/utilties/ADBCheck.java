/*
 * Reports whether USB debugging is switched on by reading the global ADB setting through the given
 * ContentResolver.
 */
package jp.co.solsanex.banking.shared.utilties;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.provider.Settings;

import jp.co.solsanex.banking.shared.helper.LogHelper;

/**
 * ADB利用チェックユーティリティ
 */
public class ADBCheck {
    /**
     * ADB利用チェック
     * @param contentResolver ContentResolver インスタンス
     * @return true:利用されている false:未利用（設定が取得できない場合はtrue）
     */
    @SuppressLint("NewApi")
    public static boolean isADBEnabled(ContentResolver contentResolver) {
        // Starts as true, so a missing setting counts as enabled; only a stored value of exactly 0
        // turns it off.
        boolean adbEnabled = true;
        try {
            if (Settings.Global.getInt(contentResolver, Settings.Global.ADB_ENABLED) == 0) {
                adbEnabled = false;
            }
        } catch (Settings.SettingNotFoundException e) {
            LogHelper.e("---ADBCheck SettingNotFoundException---", e.getMessage());
        }
        return adbEnabled;
    }
}
