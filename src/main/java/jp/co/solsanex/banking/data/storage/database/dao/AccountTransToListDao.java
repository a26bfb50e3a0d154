/*
 * Declares the Room data access for account_trans_to_list: batch insert emitting row ids, a full
 * read, a per-customer read, and whole-table or per-customer deletes. The per-customer methods
 * match hashed_customer_number and only rows with delete_flag 0, and every result arrives through
 * an RxJava Single except the blocking deleteAll.
 */
package jp.co.solsanex.banking.data.storage.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

import jp.co.solsanex.banking.data.entity.database.AccountTransToList;

/**
 * A null customer number matches no rows, because SQL equality with NULL is never true.
 */
@Dao
public interface AccountTransToListDao {

    /**
     * 取引先が表示されるデータの保存
     * @param accountTransToLists
     * @return inserted row ids
     */
    @Insert
    Single<List<Long>> insertAll(List<AccountTransToList> accountTransToLists);

    /**
     * 登録された取引先データを全て取り出す
     * @return account transaction to list
     */
    @Query("SELECT * FROM account_trans_to_list")
    Single<List<AccountTransToList>> getAll();

    /**
     * 取引先が表示されるデータの削除
     */
    @Query("DELETE FROM account_trans_to_list")
    void deleteAll();

    /**
     * 対象お客様番号の取引先表示データを削除
     * @return integer
     */
    @Query("DELETE FROM account_trans_to_list WHERE hashed_customer_number = :hashedCustomerNumber AND delete_flag = 0")
    Single<Integer> deleteAccountTransToListData(String hashedCustomerNumber);

    /**
     * Same SQL as deleteAccountTransToListData; its Single emits the count of rows removed.
     */
    @Query("DELETE FROM account_trans_to_list WHERE hashed_customer_number = :hashedCustomerNumber AND delete_flag = 0")
    Single<Integer> deleteAccountTransToList(String hashedCustomerNumber);

    /**
     * ハッシュ化されたお客様番号に応じて、取引先表示データを取り出す
     * @return account transaction to list
     */
    @Query("SELECT * FROM account_trans_to_list Where hashed_customer_number = :hashedCustomerNumber AND delete_flag = 0")
    Single<List<AccountTransToList>> selectAcTranToListByHashCustNum(String hashedCustomerNumber);
}
