/*
 * Declares the Room data access for account_trans_history_list, with each method returning an
 * RxJava Single except the blocking deleteAll. Inserts emit the new row ids, and per-customer
 * reads and deletes match hashed_customer_number and touch only rows whose delete_flag is 0, while
 * getAll and deleteAll ignore both conditions.
 */
package jp.co.solsanex.banking.data.storage.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

import jp.co.solsanex.banking.data.entity.database.AccountTransHistoryList;

/**
 * Nothing runs until a returned Single is subscribed; the two per-customer reads differ only in
 * sorting newest first by trans_date or by trans_no.
 */
@Dao
public interface AccountTransHistoryListDao {

    /**
     * 入出金履歴データの保存
     * @param accountTransHistoryLists
     * @return inserted row ids
     */
    @Insert
    Single<List<Long>> insertAll(List<AccountTransHistoryList> accountTransHistoryLists);

    /**
     * 登録された入出金履歴データを全て取り出す
     * @return account transaction history list
     */
    @Query("SELECT * FROM account_trans_history_list")
    Single<List<AccountTransHistoryList>> getAll();

    /**
     * 入出金履歴データの削除
     */
    @Query("DELETE FROM account_trans_history_list")
    void deleteAll();

    /**
     * 対象お客様番号の入出金履歴データ削除
     * @return integer
     */
    @Query("DELETE FROM account_trans_history_list WHERE hashed_customer_number = :hashedCustomerNumber AND delete_flag = 0")
    Single<Integer> deleteAccountTransHistoryListData(String hashedCustomerNumber);

    /**
     * Runs the same statement as deleteAccountTransHistoryListData and likewise emits the number
     * of rows removed, so a null customer number removes nothing.
     */
    @Query("DELETE FROM account_trans_history_list WHERE hashed_customer_number = :hashedCustomerNumber AND delete_flag = 0")
    Single<Integer> deleteAccountHisList(String hashedCustomerNumber);

    /**
     * ハッシュ化されたお客様番号に応じて、入出金履歴データの取り出す
     * @return account transaction history list
     */
    @Query("SELECT * FROM account_trans_history_list WHERE hashed_customer_number = :hashedCustomerNumber AND delete_flag = 0 ORDER BY trans_date DESC")
    Single<List<AccountTransHistoryList>> selectAcTranHisListByHashCustNum(String hashedCustomerNumber);

    /**
     * ハッシュ化されたお客様番号に応じて、入出金履歴データの取り出す
     * @return account transaction history list
     */
    @Query("SELECT * FROM account_trans_history_list WHERE hashed_customer_number = :hashedCustomerNumber AND delete_flag = 0 ORDER BY trans_no DESC")
    Single<List<AccountTransHistoryList>> selectAcTHLByHashCustNum(String hashedCustomerNumber);
}
