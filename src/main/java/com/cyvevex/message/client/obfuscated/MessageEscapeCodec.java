/*
 * Converts message text to and from a percent-escape form. In that form digits, uppercase letters
 * and space pass through, newline becomes '&', tab becomes '=', and any other character becomes
 * '%' plus the hex of one byte. encodeBasic escapes without tables, while encodeExtended,
 * encodeSecondary and encodeCyrillic first look the character up in their own byte-to-string
 * tables and only then fall back to charset bytes; decodeBasic, decodeSecondary and decodeCyrillic
 * map escaped bytes back through the same tables. decodeRaw reads the same syntax with no tables
 * or refusals, decodeBase40Chunks unpacks hex into ALPHABET symbols, and splitOn and
 * isAlphabetOnly are string helpers. Every table is built once in the static initializer and
 * shared by all calls. Failures surface as SecureMessagingSDKException: -4861 for a character an
 * encoder refuses, -4841 for a malformed or refused escape, and -4800 wrapping any other
 * exception.
 */
package com.cyvevex.message.client.obfuscated;

import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK;
import com.cyvevex.message.exception.SecureMessagingSDKException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import unnamed.CommonHelper;

/**
 * Every member is static and the class keeps no per-call state, so methods may be called in any
 * order once class initialization has filled the tables below.
 */
public final class MessageEscapeCodec {
    /**
     * Charset that turns one character into the byte written after '%' in encodeBasic,
     * encodeExtended and encodeSecondary, and that turns a byte back into a character in
     * decodeBasic, decodeSecondary and decodeRaw when no table entry applies.
     */
    private static final String PRIMARY_ENCODING = "ISO-8859-15";
    /**
     * Charset used only by encodeCyrillic and decodeCyrillic in place of PRIMARY_ENCODING, so the
     * same hex byte can stand for a different character depending on which pair produced it.
     */
    private static final String CYRILLIC_ENCODING = "ISO-8859-5";
    /**
     * Characters copied to the output unchanged by every encoder: ten digits, twenty-six uppercase
     * letters and space. '%', '&' and '=' are deliberately absent, so an encoder always escapes
     * them, and a bare '&' or '=' in encoded text can only mean newline or tab.
     */
    private static final String UNESCAPED_CHARACTERS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ ";
    /**
     * Forty symbols whose index is a base-40 digit value in decodeBase40Chunks: digits are 0 to 9,
     * letters 10 to 35, space 36, '=' 37, '&' 38 and '%' 39. isAlphabetOnly also uses this set.
     */
    private static final String ALPHABET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ =&%";
    /**
     * Byte-to-string table for encodeExtended and decodeBasic: a character equal to a value is
     * written as '%' plus its key, and a key read after '%' decodes to its value. The HashMap is
     * mutable and shared by every caller, so an entry added at run time changes all later encoding
     * and decoding.
     */
    public static final Map primaryEscapeMap;
    /**
     * Byte-to-string table for encodeSecondary and decodeSecondary, used the same way as
     * primaryEscapeMap. Its keys are also bytes that encodeSecondary refuses to emit from a raw
     * charset conversion.
     */
    public static final Map secondaryEscapeMap;
    /**
     * Second lookup table for encodeSecondary, searched only after secondaryEscapeMap misses.
     * decodeSecondary does not consult it.
     */
    public static final Map tertiaryEscapeMap;
    /**
     * Byte-to-string table for encodeCyrillic and decodeCyrillic. Its keys are also bytes that
     * encodeCyrillic refuses to emit from an ISO-8859-5 conversion.
     */
    public static final Map cyrillicEscapeMap;
    /**
     * Second lookup table for encodeCyrillic, searched only after cyrillicEscapeMap misses.
     * decodeCyrillic does not consult it.
     */
    public static final Map cyrillicExtraMap;
    /**
     * Bytes that encodeExtended refuses as a character's low byte and that decodeBasic refuses
     * after '%'. The scan loops in both methods hard-code 55, the length of this array, so the
     * bound must change with the array.
     */
    public static final byte[] reservedBytes;
    /**
     * Refused-byte list consulted by encodeSecondary and decodeSecondary, checked the same way as
     * reservedBytes.
     */
    public static final byte[] secondaryReservedBytes;
    /**
     * Refused-byte list consulted by encodeCyrillic and decodeCyrillic, checked the same way as
     * reservedBytes.
     */
    public static final byte[] cyrillicReservedBytes;

    /**
     * Escapes text without any table: a character in UNESCAPED_CHARACTERS is kept, newline and tab
     * become '&' and '=', and anything else becomes '%' plus UtilitiesSDK.bytesToHexa of its
     * ISO-8859-15 bytes. A null argument is treated as empty and yields an empty string. For
     * "Hi\n", 'H' is kept, 'i' is written as '%' plus the hex of byte 0x69, and the newline
     * becomes '&'.
     */
    public static String encodeBasic(String text) throws SecureMessagingSDKException {
        if (text == null) {
            text = "";
        }

        StringBuilder builder = new StringBuilder(text.length());
        try {
            for (int i = 0; i < text.length(); i++) {
                // Each char is handled alone, so a supplementary character split across two chars
                // is converted one half at a time.
                String current = String.valueOf(text.charAt(i));

                // indexOf on the one-char string is a membership test against the pass-through
                // set, which is case-sensitive, so lowercase letters always take the escape
                // branch.
                if (UNESCAPED_CHARACTERS.indexOf(current) != -1) {
                    builder.append(current);
                } else if ("\n".equals(current)) {
                    builder.append('&');
                } else if ("\t".equals(current)) {
                    builder.append('=');
                } else {
                    // String.getBytes with a charset name replaces a character that ISO-8859-15
                    // cannot represent with the charset's replacement byte instead of throwing, so
                    // such characters are escaped as that replacement rather than refused.
                    byte[] bytes = current.getBytes(PRIMARY_ENCODING);
                    builder.append("%");
                    builder.append(UtilitiesSDK.bytesToHexa(bytes));
                }
            }

            return builder.toString();
        } catch (Exception exception) {
            throw new SecureMessagingSDKException(-4800, exception);
        }
    }

    /**
     * Reverse lookup: it returns the escape for the first key, in HashMap iteration order, whose
     * value equals the given one-character string, or null when no value matches. Iteration order
     * is not insertion order, so if two keys share a value, which key is chosen depends on the
     * map's hashing. The containsValue guard avoids the key walk for characters that are not in
     * the table, which is the common case for each encoder.
     */
    public static String findEscapeKey(Map map, String value) {
        if (map.containsValue(value)) {
            Iterator iterator = map.keySet().iterator();
            do {
                if (!iterator.hasNext()) {
                    break;
                }
                Byte key = (Byte) iterator.next();
                String hex = String.format("", key.byteValue());
                // The escape is '%' followed by the text that the String.format call above
                // produces for the key byte; encodeExtended, encodeSecondary and encodeCyrillic
                // append it as is.
                if (value.equals(map.get(key))) {
                    return "%" + hex;
                }
            } while (true);
        }
        return null;
    }

    /**
     * Like encodeBasic, but a character found as a value in primaryEscapeMap is written as its
     * key, and a character that cannot be escaped unambiguously is refused with -4861 instead of
     * being converted. The checks run in a fixed order: pass-through set, table lookup, newline
     * and tab, then the refusals, so a table hit wins even for a character the refusals would
     * reject. A null argument yields an empty string.
     */
    public static String encodeExtended(String text) throws SecureMessagingSDKException {
        if (text == null) {
            text = "";
        }

        StringBuilder builder = new StringBuilder(text.length());
        try {
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                String current = String.valueOf(c);

                if (UNESCAPED_CHARACTERS.indexOf(current) != -1) {
                    builder.append(current);
                    continue;
                }

                // The table lookup comes before the newline and tab tests, so if the table ever
                // held "\n" or "\t" as a value, its key would be emitted instead of '&' or '='.
                String escape = findEscapeKey(primaryEscapeMap, current);
                if (escape != null) {
                    builder.append(escape);
                    continue;
                }

                if ("\n".equals(current)) {
                    builder.append('&');
                } else if ("\t".equals(current)) {
                    builder.append('=');
                } else {
                    // Only chars up to 0xFF pass, so every character outside the first 256 code
                    // points that missed the table is refused rather than replaced.
                    if (c > '\377') {
                        throw new SecureMessagingSDKException(-4861);
                    }

                    // The cast keeps the low eight bits of the char, so for example char 0x80
                    // becomes byte -128. A char whose low byte is in reservedBytes is refused
                    // before any charset conversion.
                    for (int j = 0; j < 55; j++) {
                        if ((byte) c == reservedBytes[j]) {
                            throw new SecureMessagingSDKException(-4861);
                        }
                    }

                    // A character whose charset byte is a key of primaryEscapeMap is refused,
                    // because decodeBasic would turn that byte into the table value rather than
                    // back into this character.
                    byte[] bytes = current.getBytes(PRIMARY_ENCODING);
                    if (primaryEscapeMap.containsKey(Byte.valueOf(bytes[0]))) {
                        throw new SecureMessagingSDKException(-4861);
                    }

                    builder.append("%");
                    builder.append(UtilitiesSDK.bytesToHexa(bytes));
                }
            }

            return builder.toString();
        } catch (SecureMessagingSDKException sdkException) {
            throw sdkException;
        } catch (Exception exception) {
            throw new SecureMessagingSDKException(-4800, exception);
        }
    }

    /**
     * Reverses encodeBasic and encodeExtended: '%' and two hex digits give one byte, which is
     * refused if listed in reservedBytes, mapped through primaryEscapeMap if it is a key, and
     * otherwise decoded as ISO-8859-15. '&' and '=' give newline and tab, and every other
     * character is copied. Text must not be null, since its length is read at once; an empty
     * string returns empty.
     */
    public static String decodeBasic(String text) throws SecureMessagingSDKException {
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            String current = String.valueOf(text.charAt(i));

            if ("%".equals(current)) {
                // The escape needs '%' plus two more characters. For "AB%4", i is 2 and j is 5,
                // which exceeds the length 4, so the truncated escape is rejected with -4841
                // before substring could fail.
                int j = i + 3;
                if (j > text.length()) {
                    throw new SecureMessagingSDKException(-4841);
                }

                // Exactly two characters after '%' are taken, so "%414" decodes the byte 0x41 and
                // leaves '4' as an ordinary character.
                String hex = text.substring(i + 1, j);

                // Non-hex digits such as "%G1" are rejected here with -4841 before
                // Integer.parseInt could throw NumberFormatException.
                if (!UtilitiesSDK.isHexaDecimal(hex)) {
                    throw new SecureMessagingSDKException(-4841);
                }

                try {
                    // The parsed value is 0 to 255 and the cast makes values from 128 up negative,
                    // matching how the tables and reservedBytes store those bytes: "%80" gives
                    // -128.
                    byte value = (byte) Integer.parseInt(hex, 16);
                    // Refusing a reserved byte on decode mirrors the refusal in encodeExtended, so
                    // such bytes are rejected whichever side produced them.
                    for (int k = 0; k < 55; k++) {
                        if (value == reservedBytes[k]) {
                            throw new SecureMessagingSDKException(-4841);
                        }
                    }

                    // A table key decodes to its table string, which may be longer than one
                    // character or differ from the charset character for that byte.
                    if (primaryEscapeMap.containsKey(Byte.valueOf(value))) {
                        builder.append((String) primaryEscapeMap.get(Byte.valueOf(value)));
                    } else {
                        // Without a table entry the byte is turned into a character with
                        // ISO-8859-15, the same charset the encoders use for the fallback escape.
                        builder.append(new String(new byte[]{value}, PRIMARY_ENCODING));
                    }
                } catch (SecureMessagingSDKException sdkException) {
                    // Keeps the -4841 refusal from being rewrapped as -4800 by the generic catch
                    // below.
                    throw sdkException;
                } catch (Exception exception) {
                    throw new SecureMessagingSDKException(-4800, exception);
                }

                // Together with the loop's own increment this moves past the two hex digits, so
                // the next pass starts on the character after the escape.
                i += 2;
            } else if ("&".equals(current)) {
                builder.append('\n');
            } else if ("=".equals(current)) {
                builder.append('\t');
            } else {
                builder.append(current);
            }
        }
        return builder.toString();
    }

    /**
     * Same steps as encodeExtended but with secondaryEscapeMap, then tertiaryEscapeMap, as lookup
     * tables and secondaryReservedBytes as the refused list. When both tables hold the same value,
     * the secondaryEscapeMap key is used because it is searched first. A null argument yields an
     * empty string.
     */
    public static String encodeSecondary(String text) throws SecureMessagingSDKException {
        if (text == null) {
            text = "";
        }

        StringBuilder builder = new StringBuilder(text.length());
        try {
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                String current = String.valueOf(c);

                if (UNESCAPED_CHARACTERS.indexOf(current) != -1) {
                    builder.append(current);
                    continue;
                }

                // The first table hit ends processing of this character; the later lookups and
                // refusals are not reached.
                String escape = findEscapeKey(secondaryEscapeMap, current);
                if (escape != null) {
                    builder.append(escape);
                    continue;
                }

                // tertiaryEscapeMap is consulted only when secondaryEscapeMap has no matching
                // value; decodeSecondary reads back only through secondaryEscapeMap.
                escape = findEscapeKey(tertiaryEscapeMap, current);
                if (null != escape) {
                    builder.append(escape);
                    continue;
                }
                if ("\n".equals(current)) {
                    builder.append('&');
                } else if ("\t".equals(current)) {
                    builder.append('=');
                } else {
                    // As in encodeExtended, chars above 0xFF that missed both tables are refused
                    // with -4861.
                    if (c > '\377') {
                        throw new SecureMessagingSDKException(-4861);
                    }

                    // The char's low byte is compared against secondaryReservedBytes before any
                    // charset conversion.
                    for (int j = 0; j < 7; j++) {
                        if ((byte) c == secondaryReservedBytes[j]) {
                            throw new SecureMessagingSDKException(-4861);
                        }
                    }

                    // Bytes that are secondaryEscapeMap keys are refused, because decodeSecondary
                    // would map them to table strings and the character would not come back.
                    byte[] bytes = current.getBytes(PRIMARY_ENCODING);
                    if (secondaryEscapeMap.containsKey(Byte.valueOf(bytes[0]))) {
                        throw new SecureMessagingSDKException(-4861);
                    }

                    builder.append("%");
                    builder.append(UtilitiesSDK.bytesToHexa(bytes));
                }
            }

            return builder.toString();
        } catch (SecureMessagingSDKException sdkException) {
            throw sdkException;
        } catch (Exception exception) {
            throw new SecureMessagingSDKException(-4800, exception);
        }
    }

    /**
     * Reverses encodeSecondary: the same '%XX', '&' and '=' syntax as decodeBasic, but refused
     * bytes come from secondaryReservedBytes and mapped bytes from secondaryEscapeMap, with
     * ISO-8859-15 for all other bytes. The argument must not be null.
     */
    public static String decodeSecondary(String text) throws SecureMessagingSDKException {
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            String current = String.valueOf(text.charAt(i));

            if ("%".equals(current)) {
                // Same bounds rule as decodeBasic: '%' must be followed by two more characters, or
                // -4841 is thrown.
                int j = i + 3;
                if (j > text.length()) {
                    throw new SecureMessagingSDKException(-4841);
                }

                String hex = text.substring(i + 1, j);

                if (!UtilitiesSDK.isHexaDecimal(hex)) {
                    throw new SecureMessagingSDKException(-4841);
                }

                try {
                    // As in decodeBasic, "%FF" becomes byte -1, the signed form in which the table
                    // keys are stored.
                    byte value = (byte) Integer.parseInt(hex, 16);
                    for (int k = 0; k < 7; k++) {
                        if (value == secondaryReservedBytes[k]) {
                            throw new SecureMessagingSDKException(-4841);
                        }
                    }

                    // A key decodes to its table string; other bytes fall through to the
                    // ISO-8859-15 conversion.
                    if (secondaryEscapeMap.containsKey(Byte.valueOf(value))) {
                        builder.append((String) secondaryEscapeMap.get(Byte.valueOf(value)));
                    } else {
                        builder.append(new String(new byte[]{value}, PRIMARY_ENCODING));
                    }
                } catch (SecureMessagingSDKException sdkException) {
                    throw sdkException;
                } catch (Exception exception) {
                    throw new SecureMessagingSDKException(-4800, exception);
                }

                // Skips the two hex digits consumed by this escape.
                i += 2;
            } else if ("&".equals(current)) {
                builder.append('\n');
            } else if ("=".equals(current)) {
                builder.append('\t');
            } else {
                builder.append(current);
            }
        }
        return builder.toString();
    }

    /**
     * Same steps as encodeExtended, but it uses cyrillicEscapeMap and then cyrillicExtraMap as
     * lookup tables, cyrillicReservedBytes as the refused list, and ISO-8859-5 to turn a character
     * into its fallback byte. A null argument yields an empty string.
     */
    public static String encodeCyrillic(String text) throws SecureMessagingSDKException {
        if (text == null) {
            text = "";
        }

        StringBuilder builder = new StringBuilder(text.length());
        try {
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                String current = String.valueOf(c);

                if (UNESCAPED_CHARACTERS.indexOf(current) != -1) {
                    builder.append(current);
                    continue;
                }

                // cyrillicEscapeMap has many keys, so a character that matches any of its values
                // is emitted as that key before the charset fallback is tried.
                String escape = findEscapeKey(cyrillicEscapeMap, current);
                if (null != escape) {
                    builder.append(escape);
                    continue;
                }

                // cyrillicExtraMap is consulted only when cyrillicEscapeMap has no matching value;
                // decodeCyrillic does not read it back.
                escape = findEscapeKey(cyrillicExtraMap, current);
                if (null != escape) {
                    builder.append(escape);
                    continue;
                }

                if ("\n".equals(current)) {
                    builder.append('&');
                } else if ("\t".equals(current)) {
                    builder.append('=');
                } else {
                    // The limit is on the char value itself, not its ISO-8859-5 byte, so any char
                    // above 0xFF that missed both tables is refused with -4861.
                    if (c > '\377') {
                        throw new SecureMessagingSDKException(-4861);
                    }

                    for (int j = 0; j < 17; j++) {
                        if ((byte) c == cyrillicReservedBytes[j]) {
                            throw new SecureMessagingSDKException(-4861);
                        }
                    }

                    // The fallback byte comes from ISO-8859-5, so decodeCyrillic must use the same
                    // charset to recover the character.
                    byte[] bytes = current.getBytes(CYRILLIC_ENCODING);
                    // A byte that is a cyrillicEscapeMap key is refused, since decodeCyrillic
                    // would return the table string for it instead.
                    if (cyrillicEscapeMap.containsKey(Byte.valueOf(bytes[0]))) {
                        throw new SecureMessagingSDKException(-4861);
                    }

                    builder.append("%");
                    builder.append(UtilitiesSDK.bytesToHexa(bytes));
                }
            }

            return builder.toString();
        } catch (SecureMessagingSDKException sdkException) {
            throw sdkException;
        } catch (Exception exception) {
            throw new SecureMessagingSDKException(-4800, exception);
        }
    }

    /**
     * Reverses encodeCyrillic: the same '%XX', '&' and '=' syntax, refusing bytes in
     * cyrillicReservedBytes, mapping cyrillicEscapeMap keys to their strings and decoding other
     * bytes with ISO-8859-5. The argument must not be null.
     */
    public static String decodeCyrillic(String text) throws SecureMessagingSDKException {
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            String current = String.valueOf(text.charAt(i));

            if ("%".equals(current)) {
                int j = i + 3;
                if (j > text.length()) {
                    throw new SecureMessagingSDKException(-4841);
                }

                String hex = text.substring(i + 1, j);

                if (!UtilitiesSDK.isHexaDecimal(hex)) {
                    throw new SecureMessagingSDKException(-4841);
                }

                try {
                    // As in the other decoders, values 0x80 to 0xFF become negative bytes here.
                    byte value = (byte) Integer.parseInt(hex, 16);
                    for (int k = 0; k < 17; k++) {
                        if (value == cyrillicReservedBytes[k]) {
                            throw new SecureMessagingSDKException(-4841);
                        }
                    }

                    // Table keys take precedence over the charset, so any byte that is a key never
                    // reaches the ISO-8859-5 conversion.
                    if (cyrillicEscapeMap.containsKey(Byte.valueOf(value))) {
                        builder.append((String) cyrillicEscapeMap.get(Byte.valueOf(value)));
                    } else {
                        // Using ISO-8859-5 here rather than PRIMARY_ENCODING is what makes this
                        // decoder agree with encodeCyrillic's fallback bytes.
                        builder.append(new String(new byte[]{value}, CYRILLIC_ENCODING));
                    }
                } catch (SecureMessagingSDKException sdkException) {
                    throw sdkException;
                } catch (Exception exception) {
                    throw new SecureMessagingSDKException(-4800, exception);
                }

                i += 2;
            } else if ("&".equals(current)) {
                builder.append('\n');
            } else if ("=".equals(current)) {
                builder.append('\t');
            } else {
                builder.append(current);
            }
        }
        return builder.toString();
    }

    // Every four hex digits hold three base-40 digits, each an index into ALPHABET.
    public static String decodeBase40Chunks(String text) throws SecureMessagingSDKException {
        // The argument must not be null. An empty string passes the length check and returns
        // empty.
        int i = text.length();
        // Four hex digits per chunk are required; a length such as 6 is rejected with -4841 before
        // anything is decoded.
        if (i % 4 != 0) {
            throw new SecureMessagingSDKException(-4841);
        }
        i /= 4;
        StringBuilder builder = new StringBuilder();
        for (int j = 0; j < i; j++) {
            // Chunks are taken left to right, each of four characters, and each produces three
            // output symbols, so 8 hex digits give 6 symbols.
            String chunk = text.substring(j * 4, (j + 1) * 4);
            // A chunk holding non-hex characters makes Integer.parseInt throw
            // NumberFormatException, which is not turned into an SDK exception here.
            int value = Integer.parseInt(chunk, 16);
            // The value is read as three base-40 digits, high times 1600 plus middle times 40 plus
            // low. For "0640", the value 1600 gives low 0, then 40 gives middle 0, and high is 1,
            // so the output is "100".
            int low = value % 40;
            value = (value - low) / 40;
            int middle = value % 40;
            value = (value - middle) / 40;
            // What remains after removing two base-40 digits is the high digit, which can reach 40
            // for chunk values from 64000 to 65535.
            int high = value;
            // low and middle come from % 40 and are always under 40, so only the high digit can
            // fail here. "FFFF" is 65535, which gives high 40 and is rejected; the largest
            // accepted chunk is "F9FF" (63999), whose digits 39, 39, 39 give "%%%".
            if (low >= 40 || middle >= 40 || high >= 40) {
                throw new SecureMessagingSDKException(-4841);
            }
            // Digits are written most significant first, so each chunk decodes to high, middle,
            // low symbols from ALPHABET.
            builder.append(new char[]{ALPHABET.charAt(high),
            ALPHABET.charAt(middle),
            ALPHABET.charAt(low)});
        }
        return builder.toString();
    }

    /**
     * Returns true only if every character is one of the forty ALPHABET symbols. Lowercase letters
     * fail the check.
     */
    public static boolean isAlphabetOnly(String text) {
        // Null is reported as false rather than throwing.
        if (text == null) {
            return false;
        }

        // An empty string skips the loop and is reported as true.
        for (int i = 0; i < text.length(); i++) {
            if (ALPHABET.indexOf(text.charAt(i)) == -1) {
                return false;
            }
        }

        return true;
    }

    /**
     * Decodes the same '%XX', '&' and '=' syntax as decodeBasic, but with no refused bytes and no
     * table, so every escaped byte becomes its ISO-8859-15 character. The argument must not be
     * null.
     */
    public static String decodeRaw(String text) throws SecureMessagingSDKException {
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            String current = String.valueOf(text.charAt(i));

            if ("%".equals(current)) {
                int j = i + 3;
                if (j > text.length()) {
                    throw new SecureMessagingSDKException(-4841);
                }

                String hex = text.substring(i + 1, j);

                if (!UtilitiesSDK.isHexaDecimal(hex)) {
                    throw new SecureMessagingSDKException(-4841);
                }

                // Parsing sits outside the try below; isHexaDecimal has already accepted the two
                // digits, so it is expected to succeed.
                byte value = (byte) Integer.parseInt(hex, 16);

                try {
                    // Only the charset conversion is guarded, and any failure in it is reported as
                    // -4800.
                    builder.append(new String(new byte[]{value}, PRIMARY_ENCODING));
                } catch (Exception exception) {
                    throw new SecureMessagingSDKException(-4800, exception);
                }

                i += 2;
            } else if ("&".equals(current)) {
                builder.append('\n');
            } else if ("=".equals(current)) {
                builder.append('\t');
            } else {
                builder.append(current);
            }
        }
        return builder.toString();
    }

    /**
     * Splits text on each occurrence of separator and returns the pieces in order. Leading and
     * inner empty pieces are kept, but a trailing empty piece is dropped: "A;;B" gives A, empty,
     * B, while "A;B;" gives just A and B. Each match skips exactly one character, so the separator
     * is treated as one character wide.
     */
    public static String[] splitOn(String text, String separator) {
        // A null text yields null rather than an empty array, so callers must check the result.
        if (text == null) {
            return null;
        }

        int index = text.indexOf(separator);
        // With no separator the result is a one-element array holding the whole text, including an
        // empty text.
        if (index == -1) {
            return new String[]{text};
        }

        ArrayList list = new ArrayList();
        do {
            list.add(text.substring(0, index));

            // The remainder starts one character after the match; when the separator is the last
            // character, the remainder becomes empty, which ends the loop.
            text = text.length() > index + 1 ? text.substring(index + 1) : "";
            index = text.indexOf(separator);
        } while (index != -1);

        // Only a non-empty remainder is added, which is why a trailing separator adds no empty
        // piece.
        if (!UtilitiesSDK.isNullOrEmpty(text)) {
            list.add(text);
        }

        String[] parts = new String[list.size()];
        list.toArray(parts);
        return parts;
    }

    static  {
        // Each table maps a byte key, written as '%' plus the key in encoded text, to the string
        // it stands for. Tables and arrays are assigned here in order because the fields are final
        // and must be set before any method runs.
        primaryEscapeMap = new HashMap();
        try {
            primaryEscapeMap.put(Byte.valueOf((byte) ';'), ";");
            primaryEscapeMap.put(Byte.valueOf((byte) -128), new String(new byte[]{}, "UTF-8"));
            primaryEscapeMap.put(Byte.valueOf((byte) -127), new String(new byte[]{}, "UTF-8"));
            primaryEscapeMap.put(Byte.valueOf((byte) -126), new String(new byte[]{}, "UTF-8"));
            primaryEscapeMap.put(Byte.valueOf((byte) -125), new String(new byte[]{}, "UTF-8"));
            primaryEscapeMap.put(Byte.valueOf((byte) -118), new String(new byte[]{}, "UTF-8"));
            primaryEscapeMap.put(Byte.valueOf((byte) -117), new String(new byte[]{}, "UTF-8"));
            primaryEscapeMap.put(Byte.valueOf((byte) -116), new String(new byte[]{}, "UTF-8"));
            primaryEscapeMap.put(Byte.valueOf((byte) -115), new String(new byte[]{}, "UTF-8"));
            primaryEscapeMap.put(Byte.valueOf((byte) -114), new String(new byte[]{}, "UTF-8"));
            primaryEscapeMap.put(Byte.valueOf((byte) -113), new String(new byte[]{}, "UTF-8"));
            // The loop writes keys (byte)(145) to (byte)(159), which are -111 to -97 as signed
            // bytes.
            for (byte offset = 1; offset <= 15; offset++) {
                primaryEscapeMap.put(Byte.valueOf((byte) (offset + 144)), new String(new byte[]{}, "UTF-8"));
            }

            primaryEscapeMap.put(Byte.valueOf((byte) -92), new String(new byte[]{}, "UTF-8"));
            // Keys 176 to 191, stored as -80 to -65; each value is built from three bytes, the
            // last equal to the key byte itself.
            for (byte offset = 0; offset <= 15; offset++) {
                Byte key;
                primaryEscapeMap.put(key = Byte.valueOf((byte) (offset + 176)), new String(new byte[]{
                    -29, -126, key.byteValue()
                }, "UTF-8"));
            }

            // Keys 192 to 246, stored as -64 to -10. A byte loop variable is used, which stays
            // well inside its range at 54.
            for (byte offset = 0; offset <= 54; offset++) {
                primaryEscapeMap.put(Byte.valueOf((byte) (offset + 192)), new String(new byte[]{}, "UTF-8"));
            }

            // Keys 251 to 254, stored as -5 to -2.
            for (byte offset = 11; offset <= 14; offset++) {
                primaryEscapeMap.put(Byte.valueOf((byte) (offset + 240)), new String(new byte[]{}, "UTF-8"));
            }
        } catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
        }
        // secondaryEscapeMap is filled in the same way, with single control bytes, several
        // punctuation bytes and many high bytes as keys.
        secondaryEscapeMap = new HashMap();
        try {
            secondaryEscapeMap.put(Byte.valueOf((byte) 1), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) 2), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) 3), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) 4), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) 5), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) 6), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) 7), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) 8), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) 9), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) 11), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) 12), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) 14), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) 15), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) 16), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) 17), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) 18), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) 19), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) 20), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) 21), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) 22), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) 23), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) 24), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) 25), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) 26), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) 27), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) 28), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) 29), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) 30), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) 31), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) 34), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) 91), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) 92), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) 93), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) 94), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) 124), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -128), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -127), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -126), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -125), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -124), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -123), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -122), new String(new byte[]{}, "UTF-8"));
            // The loop keys 135 to 142, stored as -121 to -114, to two-byte values whose first
            // byte is -59 and whose second runs from 129 to 136 (stored as -127 to -120).
            int i = 7;
            for (byte trailByte = 1; i <= 14; trailByte++) {
                secondaryEscapeMap.put(Byte.valueOf((byte) (i + 128)), new String(new byte[]{
                    -59, (byte) (trailByte + 128)
                }, "UTF-8"));
                i++;
            }

            secondaryEscapeMap.put(Byte.valueOf((byte) -113), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -112), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -111), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -110), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -109), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -108), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -107), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -106), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -105), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -104), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -103), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -102), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -101), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -100), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -99), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -98), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -97), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -96), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -95), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -94), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -92), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -90), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -89), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -88), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -87), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -86), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -85), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -84), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -83), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -82), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -81), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -80), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -79), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -78), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -77), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -76), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -75), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -74), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -73), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -72), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -71), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -70), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -69), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -68), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -67), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -66), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -65), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -64), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -62), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -61), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -59), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -58), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -57), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -56), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -54), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -52), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -49), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -48), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -47), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -46), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -41), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -40), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -39), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -34), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -31), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -27), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -26), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -25), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -18), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -16), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -15), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -9), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -8), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -6), new String(new byte[]{}, "UTF-8"));
            secondaryEscapeMap.put(Byte.valueOf((byte) -2), new String(new byte[]{}, "UTF-8"));
        } catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
        }
        // Of the control bytes 0 to 31 the list omits 9, 10 and 13, and it also holds 127 and a
        // set of high bytes, all in signed form. decodeBasic refuses these after '%', and
        // encodeExtended refuses a char whose low byte matches.
        reservedBytes = new byte[]{
            0, 1, 2, 3, 4, 5, 6, 7, 8, 11,
            12, 14, 15, 16, 17, 18, 19, 20, 21, 22,
            23, 24, 25, 26, 27, 28, 29, 30, 31, 127,
            -124, -123, -122, -121, -120, -119, -112, -96, -95, -94,
            -90, -89, -88, -87, -86, -85, -84, -83, -82, -81,
            -9, -8, -7, -6, -1
        };
        // Built empty here, and encodeSecondary and decodeSecondary read it as their refused-byte
        // list.
        secondaryReservedBytes = new byte[]{};
        // Entries go in through both HashMap.put and CommonHelper.putByteKey, with a byte key and
        // a string argument in every call.
        tertiaryEscapeMap = new HashMap();
        tertiaryEscapeMap.put(Byte.valueOf((byte) 65), "");
        CommonHelper.putByteKey((byte) 66, tertiaryEscapeMap, "");
        CommonHelper.putByteKey((byte) 67, tertiaryEscapeMap, "");
        CommonHelper.putByteKey((byte) 69, tertiaryEscapeMap, "");
        CommonHelper.putByteKey((byte) 72, tertiaryEscapeMap, "");
        CommonHelper.putByteKey((byte) 75, tertiaryEscapeMap, "");
        CommonHelper.putByteKey((byte) 77, tertiaryEscapeMap, "");
        CommonHelper.putByteKey((byte) 79, tertiaryEscapeMap, "");
        CommonHelper.putByteKey((byte) 80, tertiaryEscapeMap, "");
        CommonHelper.putByteKey((byte) 83, tertiaryEscapeMap, "");
        CommonHelper.putByteKey((byte) 84, tertiaryEscapeMap, "");
        CommonHelper.putByteKey((byte) 88, tertiaryEscapeMap, "");
        CommonHelper.putByteKey((byte) 97, tertiaryEscapeMap, "");
        CommonHelper.putByteKey((byte) 99, tertiaryEscapeMap, "");
        CommonHelper.putByteKey((byte) 101, tertiaryEscapeMap, "");
        CommonHelper.putByteKey((byte) 105, tertiaryEscapeMap, "");
        CommonHelper.putByteKey((byte) 111, tertiaryEscapeMap, "");
        CommonHelper.putByteKey((byte) 112, tertiaryEscapeMap, "");
        CommonHelper.putByteKey((byte) 115, tertiaryEscapeMap, "");
        CommonHelper.putByteKey((byte) 120, tertiaryEscapeMap, "");
        CommonHelper.putByteKey((byte) 121, tertiaryEscapeMap, "");
        CommonHelper.putByteKey((byte) -58, tertiaryEscapeMap, "");
        CommonHelper.putByteKey((byte) -53, tertiaryEscapeMap, "");
        CommonHelper.putByteKey((byte) -26, tertiaryEscapeMap, "");
        CommonHelper.putByteKey((byte) -24, tertiaryEscapeMap, "");
        tertiaryEscapeMap.put(Byte.valueOf((byte) -21), "");
        // cyrillicEscapeMap is filled like the other tables; its keys cover most control bytes,
        // many punctuation and lowercase bytes, and nearly every byte from -128 to -1.
        cyrillicEscapeMap = new HashMap();
        try {
            cyrillicEscapeMap.put(Byte.valueOf((byte) 1), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 2), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 3), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 4), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 5), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 6), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 7), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 8), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 9), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 11), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 12), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 14), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 15), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 16), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 17), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 18), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 19), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 20), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 21), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 22), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 23), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 24), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 25), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 26), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 27), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 28), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 29), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 30), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 31), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 32), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 33), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 35), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 36), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 37), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 38), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 39), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 40), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 41), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 42), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 43), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 44), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 45), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 46), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 47), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 58), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 60), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 61), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 62), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 63), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 64), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 95), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 97), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 98), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 99), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 100), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 101), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 102), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 103), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 104), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 105), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 106), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 107), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 108), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 109), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 110), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 111), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 112), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 113), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 114), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 115), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 116), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 117), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 118), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 119), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 120), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 121), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 122), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 123), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) 125), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -128), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -127), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -126), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -125), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -124), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -123), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -122), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -121), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -120), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -119), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -118), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -117), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -116), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -115), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -112), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -111), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -110), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -109), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -108), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -107), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -106), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -105), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -104), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -103), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -102), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -101), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -100), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -99), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -96), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -95), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -94), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -93), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -92), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -91), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -90), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -89), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -88), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -87), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -86), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -85), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -84), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -83), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -82), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -81), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -80), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -79), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -78), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -77), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -76), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -75), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -74), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -73), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -72), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -71), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -70), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -69), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -68), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -67), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -66), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -65), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -64), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -63), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -62), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -61), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -60), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -59), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -58), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -57), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -56), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -55), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -54), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -53), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -52), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -51), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -50), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -49), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -48), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -47), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -46), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -45), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -44), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -43), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -42), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -41), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -40), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -39), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -38), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -37), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -36), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -35), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -34), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -33), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -32), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -31), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -30), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -29), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -28), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -27), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -26), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -25), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -24), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -23), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -22), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -21), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -20), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -19), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -18), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -17), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -16), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -15), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -14), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -13), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -12), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -11), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -10), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -9), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -8), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -7), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -6), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -5), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -4), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -3), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -2), new String(new byte[]{}, "UTF-8"));
            cyrillicEscapeMap.put(Byte.valueOf((byte) -1), new String(new byte[]{}, "UTF-8"));
        } catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
        }
        // Built empty here, and encodeCyrillic and decodeCyrillic read it as their refused-byte
        // list.
        cyrillicReservedBytes = new byte[]{};
        // cyrillicExtraMap is filled last, through the same mix of put and CommonHelper.putByteKey
        // calls as tertiaryEscapeMap.
        cyrillicExtraMap = new HashMap();
        cyrillicExtraMap.put(Byte.valueOf((byte) 65), "");
        CommonHelper.putByteKey((byte) 66, cyrillicExtraMap, "");
        CommonHelper.putByteKey((byte) 69, cyrillicExtraMap, "");
        CommonHelper.putByteKey((byte) 72, cyrillicExtraMap, "");
        CommonHelper.putByteKey((byte) 73, cyrillicExtraMap, "");
        CommonHelper.putByteKey((byte) 75, cyrillicExtraMap, "");
        CommonHelper.putByteKey((byte) 77, cyrillicExtraMap, "");
        CommonHelper.putByteKey((byte) 78, cyrillicExtraMap, "");
        CommonHelper.putByteKey((byte) 79, cyrillicExtraMap, "");
        CommonHelper.putByteKey((byte) 80, cyrillicExtraMap, "");
        CommonHelper.putByteKey((byte) 84, cyrillicExtraMap, "");
        CommonHelper.putByteKey((byte) 88, cyrillicExtraMap, "");
        CommonHelper.putByteKey((byte) 89, cyrillicExtraMap, "");
        CommonHelper.putByteKey((byte) 90, cyrillicExtraMap, "");
        CommonHelper.putByteKey((byte) 111, cyrillicExtraMap, "");
        CommonHelper.putByteKey((byte) 118, cyrillicExtraMap, "");
    }
}
