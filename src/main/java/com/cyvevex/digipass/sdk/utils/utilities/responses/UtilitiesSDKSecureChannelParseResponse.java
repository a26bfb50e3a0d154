package com.cyvevex.digipass.sdk.utils.utilities.responses;

import com.cyvevex.digipass.sdk.utils.utilities.sc.UtilitiesSDKSecureChannelMessage;

/**
 * Result of parsing a secure channel message: return code and the parsed message.
 */
public class UtilitiesSDKSecureChannelParseResponse {

    public int returnCode;
    public UtilitiesSDKSecureChannelMessage message;
    public Throwable cause;

    public UtilitiesSDKSecureChannelParseResponse(int returnCode) {
        this.returnCode = returnCode;
    }

    public UtilitiesSDKSecureChannelParseResponse(int returnCode, UtilitiesSDKSecureChannelMessage message) {
        this.returnCode = returnCode;
        this.message = message;
    }

    public UtilitiesSDKSecureChannelParseResponse(int returnCode, Throwable cause) {
        this.returnCode = returnCode;
        this.cause = cause;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public UtilitiesSDKSecureChannelMessage getMessage() {
        return message;
    }

    public Throwable getCause() {
        return cause;
    }
}
