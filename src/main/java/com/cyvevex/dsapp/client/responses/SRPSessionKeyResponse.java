/*
 * Pairs a session key with a client evidence message as strings, in public mutable fields that the
 * getters return unchanged.
 */
package com.cyvevex.dsapp.client.responses;

public class SRPSessionKeyResponse {
    public String sessionKey;
    public String clientEvidenceMessage;

    public SRPSessionKeyResponse(String sessionKey, String clientEvidenceMessage) {
        this.sessionKey = sessionKey;
        this.clientEvidenceMessage = clientEvidenceMessage;
    }

    public String getClientEvidenceMessage() {
        return clientEvidenceMessage;
    }

    public String getSessionKey() {
        return sessionKey;
    }
}
