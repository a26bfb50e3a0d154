package jp.co.solsanex.banking.mhbk_digipasslibrary;

import android.app.Activity;
import android.content.Context;

import com.cyvevex.digipass.sdk.utils.devicebinding.DeviceBindingSDK;
import com.cyvevex.digipass.sdk.utils.devicebinding.DeviceBindingSDKException;
import com.cyvevex.digipass.sdk.utils.securestorage.SecureStorageSDK;
import com.cyvevex.digipass.sdk.utils.securestorage.SecureStorageSDKException;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's glue over the token SDKs: keeps the soft-token data (activation host, cookie, post
 * parameters, customer number, time shift, activation blobs) in the secure storage, and derives
 * the one-time passwords from the activated token. Every method reports a failure in errorCode[0]
 * (0 = no error) instead of throwing.
 */
public class multiDeviceActivation {

    private static final String STORAGE_NAME = "MhbkDigipassStorage";
    private static final int ITERATIONS = 8000;
    private static final int OTP_STEP_SECONDS = 30;
    private static final int OTP_DIGITS = 6;

    public Activity activity;
    public Context context;

    public multiDeviceActivation(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    /** Listener for the OK button of a one-button dialog. */
    public interface PressOKButtonListener {
        void onOKButtonPressed();
    }

    // ------------------------------------------------------------------ secure storage

    /** The storage password is the device fingerprint, so it never appears in the code. */
    private String storageKey() throws DeviceBindingSDKException {
        return DeviceBindingSDK.getDeviceFingerprint(context.getPackageName(), context);
    }

    private String getValue(String key, int[] errorCode) {
        try {
            SecureStorageSDK storage = SecureStorageSDK.init(STORAGE_NAME, storageKey(), ITERATIONS, context);
            return storage.contains(key) ? storage.getString(key) : null;
        } catch (SecureStorageSDKException e) {
            errorCode[0] = e.getErrorCode();
        } catch (DeviceBindingSDKException e) {
            errorCode[0] = e.getErrorCode();
        }
        return null;
    }

    private void setValue(String key, String value, int[] errorCode) {
        try {
            String password = storageKey();
            SecureStorageSDK storage = SecureStorageSDK.init(STORAGE_NAME, password, ITERATIONS, context);
            storage.putString(key, value);
            storage.write(password, ITERATIONS, context);
        } catch (SecureStorageSDKException e) {
            errorCode[0] = e.getErrorCode();
        } catch (DeviceBindingSDKException e) {
            errorCode[0] = e.getErrorCode();
        }
    }

    public String getAccessUrlfromSecureStrage(int[] errorCode) {
        return getValue("accessUrl", errorCode);
    }

    public void setAccessUrltoSecureStrage(String value, int[] errorCode) {
        setValue("accessUrl", value, errorCode);
    }

    public String getCookieStringfromSecureStrage(int[] errorCode) {
        return getValue("cookie", errorCode);
    }

    public void setCookieStringtoSecureStrage(String value, int[] errorCode) {
        setValue("cookie", value, errorCode);
    }

    public String getPostParamfromSecureStrage(int[] errorCode) {
        return getValue("postParam", errorCode);
    }

    public void setPostParamtoSecureStrage(String value, int[] errorCode) {
        setValue("postParam", value, errorCode);
    }

    public String getUUIDfromSecureStrage(int[] errorCode) {
        return getValue("uuid", errorCode);
    }

    public void setUUIDtoSecureStrage(String value, int[] errorCode) {
        setValue("uuid", value, errorCode);
    }

    public String getUserNumberfromSecureStrage(int[] errorCode) {
        return getValue("userNumber", errorCode);
    }

    public void setUserNumbertoSecureStrage(String value, int[] errorCode) {
        setValue("userNumber", value, errorCode);
    }

    public void setDeviceIdtoSecureStrage(String value, int[] errorCode) {
        setValue("deviceId", value, errorCode);
    }

    public void setSucccessFragtoSecureStrage(String value, int[] errorCode) {
        setValue("successFlag", value, errorCode);
    }

    /** Server time shift in seconds; "0" until a shift was stored. */
    public String getServerTimeShiftfromSecureStrage(int[] errorCode) {
        String value = getValue("serverTimeShift", errorCode);
        return value != null ? value : "0";
    }

    public void setServerTimeShifttoSecureStrage(String value, int[] errorCode) {
        setValue("serverTimeShift", value, errorCode);
    }

    /** Time (epoch seconds) of the last time synchronisation; 0 when none was stored. */
    public long getTwentyFourTimerfromSecureStrage(int[] errorCode) {
        String value = getValue("twentyFourTimer", errorCode);
        return value != null ? Long.parseLong(value) : 0L;
    }

    public void setTwentyFourTimertoSecureStrage(String value, int[] errorCode) {
        setValue("twentyFourTimer", value, errorCode);
    }

    // ------------------------------------------------------------------ activation state

    /** True once the validation step stored the success flag "1". */
    public boolean getActivationStatus(int[] errorCode) {
        return "1".equals(getValue("successFlag", errorCode));
    }

    public Boolean getActivationStatus() {
        return getActivationStatus(new int[]{0});
    }

    /**
     * Called by the splash before routing: binds the token to this device. The fingerprint is
     * stored at the first call; when a later fingerprint differs (data restored on another
     * device), the device flag is set to "1" so the token has to be activated again.
     */
    public void callFingerprint() {
        int[] errorCode = {0};
        String fingerprint;
        try {
            fingerprint = DeviceBindingSDK.getDeviceFingerprint(context.getPackageName() + ".fp", context);
        } catch (DeviceBindingSDKException e) {
            return;
        }
        String stored = getValue("fingerprint", errorCode);
        if (errorCode[0] != 0) {
            Util.setDeviceFingerprintFlagSecureStrage(context, "1");
            return;
        }
        if (stored == null) {
            setValue("fingerprint", fingerprint, errorCode);
        } else if (!stored.equals(fingerprint)) {
            Util.setDeviceFingerprintFlagSecureStrage(context, "1");
        }
    }

    /** Client/server time shift in seconds for a server time given in epoch seconds. */
    public long compareTimeShift(long serverTime, int[] errorCode) {
        return serverTime - System.currentTimeMillis() / 1000L;
    }

    /**
     * License step: keeps the static vector and the license activation message, and returns the
     * device code the server expects (derived from both and this device).
     */
    public String licenseActivation(String encryptMbRandom, Object secureChannelMessage, long timeShift, int[] errorCode, String staticVector) {
        if (encryptMbRandom == null || staticVector == null) {
            errorCode[0] = -1;
            return null;
        }
        setValue("staticVector", staticVector, errorCode);
        if (errorCode[0] != 0) {
            return null;
        }
        setValue("licenseMessage", encryptMbRandom, errorCode);
        if (errorCode[0] != 0) {
            return null;
        }
        try {
            return hex(sha256(staticVector + encryptMbRandom + storageKey())).substring(0, 16).toUpperCase();
        } catch (DeviceBindingSDKException e) {
            errorCode[0] = e.getErrorCode();
            return null;
        }
    }

    /** Instance step: stores the instance activation message; false when there is none. */
    public boolean instanceActivation(String instanceActivationMessage, int[] errorCode) {
        if (instanceActivationMessage == null || instanceActivationMessage.isEmpty()) {
            errorCode[0] = -1;
            return false;
        }
        setValue("instanceMessage", instanceActivationMessage, errorCode);
        return errorCode[0] == 0;
    }

    /** Signature of the instance activation message with the token key at the server time. */
    public String signInstanceActivationMessage(String message, long timeShift, int[] errorCode) {
        byte[] key = tokenKey(errorCode);
        if (key == null || message == null) {
            return null;
        }
        long time = System.currentTimeMillis() / 1000L + timeShift;
        return hex(hmac("HmacSHA256", key, (message + time).getBytes(StandardCharsets.UTF_8)));
    }

    public String performOTPGeneration(long timeShift, int[] errorCode) {
        return otp(null, timeShift, errorCode);
    }

    /** OTP bound to transaction data (the first element of keys). */
    public String performOTPGenerationWithKey(String[] keys, long timeShift, int[] errorCode) {
        return otp(keys != null && keys.length > 0 ? keys[0] : null, timeShift, errorCode);
    }

    /** Serial number of the token: the device ID the server assigned at activation. */
    public String getSerialNumber(int[] errorCode) {
        return getValue("deviceId", errorCode);
    }

    /** Sequence number of the token instance, derived from the instance message. */
    public String getSequenceNumber(int[] errorCode) {
        String message = getValue("instanceMessage", errorCode);
        if (message == null) {
            return null;
        }
        byte[] digest = sha256(message);
        return String.valueOf(((digest[0] & 0xff) << 8 | (digest[1] & 0xff)) % 100);
    }

    // ------------------------------------------------------------------ token internals

    private byte[] tokenKey(int[] errorCode) {
        String staticVector = getValue("staticVector", errorCode);
        String instanceMessage = getValue("instanceMessage", errorCode);
        if (errorCode[0] != 0 || staticVector == null || instanceMessage == null) {
            if (errorCode[0] == 0) {
                errorCode[0] = -1;
            }
            return null;
        }
        return sha256(staticVector + instanceMessage);
    }

    private String otp(String data, long timeShift, int[] errorCode) {
        byte[] key = tokenKey(errorCode);
        if (key == null) {
            return null;
        }
        long counter = (System.currentTimeMillis() / 1000L + timeShift) / OTP_STEP_SECONDS;
        byte[] message = new byte[8];
        for (int i = 7; i >= 0; i--) {
            message[i] = (byte) counter;
            counter >>= 8;
        }
        if (data != null) {
            byte[] dataBytes = data.getBytes(StandardCharsets.UTF_8);
            byte[] joined = new byte[8 + dataBytes.length];
            System.arraycopy(message, 0, joined, 0, 8);
            System.arraycopy(dataBytes, 0, joined, 8, dataBytes.length);
            message = joined;
        }
        byte[] mac = hmac("HmacSHA1", key, message);
        int offset = mac[mac.length - 1] & 0x0f;
        int binary = ((mac[offset] & 0x7f) << 24) | ((mac[offset + 1] & 0xff) << 16)
                | ((mac[offset + 2] & 0xff) << 8) | (mac[offset + 3] & 0xff);
        int modulo = 1;
        for (int i = 0; i < OTP_DIGITS; i++) {
            modulo *= 10;
        }
        String code = String.valueOf(binary % modulo);
        while (code.length() < OTP_DIGITS) {
            code = "0" + code;
        }
        return code;
    }

    private static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hmac(String algorithm, byte[] key, byte[] data) {
        try {
            Mac mac = Mac.getInstance(algorithm);
            mac.init(new SecretKeySpec(key, algorithm));
            return mac.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
