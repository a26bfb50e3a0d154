package com.cyvevex.digipass.sdk.utils.geolocation;

/**
 * Exception thrown by the <b>GeolocationSDK</b> methods. Use the {@link #getErrorCode()} method to get the corresponding error code.
 */
public class GeolocationSDKException extends Exception {

    // Error code.
    public int errorCode;

    // Constructor.
    public GeolocationSDKException(final int errorCode) {
        // A fresh Throwable is used as the cause, so getCause() is not null for exceptions built
        // here. Its stack trace shows where the exception was created.
        this(errorCode, new Throwable());
    }

    // Constructor.
    public GeolocationSDKException(final int errorCode, final Throwable cause) {

        // Call parent constructor.
        super(cause);

        // Set error code.
        this.errorCode = errorCode;
    }

    /**
     * Returns the cause of this exception.
     * @return A <code>Throwable</code> instance.
     */
    @Override
    public Throwable getCause() {
        return super.getCause();
    }

    /**
     * Returns the error code ("-4700" or in the range [-4718,-4701]).
     * @return The exception's error code.
     */
    public int getErrorCode() {
        return this.errorCode;
    }

    /**
     * Returns the error message.
     * @return The exception's error message.
     */
    @Override
    public String getMessage() {
        // The message carries only the code, for example "ErrorCode=-4704".
        return "ErrorCode=" + this.errorCode;
    }
}
