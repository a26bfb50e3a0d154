package unnamed;

import jp.co.solsanex.banking.data.error.CauseError;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

/**
 * DUC02 failure: the hashed customer number goes into the first error's moreInfo (the card to
 * delete in CustomErrorFactory.resetCustomError), then the error is passed on.
 */
public class DirectCardErrorCallBack implements ErrorCallBack {
    public final String hashedCustomerNumber;
    public final ErrorCallBack errorCallBack;

    public DirectCardErrorCallBack(String hashedCustomerNumber, ErrorCallBack errorCallBack) {
        this.hashedCustomerNumber = hashedCustomerNumber;
        this.errorCallBack = errorCallBack;
    }

    @Override
    public void error(CustomError customError) {
        customError.getErrors().get(0).setMoreInfo(hashedCustomerNumber);
        errorCallBack.error(customError);
    }
}
