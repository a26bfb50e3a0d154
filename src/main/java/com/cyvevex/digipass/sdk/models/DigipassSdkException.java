/*
 * Wraps an integer error code in a checked exception; the constructor sets the code and the getter
 * reads it back.
 */
package com.cyvevex.digipass.sdk.models;

public final class DigipassSdkException extends Exception {

    public int errorCode;

    public DigipassSdkException(final int code) {
        this.errorCode = code;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }
}
