/*
 * Declares the Room queries over direct_card_info, whose rows hold direct card tokens
 * (access_token, expires_in, refresh_token), a masked contract number, risk_remove_date and a uiid
 * serial number for each hashed_customer_number. Active rows have delete_flag = 0, and several
 * queries count a row only when access_token is also non-empty. One query joins customers on the
 * shared hash to list the customers holding such a card. All methods return Single or Maybe, so
 * their SQL runs on subscription.
 */
package jp.co.solsanex.banking.data.storage.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import jp.co.solsanex.banking.data.entity.database.DirectCardInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTODirectCardProcessedResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetDirectCardCustomerInfo;

@Dao
public interface DirectCardInfoDao {
    /**
     * getAll and getDirectCardInfos run the same SQL, and both include flagged rows.
     */
    @Query("SELECT * FROM direct_card_info")
    Single<List<DirectCardInfo>> getAll();

    @Query("SELECT * FROM direct_card_info")
    Single<List<DirectCardInfo>> getDirectCardInfos();

    @Insert
    Single<List<Long>> insertAll(List<DirectCardInfo> directCardInfos);

    @Insert
    Single<Long> insertDirectCardInfo(DirectCardInfo directCardInfo);

    @Query("DELETE FROM direct_card_info")
    Single<Integer> deleteAll();

    @Query("SELECT * From direct_card_info" +
            " WHERE direct_card_info.hashed_customer_number = :hashedCustomerNumber" +
            " AND delete_flag = 0 ")
    Single<List<DirectCardInfo>> selectDirectCardInfoByHashedCustomerNumberAndDeleteFlag(String hashedCustomerNumber);

    /**
     * Physically deletes the active rows for the hash and emits how many were removed.
     */
    @Query("DELETE FROM direct_card_info WHERE hashed_customer_number = :hashedCustomerNumber AND delete_flag = 0")
    Single<Integer> deleteDirectCardInfoByHashedCustomerNumber(String hashedCustomerNumber);

    /**
     * Replaces the token fields on every active row of the hash and leaves risk_remove_date
     * unchanged; the next method also writes that date.
     */
    @Query("UPDATE direct_card_info SET access_token = :accessToken " +
            ", expires_in = :expiresIn" +
            " ,refresh_token = :refreshToken" +
            " ,update_date = :updateDate" +
            " WHERE direct_card_info.hashed_customer_number = :hashedCustomerNumber" +
            " AND delete_flag = 0")
    Single<Integer> updateDirectCardInfoByHashedCustomerNumberAndDeleteFlag(String accessToken, String expiresIn, String refreshToken, String updateDate, String hashedCustomerNumber);

    @Query("UPDATE direct_card_info SET access_token = :accessToken " +
            ", expires_in = :expiresIn" +
            " ,refresh_token = :refreshToken" +
            " ,update_date = :updateDate" +
            " ,risk_remove_date = :riskRemoveDate" +
            " WHERE direct_card_info.hashed_customer_number = :hashedCustomerNumber" +
            " AND delete_flag = 0")
    Single<Integer> updateDirectCardInfoRiskRemoveDateByHashedCustomerNumberAndDeleteFlag(String accessToken, String expiresIn, String refreshToken, String updateDate, String riskRemoveDate, String hashedCustomerNumber);

    /**
     * ダイレクトカード処理結果取得
     */
    @Query("SELECT customers.customer_id, customers.hashed_customer_number, customers.masked_keiyaku_number FROM customers" +
            " INNER JOIN direct_card_info ON customers.hashed_customer_number = direct_card_info.hashed_customer_number" +
            " WHERE customers.delete_flag = 0 AND direct_card_info.access_token <> ''" +
            " AND direct_card_info.delete_flag = 0" +
            " ORDER BY customers.customer_id ASC, customers.masked_keiyaku_number ASC")
    Single<List<DTODirectCardProcessedResult>> selectDirectCardProcessedResult();

    @Query("SELECT hashed_customer_number FROM direct_card_info WHERE access_token <> '' AND delete_flag = 0")
    Single<List<String>> selectHashedCustomerNumber();

    /**
     * Room expands the list into one bound parameter per element, so this returns the usable
     * hashes not already in the caller's list.
     */
    @Query("SELECT hashed_customer_number FROM direct_card_info WHERE access_token <> '' AND delete_flag = 0 AND hashed_customer_number NOT IN (:customerNumberlist) ")
    Single<List<String>> selectHashedCustomerNumber(ArrayList<String> customerNumberlist);

    @Query("SELECT masked_keiyaku_number, risk_remove_date FROM direct_card_info WHERE hashed_customer_number = :hashedCustomerNumber AND delete_flag = 0")
    Single<List<DTOGetDirectCardCustomerInfo>> selectDirectCardCustomerInfo(String hashedCustomerNumber);

    /**
     * COUNT always yields one row, so this emits 0 rather than failing when nothing matches.
     */
    @Query("SELECT COUNT(hashed_customer_number) FROM direct_card_info WHERE hashed_customer_number = :hashedCustomerNumber AND access_token <> '' AND delete_flag = 0")
    Single<Integer> selectCountOfHashedCustomerNumber(String hashedCustomerNumber);

    /**
     * Maybe completes empty when no active row exists for the hash; when several match, only the
     * first row's value is emitted.
     */
    @Query("SELECT direct_card_info.uiid_serial_number From direct_card_info" +
            " WHERE direct_card_info.hashed_customer_number = :hashedCustomerNumber" +
            " AND delete_flag = 0")
    Maybe<String> selectUiidSerialNumberByHashedCustomerNumber(String hashedCustomerNumber);
}
