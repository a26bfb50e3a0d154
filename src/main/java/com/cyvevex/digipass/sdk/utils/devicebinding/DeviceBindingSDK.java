package com.cyvevex.digipass.sdk.utils.devicebinding;

import android.content.Context;

import com.cyvevex.digipass.sdk.utils.devicebinding.obfuscated.DeviceIdentifier;
import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK;
import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDKCryptoResponse;

import java.util.Locale;

/**
 * This class is the MobileShield V4 SDK main class for all device binding related functionalities.<br>
 *
 */
public class DeviceBindingSDK {
    /** SDK Version */
    public static final String VERSION = "4.20.2";
    /** This part of the seed is one of the four padding parts used during the fingerprint computation*/
    public static final byte[] seedPartA = {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
    /** This part of the seed is one of the four padding parts used during the fingerprint computation*/
    public static final byte[] seedPartB = {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
    /** This part of the seed is one of the four padding parts used during the fingerprint computation*/
    public static final byte[] seedPartC = {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
    /** This part of the seed is one of the four padding parts used during the fingerprint computation*/
    public static final byte[] seedPartD = {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};

    /**
     * This method allows to generate a unique identifier for an Android device. This identifier
     * can be used to link data with the device from registration to its deletion.<br>
     * <br>
     * The unique identifier is generated using the serial number of the device plus the
     * android id of the device plus the salt parameter.
     * @param salt Salt value used for the unique identifier generation.
     * @param applicationContext Context of the calling application, allowing to retrieve
     * the android id and serial number of the device.
     * @return The unique identifier of the Android device.
     * @throws DeviceBindingSDKException Exception containing information about the internal
     * error checkout the getCause method.
     * @deprecated Use static getFingerprint(DeviceBindingSDKParams deviceBindingSDKParams) instead
     */
    @Deprecated
    public static String getDeviceFingerprint(String salt, Context applicationContext) throws DeviceBindingSDKException {
        // The identifier text is android id, then serial, then salt. Changing that order changes
        // every hash, so previously stored fingerprints would no longer match.
        final DeviceIdentifier deviceIdentifier = new DeviceIdentifier();
        try {
            // A null context is reported as -4401. A null salt is not an error here and is simply
            // left out.
            if (applicationContext != null) {
                String androidIdString = deviceIdentifier.getAndroidId(applicationContext);
                String serialNumberString = deviceIdentifier.getDeviceId2(applicationContext);

                StringBuilder identifier = new StringBuilder();
                identifier.append(androidIdString);
                identifier.append(serialNumberString);

                if (salt != null) {
                    identifier.append(salt);
                }

                final UtilitiesSDKCryptoResponse response = UtilitiesSDK.hash((byte) 3, identifier.toString().getBytes("UTF-8"));
                if (response.getReturnCode() == 0) {
                    return UtilitiesSDK.bytesToHexa(response.getOutputData());
                } else {
                    throw new DeviceBindingSDKException(-4400);
                }
            } else {
                throw new DeviceBindingSDKException(-4401);
            }
        } catch (DeviceBindingSDKException e) {
            throw e;
        } catch (SecurityException e) {
            // Reading device identifiers can throw SecurityException, which is reported separately
            // as -4402.
            throw new DeviceBindingSDKException(-4402);
        } catch (Exception e) {
            throw new DeviceBindingSDKException(-4400, e);
        }
    }

    /**
     * This method allows to generate a unique fingerprint identifying your application instance on an Android device. This identifier
     * can be used to link data with the device from registration to its deletion.<br>
     * <br>
     * The unique identifier is generated using the serial and android id of the device and the salt parameter.
     * @param deviceBindingSDKParams Parameter class for the SDK computation. Must not be null.
     * @return The unique identifier of the Android device.
     * @throws DeviceBindingSDKException Exception containing information about the internal
     * error checkout the getCause method.
     */
    public static String getFingerprint(DeviceBindingSDKParams deviceBindingSDKParams) throws DeviceBindingSDKException {
        // Parameter checks run in this order: params null -4406, salt null -4403, salt shorter
        // than 64 characters -4404, no identifier source selected -4405, context null -4401.
        final DeviceIdentifier deviceIdentifier = new DeviceIdentifier();
        try {
            if (deviceBindingSDKParams != null) {
                String salt = deviceBindingSDKParams.getSalt();
                Context applicationContext = deviceBindingSDKParams.getContext();
                boolean useAndroidId = deviceBindingSDKParams.isAndroidIdUsed();
                boolean useSerial = deviceBindingSDKParams.isSerialUsed();

                if (salt != null) {
                    // The salt must be at least 64 characters long.
                    if (salt.length() >= 64) {
                        if (useAndroidId || useSerial) {
                            if (applicationContext != null) {
                                StringBuilder identifier = new StringBuilder();
                                // An enabled source that returns null is silently left out, so the
                                // fingerprint then depends only on the remaining parts.
                                if (useAndroidId) {
                                    String androidIdString = deviceIdentifier.getAndroidId(applicationContext);
                                    if (androidIdString != null) {
                                        // Locale.US keeps upper-casing independent of the device
                                        // locale, so the same id always yields the same text.
                                        identifier.append(androidIdString.toUpperCase(Locale.US));
                                    }
                                }
                                if (useSerial) {
                                    String serialNumberString = deviceIdentifier.getDeviceSerial(applicationContext);
                                    if (serialNumberString != null) {
                                        identifier.append(serialNumberString.toUpperCase(Locale.US));
                                    }
                                }

                                // The hashed text is ordered as android id, serial, salt, then the
                                // transformed seed. Any change to this order or to the case
                                // handling alters every fingerprint.
                                identifier.append(salt);

                                // The four 16-byte parts fill offsets 0, 16, 32 and 48, giving 64
                                // bytes, or 128 hex characters before the transform.
                                byte seed[] = new byte[64];
                                System.arraycopy(seedPartA, 0, seed, 0, seedPartA.length);
                                System.arraycopy(seedPartB, 0, seed, 16, seedPartB.length);
                                System.arraycopy(seedPartC, 0, seed, 32, seedPartC.length);
                                System.arraycopy(seedPartD, 0, seed, 48, seedPartD.length);
                                String hexSeed = UtilitiesSDK.bytesToHexa(seed);
                                hexSeed = UtilitiesSDK.xsVUhL4q6C(hexSeed);

                                identifier.append(hexSeed);

                                // A nonzero return code from the hash is reported as -4400 without
                                // a cause.
                                final UtilitiesSDKCryptoResponse response = UtilitiesSDK.hash((byte) 3, identifier.toString().getBytes("UTF-8"));
                                if (response.getReturnCode() == 0) {
                                    return UtilitiesSDK.bytesToHexa(response.getOutputData());
                                } else {
                                    throw new DeviceBindingSDKException(-4400);
                                }
                            } else {
                                throw new DeviceBindingSDKException(-4401);
                            }
                        } else {
                            throw new DeviceBindingSDKException(-4405);
                        }
                    } else {
                        throw new DeviceBindingSDKException(-4404);
                    }
                } else {
                    throw new DeviceBindingSDKException(-4403);
                }
            } else {
                throw new DeviceBindingSDKException(-4406);
            }
        } catch (DeviceBindingSDKException e) {
            throw e;
        } catch (SecurityException e) {
            throw new DeviceBindingSDKException(-4402);
        } catch (Exception e) {
            // Any other failure, such as an exception inside the utility calls, becomes -4400 with
            // the original exception as cause.
            throw new DeviceBindingSDKException(-4400, e);
        }
    }
}
