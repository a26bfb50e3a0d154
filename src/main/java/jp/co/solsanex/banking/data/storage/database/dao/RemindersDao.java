/*
 * Declares the Room queries on the reminders table, each returning an RxJava Single that runs its
 * SQL when subscribed. Most reads, updates and deletes act only on rows whose delete_flag is 0,
 * while getAll, deleteAll and updateAllDate act on every row. One query joins reminders with
 * notification_contents to order a customer's reminders by their earliest pending notification.
 */
package jp.co.solsanex.banking.data.storage.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

import jp.co.solsanex.banking.data.entity.database.Reminders;
import jp.co.solsanex.banking.data.entity.usecase.DTOReminderNotificationContentsFromDB;

@Dao
public interface RemindersDao {
    @Query("SELECT * FROM reminders")
    Single<List<Reminders>> getAll();

    @Query("SELECT * FROM reminders WHERE reminder_id =:reminderId and delete_flag = 0")
    Single<List<Reminders>> getRemindersById(int reminderId);

    @Insert
    Single<List<Long>> insertAll(List<Reminders> reminders);

    /**
     * Room expands the list into one placeholder per id. Ids without a live row are simply absent
     * from the result, and an empty list matches nothing.
     */
    @Query("SELECT * FROM reminders WHERE reminder_id IN (:reminderIds) and delete_flag = 0")
    Single<List<Reminders>> selectReminderById(List<Integer> reminderIds);

    @Query("DELETE FROM reminders WHERE reminder_id =:reminderId and delete_flag = 0")
    Single<Integer> deleteReminderById(int reminderId);

    @Query("DELETE FROM reminders where hashed_customer_number=:hashedCustomerNumber and delete_flag=0")
    Single<Integer> deleteRemindersData(String hashedCustomerNumber);

    /**
     * There is no WHERE clause, so update_date and delete_flag change on every reminder of every
     * customer, and the emitted count is the number of rows changed. The deleteDate argument is
     * the value written into delete_flag.
     */
    @Query("UPDATE reminders SET update_date=:updateDate, delete_flag=:deleteDate ")
    Single<Integer> updateAllDate(String updateDate, int deleteDate);

    @Query("DELETE FROM reminders")
    Single<Integer> deleteAll();

    /**
     * For each reminder, the subquery finds the earliest notification_date among its
     * notification_contents rows with delete_flag 0. The inner join drops reminders that have no
     * such row. Results are sorted by that earliest date, with ties broken by reminder_id, so
     * reminders 9 and 4 that share an earliest date come back as 4, then 9.
     */
    @Query("SELECT tb1.* ,tb2.t2notification_date FROM reminders tb1 " +
            "inner JOIN (SELECT reminder_id,MIN(notification_date) as t2notification_date from notification_contents " +
            "where  delete_flag = 0 group by reminder_id ) tb2 on tb1.reminder_id = tb2.reminder_id " +
            "where tb1.hashed_customer_number = :hashedCustomerNumber and tb1.delete_flag = 0 " +
            "ORDER BY tb2.t2notification_date asc ,tb1.reminder_id asc ")
    Single<List<DTOReminderNotificationContentsFromDB>> selectReminderNotificationContents(String hashedCustomerNumber);


	/**
	 * Overwrites the listed columns of a live reminder and emits the number of rows changed, which
	 * is 0 when no live row has that id. Room matches each :name to the parameter of the same
	 * name, so renaming a parameter needs the same change in the SQL.
	 */
	@Query("UPDATE reminders SET hashed_customer_number=:hashedCustomerCumber,reminder_push_notification_info=:reminderPushNotificationInfo ," +
			"reminder_name=:reminderName, reminder_icon=:reminderIcon, reminder_color=:reminderColor," +
			" branch_from_key=:branchFrom, account_no_from_key=:accountNoFrom, bankname_from_key=:banknameFrom, account_type_from_key=:accountTypeFrom," +
			" nick_name_to_key=:nickNameTo, account_type_to_key=:accountTypeTo, account_no_to_key=:accountNoTo, account_name_to_key=:accountNameTo," +
			" bankname_to=:bankNameTo, branch_to_key=:branchTo,transaction_amount=:transactionAmount ,notification_require_flag=:notificationRequireFlag, notification_date=:notificationDate, notification_date=:notificationDate," +
			" transaction_reminder=:transactionReminder, reminder_name_to=:accountNameTo, update_date=:updateDate, " +
			"account_change_name_flag=:accountChangeNameFlag,account_change_name=:accountChangeName " +
			"WHERE reminder_id=:reminderId AND delete_flag=0 " )
	Single<Integer> updateReminder(int reminderId, String hashedCustomerCumber, String reminderPushNotificationInfo,
								  String reminderName, String reminderIcon, String reminderColor,
								  String branchFrom, String accountNoFrom,
								  String banknameFrom, String accountTypeFrom,
								  String nickNameTo, String accountTypeTo, String accountNoTo, String accountNameTo,
								  String bankNameTo, String branchTo,String transactionAmount, String notificationRequireFlag, String notificationDate,
								  String transactionReminder, String updateDate, String accountChangeNameFlag, String accountChangeName);
}
