/*
 * Second step of refreshing balances. After the old rows are deleted, it builds one BankAmountData
 * row for each entry of useCase.accountResults and inserts the batch. The insert's completion goes
 * to HomeAccountUpdateCallBack with the same account ids, customer id and callbacks, so
 * accountResults must hold the fresh balances before the delete completes.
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
import jp.co.solsanex.banking.data.entity.api.response.DJ02010100ResponseData;
import jp.co.solsanex.banking.data.entity.database.BankAmountData;
import jp.co.solsanex.banking.shared.helper.DateHelper;

/**
 * The stored amounts of the accounts with a fresh balance are deleted: the fresh amounts
 * (MHHomeUseCaseImpl.accountResults) are stored in their place, then HomeAccountUpdateCallBack goes on.
 */
public class AmountDeleteCallBack implements DataCallBack<Boolean> {
    public final MHHomeUseCaseImpl useCase;
    public final ArrayList<String> accountIdList;
    public final int customerId;
    public final DataCallBack callBackWithBalance;
    public final ErrorCallBack errorCallBack;

    public AmountDeleteCallBack(MHHomeUseCaseImpl useCase, ArrayList<String> accountIdList, int customerId,
                                DataCallBack callBackWithBalance, ErrorCallBack errorCallBack) {
        this.useCase = useCase;
        this.accountIdList = accountIdList;
        this.customerId = customerId;
        this.callBackWithBalance = callBackWithBalance;
        this.errorCallBack = errorCallBack;
    }

    @Override
    public void success(Boolean deleted) {
        // The delete result is not checked, so the insert runs whatever Boolean arrives; an empty
        // accountResults gives an empty batch.
        ArrayList<BankAmountData> amounts = new ArrayList<>();
        // Read once before the loop, so every row in the batch has identical created and update
        // dates.
        String now = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");
        for (DJ02010100ResponseData.DJ020101ResultsList result : useCase.accountResults) {
            BankAmountData amount = new BankAmountData();
            amount.setAccountId(result.getAccountId());
            amount.setCurrentAmount(result.getCurrentAmount());
            amount.setAvailableAmount(result.getAvailableAmount());
            // Each amount is stored twice: as the text from the response and as a number made with
            // parseAmount and longValue.
            amount.setCurrentAmountValue(useCase.parseAmount(result.getCurrentAmount()).longValue());
            amount.setAvailableAmountValue(useCase.parseAmount(result.getAvailableAmount()).longValue());
            amount.setCurrencyCode(result.getCurrencyCode());
            amount.setDeleteFlag(0);
            amount.setCreatedDate(now);
            amount.setUpdateDate(now);
            amounts.add(amount);
        }
        // On success HomeAccountUpdateCallBack continues the chain; insert failures go to
        // errorCallBack.
        useCase.dataStore.insertBankAmountData(amounts,
                new HomeAccountUpdateCallBack(useCase, accountIdList, customerId, callBackWithBalance, errorCallBack), errorCallBack);
    }
}
