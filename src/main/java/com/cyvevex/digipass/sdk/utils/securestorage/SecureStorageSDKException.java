package com.cyvevex.digipass.sdk.utils.securestorage;

/**
 * Error of the secure storage, carrying one of its negative error codes (-43xx).
 */
public class SecureStorageSDKException extends Exception {

    public final int errorCode;

    public SecureStorageSDKException(int errorCode) {
        super("Secure storage error " + errorCode);
        this.errorCode = errorCode;
    }

    public SecureStorageSDKException(int errorCode, Throwable cause) {
        super("Secure storage error " + errorCode, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
