/*
 * Declares what a transaction-list screen offers its presenter: account page data with a response
 * time, error and loading feedback, the STS-coded list states, and a year-month list of the kind
 * that TransactionListScenePresenter.setCalendar builds.
 */
package jp.co.solsanex.banking.presentation.views.TransactionListScene;

import java.util.ArrayList;
import java.util.List;

import jp.co.solsanex.banking.data.entity.usecase.DTOBankAccountInfoData;
import jp.co.solsanex.banking.data.entity.usecase.DTOBankTransactionData;
import jp.co.solsanex.banking.data.entity.usecase.DTOInitTransactionData;
import jp.co.solsanex.banking.shared.base.BaseView;

public interface TransactionListSceneView extends BaseView {

	public void setPageData(DTOBankAccountInfoData data, String responseTime);

	void showErr(String message);

	void showLoading();

	void hideLoading();

	void getSTS001View(DTOBankAccountInfoData data, String tabCd);

	void getSTS002View( List<DTOBankTransactionData> dtoBankTransactionDatas);

	void getSTS005View();

	void setCalendar(ArrayList<YearMonthData> yearMonthDatas , DTOInitTransactionData data);

}
