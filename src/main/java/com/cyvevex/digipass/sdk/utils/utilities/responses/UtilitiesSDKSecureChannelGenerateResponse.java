package com.cyvevex.digipass.sdk.utils.utilities.responses;

/**
 * Result of generating a secure channel message: return code and the message string.
 */
public class UtilitiesSDKSecureChannelGenerateResponse {

    public int returnCode;
    public String message;
    public Throwable cause;

    public UtilitiesSDKSecureChannelGenerateResponse(int returnCode) {
        this.returnCode = returnCode;
    }

    public UtilitiesSDKSecureChannelGenerateResponse(int returnCode, String message) {
        this.returnCode = returnCode;
        this.message = message;
    }

    public UtilitiesSDKSecureChannelGenerateResponse(int returnCode, Throwable cause) {
        this.returnCode = returnCode;
        this.cause = cause;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public String getMessage() {
        return message;
    }

    public Throwable getCause() {
        return cause;
    }
}
