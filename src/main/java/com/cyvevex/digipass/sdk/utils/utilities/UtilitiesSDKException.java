package com.cyvevex.digipass.sdk.utils.utilities;

/**
 * Error of the utilities SDK, carrying one of its negative return codes (-42xx).
 */
public class UtilitiesSDKException extends Exception {

    public final int returnErrorCode;

    public UtilitiesSDKException(int returnErrorCode) {
        super("Utilities SDK error " + returnErrorCode);
        this.returnErrorCode = returnErrorCode;
    }

    public UtilitiesSDKException(int returnErrorCode, Throwable cause) {
        super("Utilities SDK error " + returnErrorCode, cause);
        this.returnErrorCode = returnErrorCode;
    }

    public int getReturnErrorCode() {
        return returnErrorCode;
    }
}
