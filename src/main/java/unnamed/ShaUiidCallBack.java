/*
 * Handles the DUC0100000 response in the card use-case chain. It removes leading zeros from the
 * customer id and takes its SHA hash. It then looks up the UIID serial number for the id that
 * Uiid.id returns for the use case context. The hash and the response go on to
 * UiidSerialNumberSaveCallBack, and errors go to the task's error callback.
 */
package unnamed;

import jp.co.solsanex.banking.data.datastore.MHDirectCardUseCaseDataStore;
import jp.co.solsanex.banking.data.entity.api.response.DUC0100000ResponseData;
import jp.co.solsanex.banking.data.storage.document.Uiid;
import jp.co.solsanex.banking.domain.usecase.BaseUseCase;
import jp.co.solsanex.banking.domain.usecase.MHDirectCardUseCaseImpl;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.helper.EncryptionHelper;

public class ShaUiidCallBack implements DataCallBack {

    public final MHDirectCardUseCaseImpl.UseCaseTask useCaseTask;
    public final String customerKey;

    public ShaUiidCallBack(MHDirectCardUseCaseImpl.UseCaseTask useCaseTask, String customerId) {
        this.useCaseTask = useCaseTask;
        this.customerKey = customerId;
    }

    @Override
    public void success(Object o) {
        DUC0100000ResponseData data = (DUC0100000ResponseData) o;
        // Leading zeros are removed before hashing, so the hash is computed on the trimmed id.
        String sha = EncryptionHelper.getSHA(this.useCaseTask.useCase.removeLeadingZeros(data.getCustomerId()));
        MHDirectCardUseCaseDataStore dataStore = this.useCaseTask.useCase.dataStore;
        BaseUseCase useCase = this.useCaseTask.useCase;
        String id = Uiid.id(useCase.context);
        dataStore.selectUiidSerialNumberByUiid(id, new UiidSerialNumberSaveCallBack(this, sha, data), this.useCaseTask.errorCallBack);
    }
}
