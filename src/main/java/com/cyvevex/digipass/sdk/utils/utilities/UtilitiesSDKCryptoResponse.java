package com.cyvevex.digipass.sdk.utils.utilities;

/**
 * Result of a crypto call of the utilities SDK: a return code (0 on success) and the output bytes.
 */
public class UtilitiesSDKCryptoResponse {

    public int returnCode;
    public byte[] outputData;

    public UtilitiesSDKCryptoResponse(int returnCode) {
        this.returnCode = returnCode;
    }

    public UtilitiesSDKCryptoResponse(int returnCode, byte[] outputData) {
        this.returnCode = returnCode;
        this.outputData = outputData;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public byte[] getOutputData() {
        return outputData;
    }
}
