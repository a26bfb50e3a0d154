/*
 * Receives a list of BankTransactionData rows and copies each into a DTOBankTransactionData. It
 * wraps the copies in a DTOInitTransactionData, with startDate as the first year-month unless it
 * is the epoch, and passes that to the wrapped callback. Only success is handled here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.data.entity.database.BankTransactionData;
import jp.co.solsanex.banking.data.entity.usecase.DTOBankTransactionData;
import jp.co.solsanex.banking.data.entity.usecase.DTOInitTransactionData;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;

public class TransactionListConverter implements DataCallBack {
    public final DataCallBack<DTOInitTransactionData> callback;
    public final Date startDate;

    public TransactionListConverter(DataCallBack<DTOInitTransactionData> cb, Date date){
        callback = cb;
        startDate = date;
    }

    @Override
    public void success(Object result){

        // The result must be a List, or this cast throws ClassCastException; elements that are not
        // BankTransactionData fail when read below.
        final List<BankTransactionData> rawList = (List<BankTransactionData>) result;
        final ArrayList<DTOBankTransactionData> resultList = new ArrayList<DTOBankTransactionData>();

        // Order is kept, so the i-th row becomes the i-th DTO, and an empty list gives an empty
        // result list.
        for (int rawIndex = 0; rawIndex < rawList.size(); rawIndex++) {
            DTOBankTransactionData item = new DTOBankTransactionData();
            item.setBankTransactionDataId(rawList.get(rawIndex).getBankTransactionDataId());
            item.setAccountId(rawList.get(rawIndex).getAccountId());
            item.setTransactionDate(rawList.get(rawIndex).getTransactionDate());
            item.setCurrencyCode(rawList.get(rawIndex).getCurrencyCode());
            item.setTransactionType(rawList.get(rawIndex).getTransactionType());
            item.setTransactionAmount(rawList.get(rawIndex).getTransactionAmount());
            item.setTransactionInformation(rawList.get(rawIndex).getTransactionInformation());
            item.setFitId(rawList.get(rawIndex).getFitId());
            item.setMemo(rawList.get(rawIndex).getMemo());
            item.setSequenceNumber(rawList.get(rawIndex).getSequenceNumber());
            // Balance comes from spare item 1 and the transaction index number from spare item 2,
            // so those values must be stored in the rows' spare fields.
            item.setBalance(rawList.get(rawIndex).getSpareItem1());
            item.setTransactionIndexNo(rawList.get(rawIndex).getSpareItem2());

            resultList.add(item);
        }

        final DTOInitTransactionData resultData = new DTOInitTransactionData();

        // Comparing with new Date(0) at second accuracy treats the epoch as no start date, leaving
        // firstYearMonth unset.
        if (DateHelper.dateCompare(startDate, new Date(0), DateHelper.CompareAccuracy.second) != 0) {
            resultData.setFirstYearMonth(startDate);
        }

        resultData.setBankTransactionDataList(resultList);

        LogHelper.d("MHHomeUseCase", "fetchInitTransactionData End");
        // The callback receives the wrapper, not the list, once for each call to success.
        callback.success(resultData);
    }
}
