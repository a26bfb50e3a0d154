package com.cyvevex.dsapp.client.responses;

public class DecryptActivationDataResponse {
    public String activationData1;
    public String activationData2;
    public String encryptedServerNonce;
    public String clientInitialVector;

    public DecryptActivationDataResponse(String activationData1, String activationData2,
            String encryptedServerNonce, String clientInitialVector) {
        this.activationData1 = activationData1;
        this.activationData2 = activationData2;
        this.encryptedServerNonce = encryptedServerNonce;
        this.clientInitialVector = clientInitialVector;
    }
}
