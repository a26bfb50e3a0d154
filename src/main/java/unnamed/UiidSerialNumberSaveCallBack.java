/*
 * Records which customer key belongs to this device's UIID once a lookup has finished. A non-null
 * result updates the existing UiidSerialNumbering row's timestamp, and a null result inserts a new
 * row with the UIID, holder.customerKey, and created and updated times. Each branch passes this
 * object to the next step, DirectCardLookupCallback or DirectCardRegistrationTask, and sends
 * failures to the holder's use-case errorCallBack.
 */
package unnamed;

import jp.co.solsanex.banking.data.datastore.MHDirectCardUseCaseDataStore;
import jp.co.solsanex.banking.data.entity.api.response.DUC0100000ResponseData;
import jp.co.solsanex.banking.data.entity.database.UiidSerialNumbering;
import jp.co.solsanex.banking.data.storage.document.Uiid;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.helper.DateHelper;

public class UiidSerialNumberSaveCallBack implements DataCallBack {

    /**
     * ShaUiidCallBackオブジェクト
     */
    public final ShaUiidCallBack holder;

    /**
     * シリアル番号
     */
    public final String serialNumber;

    /**
     * レスポンスデータ
     */
    public final DUC0100000ResponseData responseData;

    /**
     * Constructor definition
     *
     * @param holder ShaUiidCallBackオブジェクト
     * @param serialNumber シリアル番号
     * @param responseData レスポンスデータ
     */
    public UiidSerialNumberSaveCallBack(final ShaUiidCallBack holder,
                                        final String serialNumber,
                                        final DUC0100000ResponseData responseData) {
        // The values are final, so the follow-up steps built from this object read a fixed holder
        // and response.
        this.holder = holder;
        this.serialNumber = serialNumber;
        this.responseData = responseData;
    }

    @Override
    public void success(final Object result) {
        // The result must be a String or null, otherwise this cast throws. Non-null means a row
        // already exists for this UIID, so it is updated; null leads to an insert.
        if ((String) result != null) {

            // update process : UiidSerialNumbering
            ((holder.useCaseTask.useCase.dataStore)).updateUiidSerialNumberingByUiid(holder.customerKey, DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"), Uiid.id(holder.useCaseTask.useCase.context), new DirectCardLookupCallback(this), this.holder.useCaseTask.errorCallBack);
        } else {

            // insert process : UiidSerialNumbering
            final UiidSerialNumbering entity = new UiidSerialNumbering();
            entity.setUiid(Uiid.id(holder.useCaseTask.useCase.context));
            // The serial-number column gets holder.customerKey, the same key the update branch
            // uses.
            entity.setUiidSerialNumber(holder.customerKey);
            // Both timestamps use the same "yyyy-MM-dd HH:mm:ss" format as the update branch, but
            // each is taken by its own call.
            entity.setCreatedDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
            entity.setUpdateDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
            ((holder.useCaseTask.useCase.dataStore)).insertUiidSerialNumbering(entity, new DirectCardRegistrationTask(this), this.holder.useCaseTask.errorCallBack);
        }
    }
}
