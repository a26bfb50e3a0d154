package com.cyvevex.digipass.sdk.utils.clientscore;

/**
 * Exception class to deal with exceptions encountered during the client score generation.<br>
 * The getCause method provides further details about the exception.
 *
 */
public class ClientScoreSDKException extends Exception {
    /**
     * The cause is kept in this field rather than passed to the superclass, and getCause below
     * reads it from here.
     */
    public Throwable cause;
    public int errorCode;

    /**
     * This constructor build a ClientScoreSDKException instance that allows to retrieve
     * further error information with the getCause method.
     * @param errorCode Error code of the exception.
     */
    public ClientScoreSDKException(int errorCode) {
        // Validation failures use this constructor, so getCause returns null for them. Only
        // INTERNAL_ERROR carries a cause in this package.
        this(errorCode, null);
    }

    /**
     * This constructor build a ClientScoreSDKException instance that allows to retrieve
     * further error information with the getCause method.
     * @param errorCode Error code of the exception.
     * @param cause Cause of the exception.
     */
    public ClientScoreSDKException(int errorCode, Throwable cause) {
        this.errorCode = errorCode;
        this.cause = cause;
    }

    /**
     * This method returns the Throwable cause of the exception.
     * @return The Throwable cause of the exception.
     */
    @Override
    public Throwable getCause() {
        return cause;
    }

    /**
     * Returns the error code of the exception. This error can be used to determine the
     * error origin using the constants contained in the ClientScoreSDKErrorCodes class.
     * @return The error code of the exception.
     */
    public int getErrorCode() {
        return errorCode;
    }
}
