package unnamed;

import jp.co.solsanex.banking.data.entity.api.response.DUC0200000ResponseData;
import jp.co.solsanex.banking.shared.handler.DataCallBack;

/**
 * DUC02 (SMS sending) succeeded: the response carries no fields, so the caller gets the hashed
 * customer number the SMS was sent for.
 */
public class SmsSuccessCallBack implements DataCallBack<DUC0200000ResponseData> {
    public final DataCallBack<String> callBack;
    public final String hashedCustomerNumber;

    public SmsSuccessCallBack(DataCallBack<String> callBack, String hashedCustomerNumber) {
        this.callBack = callBack;
        this.hashedCustomerNumber = hashedCustomerNumber;
    }

    @Override
    public void success(DUC0200000ResponseData data) {
        callBack.success(hashedCustomerNumber);
    }
}
