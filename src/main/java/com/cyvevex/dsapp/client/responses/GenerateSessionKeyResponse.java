/*
 * Carries three strings from session-key generation: the session key, an encrypted server nonce
 * and a client initial vector. The fields are public and mutable, and each getter returns its
 * field unchanged.
 */
package com.cyvevex.dsapp.client.responses;

public class GenerateSessionKeyResponse {
    public String encryptedServerNonce;
    public String clientInitialVector;
    public String sessionKey;

    /**
     * The constructor takes sessionKey first, unlike the field order; since all three are String,
     * a call that swaps them still compiles.
     */
    public GenerateSessionKeyResponse(String sessionKey, String encryptedServerNonce, String clientInitialVector) {
        this.encryptedServerNonce = encryptedServerNonce;
        this.clientInitialVector = clientInitialVector;
        this.sessionKey = sessionKey;
    }

    public String getClientInitialVector() {
        return clientInitialVector;
    }

    public String getEncryptedServerNonce() {
        return encryptedServerNonce;
    }

    public String getSessionKey() {
        return sessionKey;
    }
}
