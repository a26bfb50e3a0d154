/*
 * Chains three asynchronous requests, license, instance and validation, each started from the
 * previous one's callback, and reports the end result through one ActivationRes callback.
 * startActivationFlow launches the license request with this object as its listener; a successful
 * license response is handed to an instance request, and a successful instance response to a
 * validation request. A failed license or instance stage stops the chain and reports an
 * ActivationResponse built from that stage's error fields, while the validation result is reported
 * whether it succeeded or not. The kankei flag and basic authorization pass are copied onto each
 * request only when the flag is true, so both setters must be called before startActivationFlow.
 */
package jp.co.solsanex.banking.mhbk_digipasslibrary;

import android.app.Activity;
import android.content.Context;

import jp.co.solsanex.banking.mhbk_digipasslibrary.responses.ActivationFlowInstanceResponse;
import jp.co.solsanex.banking.mhbk_digipasslibrary.responses.ActivationFlowLicenseResponse;
import jp.co.solsanex.banking.mhbk_digipasslibrary.responses.ActivationFlowValidationResponse;
import jp.co.solsanex.banking.mhbk_digipasslibrary.responses.ActivationResponse;

public class ActivationFlow implements ActivationLicenseRequest.LicenseRequest, ActivationInstanceRequest.InstanceRequest, ActivationValidationRequest.ValidRequest {

    public Activity activity;
    public Context context;
    /**
     * Must be assigned before the chain ends, since every terminal branch below calls it directly.
     */
    public ActivationRes activationRes;
    public String basicAuthorizationPass;
    public Boolean kankeiFlag = false;  // checking about connect to kankeisaki

    public ActivationFlow(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    public void setKankeiFlag(Boolean kankeiFlag) {
        this.kankeiFlag = kankeiFlag;
    }

    public void setBasicAuthorizationPass(String basicAuthorizationPass) {
        this.basicAuthorizationPass = basicAuthorizationPass;
    }

    public void startActivationFlow(String licensePackage) {

        final ActivationLicenseRequest asyncLicense = new ActivationLicenseRequest(activity, context);
        asyncLicense.licenseRequest = this;

        // The pass is forwarded only together with a true flag; with the flag false each request
        // keeps its own default of false.
        if(kankeiFlag) {
            asyncLicense.setKankeiFlag(kankeiFlag);
            asyncLicense.setBasicAuthorizationPass(basicAuthorizationPass);
        }

        asyncLicense.execute(licensePackage);
    }


    @Override
    public void LicenseRequestCallback(ActivationFlowLicenseResponse response) {
        if(response.getSuccessCode()) {

            // Execute Instance Request
            final ActivationInstanceRequest asyncInstance = new ActivationInstanceRequest(activity, context);

            asyncInstance.instanceRequest = this;

            if(kankeiFlag) {
                asyncInstance.setKankeiFlag(kankeiFlag);
                asyncInstance.setBasicAuthorizationPass(basicAuthorizationPass);
            }

            asyncInstance.execute(response);
        } else {
            // The license stage stops the chain here, so no instance or validation request is
            // created.
            ActivationResponse result = new ActivationResponse(1, response.getSuccessCode(), response.getErrorId(), response.getErrorMessage(), response.getVascoErrorMessage());
            activationRes.ActivationRequestCallback(result);
        }

    }

    @Override
    public void instanceRequestCallback(ActivationFlowInstanceResponse response) {
        if(response.getSuccessCode()) {

            // Execute Validation Request
            final ActivationValidationRequest asyncValid = new ActivationValidationRequest(activity, context);
            asyncValid.validRequest = this;

            if(kankeiFlag) {
                asyncValid.setKankeiFlag(kankeiFlag);
                asyncValid.setBasicAuthorizationPass(basicAuthorizationPass);
            }

            asyncValid.execute(response);
        } else {
            ActivationResponse result = new ActivationResponse(1, response.getSuccessCode(), response.getErrorId(), response.getErrorMessage(), response.getVascoErrorCode());
            activationRes.ActivationRequestCallback(result);
        }
    }

    /**
     * Reached only after the license and instance stages both succeeded.
     */
    @Override
    public void validRequestCallback(ActivationFlowValidationResponse response) {
        ActivationResponse result = new ActivationResponse(1, response.getSuccessCode(), response.getErrorId(), response.getErrorMessage(), response.getVascoErrorCode());
        activationRes.ActivationRequestCallback(result);
    }

    public interface ActivationRes {
        void ActivationRequestCallback(ActivationResponse response);
    }

}
