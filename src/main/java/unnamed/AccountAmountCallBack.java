/*
 * Carries a transfer amount parameter and an account id to the asynchronous result, then passes
 * both, with the Boolean the result carries, to the presenter's proceedAfterAmount.
 */
package unnamed;

import jp.co.solsanex.banking.data.entity.usecase.DTOAccountAndAmountParam;
import jp.co.solsanex.banking.shared.handler.DataCallBack;

public final class AccountAmountCallBack implements DataCallBack {
	public final TransferDetailsEntryPresenter owner;
	public final DTOAccountAndAmountParam param;
	public final String accountId;
	public AccountAmountCallBack(TransferDetailsEntryPresenter transferDetailsEntryPresenter, final DTOAccountAndAmountParam dtoAccountAndAmountParam, final String accountId) {
		owner = transferDetailsEntryPresenter;
		param = dtoAccountAndAmountParam;
		this.accountId = accountId;
	}

    @Override
	public final void success(Object smaRateJudgedFlg) {
		// The result must be a Boolean or null; any other type fails this cast with
		// ClassCastException.
		owner.proceedAfterAmount(param, accountId, (Boolean) smaRateJudgedFlg);
	}
}
