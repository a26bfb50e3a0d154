package unnamed;

import java.util.List;

import jp.co.solsanex.banking.data.entity.database.Customers;
import jp.co.solsanex.banking.data.error.CauseError;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.domain.usecase.MHDirectLoginUseCaseImpl;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

/**
 * Login with the stored customer failed: the first error is tagged with that customer's hashed
 * number (moreInfo) and passed on.
 */
public class CustomerLookupErrorHandler implements ErrorCallBack {
    public final List<Customers> customersList;
    public final ErrorCallBack errorCallBack;

    public CustomerLookupErrorHandler(MHDirectLoginUseCaseImpl useCase, List<Customers> customersList, ErrorCallBack errorCallBack) {
        this.customersList = customersList;
        this.errorCallBack = errorCallBack;
    }

    @Override
    public void error(CustomError customError) {
        customError.getErrors().get(0).setMoreInfo(customersList.get(0).getHashedCustomerNumber());
        errorCallBack.error(customError);
    }
}
