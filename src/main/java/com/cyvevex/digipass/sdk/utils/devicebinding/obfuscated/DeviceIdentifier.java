package com.cyvevex.digipass.sdk.utils.devicebinding.obfuscated;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.cyvevex.digipass.sdk.utils.devicebinding.DeviceBindingSDKException;

import java.util.UUID;

import unnamed.DeviceBindingStore;

/**
 * Reads device identifiers and keeps a copy in a DeviceBindingStore built from the Android ID, so
 * that on Android versions above P, where the identifiers are not read, earlier values are still
 * returned.
 */
public class DeviceIdentifier {

    private static final String SERIAL_NUMBER_KEY = "Jj61U8yBQiwrifsukk9qgw";
    private static final String WITH_PHONE = "w5oxWeVfJcQvzU4IhZyszQ";


    /**
     * Get the Android ID.
     *
     * @param context the Android {@link Context}
     * @return the device's Android ID
     */
    public String getAndroidId(Context context) {
        ContentResolver resolver = context.getContentResolver();
        return Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID);
    }

    /**
     * Get the device's serial number. Above Android P, or when the serial number is not
     * available, a previously stored value is used, or a new random value is generated. The
     * returned value is stored for later use.
     *
     * @param context the Android {@link Context}.
     * @return the Device's serial number.
     * @throws DeviceBindingSDKException if permission is missing READ_PHONE_STATE under older
     *                                   Android versions.
     */
    @SuppressLint("MissingPermission")
    @SuppressWarnings("deprecation")
    public String getDeviceSerial(Context context) throws DeviceBindingSDKException {
        // Instantiate a store.
        String androidId = getAndroidId(context);
        DeviceBindingStore store = new DeviceBindingStore(context, androidId);

        // Above Android P, use the stored value or generate a new one.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            String storedDeviceSerial = store.loadValue(SERIAL_NUMBER_KEY);
            // On the first call nothing is stored, so a random UUID is made. Writing it back makes
            // later calls return the same value instead of a new one each time.
            String mDeviceIdentifier = storedDeviceSerial == null ?
                    UUID.randomUUID().toString() :
                    storedDeviceSerial;
            store.storeValue(SERIAL_NUMBER_KEY, mDeviceIdentifier);
            return mDeviceIdentifier;
        }

        String serialNumber = null;
        // From Android O the serial is read through Build.getSerial(), which can throw
        // SecurityException. Older versions read the Build.SERIAL field.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                serialNumber = Build.getSerial();
            } else {
                serialNumber = Build.SERIAL;
            }
        } catch (SecurityException e) {
            // Only a missing READ_PHONE_STATE is reported, as -4402. If the permission is granted,
            // serialNumber stays null and the stored or random value below is used.
            if (ContextCompat.checkSelfPermission(
                    context, Manifest.permission.READ_PHONE_STATE) !=
                    PackageManager.PERMISSION_GRANTED) {
                throw new DeviceBindingSDKException(-4402);
            }
        }


        // The platform's Build.UNKNOWN placeholder is handled the same as no serial.
        if (serialNumber == null || serialNumber.equals(Build.UNKNOWN)) {

            String storedDeviceSerial = store.loadValue(SERIAL_NUMBER_KEY);
            String mDeviceIdentifier = storedDeviceSerial == null ?
                    UUID.randomUUID().toString() :
                    storedDeviceSerial;
            store.storeValue(SERIAL_NUMBER_KEY, mDeviceIdentifier);
            return mDeviceIdentifier;
        }
        // A real serial overwrites any stored random value, so it is what later calls above P get
        // back.
        store.storeValue(SERIAL_NUMBER_KEY, serialNumber);
        return serialNumber;
    }

    /**
     * Service method to get a value that can act as the device's IMEI. Above Android P, only a
     * previously stored value is returned (possibly <code>null</code>). Otherwise the telephony
     * device ID is read and stored; if it is not available, the stored value is returned.
     *
     * @param context the Android {@link Context}.
     * @return a value that can act as the Device's IMEI.
     * @throws DeviceBindingSDKException if permission is missing READ_PHONE_STATE under older
     *                                   Android versions.
     */
    @SuppressLint("MissingPermission")
    @SuppressWarnings("deprecation")
    public String getDeviceId2(Context context) throws DeviceBindingSDKException {

        // Instantiate a store.
        String androidId = getAndroidId(context);
        DeviceBindingStore store = new DeviceBindingStore(context, androidId);

        // Above Android P, only the stored value is used.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            // No telephony read here. This returns null if no device ID was stored on an earlier
            // run.
            return store.loadValue(WITH_PHONE);
        }

        String deviceId = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(
                    Context.TELEPHONY_SERVICE);
            // Reads the device ID of slot 0 only.
            deviceId = tm.getDeviceId(0);

        } catch (SecurityException e) {
            if (ContextCompat.checkSelfPermission(
                    context, Manifest.permission.READ_PHONE_STATE) !=
                    PackageManager.PERMISSION_GRANTED) {
                throw new DeviceBindingSDKException(-4402);
            }
        }

        // Falls back to the stored value, which may itself be null.
        if (deviceId == null) {
            return store.loadValue(WITH_PHONE);
        }
        // Stored so the same ID is still returned once the device runs a version above P.
        store.storeValue(WITH_PHONE, deviceId);
        return deviceId;
    }
}
