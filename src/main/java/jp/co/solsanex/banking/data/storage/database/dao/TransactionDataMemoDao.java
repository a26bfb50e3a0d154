/*
 * Declares the Room operations on the transaction_data_memo table, each as an RxJava Single, with
 * a memo found by account plus either a transaction index number or a bank transaction data id.
 * Lookups, updates and the per-account delete skip rows whose delete_flag is not 0.
 */
package jp.co.solsanex.banking.data.storage.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

import jp.co.solsanex.banking.data.entity.database.TransactionDataMemo;

@Dao
public interface TransactionDataMemoDao {

    /**
     * Returns every row, soft-deleted ones included.
     */
    @Query("SELECT * FROM transaction_data_memo")
    Single<List<TransactionDataMemo>> getAll();

    @Insert
    Single<List<Long>> insertAll(List<TransactionDataMemo> transactionDataMemoList);

    @Insert
    Single<Long> insertOne(TransactionDataMemo transactionDataMemo);

    /**
     * Removes every row regardless of delete_flag and emits how many were removed.
     */
    @Query("DELETE FROM transaction_data_memo")
    Single<Integer> deleteAll();

    /**
     * count(*) always yields one row, so a missing memo gives 0 rather than an error.
     */
    @Query("SELECT count(*) FROM transaction_data_memo WHERE account_id=:accountId AND transaction_index_no=:transactionIndexNo AND delete_flag = 0")
    Single<Integer> selectTransactionDataMemoAccountForHaveIndexNo(String accountId, String transactionIndexNo);

    /**
     * Fails with EmptyResultSetException when no live row matches or the memo stored is NULL.
     */
    @Query("SELECT memo FROM transaction_data_memo WHERE account_id = :accountId AND transaction_index_no = :transactionIndexNo AND delete_flag = 0")
    Single<String> selectMemoTextForHaveIndexNo(String accountId, String transactionIndexNo);

    @Query("UPDATE transaction_data_memo SET memo=:memo, update_date=:updateDate WHERE account_id=:accountId AND transaction_index_no=:transactionIndexNo AND delete_flag = 0")
    Single<Integer> updateTransactionDataMemoForHaveIndexNo(String memo, String updateDate, String accountId, String transactionIndexNo);

    /**
     * Only rows with delete_flag 0 for the listed accounts are removed; flagged rows stay.
     */
    @Query("DELETE From transaction_data_memo where account_id IN(:accountIds) AND delete_flag =0")
    Single<Integer> deleteTransactionDataMemo(List<String> accountIds);

    @Query("SELECT count(*) FROM transaction_data_memo WHERE bank_transaction_data_id=:bankTransactionDataId AND account_id=:accountId AND delete_flag = 0")
    Single<Integer> selectTransactionDataMemoAccountForNoIndexNo(String accountId, int bankTransactionDataId);

    @Query("SELECT memo FROM transaction_data_memo WHERE bank_transaction_data_id = :bankTransactionDataId AND account_id = :accountId AND delete_flag = 0")
    Single<String> selectMemoTextForNoIndexNo(String accountId, int bankTransactionDataId);

    /**
     * The id comes before the account here, while the two select methods take the account first.
     */
    @Query("UPDATE transaction_data_memo SET memo=:memo, update_date=:updateDate WHERE bank_transaction_data_id=:bankTransactionDataId AND account_id=:accountId AND delete_flag = 0")
    Single<Integer> updateTransactionDataMemoForNoIndexNo(String memo, String updateDate, int bankTransactionDataId, String accountId);
}
