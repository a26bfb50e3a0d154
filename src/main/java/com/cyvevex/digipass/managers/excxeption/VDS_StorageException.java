package com.cyvevex.digipass.managers.excxeption;

/**
 * Error of the storage that keeps the vectors. Unchecked: the storage calls (setBytes, write)
 * are made from methods that declare nothing.
 */
public class VDS_StorageException extends RuntimeException {

	public int errorCode;

	public VDS_StorageException(int errorCode) {
		super("storage error " + errorCode);
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
