/*
 * Immutable holder filled once through the constructor and read through getters. Nothing is parsed
 * or checked here, so each getter returns exactly what the caller passed, including null.
 */
package jp.co.solsanex.banking.mhbk_digipasslibrary.responses;

import com.cyvevex.dsapp.client.responses.GenerateSessionKeyResponse;

/**
 * Result of the instance step (SECOTPACT02B), input of the validation step.
 */
public class ActivationFlowInstanceResponse {

    private final String success;
    private final String instanceActivationMessage;
    private final String deviceCode;
    private final String serverTime;
    private final boolean successCode;
    private final String errorId;
    private final String errorMessage;
    private final GenerateSessionKeyResponse sessionKeyResponse;
    private final String serverVectorData;
    private final String vascoErrorCode;

    /**
     * This takes ten positional arguments, eight of them String, so two swapped strings still
     * compile; callers must keep their argument order in step with this list.
     */
    public ActivationFlowInstanceResponse(String success, String instanceActivationMessage, String deviceCode, String serverTime,
                                          boolean successCode, String errorId, String errorMessage,
                                          GenerateSessionKeyResponse sessionKeyResponse, String serverVectorData, String vascoErrorCode) {
        this.success = success;
        this.instanceActivationMessage = instanceActivationMessage;
        this.deviceCode = deviceCode;
        this.serverTime = serverTime;
        this.successCode = successCode;
        this.errorId = errorId;
        this.errorMessage = errorMessage;
        this.sessionKeyResponse = sessionKeyResponse;
        this.serverVectorData = serverVectorData;
        this.vascoErrorCode = vascoErrorCode;
    }

    public String getInstanceActivationMessage() {
        return instanceActivationMessage;
    }

    /**
     * The server time is kept as the string passed in; any conversion is left to the caller.
     */
    public String getServerTime() {
        return serverTime;
    }

    /**
     * Returns the boolean successCode, not the String success value.
     */
    public boolean getSuccessCode() {
        return successCode;
    }

    public String getErrorId() {
        return errorId;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * The instance step exposes a code here, while ActivationFlowLicenseResponse exposes
     * vascoErrorMessage instead.
     */
    public String getVascoErrorCode() {
        return vascoErrorCode;
    }
}
