/*
 * Declares Room queries on notification_contents that return RxJava Singles, except deleteAll,
 * which runs synchronously. Rows are removed in two ways. Soft deletes set delete_flag to 1 and
 * keep the row, and the two reminder-based updates also stamp update_date. Hard deletes remove the
 * row, and two of them touch only rows whose delete_flag is 0. Many reads filter on delete_flag =
 * 0, so soft-deleted rows drop out of them but are still removed by deleteAll and
 * deleteNotificationContentsByReminderId. Dates are passed as strings, so every range test is a
 * text comparison, and the substr(notification_date, 1, 10) forms compare only the first ten
 * characters. The joined queries pair each notification with its reminder by reminder_id, require
 * delete_flag 0 on both, and add the reminder's name and transaction_reminder to each
 * DTONotiContByReminidData.
 */
package jp.co.solsanex.banking.data.storage.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.TypeConverters;

import io.reactivex.Single;

import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.data.entity.database.NotificationContents;
import jp.co.solsanex.banking.data.entity.worker.DTONotiContByReminidCount;
import jp.co.solsanex.banking.data.entity.worker.DTONotiContByReminidData;
import jp.co.solsanex.banking.shared.helper.typeConverter.TypeConverterHelper03;

/**
 * Notification Contents DAO
 */
@Dao
public interface NotificationContentsDao {

    /**
     * Notification Contentsをたくさん保存するSQL. <br>
     * 
     * @param NotificationContentsList プッシュ通知コンテンツデータ
     * @return 新しく挿入された行のIDリスト
     */
    @Insert
    Single<List<Long>> insertAll(final List<NotificationContents> NotificationContentsList);

    /**
     * Notification Contentsを全取得するSQL. <br>
     * 
     * @return 全てのNotification Contentsリスト
     */
    @Query("SELECT * FROM notification_contents")
    Single<List<NotificationContents>> getAll();

    /**
     * Notification Contentsを削除するSQL. <br>
     * 物理削除
     */
    @Query("DELETE FROM notification_contents")
    void deleteAll();

    /**
     * hashedCustomerNumber、通知日時より、Notification Contentsを削除するSQL. <br>
     * 論理削除を実施
     * 
     * @param hashedCustomerNumber hash化顧客コード
     * @param notificationDate 通知日時 
     * @return 更新件数
     */    
    @Query("UPDATE notification_contents SET "
    		+ "delete_flag = 1 "
    		+ "WHERE hashed_customer_number = :hashedCustomerNumber AND substr(notification_date, 1, 10) <:notificationDate AND delete_flag = 0 ")
    Single<Integer> deleteNotificationContents(String hashedCustomerNumber, String notificationDate);

    /**
     * @param reminderId リマインダーのプライマリKEY
     * @param system_date システム日時
     * @return 更新件数
     */
    @Query("UPDATE notification_contents SET "
    		+ "delete_flag = 1,"
    		+ "update_date =:system_date "
    		+ "WHERE notification_contents_id = "
    		+ "(SELECT transaction_notification_contents_id FROM notification_contents WHERE reminder_id =:reminderId AND substr(notification_date, 1, 10)  >=:system_date AND delete_flag = 0 ORDER BY notification_date ASC LIMIT 1)")
    Single<Integer> updateNotificationBigger(String reminderId,String system_date);

    /**
     * @param reminderId リマインダーのプライマリKEY
     * @return 更新件数
     */
    @Query("UPDATE notification_contents SET "
    		+ "delete_flag = 1,"
    		+ "update_date =:system_date "
    		+ "WHERE notification_contents_id = "
    		+ "(SELECT transaction_notification_contents_id FROM notification_contents WHERE reminder_id =:reminderId AND substr(notification_date, 1, 10) <=:system_date AND delete_flag = 0 ORDER BY notification_date DESC LIMIT 1)")
    Single<Integer> updateNotificationSmaller(String reminderId, String system_date);

    /**
     * @param reminderId リマインダーのプライマリKEY
     * @param system_date システム日時
     * @return 該当するNotification Contentsリスト
     */
    @Query("SELECT * FROM notification_contents where reminder_id = :reminderId AND notification_date>:system_date")
    Single<List<NotificationContents>> getNotificationByReminderId(String reminderId,String system_date);

    /**
     * @param reminderId リマインダーのプライマリKEY
     * @return 該当するNotification Contentsリスト
     */
    @Query("SELECT * FROM notification_contents where reminder_id = :reminderId")
    Single<List<NotificationContents>> getNotificationById(String reminderId);

    /**
     * @param reminder_id リマインダーのプライマリKEY
     * @return 削除件数
     */
    @Query("DELETE FROM notification_contents WHERE reminder_id=:reminder_id AND delete_flag =0")
    Single<Integer> deleteNotificationContentsByReminderIdDeleteFlag(String reminder_id);

    /**
     * @param reminder_id リマインダーのプライマリKEY
     * @return 削除件数
     */
    @Query("DELETE FROM notification_contents WHERE reminder_id=:reminder_id")
    Single<Integer> deleteNotificationContentsByReminderId(String reminder_id);
    
    /**
     * @return 通知生成の最小日時
     */
    @Query("SELECT MIN(notification_date) FROM notification_contents WHERE reminder_id=:reminder_id AND delete_flag=0 ")
	@TypeConverters(TypeConverterHelper03.class)
    Single<List<Date>> selectMinNotificationDate(String reminder_id);

    /**
     * Returns only the customer's rows whose delete_flag is 0, so rows soft-deleted by
     * deleteNotificationContents are left out. The customer match is exact string equality, and a
     * customer with no such rows yields an empty list, not an error.
     */
    @Query("SELECT * FROM notification_contents where hashed_customer_number = :hashedCustomerNumber"
            + " AND delete_flag =0")
    Single<List<NotificationContents>> getAllByhashedCustomerNumber(String hashedCustomerNumber);

    /**
     * プッシュ通知コンテンツデータを削除するSQL. <br>
     * delete_flag=0のデータを物理削除
     * @param hashedCustomerNumber hash化顧客コード
     * @return 削除件数
     */
    @Query("DELETE FROM notification_contents WHERE hashed_customer_number=:hashedCustomerNumber AND delete_flag=0")
    Single<Integer> deleteNotificationContentsData(String hashedCustomerNumber);

    /**
     * ユーザ毎のリマインダーデータを全取得するSQL. <br>
     * 
     * @param notificationDate 通知日付
     * @param hashedCustomerNumber お客様コード
     * @return 該当ユーザの全てのリマインダーデータリスト
     */
    @Query("SELECT notification_contents.transaction_notification_contents_id, "
    		+ "notification_contents.notification_contents_id, "
            + "notification_contents.hashed_customer_number,"
            + "notification_contents.notification_date,"
            + "notification_contents.reminder_id,"
            + "reminders.reminder_name,"
            + "reminders.transaction_reminder "
            + "FROM notification_contents INNER JOIN reminders "
            + "ON notification_contents.reminder_id = reminders.reminder_id "
            + "WHERE notification_contents.notification_date >=:notificationDate "
            + "AND notification_contents.delete_flag=0 "
            + "AND reminders.delete_flag=0 "
            + "AND reminders.hashed_customer_number =:hashedCustomerNumber")
    Single<List<DTONotiContByReminidData>> selectNotiContByReminid(String notificationDate, String hashedCustomerNumber);

    /**
     * Returns one row per reminder of the customer with delete_flag 0, and count_num holds how
     * many notification_contents rows joined to it. Because the join is LEFT and COUNT of a column
     * skips NULLs, a reminder with no matching notification still appears with count 0. For
     * example, reminder A with two joined notifications and reminder B with none give (A, 2) and
     * (B, 0). The date and flag tests sit in the ON clause, not in WHERE, so they limit which
     * notifications are counted without dropping any reminder.
     */
    @Query("SELECT reminders.reminder_id,"
            + "COUNT(notification_contents.transaction_notification_contents_id) as "
            + "'count_num' "
            + "FROM reminders "
            + "Left Join notification_contents "
            + "ON reminders.reminder_id = notification_contents.reminder_id AND "
            + " (notification_contents.notification_date >=:notificationDate "
            + "OR notification_contents.delete_flag = 0) "
            + " WHERE reminders.hashed_customer_number =:hashedCustomerNumber "
            + "AND reminders.delete_flag = 0 "
            + "GROUP BY reminders.reminder_id")
    Single<List<DTONotiContByReminidCount>> selectNotiContByReminidCount(String notificationDate, String hashedCustomerNumber);

    /**
     * リマインダー毎の通知コンテンツデータを取得するSQL. <br>
     * 
     * @param notificationDate 通知日付
     * @param reminderId リマインダーID
     * @return 該当リマインダーの通知コンテンツデータリスト
     */
    @Query("SELECT notification_contents.transaction_notification_contents_id, "
    		+ "notification_contents.notification_contents_id, "
            + "notification_contents.hashed_customer_number,"
            + "notification_contents.notification_date,"
            + "notification_contents.reminder_id,"
            + "reminders.reminder_name,"
            + "reminders.transaction_reminder "
            + "FROM notification_contents INNER JOIN reminders "
            + "ON notification_contents.reminder_id = reminders.reminder_id "
            + "WHERE notification_contents.notification_date >=:notificationDate "
            + "AND notification_contents.delete_flag=0 "
            + "AND reminders.delete_flag=0 "
            + "AND reminders.reminder_id =:reminderId")
    Single<List<DTONotiContByReminidData>> getNotiContByReminid(String notificationDate, String reminderId);

    /**
     * 期間内の通知コンテンツデータを取得するSQL. <br>
     * 
     * @param notificationDateStart 通知開始日付
     * @param notificationDateEnd 通知終了日付
     * @return 期間内の通知コンテンツデータリスト
     */
    @Query("SELECT notification_contents.transaction_notification_contents_id,"
    		+ "notification_contents.notification_contents_id,"
            + "notification_contents.hashed_customer_number,"
            + "notification_contents.notification_date,"
            + "notification_contents.reminder_id,"
            + "reminders.reminder_name,"
            + "reminders.transaction_reminder "
            + "FROM notification_contents INNER JOIN reminders "
            + "ON notification_contents.reminder_id = reminders.reminder_id "
            + "WHERE notification_contents.notification_date >=:notificationDateStart "
            + "AND notification_contents.notification_date <=:notificationDateEnd "
            + "AND notification_contents.delete_flag=0 "
            + "AND reminders.delete_flag=0")
    Single<List<DTONotiContByReminidData>> selectNotiContByAlarm(String notificationDateStart, String notificationDateEnd);

    /**
     * 通知日付以降の通知コンテンツデータを取得するSQL. <br>
     * 
     * @param notificationDate 通知開始日付
     * @return 該当する通知コンテンツデータリスト
     */
    @Query("SELECT notification_contents.transaction_notification_contents_id,"
    		+ "notification_contents.notification_contents_id, "
            + "notification_contents.hashed_customer_number,"
            + "notification_contents.notification_date,"
            + "notification_contents.reminder_id,"
            + "reminders.reminder_name,"
            + "reminders.transaction_reminder "
            + "FROM notification_contents INNER JOIN reminders "
            + "ON notification_contents.reminder_id = reminders.reminder_id "
            + "WHERE notification_contents.notification_date >=:notificationDate "
            + "AND notification_contents.delete_flag=0 "
            + "AND reminders.delete_flag=0 ")
    Single<List<DTONotiContByReminidData>> selectNotificationContentsByDate(String notificationDate);
    
}
