/*
 * Decides what to do with the stored direct-card rows found during registration. With no rows, it
 * builds a row from the parent save callback's serial number, customer id and key, inserts it, and
 * reports the customer id and phone numbers to the use case task's success callback. If the row
 * has a hashed number but no access token, it deletes rows for the serial number and re-enters
 * success(null) to take the insert path. If the row has both, it reports business error "907".
 */
package unnamed;

import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.data.datastore.MHDirectCardUseCaseDataStore;
import jp.co.solsanex.banking.data.entity.database.DirectCardInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOIdentityVerificationResult;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.domain.usecase.MHDirectCardUseCaseImpl;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.helper.DateHelper;

public class DirectCardInfoCallBack implements DataCallBack {
    public final DirectCardRegistrationTask parent;

    public DirectCardInfoCallBack(DirectCardRegistrationTask parent) {
        this.parent = parent;
    }

    public void success(Object result) {
        // This is an unchecked cast; a null or empty list takes the insert path.
        List<DirectCardInfo> infoList = (List<DirectCardInfo>) result;
        if (infoList == null || infoList.size() <= 0) {
            DirectCardInfo directCardNotBalanceInfo = new DirectCardInfo();
            directCardNotBalanceInfo.setHashedCustomerNumber(parent.saveCallBack.serialNumber);
            // A 10-character id keeps its first 5 characters, so "1234567890" gives "12345". An
            // 8-character id keeps its first 3 behind "00", so "12345678" gives "00123". Other
            // lengths leave the value unset.
            if (parent.saveCallBack.responseData.getCustomerId().length() == 10) {
                directCardNotBalanceInfo
                        .setFiveCustomerNumber(parent.saveCallBack.responseData.getCustomerId().substring(0, 5));
            } else if (parent.saveCallBack.responseData.getCustomerId().length() == 8) {
                directCardNotBalanceInfo.setFiveCustomerNumber("00"
                        + parent.saveCallBack.responseData.getCustomerId().substring(0, 3));
            }

            // With a "00" prefix, characters 2 to 5 are kept plus four stars, so "0012345678"
            // gives "1234****"; otherwise the first 5 are kept plus five stars, so the id needs at
            // least 6 or 5 characters respectively.
            if (parent.saveCallBack.responseData.getCustomerId().startsWith("00")) {
                directCardNotBalanceInfo.setMaskedKeiyakuNumber(
                        parent.saveCallBack.responseData.getCustomerId().substring(2, 6) + "****");
            } else {
                directCardNotBalanceInfo.setMaskedKeiyakuNumber(
                        parent.saveCallBack.responseData.getCustomerId().substring(0, 5) + "*****");
            }
            directCardNotBalanceInfo.setUiidSerialNumber(parent.saveCallBack.holder.customerKey);
            // Date(0) is the epoch.
            directCardNotBalanceInfo.setRiskRemoveDate(new Date(0));
            // The two timestamps are formatted by separate calls, so they can differ if the clock
            // moves between them.
            directCardNotBalanceInfo.setCreatedDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
            directCardNotBalanceInfo.setUpdateDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
            this.parent.saveCallBack.holder.useCaseTask.useCase.dataStore.insertDirectCardInfo(directCardNotBalanceInfo, tmpData3 -> {
                DTOIdentityVerificationResult result1 = new DTOIdentityVerificationResult();
                // The reported id is the response's customer id with leading zeros removed by the
                // use case.
                result1.setCustomerId(this.parent.saveCallBack.holder.useCaseTask.useCase.removeLeadingZeros(this.parent.saveCallBack.responseData.getCustomerId()));
                result1.setPhoneNumberList(this.parent.saveCallBack.responseData.getPhoneNumberList());
                this.parent.saveCallBack.holder.useCaseTask.callBack.success(result1);
            }, this.parent.saveCallBack.holder.useCaseTask.errorCallBack);

        } else if (infoList != null && infoList.size() > 0) {
            // Only the first row is checked; a row whose hashed number is null or empty matches
            // neither branch, and no callback is invoked.
            if (infoList.get(0).getHashedCustomerNumber() != null && !"".equals(infoList.get(0).getHashedCustomerNumber())
                    && (infoList.get(0).getAccessToken() == null || "".equals(infoList.get(0).getAccessToken()))) {
                // Deletion is keyed by the parent's serial number, the value written as hashed
                // customer number on insert; success(null) then takes the empty-list branch and
                // inserts a fresh row.
                this.parent.saveCallBack.holder.useCaseTask.useCase.dataStore.deleteDirectCardInfoByHashedCustomerNumber(parent.saveCallBack.serialNumber, deleted -> success(null), parent.saveCallBack.holder.useCaseTask.errorCallBack);
            } else if (infoList.get(0).getHashedCustomerNumber() != null
                    && !"".equals(infoList.get(0).getHashedCustomerNumber())
                    && infoList.get(0).getAccessToken() != null
                    && !"".equals(infoList.get(0).getAccessToken())) {
                // The error is built from the use case's context and goes to the task's error
                // callback instead of a success result.
                CustomError error = CustomErrorFactory.getBusinessError(parent.saveCallBack.holder.useCaseTask.useCase.context, "907", null);
                parent.saveCallBack.holder.useCaseTask.errorCallBack.error(error);
            }
        }
    }
}
