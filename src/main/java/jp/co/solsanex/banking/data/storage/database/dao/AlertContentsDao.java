/*
 * Declares Room SQL for the alert_contents table; every method except deleteAll returns an RxJava
 * Single. Most queries skip rows with a non-zero delete_flag, so setting delete_flag to 1 hides a
 * row from them. Only getAll, deleteAll and updateDeleteAlertContents ignore that filter. Rows
 * with read_flag 0 are what the unread counts report, and
 * updateReadFlagAndUpdateDateFromAlertContents sets read_flag to 1 for one row.
 */
package jp.co.solsanex.banking.data.storage.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

import jp.co.solsanex.banking.data.entity.database.AlertContents;

@Dao
public interface AlertContentsDao {

    @Insert
    Single<List<Long>> insertAll(List<AlertContents> alertContents);

    /**
     * Parameters bind by name, so alert_id being last does not matter. It rewrites every unflagged
     * row that has this alert_id and emits the number of rows changed, which is 0 if none match.
     */
    @Query("UPDATE alert_contents SET date =:date ," +
            "main_heading_text =:main_heading_text ," +
            "main_text=:main_text," +
            "sub_heading_text=:sub_heading_text, sub_text=:sub_text," +
            "button_text=:button_text," +
            "category=:category," +
            "link_url=:link_url," +
            "update_date=:update_date " +
            "WHERE alert_id=:alert_id AND delete_flag = 0 ")
    Single<Integer> updateAlertContents(String date, String main_heading_text, String main_text,
                              String sub_heading_text, String sub_text,
                              String button_text, String category, String link_url, String update_date, String alert_id
    );

    /**
     * Newest first, ordered by the stored value of the date column.
     */
    @Query("SELECT * FROM alert_contents WHERE hashed_customer_number = :hashedCustomerNumber AND delete_flag = 0 ORDER BY date DESC")
    Single<List<AlertContents>> SelectAlertContentsByHashedCustomerNumber(String hashedCustomerNumber);

    @Query("SELECT COUNT(*) FROM alert_contents WHERE hashed_customer_number = :hashedCustomerNumber AND read_flag = 0 AND delete_flag = 0 ")
    Single<Integer> selectAlertContentsCount(String hashedCustomerNumber);

    /**
     * Has no WHERE clause, so it flags every row for every customer.
     */
    @Query("UPDATE alert_contents SET delete_flag = 1")
    Single<Integer> updateDeleteAlertContents();

    /**
     * Physically removes only the customer's unflagged rows; rows already flagged stay in the
     * table.
     */
    @Query("DELETE FROM alert_contents WHERE hashed_customer_number=:hashedCustomerNumber AND delete_flag=0 ")
    Single<Integer> deleteAlertContentsData(String hashedCustomerNumber);

    @Query("SELECT COUNT(*) FROM alert_contents WHERE hashed_customer_number = :hashedCustomerNumber AND alert_id='FATF2MARK' AND delete_flag = 0 ")
    Single<Integer> selectAlertContentsCountForFATF2(String hashedCustomerNumber);
    /**
     * Flags the same rows that selectAlertContentsCountForFATF2 counts, so a later count returns
     * 0.
     */
    @Query("UPDATE alert_contents SET delete_flag = 1 WHERE hashed_customer_number = :hashedCustomerNumber AND alert_id='FATF2MARK' AND delete_flag = 0 ")
    Single<Integer> updateDeleteAlertContentsForFATF2(String hashedCustomerNumber);

    @Query("SELECT COUNT(*) FROM alert_contents WHERE cashcard_notification_flag = :cashcardNotificationFlag AND delete_flag = 0 AND read_flag = 0 ")
    Single<Integer> selectAlertContentsCount2(String cashcardNotificationFlag);

    @Query("SELECT * FROM alert_contents WHERE delete_flag = 0 AND cashcard_notification_flag = 1 ORDER BY date DESC")
    Single<List<AlertContents>> selectAlertContents();

    @Query("SELECT * FROM alert_contents")
    Single<List<AlertContents>> getAll();

    @Query("SELECT * FROM alert_contents WHERE delete_flag = 0")
    Single<List<AlertContents>> selectAlertContentsAll();

    @Query("DELETE FROM alert_contents")
    void deleteAll();

    /**
     * Room expands the list into one bind parameter per element. An empty list matches nothing and
     * emits 0.
     */
    @Query("UPDATE alert_contents SET delete_flag = 1 WHERE alert_id in (:alertId) AND delete_flag = 0 ")
    Single<Integer> deleteAlertContents(List<String> alertId);

    /**
     * Matches on alert_contents_id, not on alert_id.
     */
    @Query("UPDATE alert_contents SET read_flag = 1,update_date=:update_date WHERE alert_contents_id=:alert_contents_id AND delete_flag=0")
    Single<Integer> updateReadFlagAndUpdateDateFromAlertContents(String update_date, int alert_contents_id);

    @Query("SELECT * FROM alert_contents WHERE hashed_customer_number = :hashedCustomerNumber AND alert_id='FATF2MARK' AND delete_flag = 0 ")
    Single<List<AlertContents>> selectAlertContentsListForFATF2(String hashedCustomerNumber);
}
