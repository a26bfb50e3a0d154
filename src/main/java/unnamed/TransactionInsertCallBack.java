/*
 * Continues the home data load once fetched transactions are stored. When the insert reports
 * success, it calls MHHomeUseCaseImpl.loadBalanceActivity with the account ids, the customer id
 * and the two callbacks captured at construction. The results and failures of that load go to
 * those callbacks, not back through this class.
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

/**
 * The fetched transactions are stored: the balances and activity are then loaded from the database.
 */
public class TransactionInsertCallBack implements DataCallBack<List<Long>> {
    /**
     * All fields are captured once at construction and passed to the use case unchanged.
     */
    public final MHHomeUseCaseImpl useCase;
    public final ArrayList<String> accountIdList;
    public final int customerId;
    public final DataCallBack callBackWithBalance;
    public final ErrorCallBack errorCallBack;

    public TransactionInsertCallBack(MHHomeUseCaseImpl useCase, ArrayList<String> accountIdList, int customerId,
                                     DataCallBack callBackWithBalance, ErrorCallBack errorCallBack) {
        this.useCase = useCase;
        this.accountIdList = accountIdList;
        this.customerId = customerId;
        this.callBackWithBalance = callBackWithBalance;
        this.errorCallBack = errorCallBack;
    }

    @Override
    public void success(List<Long> ids) {
        // This runs only after the insert reports success, so the database read comes after the
        // write.
        useCase.loadBalanceActivity(accountIdList, customerId, callBackWithBalance, errorCallBack);
    }
}
