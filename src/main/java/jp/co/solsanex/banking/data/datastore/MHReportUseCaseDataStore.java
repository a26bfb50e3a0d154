/*
 * Runs report-related reads of bank transactions, customers and account info, plus one
 * bank-account update, against the local database. Each method builds a new DatabaseManager from
 * the context inherited from BaseDataStore and forwards its arguments and the caller's callbacks
 * unchanged. Rows, counts and totals arrive only through DataCallBack, and failures through
 * ErrorCallBack.
 */
package jp.co.solsanex.banking.data.datastore;

import android.content.Context;

import java.util.List;

import jp.co.solsanex.banking.data.entity.database.BankTransactionData;
import jp.co.solsanex.banking.data.entity.database.Customers;
import jp.co.solsanex.banking.data.entity.usecase.DTOReportAccountInfoFromDB;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class MHReportUseCaseDataStore extends BaseDataStore {

    public MHReportUseCaseDataStore(Context context) {
        super(context);
    }

    /**
     * Forwards to selectBankTransactionAsc, so the ordering and the row limit are both applied
     * inside DatabaseManager. The limit is passed on as is, with no check for zero or negative
     * values.
     */
    public void selectBankTransactionDataByAccountId(List<String> bankAccountIdList, int limit,
                                    DataCallBack<List<BankTransactionData>> successLister,
                                    ErrorCallBack errorCallBack) {
        DatabaseManager manager = new DatabaseManager(context);
        manager.selectBankTransactionAsc(bankAccountIdList,limit, successLister, errorCallBack);
    }

    /**
     * Filters by account ids, a date string and a type string. Nothing is parsed or checked here,
     * so their formats are whatever DatabaseManager expects.
     */
    public void selectBankTransactionDataDateAndType(List<String> bankAccountIdList,
                                    String date, String type,
                                    DataCallBack<List<BankTransactionData>> successLister,
                                    ErrorCallBack errorCallBack) {
        DatabaseManager manager = new DatabaseManager(context);
        manager.selectBankTransactionDataDateAndType(bankAccountIdList,date, type, successLister, errorCallBack);
    }

    public void selectCustomersByCustomerId(String customerId,
                                            DataCallBack<List<Customers>> successLister,
                                            ErrorCallBack errorCallBack) {
        DatabaseManager manager = new DatabaseManager(context);
        // Integer.parseInt runs before any database work. "42" becomes 42, but a null or
        // non-numeric id such as "12a" throws NumberFormatException straight to the caller instead
        // of reaching errorCallBack.
        manager.selectCustomerByCustomerId(Integer.parseInt(customerId), successLister, errorCallBack);
    }

    /**
     * Delivers a count as an Integer for the given account ids and date.
     */
    public void selectCountBankTransactionData(List<String> bankAccountIdList, String date,
                                               DataCallBack<Integer> successLister,
                                               ErrorCallBack errorCallBack) {
        DatabaseManager manager = new DatabaseManager(context);
        manager.selectCountBankTransactionData(bankAccountIdList,date, successLister, errorCallBack);
    }

    /**
     * Unlike selectCustomersByCustomerId, this method forwards the customer id as a String without
     * parsing it.
     */
    public void selectBankAcocuntAndBankAcocuntInfo(String customerId,
                                                    DataCallBack<List<DTOReportAccountInfoFromDB>> successLister,
                                                    ErrorCallBack errorCallBack) {
        DatabaseManager manager = new DatabaseManager(context);
        manager.selectBankAcocuntAndBankAcocuntInfo(customerId, successLister, errorCallBack);
    }

    /**
     * Updates the expiry and begin dates of one account, and passes DatabaseManager's Integer
     * result through unchanged.
     */
    public void updateBankAcocunt(int accountId, String ExpDate, String beginDate,
                                  DataCallBack<Integer> successLister,
                                  ErrorCallBack errorCallBack) {
        DatabaseManager manager = new DatabaseManager(context);
        manager.updateBankAcocuntByAccountId(accountId, ExpDate, beginDate, successLister, errorCallBack);
    }

    /**
     * Delivers a Long computed by selectTransactionAmountInValue over the given accounts, between
     * startAt and endAt. The out-amount method below has the same signature and differs only in
     * the DatabaseManager query it calls.
     */
    public void selectTransactionAmountInValue(List<String> bankAccountIdList, String startAt, String endAt,
                                               DataCallBack<Long> successLister,
                                               ErrorCallBack errorCallBack) {
        DatabaseManager manager = new DatabaseManager(context);
        manager.selectTransactionAmountInValue(bankAccountIdList,startAt,endAt,successLister,errorCallBack);
    }

    public void selectTransactionAmountOutValue(List<String> bankAccountIdList, String startAt, String endAt,
                                                DataCallBack<Long> successLister,
                                                ErrorCallBack errorCallBack) {
        DatabaseManager manager = new DatabaseManager(context);
        manager.selectTransactionAmountOutValue(bankAccountIdList,startAt,endAt,successLister,errorCallBack);
    }
}
