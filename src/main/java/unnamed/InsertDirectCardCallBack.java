/*
 * Runs after the preceding step succeeds. It builds a DirectCardInfo record from the presenter's
 * customer id, serial number and customer key, and stamps the risk-remove, created and updated
 * dates. It then inserts the record through the use case's data store, continuing in
 * IdentityVerificationCallBack or the task's error callback.
 */
package unnamed;

import java.util.Date;

import jp.co.solsanex.banking.data.datastore.MHDirectCardUseCaseDataStore;
import jp.co.solsanex.banking.data.entity.database.DirectCardInfo;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.helper.DateHelper;

public class InsertDirectCardCallBack implements DataCallBack {
    public final DirectCardQueryCallback owner;

    public InsertDirectCardCallBack(DirectCardQueryCallback directCardQueryCallback) {
        this.owner = directCardQueryCallback;
    }

    @Override
    public void success(Object object) {
        DirectCardInfo directCardInfo = new DirectCardInfo();
        directCardInfo.setHashedCustomerNumber(this.owner.parent.presenter.serialNumber);
        // Ten-digit ids keep their first five digits; eight-digit ids are padded with "00".
        if (this.owner.parent.presenter.responseData.getCustomerId().length() == 10) {
            directCardInfo.setFiveCustomerNumber(this.owner.parent.presenter.responseData.getCustomerId().substring(0, 5));
        } else if (this.owner.parent.presenter.responseData.getCustomerId().length() == 8) {
            // Example: customer id 12345678 gives 00123.
            directCardInfo.setFiveCustomerNumber(CommonHelper.newBuilder("00").append(this.owner.parent.presenter.responseData.getCustomerId().substring(0, 3)).toString());
        }
        // Ids of any length other than 10 or 8 leave the five-digit number unset. Ids starting
        // with "00" show characters 2 to 5 plus four asterisks, others the first five plus five,
        // so 1234567890 becomes 12345*****. Too-short ids throw StringIndexOutOfBoundsException
        // here.
        if (this.owner.parent.presenter.responseData.getCustomerId().startsWith("00")) {
            directCardInfo.setMaskedKeiyakuNumber(this.owner.parent.presenter.responseData.getCustomerId().substring(2, 6) + "****");
        } else {
            directCardInfo.setMaskedKeiyakuNumber(this.owner.parent.presenter.responseData.getCustomerId().substring(0, 5) + "*****");
        }
        directCardInfo.setUiidSerialNumber(this.owner.parent.presenter.holder.customerKey);
        directCardInfo.setRiskRemoveDate(new Date(0));
        // Created and updated times come from two separate calls, so they can differ if the second
        // ticks over between them.
        directCardInfo.setCreatedDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
        directCardInfo.setUpdateDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
        MHDirectCardUseCaseDataStore dataStore = this.owner.parent.presenter.holder.useCaseTask.useCase.dataStore;
        IdentityVerificationCallBack identityVerificationCallBack = new IdentityVerificationCallBack(this);
        dataStore.insertDirectCardInfo(directCardInfo, identityVerificationCallBack, this.owner.parent.presenter.holder.useCaseTask.errorCallBack);
    }
}
