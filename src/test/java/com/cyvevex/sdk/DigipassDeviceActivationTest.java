package com.cyvevex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyvevex.digipass.sdk.obfuscated.DigipassDevice;
import com.cyvevex.digipass.sdk.responses.ActivationResponse;
import com.cyvevex.digipass.sdk.responses.DigipassPropertiesResponse;
import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

/** DigipassDevice.activate on a version 7 device: a code that decrypts to a DES key activates; another is refused. */
public class DigipassDeviceActivationTest {

    static final byte[] MASTER = "fedcba9876543210".getBytes();

    static byte[] staticVector() {
        byte[] sv = new byte[56];
        sv[1] = 7;
        System.arraycopy("000".getBytes(), 0, sv, 2, 3);
        System.arraycopy(MASTER, 0, sv, 5, 16);
        sv[22] = (byte) 0x92;  // basic, decimal code
        sv[26] = 3;
        sv[27] = 3;
        sv[38] = 1;
        sv[45] = 1;            // time based
        return sv;
    }

    /** Issuer side: the DES key (odd parity) encrypted under the master key with the serial's IV, as 20 digits. */
    static String code(byte[] key) throws Exception {
        byte[] s = "0001234567".getBytes();
        byte[] iv = {s[0], s[1], s[2], (byte) (s[3] + s[4]), (byte) (s[5] + s[6]), (byte) (s[7] + s[8]), s[8], s[9]};
        byte[] k = Arrays.copyOf(MASTER, 24);
        System.arraycopy(MASTER, 0, k, 16, 8);
        Cipher c = Cipher.getInstance("DESede/CBC/NoPadding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(k, "DESede"), new IvParameterSpec(iv));
        byte[] b = c.doFinal(key);
        long hi = ((b[0] & 0xFFL) << 24) | ((b[1] & 0xFF) << 16) | ((b[2] & 0xFF) << 8) | (b[3] & 0xFF);
        long lo = ((b[4] & 0xFFL) << 24) | ((b[5] & 0xFF) << 16) | ((b[6] & 0xFF) << 8) | (b[7] & 0xFF);
        return String.format("%010d%010d", hi, lo);
    }

    static ActivationResponse activate(String code) {
        return DigipassDevice.activate(UtilitiesSDK.bytesToHexa(staticVector()), "1234567", code, null, null,
                null, 0, new byte[16], true, false, null, null);
    }

    @Test
    public void activatesWithAValidCodeOnly() throws Exception {
        byte[] desKey = {0x01, 0x23, 0x45, 0x67, (byte) 0x89, (byte) 0xAB, (byte) 0xCD, (byte) 0xEF};
        ActivationResponse ok = activate(code(desKey));
        assertEquals(0, ok.getReturnCode());
        assertEquals(1, ok.status);
        DigipassPropertiesResponse props = DigipassDevice.getProperties(staticVector(), ok.dynamicVector, null);
        assertEquals(1, props.status);
        assertTrue(props.applications[0].enabled);

        desKey[7] = (byte) 0xEE;  // even parity: not a key the master key gave
        assertEquals(-4023, activate(code(desKey)).getReturnCode());
    }

    /** The storage key from a password in UTF-8: PBKDF2-HMAC-SHA-256 over the password's own bytes. */
    @Test
    public void derivesTheKeyFromThePasswordBytes() {
        byte[] password = "パスワード".getBytes(StandardCharsets.UTF_8);
        assertEquals("92E3936389C3C2F8EDDA1892071F8820", UtilitiesSDK.bytesToHexa(
                UtilitiesSDK.deriveKey((byte) 3, password, "salt".getBytes(), 1000, 16).getOutputData()));
    }
}
