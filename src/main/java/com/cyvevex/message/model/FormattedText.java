package com.cyvevex.message.model;

import com.cyvevex.message.client.obfuscated.MessageEscapeCodec;
import com.cyvevex.message.constants.SecureMessagingSDKConstants;
import com.cyvevex.message.constants.SecureMessagingSDKErrorCodes;
import com.cyvevex.message.exception.SecureMessagingSDKException;

/**
 * This class represents a formatted text.
 * 
 */
public class FormattedText implements KeyValue.KeyValueText {

	/**
	 * Output of the codec for the chosen font table, or the text left after the "%%" prefixes when
	 * built by parseText.
	 */
	public String encodedText;
	/**
	 * Readable form: the caller's string as given, or the decoder's output in parseText.
	 */
	public String clearText;
	public boolean bold;
	public boolean italic;
	public boolean inverse;
	/**
	 * Always one of the five color characters, since setColor rejects anything else.
	 */
	public char color;
	public char textAlignment;
	public int fontTableIndex;

	/**
	 * Construct a FormattedText for the given text, encoded with font table index 0.
	 * 
	 * @param encodedText - the text.
	 * @throws SecureMessagingSDKException, if the FormattedText cannot be created.
	 */
	public FormattedText(String encodedText) throws SecureMessagingSDKException {
		this(encodedText, SecureMessagingSDKConstants.FORMATTED_TEXT_COLOR_DEFAULT);
	}

	/**
	 * Construct a FormattedText for the given text, encoded with font table index 0,
	 * using the given default color.
	 * 
	 * @param encodedText - the text
	 * @param defaultColor - SecureMessagingSDKConstants.FORMATTED_TEXT_COLOR_BLACK, SecureMessagingSDKConstants.FORMATTED_TEXT_COLOR_RED,
	 * SecureMessagingSDKConstants.FORMATTED_TEXT_COLOR_GREEN, SecureMessagingSDKConstants.FORMATTED_TEXT_COLOR_BLUE,
	 * SecureMessagingSDKConstants.FORMATTED_TEXT_COLOR_DEFAULT (default)
	 * @throws SecureMessagingSDKException, if the given color is invalid.
	 */
	public FormattedText(String encodedText, char defaultColor) throws SecureMessagingSDKException {
		this(encodedText, false, false, false, defaultColor, SecureMessagingSDKConstants.FORMATTED_TEXT_ALIGNMENT_DEFAULT);
	}

	/**
	 * Construct a FormattedText for the given text, encoded with the specified font table.
	 * 
	 * @param encodedText - the text.
	 * @param fontTableIndex - the font table index to use to encode the given text.
	 * @throws SecureMessagingSDKException, if the given fontTableIndex is invalid.
	 */
	public FormattedText(String encodedText, int fontTableIndex) throws SecureMessagingSDKException {
		this(encodedText, false, false, false, SecureMessagingSDKConstants.FORMATTED_TEXT_COLOR_DEFAULT, SecureMessagingSDKConstants.FORMATTED_TEXT_ALIGNMENT_DEFAULT, fontTableIndex);
	}

	/**
	 * Construct a FormattedText for the given text, encoded with font table index 0.
	 * @param encodedText - the text.
	 * @param bold - true if the text should be bold.
	 * @param italic - true if the text should be italic.
	 * @param inverse - true if the text should be inverse.
	 * @param textAlignment - SecureMessagingSDKConstants.FORMATTED_TEXT_ALIGNMENT_LEFT, SecureMessagingSDKConstants.FORMATTED_TEXT_ALIGNMENT_RIGHT,
	 * SecureMessagingSDKConstants.FORMATTED_TEXT_ALIGNMENT_CENTER, SecureMessagingSDKConstants.FORMATTED_TEXT_ALIGNMENT_DEFAULT (default)
	 * @param color - SecureMessagingSDKConstants.FORMATTED_TEXT_COLOR_BLACK, SecureMessagingSDKConstants.FORMATTED_TEXT_COLOR_RED,
	 * SecureMessagingSDKConstants.FORMATTED_TEXT_COLOR_GREEN, SecureMessagingSDKConstants.FORMATTED_TEXT_COLOR_BLUE,
	 * SecureMessagingSDKConstants.FORMATTED_TEXT_COLOR_DEFAULT (default)
	 * @throws SecureMessagingSDKException, if the given textAlignment is invalid, if the given color is invalid.
	 */
	public FormattedText(String encodedText, boolean bold, boolean italic, boolean inverse, char color, char textAlignment) throws SecureMessagingSDKException {
		this(encodedText, bold, italic, inverse, color, textAlignment, 0);
	}

	/**
	 * Construct a FormattedText for the given text, encoded with the specified font table.
	 * @param encodedText - the text.
	 * @param bold - true if the text should be bold.
	 * @param italic - true if the text should be italic.
	 * @param inverse - true if the text should be inverse.
	 * @param textAlignment - SecureMessagingSDKConstants.FORMATTED_TEXT_ALIGNMENT_LEFT, SecureMessagingSDKConstants.FORMATTED_TEXT_ALIGNMENT_RIGHT,
	 * SecureMessagingSDKConstants.FORMATTED_TEXT_ALIGNMENT_CENTER, SecureMessagingSDKConstants.FORMATTED_TEXT_ALIGNMENT_DEFAULT (default)
	 * @param color - SecureMessagingSDKConstants.FORMATTED_TEXT_COLOR_BLACK, SecureMessagingSDKConstants.FORMATTED_TEXT_COLOR_RED,
	 * SecureMessagingSDKConstants.FORMATTED_TEXT_COLOR_GREEN, SecureMessagingSDKConstants.FORMATTED_TEXT_COLOR_BLUE,
	 * SecureMessagingSDKConstants.FORMATTED_TEXT_COLOR_DEFAULT (default)
	 * @param fontTableIndex - the font table index to use to encode the given text.
	 * @throws SecureMessagingSDKException, if the given fontTableIndex is invalid,
	 * if the given textAlignment is invalid, if the given color is invalid.
	 */
	public FormattedText(String encodedText, boolean bold, boolean italic, boolean inverse, char color,	char textAlignment, int fontTableIndex) throws SecureMessagingSDKException {
		// Color and alignment are checked before the font table index. An input with both a bad
		// color and a bad index therefore reports FORMATTED_TEXT_COLOR_INVALID.
		this.bold = bold;
		this.italic = italic;
		this.inverse = inverse;
		setColor(color);
		setTextAlignment(textAlignment);
		// Only encodedText goes through the codec; clearText keeps the string exactly as passed.
		this.clearText = encodedText;

		// only indexes that fit in two bits are accepted
		if (Integer.toBinaryString(fontTableIndex).length() > 2) {
			throw new SecureMessagingSDKException(SecureMessagingSDKErrorCodes.FONT_TABLE_INDEX_INVALID);
		}

		// The check above leaves only 0 to 3, so the default branch handles only index 0.
		switch (fontTableIndex) {
		case 1:
			this.encodedText = MessageEscapeCodec.encodeExtended(encodedText);
			break;
		case 2:
			this.encodedText = MessageEscapeCodec.encodeSecondary(encodedText);
			break;
		case 3:
			this.encodedText = MessageEscapeCodec.encodeCyrillic(encodedText);
			break;
		default:
			this.encodedText = MessageEscapeCodec.encodeBasic(encodedText);
		}

		// Stored only once encoding has returned, so the index always matches the codec that
		// produced encodedText.
		this.fontTableIndex = fontTableIndex;
	}

	/**
	 * Construct an empty FormattedText with default color and alignment.
	 */
	public FormattedText() throws SecureMessagingSDKException {
		// parseText starts from this object and overwrites the text fields once the prefixes are
		// read.
		this("", SecureMessagingSDKConstants.FORMATTED_TEXT_COLOR_DEFAULT);
	}

	/**
	 * Parse the given string, returning the parsed text decoded using the specified font table.
	 * The string can be formatted by using %%K (black), %%R (red), %%G (green), %%B (BLUE), %%S (bold),
	 * %%I (italic), %%A (inverse), %%L (left), %%D (right), %%C (center) at its start.
	 * @param encodedString - the encoded string.
	 * @param fontTableIndex - the font table index to use to decode the given text.
	 * @return the parsed text.
	 * @throws SecureMessagingSDKException, if the given text cannot be parsed.
	 */
	public static FormattedText parseText(String encodedString,	int fontTableIndex) throws SecureMessagingSDKException {

		// A null string is parsed as empty text with default formatting.
		if (encodedString == null) {
			encodedString = "";
		}

		// Checked on the whole string, prefixes included, before any prefix is read.
		if (!MessageEscapeCodec.isAlphabetOnly(encodedString)) {
			throw new SecureMessagingSDKException(SecureMessagingSDKErrorCodes.MESSAGE_BODY_INVALID);
		}

		FormattedText result = new FormattedText();

		// Each pass consumes one three-character prefix. For example, "%%S%%RHi" sets bold, then
		// red, and leaves "Hi".
		while (encodedString.indexOf("%%") != -1) {

			// Every "%%" must come before the text. "Hi%%S" and a bare trailing "%%" are both
			// rejected.
			if ((encodedString.indexOf("%%") != 0) || encodedString.length() < 3) {
				throw new SecureMessagingSDKException(SecureMessagingSDKErrorCodes.MESSAGE_BODY_INVALID);
			}

			// A repeated color or alignment prefix overrides the earlier one. Bold, italic and
			// inverse only ever become true.
			char character = encodedString.charAt(2);
			switch (character) {
			case 'K':
			case 'R':
			case 'G':
			case 'B':
				// Any failure from setColor is rewrapped, so callers of parseText see only
				// MESSAGE_BODY_INVALID.
				try {
					result.setColor(character);
				} catch (SecureMessagingSDKException e) {
					throw new SecureMessagingSDKException(SecureMessagingSDKErrorCodes.MESSAGE_BODY_INVALID);
				}
				break;
			case 'S':
				result.bold = true;
				break;
			case 'I':
				result.italic = true;
				break;
			case 'A':
				result.inverse = true;
				break;
			case 'L':
			case 'D':
			case 'C':
				try {
					result.setTextAlignment(character);
				} catch (SecureMessagingSDKException e) {
					throw new SecureMessagingSDKException(SecureMessagingSDKErrorCodes.MESSAGE_BODY_INVALID);
				}
				break;
			default:
				// Letters are case-sensitive, so "%%s" or "%%r" is rejected here.
				throw new SecureMessagingSDKException(SecureMessagingSDKErrorCodes.MESSAGE_BODY_INVALID);
			}

			encodedString = encodedString.substring(3);
		}

		result.encodedText = encodedString;
		// Stored as given. Any value other than 1, 2 or 3 selects the default decoder below.
		result.fontTableIndex = fontTableIndex;

		switch (fontTableIndex) {
		case 1:
			result.clearText = MessageEscapeCodec.decodeBasic(encodedString);
			break;
		case 2:
			result.clearText = MessageEscapeCodec.decodeSecondary(encodedString);
			break;
		case 3:
			result.clearText = MessageEscapeCodec.decodeCyrillic(encodedString);
			break;
		default:
			result.clearText = MessageEscapeCodec.decodeRaw(encodedString);
		}

		return result;
	}

	/**
	 * Get the encoded string.
	 * 
	 * @return the encoded string.
	 */
	@Override
	public String getEncodedText() {
		return encodedText;
	}

	/**
	 * Get the decoded string for this object.
	 * 
	 * @return the decoded string.
	 */
	@Override
	public String getClearText() {
		return clearText;
	}

	/**
	 * Get the font table index.
	 * 
	 * @return the font table index.
	 */
	public int getFontTableIndex() {
		return fontTableIndex;
	}

	/**
	 * Get bold.
	 * 
	 * @return true if the text should be bold.
	 */
	public boolean isBold() {
		return bold;
	}

	/**
	 * Get italic.
	 * 
	 * @return true if the text should be italic.
	 */
	public boolean isItalic() {
		return italic;
	}

	/**
	 * Get inverse.
	 * 
	 * @return true if the text should be inverse.
	 */
	public boolean isInverse() {
		return inverse;
	}

	/**
	 * Setter.
	 * 
	 * @param color - SecureMessagingSDKConstants.FORMATTED_TEXT_COLOR_BLACK, SecureMessagingSDKConstants.FORMATTED_TEXT_COLOR_RED,
	 * SecureMessagingSDKConstants.FORMATTED_TEXT_COLOR_GREEN, SecureMessagingSDKConstants.FORMATTED_TEXT_COLOR_BLUE,
	 * SecureMessagingSDKConstants.FORMATTED_TEXT_COLOR_DEFAULT (default)
	 * @throws SecureMessagingSDKException
	 */
	public final void setColor(char color) throws SecureMessagingSDKException {

		// Exactly the five color characters are accepted. On failure the stored color is left
		// unchanged.
		if (color != SecureMessagingSDKConstants.FORMATTED_TEXT_COLOR_BLACK &&
				color != SecureMessagingSDKConstants.FORMATTED_TEXT_COLOR_RED &&
				color != SecureMessagingSDKConstants.FORMATTED_TEXT_COLOR_GREEN &&
				color != SecureMessagingSDKConstants.FORMATTED_TEXT_COLOR_BLUE &&
				color != SecureMessagingSDKConstants.FORMATTED_TEXT_COLOR_DEFAULT) {
			throw new SecureMessagingSDKException(SecureMessagingSDKErrorCodes.FORMATTED_TEXT_COLOR_INVALID);
		}

		this.color = color;
	}

	/**
	 * Get color.
	 * 
	 * @return SecureMessagingSDKConstants.FORMATTED_TEXT_COLOR_BLACK, SecureMessagingSDKConstants.FORMATTED_TEXT_COLOR_RED,
	 * SecureMessagingSDKConstants.FORMATTED_TEXT_COLOR_GREEN, SecureMessagingSDKConstants.FORMATTED_TEXT_COLOR_BLUE,
	 * SecureMessagingSDKConstants.FORMATTED_TEXT_COLOR_DEFAULT (default)
	 */
	public char getColor() {
		return color;
	}

	/**
	 * Setter.
	 * 
	 * @param textAlignment - SecureMessagingSDKConstants.FORMATTED_TEXT_ALIGNMENT_LEFT, SecureMessagingSDKConstants.FORMATTED_TEXT_ALIGNMENT_RIGHT,
	 * SecureMessagingSDKConstants.FORMATTED_TEXT_ALIGNMENT_CENTER, SecureMessagingSDKConstants.FORMATTED_TEXT_ALIGNMENT_DEFAULT (default)
	 * @throws SecureMessagingSDKException
	 */
	public final void setTextAlignment(char textAlignment) throws SecureMessagingSDKException {

		// Exactly the four alignment characters are accepted. On failure the stored alignment is
		// left unchanged.
		if (textAlignment != SecureMessagingSDKConstants.FORMATTED_TEXT_ALIGNMENT_LEFT &&
				textAlignment != SecureMessagingSDKConstants.FORMATTED_TEXT_ALIGNMENT_RIGHT &&
				textAlignment != SecureMessagingSDKConstants.FORMATTED_TEXT_ALIGNMENT_CENTER &&
				textAlignment != SecureMessagingSDKConstants.FORMATTED_TEXT_ALIGNMENT_DEFAULT) {
			throw new SecureMessagingSDKException(SecureMessagingSDKErrorCodes.FORMATTED_TEXT_ALIGNMENT_INVALID);
		}

		this.textAlignment = textAlignment;
	}

	/**
	 * Get text alignment.
	 * 
	 * @return SecureMessagingSDKConstants.FORMATTED_TEXT_ALIGNMENT_LEFT, SecureMessagingSDKConstants.FORMATTED_TEXT_ALIGNMENT_RIGHT,
	 * SecureMessagingSDKConstants.FORMATTED_TEXT_ALIGNMENT_CENTER, SecureMessagingSDKConstants.FORMATTED_TEXT_ALIGNMENT_DEFAULT (default)
	 */
	public char getTextAlignment() {
		return textAlignment;
	}

	@Override
	public String toString() {
		// Prefixes are written in the order S, I, A, color, alignment, all before the text, which
		// is the layout parseText reads. For example, bold, red, centered "Hi" gives
		// "%%S%%R%%CHi".
		StringBuffer result = new StringBuffer();

		if (bold) {
			result.append("%%S");
		}
		if (italic) {
			result.append("%%I");
		}
		if (inverse) {
			result.append("%%A");
		}
		// The default color is left out, so parsing the result back yields the default again.
		if (color == SecureMessagingSDKConstants.FORMATTED_TEXT_COLOR_BLACK ||
				color == SecureMessagingSDKConstants.FORMATTED_TEXT_COLOR_RED ||
				color == SecureMessagingSDKConstants.FORMATTED_TEXT_COLOR_GREEN ||
				color == SecureMessagingSDKConstants.FORMATTED_TEXT_COLOR_BLUE) {
			result.append("%%");
			result.append(color);
		}
		// The default alignment is left out for the same reason as the default color.
		if (textAlignment == SecureMessagingSDKConstants.FORMATTED_TEXT_ALIGNMENT_LEFT ||
				textAlignment == SecureMessagingSDKConstants.FORMATTED_TEXT_ALIGNMENT_RIGHT ||
				textAlignment == SecureMessagingSDKConstants.FORMATTED_TEXT_ALIGNMENT_CENTER) {
			result.append("%%");
			result.append(textAlignment);
		}

		result.append(this.encodedText);
		return result.toString();
	}
}
