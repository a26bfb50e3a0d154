package jp.co.solsanex.banking.shared.helper;

import android.util.Log;

/**
 * The app's log: a tag and a message to logcat (LogcatToFileHelper saves logcat for the log viewer).
 * The forms with a leading flag take it as "also in a release build"; here every line is logged.
 */
public class LogHelper {

    public static void d(String tag, Object message) {
        Log.d(String.valueOf(tag), String.valueOf(message));
    }

    public static void e(String tag, Object message) {
        Log.e(String.valueOf(tag), String.valueOf(message));
    }

    public static void d(boolean release, String tag, Object message) {
        d(tag, message);
    }

    public static void e(boolean release, String tag, Object message) {
        e(tag, message);
    }
}
