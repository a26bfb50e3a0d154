/*
 * Parses hex-encoded message bodies into data objects: deactivation bodies into DeactivationData,
 * transaction bodies into TransactionData, and credential messages into CredentialsData. Each
 * parser checks the string in stages and maps each input problem to a numeric
 * SecureMessagingSDKException code. It passes its own exceptions through unchanged and wraps
 * remaining unexpected exceptions as -4800. The credentials parser walks its string field by field
 * with readPrefixedString and advances past each field itself. All methods are static and keep no
 * state.
 */
package com.cyvevex.message.client;

import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK;
import com.cyvevex.message.client.obfuscated.MessageEscapeCodec;
import com.cyvevex.message.exception.SecureMessagingSDKException;
import com.cyvevex.message.model.FormattedText;
import com.cyvevex.message.model.KeyValue;

import java.io.UnsupportedEncodingException;

public class SecureMessagingSDKClient {
    public static final String VERSION = "4.20.2";

    // Reads a field made of a two-digit decimal length followed by that many hex characters.
    public static String readPrefixedString(String data) throws SecureMessagingSDKException {
        try {
            // The prefix is read as decimal, not hex, and counts hex characters; len adds the two
            // prefix characters. So "044142" gives len 6, decodes "4142" and returns "AB".
            // Anything after len is ignored here, and callers skip past it themselves.
            int len = Integer.parseInt(data.substring(0, 2)) + 2;

            // A string too short for its prefix fails here with -4836. A negative or non-numeric
            // prefix also ends as -4836 through the catch blocks below.
            if (len > data.length())
                throw new SecureMessagingSDKException(-4836);

            try {
                return new String(UtilitiesSDK.hexaToBytes(data.substring(2, len)), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new SecureMessagingSDKException(-4836);
            }
        } catch (NumberFormatException e) {
            throw new SecureMessagingSDKException(-4836);
        } catch (IndexOutOfBoundsException e) {
            throw new SecureMessagingSDKException(-4836);
        }
    }

    public static DeactivationData parseBodyDeactivateRequest(String data) throws SecureMessagingSDKException {
        DeactivationData deactivationData = new DeactivationData();

        // Checked before length(), so a null body gets -4842 instead of failing on the length
        // call.
        if (UtilitiesSDK.isNullOrEmpty(data))
            throw new SecureMessagingSDKException(-4842);

        if (data.length() != 4)
            throw new SecureMessagingSDKException(-4841);

        if (!UtilitiesSDK.isHexaDecimal(data))
            throw new SecureMessagingSDKException(-4843);
        try {
            int bodyType = Integer.parseInt(data.substring(0, 2), 16);

            // The first byte is the body type, and only 00 is accepted.
            if (bodyType != 0)
                throw new SecureMessagingSDKException(-4841);
            deactivationData.setBodyType(bodyType);

            int seq = Integer.parseInt(data.substring(2, 4), 16);

            // The sequence byte is read as hex, so "01" to "63" pass, while "0064" (100) is
            // rejected with -4841.
            if (seq <= 0 || seq > 99) {
                throw new SecureMessagingSDKException(-4841);
            }
            deactivationData.setSequenceNumber(seq);
        } catch (SecureMessagingSDKException e) {
            // Rethrown as is, so the Throwable catch below does not rewrap the specific codes as
            // -4800.
            throw e;
        } catch (NumberFormatException e) {
            throw new SecureMessagingSDKException(-4841);
        } catch (StringIndexOutOfBoundsException e) {
            throw new SecureMessagingSDKException(-4841);
        } catch (Throwable e) {
            throw new SecureMessagingSDKException(-4800, e);
        }
        return deactivationData;
    }

    public static TransactionData parseBodyTransactionRequest(String data) throws SecureMessagingSDKException {
        TransactionData tData = new TransactionData();

        try {
            if (UtilitiesSDK.isNullOrEmpty(data))
                throw new SecureMessagingSDKException(-4842);

            if (!UtilitiesSDK.isHexaDecimal(data))
                throw new SecureMessagingSDKException(-4843);

            if (data.length() % 2 != 0)
                throw new SecureMessagingSDKException(-4844);

            // The order sets the codes: null or empty gives -4842, non-hex -4843, odd length
            // -4844, then fewer than six characters -4845.
            if (data.length() < 6)
                throw new SecureMessagingSDKException(-4845);
            String headerStr = data.substring(0, 6);
            // Six hex characters give a value below 2^24, so header >> 16 is exactly the first
            // byte. "5A31F6" decodes to security version 1, version 3, crypto index 3, template 3
            // and encoding 1. It also sets MAC, warning, approval and PIN on, data display off,
            // hidden field present and font table 2.
            int header = Integer.parseInt(headerStr, 16);


            // First header byte: security version, version and crypto index
            int security = header >> 16;
            tData.setAppSecurityVersion((security & 0xC0) >> 6);
            tData.setVersion((byte) ((security & 0x38) >> 3));
            // Stored one higher than the three bits, so the range is 1 to 8.
            tData.setCryptoIndex((byte) ((security & 0x07) + 1));

            // Second header byte: template number and encoding type
            int style = header >> 8;
            // The shift by 8 leaves the first byte above bit 8, but these masks read only the
            // second byte, and its 0x0C bits are not used.
            tData.setTemplateNumber((byte) ((style & 0xF0) >> 4));
            tData.setEncodingType((byte) (style & 0x03));

            // Third header byte: display flags and font table index
            tData.setShowMAC((byte) ((header & 0x80) >> 7) == 1);
            tData.setShowWarning((byte) ((header & 0x40) >> 6) == 1);
            tData.setAskApproval((byte) ((header & 0x20) >> 5) == 1);
            tData.setAskPIN((byte) ((header & 0x10) >> 4) == 1);
            tData.setShowData((byte) ((header & 0x08) >> 3) == 1);
            tData.setContainsHiddenField((byte) ((header & 0x04) >> 2) == 1);
            tData.setFontTableIndex((byte) (header & 0x03));

            String dataAfterHeader = data.substring(6);
            int endOfHiddenField = 0;
            if (tData.containsHiddenField()) {
                if (dataAfterHeader.length() < 2)
                    throw new SecureMessagingSDKException(-4841);
                int lenHiddenField = Integer.parseInt(dataAfterHeader.substring(0, 2), 16);
                // The prefix is a byte count, so it is doubled into hex characters, plus the two
                // prefix characters: "03" means six hex characters and ends at 8. A body shorter
                // than that fails in substring and surfaces as -4800.
                endOfHiddenField = (lenHiddenField << 1) + 2;

                tData.setHiddenField(UtilitiesSDK.hexaToBytes(dataAfterHeader.substring(2, endOfHiddenField)));
            }


            String messageData = dataAfterHeader.substring(endOfHiddenField);

            int fontTableIndex = tData.getFontTableIndex();

            String txtTmp = MessageEscapeCodec.decodeBase40Chunks(messageData);
            // Trailing whitespace is removed before splitting, so it never reaches the last
            // element.
            txtTmp = txtTmp.replaceAll("\\s+$", "");
            tData.setMessageEncoded(txtTmp);


            String[] elements = MessageEscapeCodec.splitOn(txtTmp, "&");

            // One element means free text, type 2. With more, the first element is a title, and
            // the rest after the first '&' is key/value pairs if it holds any '=' and a challenge
            // otherwise.
            if (elements.length == 1) {
                // free text
                tData.setMessageType(2);

                tData.setFreeText(FormattedText.parseText(elements[0], fontTableIndex));

            } else if (elements.length > 1) {
                FormattedText ftTmp = FormattedText.parseText(elements[0], fontTableIndex);

                tData.setTitle(ftTmp);

                txtTmp = txtTmp.substring(txtTmp.indexOf('&') + 1);
                if (txtTmp.indexOf("=") != -1) {

                    String[] kv = MessageEscapeCodec.splitOn(txtTmp, "=");
                    int nKeyValues = kv.length - 1;

                    if (nKeyValues < 0) {
                        // Only reached when splitOn returns no pieces; a lone "=" is then allowed
                        // with zero pairs, and anything else gives -4841.
                        if ("=".equals(txtTmp)) {
                            nKeyValues = 0;
                        } else {
                            throw new SecureMessagingSDKException(-4841);
                        }
                    }

                    KeyValue[] kvArray = new KeyValue[elements.length - 1];
                    if (nKeyValues != 0) {

                        // key/value pairs
                        tData.setMessageType(0);


                        for (int i = 1; i < elements.length; i++) {
                            kv = MessageEscapeCodec.splitOn(elements[i], "=");

                            if (kv.length == 0)
                                continue;
                            FormattedText key = FormattedText.parseText(kv[0], fontTableIndex);
                            FormattedText value = new FormattedText();

                            // A value is parsed only when the element splits into exactly two
                            // pieces; one piece, or three or more, leaves an empty FormattedText.
                            if (kv.length == 2)
                                value = FormattedText.parseText(kv[1], fontTableIndex);

                            kvArray[i - 1] = new KeyValue(key, value);
                        }
                        tData.setKeyValueArray(kvArray);
                    }
                } else {
                    // challenge
                    tData.setMessageType(1);

                    // The challenge is parsed with font table 0, not the header's fontTableIndex.
                    ftTmp = FormattedText.parseText(txtTmp, 0);

                    tData.setChallenge(ftTmp);
                }
            }


        } catch (SecureMessagingSDKException e) {
            // Codes raised above pass through unchanged; any other exception, such as a hidden
            // field running past the end, becomes -4800.
            throw e;
        } catch (Exception e) {
            throw new SecureMessagingSDKException(-4800, e);
        }

        return tData;
    }

    public static CredentialsData parseCredentialsMessage(String data) throws SecureMessagingSDKException {
        try {
            if (UtilitiesSDK.isNullOrEmpty(data))
                throw new SecureMessagingSDKException(-4835);

            if (data.length() % 2 != 0)
                throw new SecureMessagingSDKException(-4836);

            if (data.length() < 2)
                throw new SecureMessagingSDKException(-4836);

            // The message type is read as two decimal digits, not hex.
            int cmType = Integer.parseInt(data.substring(0, 2));
            String creds = data.substring(2);

            // Fields come in fixed order: username, password, email, domain. Each skip is 2 plus
            // the prefixed hex length.
            String cmUsername = readPrefixedString(creds);
            creds = creds.substring(2 + Integer.parseInt(creds.substring(0, 2)));
            String cmPassword = readPrefixedString(creds);
            creds = creds.substring(2 + Integer.parseInt(creds.substring(0, 2)));
            String cmEmail = readPrefixedString(creds);
            creds = creds.substring(2 + Integer.parseInt(creds.substring(0, 2)));
            String cmDomain = readPrefixedString(creds);
            creds = creds.substring(2 + Integer.parseInt(creds.substring(0, 2)));

            // Nothing may remain after the four fields: "0100000000" yields type 1 with four empty
            // strings, while one extra pair of characters gives -4836.
            if (creds.length() != 0)
                throw new SecureMessagingSDKException(-4836);

            return new CredentialsData(cmType, cmUsername, cmPassword, cmEmail, cmDomain);
        } catch (NumberFormatException e) {
            throw new SecureMessagingSDKException(-4836);
        } catch (IndexOutOfBoundsException e) {
            throw new SecureMessagingSDKException(-4836);
        } catch (SecureMessagingSDKException e) {
            throw e;
        } catch (Throwable e) {
            throw new SecureMessagingSDKException(-4800, e);
        }
    }
}
