package com.cyvevex.digipass.sdk.responses;

/** Result of enabling or disabling an application: return code and the device's dynamic vector. */
public class ManageApplicationResponse {

    public int returnCode;
    public Throwable cause;
    public byte[] dynamicVector;

    public ManageApplicationResponse(int returnCode) {
        this.returnCode = returnCode;
    }

    public ManageApplicationResponse(int returnCode, byte[] dynamicVector) {
        this.returnCode = returnCode;
        this.dynamicVector = dynamicVector;
    }

    public ManageApplicationResponse(int returnCode, Throwable cause) {
        this.returnCode = returnCode;
        this.cause = cause;
    }
}
