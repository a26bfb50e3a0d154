/*
 * Handles a failed DUC04 call by looking only at the first error's id. For the two listed codes,
 * it looks up the stored card for the customer and retries through DUC05, or reports a system
 * error if no card is stored. Any other error is passed to the caller's error callback with the
 * customer number attached.
 */
package unnamed;

import jp.co.solsanex.banking.data.datastore.MHDirectCardUseCaseDataStore;
import jp.co.solsanex.banking.data.entity.database.DirectCardInfo;
import jp.co.solsanex.banking.data.error.CauseError;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.data.storage.document.Uiid;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class DirectCardErrorHandler implements ErrorCallBack {
    public final DirectCardProfilingNotifier directCardProfilingNotifier;

    public DirectCardErrorHandler(DirectCardProfilingNotifier directCardProfilingNotifier) {
        this.directCardProfilingNotifier = directCardProfilingNotifier;
    }

    @Override
    public void error(CustomError customError) {
        // Only the first error is inspected, and its id only has to end with one of the two codes.
        // An empty error list makes get(0) throw.
        boolean isError = customError.getErrors().get(0).getErrorId().endsWith("EDBKCA04400001") || customError.getErrors().get(0).getErrorId().endsWith("EDBKCA04400002");
        if (isError) {
            isError = customError.getErrors().get(0).getErrorId().endsWith("EDBKCA04400001") || customError.getErrors().get(0).getErrorId().endsWith("EDBKCA04400002");
            if (isError) {
                DirectCardProfilingNotifier profilingNotifier = this.directCardProfilingNotifier;
                MHDirectCardUseCaseDataStore dataStore = profilingNotifier.useCase.dataStore;
                // These values are copied into locals so the lookup lambda and the DUC05 callbacks
                // can use them after this method has returned.
                final String customerNumber = profilingNotifier.customerNumber;
                final ErrorCallBack errorCallBack = profilingNotifier.errorCallBack;
                final String extraTagValue = profilingNotifier.extraTagValue;
                final DataCallBack callBack = profilingNotifier.callBack;
                dataStore.selectDirectCardInfoByHashedCustomerNumberAndDeleteFlag(customerNumber, (directCardInfoList) -> {
                    // A null or empty list means no stored card for this customer. That case ends
                    // in a system error instead of a DUC05 call.
                    boolean isNotEmpty = directCardInfoList != null && directCardInfoList.size() != 0;
                    if (isNotEmpty) {
                        // Only the first matching record is used.
                        DirectCardInfo directCardInfo = directCardInfoList.get(0);
                        MHDirectCardUseCaseDataStore dataStore1 = directCardProfilingNotifier.useCase.dataStore;
                        String refreshToken = directCardInfo.getRefreshToken();
                        String id = Uiid.id(directCardProfilingNotifier.useCase.context);
                        String uiidSerialNumber = directCardInfo.getUiidSerialNumber();
                        // DUC05 receives the card's refresh token, where DUC04 used the access
                        // token. Its outcome goes to DirectCardUpdateCallBack or
                        // ErrorMoreInfoCallBack, and both receive this handler and the captured
                        // values.
                        dataStore1.callDUC05(refreshToken, id, uiidSerialNumber, new DirectCardUpdateCallBack(this, customerNumber, errorCallBack, extraTagValue, callBack), new ErrorMoreInfoCallBack(this, customerNumber, errorCallBack));
                    } else {
                        // The system error is built with a null argument and the codes 00 and 043,
                        // then sent to the original caller's error callback.
                        errorCallBack.error(CustomErrorFactory.getSystemError(directCardProfilingNotifier.useCase.context, (String)null, "00", "043"));
                    }

                }, this.directCardProfilingNotifier.errorCallBack);
            }
        } else {
            // The customer number is written as moreInfo on the first error before that same error
            // object is forwarded.
            customError.getErrors().get(0).setMoreInfo(this.directCardProfilingNotifier.customerNumber);
            this.directCardProfilingNotifier.errorCallBack.error(customError);
        }

    }
}
