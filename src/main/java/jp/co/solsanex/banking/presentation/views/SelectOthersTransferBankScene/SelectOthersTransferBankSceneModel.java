/*
 * Forwards the bank-selection screen's requests to MHNewTransferUseCaseImpl. Each call builds a
 * new use case from the stored Context and passes the keyword or JSON and both callbacks through
 * unchanged. Results and errors reach the caller only through the DataCallBack and ErrorCallBack
 * it supplies. Nothing is returned or kept between calls.
 */
package jp.co.solsanex.banking.presentation.views.SelectOthersTransferBankScene;

import android.content.Context;

import java.util.ArrayList;

import jp.co.solsanex.banking.data.entity.usecase.DTOExBank;
import jp.co.solsanex.banking.data.entity.usecase.DTOMainBank;
import jp.co.solsanex.banking.domain.usecase.MHNewTransferUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class SelectOthersTransferBankSceneModel implements BaseModel {

    /**
     * Each method reads this at call time and hands it to a fresh use case, so reassigning the
     * public field changes the Context used by later calls.
     */
    public Context context;

    public SelectOthersTransferBankSceneModel(Context context) {
        this.context = context;
    }

    public void backFromSelectBank(DataCallBack<ArrayList<DTOMainBank>> back, ErrorCallBack error) {
        MHNewTransferUseCaseImpl useCase = new MHNewTransferUseCaseImpl(context);
        useCase.backFromSelectBank(back, error);
    }

    public void reSearchTransferExBank(String keyword, DataCallBack<ArrayList<DTOExBank>> back, ErrorCallBack error) {
        MHNewTransferUseCaseImpl useCase = new MHNewTransferUseCaseImpl(context);
        useCase.reSearchTransferExBank(keyword, back, error);
    }

    public void searchTransferExBank(String keyword, DataCallBack<ArrayList<DTOExBank>> back, ErrorCallBack error) {
        MHNewTransferUseCaseImpl useCase = new MHNewTransferUseCaseImpl(context);
        useCase.searchTransferExBank(keyword, back, error);
    }

    public void selectTransferExBank(String json, DataCallBack<Boolean> back, ErrorCallBack error) {
        MHNewTransferUseCaseImpl useCase = new MHNewTransferUseCaseImpl(context);
        useCase.selectTransferExBank(json, back, error);
    }
}
