package com.cyvevex.message.model;

import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK;
import com.cyvevex.message.constants.SecureMessagingSDKErrorCodes;
import com.cyvevex.message.exception.SecureMessagingSDKException;

import java.util.Hashtable;

import unnamed.TextBuilders;

/**
 * This class represents a seven segment text.
 * 
 */
public class SevenSegmentText implements KeyValue.KeyValueText {

	public String encodedText;
	public String clearText;
	/**
	 * Lookups use the character's code boxed as an Integer, so entries must be stored under the
	 * same kind of key. Characters without an entry cannot be encoded.
	 */
	public static Hashtable segments = new Hashtable(56);
	
	static {

		// Every entry is exactly two hex characters, which is what makes 8 input characters fill
		// exactly 16 output characters.
		TextBuilders.putIntKey('0', segments, "7E");
		TextBuilders.putIntKey('1', segments, "0C");
		TextBuilders.putIntKey('2', segments, "B6");
		TextBuilders.putIntKey('3', segments, "9E");
		TextBuilders.putIntKey('4', segments, "CC");
		TextBuilders.putIntKey('5', segments, "DA");
		TextBuilders.putIntKey('6', segments, "FA");
		TextBuilders.putIntKey('7', segments, "4E");
		TextBuilders.putIntKey('8', segments, "FE");
		TextBuilders.putIntKey('9', segments, "DE");
		TextBuilders.putIntKey('A', segments, "EE");
		TextBuilders.putIntKey('a', segments, "EE");
		TextBuilders.putIntKey('B', segments, "F8");
		TextBuilders.putIntKey('b', segments, "F8");
		TextBuilders.putIntKey('C', segments, "72");
		TextBuilders.putIntKey('c', segments, "B0");
		TextBuilders.putIntKey('D', segments, "BC");
		TextBuilders.putIntKey('d', segments, "BC");
		TextBuilders.putIntKey('E', segments, "F2");
		TextBuilders.putIntKey('e', segments, "F2");
		TextBuilders.putIntKey('F', segments, "E2");
		TextBuilders.putIntKey('f', segments, "E2");
		TextBuilders.putIntKey('G', segments, "7A");
		TextBuilders.putIntKey('g', segments, "7A");
		TextBuilders.putIntKey('H', segments, "EC");
		TextBuilders.putIntKey('h', segments, "EC");
		TextBuilders.putIntKey('I', segments, "60");
		TextBuilders.putIntKey('i', segments, "60");
		TextBuilders.putIntKey('J', segments, "1C");
		TextBuilders.putIntKey('j', segments, "1C");
		TextBuilders.putIntKey('L', segments, "70");
		TextBuilders.putIntKey('l', segments, "70");
		TextBuilders.putIntKey('N', segments, "A8");
		TextBuilders.putIntKey('n', segments, "A8");
		TextBuilders.putIntKey('M', segments, "6E");
		TextBuilders.putIntKey('m', segments, "A8");
		TextBuilders.putIntKey('O', segments, "7E");
		TextBuilders.putIntKey('o', segments, "B8");
		TextBuilders.putIntKey('P', segments, "E6");
		TextBuilders.putIntKey('p', segments, "E6");
		TextBuilders.putIntKey('R', segments, "A0");
		TextBuilders.putIntKey('r', segments, "A0");
		TextBuilders.putIntKey('S', segments, "DA");
		TextBuilders.putIntKey('s', segments, "DA");
		TextBuilders.putIntKey('T', segments, "F0");
		TextBuilders.putIntKey('t', segments, "F0");
		TextBuilders.putIntKey('U', segments, "7C");
		TextBuilders.putIntKey('u', segments, "38");
		TextBuilders.putIntKey('V', segments, "38");
		TextBuilders.putIntKey('v', segments, "38");
		TextBuilders.putIntKey('Y', segments, "DC");
		TextBuilders.putIntKey('y', segments, "DC");
		TextBuilders.putIntKey('=', segments, "90");
		TextBuilders.putIntKey('-', segments, "80");
		TextBuilders.putIntKey('_', segments, "10");
		TextBuilders.putIntKey(' ', segments, "00");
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

		// Null or empty input gives 16 zeros and an empty clearText instead of an error.
		if (UtilitiesSDK.isNullOrEmpty(encodedString)) {
			clearText = "";
			encodedText = "0000000000000000";
		} else if (encodedString.length() > 8) {
			throw new SecureMessagingSDKException(SecureMessagingSDKErrorCodes.SEVEN_SEGMENT_STRING_TOO_LONG);
		} else {

			clearText = encodedString;

			StringBuffer result = new StringBuffer();

			for (int i = 0; i < encodedString.length(); i++) {
				// The lookup is case-sensitive. Upper- and lowercase forms may map to different
				// entries or be missing separately.
				String s = (String) segments.get(new Integer(encodedString.charAt(i)));
				if (s == null) {
					throw new SecureMessagingSDKException(SecureMessagingSDKErrorCodes.SEVEN_SEGMENT_STRING_INCORRECT_FORMAT);
				}
				result.append(s);
			}

			// Left-pads to 8 positions. A 3-character input gets 5 "00" pairs: 6 + 10 = 16 hex
			// characters.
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

	@Override
	public String toString() {
		// The encoded hex form is returned, not clearText, so KeyValue.toString shows the hex.
		return encodedText;
	}

}
