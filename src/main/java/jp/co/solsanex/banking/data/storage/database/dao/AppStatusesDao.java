/*
 * Room data-access interface for the app_statuses table, whose rows hold a PIN hash, a lock flag,
 * two failure counters, biometric and reminder flags, and a uuid. Every method returns an RxJava
 * Single, so its SQL runs only when a caller subscribes. Reads come back as lists, which are empty
 * when no row matches. Most reads and updates use no id: they act on every row whose delete_flag
 * is 0. Each update except updataBiometricFlag also stores the caller's update_date string.
 */
package jp.co.solsanex.banking.data.storage.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

import jp.co.solsanex.banking.data.entity.database.AppStatuses;

@Dao
public interface AppStatusesDao {
    /**
     * Returns every row, including those whose delete_flag is not 0.
     */
    @Query("SELECT * FROM app_statuses")
    Single<List<AppStatuses>> getAll();

    /**
     * Emits a list rather than a single row, so a missing id gives an empty list instead of an
     * error.
     */
    @Query("SELECT * FROM app_statuses WHERE id = :id")
    Single<List<AppStatuses>> selectAppStatusesById(int id);

    /**
     * Emits one uuid per live row, so the caller decides what to do when there are zero or
     * several.
     */
    @Query("SELECT uuid FROM app_statuses where delete_flag = 0 ")
    Single<List<String>> selectUuidFromAppStatues();

    /**
     * Overwrites six columns of the row matched by id, whatever its delete_flag. The emitted
     * Integer is the number of rows changed, which is 0 when the id is absent.
     */
    @Query("UPDATE app_statuses SET app_pwd_pin =:app_pwd_pin, six_pin_lock_flag =:six_pin_lock_flag,"
            + "apppwd_failcount =:apppwd_failcount,uuid =:uuid,"
            + "boot_lock_biometric_flag =:boot_lock_biometric_flag,update_date =:update_date where id =:id")
    Single<Integer> updateAppStatusesById (String app_pwd_pin, String six_pin_lock_flag,
                                   String apppwd_failcount, String uuid,
                                   int boot_lock_biometric_flag,
                                   String update_date, int id);

    /**
     * Emits the new row ids in the same order as the input list.
     */
    @Insert
    Single<List<Long>> insertAll( List<AppStatuses> appStatuses);

    @Query("SELECT * FROM app_statuses where delete_flag = 0 ")
    Single<List<AppStatuses>> selectAppStatusList();

    @Query("SELECT boot_lock_biometric_flag FROM app_statuses where delete_flag = 0 ")
    Single<List<Integer>> selectBootLockBiometricFlag();

    /**
     * Unlike the neighbouring reads, this one does not filter on delete_flag.
     */
    @Query("SELECT * FROM app_statuses where boot_lock_biometric_flag = 1 ")
    Single<List<AppStatuses>> selectAppstatusesBLBFlag();

    @Query("DELETE FROM app_statuses")
    Single<Integer> deleteAll();

    @Query("SELECT six_pin_hash FROM app_statuses where delete_flag = 0 ")
    Single<List<String>> getAppStatuseSixPinHash();

    /**
     * Writes the flag to every live row at once and emits how many rows changed.
     */
    @Query("UPDATE app_statuses SET reminder_alert_flag =:reminder_alert_flag,"
            + "update_date= :update_date "
            + "where delete_flag = 0" )
    Single<Integer> updateReminderAlertFlag(String reminder_alert_flag, String update_date);

    @Query("SELECT reminder_alert_flag FROM app_statuses where delete_flag = 0 ")
    Single<List<Integer>> getReminderAlertFlag();

    @Query("UPDATE app_statuses SET uuid = :uuid, "
            + "update_date= :update_date "
            + "where delete_flag = 0" )
    Single<Integer> updateUuid(String uuid, String update_date);

    @Query("SELECT boot_lock_biometric_flag FROM app_statuses where delete_flag = 0 ")
    Single<List<Integer>> getAppStatuseBootLockBiometricFlag();

    /**
     * Stores the given six-PIN failure count. The methods below instead write fixed values to the
     * counters and the lock flag.
     */
    @Query("UPDATE app_statuses SET six_pin_fail_count=:six_pin_fail_count,update_date= :update_datestr  where delete_flag = 0 "
    )
    Single<Integer> updateAppStatus(int six_pin_fail_count,String update_datestr);

    /**
     * Zeroes both failure counters and leaves six_pin_lock_flag as it is.
     */
    @Query("UPDATE app_statuses SET six_pin_fail_count=0,apppwd_failcount=0,update_date= :update_datestr  where delete_flag = 0 "
    )
    Single<Integer> changeAppStatus(String update_datestr);

    /**
     * Zeroes only the six-PIN counter and sets the lock flag to 1. apppwd_failcount keeps its
     * value.
     */
    @Query("UPDATE app_statuses SET six_pin_fail_count=0,six_pin_lock_flag=1,update_date= :update_datestr  where delete_flag = 0 "
    )
    Single<Integer> updateChangeAppStatusAgain(String update_datestr);
    /**
     * Combines the two previous effects: both counters become 0 and the lock flag becomes 1.
     */
    @Query("UPDATE app_statuses SET six_pin_fail_count=0,apppwd_failcount=0,six_pin_lock_flag=1,update_date= :update_datestr  where delete_flag = 0 "
    )
    Single<Integer> updateChangeAppStatusWork1(String update_datestr);
    /**
     * Only sets the lock flag to 0; both counters keep their values.
     */
    @Query("UPDATE app_statuses SET six_pin_lock_flag=0,update_date= :update_datestr  where delete_flag = 0 "
    )
    Single<Integer> updateChangeAppStatusWork2(String update_datestr);
    @Query("UPDATE app_statuses SET apppwd_failcount=:apppwd_failcount,update_date= :update_datestr  where delete_flag = 0 "
    )
    Single<Integer> updateFailcount (int apppwd_failcount,String update_datestr);
    /**
     * Mirrors updateChangeAppStatusAgain for the other counter: apppwd_failcount becomes 0 and the
     * lock flag becomes 1.
     */
    @Query("UPDATE app_statuses SET apppwd_failcount=0,six_pin_lock_flag=1,update_date= :update_datestr  where delete_flag = 0 "
    )
    Single<Integer> updateFailcountAgain(String update_datestr);

    @Query("UPDATE app_statuses SET boot_lock_biometric_flag=:boot_lock_biometric_flagstr,"
            + "update_date= :update_datestr "
            + "where delete_flag = 0" )
    Single<Integer> updateAppStatusesBySetBiometricFlg(String boot_lock_biometric_flagstr,String update_datestr);
    @Query("UPDATE app_statuses SET six_pin_hash=:six_pin_hashstr,"
            + "update_date= :update_datestr "
            + "where delete_flag = 0" )
    Single<Integer> updateAppStatusesBySetSixPinHash(String six_pin_hashstr,String update_datestr);

    /**
     * Has no WHERE clause and no update_date, so every row, including rows with a nonzero
     * delete_flag, gets the new flag.
     */
    @Query("UPDATE app_statuses SET boot_lock_biometric_flag =:boot_lock_biometric_flag")
    Single<Integer> updataBiometricFlag (String boot_lock_biometric_flag);

    /**
     * Only rows whose flag is currently 0 or 1 become 1. A live row holding 2, for example, keeps
     * the value 2 and its old update_date.
     */
    @Query("UPDATE app_statuses SET boot_lock_biometric_flag=1,"
            + "update_date= :update_datestr "
            + "where boot_lock_biometric_flag in (0,1) and delete_flag = 0")
    Single<Integer> updateBootLockBiometricFlag( String update_datestr);
}
