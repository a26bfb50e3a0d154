/*
 * Plays issuer and checker around the device. An activation code is built from KEY and SERIAL, a
 * device over in-memory storage is activated with it, and its time-step OTPs must equal ones the
 * test computes from the same code. The second test changes one digit and expects activation to be
 * refused and the device to stay unusable.
 */
package com.cyvevex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.cyvevex.digipass.managers.IVDS_Storage;
import com.cyvevex.digipass.managers.VDS_ApplicationError;
import com.cyvevex.digipass.managers.VDS_ApplicationManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

/** A device activated through VDS_ApplicationManager gives time-step OTPs a checker with the same secret agrees with. */
public class ActivationOtpTest {

    static final byte[] KEY = "0123456789abcdef".getBytes();
    static final byte[] SERIAL = {1, 2, 3, 4, 5, 6, 7, 0};

    static byte[] des3(byte[] in) throws Exception {
        Cipher c = Cipher.getInstance("DESede/ECB/NoPadding");
        // The 16-byte key becomes 24 bytes with its first 8 bytes repeated at the end, the two-key
        // form of triple DES. NoPadding needs input in whole 8-byte blocks, and every caller here
        // passes exactly 8 bytes.
        byte[] k = Arrays.copyOf(KEY, 24);
        System.arraycopy(KEY, 0, k, 16, 8);
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(k, "DESede"));
        return c.doFinal(in);
    }

    /** Issuer side: 6 random bytes and 2 check bytes, as 20 decimal digits. */
    static String activationCode(byte first) throws Exception {
        byte[] code = {first, 7, 7, 7, 7, 7, 0, 0};
        byte[] in = SERIAL.clone();
        // Only the first 6 bytes are mixed with the serial before encryption; the first two bytes
        // of the result then become the code's last two bytes.
        for (int i = 0; i < 6; i++) in[i] ^= code[i];
        byte[] mac = des3(in);
        code[6] = mac[0];
        code[7] = mac[1];
        // Each half is read as an unsigned 32-bit number; the long mask on the top byte keeps a
        // byte of 0x80 or more from making it negative. With first = 1, hi = 0x01070707 =
        // 17237767, printed as "0017237767".
        long hi = ((code[0] & 0xFFL) << 24) | ((code[1] & 0xFF) << 16) | ((code[2] & 0xFF) << 8) | (code[3] & 0xFF);
        long lo = ((code[4] & 0xFFL) << 24) | ((code[5] & 0xFF) << 16) | ((code[6] & 0xFF) << 8) | (code[7] & 0xFF);
        return String.format("%010d%010d", hi, lo);
    }

    /** Checker side: the same secret (3DES of the code and of code XOR serial), HMAC-SHA1 of the 32 s step. */
    static String checkerOtp(byte[] code, long time) throws Exception {
        byte[] x = code.clone();
        for (int i = 0; i < 8; i++) x[i] ^= SERIAL[i];
        byte[] secret = Arrays.copyOf(des3(code), 16);
        System.arraycopy(des3(x), 0, secret, 8, 8);
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(secret, "HmacSHA1"));
        byte[] h = mac.doFinal(java.nio.ByteBuffer.allocate(8).putLong(time / 32).array());
        // The low 4 bits of the last hash byte pick an offset from 0 to 15, so the four bytes read
        // end at index 18 at most. Masking the first byte with 0x7F keeps the number non-negative
        // before it is taken modulo 100000000 and padded to 8 digits.
        int o = h[19] & 0x0F;
        int bin = ((h[o] & 0x7F) << 24) | ((h[o + 1] & 0xFF) << 16) | ((h[o + 2] & 0xFF) << 8) | (h[o + 3] & 0xFF);
        return String.format("%08d", bin % 100000000);
    }

    static VDS_ApplicationManager device() {
        HashMap<String, byte[]> saved = new HashMap<>();
        saved.put("dv", new byte[56]);
        // setBytes keeps a clone, so later changes to the array handed over do not touch the
        // stored copy; update and write do nothing.
        return new VDS_ApplicationManager(new IVDS_Storage() {
            public void update() { }
            public byte[] getBytes(String name) { return saved.get(name); }
            public void setBytes(String name, byte[] value) { saved.put(name, value.clone()); }
            public void write() { }
        });
    }

    static Hashtable<String, Object> activation(String acode) {
        byte[] sv = new byte[56];
        System.arraycopy(KEY, 0, sv, 5, 16);
        sv[22] = (byte) 0xD2;  // basic, one activation code
        sv[23] = 1;            // numeric PIN
        sv[24] = 4;            // minimum length
        sv[26] = 3;            // PIN tries
        sv[38] = 1;            // application 1 on
        sv[43] = 8;            // digits
        sv[44] = 2;            // 8 << 2 = 32 s step
        Hashtable<String, Object> data = new Hashtable<>();
        data.put("sv", sv);
        data.put("sns", "1234567");
        data.put("acode1", acode);
        data.put("PIN", "2580");
        return data;
    }

    @Test
    public void activatedDeviceGivesTimeStepOtps() throws Exception {
        String acode = activationCode((byte) 1);
        VDS_ApplicationManager device = device();
        assertEquals(0, device.runActivate(activation(acode)).getErrorCode());
        assertTrue(device.isActivated());
        assertEquals("1234567", device.getDPSerialNumber());

        // 1797000000 is already a multiple of 32, so t0 is the first second of step 56156250: t0 +
        // 31 stays in that step and t0 + 32 starts the next.
        long t0 = 1_797_000_000L / 32 * 32;
        String otp = device.runAppli1("2580", t0).getOutput().getDpResponse();
        assertEquals(8, otp.length());
        assertEquals(otp, device.runAppli1("2580", t0 + 31).getOutput().getDpResponse());
        String next = device.runAppli1("2580", t0 + 32).getOutput().getDpResponse();
        assertNotEquals(otp, next);

        byte[] code = com.cyvevex.digipass.util.VDS_Utils.from_20DEC_2_To_8Bytes(acode);
        assertEquals(checkerOtp(code, t0), otp);
        assertEquals(checkerOtp(code, t0 + 32), next);

        // A wrong PIN is refused with -101 and uses one of the 3 tries set in sv[26], leaving 2.
        VDS_ApplicationError wrong = device.runAppli1("0000", t0);
        assertEquals(-101, wrong.getErrorCode());
        assertEquals(2, wrong.getAttemptsLeft());
    }

    @Test
    public void wrongActivationCodeRefused() throws Exception {
        String acode = activationCode((byte) 1);
        // Only the last digit differs from a valid code; the refused activation still uses a try,
        // leaving 2.
        String bad = acode.substring(0, 19) + (acode.charAt(19) == '0' ? '1' : '0');
        VDS_ApplicationManager device = device();
        VDS_ApplicationError refused = device.runActivate(activation(bad));
        assertEquals(-2008, refused.getErrorCode());
        assertEquals(2, refused.getAttemptsLeft());
        assertEquals(-40, device.runAppli1("2580", 0).getErrorCode());  // not activated
    }
}
