/*
 * Serves the transfer-log screens with four server requests through inherited BaseDataStore
 * helpers, plus many thin wrappers over the local database. Each wrapper creates a DatabaseManager
 * from the inherited context and passes the two callbacks on. Results come only through
 * DataCallBack and failures only through ErrorCallBack. Write wrappers differ in what success
 * reports: every insert and delete method, and updateCustomers, always report true.
 * updateCustomerByCustomerIdWithSpareItem2 and updataCustomersById hand dataCallBack straight to
 * DatabaseManager, so its own Boolean arrives. Several methods reach the same DatabaseManager
 * query as each other or as methods in MHTouchTransferDataStore.
 */
package jp.co.solsanex.banking.data.datastore;

import android.content.Context;

import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.data.entity.api.request.DA00000170PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000250PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000260PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000270PostParams;
import jp.co.solsanex.banking.data.entity.api.response.DA00000170ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000250ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000260ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000270ResponseData;
import jp.co.solsanex.banking.data.entity.database.AccountFromList;
import jp.co.solsanex.banking.data.entity.database.AccountToList;
import jp.co.solsanex.banking.data.entity.database.AccountTransHistoryList;
import jp.co.solsanex.banking.data.entity.database.AccountTransToList;
import jp.co.solsanex.banking.data.entity.database.Customers;
import jp.co.solsanex.banking.data.entity.database.OwnedAccountFromList;
import jp.co.solsanex.banking.data.entity.database.TransHistoryList;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

/**
 * Adds no fields of its own; the constructor hands the Context to BaseDataStore, and the database
 * methods read the inherited context.
 */
public class MHTransferLogDataStore extends BaseDataStore {

    public MHTransferLogDataStore(Context context) {
        super(context);
    }

    /**
     * No caller input: the argument-free DA00000170PostParams and the response class are all the
     * helper receives.
     */
    public void callDA00000170(DataCallBack<DA00000170ResponseData> dataCallBack, ErrorCallBack errorCallBack) {
        callDA00000170BaseDateStore(new DA00000170PostParams(),
                DA00000170ResponseData.class,
                dataCallBack,
                errorCallBack);
    }

     /**
      * customerNumber goes into the request as given, followed by selectedCriteria. Neither is
      * checked here, so null or empty strings reach the constructor unchanged.
      */
     public void callDA00000250(String customerNumber, String selectedCriteria, DataCallBack<DA00000250ResponseData> dataCallBack, ErrorCallBack errorCallBack) {
        callDA00000250BaseDateStore(new DA00000250PostParams(customerNumber, selectedCriteria),
                DA00000250ResponseData.class,
                dataCallBack,
                errorCallBack);
    }

    /**
     * transNo is placed in the request unchanged, and the reply arrives as DA00000260ResponseData.
     */
    public void callDA00000260(String transNo, DataCallBack<DA00000260ResponseData> dataCallBack, ErrorCallBack errorCallBack) {
        callDA00000260BaseDateStore(new DA00000260PostParams(transNo),
                DA00000260ResponseData.class,
                dataCallBack,
                errorCallBack);
    }

    /**
     * Has the same body as callDA00000270 in MHTouchTransferDataStore: no input, and the response
     * is delivered as DA00000270ResponseData.
     */
    public void callDA00000270(DataCallBack<DA00000270ResponseData> dataCallBack, ErrorCallBack errorCallBack) {
        callDA00000270BaseDateStore(new DA00000270PostParams(),
                DA00000270ResponseData.class, dataCallBack, errorCallBack);
    }



    /**
     * This method and selectCustomerByCustomerIdDataStore have identical bodies. Both deliver the
     * whole row list, including an empty one, without picking a row.
     */
    public void selectCustomerByCustomerId(int customerId,
                                           DataCallBack<List<Customers>> dataCallBack,
                                           ErrorCallBack errorCallBack) {
        DatabaseManager db = new DatabaseManager(context);
        db.selectCustomerByCustomerId(customerId,
                dataCallBack,
                errorCallBack);
    }

    public void selectCustomerByCustomerIdDataStore(int customerId,
                                                     DataCallBack<List<Customers>> dataCallBack,
                                                     ErrorCallBack errorCallBack) {
        DatabaseManager db = new DatabaseManager(context);
        db.selectCustomerByCustomerId(customerId,
                dataCallBack,
                errorCallBack);
    }

    /**
     * customerId is the first parameter here, but DatabaseManager takes it fourth, after
     * hastransIDNo, date and spareItem, so the arguments are reordered in the call. The database
     * layer's Boolean reaches dataCallBack unchanged, unlike the same-named method in
     * MHTouchTransferDataStore, which always reports true.
     */
    public void updateCustomerByCustomerIdWithSpareItem2(int customerId,
                                                         String hastransIDNo, Date date,
                                                         String spareItem,
                                                         DataCallBack<Boolean> dataCallBack,
                                                         ErrorCallBack errorCallBack) {
        DatabaseManager db = new DatabaseManager(context);
        db.updateCustomerByCustomerIdWithSpareItem2(hastransIDNo, date,
                spareItem,
                customerId,
                dataCallBack,
                errorCallBack);

    }

    /**
     * Transaction numbers for one hashed customer number come back as a list of strings, straight
     * from the database layer.
     */
    public void selectTransNo(String hashedCustomerNumber,
                              DataCallBack<List<String>> dataCallBack,
                              ErrorCallBack errorCallBack) {
        DatabaseManager db = new DatabaseManager(context);
        db.selectTransNo(hashedCustomerNumber,
                dataCallBack,
                errorCallBack);

    }

    /**
     * The parameter order is transID then transNo, but DatabaseManager.updateCustomers receives
     * transNo second and transID third; keep this swap in mind when changing either signature. The
     * extra Date argument makes this call resolve to a different updateCustomers overload from the
     * one used by updateCustomers below.
     */
    public void updataCustomersById(int customerId, String transID, Date transtime,
                                    String transNo,
                                    DataCallBack<Boolean> dataCallBack,ErrorCallBack errorCallBack){
        DatabaseManager db=new DatabaseManager(context);
        db.updateCustomers(customerId,transNo,transID,
                transtime,
                dataCallBack,errorCallBack);
    }

    /**
     * Deletes by hashed customer number; as with every delete here, success reports true whatever
     * the database layer returned.
     */
    public void deleteTransHistoryList(String hashedCustomerNumber,
                                       DataCallBack<Boolean> dataCallBack,
                                       ErrorCallBack errorCallBack) {
        DatabaseManager db = new DatabaseManager(context);
        db.deleteTransHistoryList(hashedCustomerNumber,
                bool -> dataCallBack.success(true),
                errorCallBack);
    }

    public void deleteAccountToList(String hashedCustomerNumber,
                                    DataCallBack<Boolean> dataCallBack,
                                    ErrorCallBack errorCallBack) {

        DatabaseManager db = new DatabaseManager(context);
        db.deleteAccountToList(hashedCustomerNumber,
                bool -> dataCallBack.success(true),
                errorCallBack);
    }

    public void deleteAccountFromList(String hashedCustomerNumber,
                                      DataCallBack<Boolean> dataCallBack,
                                      ErrorCallBack errorCallBack) {

        DatabaseManager db = new DatabaseManager(context);
        db.deleteAccountFromList(hashedCustomerNumber,
                bool -> dataCallBack.success(true),
                errorCallBack);
    }

    /**
     * Passes the hashed customer number and a String sign-in time with the customer id. This call
     * has no Date argument, so it resolves to a different DatabaseManager.updateCustomers overload
     * from the one updataCustomersById uses.
     */
    public void updateCustomers(int customerId, String hashedCustomerNumber,
                                String lastSignInTime,
                                DataCallBack<Boolean> dataCallBack,
                                ErrorCallBack errorCallBack) {

        DatabaseManager db = new DatabaseManager(context);
        db.updateCustomers(customerId,
                hashedCustomerNumber,
                lastSignInTime,
                bool -> dataCallBack.success(true),
                errorCallBack);
    }

    /**
     * Makes the same DatabaseManager call as deleteAccountTransHistoryList in
     * MHTouchTransferDataStore.
     */
    public void deleteAccountTransHisList(String hashedCustomerNumber,
                                          DataCallBack<Boolean> dataCallBack,
                                          ErrorCallBack errorCallBack) {

        DatabaseManager db = new DatabaseManager(context);
        db.deleteAccountTransHisList(hashedCustomerNumber,
                bool -> dataCallBack.success(true),
                errorCallBack);
    }

    public void deleteAccountTransToList(String hashedCustomerNumber,
                                         DataCallBack<Boolean> dataCallBack,
                                         ErrorCallBack errorCallBack) {

        DatabaseManager db = new DatabaseManager(context);
        db.deleteAccountTransToList(hashedCustomerNumber,
                bool -> dataCallBack.success(true),
                errorCallBack);
    }

    /**
     * Makes the same DatabaseManager call as deleteOwnedAccountFromList in
     * MHTouchTransferDataStore.
     */
    public void deleteOwnedByHashCustNumber(String hashedCustomerNumber,
                                            DataCallBack<Boolean> dataCallBack,
                                            ErrorCallBack errorCallBack) {

        DatabaseManager db = new DatabaseManager(context);
        db.deleteOwnedByHashCustNumber(hashedCustomerNumber,
                bool -> dataCallBack.success(true),
                errorCallBack);
    }

    /**
     * The lambda parameter insertResult is ignored and true is reported. An empty or null list is
     * handed to DatabaseManager unchanged, and what happens then is decided there.
     */
    public void insertTransHistoryList(List<TransHistoryList> list,
                                       DataCallBack<Boolean> dataCallBack,
                                       ErrorCallBack errorCallBack) {
        DatabaseManager db = new DatabaseManager(context);
        db.insertTransHistoryList(list,
                insertResult -> dataCallBack.success(true),
                errorCallBack);
    }

    public void insertAccountFromList(List<AccountFromList> list,
                                      DataCallBack<Boolean> dataCallBack,
                                      ErrorCallBack errorCallBack) {
        DatabaseManager db = new DatabaseManager(context);
        db.insertAccountFromList(list,
                bool -> dataCallBack.success(true),
                errorCallBack);
    }

    /**
     * Takes AccountToList rows, kept separate from the AccountTransToList rows that
     * insertAccTranToList writes.
     */
    public void insertAccountTOList(List<AccountToList> list, DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack) {
        DatabaseManager db = new DatabaseManager(context);
        db.insertAccountTOList(list,
                bool -> dataCallBack.success(true),
                errorCallBack);
    }

    public void insertOwnedFromList(List<OwnedAccountFromList> list,
                                    DataCallBack<Boolean> dataCallBack,
                                    ErrorCallBack errorCallBack) {
        DatabaseManager db = new DatabaseManager(context);
        db.insertOwnedFromList(list,
                bool -> dataCallBack.success(true),
                errorCallBack);
    }

    /**
     * Reads TransHistoryList rows through selectTransHistoryListByHasCuId.
     * selectTransHistoryListByHCId reads the same row type through selectTransHistoryListByHCN, a
     * separate DatabaseManager query, so check which one a caller relies on before merging them.
     */
    public void getTranHisListByHasCusNum(String hashCustNumber,
                                          DataCallBack<List<TransHistoryList>> dataCallBack,
                                          ErrorCallBack errorCallBack) {
        DatabaseManager db = new DatabaseManager(context);
        db.selectTransHistoryListByHasCuId(hashCustNumber,
                dataCallBack,
                errorCallBack);
    }

    public void selectTransHistoryListByHCId(String hashedCustomerNumber,
                                     DataCallBack<List<TransHistoryList>> dataCallBack,
                                     ErrorCallBack errorCallBack) {
        DatabaseManager db = new DatabaseManager(context);
        db.selectTransHistoryListByHCN(hashedCustomerNumber,
                dataCallBack,
                errorCallBack);
    }

    /**
     * Returns the AccountFromList rows for one hashed customer number, passed through without
     * filtering.
     */
    public void selectAccountFromListByHCId(String hashedCustomerNumber,
                                    DataCallBack<List<AccountFromList>> dataCallBack,
                                    ErrorCallBack errorCallBack) {
        DatabaseManager db = new DatabaseManager(context);
        db.selectAccountFromListByHCId(hashedCustomerNumber,
                dataCallBack,
                errorCallBack);
    }

    public void selectAccountToistByHCId(String hashedCustomerNumber,
                                 DataCallBack<List<AccountToList>> dataCallBack,
                                 ErrorCallBack errorCallBack) {
        DatabaseManager db = new DatabaseManager(context);
        db.selectAccountToistByHCId(hashedCustomerNumber,
                dataCallBack,
                errorCallBack);
    }

    /**
     * Reaches the same query as selectAccountTransHistoryList in MHTouchTransferDataStore.
     */
    public void selectAcTranHisListByHashCustNum(String hashedCustomerNumber,
                                 DataCallBack<List<AccountTransHistoryList>> dataCallBack,
                                 ErrorCallBack errorCallBack) {
        DatabaseManager db = new DatabaseManager(context);
        db.selectAcTranHisListByHashCustNum(hashedCustomerNumber,
                dataCallBack,
                errorCallBack);
    }

    /**
     * Reaches the same query as selectOwnedAccountFromList in MHTouchTransferDataStore.
     */
    public void selectOwnAcFromByHashCustNum(String hashedCustomerNumber,
                                             DataCallBack<List<OwnedAccountFromList>> dataCallBack,
                                             ErrorCallBack errorCallBack) {
        DatabaseManager db = new DatabaseManager(context);
        db.selectOwnAcFromByHashCustNum(hashedCustomerNumber,
                dataCallBack,
                errorCallBack);
    }

    public void selectAcTranToListByHashCustNum(String hashedCustomerNumber,
                                            DataCallBack<List<AccountTransToList>> dataCallBack,
                                            ErrorCallBack errorCallBack) {
        DatabaseManager db = new DatabaseManager(context);
        db.selectAcTranToListByHashCustNum(hashedCustomerNumber,
                dataCallBack,
                errorCallBack);
    }

    /**
     * Calls selectAcTHLByHashCustNum with the hashed customer number, the same query as the method
     * of this name in MHTouchTransferDataStore. It is a different query from the
     * selectAcTranHisListByHashCustNum used above.
     */
    public void selectAcTranHisListByHasTranNo(String hashedCustomerNumber,
                                               DataCallBack<List<AccountTransHistoryList>> dataCallBack,
                                               ErrorCallBack errorCallBack) {
        DatabaseManager db = new DatabaseManager(context);
        db.selectAcTHLByHashCustNum(hashedCustomerNumber,
                dataCallBack,
                errorCallBack);

    }


    /**
     * This method and insertAccTranToList below match insertAccountTransHistoryList and
     * insertAccountTransToList in MHTouchTransferDataStore, including the constant true result.
     */
    public void insertAcTranHisList(List<AccountTransHistoryList> list,
                                                DataCallBack<Boolean> dataCallBack,
                                                ErrorCallBack errorCallBack) {
        DatabaseManager db = new DatabaseManager(context);
        db.insertAcTranHisList(list,
                bool -> dataCallBack.success(true),
                errorCallBack);
    }

    public void insertAccTranToList(List<AccountTransToList> list,
                                                DataCallBack<Boolean> dataCallBack,
                                                ErrorCallBack errorCallBack) {

        DatabaseManager db = new DatabaseManager(context);
        db.insertAccTranToList(list,
                bool -> dataCallBack.success(true),
                errorCallBack);
    }



}
