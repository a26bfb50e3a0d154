/*
 * Reads and writes values in a single app-private preferences file named SharedPreferencesHelper.
 * Each method opens that file lazily through the static sharedPreferences field, using the first
 * context it receives, and reuses it afterward. Getters return a fixed default when the context or
 * key is null or the key is unset. The saveData overloads return false for null arguments and
 * otherwise report the result of a synchronous commit, while deleteKey removes a key
 * asynchronously with apply.
 */
package jp.co.solsanex.banking.shared.helper;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.Set;

public class SharedPreferencesHelper {

    /**
     * Shared by all methods; once it is set, later contexts are not used to open the file.
     */
    public static SharedPreferences sharedPreferences;

    public static int getIntData(Context context, String key) {
        if(null == context || null == key) {
            return 0;
        }
        if (null == sharedPreferences) {
            sharedPreferences = context.getSharedPreferences("SharedPreferencesHelper", Context.MODE_PRIVATE);
        }
        // Returns 0 when the key is unset, so a stored 0 cannot be told apart from a missing
        // value; getIntDataForDefValue uses 1 instead.
        return sharedPreferences.getInt(key,0);
    }

    public static boolean getBooleanData(Context context, String key, boolean defaultValue) {
        if(null == context || null == key) {
            return defaultValue;
        }
        if (null == sharedPreferences) {
            sharedPreferences = context.getSharedPreferences("SharedPreferencesHelper", Context.MODE_PRIVATE);
        }
        return sharedPreferences.getBoolean(key,defaultValue);
    }

    public static String getStringData(Context context, String key) {
        if(null == context || null == key) {
            return null;
        }
        if (null == sharedPreferences) {
            sharedPreferences = context.getSharedPreferences("SharedPreferencesHelper", Context.MODE_PRIVATE);
        }
        // SharedPreferences throws ClassCastException here if the key holds a value of another
        // type.
        return sharedPreferences.getString(key,null);
    }

    public static boolean saveData(Context context, String key, String value) {
        if(null == context || null == key || null == value) {
            return false;
        }
        if (null == sharedPreferences) {
            sharedPreferences = context.getSharedPreferences("SharedPreferencesHelper", Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        // commit writes on the calling thread and returns whether the write reached storage.
        return editor.commit();
    }

    public static boolean saveData(Context context, String key, Set<String> values) {
        if(null == context || null == key) {
            return false;
        }
        if (null == sharedPreferences) {
            sharedPreferences = context.getSharedPreferences("SharedPreferencesHelper", Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Unlike the String overload, values may be null here; the platform editor then removes
        // the key.
        editor.putStringSet(key, values);
        return editor.commit();
    }

    public static boolean saveData(Context context, String key, int value) {
        if(null == context || null == key) {
            return false;
        }
        if (null == sharedPreferences) {
            sharedPreferences = context.getSharedPreferences("SharedPreferencesHelper", Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        return editor.commit();
    }

    /**
     * Returns 1 when the value is not set.
     */
    public static int getIntDataForDefValue(Context context, String key) {
        if(null == context || null == key) {
            return 1;
        }
        if (null == sharedPreferences) {
            sharedPreferences = context.getSharedPreferences("SharedPreferencesHelper", Context.MODE_PRIVATE);
        }
        return sharedPreferences.getInt(key,1);
    }

    /**
     * The key is not null-checked, and context must be non-null whenever the file has not been
     * opened yet.
     */
    public static void deleteKey(Context context, @NonNull String key) {
        synchronized (SharedPreferencesHelper.class) {
            if (null == sharedPreferences) {
                // Uses the application context here, unlike the other methods.
                sharedPreferences = context.getApplicationContext().getSharedPreferences("SharedPreferencesHelper", Context.MODE_PRIVATE);
            }
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove(key);
            // apply returns before the write reaches disk, so the caller cannot learn whether it
            // failed.
            editor.apply();
        }
    }

    public static boolean saveData(Context context, String key, boolean value) {
        if(null == context || null == key) {
            return false;
        }
        if (null == sharedPreferences) {
            sharedPreferences = context.getSharedPreferences("SharedPreferencesHelper", Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        return editor.commit();
    }

    /**
     * Same lookup as getIntDataForDefValue: 1 for null arguments or an unset key.
     */
    public static int getIntTransactionPreMonthsValue(Context context, String key) {
        if(null == context || null == key) {
            return 1;
        }
        if (null == sharedPreferences) {
            sharedPreferences = context.getSharedPreferences("SharedPreferencesHelper", Context.MODE_PRIVATE);
        }
        return sharedPreferences.getInt(key,1);
    }
}
