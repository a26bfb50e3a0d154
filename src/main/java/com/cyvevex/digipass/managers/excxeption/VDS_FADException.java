package com.cyvevex.digipass.managers.excxeption;

/** Error while reading activation data (XFAD, static vector, ERC); the code says which. */
public class VDS_FADException extends VDS_Exception {

	public VDS_FADException(int errorCode) {
		super(errorCode);
	}
}
