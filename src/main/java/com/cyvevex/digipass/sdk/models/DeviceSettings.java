/*
 * Holds one device's fixed settings; ChannelUtils.deriveKey salts its storage key with
 * serialNumber and takes its round count from iterationNumber and iterationPower.
 */
package com.cyvevex.digipass.sdk.models;

/** The fixed part of a device, from its static vector. */
public class DeviceSettings {
    public byte version;
    public String serialNumber;
    /**
     * Starts as sixteen zero bytes.
     */
    public byte[] masterKey = new byte[16];
    public boolean activationCodeFormatHexa;
    public boolean useChecksumForActivationCode;
    public boolean highSecurity;
    public boolean dpPlusHighSecurity;
    public boolean multiDeviceActivationEnabled;
    public boolean weakPasswordControl;
    public boolean passwordMandatory;
    public boolean useSecretDerivation;
    public boolean derivationEnabled;
    public byte passwordMinLength;
    public byte passwordMaxLength;
    public byte passwordFatal;
    public byte reactivationFatal;
    public byte penaltyResetMode;
    public byte passwordCheckLevel;
    /**
     * deriveKey clamps this to 0..16 and shifts max(1, iterationNumber) left by it, capping the
     * result at Integer.MAX_VALUE; for example, 1000 and 2 give 4000 rounds.
     */
    public byte iterationPower;
    public int iterationNumber;
    public byte deviceIdBitsNumber;
    public byte tokenDigits;
}
