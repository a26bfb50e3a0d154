/*
 * Immutable result of the whole activation flow. The constructor keeps a return code, a success
 * flag, an error id and message, and vascoErrorCode, and the getters expose the flag, the error id
 * and the error message as stored.
 */
package jp.co.solsanex.banking.mhbk_digipasslibrary.responses;

/**
 * Result of the whole activation flow, handed to ActivationFlow.ActivationRes.
 */
public class ActivationResponse {

    private final int returnCode;
    private final boolean successCode;
    private final String errorId;
    private final String errorMessage;
    private final String vascoErrorCode;

    /**
     * Values are stored without checks, so null strings stay null.
     */
    public ActivationResponse(int returnCode, boolean successCode, String errorId, String errorMessage, String vascoErrorCode) {
        this.returnCode = returnCode;
        this.successCode = successCode;
        this.errorId = errorId;
        this.errorMessage = errorMessage;
        this.vascoErrorCode = vascoErrorCode;
    }

    public boolean getSuccessCode() {
        return successCode;
    }

    public String getErrorId() {
        return errorId;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
