/*
 * Walks the DJ02030100 account list one index at a time, adding each account the database does not
 * yet hold to BankAccount before moving on. Each step is one instance of this callback. It carries
 * the whole state of the walk in its final fields and passes that state on unchanged, with the
 * index raised by one, to MHHomeUseCaseImpl.checkBankAccountAt.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import jp.co.solsanex.banking.data.datastore.MHHomeDataStore;
import jp.co.solsanex.banking.data.entity.api.response.DJ02030100ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DJ02040100ResponseData;
import jp.co.solsanex.banking.data.entity.database.BankAccount;
import jp.co.solsanex.banking.data.entity.database.Credentials;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.domain.usecase.MHHomeUseCaseImpl;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

/**
 * One account of the DJ02030100 list was looked up in the database: one not stored yet is added to
 * BankAccount (visible, as upsertFirstBankAccount adds the first), then the next one is checked
 * (MHHomeUseCaseImpl.checkBankAccountAt with the following index).
 */
public class AccountIterationCallback implements DataCallBack<Boolean> {
    public final MHHomeUseCaseImpl useCase;
    public final ArrayList<String> accountIdList;
    public final Credentials credentials;
    public final DJ02040100ResponseData.DJ020401Result result;
    public final ArrayList<DJ02030100ResponseData.DJ020301AccountsList> accountsList;
    public final String responseDateTime;
    /**
     * Position in accountsList of the account the Boolean answer refers to.
     */
    public final int index;
    public final DataCallBack callBackAccountInfo;
    public final ErrorCallBack errorCallBack;

    public AccountIterationCallback(MHHomeUseCaseImpl useCase, ArrayList<String> accountIdList, Credentials credentials,
                                    DJ02040100ResponseData.DJ020401Result result, ArrayList<DJ02030100ResponseData.DJ020301AccountsList> accountsList,
                                    String responseDateTime, int index, DataCallBack callBackAccountInfo, ErrorCallBack errorCallBack) {
        this.useCase = useCase;
        this.accountIdList = accountIdList;
        this.credentials = credentials;
        this.result = result;
        this.accountsList = accountsList;
        this.responseDateTime = responseDateTime;
        this.index = index;
        this.callBackAccountInfo = callBackAccountInfo;
        this.errorCallBack = errorCallBack;
    }

    @Override
    public void success(Boolean exists) {
        // false means the account is not stored yet, so it is inserted first and the step is
        // finished from the insert's callback.
        if (!exists) {
            // index must be a valid position in accountsList, or get throws.
            DJ02030100ResponseData.DJ020301AccountsList account = accountsList.get(index);
            BankAccount bankAccount = new BankAccount();
            bankAccount.setAccountId(account.getAccountId());
            // The row belongs to the customer of the credentials, not to anything in the account
            // entry.
            bankAccount.setHashedCustomerNumber(credentials.getHashedCustomerNumber());
            bankAccount.setCurrencyCode(account.getCurrencyCode());
            bankAccount.setAccountVisibleFlag(1);
            bankAccount.setDeleteFlag(0);
            bankAccount.setCreatedDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
            bankAccount.setUpdateDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
            // The insert's callback calls success(true) on this same instance, so the walk resumes
            // at the next index without looking the account up again. The new id is ignored, and
            // an insert error goes to errorCallBack and ends the walk.
            useCase.dataStore.setBankAccount(bankAccount, id -> success(true), errorCallBack);
            return;
        }
        // Reached for stored accounts and after each insert, so every account moves the walk
        // forward exactly once.
        MHHomeUseCaseImpl.checkBankAccountAt(useCase, accountIdList, credentials, result, accountsList, responseDateTime, index + 1,
                callBackAccountInfo, errorCallBack);
    }
}
