/*
 * Builds one message with every field set, turns it into a string with the generator and parses
 * that string back through UtilitiesSDK, expecting each field unchanged. Malformed input must come
 * back as negative return codes, not as exceptions.
 */
package com.cyvevex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK;
import com.cyvevex.digipass.sdk.utils.utilities.responses.UtilitiesSDKSecureChannelGenerateResponse;
import com.cyvevex.digipass.sdk.utils.utilities.responses.UtilitiesSDKSecureChannelParseResponse;
import com.cyvevex.digipass.sdk.utils.utilities.sc.UtilitiesSDKSecureChannelMessage;
import com.cyvevex.digipass.sdk.utils.utilities.sc.UtilitiesSDKSecureChannelMessageGenerator;

import org.junit.Test;

/** A secure channel message generated and parsed back through the SDK's entry points. */
public class SecureChannelMessageTest {

    static UtilitiesSDKSecureChannelMessage message() {
        UtilitiesSDKSecureChannelMessage m = new UtilitiesSDKSecureChannelMessage();
        m.protocolVersion = 1;
        m.messageType = 2;
        m.protectionType = 1;
        m.serialNumber = "AB10001234";
        m.nonce = "0011223344556677";
        m.body = "DEADBEEF0102";
        m.authenticationTag = "8899AABBCCDDEEFF";
        return m;
    }

    @Test
    public void generatedMessageParsesBack() {
        UtilitiesSDKSecureChannelGenerateResponse gen = UtilitiesSDKSecureChannelMessageGenerator.generateSecureChannelMessage(message());
        assertEquals(0, gen.getReturnCode());
        // This message's string starts with "1081"; the last test parses that prefix on its own.
        assertTrue(gen.getMessage().startsWith("1081"));

        UtilitiesSDKSecureChannelParseResponse parsed = UtilitiesSDK.parseSecureChannelMessage(gen.getMessage());
        assertEquals(0, parsed.getReturnCode());
        UtilitiesSDKSecureChannelMessage m = parsed.getMessage();
        assertEquals(1, m.protocolVersion);
        assertEquals(2, m.messageType);
        assertEquals(1, m.protectionType);
        // message() never sets encrypted, yet it comes back true, so the parser sets it itself.
        assertTrue(m.encrypted);
        assertEquals("AB10001234", m.serialNumber);
        assertEquals("0011223344556677", m.nonce);
        assertEquals("DEADBEEF0102", m.body);
        assertEquals("8899AABBCCDDEEFF", m.authenticationTag);
    }

    @Test
    public void badInputComesBackAsErrorCodes() {
        UtilitiesSDKSecureChannelMessage m = message();
        // The nonce is cut from 16 to 8 hex characters, and the generator refuses it with -4223.
        m.nonce = "00112233";
        assertEquals(-4223, UtilitiesSDKSecureChannelMessageGenerator.generateSecureChannelMessage(m).getReturnCode());
        // Text that is not hex and the bare "1081" prefix fail with different codes, -4214 and
        // -4215.
        assertEquals(-4214, UtilitiesSDK.parseSecureChannelMessage("XYZ").getReturnCode());
        assertEquals(-4215, UtilitiesSDK.parseSecureChannelMessage("1081").getReturnCode());
    }
}
