/*
 * Handles the account list delivered to this callback. When the list is empty, it asks the data
 * store for bank account info by hashed customer number and continues in a
 * CustomerAccountInfoCallback. Otherwise it hands the list to the use case to update account
 * visibility flags. The credentials, result and both callbacks captured at construction are passed
 * on unchanged to whichever step follows.
 */
package unnamed;

import java.util.List;

import jp.co.solsanex.banking.data.datastore.MHHomeDataStore;
import jp.co.solsanex.banking.data.entity.api.response.DJ02040100ResponseData;
import jp.co.solsanex.banking.data.entity.database.Credentials;
import jp.co.solsanex.banking.domain.usecase.MHHomeUseCaseImpl;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class AccountListCallBack2 implements DataCallBack {
    public final Credentials credentials;
    public final ErrorCallBack errorCallBack;
    public final DJ02040100ResponseData.DJ020401Result result;
    public final DataCallBack successCallBack;
    public final MHHomeUseCaseImpl useCase;

    public AccountListCallBack2(MHHomeUseCaseImpl useCase, Credentials credentials, DJ02040100ResponseData.DJ020401Result result, DataCallBack successCallBack, ErrorCallBack errorCallBack) {
        this.useCase = useCase;
        this.credentials = credentials;
        this.result = result;
        this.successCallBack = successCallBack;
        this.errorCallBack = errorCallBack;
    }

    @Override
    public void success(Object object) {
        // The payload is cast to a raw List, so a null payload fails at size() with
        // NullPointerException.
        List list = (List) object;
        if (list.size() == 0) {
            this.useCase.dataStore.getBankAccountInfo(this.credentials.getHashedCustomerNumber(), new CustomerAccountInfoCallback(this.useCase, this.result, this.successCallBack), this.errorCallBack);
            // Returning here keeps the empty list from reaching the visibility update below.
            return;
        }
        MHHomeUseCaseImpl.updateAccountVisibleFlag(this.useCase, list, this.credentials, this.result, this.successCallBack, this.errorCallBack);
    }
}
