package com.cyvevex.digipass.managers;

import com.cyvevex.digipass.managers.excxeption.VDS_StorageException;

/**
 * Where the VDS keeps its vectors ("sv" static vector, "dv" dynamic vector), by name.
 */
public interface IVDS_Storage {

	/** Reloads the stored values. */
	void update() throws VDS_StorageException;

	/** The value stored under the name, or null. */
	byte[] getBytes(String name) throws VDS_StorageException;

	void setBytes(String name, byte[] value) throws VDS_StorageException;

	/** Makes the values set so far persistent. */
	void write() throws VDS_StorageException;
}
