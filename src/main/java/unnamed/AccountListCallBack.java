/*
 * Handles an account-list response whose error code is the string "0". It takes the accounts of
 * the first result entry and collects their account ids in list order. It then hands the ids, the
 * first stored Credentials, the stored DJ020401 result and both callbacks to one of two static
 * MHHomeUseCaseImpl steps. An empty account list goes to checkBankAccounts. A non-empty list goes
 * to checkBankAccountAt, which also receives the account entries, the response time and 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import jp.co.solsanex.banking.data.entity.api.response.DJ02030100ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DJ02040100ResponseData;
import jp.co.solsanex.banking.data.entity.database.Credentials;
import jp.co.solsanex.banking.domain.usecase.MHHomeUseCaseImpl;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class AccountListCallBack implements DataCallBack {
    public final MHHomeUseCaseImpl useCase;
    /**
     * Raw list whose first element is cast to Credentials, so it must hold at least one element of
     * that type.
     */
    public final List credentials;
    public final DJ02040100ResponseData.DJ020401Result result;
    public final DataCallBack callBack;
    public final ErrorCallBack errorCallBack;

    public AccountListCallBack(MHHomeUseCaseImpl useCase, List list, DJ02040100ResponseData.DJ020401Result dj020401Result, DataCallBack dataCallBack, ErrorCallBack errorCallBack) {
        this.useCase = useCase;
        this.credentials = list;
        this.result = dj020401Result;
        this.callBack = dataCallBack;
        this.errorCallBack = errorCallBack;
    }

    @Override
    public void success(Object obj) {
        // Any other type throws ClassCastException here, and null fails at the getErrorCode call.
        DJ02030100ResponseData dJ02030100ResponseData = (DJ02030100ResponseData) obj;
        if ("0".equals(dJ02030100ResponseData.getErrorCode())) {
            // Only the first element of getResult() is read, so that list must not be empty.
            ArrayList<DJ02030100ResponseData.DJ020301AccountsList> accountsList = dJ02030100ResponseData.getResult().get(0).getAccountsList();
            String responseDateTime = dJ02030100ResponseData.getResponseDateTime();
            // Ids keep the order of accountsList: three accounts give three ids in the same order.
            ArrayList<String> arrayList = new ArrayList<>();
            for (int i = 0; i < accountsList.size(); i++) {
                arrayList.add(accountsList.get(i).getAccountId());
            }
            if (accountsList.size() == 0) {
                MHHomeUseCaseImpl.checkBankAccounts(this.useCase, arrayList, (Credentials) this.credentials.get(0), this.result, this.callBack, this.errorCallBack);
            } else {
                MHHomeUseCaseImpl.checkBankAccountAt(this.useCase, arrayList, (Credentials) this.credentials.get(0), this.result, accountsList, responseDateTime, 0, this.callBack, this.errorCallBack);
            }
        }
    }
}
