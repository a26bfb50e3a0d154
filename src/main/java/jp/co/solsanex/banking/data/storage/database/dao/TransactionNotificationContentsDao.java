/*
 * Declares Room queries on the transaction_notification_contents table; all return an RxJava
 * Single except deleteAll, which runs synchronously on the calling thread. Rows belong to a hashed
 * customer number and a reminder id. delete_flag=0 marks a live row and read_flag=1 a read one,
 * and most filtered queries skip rows whose delete_flag is set, so logical deletion hides a row
 * without removing it. Date filters compare text: several cut notification_date to its first ten
 * characters, one wraps both sides in SQLite datetime(), and the unread count compares the whole
 * string. Each updateTransactionNotification call flags at most one live row, the one its ordered
 * LIMIT 1 subquery picks; with no match nothing changes and the count is 0.
 */
package jp.co.solsanex.banking.data.storage.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

import jp.co.solsanex.banking.data.entity.database.TransactionNotificationContents;

/**
 * 取引通知内容のDAOインターフェース
 */
@Dao
public interface TransactionNotificationContentsDao {
    /**
     * 取引通知内容を一括挿入
     * @params transactionNotificationContents
     * @return 挿入したレコードの番号を格納したリスト(長さ：transactionNotificationContents.size)
     */
    @Insert
    Single<List<Long>> insertAll(List<TransactionNotificationContents> transactionNotificationContents);

    /**
     * 取引通知内容を全取得
     * @return 取引通知内容
     */
    @Query("SELECT * FROM transaction_notification_contents")
    Single<List<TransactionNotificationContents>> getAll();

    /**
     * 取引通知内容を全削除
     */
    @Query("DELETE FROM transaction_notification_contents")
    void deleteAll();

    /**
     * 指定されたリマインダーIDに紐づく取引通知内容を削除する。
     * @param reminderId リマインダーID
     * @return 更新行数
     */
    @Query("DELETE FROM transaction_notification_contents WHERE hashed_customer_number=:hashedCustomerNumber AND delete_flag=0")
    Single<Integer> deletetransactionNotificationContentsData(String hashedCustomerNumber);

    /**
     * Removes every row for the reminder id, whether logically deleted or not, unlike the
     * DeleteFlag variant below, which removes only rows with delete_flag=0. The Single emits the
     * number of rows removed, which is 0 when the id has no rows. A null reminderId binds NULL,
     * and reminder_id=NULL is never true in SQLite, so nothing is deleted.
     */
    @Query("DELETE FROM transaction_notification_contents WHERE reminder_id=:reminderId")
    Single<Integer> deletetransactionNotificationContentsByReminderId(String reminderId);

    /**
     * 指定されたリマインダーIDに紐づく、論理削除されていない取引通知内容を削除する。
     * @param reminderId リマインダーID
     * @return 更新行数
     */
    @Query("DELETE FROM transaction_notification_contents WHERE reminder_id=:reminderId AND delete_flag=0")
    Single<Integer> deletetransactionNotificationContentsByReminderIdDeleteFlag(String reminderId);

    /**
     * 指定したハッシュ化した顧客番号に対応する指定日以前の未読の取引通知内容の件数を取得
     * @param hashedCustomerNumber ハッシュ化した顧客番号
     * @param updateDate 更新日
     * @return 指定された日付以前の取引通知内容件数
     */
    @Query("SELECT COUNT(*) FROM  transaction_notification_contents WHERE hashed_customer_number=:hashedCustomerNumber AND notification_date<=:updateDate AND delete_flag=0 AND read_Flag = 0")
    Single<Integer> selectTransactionNotificationContentsCount(String hashedCustomerNumber, String updateDate);

    /**
     * 指定したハッシュ化した顧客番号、日付に対応する取引通知内容データを新しい順に取得
     * @param hashedCustomerNumber ハッシュ化した顧客番号
     * @param notification_date 日付
     * @return 指定された日付以前の取引通知内容
     */
    @Query("SELECT * FROM  transaction_notification_contents WHERE hashed_customer_number=:hashedCustomerNumber AND datetime(notification_date) <= datetime(:notification_date) AND delete_flag=0 ORDER BY notification_date DESC")
    Single<List<TransactionNotificationContents>> selectTransactionNotificationContentsByHashAndNotificationDate(String hashedCustomerNumber, String notification_date);

    /**
     * 指定したハッシュ化した顧客番号、日付に対応する既読フラグと更新日を更新
     * @param notification_date 日付
     * @param hashed_customer_number ハッシュ化した顧客番号
     * @param update_date 更新日
     * @return 指定された日付以前の取引通知内容の既読フラグと更新日更新件数
     */
    @Query("UPDATE transaction_notification_contents SET read_flag=1,update_date=:update_date WHERE hashed_customer_number=:hashed_customer_number AND substr(notification_date, 1, 10)<=:notification_date AND delete_flag=0")
    Single<Integer> updateReadFlagAndUpdateDateByHashedCustomerNumberAndDate(String notification_date, String hashed_customer_number, String update_date);

    /**
     * 指定されたコンテンツIDに該当する既読フラグと更新日を更新
     * @param update_date 更新日
     * @param transaction_notification_contents_id コンテンツID
     * @return 指定されたコンテンツに該当する既読フラグと更新日更新件数
     */
    @Query("UPDATE transaction_notification_contents SET read_flag=1,update_date=:update_date WHERE transaction_notification_contents_id=:transaction_notification_contents_id AND delete_flag=0")
    Single<Integer> updateReadFlagAndUpdateDateFromTransactionNotificationContents(String update_date, int transaction_notification_contents_id);

    /**
     * 現在の通知日時以上で最も小さい通知内容を論理削除する。
     * @param system_date システム日時
     * @param reminderId リマインダーID
     * @param notificationDate 現在の通知日時
     * @return 更新行数
     */
    @Query("UPDATE transaction_notification_contents SET delete_flag = 1," +
            "update_date =:system_date " +
            "WHERE transaction_notification_contents_id = (SELECT transaction_notification_contents_id " +
            "FROM transaction_notification_contents " +
            "WHERE reminder_id =:reminderId " +
            "AND substr(notification_date, 1, 10) >=:notificationDate " +
            "AND delete_flag = 0 " +
            "ORDER BY notification_date ASC " +
            "LIMIT 1)")
    Single<Integer> updateTransactionNotificationBigger(String system_date, String reminderId, String notificationDate);

    /**
     * 現在の通知日時以下で最も大きい通知内容を論理削除する。
     * @param system_date システム日時
     * @param reminderId リマインダーID
     * @param notificationDate 現在の通知日時
     * @return 更新行数
     */
    @Query("UPDATE transaction_notification_contents SET delete_flag = 1," +
            "update_date =:system_date " +
            "WHERE transaction_notification_contents_id = (SELECT transaction_notification_contents_id " +
            "FROM transaction_notification_contents " +
            "WHERE reminder_id =:reminderId " +
            "AND substr(notification_date, 1, 10) <=:notificationDate " +
            "AND delete_flag = 0 " +
            "ORDER BY notification_date DESC " +
            "LIMIT 1)")
    Single<Integer> updateTransactionNotificationSmaller(String system_date, String reminderId, String notificationDate);
}
