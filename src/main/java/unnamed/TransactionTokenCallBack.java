/*
 * Carries a call's state across an asynchronous credentials read. It is built with everything
 * fetchTransactionsWithToken needs. When the credentials list arrives, it calls that method with
 * the stored values followed by the list. The use case therefore receives both the credentials
 * captured at construction and the list just read.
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
 * Credentials read again after a balance answer (MHHomeUseCaseImpl.BeginLoop): goes on with
 * fetchTransactionsWithToken for that account.
 */
public class TransactionTokenCallBack implements DataCallBack<List<Credentials>> {
    /**
     * The use case that receives the continuation; it is also the owner of the loop this call
     * resumes.
     */
    public final MHHomeUseCaseImpl useCase;
    public final ErrorCallBack errorCallBack;
    /**
     * Kept as a Boolean object and passed on without unboxing, so a null value reaches the use
     * case as null.
     */
    public final Boolean isFetchTransactions;
    public final String accountId;
    public final String branchNumber;
    public final String accountNumber;
    public final ArrayList<String> accountIdList;
    /**
     * The credentials held before the read. They are separate from the list handed to success, and
     * both are passed on.
     */
    public final Credentials credentials;
    public final int customerId;
    /**
     * The start flag is passed through unchanged to the use case.
     */
    public final String startFlag;
    public final DataCallBack callBackWithBalance;

    public TransactionTokenCallBack(MHHomeUseCaseImpl useCase, ErrorCallBack errorCallBack, Boolean isFetchTransactions, String accountId,
                                    String branchNumber, String accountNumber, ArrayList<String> accountIdList, Credentials credentials,
                                    int customerId, String startFlag, DataCallBack callBackWithBalance) {
        this.useCase = useCase;
        this.errorCallBack = errorCallBack;
        this.isFetchTransactions = isFetchTransactions;
        this.accountId = accountId;
        this.branchNumber = branchNumber;
        this.accountNumber = accountNumber;
        this.accountIdList = accountIdList;
        this.credentials = credentials;
        this.customerId = customerId;
        this.startFlag = startFlag;
        this.callBackWithBalance = callBackWithBalance;
    }

    @Override
    public void success(List<Credentials> rtnList) {
        // The argument order must match fetchTransactionsWithToken's parameter list, with rtnList
        // last. Several of the parameters are Strings, so swapping two of them would still compile
        // but would pass the wrong values.
        useCase.fetchTransactionsWithToken(errorCallBack, isFetchTransactions, accountId, branchNumber, accountNumber, accountIdList,
                credentials, customerId, startFlag, callBackWithBalance, rtnList);
    }
}
