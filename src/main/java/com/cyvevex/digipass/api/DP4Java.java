package com.cyvevex.digipass.api;

import java.security.MessageDigest;
import java.util.Arrays;

/**
 * The Digipass engine's PIN functions. The PIN lives in the dynamic vector (dv, 56 bytes) as a
 * salted SHA-256 of its digits: dv[2..33] the hash, dv[34..41] the salt, dv[54] the tries left,
 * dv[1] the result of the last check (0 right, 1 wrong, 2 locked). pinConfig[26] gives the number
 * of tries (3 when 0). PINs are passed with their length in byte 0 (VDS_Utils.DigitsToBytesLngIn0).
 */
public class DP4Java {

    public static final int HASH_OFFSET = 2;
    public static final int SALT_OFFSET = 34;
    public static final int SALT_LENGTH = 8;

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

    public static boolean hasPin(byte[] dv) {
        for (int i = HASH_OFFSET; i < HASH_OFFSET + 32; i++) {
            if (dv[i] != 0) {
                return true;
            }
        }
        return false;
    }

    public static boolean matches(byte[] dv, byte[] lengthPrefixedPin) {
        return MessageDigest.isEqual(pinHash(dv, lengthPrefixedPin), Arrays.copyOfRange(dv, HASH_OFFSET, HASH_OFFSET + 32));
    }

    /** Counts a wrong PIN: one try less, locked at none. */
    public static void recordFailure(byte[] dv) {
        if (dv[54] > 0) {
            dv[54]--;
        }
        dv[1] = (byte) (dv[54] <= 0 ? 0x02 : 0x01);
    }

    /**
     * Checks the PIN. On success the tries are reset, dv[1] = 0 and calcpin (when given) is
     * filled with a key derived from the PIN and the salt; otherwise a try is counted.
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
        dv[1] = 0;
        dv[54] = (byte) maxTries(pinConfig);
        if (calcpin != null) {
            byte[] key = pinHash(dv, pinBytes);
            try {
                key = MessageDigest.getInstance("SHA-256").digest(key);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.arraycopy(key, 0, calcpin, 0, Math.min(key.length, calcpin.length));
        }
        return true;
    }

    /**
     * Sets a new PIN. The first PIN is set without the old one; afterwards the old PIN must
     * match (-101 when wrong, -105 when locked). Returns 0 on success; buffer (when given) gets
     * the new salt.
     */
    public int vdsSetNewPIN(byte[] pinConfig, byte[] dv, byte[] oldpin, byte[] newpin, byte[] buffer) {
        if (newpin == null || newpin.length == 0 || (newpin[0] & 0xFF) < (pinConfig[24] & 0xFF)) {
            return -114;
        }
        if (hasPin(dv)) {
            if (dv[54] <= 0 && dv[1] == 0x02) {
                return -105;
            }
            if (oldpin == null || !matches(dv, oldpin)) {
                recordFailure(dv);
                return dv[1] == 0x02 ? -105 : -101;
            }
        }
        byte[] salt = new byte[SALT_LENGTH];
        new java.security.SecureRandom().nextBytes(salt);
        System.arraycopy(salt, 0, dv, SALT_OFFSET, SALT_LENGTH);
        System.arraycopy(pinHash(dv, newpin), 0, dv, HASH_OFFSET, 32);
        dv[1] = 0;
        dv[54] = (byte) maxTries(pinConfig);
        if (buffer != null) {
            System.arraycopy(salt, 0, buffer, 0, Math.min(salt.length, buffer.length));
        }
        return 0;
    }
}
