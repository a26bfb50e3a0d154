/*
 * Works through a queue of pending bank account entries one at a time. Each success drops the head
 * of pendingList. While items remain, it reloads the stored bank account info and hands the rest
 * of the queue, with the same carried state, to homeUseCase.saveBankAccount. Once the queue is
 * empty, it runs MHHomeUseCaseImpl.checkBankAccounts with the item list, credentials and result
 * data. The caller's two callbacks pass through unchanged, so the final outcome or any error
 * reaches them.
 */
package unnamed;

import java.util.List;
import jp.co.solsanex.banking.data.entity.database.BankAccountInfo;
import jp.co.solsanex.banking.data.datastore.MHHomeDataStore;
import java.util.ArrayList;

import jp.co.solsanex.banking.data.entity.api.response.DJ02040100ResponseData;
import jp.co.solsanex.banking.data.entity.database.Credentials;
import jp.co.solsanex.banking.domain.usecase.MHHomeUseCaseImpl;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class ChainedDataCallBack implements DataCallBack {
    public final MHHomeUseCaseImpl homeUseCase;
    public final ArrayList pendingList;
    public final ArrayList itemList;
    public final Credentials credentials;
    public final DJ02040100ResponseData.DJ020401Result resultData;
    public final String key;
    public final DataCallBack successCallback;
    public final ErrorCallBack errorCallback;

    public ChainedDataCallBack(MHHomeUseCaseImpl homeUseCase,
            ArrayList pendingList,
            ArrayList itemList,
            Credentials credentials,
            DJ02040100ResponseData.DJ020401Result resultData,
            String key,
            DataCallBack successCallback,
            ErrorCallBack errorCallback) {
        this.homeUseCase = homeUseCase;
        this.pendingList = pendingList;
        this.itemList = itemList;
        this.credentials = credentials;
        this.resultData = resultData;
        this.key = key;
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void success(Object data) {
        // The cast needs the data to be a Boolean or null; its value is not used further.
        Boolean result = (Boolean) data;
        // remove(0) needs at least one entry, or it throws IndexOutOfBoundsException. It changes
        // the same list that is passed on to saveBankAccount. Example: with three pending entries,
        // the first success leaves two and saves the next one; the third success leaves zero and
        // starts the account check.
        this.pendingList.remove(0);
        if (this.pendingList.size() > 0) {
            // A failure to load the account info goes straight to errorCallback, which ends the
            // chain.
            this.homeUseCase.dataStore.selectBankAccountInfo((List<BankAccountInfo> rtnList) -> this.homeUseCase.saveBankAccount(this.pendingList, this.key, this.itemList, this.credentials, this.resultData, this.successCallback, this.errorCallback, rtnList), this.errorCallback);
        } else {
            MHHomeUseCaseImpl.checkBankAccounts(this.homeUseCase, this.itemList, this.credentials, this.resultData, this.successCallback, this.errorCallback);
        }

    }
}
