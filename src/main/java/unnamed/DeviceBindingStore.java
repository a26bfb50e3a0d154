package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The device-binding SDK's store of device identifiers (DeviceIdentifier): values kept in the
 * app's private preferences under keys bound to the device's Android ID, so a copy of the data on
 * another device does not answer for it.
 */
public class DeviceBindingStore {
    private static final String FILE = "DeviceBindingStore";

    private final SharedPreferences preferences;
    private final String androidId;

    public DeviceBindingStore(Context context, String androidId) {
        this.preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        this.androidId = androidId;
    }

    /** The stored value, or null when none was stored on this device. */
    public String loadValue(String key) {
        return preferences.getString(androidId + ":" + key, null);
    }

    public void storeValue(String key, String value) {
        preferences.edit().putString(androidId + ":" + key, value).apply();
    }
}
