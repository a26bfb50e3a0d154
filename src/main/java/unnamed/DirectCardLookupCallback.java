/*
 * Success callback that ignores the data it gets and starts the next lookup: a query of direct
 * card info by the presenter's serial number.
 */
package unnamed;

import jp.co.solsanex.banking.data.datastore.MHDirectCardUseCaseDataStore;
import jp.co.solsanex.banking.shared.handler.DataCallBack;

public class DirectCardLookupCallback implements DataCallBack {
    public final UiidSerialNumberSaveCallBack presenter;

    public DirectCardLookupCallback(UiidSerialNumberSaveCallBack presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(Object data) {
        // Success goes to a DirectCardQueryCallback built around this object; failure goes to the
        // use case task's error callback.
        presenter.holder.useCaseTask.useCase.dataStore.selectDirectCardInfoByHashedCustomerNumberAndDeleteFlag(
            presenter.serialNumber, new DirectCardQueryCallback(this), presenter.holder.useCaseTask.errorCallBack);
    }
}
