/*
 * Declares Room queries for the owned_account_from_list table, returning RxJava Singles except for
 * deleteAll, which runs synchronously. The customer-filtered select and deletes touch only rows
 * whose delete_flag is 0.
 */
package jp.co.solsanex.banking.data.storage.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

import jp.co.solsanex.banking.data.entity.database.OwnedAccountFromList;

@Dao
public interface OwnedAccountFromListDao {
    @Query("DELETE FROM owned_account_from_list")
    public abstract void deleteAll();

    @Insert
    public abstract Single<List<Long>> insertAll(List<OwnedAccountFromList> ownedAccount);

    @Query("SELECT * FROM owned_account_from_list")
    public abstract Single<List<OwnedAccountFromList>> getAll();

    @Query("SELECT * FROM owned_account_from_list WHERE hashed_customer_number = :hashedCustomerNumber AND delete_flag = 0")
    public abstract Single<List<OwnedAccountFromList>> selectOwnAcFromByHashCustNum(String hashedCustomerNumber);

    @Query("DELETE FROM owned_account_from_list WHERE hashed_customer_number = :hashedCustomerNumber AND delete_flag = 0")
    public abstract Single<Integer> deleteOwnedByHashCustNumber(String hashedCustomerNumber);

    /**
     * Matches the same rows as deleteOwnedByHashCustNumber, since SQL keywords ignore case, and
     * emits the deleted row count.
     */
    @Query("DELETE FROM owned_account_from_list where hashed_customer_number=:hashedCustomerNumber And delete_flag = 0")
    public abstract Single<Integer> deleteOwnedAccountFromListData(String hashedCustomerNumber);
}
