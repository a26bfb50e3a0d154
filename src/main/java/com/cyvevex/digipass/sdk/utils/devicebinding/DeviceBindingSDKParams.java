package com.cyvevex.digipass.sdk.utils.devicebinding;

import android.content.Context;

/**
 * Parameter class for device binding computation.<br>
 *
 */
public class DeviceBindingSDKParams {
    /** Salt used as an element of the generation */
    public String salt;

    /** Element of the generation */
    public Context context;

    /** Will the androidId be used as an element of the generation ? */
    public boolean androidIdUsed;

    /** Will the serial be used as an element of the generation ? */
    public boolean serialUsed;

    /**
     * Default DeviceBindingSDKParams constructor<br>
     * Creates a DeviceBindingSDKParams instance with useAndroidId set to <b>false</b> and
     * useSerial set to <b>false</b>.
     * @param context Context of application
     * @param salt The salt value used for the device identification process
     */
    public DeviceBindingSDKParams(String salt, Context context) {
        // Both identifier sources start disabled, so getFingerprint fails with -4405 until
        // useAndroidId(true) or useSerial(true) is called.
        this.salt = salt;
        // A null context is accepted here and rejected later by getFingerprint with -4401.
        this.context = context;
        this.androidIdUsed = false;
        this.serialUsed = false;
    }

    /**
     * Get the context
     * @return context Context of application used for the computation
     */
    public Context getContext() {
        return context;
    }

    /**
     * Get the salt value
     * @return salt Value used as salt for the device fingerprint generation
     */
    public String getSalt() {
        return salt;
    }

    /**
     * Is AndroidId used as an element of the computation
     * @return <b>True</b> if androidId is used for the fingerprint generation, <b>False</b> otherwise
     */
    public boolean isAndroidIdUsed() {
        return androidIdUsed;
    }

    /**
     * Is serial used as an element of the computation.<br>
     * The serial of a device <u>cannot be accessed</u> anymore in Android.
     * @return <b>True</b> if serial is used for the fingerprint generation, <b>False</b> otherwise
     */
    public boolean isSerialUsed() {
        return serialUsed;
    }

    /**
     * Set the usage of the specific Android ID as an element of the generation.<br>
     * The android id is unique on the device and on the account which means that if several applications created with the same android certificate are on the device, the android ID returned will be the same.<br>
     * It is reset at a factory reset. It is the preferred method to use in most of the case.<br>
     * It is possible to have an emulator with the same android id and serial, in that case you have to add a salt to the string compute for uniqueness.
     * @param android_id_used If set to true, the device android id will be used for the fingerPrint generation
     */
    public void useAndroidId(boolean android_id_used) {
        // Enabling this puts the upper-cased android id first in the hashed text. Toggling it
        // changes the resulting fingerprint.
        this.androidIdUsed = android_id_used;
    }

    /**
     * Set the usage of the specific device serial as an element of the generation.<br>
     * The serial of a device <u>cannot be accessed</u> anymore in Android.
     * @param use_serial If set to true, the device serial will be used for the fingerPrint generation
     * @deprecated The serial of a device cannot be accessed anymore. We recommend using the android id to generate your fingerprint.
     */
    @Deprecated
    public void useSerial(boolean use_serial) {
        // When enabled, the upper-cased serial is placed after the android id. If the serial
        // lookup returns null, it is left out.
        this.serialUsed = use_serial;
    }
}
