/*
 * Runs when a device-profiling session finishes. It sends the session id, the stored card's access
 * token, the device id from Uiid and the card's serial number to DUC04. A success is turned into a
 * second-PIN result for the caller. A failure goes to DirectCardErrorHandler, which reads this
 * object's fields to decide between a DUC05 retry and reporting the error.
 */
package unnamed;

import com.threatmetrix.TrustDefender.TMXEndNotifier;
import com.threatmetrix.TrustDefender.TMXProfilingHandle;

import jp.co.solsanex.banking.data.datastore.MHDirectCardUseCaseDataStore;
import jp.co.solsanex.banking.data.entity.api.response.DUC0400000ResponseData;
import jp.co.solsanex.banking.data.entity.database.DirectCardInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetSecondPINResult;
import jp.co.solsanex.banking.data.storage.document.Uiid;
import jp.co.solsanex.banking.domain.usecase.MHDirectCardUseCaseImpl;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class DirectCardProfilingNotifier implements TMXEndNotifier {
    public final MHDirectCardUseCaseImpl useCase;
    public final DirectCardInfo directCardInfo;
    public final DataCallBack callBack;
    public final String customerNumber;
    public final ErrorCallBack errorCallBack;
    public final String extraTagValue;

    public DirectCardProfilingNotifier(MHDirectCardUseCaseImpl useCase, DirectCardInfo directCardInfo,DataCallBack callBack, String customerNumber, ErrorCallBack errorCallBack, String extraTagValue) {

        this.useCase = useCase;
        this.directCardInfo = directCardInfo;
        this.callBack = callBack;
        this.customerNumber = customerNumber;
        this.errorCallBack = errorCallBack;
        this.extraTagValue = extraTagValue;
    }

    @Override
    public void complete(TMXProfilingHandle.Result result) {
        String sessionID = result.getSessionID();
        result.getStatus();
        MHDirectCardUseCaseDataStore dataStore = useCase.dataStore;
        String accessToken = this.directCardInfo.getAccessToken();
        String id = Uiid.id(useCase.context);
        String uiidSerialNumber = this.directCardInfo.getUiidSerialNumber();
        // Only the session id is taken from the profiling result when making this call.
        dataStore.callDUC04(sessionID, accessToken, id, uiidSerialNumber, new DataCallBack() {
            @Override
            public void success(Object things) {
                DUC0400000ResponseData data = (DUC0400000ResponseData) things;
                // A new result object copies the status, second password and phone number from the
                // response as they are.
                DTOGetSecondPINResult result = new DTOGetSecondPINResult();
                result.setStatus(data.getStatus());
                result.setSecondPassword(data.getSecondPassword());
                result.setPhoneNumber(data.getPhoneNumber());
                // The customer id is the stored getFiveCustomerNumber value, passed through
                // useCase.removeLeadingZeros, followed by the customer id DUC04 returned, joined
                // as strings in that order.
                result.setCustomerId(DirectCardProfilingNotifier.this.useCase.removeLeadingZeros(DirectCardProfilingNotifier.this.directCardInfo.getFiveCustomerNumber()) + data.getCustomerId());
                DirectCardProfilingNotifier.this.callBack.success(result);
            }
        }, new DirectCardErrorHandler(this));
    }
}
