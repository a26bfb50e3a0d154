package com.cyvevex.message.model;

import unnamed.CommonHelper;

/**
 * This class represents a key and value pair.
 * 
 */
public class KeyValue {

	public KeyValueText key;
	public KeyValueText value;

	/**
	 * Construct a KeyValue using the given key and value.
	 * 
	 * @param key - the key.
	 * @param value - the value.
	 */
	public KeyValue(KeyValueText key, KeyValueText value) {
		this.key = key;
		this.value = value;
	}

	/**
	 * Get key.
	 * 
	 * @return the key.
	 */
	public KeyValueText getKey() {
		return key;
	}

	/**
	 * Get value.
	 * 
	 * @return the value.
	 */
	public KeyValueText getValue() {
		return value;
	}

	@Override
	public String toString() {
		String keyString = "";
		String valueString = "";

		// A missing key or value is treated as empty text.
		if (key != null) {
			keyString = key.toString();
		}
		if (value != null) {
			valueString = value.toString();
		}

		// The "=" is written only when the value's text is non-empty. A key "A" with an empty
		// value gives "A", not "A=".
		if (valueString.length() != 0) {
			return CommonHelper.concatThree(keyString, "=", valueString);
		}

		return keyString;
	}

	/**
	 * This interface represents a text usable as a key or a value.
	 * 
	 */
	public interface KeyValueText {

		/**
		 * Get the encoded string.
		 * 
		 * @return the encoded string.
		 */
		public String getEncodedText();

		/**
		 * Get the decoded string.
		 * 
		 * @return the decoded string.
		 */
		public String getClearText();

	}

}
