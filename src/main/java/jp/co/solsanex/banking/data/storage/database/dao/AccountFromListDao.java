package jp.co.solsanex.banking.data.storage.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

import jp.co.solsanex.banking.data.entity.database.AccountFromList;

/**
 * 入出金口座選択肢リストテーブルへのアクセス権限がある Dao インターフェイス
 *
 */
@Dao
public interface AccountFromListDao {

    /**
     * 入出金口座選択肢リストテーブル全データの取得
     *
     * @return Single of List of the account_from_list Table
     */
    @Query("SELECT * FROM account_from_list")
    Single<List<AccountFromList>> getAll();

    /**
     * 入出金口座選択肢リストテーブルにデータ挿入
     *
     * @return Single of List of the inserted row ids
     */
    @Insert
    Single<List<Long>> insertAll(List<AccountFromList> accountFromList);

    /**
     * 入出金口座選択肢リストテーブル全データを削除
     */
    @Query("DELETE FROM account_from_list")
    void deleteAll();

    /**
     * account_from_list テーブル からデータを削除する。
     *
     * @return Single of the number of delete data
     */
    @Query("DELETE FROM account_from_list where hashed_customer_number=:hashedCustomerNumber And delete_flag=0")
    Single<Integer> deleteAccountFromListData(String hashedCustomerNumber);

    /**
     * 指定ハッシュ化顧客ID（hashed_customer_id）に紐づく入出金口座選択肢リストテーブルのデータを取得する。
     *
     * @param hashedCustomerId ハッシュ化顧客ID(hashed_customer_id)
     * @return Single of List of the account_from_list Table
     */
    @Query("select * From account_from_list where hashed_customer_number = :hashedCustomerId AND delete_flag = 0")
    Single<List<AccountFromList>> selectAccountFromListByHCId(String hashedCustomerId);

    /**
     * 指定ハッシュ化顧客ID（hashed_customer_id）に紐づく口座選択肢リストデータを削除する。
     *
     * @param hashedCustomerId ハッシュ化顧客ID(hashed_customer_id)
     * @return Single of the number of delete data
     */
    @Query("DELETE From account_from_list where hashed_customer_number = :hashedCustomerId AND delete_flag = 0")
    Single<Integer> deleteAccountFromList(String hashedCustomerId);
}
