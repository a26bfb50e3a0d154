/*
 * Serializes a secure channel message object into one uppercase hex string, checking each field on
 * the way. generateSecureChannelMessage calls appendHeader, appendBody and appendAuthenticationTag
 * in that order, so the output is the header, then the body, then an optional tag. All three write
 * into one shared StringBuffer. Any failed check becomes an error code in the response instead of
 * being thrown to the caller.
 */
package com.cyvevex.digipass.sdk.utils.utilities.sc;

import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK;
import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDKConstants;
import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDKException;
import com.cyvevex.digipass.sdk.utils.utilities.responses.UtilitiesSDKSecureChannelGenerateResponse;

/**
 * This class provides method to generate an UtilitiesSDKSecureChannelMessage into a string.
 * Only messages started with headers of 30 characters plus n*2 characters for body plus m*16 for protection are recognised.
 * <p>
 */
public class UtilitiesSDKSecureChannelMessageGenerator implements UtilitiesSDKConstants
{
    /**
     * Fields are appended as soon as they pass their checks, so a later throw leaves a partial
     * header in the buffer; generateSecureChannelMessage then discards that buffer. The full
     * header is 30 hex chars: 4 for the packed type word, 4 for the serial prefix, 6 for the
     * serial suffix and 16 for the nonce.
     */
    public static void appendHeader(UtilitiesSDKSecureChannelMessage message, StringBuffer result) throws UtilitiesSDKException
    {
        //Protocol Version / Message Type / Protection Type
        if ((message.protocolVersion < 0) || (message.protocolVersion > 15)) throw new UtilitiesSDKException(-4216);
        if ((message.messageType < 0) || (message.messageType > 63)) throw new UtilitiesSDKException(-4217);
        if ((message.protectionType < 0) || (message.protectionType > 63)) throw new UtilitiesSDKException(-4218);

        // The fields are packed into 16 bits as 4+6+6. For example, version 1, type 2 and
        // protection 1 give 4096+128+1 = 4225 = 0x1081, which becomes "1081".
        int val = (message.protocolVersion << 12) + (message.messageType << 6) + message.protectionType;

        // The word is written big-endian, high byte first, so it always yields exactly 4 hex
        // chars.
        byte[] dataBytes = new byte[2];
        dataBytes[0] = (byte) ((val >> 8) & 0xff);
        dataBytes[1] = (byte) (val & 0xff);
        result.append(UtilitiesSDK.bytesToHexa(dataBytes));

        //Serial Number
        String serialNumber = message.serialNumber;
        if (serialNumber == null) throw new UtilitiesSDKException(-4219);
        if (serialNumber.length() != 10) throw new UtilitiesSDKException(-4220);

        // Each of the first three serial characters must appear in the 40-character alphabet; its
        // position there is its base-40 digit.
        int index0 = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ =&%".indexOf(serialNumber.substring(0, 3).charAt(0));
        int index1 = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ =&%".indexOf(serialNumber.substring(0, 3).charAt(1));
        int index2 = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ =&%".indexOf(serialNumber.substring(0, 3).charAt(2));

        if ((index0 == -1) || (index1 == -1) || (index2 == -1)) throw new UtilitiesSDKException(-4221);

        // For example, "ABC" gives 10*1600+11*40+12 = 16452 = 0x4044. The largest value,
        // 39*1600+39*40+39 = 63999 = 0xf9ff, still fits in the 4 chars that the zero-padding below
        // produces.
        String prefixTmp = Integer.toHexString((index0 * 40 * 40) + (index1 * 40) + index2);
        StringBuffer prefixString = new StringBuffer(prefixTmp);
        while (prefixString.length() < 4)
        {
            prefixString.insert(0, '0');
        }

        String dummy = prefixString.toString();
        result.append(dummy);

        // The last 7 characters are read as a decimal number. The maximum, 9999999, is 0x98967f,
        // so 6 hex chars always hold it; for example, "0000255" becomes "ff", padded to "0000ff".
        String suffix = serialNumber.substring(3);
        if (!UtilitiesSDK.isDecimal(suffix)) throw new UtilitiesSDKException(-4221);

        //Perfect fit : 7 char
        String suffixHex = Integer.toHexString(Integer.parseInt(suffix));
        StringBuffer suffixString = new StringBuffer(suffixHex);
        while (suffixString.length() < 6)
        {
            suffixString.insert(0, '0');
        }

        dummy = suffixString.toString();
        result.append(dummy);

        //Nonce
        String nonce = message.nonce;
        if (nonce == null) throw new UtilitiesSDKException(-4222);
        // 16 hex chars are exactly the 8 nonce bytes that the parser reads from byte offset 7.
        if (nonce.length() != 16) throw new UtilitiesSDKException(-4223);

        if (!UtilitiesSDK.isHexaDecimal(nonce))
            throw new UtilitiesSDKException(-4224);

        result.append(nonce);
    }

    public static void appendBody(UtilitiesSDKSecureChannelMessage message, StringBuffer result) throws UtilitiesSDKException
    {
        String body = message.body;
        if (body == null) throw new UtilitiesSDKException(-4225);
        // The body must be non-empty, at most 1024 hex chars (512 bytes) and of even length, so
        // that it encodes whole bytes.
        if ((body.length() == 0) || (body.length() > 1024) || ((body.length() % 2) != 0))
            throw new UtilitiesSDKException(-4226);
        if (!UtilitiesSDK.isHexaDecimal(body))
            throw new UtilitiesSDKException(-4227);

        result.append(body);
    }

    public static void appendAuthenticationTag(UtilitiesSDKSecureChannelMessage message, StringBuffer result) throws UtilitiesSDKException
    {
        // A tag is written only for protection types 1 and 17. For any other type nothing is
        // appended and the tag field is not checked.
        if ((message.protectionType == 1) || (message.protectionType == 17))
        {
            String authenticationTag = message.authenticationTag;
            if (authenticationTag == null)
                throw new UtilitiesSDKException(-4228);
            if (authenticationTag.length() != 16)
                throw new UtilitiesSDKException(-4229);
            if (!UtilitiesSDK.isHexaDecimal(authenticationTag))
                throw new UtilitiesSDKException(-4230);

            result.append(authenticationTag);
        }
    }

    /**
     * Generates an UtilitiesSDKSecureChannelMessage into a string.
     *
     * @param message the UtilitiesSDKSecureChannelMessage to convert
     * @return a <i>UtilitiesSDKSecureChannelGenerateResponse</i> object containing the generated result.
     */
    public static UtilitiesSDKSecureChannelGenerateResponse generateSecureChannelMessage(UtilitiesSDKSecureChannelMessage message)
    {
        UtilitiesSDKSecureChannelGenerateResponse response;
        try
        {
            if (message == null) throw new UtilitiesSDKException(-4213);

            StringBuffer result = new StringBuffer();
            appendHeader(message, result);
            appendBody(message, result);
            appendAuthenticationTag(message, result);

            // Integer.toHexString yields lowercase digits, so uppercasing makes the serial part
            // match the case of the rest of the output.
            String workResult = result.toString().toUpperCase();
            response = new UtilitiesSDKSecureChannelGenerateResponse(0, workResult);
        }
        catch (UtilitiesSDKException e)
        {
            response = new UtilitiesSDKSecureChannelGenerateResponse(e.getReturnErrorCode());
        }
        catch (Exception ex)
        {
            // Any exception other than the SDK's own is reported as -4299 and carries the
            // exception.
            response = new UtilitiesSDKSecureChannelGenerateResponse(-4299, ex);
        }
        return response;
    }
}
