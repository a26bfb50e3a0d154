package com.cyvevex.digipass.sdk.responses;

/**
 * Result of an activation: return code, the device status, the new dynamic vector (also on a
 * counted failure, so the lowered counter can be kept), the tries left, and on success the static
 * vector.
 */
public class ActivationResponse {

    public int returnCode;
    public Throwable cause;
    public int status;
    public byte[] dynamicVector;
    public int attemptsLeft;
    public byte[] staticVector;

    public ActivationResponse(int returnCode) {
        this.returnCode = returnCode;
    }

    public ActivationResponse(int returnCode, Throwable cause) {
        this.returnCode = returnCode;
        this.cause = cause;
    }

    public ActivationResponse(int returnCode, int status, byte[] dynamicVector, int attemptsLeft) {
        this.returnCode = returnCode;
        this.status = status;
        this.dynamicVector = dynamicVector;
        this.attemptsLeft = attemptsLeft;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public void setStaticVector(byte[] staticVector) {
        this.staticVector = staticVector;
    }
}
