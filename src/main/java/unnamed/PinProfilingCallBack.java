package unnamed;

import com.threatmetrix.TrustDefender.TMXEndNotifier;
import com.threatmetrix.TrustDefender.TMXProfilingHandle;

import java.util.Date;

import jp.co.solsanex.banking.data.entity.api.response.DUC0300000ResponseData;
import jp.co.solsanex.banking.data.entity.usecase.DTOPinVerificationParam;
import jp.co.solsanex.banking.data.storage.document.Uiid;
import jp.co.solsanex.banking.domain.usecase.MHDirectCardUseCaseImpl;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.DateHelper;

/**
 * Profiling for the PIN check ended: DUC03 verifies the PIN with the profiling session id; the
 * caller gets the start time the server returns. Failures carry the hashed customer number.
 */
public class PinProfilingCallBack implements TMXEndNotifier {
    public final MHDirectCardUseCaseImpl useCase;
    public final String uiidSerialNumber;
    public final DTOPinVerificationParam paramInfo;
    public final DataCallBack<Date> callBack;
    public final ErrorCallBack errorCallBack;

    public PinProfilingCallBack(MHDirectCardUseCaseImpl useCase, String uiidSerialNumber, DTOPinVerificationParam paramInfo,
                                DataCallBack<Date> callBack, ErrorCallBack errorCallBack) {
        this.useCase = useCase;
        this.uiidSerialNumber = uiidSerialNumber;
        this.paramInfo = paramInfo;
        this.callBack = callBack;
        this.errorCallBack = errorCallBack;
    }

    @Override
    public void complete(TMXProfilingHandle.Result result) {
        useCase.dataStore.callDUC03(result.getSessionID(), paramInfo.getPin(), Uiid.id(useCase.context), uiidSerialNumber,
                new DataCallBack<DUC0300000ResponseData>() {
                    @Override
                    public void success(DUC0300000ResponseData data) {
                        // The card row keeps the tokens DUC03 issues (DUC04 asks with the access token,
                        // DUC05 refreshes with the refresh token) and the access start time as its risk
                        // remove date.
                        useCase.dataStore.updateDirectCardInfoRiskRemoveDateByHashedCustomerNumberAndDeleteFlag(
                                data.getAccessToken(), data.getExpiresIn(), data.getRefreshToken(),
                                DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"), data.getStartDateTime(),
                                paramInfo.getHashedCustomerId(), count -> callBack.success(data.getStartDateTime()), errorCallBack);
                    }
                }, new DirectCardErrorCallBack(paramInfo.getHashedCustomerId(), errorCallBack));
    }
}
