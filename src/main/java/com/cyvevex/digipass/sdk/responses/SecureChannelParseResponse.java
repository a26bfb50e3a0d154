package com.cyvevex.digipass.sdk.responses;

import com.cyvevex.digipass.sdk.models.SecureChannelMessage;

/**
 * Result of parsing a secure channel message: return code and the parsed message.
 */
public class SecureChannelParseResponse {

    public int returnCode;
    public SecureChannelMessage message;
    public Throwable cause;

    public SecureChannelParseResponse(int returnCode) {
        this.returnCode = returnCode;
    }

    public SecureChannelParseResponse(int returnCode, SecureChannelMessage message) {
        this.returnCode = returnCode;
        this.message = message;
    }

    public SecureChannelParseResponse(int returnCode, Throwable cause) {
        this.returnCode = returnCode;
        this.cause = cause;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public SecureChannelMessage getMessage() {
        return message;
    }
}
