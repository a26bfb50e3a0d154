package com.cyvevex.digipass.api;

import com.cyvevex.digipass.util.VDS_Crypto;
import com.cyvevex.digipass.util.VDS_Utils;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The Digipass engine: PIN, activation and one-time passwords over the static vector (sv) and
 * the dynamic vector (dv, 56 bytes):
 * dv[0] format (1 once activation started), dv[1] status (0 not activated, 1 activated or last
 * PIN wrong, 2 PIN locked), dv[2..8] serial digits, dv[9] activation tries left, dv[10..25] the
 * device secret encrypted (3DES) under the PIN key, dv[26..33] PIN salt, dv[34..41] PIN check
 * (SHA-256 of salt and PIN digits, cut), dv[42..45] / dv[46..49] counters of applications 1 / 2,
 * dv[50..53] check value of the secret, dv[54] PIN tries left (pinConfig[26], 3 when 0).
 * The PIN key is SHA-256 of the full PIN hash; PINs are passed with their length in byte 0
 * (VDS_Utils.DigitsToBytesLngIn0).
 * Activation: sv[5..20] is the activation key K (two-key 3DES); each activation code (20
 * decimal digits, 8 bytes) is 6 random bytes and 2 check bytes (3DES_K of the serial block XOR
 * the random bytes). The secret is 3DES_K(code 1) and 3DES_K(code 2), or of code 1 XOR the
 * serial block when there is one code. OTP: HMAC-SHA1(secret, time / step [, challenge]),
 * truncated as in RFC 4226 to the application's digits.
 */
public class DP4Java {

    public static final int SERIAL_OFFSET = 2;
    public static final int SERIAL_LENGTH = 7;
    public static final int SECRET_OFFSET = 10;
    public static final int SALT_OFFSET = 26;
    public static final int SALT_LENGTH = 8;
    public static final int CHECK_OFFSET = 34;
    public static final int CHECK_LENGTH = 8;
    public static final int KCV_OFFSET = 50;
    public static final int MAX_ACTIVATION_TRIES = 3;

    public static int maxTries(byte[] pinConfig) {
        int tries = pinConfig.length > 26 ? pinConfig[26] & 0xFF : 0;
        return tries == 0 ? 3 : Math.min(tries, 127);
    }

    public static byte[] pinHash(byte[] dv, byte[] lengthPrefixedPin) {
        try {
            int length = Math.max(0, Math.min(lengthPrefixedPin[0] & 0xFF, lengthPrefixedPin.length - 1));
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(dv, SALT_OFFSET, SALT_LENGTH);
            digest.update(lengthPrefixedPin, 1, length);
            return digest.digest();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The 16-byte key the secret is kept under, from the PIN. */
    public static byte[] pinKey(byte[] dv, byte[] lengthPrefixedPin) {
        try {
            return Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(pinHash(dv, lengthPrefixedPin)), 16);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean hasPin(byte[] dv) {
        return !isZero(dv, CHECK_OFFSET, CHECK_LENGTH);
    }

    /** Activated once a secret check value is set. */
    public static boolean hasSecret(byte[] dv) {
        return !isZero(dv, KCV_OFFSET, 4);
    }

    static boolean isZero(byte[] b, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            if (b[i] != 0) {
                return false;
            }
        }
        return true;
    }

    public static boolean matches(byte[] dv, byte[] lengthPrefixedPin) {
        return MessageDigest.isEqual(Arrays.copyOf(pinHash(dv, lengthPrefixedPin), CHECK_LENGTH),
                Arrays.copyOfRange(dv, CHECK_OFFSET, CHECK_OFFSET + CHECK_LENGTH));
    }

    /** Counts a wrong PIN: one try less, locked at none. */
    public static void recordFailure(byte[] dv) {
        if (dv[54] > 0) {
            dv[54]--;
        }
        dv[1] = (byte) (dv[54] <= 0 ? 0x02 : 0x01);
    }

    static byte[] des3(boolean encrypt, byte[] key, byte[] data) {
        return VDS_Crypto.vdsDESCipher((byte) (encrypt ? 9 : 8), key, data, null);
    }

    static byte[] kcv(byte[] secret) {
        return Arrays.copyOf(des3(true, secret, new byte[8]), 4);
    }

    /** The secret decrypted with the PIN key, or null when the check value does not match. */
    static byte[] secret(byte[] dv, byte[] pinKey) {
        if (pinKey == null || pinKey.length < 16) {
            return null;
        }
        byte[] secret = des3(false, pinKey, Arrays.copyOfRange(dv, SECRET_OFFSET, SECRET_OFFSET + 16));
        return Arrays.equals(kcv(secret), Arrays.copyOfRange(dv, KCV_OFFSET, KCV_OFFSET + 4)) ? secret : null;
    }

    static void storeSecret(byte[] dv, byte[] pinKey, byte[] secret) {
        System.arraycopy(des3(true, pinKey, secret), 0, dv, SECRET_OFFSET, 16);
        System.arraycopy(kcv(secret), 0, dv, KCV_OFFSET, 4);
    }

    /**
     * Checks the PIN. On success the tries are reset, dv[1] is 1 when activated (else 0) and
     * calcpin (when given) is filled with the PIN key; otherwise a try is counted.
     */
    public boolean vdsPINManagement(byte[] pinConfig, byte[] dv, byte[] pinBytes, byte[] calcpin) {
        if (!hasPin(dv) || dv[54] <= 0 && dv[1] == 0x02) {
            dv[1] = (byte) (hasPin(dv) ? 0x02 : 0x01);
            return false;
        }
        if (!matches(dv, pinBytes)) {
            recordFailure(dv);
            return false;
        }
        dv[1] = (byte) (hasSecret(dv) ? 0x01 : 0x00);
        dv[54] = (byte) maxTries(pinConfig);
        if (calcpin != null) {
            byte[] key = pinKey(dv, pinBytes);
            System.arraycopy(key, 0, calcpin, 0, Math.min(key.length, calcpin.length));
        }
        return true;
    }

    /**
     * Sets a new PIN. The first PIN is set without the old one; afterwards the old PIN must
     * match (-101 when wrong, -105 when locked). An activated secret is kept under the new PIN
     * key. Returns 0 on success; buffer (when given) gets the new PIN key.
     */
    public int vdsSetNewPIN(byte[] pinConfig, byte[] dv, byte[] oldpin, byte[] newpin, byte[] buffer) {
        if (newpin == null || newpin.length == 0 || (newpin[0] & 0xFF) < (pinConfig[24] & 0xFF)) {
            return -114;
        }
        byte[] secret = null;
        if (hasPin(dv)) {
            if (dv[54] <= 0 && dv[1] == 0x02) {
                return -105;
            }
            if (oldpin == null || !matches(dv, oldpin)) {
                recordFailure(dv);
                return dv[1] == 0x02 ? -105 : -101;
            }
            if (hasSecret(dv)) {
                secret = secret(dv, pinKey(dv, oldpin));
                if (secret == null) {
                    return -42;
                }
            }
        }
        byte[] salt = new byte[SALT_LENGTH];
        new SecureRandom().nextBytes(salt);
        System.arraycopy(salt, 0, dv, SALT_OFFSET, SALT_LENGTH);
        System.arraycopy(pinHash(dv, newpin), 0, dv, CHECK_OFFSET, CHECK_LENGTH);
        byte[] key = pinKey(dv, newpin);
        if (secret != null) {
            storeSecret(dv, key, secret);
        }
        dv[1] = (byte) (hasSecret(dv) ? 0x01 : 0x00);
        dv[54] = (byte) maxTries(pinConfig);
        if (buffer != null) {
            System.arraycopy(key, 0, buffer, 0, Math.min(key.length, buffer.length));
        }
        return 0;
    }

    /** Stores the serial digits (the first 7 characters) in dv[2..8]. */
    public void setDPSerNumb(String serial, byte[] dv) {
        for (int i = 0; i < SERIAL_LENGTH && i < serial.length(); i++) {
            dv[SERIAL_OFFSET + i] = (byte) Math.max(0, Character.digit(serial.charAt(i), 10));
        }
    }

    /** The serial digits kept in dv[2..8]. */
    public String getDPSerNumb(byte[] sv, byte[] dv) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < SERIAL_LENGTH; i++) {
            sb.append((char) ('0' + dv[SERIAL_OFFSET + i]));
        }
        return sb.toString();
    }

    /** High security activation: two activation codes (bit 0x20 of the activation type sv[22]). */
    public boolean isHighSecurity(byte[] sv) {
        return (sv[22] & 0x20) == 0x20;
    }

    public boolean isERCValid(String ercHex) {
        return VDS_Utils.isHexa(ercHex);
    }

    static byte[] serialBlock(byte[] dv) {
        return Arrays.copyOf(Arrays.copyOfRange(dv, SERIAL_OFFSET, SERIAL_OFFSET + SERIAL_LENGTH), 8);
    }

    static boolean codeChecks(byte[] key, byte[] serialBlock, byte[] code) {
        byte[] in = serialBlock.clone();
        for (int i = 0; i < 6; i++) {
            in[i] ^= code[i];
        }
        byte[] mac = des3(true, key, in);
        return mac[0] == code[6] && mac[1] == code[7];
    }

    /**
     * Activates: serial (7 digits) followed by one activation code of 20 digits (two when high
     * security). On success the secret is kept in dv under pinKey and dv[1] = 1. Returns 0, -3
     * when no activation tries are left, -4 for a wrong format, -8 for a wrong code (a try less),
     * -9 for an invalid ERC.
     */
    public int vdsActivate(byte[] sv, String serial, byte[] pinKey, byte[] dv, String ercHex) {
        if (ercHex != null && !isERCValid(ercHex)) {
            return -9;
        }
        if (dv[0] == 0) {
            dv[0] = 1;
            dv[9] = MAX_ACTIVATION_TRIES;
        }
        if (dv[9] <= 0) {
            return -3;
        }
        int codes = isHighSecurity(sv) ? 2 : 1;
        if (serial == null || serial.length() != SERIAL_LENGTH + 20 * codes || !VDS_Utils.isDec(serial)) {
            return -4;
        }
        setDPSerNumb(serial, dv);
        byte[] key = Arrays.copyOfRange(sv, 5, 21);
        byte[] block = serialBlock(dv);
        byte[] code1 = VDS_Utils.from_20DEC_2_To_8Bytes(serial.substring(7, 27));
        byte[] code2 = codes == 2 ? VDS_Utils.from_20DEC_2_To_8Bytes(serial.substring(27, 47)) : null;
        if (!codeChecks(key, block, code1) || code2 != null && !codeChecks(key, block, code2)) {
            dv[9]--;
            return -8;
        }
        if (code2 == null) {
            code2 = code1.clone();
            for (int i = 0; i < 8; i++) {
                code2[i] ^= block[i];
            }
        }
        byte[] secret = new byte[16];
        System.arraycopy(des3(true, key, code1), 0, secret, 0, 8);
        System.arraycopy(des3(true, key, code2), 0, secret, 8, 8);
        storeSecret(dv, pinKey, secret);
        Arrays.fill(dv, 42, 50, (byte) 0);
        dv[9] = MAX_ACTIVATION_TRIES;
        dv[1] = 0x01;
        return 0;
    }

    /** One-time password of application 1 for the time (seconds) and optional challenge. */
    public DigipassOutput vdsGenPassword(byte[] sv, byte[] dv, byte[] challenge, byte[] pinKey, long time) {
        return generate(sv, dv, 1, challenge, pinKey, time);
    }

    /** Signature of application 2 over the challenge at the time (seconds). */
    public DigipassOutput vdsGenSignature(byte[] sv, byte[] dv, byte[] challenge, byte[] pinKey, long time) {
        return generate(sv, dv, 2, challenge, pinKey, time);
    }

    DigipassOutput generate(byte[] sv, byte[] dv, int app, byte[] challenge, byte[] pinKey, long time) {
        if (dv[1] != 0x01) {
            return new DigipassOutput(-40);
        }
        int base = VDS_Utils.appOffset(app);
        if (sv[base] == 0) {
            return new DigipassOutput(-41);
        }
        byte[] secret = secret(dv, pinKey);
        if (secret == null) {
            return new DigipassOutput(-42);
        }
        long step = 8L << (sv[base + 6] & 0x0F);
        long t = time / step;
        byte[] h;
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret, "HmacSHA1"));
            for (int i = 7; i >= 0; i--) {
                mac.update((byte) (t >>> (8 * i)));
            }
            if (challenge != null) {
                mac.update(challenge);
            }
            h = mac.doFinal();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        int offset = h[19] & 0x0F;
        long bin = ((h[offset] & 0x7F) << 24) | ((h[offset + 1] & 0xFF) << 16) | ((h[offset + 2] & 0xFF) << 8) | (h[offset + 3] & 0xFF);
        int digits = sv[base + 5];
        StringBuilder otp = new StringBuilder(Long.toString(bin % (long) Math.pow(10, digits)));
        while (otp.length() < digits) {
            otp.insert(0, '0');
        }
        int counter = app == 1 ? 42 : 46;
        for (int i = counter + 3; i >= counter && ++dv[i] == 0; i--) {
        }
        return new DigipassOutput(otp.toString(), null);
    }

    /** Text of an error code (manager codes offset by 2000 give the same text). */
    public String vdsGetErrorText(int errorCode) {
        int code = errorCode % 2000;
        if (code <= -24 && code >= -33 && code != -32) {
            return "Wrong PIN settings in the static vector";
        }
        if (code <= -90 && code >= -94) {
            return "Activation type does not match the activation data";
        }
        switch (code) {
            case 0: return "OK";
            case -3: return "No activation tries left";
            case -4: return "Serial number or activation code has a wrong format";
            case -8: return "Wrong activation code";
            case -9: return "Invalid ERC";
            case -17: return "Activation data too long";
            case -18: return "Static vector has a wrong length";
            case -19: return "Data is not hexadecimal";
            case -20: return "Activation data has a wrong length";
            case -21: return "Wrong OTP length in the static vector";
            case -22: return "Wrong time step in the static vector";
            case -32: case -114: return "PIN too short";
            case -34: return "No static vector";
            case -35: return "No dynamic vector";
            case -40: return "Digipass not activated";
            case -41: return "Application not enabled";
            case -42: return "Secret check failed";
            case -101: return "Wrong PIN";
            case -102: return "PIN too weak";
            case -105: return "PIN locked";
            default: return "Unknown error " + errorCode;
        }
    }
}
