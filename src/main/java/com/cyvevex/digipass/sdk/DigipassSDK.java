package com.cyvevex.digipass.sdk;

import com.cyvevex.digipass.sdk.models.SecureChannelMessage;
import com.cyvevex.digipass.sdk.responses.SecureChannelParseResponse;
import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK;
import com.cyvevex.digipass.sdk.utils.utilities.responses.UtilitiesSDKSecureChannelParseResponse;
import com.cyvevex.digipass.sdk.utils.utilities.sc.UtilitiesSDKSecureChannelMessage;

/**
 * Entry point of the DIGIPASS SDK (only what the app calls).
 */
public final class DigipassSDK {

    private DigipassSDK() {
    }

    /**
     * Parses a secure channel message. The SDK's own parse step lives in
     * DigipassDevice.parseSecureChannel, which does not compile yet (its models are missing), so the
     * same mapping of UtilitiesSDK's result and return codes is done here.
     */
    public static SecureChannelParseResponse parseSecureChannelMessage(String messageData) {
        UtilitiesSDKSecureChannelParseResponse parseResponse = UtilitiesSDK.parseSecureChannelMessage(messageData);
        int returnCode = parseResponse.getReturnCode();
        if (returnCode == 0) {
            UtilitiesSDKSecureChannelMessage message = parseResponse.getMessage();
            SecureChannelMessage secureChannelMessage = new SecureChannelMessage();
            secureChannelMessage.authenticationTag = message.authenticationTag;
            secureChannelMessage.body = message.body;
            secureChannelMessage.encrypted = message.encrypted;
            secureChannelMessage.messageType = message.messageType;
            secureChannelMessage.nonce = message.nonce;
            secureChannelMessage.protectionType = message.protectionType;
            secureChannelMessage.protocolVersion = message.protocolVersion;
            secureChannelMessage.rawData = message.rawData;
            secureChannelMessage.serialNumber = message.serialNumber;
            return new SecureChannelParseResponse(0, secureChannelMessage);
        }
        if (returnCode == -4215) {
            return new SecureChannelParseResponse(-4069);
        }
        if (returnCode == -4214) {
            return new SecureChannelParseResponse(-4068);
        }
        if (returnCode == -4213) {
            return new SecureChannelParseResponse(-4067);
        }
        return new SecureChannelParseResponse(-4999, parseResponse.getCause());
    }
}
