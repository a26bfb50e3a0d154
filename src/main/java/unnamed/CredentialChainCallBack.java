/*
 * Drives a queue of bank-account saves one step at a time. Each success drops the head of the
 * shared queue, then either starts the next step or, once the queue is empty, hands every account
 * id to the final check. The use case, token, accounts, credentials, result and both caller
 * callbacks are passed on unchanged to each step. The same queue list is therefore mutated across
 * all steps.
 */
package unnamed;

import java.util.List;
import jp.co.solsanex.banking.data.entity.database.BankAccountInfo;
import jp.co.solsanex.banking.data.datastore.MHHomeDataStore;
import java.util.ArrayList;

import jp.co.solsanex.banking.data.entity.api.response.DJ02030100ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DJ02040100ResponseData;
import jp.co.solsanex.banking.data.entity.database.Credentials;
import jp.co.solsanex.banking.domain.usecase.MHHomeUseCaseImpl;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class CredentialChainCallBack implements DataCallBack {
    public final ArrayList queue;
    public final MHHomeUseCaseImpl useCase;
    public final ArrayList accounts;
    public final Credentials credentials;
    public final DataCallBack callBack;
    public final String token;
    public final ErrorCallBack errorCallBack;

    public final DJ02040100ResponseData.DJ020401Result result;

    public CredentialChainCallBack(MHHomeUseCaseImpl useCase, ArrayList queue, ArrayList accounts, Credentials credentials, DJ02040100ResponseData.DJ020401Result result, String token, DataCallBack callBack, ErrorCallBack errorCallBack) {
        this.useCase = useCase;
        this.queue = queue;
        this.accounts = accounts;
        this.credentials = credentials;
        this.result = result;
        this.token = token;
        this.callBack = callBack;
        this.errorCallBack = errorCallBack;
    }

    @Override
    public void success(Object objects) {
        // The head is removed before the size check, so a queue of three entries leads to two
        // further steps. The queue must hold at least one entry when this runs, or remove(0)
        // throws IndexOutOfBoundsException.
        this.queue.remove(0);
        if (this.queue.size() > 0) {
            // The stored account list is fetched fresh for each step and passed to saveBankAccount
            // along with the same queue. A lookup failure goes straight to the caller's error
            // callback.
            this.useCase.dataStore.selectBankAccountInfo((List<BankAccountInfo> rtnList) -> this.useCase.saveBankAccount(this.queue, this.token, this.accounts, this.credentials, this.result, this.callBack, this.errorCallBack, rtnList), this.errorCallBack);
        } else {
            // Runs once, after the last queued registration succeeds: the stored accounts are
            // looked up by the ids of the whole list.
            ArrayList<String> accountIds = new ArrayList<>();
            for (Object account : this.accounts) {
                // Every element of accounts is cast to DJ020301AccountsList, so any other element
                // type throws ClassCastException here.
                accountIds.add(((DJ02030100ResponseData.DJ020301AccountsList) account).getAccountId());
            }
            MHHomeUseCaseImpl.checkBankAccounts(this.useCase, accountIds, this.credentials, this.result, this.callBack, this.errorCallBack);
        }
    }
}
