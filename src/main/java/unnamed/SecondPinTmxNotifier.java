/*
 * Runs when device profiling completes. It sends the profiling session ID, the card's access
 * token, a UIID and its serial number to the data store's callDUC04. A successful response is
 * copied into a DTOGetSecondPINResult for callBack. On failure, moreInfo is attached to the first
 * error and the error goes to errorCallBack. The data store and use case are reached through
 * updateCallBack's session holder chain.
 */
package unnamed;

import com.threatmetrix.TrustDefender.TMXEndNotifier;
import com.threatmetrix.TrustDefender.TMXProfilingHandle;

import jp.co.solsanex.banking.data.datastore.MHDirectCardUseCaseDataStore;
import jp.co.solsanex.banking.data.entity.api.response.DUC0400000ResponseData;
import jp.co.solsanex.banking.data.entity.database.DirectCardInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetSecondPINResult;
import jp.co.solsanex.banking.data.error.CauseError;
import jp.co.solsanex.banking.data.storage.document.Uiid;
import jp.co.solsanex.banking.domain.usecase.MHDirectCardUseCaseImpl;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class SecondPinTmxNotifier implements TMXEndNotifier {
    public final DataCallBack callBack;
    public final DirectCardInfo cardInfo;
    public final String moreInfo;
    public final DirectCardUpdateCallBack updateCallBack;
    public final ErrorCallBack errorCallBack;

    public SecondPinTmxNotifier(DirectCardUpdateCallBack updateCallBack, DirectCardInfo cardInfo, DataCallBack callBack, String moreInfo, ErrorCallBack errorCallBack) {
        this.updateCallBack = updateCallBack;
        this.cardInfo = cardInfo;
        this.callBack = callBack;
        this.moreInfo = moreInfo;
        this.errorCallBack = errorCallBack;
    }

    @Override
    public void complete(TMXProfilingHandle.Result n) {
        String s = n.getSessionID();
        n.getStatus();

        MHDirectCardUseCaseDataStore dataStore = updateCallBack.sessionHolder.directCardProfilingNotifier.useCase.dataStore;
        dataStore.callDUC04(s, cardInfo.getAccessToken(), Uiid.id(updateCallBack.sessionHolder.directCardProfilingNotifier.useCase.context), cardInfo.getUiidSerialNumber(), (data) -> {
            DUC0400000ResponseData d4 = data;
            DTOGetSecondPINResult res = new DTOGetSecondPINResult();
            res.setStatus(d4.getStatus());
            res.setSecondPassword(d4.getSecondPassword());
            res.setPhoneNumber(d4.getPhoneNumber());
            // The customer ID is built by string concatenation: the card's five-digit customer
            // number after removeLeadingZeros, followed by the customer ID from the response.
            res.setCustomerId(updateCallBack.sessionHolder.directCardProfilingNotifier.useCase.removeLeadingZeros(cardInfo.getFiveCustomerNumber()) + d4.getCustomerId());
            callBack.success(res);
        }, (error) -> {
            // The error must carry at least one entry, or get(0) throws before errorCallBack runs.
            error.getErrors().get(0).setMoreInfo(moreInfo);
            errorCallBack.error(error);
        });
    }
}
