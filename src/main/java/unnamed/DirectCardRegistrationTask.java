package unnamed;

import jp.co.solsanex.banking.shared.handler.DataCallBack;

/**
 * After the device's UIID serial number row is inserted, looks up the card record stored under
 * the hashed customer number; DirectCardInfoCallBack registers or rejects the card.
 */
public class DirectCardRegistrationTask implements DataCallBack<Long> {
    public final UiidSerialNumberSaveCallBack saveCallBack;

    public DirectCardRegistrationTask(UiidSerialNumberSaveCallBack saveCallBack) {
        this.saveCallBack = saveCallBack;
    }

    @Override
    public void success(Long rowId) {
        saveCallBack.holder.useCaseTask.useCase.dataStore.selectDirectCardInfoByHashedCustomerNumberAndDeleteFlag(
                saveCallBack.serialNumber, new DirectCardInfoCallBack(this), saveCallBack.holder.useCaseTask.errorCallBack);
    }
}
