/*
 * Declares home screen operations: loading home info and an account's monthly transaction data,
 * reading and writing a memo tied to a transaction, and switching the view.
 */
package jp.co.solsanex.banking.domain.usecase;

import java.util.ArrayList;

import jp.co.solsanex.banking.data.entity.usecase.DTOBankTransactionData;
import jp.co.solsanex.banking.data.entity.usecase.DTOHomeInfoResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOInitTransactionData;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public interface MHHomeUseCase {

    /**
     * Takes an accountId alongside secureState, while fetchHome takes only secureState; both
     * produce DTOHomeInfoResult.
     */
    void getHome(int secureState, String accountId, DataCallBack<DTOHomeInfoResult> callBack, ErrorCallBack errorCallBack);

    void fetchHome(int secureState, DataCallBack<DTOHomeInfoResult> callBack, ErrorCallBack errorCallBack);

    void fetchInitTransactionData(String accountId, DataCallBack<DTOInitTransactionData> callBack, ErrorCallBack errorCallBack);

    /**
     * The month is a String searchMonth, and results come as an ArrayList.
     */
    void fetchTransactionData(String accountId, String searchMonth, DataCallBack<ArrayList<DTOBankTransactionData>> callBack, ErrorCallBack errorCallBack);

    /** Home Detail Memo Process */
    void setDetailMemo(String accountId, String searchMonth, int transactionType, String memo, DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack);

    /**
     * Takes the same accountId, searchMonth and transactionType as setDetailMemo, minus the memo
     * text, and delivers the memo as a String.
     */
    void getDetailMemo(String accountId, String searchMonth, int transactionType, DataCallBack<String> callBack, ErrorCallBack errorCallBack);

    /**
     * Takes no input and reports only a Boolean.
     */
    void changeView(DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack);
    /** Home Detail Memo Process End */
}
