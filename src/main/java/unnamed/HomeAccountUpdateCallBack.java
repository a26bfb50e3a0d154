/*
 * Continues the home refresh after an earlier step succeeds and ignores its argument. It reads the
 * account results and per-account response times held on the shared use case. Each account with a
 * response time gets a bank account update, and each account without one goes straight on to
 * saving transactions. With no results at all, it moves on to loading balance activity.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;

import jp.co.solsanex.banking.data.datastore.MHHomeDataStore;
import jp.co.solsanex.banking.data.entity.api.response.DJ02010100ResponseData;
import jp.co.solsanex.banking.domain.usecase.MHHomeUseCaseImpl;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.DateHelper;

public class HomeAccountUpdateCallBack implements DataCallBack {

	public final MHHomeUseCaseImpl useCase;
	public final ArrayList accountList;
	public final int index;
	public final DataCallBack callBack;
	public final ErrorCallBack errorCallBack;

	public HomeAccountUpdateCallBack(MHHomeUseCaseImpl useCase, ArrayList accountList, int index, DataCallBack callBack, ErrorCallBack errorCallBack) {
		this.useCase = useCase;
		this.accountList = accountList;
		this.index = index;
		this.callBack = callBack;
		this.errorCallBack = errorCallBack;
	}
    @Override
	public void success(Object arg) {
		// The expected count equals the number of account results and is stored on the shared use
		// case before any update is issued.
		useCase.expectedResponseCount = useCase.accountResults.size();

		if (useCase.expectedResponseCount > 0) {
			for (DJ02010100ResponseData.DJ020101ResultsList result : useCase.accountResults) {
				String accountId = result.getAccountId();
				String responseDateTime = useCase.responseDateTimes.get(accountId);

				// An empty or null response time skips the database update and calls
				// saveTransactionsWhenAllReceived directly for that account.
				if (!TextUtils.isEmpty(responseDateTime)) {
					String currentDateTime = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");
					CommonHelper.logConcatStrings("updateBankAccountWithSpareItem1ByAccountId-----accountId-----", accountId,
							"-----getHomeFlow-----");
                    // Each update gets its own AccountSpareItemCallBack bound to this callback and
                    // the account id; failures go to the shared error callback.
                    useCase.dataStore.updateBankAccountWithSpareItem1ByAccountId(
                            responseDateTime,
                            currentDateTime,
                            accountId,
                            new AccountSpareItemCallBack(this,accountId),
                            errorCallBack);
				} else {
                    MHHomeUseCaseImpl.saveTransactionsWhenAllReceived(useCase,accountList, index, callBack, errorCallBack);
				}
			}
		} else {
			// With no results, balance activity loading receives the same account list, index and
			// callbacks.
			useCase.loadBalanceActivity(accountList,index, callBack, errorCallBack);
		}
	}
}
