/*
 * Maps one notification-content row, tied to a reminder and a hashed customer number, onto fields
 * for Room, and is Serializable. Room reads each field from the column its @ColumnInfo names.
 * Because the full constructor is marked @Ignore, Room builds instances with the no-argument
 * constructor. The notification date column goes through TypeConverterHelper03 to become a
 * java.util.Date.
 */
package jp.co.solsanex.banking.data.entity.worker;

import androidx.room.ColumnInfo;
import androidx.room.Ignore;
import androidx.room.TypeConverters;

import java.io.Serializable;
import java.util.Date;

import jp.co.solsanex.banking.shared.helper.typeConverter.TypeConverterHelper03;

/**
 * リマインダーごとのお知らせ内容データ
 * @see Serializable
 */
public class DTONotiContByReminidData implements Serializable {

	/** 取引お知らせ内容ID */
	@ColumnInfo(name = "transaction_notification_contents_id")
	public int transactionNotificationContentsId = 0;

	/**
	 * Both int IDs default to 0, so a 0 here cannot be told apart from an unset value.
	 */
	public int getTransactionNotificationContentsId() {return transactionNotificationContentsId;}
	public void setTransactionNotificationContentsId(int transactionNotificationContentsId) {this.transactionNotificationContentsId = transactionNotificationContentsId;}

	/** 通知コンテンツID */
	@ColumnInfo(name = "notification_contents_id")
	public int notificationContentsId = 0;

	public int getNotificationContentsId() {return notificationContentsId;}
	public void setNotificationContentsId(int notificationContentsId) {this.notificationContentsId = notificationContentsId;}

	/** ハッシュ化済の有効顧客 */
	@ColumnInfo(name = "hashed_customer_number")
	public String hashedCustomerNumber = "";

	public String getHashedCustomerNumber() {return hashedCustomerNumber;}
	public void setHashedCustomerNumber(String hashedCustomerNumber) {this.hashedCustomerNumber = hashedCustomerNumber;}

	/** 通知日時 */
	@ColumnInfo(name = "notification_date")
	@TypeConverters(TypeConverterHelper03.class)
	public Date notificationDate = new Date(0);

	/**
	 * Returns the stored Date object itself, so a caller that mutates it changes this record. The
	 * default Date(0) is the start of the Unix epoch rather than null.
	 */
	public Date getNotificationDate() {return notificationDate;}
	public void setNotificationDate(Date notificationDate) {this.notificationDate = notificationDate;}

	/** リマインドID */
	@ColumnInfo(name = "reminder_id")
	public String reminderId = "";

	public String getReminderId() {return reminderId;}
	public void setReminderId(String reminderId) {this.reminderId = reminderId;}

	/** リマインド名 */
	@ColumnInfo(name = "reminder_name")
	public String reminderName = "";

	public String getReminderName() {return reminderName;}
	public void setReminderName(String reminderName) {this.reminderName = reminderName;}

	/** 通知 */
	@ColumnInfo(name = "transaction_reminder")
	public String transactionReminder = "";

	public String getTransactionReminder() {return transactionReminder;}
	public void setTransactionReminder(String transactionReminder) {this.transactionReminder = transactionReminder;}

	/**
	 * Room uses this constructor; every field keeps its default until Room or a setter fills it.
	 */
	public DTONotiContByReminidData(){}

	/** 新規にデータを作成するためのコンストラクタ */
	@Ignore
	public DTONotiContByReminidData(
			int transactionNotificationContentsId, int notificationContentsId, String hashedCustomerNumber,
			Date notificationDate, String reminderId, String reminderName, String transactionReminder) {
		this.transactionNotificationContentsId = transactionNotificationContentsId;
		this.notificationContentsId = notificationContentsId;
		this.hashedCustomerNumber = hashedCustomerNumber;
		// Stores the caller's Date reference, not a copy; passing null replaces the non-null
		// Date(0) default.
		this.notificationDate = notificationDate;
		this.reminderId = reminderId;
		this.reminderName = reminderName;
		this.transactionReminder = transactionReminder;
	}
}
