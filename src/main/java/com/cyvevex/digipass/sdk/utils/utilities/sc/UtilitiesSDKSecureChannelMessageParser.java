package com.cyvevex.digipass.sdk.utils.utilities.sc;

import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK;
import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDKConstants;
import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDKException;
import com.cyvevex.digipass.sdk.utils.utilities.responses.UtilitiesSDKSecureChannelParseResponse;


/**
 * This class provides method to parse String representation of an UtilitiesSDKSecureChannelMessage into an UtilitiesSDKSecureChannelMessage Object.
 * Only messages started with headers of 30 characters plus n*2 characters for body plus m*16 for protection are recognised.
 * <p>
 */
public class UtilitiesSDKSecureChannelMessageParser implements UtilitiesSDKConstants
{
    /**
     * Reads bytes big-endian as an unsigned value. Example: 0x10, 0x81 gives 4225. Callers read at
     * most 3 bytes. With 4 bytes the result could exceed int and come out negative.
     */
    public static int readUnsignedInt(byte[] dataBytes, int start, int length)
    {
        int val = 0;
        for (int i = start; i < start + length; i++)
        {
            int tmpVal = dataBytes[i];

            // Java bytes are signed, so adding 256 maps -1 to 255.
            if (tmpVal < 0)
                tmpVal += 256;

            tmpVal %= 256;

            val += tmpVal << (((length - i + start - 1) * 8));
        }
        return val;
    }

    public static void parseHeader(byte[] dataBytes, UtilitiesSDKSecureChannelMessage object) throws UtilitiesSDKException
    {
        // First 2 bytes : Protocol Version / Message Type / Protection Type
        if (dataBytes.length < 15) throw new UtilitiesSDKException(-4215);

        int val = readUnsignedInt(dataBytes, 0, 2);
        object.protocolVersion = (byte) ((val >> 12) & 0x0F);
        object.messageType = (byte) ((val >> 6) & 0x3F);
        object.protectionType = (byte) (val & 0x3F);

        // Only type 1 sets encrypted. Type 17 also carries a tag but is not marked encrypted.
        if (object.protectionType == 1)
            object.encrypted = true;
        else
            object.encrypted = false;

        // 5 more bytes : Serial Number
        val = readUnsignedInt(dataBytes, 2, 2);

        // Reverses the generator's base-40 packing, so index2 is the first character. Two bytes
        // can reach 65535. Values above 63999 give index2 = 40, which charAt rejects, and the
        // generic catch reports that as -4299.
        int index0 = val % 40;
        int index1 = ((val - index0) / 40) % 40;
        int index2 = (((val - index0) / 40) - index1) / 40;

        String serialNumber = new String(new char[]{
                "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ &=%".charAt(index2),
                "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ &=%".charAt(index1),
                "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ &=%".charAt(index0),
        });

        val = readUnsignedInt(dataBytes, 4, 3);
        // Three bytes can reach 16777215. Only values that fit in 7 decimal digits are accepted.
        if ((val < 0) || (val > 9999999)) throw new UtilitiesSDKException(-4214);

        String temp = String.valueOf(val);
        StringBuffer serialNumberBuffer = new StringBuffer();
        // Left-pads the suffix to 7 digits, so 42 becomes "0000042".
        for (int i = 0; i < 7 - temp.length(); i++)
        {
            serialNumberBuffer.append("0");
        }
        serialNumberBuffer.append(temp);

        object.serialNumber = new StringBuilder(serialNumber).append(serialNumberBuffer.toString()).toString();

        // Following 8 bytes : Nonce
        byte[] tmpArray = new byte[8];
        System.arraycopy(dataBytes, 7, tmpArray, 0, 8);
        object.nonce = UtilitiesSDK.bytesToHexa(tmpArray);
    }

    public static void parseBody(byte[] dataBytes, UtilitiesSDKSecureChannelMessage object) throws UtilitiesSDKException
    {
        int bodyMessageMinimumLength;

        // Minimum total message length depends on the message type
        switch (object.messageType)
        {
            // Minimums are total message lengths in bytes, including the 15-byte header. The
            // default type therefore allows an empty body.
            case 0:
                bodyMessageMinimumLength = 54;
                break;
            case 1:
                bodyMessageMinimumLength = 37;
                break;
            case 2:
                bodyMessageMinimumLength = 17;
                break;
            default:
                bodyMessageMinimumLength = 15;
                break;
        }

        if ((object.protectionType == 1) || (object.protectionType == 17))
        {
            bodyMessageMinimumLength += 8;
        }

        if (dataBytes.length < (bodyMessageMinimumLength))
            throw new UtilitiesSDKException(-4215);

        // Any nonzero protection type strips the last 8 bytes as a tag. Only types 1 and 17 add
        // those 8 bytes to the minimum above. For other types, a message shorter than 23 bytes
        // gives a negative array size, which ends as -4299.
        int tmpLength = (object.protectionType == 0) ? 0 : 8;
        byte[] tmpArray = new byte[dataBytes.length - 15 - tmpLength];
        System.arraycopy(dataBytes, 15, tmpArray, 0, tmpArray.length);
        object.body = UtilitiesSDK.bytesToHexa(tmpArray);
    }

    /**
     * Parses a String representation of an UtilitiesSDKSecureChannelMessage object.
     *
     * @param content The string representation of an UtilitiesSDKSecureChannelMessage object.
     * @return a <i>UtilitiesSDKSecureChannelParseResponse</i> object containing the parsed result.
     */
    public static UtilitiesSDKSecureChannelParseResponse parseSecureChannelMessage(String content)
    {
        UtilitiesSDKSecureChannelParseResponse response;
        try
        {
            if (content == null)
                throw new UtilitiesSDKException(-4213);

            if (!UtilitiesSDK.isHexaDecimal(content))
                throw new UtilitiesSDKException(-4214);

            UtilitiesSDKSecureChannelMessage result = new UtilitiesSDKSecureChannelMessage();
            result.rawData = content;

            byte[] dataBytes = UtilitiesSDK.hexaToBytes(content);

            // First 30 char : the header
            parseHeader(dataBytes, result);
            // Remaining part : body and maybe MAC field
            parseBody(dataBytes, result);

            // Uses the same nonzero rule as parseBody, so the tag is exactly the 8 bytes excluded
            // from the body.
            if (result.protectionType != 0)
            {
                byte[] macField = new byte[8];
                System.arraycopy(dataBytes, dataBytes.length - 8, macField, 0, 8);
                result.authenticationTag = UtilitiesSDK.bytesToHexa(macField);
            }
            response = new UtilitiesSDKSecureChannelParseResponse(0, result);
        }
        catch (UtilitiesSDKException e)
        {
            response = new UtilitiesSDKSecureChannelParseResponse(e.getReturnErrorCode());
        }
        catch (Exception ex)
        {
            response = new UtilitiesSDKSecureChannelParseResponse(-4299, ex);
        }
        return response;
    }
}
