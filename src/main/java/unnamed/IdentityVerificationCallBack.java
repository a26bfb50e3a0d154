/*
 * Builds an identity verification result when called, ignoring the value passed in: it takes the
 * customer number and phone number list from the response data held by the presenter reached
 * through the parent chain, strips leading zeros from the number through the use case, and hands
 * the result to the use case task's callback.
 */
package unnamed;

import jp.co.solsanex.banking.data.entity.usecase.DTOIdentityVerificationResult;
import jp.co.solsanex.banking.domain.usecase.MHDirectCardUseCaseImpl;
import jp.co.solsanex.banking.shared.handler.DataCallBack;

public class IdentityVerificationCallBack implements DataCallBack {
    public final InsertDirectCardCallBack parent;

    public IdentityVerificationCallBack(InsertDirectCardCallBack insertDirectCardCallBack) {
        this.parent = insertDirectCardCallBack;
    }

    @Override
    public void success(Object obj) {
        DTOIdentityVerificationResult verificationResult = new DTOIdentityVerificationResult();
        verificationResult.setCustomerId(this.parent.owner.parent.presenter.holder.useCaseTask.useCase.removeLeadingZeros(this.parent.owner.parent.presenter.responseData.getCustomerId()));
        verificationResult.setPhoneNumberList(this.parent.owner.parent.presenter.responseData.getPhoneNumberList());
        this.parent.owner.parent.presenter.holder.useCaseTask.callBack.success(verificationResult);
    }
}
