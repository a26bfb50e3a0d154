/*
 * Reads the installed app's own package information to compare its version name with the version
 * sent in a server response header, to drop the last segment of that version name, and to test
 * whether any activity can handle an intent. A failed package lookup is printed and the method
 * falls back to its default result.
 */
package jp.co.solsanex.banking.shared.utilties;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import jp.co.solsanex.banking.data.entity.api.response.BaseResponseInfo;

/**
 * アプリのパッケージ関連のユーティリティ
 */
public class PackageUtils {

    /**
     * バージョンチェック
     * @param context Context
     * @param commonHeader 共通ヘッダー
     * @return アップデートが必要かどうか
     */
    public static boolean checkForcedUpdate(Context context, BaseResponseInfo.CommonHeader commonHeader) {
        // Holds the comparison result: 1 when the header version is newer, -1 when the installed
        // one is newer, 0 when equal; only 1 makes the method return true.
        int updatePatternTmp = 0;
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            String versionName = packageInfo.versionName;
            String aplVersion = commonHeader.getAndroidAplVersion();
            //ヘッダのアプリバージョンが空、またはアプリのバージョンが同一の場合
            if ("".equals(aplVersion) || versionName.equals(aplVersion)) {
                updatePatternTmp = 0;
            } else {
                // Splits on literal dots; each segment is parsed with Integer.parseInt, so a
                // non-numeric segment throws NumberFormatException, which is not caught here.
                String[] aplVersionParts = aplVersion.split("\\.");
                String[] localAplVersionParts = versionName.split("\\.");
                //short-circuiting for loop 一致する部分が短い方の長さまでループする
                int minLength = Math.min(aplVersionParts.length, localAplVersionParts.length);
                int j = 0;
                // Compares segment by segment and stops at the first difference; for header
                // "2.1.0" and installed "2.0.5", segment 0 ties and segment 1 gives 1 > 0, so the
                // result is 1.
                for (; j < minLength; j++) {
                    int aplInt = Integer.parseInt(aplVersionParts[j]);
                    int localAplInt = Integer.parseInt(localAplVersionParts[j]);
                    if (aplInt > localAplInt) {
                        updatePatternTmp = 1;
                        break;
                    } else if (aplInt < localAplInt) {
                        updatePatternTmp = -1;
                        break;
                    } else {
                        updatePatternTmp = 0;
                    }
                }
                // Reached only when all common segments tie and the lengths differ; extra segments
                // count only if one is above zero, so "2.1.0" against "2.1" stays 0 while "2.1.1"
                // against "2.1" becomes 1.
                if (j == minLength && updatePatternTmp == 0 && aplVersionParts.length != localAplVersionParts.length) {
                    if (aplVersionParts.length > localAplVersionParts.length) {
                        for (int i = j; i < aplVersionParts.length; i++) {
                            if (Integer.parseInt(aplVersionParts[i]) > 0) {
                                updatePatternTmp = 1;
                            }
                        }
                    } else {
                        for (int i = j; i < localAplVersionParts.length; i++) {
                            if (Integer.parseInt(localAplVersionParts[i]) > 0) {
                                updatePatternTmp = -1;
                            }
                        }
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return updatePatternTmp > 0;
    }

    /**
     * アプリのマイナーバージョンを取得
     * @param context Context
     * @return アプリのマイナーバージョン
     */
    public static String getAppMinorVersion(Context context) {
        String minorVersion = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String versionName = packageInfo.versionName;
            String[] versionNames = versionName.split("\\.");
            StringBuilder sbMinorVersion = new StringBuilder();
            for (int i = 0; i < versionNames.length - 1; i++) {
                sbMinorVersion.append(versionNames[i]).append(".");
            }
            // Drops the trailing dot; for version name "1.2.3" the loop appends "1." and "2.",
            // giving "1.2".
            minorVersion = sbMinorVersion.substring(0, sbMinorVersion.length() - 1);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return minorVersion;
    }

    /**
     * アプリがインストールされているかどうかをチェックします
     * @param context Contextオブジェクト
     * @param intent チェクしたいアプリのコンポーネント情報
     * @return 対象アプリがインストールされていればtrue、そうでなければfalse
     */
    public static boolean isPackageInstalled(Context context, Intent intent) {
        // True when at least one activity on the device resolves the intent.
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }
}
