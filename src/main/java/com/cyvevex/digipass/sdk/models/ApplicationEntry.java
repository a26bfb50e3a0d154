package com.cyvevex.digipass.sdk.models;

/** One application of a device (index 1..8, or 100 for the crypto application). */
public class ApplicationEntry {
    public byte index;
    public String name;
    public boolean enabled;
    public boolean dpPlus;
    public byte responseLength;
    public byte hostCodeLength;
    public boolean checkDigit;
    public byte dataFieldNumber;
    public byte[] dataFieldsMinLength = new byte[8];
    public byte[] dataFieldsMaxLength = new byte[8];
    public long eventCounter;
    public long lastTimeUsed;
    public byte outputType;
    public byte authenticationMode;
    /** The application's key uses bytes 8..15 of the activation vector. */
    public boolean usesSecondVector;
    public ApplicationConfig config = new ApplicationConfig();
}
