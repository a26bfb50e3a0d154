/*
 * Handles the update response for a direct card. Status 001 chains three asynchronous steps.
 * First, the new access token, expiry and refresh token are stored for the hashed customer number,
 * with a yyyy-MM-dd HH:mm:ss timestamp from DateHelper. Next, the row is read back. Last, TMX
 * profiling starts with a SecondPinTmxNotifier, which takes over with the reread card info and the
 * caller's callbacks. Any other status goes straight to successCallBack as a DTOGetSecondPINResult
 * holding the status and phone number. Database failures in either step go to errorCallBack.
 */
package unnamed;

import com.threatmetrix.TrustDefender.TMXConfig;
import com.threatmetrix.TrustDefender.TMXProfiling;
import com.threatmetrix.TrustDefender.TMXProfilingConnections.TMXProfilingConnections;
import com.threatmetrix.TrustDefender.TMXProfilingOptions;

import java.util.concurrent.TimeUnit;

import jp.co.solsanex.banking.data.entity.api.response.DUC0500000ResponseData;
import jp.co.solsanex.banking.data.entity.database.DirectCardInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetSecondPINResult;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.domain.usecase.MHDirectCardUseCaseImpl;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.DateHelper;

public class DirectCardUpdateCallBack implements DataCallBack<DUC0500000ResponseData> {

    /**
     * Used only to reach the use case under directCardProfilingNotifier, which supplies the data
     * store, the context and the attribute setup used here.
     */
    public final DirectCardErrorHandler sessionHolder;
    public final String hashedCustomerNumber;
    public final ErrorCallBack errorCallBack;
    public final String tokenKey;
    public final DataCallBack successCallBack;

    public DirectCardUpdateCallBack(DirectCardErrorHandler sessionHolder, String hashedCustomerNumber, ErrorCallBack errorCallBack, String tokenKey, DataCallBack successCallBack) {
        this.sessionHolder = sessionHolder;
        this.hashedCustomerNumber = hashedCustomerNumber;
        this.errorCallBack = errorCallBack;
        this.tokenKey = tokenKey;
        this.successCallBack = successCallBack;
    }

    @Override
    public void success(DUC0500000ResponseData response) {
        // A null response or null status ends here, and neither callback is called.
        if (response != null && response.getStatus() != null) {
            if ("001".equals(response.getStatus())) {
                // The select runs only inside the update's completion callback, so it follows the
                // write. The update's integer result is ignored.
                this.sessionHolder.directCardProfilingNotifier.useCase.dataStore.updateDirectCardInfoByHashedCustomerNumberAndDeleteFlag(
                        response.getAccessToken(), response.getExpiresIn(), response.getRefreshToken(), DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"), this.hashedCustomerNumber,
                        integer -> sessionHolder.directCardProfilingNotifier.useCase.dataStore.selectDirectCardInfoByHashedCustomerNumberAndDeleteFlag(this.hashedCustomerNumber, directCardInfos -> {
                            // No matching row after the update becomes system error 00/043, and
                            // profiling is skipped.
                            if (directCardInfos == null || directCardInfos.size() == 0) {
                                this.errorCallBack.error(CustomErrorFactory.getSystemError(this.sessionHolder.directCardProfilingNotifier.useCase.context, null, "00", "043"));
                                return;
                            }
                            // When several rows match, only the first is used.
                            DirectCardInfo increasedDirectCardInfo = directCardInfos.get(0);
                            //ProfilingOptionsの準備
                            TMXProfilingConnections tmxProfilingConnections = new TMXProfilingConnections()
                                    .setConnectionTimeout(3, TimeUnit.SECONDS)
                                    .setRetryTimes(1);
                            // Profiling gets one retry, a three-second connection timeout and a
                            // three-second profile timeout. init is called on the profiler
                            // singleton for every 001 response that finds a row.
                            TMXConfig tmxConfig = new TMXConfig()
                                    .setOrgId("YOUR_ORG_ID")
                                    .setFPServer("directinfo.bank.example")
                                    .setContext(sessionHolder.directCardProfilingNotifier.useCase.context.getApplicationContext())
                                    .setProfilingConnections(tmxProfilingConnections)
                                    .setProfileTimeout(3, TimeUnit.SECONDS);
                            TMXProfiling.getInstance().init(tmxConfig);
                            TMXProfilingOptions option = new TMXProfilingOptions();
                            // Attributes are filled in from tokenKey before profile is called with
                            // the same options object.
                            this.sessionHolder.directCardProfilingNotifier.useCase.setCustomAttributesByStatus(option, tokenKey);
                            TMXProfiling.getInstance().profile(option, new SecondPinTmxNotifier(this,
                                    increasedDirectCardInfo, successCallBack, this.hashedCustomerNumber, this.errorCallBack));
                        }, this.errorCallBack), this.errorCallBack);
            } else {
                DTOGetSecondPINResult dtoGetSecondPINResult = new DTOGetSecondPINResult();
                dtoGetSecondPINResult.setStatus(response.getStatus());
                dtoGetSecondPINResult.setPhoneNumber(response.getPhoneNumber());
                this.successCallBack.success(dtoGetSecondPINResult);
            }
        }
    }
}
