/*
 * Pairs a client ephemeral public key with its private key as strings, in public mutable fields
 * that the getters return unchanged.
 */
package com.cyvevex.dsapp.client.responses;

public class SRPClientEphemeralKeyResponse {
    public String clientEphemeralPublicKey;
    public String clientEphemeralPrivateKey;

    /**
     * Takes the public key first; both arguments are String, so a swapped call still compiles.
     */
    public SRPClientEphemeralKeyResponse(String clientEphemeralPublicKey, String clientEphemeralPrivateKey) {
        this.clientEphemeralPublicKey = clientEphemeralPublicKey;
        this.clientEphemeralPrivateKey = clientEphemeralPrivateKey;
    }

    public String getClientEphemeralPrivateKey() {
        return clientEphemeralPrivateKey;
    }

    public String getClientEphemeralPublicKey() {
        return clientEphemeralPublicKey;
    }
}
