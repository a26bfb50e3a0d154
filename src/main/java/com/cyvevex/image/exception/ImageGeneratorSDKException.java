package com.cyvevex.image.exception;

/**
 * ImageGeneratorSDK exceptions
 * @see ImageGeneratorSDKErrorCodes
 */
public class ImageGeneratorSDKException extends Exception {
	
	public int errorCode;
	public Throwable cause;
	
	/**
	 * Construct a new exception with an error code.
	 * @param _errorCode The error code
	 * @see ImageGeneratorSDKErrorCodes
	 */
	public ImageGeneratorSDKException(int _errorCode) {
		this(_errorCode, null);
	}
	
	/**
	 * Construct a new exception with an error code and a cause.
	 * @param _errorCode The error code
	 * @see ImageGeneratorSDKErrorCodes
	 * @param _cause The cause Throwable
	 * @see ImageGeneratorSDKErrorCodes
	 */
	public ImageGeneratorSDKException(int _errorCode, Throwable _cause) {
		errorCode = _errorCode;
		cause = _cause;
	}

	@Override
	public Throwable getCause() {
		return cause;
	}

	/**
	 * Get the error code value
	 * @return The error code
	 */
	public int getErrorCode() {
		return errorCode;
	}

	/**
	 * Get the error message value
	 * @return The error message
	 */
	public String getErrorMessage() {
		return "Error: " + errorCode;
	}
	
	/**
	 * Set the cause
	 * @param _cause The cause Throwable
	 */
	public void setCause(Throwable _cause) {
		cause = _cause;
	}

	/**
	 * Set the error code value
	 * @param _errorCode The error code
	 */
	public void setErrorCode(int _errorCode) {
		errorCode = _errorCode;
	}

}
