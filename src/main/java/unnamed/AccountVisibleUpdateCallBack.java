/*
 * Saves the visible flags of a list of accounts one at a time. Each completed save calls
 * MHHomeUseCaseImpl.updateAccountVisibleFlag again with the list minus its first entry, so the
 * saves run strictly in order. When the list runs out, the stored account infos for the customer
 * are loaded and passed through CustomerAccountInfoCallback. Every step shares the same
 * credentials, result and callbacks.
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
 * The visible flag of the first account in the list is saved: the rest follow one by one; when
 * none is left, the stored account infos are read and handed over (CustomerAccountInfoCallback).
 */
public class AccountVisibleUpdateCallBack implements DataCallBack<Boolean> {
    public final MHHomeUseCaseImpl useCase;
    public final List<DTOBankAccountInfo> accountInfoList;
    public final Credentials credentials;
    public final DJ02040100ResponseData.DJ020401Result result;
    public final DataCallBack callBackAccountInfo;
    public final ErrorCallBack errorCallBack;

    public AccountVisibleUpdateCallBack(MHHomeUseCaseImpl useCase, List<DTOBankAccountInfo> accountInfoList, Credentials credentials,
                                        DJ02040100ResponseData.DJ020401Result result, DataCallBack callBackAccountInfo, ErrorCallBack errorCallBack) {
        this.useCase = useCase;
        this.accountInfoList = accountInfoList;
        this.credentials = credentials;
        this.result = result;
        this.callBackAccountInfo = callBackAccountInfo;
        this.errorCallBack = errorCallBack;
    }

    @Override
    public void success(Boolean updated) {
        // Copies the tail so the next step gets its own list. The list must hold at least one
        // entry, because subList(1, 0) throws. Example: accounts A, B, C give B, C, then C, then
        // an empty list.
        List<DTOBankAccountInfo> rest = new ArrayList<>(accountInfoList.subList(1, accountInfoList.size()));
        // The Boolean from the save is not checked; the chain goes on either way.
        if (rest.size() > 0) {
            MHHomeUseCaseImpl.updateAccountVisibleFlag(useCase, rest, credentials, result, callBackAccountInfo, errorCallBack);
        } else {
            // Reads by the hashed customer number; a failure here goes to the same errorCallBack
            // as the saves.
            useCase.dataStore.getBankAccountInfo(credentials.getHashedCustomerNumber(),
                    new CustomerAccountInfoCallback(useCase, result, callBackAccountInfo), errorCallBack);
        }
    }
}
