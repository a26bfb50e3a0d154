/*
 * Drives one client and one server object through a full exchange. The verifier is derived from
 * salt, identity and password, each side publishes its public value, and both compute a key from
 * the other's value and their own secret. The server then checks the client's evidence message,
 * and the client checks the server's reply. Every call gets the same group, generator and byte 3,
 * so the two sides differ only in what secret each holds.
 */
package com.cyvevex.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDKCryptoResponse;
import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDKException;
import com.cyvevex.digipass.sdk.utils.utilities.srp.SRP6VascoClient;
import com.cyvevex.digipass.sdk.utils.utilities.srp.SRP6VascoServer;
import com.cyvevex.digipass.sdk.utils.utilities.srp.SRP6VascoUtils;
import com.cyvevex.dsapp.client.constants.SrpGroupParams;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** SRP-6a through the SDK's client and server: one session key, evidence messages that check. */
public class Srp6AgreementTest {

    /**
     * The same prime and generator go to calculateV and to both init calls; the first test's
     * single expected key depends on that.
     */
    static final BigInteger N = SrpGroupParams.PRIME;
    static final BigInteger G = SrpGroupParams.GENERATOR;
    /**
     * One fixed salt is used for the verifier, the client's key and both evidence calls.
     */
    static final byte[] SALT = "0123456789abcdef".getBytes(StandardCharsets.US_ASCII);
    static final byte[] ID = "user0001".getBytes(StandardCharsets.US_ASCII);

    @Test
    public void clientAndServerAgreeOnOneSessionKey() throws Exception {
        byte[] password = "secret-pass".getBytes(StandardCharsets.US_ASCII);
        // Only this verifier reaches the server; the password itself is given to the client alone.
        BigInteger v = SRP6VascoUtils.calculateV((byte) 3, N, G, SALT, ID, password);

        SRP6VascoClient client = new SRP6VascoClient();
        // init comes before generateClientCredentials; the last test shows that calling it without
        // init throws.
        client.init(N, G, (byte) 3, SrpGroupParams.RANDOM);
        SRP6VascoServer server = new SRP6VascoServer();
        server.init(N, G, v, (byte) 3, SrpGroupParams.RANDOM);

        // Each object keeps its private value, which getPrivA and getPrivB read back below.
        BigInteger A = client.generateClientCredentials();
        BigInteger B = server.generateServerCredentials();

        // The client needs its password, salt and identity to reach the key, while the server
        // needs only B, its own b and A, since v was given at init.
        UtilitiesSDKCryptoResponse clientKey = client.calculateHashedSecret(B, A, client.getPrivA(), SALT, ID, password);
        UtilitiesSDKCryptoResponse serverKey = server.calculateHashedSecret(B, server.getPrivB(), A);
        assertEquals(0, clientKey.getReturnCode());
        assertEquals(0, serverKey.getReturnCode());
        // A 32-byte key; the next line checks that both sides produced the same bytes.
        assertEquals(32, clientKey.getOutputData().length);
        assertArrayEquals(clientKey.getOutputData(), serverKey.getOutputData());

        byte[] K = clientKey.getOutputData();
        // The evidence helper takes identity before salt, while the server's verify below takes
        // salt before identity.
        byte[] m1 = SRP6VascoUtils.calculateClientEvidenceMessage((byte) 3, N, G, A, B, K, ID, SALT).getOutputData();
        assertTrue(server.verifyClientEvidenceMessage(m1, A, B, K, SALT, ID));
        byte[] m2 = SRP6VascoUtils.calculateServerEvidenceMessage((byte) 3, m1, A, K).getOutputData();
        assertTrue(client.verifyServerEvidenceMessage(m2, m1, A, K));
    }

    @Test
    public void wrongPasswordGivesAnotherKeyAndFailsEvidence() throws Exception {
        // The verifier is built from one password, and the client below is given another.
        BigInteger v = SRP6VascoUtils.calculateV((byte) 3, N, G, SALT, ID, "right-pass".getBytes(StandardCharsets.US_ASCII));
        SRP6VascoClient client = new SRP6VascoClient();
        client.init(N, G, (byte) 3, SrpGroupParams.RANDOM);
        SRP6VascoServer server = new SRP6VascoServer();
        server.init(N, G, v, (byte) 3, SrpGroupParams.RANDOM);
        BigInteger A = client.generateClientCredentials();
        BigInteger B = server.generateServerCredentials();

        byte[] clientK = client.calculateHashedSecret(B, A, client.getPrivA(), SALT, ID, "wrong-pass".getBytes(StandardCharsets.US_ASCII)).getOutputData();
        byte[] serverK = server.calculateHashedSecret(B, server.getPrivB(), A).getOutputData();
        assertFalse(java.util.Arrays.equals(clientK, serverK));
        byte[] m1 = SRP6VascoUtils.calculateClientEvidenceMessage((byte) 3, N, G, A, B, clientK, ID, SALT).getOutputData();
        // The server checks with its own key, which differs from the key m1 was made with, so the
        // check must fail.
        assertFalse(server.verifyClientEvidenceMessage(m1, A, B, serverK, SALT, ID));
    }

    @Test
    public void uninitialisedClientIsRefused() {
        try {
            new SRP6VascoClient().generateClientCredentials();
        } catch (UtilitiesSDKException e) {
            // The exact code is asserted, so any other UtilitiesSDKException fails the test here.
            assertEquals(-4259, e.getReturnErrorCode());
            return;
        }
        // Reached only if no exception was thrown.
        throw new AssertionError("expected -4259");
    }
}
