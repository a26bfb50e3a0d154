package com.cyvevex.digipass.sdk.obfuscated;

import com.cyvevex.digipass.sdk.models.DeviceSerializer;
import com.cyvevex.digipass.sdk.models.DigipassSdkException;
import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK;
import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDKCryptoResponse;

import java.nio.charset.StandardCharsets;

/** Storage keys and payloads of a DigipassDevice. */
public final class ChannelUtils {

    public static final class CryptoResult {
        public int returnCode;
        public byte[] data;

        public CryptoResult(int returnCode, byte[] data) {
            this.returnCode = returnCode;
            this.data = data;
        }

        public int getReturnCode() {
            return returnCode;
        }
    }

    /**
     * passwordOption 0 = no password, 1 = password, which must then not be empty. -4026 for
     * another option, -4025 for a missing password.
     */
    public static void checkInput(byte[] password, int passwordOption) throws DigipassSdkException {
        if (passwordOption != 0 && passwordOption != 1) {
            throw new DigipassSdkException(-4026);
        }
        if (passwordOption == 1 && UtilitiesSDK.isNullOrEmpty(password)) {
            throw new DigipassSdkException(-4025);
        }
    }

    /**
     * The 16-byte storage key: PBKDF2-HMAC-SHA-256 of the password (empty without one) salted with
     * the serial number and the fingerprint, iterationNumber << iterationPower rounds (at least 1, at most
     * Integer.MAX_VALUE).
     */
    public static CryptoResult deriveKey(byte[] password, int passwordOption, DigipassDevice device, String fingerprint) {
        byte[] secret = passwordOption == 1 && password != null ? password : new byte[0];
        String saltText = device.settings.serialNumber + (fingerprint == null ? "" : fingerprint);
        long rounds = (long) Math.max(1, device.settings.iterationNumber) << Math.max(0, Math.min(device.settings.iterationPower, 16));
        int iterations = (int) Math.min(rounds, Integer.MAX_VALUE);
        UtilitiesSDKCryptoResponse response = UtilitiesSDK.deriveKey((byte) 3, secret, saltText.getBytes(StandardCharsets.UTF_8), iterations, 16);
        return new CryptoResult(response.getReturnCode(), response.getOutputData());
    }

    /**
     * Keeps the storage key for the device (state.cachedKey) and, when a vector and an output are
     * given, decrypts the 16 bytes of the vector at vectorOffset under it (AES-CBC, as activation
     * stores them) into output at outputOffset.
     */
    public static void applyVector(DigipassDevice device, byte[] vector, int vectorOffset, byte[] output, int outputOffset, byte[] key, byte[] iv) {
        device.state.cachedKey = key == null ? null : key.clone();
        if (vector != null && output != null && key != null) {
            byte[] block = new byte[16];
            System.arraycopy(vector, vectorOffset, block, 0, 16);
            byte[] plain = UtilitiesSDK.decrypt((byte) 3, (byte) 2, key, iv, block).getOutputData();
            if (plain != null) {
                System.arraycopy(plain, 0, output, outputOffset, 16);
                UtilitiesSDK.resetBytesArray(plain);
            }
        }
    }

    /** The device's dynamic vector in hex. */
    public static String serializeDevice(DigipassDevice device) {
        return UtilitiesSDK.bytesToHexa(DeviceSerializer.toBytes(device));
    }

    /**
     * An 8-byte tag (HMAC-SHA-256 under the key parts over the serialized device and the body),
     * then the body, padded (PKCS#7) to whole 16-byte blocks.
     */
    public static byte[] buildEncryptedPayload(byte[] serializedDevice, DigipassDevice device, String body, String keyPartsHex) {
        byte[] bodyBytes = UtilitiesSDK.hexaToBytes(body == null ? "" : body);
        byte[] signed = new byte[serializedDevice.length + bodyBytes.length];
        System.arraycopy(serializedDevice, 0, signed, 0, serializedDevice.length);
        System.arraycopy(bodyBytes, 0, signed, serializedDevice.length, bodyBytes.length);
        byte[] mac = UtilitiesSDK.hmac((byte) 3, signed, UtilitiesSDK.hexaToBytes(keyPartsHex)).getOutputData();
        int length = 8 + bodyBytes.length;
        int padding = 16 - length % 16;
        byte[] out = new byte[length + padding];
        System.arraycopy(mac, 0, out, 0, 8);
        System.arraycopy(bodyBytes, 0, out, 8, bodyBytes.length);
        for (int i = length; i < out.length; i++) {
            out[i] = (byte) padding;
        }
        UtilitiesSDK.resetBytesArray(signed);
        UtilitiesSDK.resetBytesArray(mac);
        return out;
    }
}
