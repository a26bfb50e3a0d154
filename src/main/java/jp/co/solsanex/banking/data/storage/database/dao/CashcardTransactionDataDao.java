/*
 * Declares Room operations on the cash-card transaction table, each deferred inside an RxJava
 * Single or Maybe. Beyond bulk insert and delete it offers per-account lists, optionally narrowed
 * to a year-month prefix of transaction_date, the earliest transaction date, and a flag update
 * over a date range. Every per-account read skips rows whose delete_flag is nonzero, and both
 * lists share one sort order.
 */
package jp.co.solsanex.banking.data.storage.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.TypeConverters;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.data.entity.database.CashcardTransactionData;
import jp.co.solsanex.banking.shared.helper.typeConverter.TypeConverterHelper01;

@Dao
public interface CashcardTransactionDataDao {
    @Insert
    Single<List<Long>> insertAll(List<CashcardTransactionData> cashcardTransactionDataList);

    @Query("DELETE FROM cashcard_transaction_data")
    Single<Integer> deleteAll();

    @Query("DELETE FROM cashcard_transaction_data WHERE cashcard_account_id = :cashCardAccountId AND delete_flag = 0")
    Single<Integer> deleteCashcardTransactionData(String cashCardAccountId);

    @Query("SELECT * FROM cashcard_transaction_data")
    Single<List<CashcardTransactionData>> getAll();

    /**
     * yearMonth || '%' turns the argument into a prefix match on the stored transaction_date text,
     * so only dates that begin with that string match; a null yearMonth makes the pattern null and
     * nothing matches. Rows sort by spare_item2 first and transaction_date second, both
     * descending.
     */
    @Query("SELECT * FROM cashcard_transaction_data WHERE cashcard_account_id=:cashCardAccountId AND transaction_date like :yearMonth || '%' AND delete_flag = 0 ORDER BY spare_item2 DESC, transaction_date DESC")
    Single<List<CashcardTransactionData>> selectCashcardTransactionData(String cashCardAccountId, String yearMonth);

    @Query("SELECT * FROM cashcard_transaction_data WHERE cashcard_account_id = :cashCardAccountId AND delete_flag = 0 ORDER BY spare_item2 DESC, transaction_date DESC")
    Single<List<CashcardTransactionData>> selectCashCardTransactionData(String cashCardAccountId);

    /**
     * min over no matching rows gives NULL, so the Maybe completes empty instead of emitting a
     * value; TypeConverterHelper01 turns a found value into a Date.
     */
    @TypeConverters({TypeConverterHelper01.class})
    @Query("SELECT min(transaction_date) FROM cashcard_transaction_data WHERE cashcard_account_id = :cashCardAccountId AND delete_flag = 0")
    Maybe<Date> selectCashCardTransactionDataMinBy(String cashCardAccountId);

    /**
     * Both range ends are inclusive and compared as text, and delete_flag is matched against the
     * caller's value rather than fixed at 0; the Single emits the number of rows changed.
     */
    @Query("UPDATE cashcard_transaction_data SET spare_item3=:transactionUpdateFailedFlag,update_date=:updateDatestr WHERE cashcard_account_id=:accountId AND transaction_date >=:transactionFromDate And transaction_date <=:transactionToDate AND delete_flag=:delete_flag")
    Single<Integer> updateTransactionUpdateFailedFlag(String transactionUpdateFailedFlag, String updateDatestr, String accountId, String transactionFromDate, String transactionToDate, int delete_flag);

}
