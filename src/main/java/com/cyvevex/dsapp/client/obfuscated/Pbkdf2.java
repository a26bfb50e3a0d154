/*
 * Derives key bytes from a password and salt with HMAC-SHA256, one 32-byte block at a time. For
 * each block, the first MAC is keyed with the salt plus a 4-byte big-endian block index and takes
 * the password as its message. Each later MAC is keyed with the previous output, and the block is
 * the XOR of all iterationCount outputs. The blocks are concatenated and then cut to keyLength
 * bytes.
 */
package com.cyvevex.dsapp.client.obfuscated;

import bc.org.bouncycastle.crypto.digests.SHA256Digest;
import bc.org.bouncycastle.crypto.macs.HMac;
import bc.org.bouncycastle.crypto.params.KeyParameter;

public class Pbkdf2 {

    public static byte[] pbkdf2(byte[] password, byte[] salt, int iterationCount,
                                int keyLength) {
        int hashLen = 32;

        // how many steps do we need to take to create the derived key
        int derivedKeyLen = Math.max(keyLength, hashLen);
        // For keyLength 16 this is 16 - 31*32 = -976, which is below 32, so the result is cut to
        // 16 bytes.
        int intermCount = keyLength - (derivedKeyLen - 1) * hashLen;
        byte[] byts = new byte[derivedKeyLen * hashLen];
        int p = 0;
        // derivedKeyLen is the block count here: keyLength 16 gives max(16, 32) = 32 blocks, so
        // 1024 bytes are computed before truncation.
        for (int intermCountNo = 1; intermCountNo <= derivedKeyLen; intermCountNo++) {
            byte[] si = new byte [hashLen];
            // salt followed by the big-endian block index
            byte[] u = new byte[salt.length + 4];
            System.arraycopy(salt, 0, u, 0, salt.length);
            // Each byte cast keeps the low 8 bits, so these four bytes store the index big-endian;
            // index 1 gives 00 00 00 01.
            u[salt.length + 0] = (byte) (intermCountNo / (256 * 256 * 256));
            u[salt.length + 1] = (byte) (intermCountNo / (256 * 256));
            u[salt.length + 2] = (byte) (intermCountNo / (256));
            u[salt.length + 3] = (byte) (intermCountNo);

            for (int j = 0; j < iterationCount; j++) {
                SHA256Digest digest = new SHA256Digest();
                byte[] uNext = new byte[digest.getDigestSize()];
                HMac mac = new HMac(digest);
                mac.init(new KeyParameter(u));
                mac.update(password, 0, password.length);
                mac.doFinal(uNext, 0);

                for (int i = 0; i < hashLen; i++)
                    si[i] ^= uNext[i]; // xor

                u = uNext;
            }

            System.arraycopy(si, 0, byts, p, hashLen);
            p = p + hashLen;
        }

        // When this holds, only the first keyLength bytes are returned, so a request for 16 bytes
        // returns 16.
        if (intermCount < hashLen) { // we have read an extra block
            byte[] rgb1 = new byte[keyLength];
            System.arraycopy(byts, 0, rgb1, 0, keyLength);
            return rgb1;
        }
        return byts;
    }

}
