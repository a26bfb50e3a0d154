/*
 * Declares Room access to the notifications table: a full read, a batch insert returning new row
 * IDs, a synchronous delete of all rows, a per-customer count, and a per-customer hard delete of
 * rows whose delete_flag is 0.
 */
package jp.co.solsanex.banking.data.storage.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

import jp.co.solsanex.banking.data.entity.database.Notifications;

/**
 * プッシュ通知データのDAO
 */
@Dao
public interface NotificationsDao {

    /**
     * プッシュ通知データを全取得するSQL. <br>
     *
     * @return 全てのプッシュ通知データリスト
     */
    @Query("SELECT * FROM notifications")
    Single<List<Notifications>> getAll();

    /**
     * プッシュ通知データを保存するSQL. <br>
     *
     * @param notificationsList プッシュ通知データ
     * @return 新しく挿入された行のIDリスト
     */
    @Insert
    Single<List<Long>> insertAll(final List<Notifications> notificationsList);

    /**
     * プッシュ通知データを削除するSQL. <br>
     * 物理削除
     */
    @Query("DELETE FROM notifications")
    void deleteAll();

    /**
     * Counts the customer's rows with delete_flag 0 whose update_date lies between the two bounds,
     * both ends included since BETWEEN is inclusive. The bounds are compared as text, and a lower
     * bound above the upper one gives 0.
     */
    @Query("SELECT COUNT(*) FROM notifications WHERE hashed_customer_number=:hashedCustomerNumber AND update_date BETWEEN :update_date1 AND :update_date2 AND delete_flag=0")
    Single<Integer> selectNotificationContentsCount(String hashedCustomerNumber,String update_date1,String update_date2);

    /**
     * プッシュ通知データを削除するSQL. <br>
     * delete_flag=0のデータを物理削除
     * @param hashedCustomerNumber hash化顧客コード
     * @return 削除件数
     */
    @Query("DELETE FROM notifications WHERE hashed_customer_number=:hashedCustomerNumber AND delete_flag=0")
    Single<Integer> deleteNotificationsData(String hashedCustomerNumber);
}
