package com.cyvevex.digipass.sdk.obfuscated;

/**
 * A part of the hex data WhiteBoxTables loads its white-box AES tables from. The tables hold the
 * SDK's built-in master key, which is not included: the part is empty.
 */
final class matrixAData3 {
	static final String data = "";
}
