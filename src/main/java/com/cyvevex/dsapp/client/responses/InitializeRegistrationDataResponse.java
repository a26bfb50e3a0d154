package com.cyvevex.dsapp.client.responses;

public class InitializeRegistrationDataResponse {
    public String chsKey;
    public String encryptedClientPublicKeyAndNonce;
    public String clientPrivateKey;
    public String clientInitialVector;
    public String clientNonce;

    public InitializeRegistrationDataResponse(String chsKey, String encryptedClientPublicKeyAndNonce,
            String clientPrivateKey, String clientInitialVector, String clientNonce) {
        this.chsKey = chsKey;
        this.encryptedClientPublicKeyAndNonce = encryptedClientPublicKeyAndNonce;
        this.clientPrivateKey = clientPrivateKey;
        this.clientInitialVector = clientInitialVector;
        this.clientNonce = clientNonce;
    }

    public String getChsKey() {
        return chsKey;
    }

    public String getEncryptedClientPublicKeyAndNonce() {
        return encryptedClientPublicKeyAndNonce;
    }

    public String getClientPrivateKey() {
        return clientPrivateKey;
    }

    public String getClientInitialVector() {
        return clientInitialVector;
    }

    public String getClientNonce() {
        return clientNonce;
    }
}
