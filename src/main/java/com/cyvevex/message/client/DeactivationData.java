/*
 * Carries the two values parseBodyDeactivateRequest reads from a four-hex-digit deactivation body:
 * the body type, which is always 0 there, and a sequence number from 1 to 99.
 */
package com.cyvevex.message.client;

public class DeactivationData {
    public int bodyType;
    public int sequenceNumber;

    public int getBodyType() {
        return this.bodyType;
    }

    public int getSequenceNumber() {
        return this.sequenceNumber;
    }

    public void setBodyType(int bodyType) {
        this.bodyType = bodyType;
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }
}
