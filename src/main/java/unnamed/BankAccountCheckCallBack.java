/*
 * Continues the home account refresh after the stored accounts are checked. A null or empty list
 * sends a lookup by the customer's hashed number to CustomerAccountInfoCallback; a non-empty list
 * goes to updateAccountVisibleFlag. Both branches carry result and callBackAccountInfo forward,
 * and failures go to errorCallBack.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import jp.co.solsanex.banking.data.datastore.MHHomeDataStore;
import jp.co.solsanex.banking.data.entity.api.response.DJ02030100ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DJ02040100ResponseData;
import jp.co.solsanex.banking.data.entity.database.Credentials;
import jp.co.solsanex.banking.domain.usecase.MHHomeUseCaseImpl;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.data.entity.usecase.DTOBankAccountInfo;

/**
 * The customer's stored accounts were checked against the DJ02030100 list: their visible flags are
 * brought up to date (one by one), or, with none stored, the account infos are handed over.
 */
public class BankAccountCheckCallBack implements DataCallBack<List<DTOBankAccountInfo>> {
    /**
     * Owner of dataStore and of the flag update; the same instance is handed to whichever step
     * runs next.
     */
    public final MHHomeUseCaseImpl useCase;
    /**
     * Only its hashed customer number is read here, as the key of the lookup.
     */
    public final Credentials credentials;
    public final DJ02040100ResponseData.DJ020401Result result;
    public final DataCallBack callBackAccountInfo;
    public final ErrorCallBack errorCallBack;

    public BankAccountCheckCallBack(MHHomeUseCaseImpl useCase, Credentials credentials, DJ02040100ResponseData.DJ020401Result result,
                                    DataCallBack callBackAccountInfo, ErrorCallBack errorCallBack) {
        this.useCase = useCase;
        this.credentials = credentials;
        this.result = result;
        this.callBackAccountInfo = callBackAccountInfo;
        this.errorCallBack = errorCallBack;
    }

    @Override
    public void success(List<DTOBankAccountInfo> accountInfos) {
        // Null and empty are handled alike; size() is only reached when the list is not null.
        if (accountInfos == null || accountInfos.size() == 0) {
            useCase.dataStore.getBankAccountInfo(credentials.getHashedCustomerNumber(),
                    new CustomerAccountInfoCallback(useCase, result, callBackAccountInfo), errorCallBack);
        } else {
            // This is a static helper, so useCase is passed in explicitly, along with every value
            // this callback was built with.
            MHHomeUseCaseImpl.updateAccountVisibleFlag(useCase, accountInfos, credentials, result, callBackAccountInfo, errorCallBack);
        }
    }
}
