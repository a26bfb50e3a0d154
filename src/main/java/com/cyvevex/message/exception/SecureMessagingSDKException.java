package com.cyvevex.message.exception;

/**
 * The failure is identified by an error code from SecureMessagingSDKErrorCodes rather than by a
 * message. No message is passed to Exception.
 */
public class SecureMessagingSDKException extends Exception {

	public int errorCode;
	/**
	 * The cause is kept here rather than handed to Exception, so getCause is overridden to return
	 * this field. setCause may replace it at any time.
	 */
	public Throwable cause;

	/**
	 * Get the cause.
	 * 
	 * @return the cause.
	 */
	@Override
	public Throwable getCause() {
		return cause;
	}

	/**
	 * Get the error code.
	 * 
	 * @return the error code.
	 */
	public int getErrorCode() {
		return errorCode;
	}

	/**
	 * Get the error message.
	 * 
	 * @return the error message.
	 */
	public String getErrorMessage() {
		// Builds the text from the code alone, for example "Error: -4820".
		return "Error: " +errorCode;
	}

	/**
	 * Setter method.
	 * 
	 * @param cause - an Throwable.
	 */
	public void setCause(Throwable cause) {
		this.cause = cause;
	}

	/**
	 * Setter method.
	 * 
	 * @param errorCode - the error code.
	 */
	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * Create a SecureMessagingSDKException using the given error code.
	 * 
	 * @param errorCode - the error code.
	 */
	public SecureMessagingSDKException(int errorCode) {
		this(errorCode, null);
	}

	/**
	 * Create a SecureMessagingSDKException using the given error code and cause.
	 * 
	 * @param errorCode - the error code.
	 * @param cause - an Throwable.
	 */
	public SecureMessagingSDKException(int errorCode, Throwable cause) {
		this.errorCode = errorCode;
		this.cause = cause;
	}
}
