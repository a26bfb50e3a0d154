/*
 * Immutable holder filled once through a fifteen-argument constructor and read through getters.
 * Nothing is parsed, decoded or checked here, so every value comes back exactly as passed, null
 * included. The whole object is built at once, so callers need every value ready before
 * constructing it.
 */
package jp.co.solsanex.banking.mhbk_digipasslibrary.responses;

/**
 * Result of the license step (SECOTPACT01B): the server's key material plus the client key
 * material from DSAPPClient.initializeProtocol, input of the instance step.
 */
public class ActivationFlowLicenseResponse {

    private final String success;
    private final String encryptPubKey;
    private final String serverVector;
    private final String nonce;
    private final String encryptLicenseActMsg;
    private final String serverVectorData;
    private final String chsKey;
    private final String clientPrivateKey;
    private final String clientNonce;
    private final boolean successCode;
    private final String staticVector;
    private final String serverTime;
    private final String errorId;
    private final String errorMessage;
    private final String vascoErrorMessage;

    /**
     * Fourteen of the fifteen arguments are String, so a swapped pair compiles silently.
     * successCode is the tenth argument and the only boolean, and the caller's argument order must
     * match this list exactly.
     */
    public ActivationFlowLicenseResponse(String success, String encryptPubKey, String serverVector, String nonce,
                                         String encryptLicenseActMsg, String serverVectorData, String chsKey,
                                         String clientPrivateKey, String clientNonce, boolean successCode,
                                         String staticVector, String serverTime, String errorId, String errorMessage,
                                         String vascoErrorMessage) {
        this.success = success;
        this.encryptPubKey = encryptPubKey;
        this.serverVector = serverVector;
        this.nonce = nonce;
        this.encryptLicenseActMsg = encryptLicenseActMsg;
        this.serverVectorData = serverVectorData;
        this.chsKey = chsKey;
        this.clientPrivateKey = clientPrivateKey;
        this.clientNonce = clientNonce;
        this.successCode = successCode;
        this.staticVector = staticVector;
        this.serverTime = serverTime;
        this.errorId = errorId;
        this.errorMessage = errorMessage;
        this.vascoErrorMessage = vascoErrorMessage;
    }

    public String getEncryptPubKey() {
        return encryptPubKey;
    }

    /**
     * serverVector, serverVectorData and staticVector are three separate fields, and each getter
     * returns only its own.
     */
    public String getServerVector() {
        return serverVector;
    }

    public String getNonce() {
        return nonce;
    }

    public String getEncryptLicenseActMsg() {
        return encryptLicenseActMsg;
    }

    public String getServerVectorData() {
        return serverVectorData;
    }

    public String getChsKey() {
        return chsKey;
    }

    /**
     * Returns the same reference that was passed to the constructor.
     */
    public String getClientPrivateKey() {
        return clientPrivateKey;
    }

    public String getClientNonce() {
        return clientNonce;
    }

    /**
     * This is the boolean outcome, kept apart from the String success value.
     */
    public boolean getSuccessCode() {
        return successCode;
    }

    public String getStaticVector() {
        return staticVector;
    }

    /**
     * The server time is kept as the string passed in; any conversion to a time is left to the
     * caller.
     */
    public String getServerTime() {
        return serverTime;
    }

    public String getErrorId() {
        return errorId;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * This class carries vascoErrorMessage, where ActivationFlowInstanceResponse carries
     * vascoErrorCode, so code handling both steps reads different fields.
     */
    public String getVascoErrorMessage() {
        return vascoErrorMessage;
    }
}
