package unnamed;

import jp.co.solsanex.banking.domain.usecase.MHHomeUseCaseImpl;
import jp.co.solsanex.banking.shared.handler.DataCallBack;

/**
 * The account's response time was stored (spare item 1): this counts as one more response for
 * MHHomeUseCaseImpl.saveTransactionsWhenAllReceived.
 */
public class AccountSpareItemCallBack implements DataCallBack<Integer> {
    public final HomeAccountUpdateCallBack owner;
    public final String accountId;

    public AccountSpareItemCallBack(HomeAccountUpdateCallBack owner, String accountId) {
        this.owner = owner;
        this.accountId = accountId;
    }

    @Override
    public void success(Integer count) {
        MHHomeUseCaseImpl.saveTransactionsWhenAllReceived(owner.useCase, owner.accountList, owner.index, owner.callBack, owner.errorCallBack);
    }
}
