package com.cyvevex.digipass.sdk.models;

/** How an application computes its responses: codeword, time step and the kind flags. */
public class ApplicationConfig {
    /** 4 bytes, big-endian. */
    public byte[] codeword = new byte[4];
    /** Time step code: 8 << value seconds (15 << value % 8 above 7 with timeStepExponent). */
    public byte timeStepRaw;
    public boolean timeStepExponent;
    public boolean timeBased;
    public boolean eventBased;
    public byte seedValue;
    public boolean scoreCapable;
    public boolean restricted;
    public boolean noSecret;
    public boolean allowDerivation;
    public boolean specialMode;
}
