/*
 * Extends the coded exception with an attempts-left count, set only by the two-argument
 * constructor.
 */
package com.cyvevex.digipass.managers.excxeption;

public class VDS_PINException extends VDS_Exception {

	public int attemptsLeft;
	
	public VDS_PINException(int errorCode, int attemptsLeft) {
		this(errorCode);
		this.attemptsLeft = attemptsLeft;
	}
	
	public VDS_PINException(int errorCode) {
		super(errorCode);
	}

	public VDS_PINException() {
	}

	public VDS_PINException(String message) {
		super(message);
	}


	public int getAttemptsLeft() {
		return attemptsLeft;
	}

	/**
	 * Inherited message, null unless built with the String constructor.
	 */
	@Override
	public String getMessage() {
		return super.getMessage();
	}
	
	
}
