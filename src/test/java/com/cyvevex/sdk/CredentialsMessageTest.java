package com.cyvevex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.cyvevex.message.client.CredentialsData;
import com.cyvevex.message.client.SecureMessagingSDKClient;
import com.cyvevex.message.exception.SecureMessagingSDKException;

import org.junit.Test;

/** A credentials message is split into type and its four fields; trailing data is refused. */
public class CredentialsMessageTest {

    @Test
    public void credentialsParsedAndTrailingDataRefused() throws Exception {
        // type 07, username "AB", password "1", no email, domain "x"
        CredentialsData c = SecureMessagingSDKClient.parseCredentialsMessage("07" + "044142" + "0231" + "00" + "0278");
        assertEquals(7, c.type);
        assertEquals("AB", c.username);
        assertEquals("1", c.password);
        assertEquals("", c.email);
        assertEquals("x", c.domain);
        try {
            SecureMessagingSDKClient.parseCredentialsMessage("07" + "044142" + "0231" + "00" + "0278" + "00");
            fail();
        } catch (SecureMessagingSDKException e) {
            assertEquals(-4836, e.getErrorCode());
        }
    }
}
