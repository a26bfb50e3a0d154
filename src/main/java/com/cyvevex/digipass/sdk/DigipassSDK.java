package com.cyvevex.digipass.sdk;

import com.cyvevex.digipass.sdk.obfuscated.DigipassDevice;
import com.cyvevex.digipass.sdk.responses.SecureChannelParseResponse;

/**
 * Entry point of the DIGIPASS SDK (only what the app calls).
 */
public final class DigipassSDK {

    private DigipassSDK() {
    }

    /** Parses a secure channel message (DigipassDevice.parseSecureChannel). */
    public static SecureChannelParseResponse parseSecureChannelMessage(String messageData) {
        return DigipassDevice.parseSecureChannel(messageData);
    }
}
