/*
 * Runs after the BankAccount insert reports success, without reading the returned id. The stored
 * BankAccountInfo rows are selected, then handed with the DJ02030100 account list to
 * saveBankAccount, which continues toward callBackAccountInfo. A failure of the select goes to
 * errorCallBack, not to the success chain. BankAccountUpdateCallBack follows the same path after
 * an update.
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
import jp.co.solsanex.banking.data.entity.database.BankAccountInfo;

/**
 * The first account of the DJ02030100 list is inserted in BankAccount: its account details are saved
 * next (MHHomeUseCaseImpl.saveBankAccount, numbered after the rows already stored).
 */
public class BankAccountInsertCallBack implements DataCallBack<Long> {
    /**
     * Supplies both dataStore for the select and saveBankAccount for the next step.
     */
    public final MHHomeUseCaseImpl useCase;
    public final ArrayList<String> accountIdList;
    public final Credentials credentials;
    public final DJ02040100ResponseData.DJ020401Result result;
    public final ArrayList<DJ02030100ResponseData.DJ020301AccountsList> accountsList;
    public final String responseDateTime;
    public final DataCallBack callBackAccountInfo;
    public final ErrorCallBack errorCallBack;

    public BankAccountInsertCallBack(MHHomeUseCaseImpl useCase, ArrayList<String> accountIdList, Credentials credentials,
              DJ02040100ResponseData.DJ020401Result result, ArrayList<DJ02030100ResponseData.DJ020301AccountsList> accountsList,
              String responseDateTime, DataCallBack callBackAccountInfo, ErrorCallBack errorCallBack) {
        this.useCase = useCase;
        this.accountIdList = accountIdList;
        this.credentials = credentials;
        this.result = result;
        this.accountsList = accountsList;
        this.responseDateTime = responseDateTime;
        this.callBackAccountInfo = callBackAccountInfo;
        this.errorCallBack = errorCallBack;
    }

    @Override
    public void success(Long value) {
        // Selecting only once the insert has completed means rtnList is read from the table as it
        // stands after the write.
        useCase.dataStore.selectBankAccountInfo(new DataCallBack<List<BankAccountInfo>>() {
            @Override
            public void success(List<BankAccountInfo> rtnList) {
                // The first argument is a new shallow copy, so additions or removals
                // saveBankAccount makes on it leave accountsList's own contents unchanged; the
                // elements themselves are shared.
                useCase.saveBankAccount(new ArrayList<>(accountsList), responseDateTime, accountsList, credentials, result,
                        callBackAccountInfo, errorCallBack, rtnList);
            }
        }, errorCallBack);
    }
}
