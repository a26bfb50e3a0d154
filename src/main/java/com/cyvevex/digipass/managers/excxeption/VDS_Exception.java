/*
 * Checked exception that carries a numeric error code, set through the int constructor or
 * setErrorCode.
 */
package com.cyvevex.digipass.managers.excxeption;

public class VDS_Exception extends Exception{

	public int errorCode;

	public VDS_Exception(int errorCode){
		this.setErrorCode(errorCode);
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * Leaves errorCode at zero.
	 */
	public VDS_Exception() {
	}

	public VDS_Exception(String message) {
		super(message);
	}
	
	
}
