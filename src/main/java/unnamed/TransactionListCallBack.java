/*
 * Last step of the home account balance fetch. It turns the raw transaction rows into at most six
 * structured items and adds them to the shared item list. It stores that list and the use case's
 * forceUpdate flag on the balance result, then passes the result to the outer callback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import jp.co.solsanex.banking.data.datastore.MHHomeDataStore;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountBalanceItemActivityItemResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOBankTransactionData;
import jp.co.solsanex.banking.domain.usecase.MHHomeUseCaseImpl;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.helper.LogHelper;

public class TransactionListCallBack implements DataCallBack {
    //自身のuseCase
    public final MHHomeUseCaseImpl useCaseImpl;
    //取引明細リスト
    public final ArrayList transactionItems;
    //照会結果
    public final DTOAccountBalanceItemActivityItemResult balanceResult;
    //コールバック
    public final DataCallBack callback;

    public TransactionListCallBack(MHHomeUseCaseImpl useCaseImpl,
                                   ArrayList transactionItems,
                                   DTOAccountBalanceItemActivityItemResult result,
                                   DataCallBack callBack) {
        this.useCaseImpl = useCaseImpl;
        this.transactionItems = transactionItems;
        this.balanceResult = result;
        this.callback = callBack;
    }

    @Override
    public void success(Object o) {

        // The result must be a List, or the cast throws ClassCastException.
        List dataList = (List) o;

        DTOBankTransactionData bankTransactionData = new DTOBankTransactionData();
        // matchStructList is asked for at most six items: 10 rows give 6 and 4 rows give 4.
        if (dataList.size() > 6) {
            // Items are added after any entries the constructor's list already holds.
            this.transactionItems.addAll(this.useCaseImpl.dataStore.matchStructList(dataList, 6));
        } else {
            this.transactionItems.addAll(this.useCaseImpl.dataStore.matchStructList(dataList, dataList.size()));
        }

        this.balanceResult.setBankTransactionDataList(this.transactionItems);
        // forceUpdate is read when this callback runs, not when the fetch started.
        this.balanceResult.setForceUpdate(this.useCaseImpl.forceUpdate);
        LogHelper.d("MHHomeUseCase", "fetchAccountBalanceActivityItemInfo End");

        LogHelper.d("MHHomeUseCase", "getAccountBalanceActivityItemInfo End");
        //コールバック
        this.callback.success(this.balanceResult);
    }
}
