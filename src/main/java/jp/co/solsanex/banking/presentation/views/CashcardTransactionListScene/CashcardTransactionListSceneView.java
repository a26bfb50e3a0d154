/*
 * The presenter calls back through this contract to show the account detail, transaction list and
 * no-transaction views, the year-month calendar and the page data, plus loading and error display
 * from BaseView.
 */
package jp.co.solsanex.banking.presentation.views.CashcardTransactionListScene;

import java.util.ArrayList;
import java.util.List;

import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardAccountInfoData;
import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardTransactionData;
import jp.co.solsanex.banking.data.entity.usecase.DTOInitCashCardTransactionData;
import jp.co.solsanex.banking.shared.base.BaseView;

public interface CashcardTransactionListSceneView extends BaseView {

    void getSTS001View(DTOCashCardAccountInfoData pdoa, String accountID);
    void getSTS002View(List<DTOCashCardTransactionData> response);
    void getSTS005View();

    /**
     * Receives the ordered month entries built by the presenter's setCalendar, together with the
     * DTO from the initial fetch.
     */
    void setCalendar(ArrayList<YearMonthData> cms, DTOInitCashCardTransactionData DATA);

    @Override
    void showLoading();

    @Override
    void hideLoading();

    @Override
    void showErr(String message);

    void setPageData(DTOCashCardAccountInfoData pdoa,String statusFlag);

}
