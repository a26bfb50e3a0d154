package jp.co.solsanex.banking.shared.dataMigration.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.nio.charset.StandardCharsets;
import org.junit.Test;

/** The backup key file (I1, I2): the DB key encrypted under a key from the password comes back only with that key. */
public class EncryptDecryptManagerTest {

    @Test
    public void dbKeyRoundTripsOnlyWithItsKey() {
        byte[] key = SHAEncrypt.Encrypt("pass1234").substring(0, 32).getBytes(StandardCharsets.UTF_8);
        byte[] other = SHAEncrypt.Encrypt("pass9999").substring(0, 32).getBytes(StandardCharsets.UTF_8);
        String sealed = EncryptDecryptManager.encryptDBKey("db-key-0123456789", key);
        assertNotEquals("db-key-0123456789", sealed);
        assertEquals("db-key-0123456789", EncryptDecryptManager.decryptDBKey(sealed, key));
        assertNotEquals("db-key-0123456789", EncryptDecryptManager.decryptDBKey(sealed, other));
    }
}
