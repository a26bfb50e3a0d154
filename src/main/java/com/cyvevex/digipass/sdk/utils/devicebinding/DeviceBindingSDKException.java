package com.cyvevex.digipass.sdk.utils.devicebinding;

/**
 * Exception class to deal with exceptions encountered during the unique android device
 * identifier generation.<br>
 * The getCause method provides further details about the exception.
 *
 */
public class DeviceBindingSDKException extends Exception {
    /**
     * The error code identifies the failure. The -44xx values are set by DeviceBindingSDK.
     */
    public int errorCode;

    /**
     * This constructor allows to create a DeviceBindingSDKException containing an error code
     * to identify the origin of the error.
     * @param errorCode Error code of the exception.
     */
    public DeviceBindingSDKException(int errorCode) {
        // A placeholder Throwable is supplied here, so getCause is never null for exceptions built
        // with this constructor.
        this(errorCode, new Throwable());
    }

    /**
     * This constructor allows to create a DeviceBindingSDKException containing an error code
     * to identify the origin of the error.
     * @param errorCode Error code of the exception.
     * @param cause Cause of the exception.
     */
    public DeviceBindingSDKException(int errorCode, Throwable cause) {
        // Unlike ClientScoreSDKException, the cause is handed to the superclass, so the standard
        // getCause returns it.
        super(cause);
        this.errorCode = errorCode;
    }

    /**
     * Returns the error code of the exception. This error can be used to determine the
     * error origin.
     * @return The error code of the exception.
     */
    public int getErrorCode() {
        return errorCode;
    }
}
