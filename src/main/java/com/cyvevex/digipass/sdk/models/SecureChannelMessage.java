package com.cyvevex.digipass.sdk.models;

/**
 * A parsed secure channel message: header fields, hex body and optional authentication tag.
 */
public class SecureChannelMessage {
    public String rawData;
    public byte protocolVersion;
    public byte messageType;
    public byte protectionType;
    public boolean encrypted;
    public String serialNumber;
    public String nonce;
    public String body;
    public String authenticationTag;
}
