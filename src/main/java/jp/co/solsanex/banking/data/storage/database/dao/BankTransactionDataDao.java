/*
 * Declares Room queries on bank_transaction_data that return RxJava Single or Maybe results. Most
 * queries filter on delete_flag, either with a caller-supplied value or a fixed 0. Several take a
 * list of account ids that is expanded into an IN clause. Month filters work in two ways:
 * selectBankTransaction matches the start of the stored transaction_date text against yearMonth.
 * The later queries strip hyphens and compare the first six characters, so a YYYY-MM-DD date
 * becomes YYYYMMDD and is compared as YYYYMM.
 */
package jp.co.solsanex.banking.data.storage.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.TypeConverters;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.data.entity.database.BankTransactionData;
import jp.co.solsanex.banking.shared.helper.typeConverter.TypeConverterHelper01;

/**
 * Each method's SQL is fixed by its annotation, and Room provides the implementation. Write
 * methods emit the number of rows affected.
 */
@Dao
public interface BankTransactionDataDao {
    /**
     * Emits the new row ids in the same order as the list.
     */
    @Insert
    Single<List<Long>> insertAll(List<BankTransactionData> bankTransactionDataList);

    /**
     * Removes every row, whatever its delete_flag, and emits how many were removed.
     */
    @Query("DELETE FROM bank_transaction_data")
    Single<Integer> deleteAll();

    @Query("SELECT * FROM bank_transaction_data")
    Single<List<BankTransactionData>> getAll();

    /**
     * Changes one row, found by bank_transaction_data_id, only if its delete_flag equals the value
     * passed. It emits 0 when the id is absent or the flag differs.
     */
    @Query("UPDATE bank_transaction_data SET memo=:memostr,update_date=:update_datestr WHERE bank_transaction_data_id=:data_id AND delete_flag=:delete_flag ")
    Single<Integer> updateMemo(String memostr, String update_datestr, int data_id, int delete_flag);

    /**
     * 取引履歴更新失敗Flagを更新する
     */
    @Query("UPDATE bank_transaction_data SET spare_item3=:transactionUpdateFailedFlag,update_date=:update_datestr WHERE account_id=:accountId AND transaction_date >=:transactionDate AND delete_flag=:delete_flag ")
    Single<Integer> updateTransactionUpdateFailedFlag(String transactionUpdateFailedFlag, String update_datestr, String accountId, String transactionDate, int delete_flag);

    /**
     * Oldest first, across all listed accounts together.
     */
    @Query("SELECT * FROM bank_transaction_data WHERE account_id IN (:accountIdList) AND delete_flag=:delete_flag ORDER BY transaction_date ASC")
    Single<List<BankTransactionData>> selectBankTransactionAsc(List<String> accountIdList, int delete_flag);

    /**
     * yearMonth || '%' turns yearMonth into a prefix pattern, so it must be written in the same
     * format as the stored dates, hyphens included. Sorted by spare_item2 first, then by date,
     * both descending.
     */
    @Query("SELECT * FROM bank_transaction_data WHERE account_id=:accountId AND transaction_date like :yearMonth || '%' AND delete_flag=:delete_flag ORDER BY spare_item2 DESC ,transaction_date DESC")
    Single<List<BankTransactionData>> selectBankTransaction(String accountId,String yearMonth,int delete_flag);

    /**
     * Same ordering as the month overload, but covering every date of the account.
     */
    @Query("SELECT * FROM bank_transaction_data WHERE account_id=:accountId AND delete_flag=:delete_flag ORDER BY spare_item2 DESC ,transaction_date DESC")
    Single<List<BankTransactionData>> selectBankTransaction(String accountId,int delete_flag);

    @Query("SELECT * FROM bank_transaction_data WHERE account_id IN (:accountIds) AND delete_flag=:delete_flag ORDER BY transaction_date DESC")
    Single<List<BankTransactionData>> selectBankTransactionByListId(List<String> accountIds,int delete_flag);

    /**
     * Returns every row of the account, newest first, ignoring delete_flag. The latest date is in
     * the first element, and the list is empty if the account has no rows.
     */
    @Query("SELECT * FROM bank_transaction_data WHERE account_id=:accountId ORDER BY transaction_date DESC")
    Single<List<BankTransactionData>> selectMaxDate(String accountId);

    /**
     * Two overloads share this name. This one, taking an ArrayList, deletes from transactionDate
     * onward whatever the flag; the List one below deletes only rows whose delete_flag is 0. The
     * date bound is a text comparison, so it needs the same format as the stored values.
     */
    @Query("DELETE From bank_transaction_data where account_id  IN (:accountIds) AND transaction_date >=:transactionDate")
    Single<Integer> deleteBankTransactionData(ArrayList<String> accountIds,String transactionDate);

    @Query("DELETE From bank_transaction_data where account_id IN(:accountIds) AND delete_flag =0")
    Single<Integer> deleteBankTransactionData(List<String> accountIds);

    /**
     * Assigns an account id and currency to every active row that matches the branch, account type
     * and account number, and stamps update_date.
     */
    @Query("UPDATE bank_transaction_data SET account_id = :accountid ,"
            + "update_date=:update_datestr ,"
            + "currency_code=:currencyCode "
            + "WHERE branch=:branch AND acct_type=:acctType AND acct_no=:acctNo AND delete_flag= 0 ")
    Single<Integer> updatebankTransactionData(String accountid, String update_datestr, String currencyCode,
                                              String branch, String acctType, String acctNo);

    @Query("SELECT * FROM bank_transaction_data "
            + "WHERE branch=:branch "
            + "AND acct_type=:acctType AND acct_no=:acctNo AND delete_flag= 0 ")
    Single<List<BankTransactionData>> selectBankTransactiondata( String branch, String acctType, String acctNo);

    /**
     * IFNULL turns the SUM of no rows into 0, so a month with no matching transactions emits 0,
     * not null.
     */
    @Query("SELECT IFNULL(SUM(transaction_amount_value),0) FROM bank_transaction_data WHERE account_id IN (:accountIdList) " +
            "AND SUBSTR(REPLACE(transaction_date, '-', ''), 1, 6) = :yearMonth AND transaction_type=:transactionType AND delete_flag=0 ")
    Maybe<Long> selectSumTransactionAmount(List<String> accountIdList, String yearMonth, String transactionType);

    /**
     * Ordered by absolute amount, so the largest transactions come first whatever their sign.
     */
    @Query("SELECT * FROM bank_transaction_data WHERE account_id IN (:accountIdList) " +
            "AND SUBSTR(REPLACE(transaction_date, '-', ''), 1, 6) = :yearMonth AND transaction_type=:transactionType AND delete_flag=0 ORDER BY ABS(transaction_amount_value) DESC")
    Single<List<BankTransactionData>> selectBankTransactionDataDateAndType(List<String> accountIdList, String yearMonth, String transactionType);

    /**
     * transaction_amountとtransaction_amount_valueが異なる取引件数
     */
    @Query("SELECT count(1) FROM bank_transaction_data WHERE account_id IN (:accountIdList) " +
            "AND SUBSTR(REPLACE(transaction_date, '-', ''), 1, 6) = :yearMonth AND transaction_amount!=transaction_amount_value  AND delete_flag=0 ")
    Single<Integer> selectCountBankTransactionData(List<String> accountIdList, String yearMonth);

    /**
     * 取引履歴が一番小さい日が取得する
     */
    @TypeConverters({TypeConverterHelper01.class})
    @Query("SELECT MIN(transaction_date)  FROM bank_transaction_data WHERE account_id=:accountId AND delete_flag=:delete_flag ")
    Maybe<Date> selectMinDate(String accountId,int delete_flag);
}
