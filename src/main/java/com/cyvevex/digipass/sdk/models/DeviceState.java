package com.cyvevex.digipass.sdk.models;

/** The changing part of a device, kept in its dynamic vector; the cached fields are never stored. */
public class DeviceState {
    public byte status;
    /** The activation keys encrypted under the storage key. */
    public byte[] activationVector = new byte[16];
    public byte[] dpPlusVector = new byte[16];
    public byte passwordFatalCounter;
    public byte reactivationFatalCounter;
    public boolean passwordProtected;
    public boolean tokenDerivationActivated;
    public boolean passwordDerivationActivated;
    public boolean secureChannelEnabled;
    public byte storageVersion;
    public byte pinVersion;
    public byte creationVersion;
    public int sequenceNumber;
    public byte payloadKeyType;
    public byte deviceType;
    public byte[] seed;
    public byte[] lookupKey;
    public byte[] sendKey;
    public byte[] receiveKey;
    public byte[] cachedKey;
    public byte[] cachedVector;
    public byte[] cachedSeed;
    public byte[] cachedTemp;
}
