/*
 * Declares Room operations on the cash-card amount table: bulk insert, delete of all rows or of
 * one account's unflagged rows, and read of all rows, each deferred inside an RxJava Single until
 * subscribed.
 */
package jp.co.solsanex.banking.data.storage.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

import jp.co.solsanex.banking.data.entity.database.CashcardAmountData;

@Dao
public interface CashcardAmountDataDao {
    @Insert
    Single<List<Long>> insertAll(List<CashcardAmountData> cashcardAmountDataList);

    @Query("DELETE FROM cashcard_amount_data")
    Single<Integer> deleteAll();

    @Query("DELETE FROM cashcard_amount_data WHERE cashcard_account_id = :cashCardAccountId AND delete_flag = 0")
    Single<Integer> deleteCashcardAmountData(String cashCardAccountId);

    @Query("SELECT * FROM cashcard_amount_data")
    Single<List<CashcardAmountData>> getAll();
}
