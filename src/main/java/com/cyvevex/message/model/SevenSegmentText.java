/*
 * Turns a string of up to eight characters into a fixed sixteen-digit hex code and keeps the input
 * as the clear text. Each character is looked up in a static table of two-digit codes that is
 * filled once when the class loads. The constructor appends one entry per character, pads the
 * front with "00" pairs and uppercases the result. Null or empty input gives sixteen zeros.
 */
package com.cyvevex.message.model;

import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK;
import com.cyvevex.message.constants.SecureMessagingSDKErrorCodes;
import com.cyvevex.message.exception.SecureMessagingSDKException;

import java.util.Hashtable;

import unnamed.CommonHelper;

/**
 * This class represents a seven segment text.
 * 
 */
public class SevenSegmentText implements KeyValue.KeyValueText {

	/**
	 * This is always sixteen characters once constructed: n input characters give 2n digits plus 8
	 * - n padding pairs.
	 */
	public String encodedText;
	public String clearText;
	/**
	 * Lookups use an Integer made from the character, so an entry is found only when it is stored
	 * under that same key. The block below puts 56 entries, and letters such as K, Q, W, X and Z
	 * have none.
	 */
	public static Hashtable segments = new Hashtable(56);
	
	static {

		// Upper and lower case mostly share a code, but a few pairs such as C and c differ, so
		// lookups stay case-sensitive.
		CommonHelper.putIntKey('0', segments, "7E");
		CommonHelper.putIntKey('1', segments, "0C");
		CommonHelper.putIntKey('2', segments, "B6");
		CommonHelper.putIntKey('3', segments, "9E");
		CommonHelper.putIntKey('4', segments, "CC");
		CommonHelper.putIntKey('5', segments, "DA");
		CommonHelper.putIntKey('6', segments, "FA");
		CommonHelper.putIntKey('7', segments, "4E");
		CommonHelper.putIntKey('8', segments, "FE");
		CommonHelper.putIntKey('9', segments, "DE");
		CommonHelper.putIntKey('A', segments, "EE");
		CommonHelper.putIntKey('a', segments, "EE");
		CommonHelper.putIntKey('B', segments, "F8");
		CommonHelper.putIntKey('b', segments, "F8");
		CommonHelper.putIntKey('C', segments, "72");
		CommonHelper.putIntKey('c', segments, "B0");
		CommonHelper.putIntKey('D', segments, "BC");
		CommonHelper.putIntKey('d', segments, "BC");
		CommonHelper.putIntKey('E', segments, "F2");
		CommonHelper.putIntKey('e', segments, "F2");
		CommonHelper.putIntKey('F', segments, "E2");
		CommonHelper.putIntKey('f', segments, "E2");
		CommonHelper.putIntKey('G', segments, "7A");
		CommonHelper.putIntKey('g', segments, "7A");
		CommonHelper.putIntKey('H', segments, "EC");
		CommonHelper.putIntKey('h', segments, "EC");
		CommonHelper.putIntKey('I', segments, "60");
		CommonHelper.putIntKey('i', segments, "60");
		CommonHelper.putIntKey('J', segments, "1C");
		CommonHelper.putIntKey('j', segments, "1C");
		CommonHelper.putIntKey('L', segments, "70");
		CommonHelper.putIntKey('l', segments, "70");
		CommonHelper.putIntKey('N', segments, "A8");
		CommonHelper.putIntKey('n', segments, "A8");
		CommonHelper.putIntKey('M', segments, "6E");
		CommonHelper.putIntKey('m', segments, "A8");
		CommonHelper.putIntKey('O', segments, "7E");
		CommonHelper.putIntKey('o', segments, "B8");
		CommonHelper.putIntKey('P', segments, "E6");
		CommonHelper.putIntKey('p', segments, "E6");
		CommonHelper.putIntKey('R', segments, "A0");
		CommonHelper.putIntKey('r', segments, "A0");
		CommonHelper.putIntKey('S', segments, "DA");
		CommonHelper.putIntKey('s', segments, "DA");
		CommonHelper.putIntKey('T', segments, "F0");
		CommonHelper.putIntKey('t', segments, "F0");
		CommonHelper.putIntKey('U', segments, "7C");
		CommonHelper.putIntKey('u', segments, "38");
		CommonHelper.putIntKey('V', segments, "38");
		CommonHelper.putIntKey('v', segments, "38");
		CommonHelper.putIntKey('Y', segments, "DC");
		CommonHelper.putIntKey('y', segments, "DC");
		CommonHelper.putIntKey('=', segments, "90");
		CommonHelper.putIntKey('-', segments, "80");
		CommonHelper.putIntKey('_', segments, "10");
		CommonHelper.putIntKey(' ', segments, "00");
	}

	/**
	 * Construct a SevenSegmentText for the specified characters. Only the
	 * characters of the segment table can be encoded.
	 * 
	 * @param encodedString string to encode, at most 8 characters. The result is
	 *                      left-padded with zeros to 16 hexadecimal characters.
	 * @throws SecureMessagingSDKException, if the given string cannot be encoded.
	 */
	public SevenSegmentText(String encodedString) throws SecureMessagingSDKException {

		if (UtilitiesSDK.isNullOrEmpty(encodedString)) {
			clearText = "";
			encodedText = "0000000000000000";
		} else if (encodedString.length() > 8) {
			throw new SecureMessagingSDKException(SecureMessagingSDKErrorCodes.SEVEN_SEGMENT_STRING_TOO_LONG);
		} else {

			clearText = encodedString;

			StringBuffer result = new StringBuffer();

			for (int i = 0; i < encodedString.length(); i++) {
				String s = (String) segments.get(new Integer(encodedString.charAt(i)));
				// One unknown character rejects the whole string, and no partial encoding is kept.
				if (s == null) {
					throw new SecureMessagingSDKException(SecureMessagingSDKErrorCodes.SEVEN_SEGMENT_STRING_INCORRECT_FORMAT);
				}
				result.append(s);
			}

			// For "12" the loop above yields four digits, and this loop inserts six "00" pairs in
			// front, giving twelve zeros followed by those four digits.
			for (int i = 0; i < 8 - encodedString.length(); i++) {
				result.insert(0, "00");
			}

			encodedText = result.toString().toUpperCase();
		}
	}

	/**
	 * Get the encoded string for this object.
	 * 
	 * @return the encoded string.
	 */
	@Override
	public String getEncodedText() {
		return encodedText;
	}

	/**
	 * Get the string used to initialize this object.
	 * 
	 * @return the decoded string.
	 */
	@Override
	public String getClearText() {
		return clearText;
	}

	/**
	 * This returns the hex code rather than the input, so KeyValue.toString shows the encoded
	 * form.
	 */
	@Override
	public String toString() {
		return encodedText;
	}

}
