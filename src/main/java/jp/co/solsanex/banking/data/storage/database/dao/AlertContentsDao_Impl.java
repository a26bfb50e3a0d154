/*
 * Stores and reads alert records in the SQLite table alert_contents through Room, implementing
 * AlertContentsDao. Writes reuse precompiled statements held in fields, bind their arguments by
 * position and run each statement inside its own transaction. Reads bind a pooled RoomSQLiteQuery
 * and copy every cursor row, column by column, into a new AlertContents. Removal is mostly
 * logical: several updates set delete_flag to 1 and most queries keep only rows where it is 0,
 * while deleteAll and deleteAlertContentsData remove rows outright. Except for deleteAll, every
 * method returns an RxJava Single whose database work runs only when it is subscribed.
 */
package jp.co.solsanex.banking.data.storage.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import jp.co.solsanex.banking.data.entity.database.AlertContents;
import jp.co.solsanex.banking.shared.helper.typeConverter.TypeConverterHelper03;
import jp.co.solsanex.banking.shared.helper.typeConverter.TypeConverterHelper10;

/**
 * Holds one RoomDatabase plus one insertion adapter and six shared write statements, all final and
 * created once in the constructor, so each write method only binds and executes. Query methods
 * build a fresh RoomSQLiteQuery on every call instead, because their arguments are bound at call
 * time. The write method deleteAlertContents compiles its own statement on every run.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AlertContentsDao_Impl implements AlertContentsDao {
    // Database that every statement and transaction in this class runs against; beginTransaction,
    // setTransactionSuccessful and endTransaction on it bracket each write, and endTransaction
    // commits only when setTransactionSuccessful was reached.
    public final RoomDatabase database;

    // Binds one AlertContents to the 29-placeholder INSERT; only insertAll uses it, and insertAll
    // supplies the surrounding transaction.
    public final EntityInsertionAdapter<AlertContents> alertContentsInsertAdapter;

    // Hard-deletes every row whatever its delete_flag; used by deleteAll.
    public final SharedSQLiteStatement deleteAllStatement;

    // Physically removes one customer's rows that are still at delete_flag 0; rows already flagged
    // stay in the table. Used by deleteAlertContentsData.
    public final SharedSQLiteStatement deleteByCustomerStatement;

    // Rewrites the display fields of live rows that match one alert_id; updateAlertContents binds
    // its ten arguments.
    public final SharedSQLiteStatement updateAlertContentsStatement;

    // Flags as deleted the live rows of one customer whose alert_id is the literal FATF2MARK.
    public final SharedSQLiteStatement updateDeleteForFatf2Statement;

    // Flags every row as deleted, with no WHERE clause at all, so rows that are already flagged
    // are matched again.
    public final SharedSQLiteStatement updateDeleteAllStatement;

    // Marks one live row as read and stamps its update_date;
    // updateReadFlagAndUpdateDateFromAlertContents binds it.
    public final SharedSQLiteStatement updateReadFlagStatement;

    // Only creates the statement wrappers. SharedSQLiteStatement compiles its SQL lazily, on the
    // first acquire, so constructing this object does no database I/O and cannot fail on a bad
    // schema.
    public AlertContentsDao_Impl(RoomDatabase database) {
        this.database = database;
        // createQuery and bind must stay in step: bind fills placeholders 1 to 29 in exactly the
        // column order listed in the INSERT, so adding, removing or moving a column means changing
        // both, and the five row-mapping blocks further down as well.
        this.alertContentsInsertAdapter = new EntityInsertionAdapter<AlertContents>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a bound id of 0 into NULL, so an entity with id 0 does not
                // store 0 as its key, and SQLite can assign one if the column is an integer
                // primary key; any other id is inserted as given. OR ABORT makes a constraint
                // conflict fail the statement with an exception rather than replace or skip the
                // row.
                return "INSERT OR ABORT INTO `alert_contents` (`alert_contents_id`,`alert_id`,`date`,`hashed_customer_number`,`cashcard_notification_flag`,`main_heading_text`,`main_text`,`sub_heading_text`,`sub_text`,`button_text`,`category`,`link_url`,`patern_id`,`limit_date`,`limit_date_expand_flag`,`read_flag`,`delete_flag`,`created_date`,`update_date`,`spare_item1`,`spare_item2`,`spare_item3`,`spare_item4`,`spare_item5`,`spare_item6`,`spare_item7`,`spare_item8`,`spare_item9`,`spare_item10`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Called once per entity by the adapter. A nullable String field binds SQL NULL when
            // it is null, because Android's bindString rejects a null value; int fields always
            // bind a number.
            @Override
            public void bind(SupportSQLiteStatement stmt, AlertContents value) {
                // Index 1 is the value that nullif tests: id 0 is stored as NULL, and id 42 is
                // stored as 42.
                stmt.bindLong(1, value.getAlertContentsId());
                if (value.getAlertId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAlertId());
                }
                // The Date passes through TypeConverterHelper03 and is stored as the String it
                // returns; a null result binds NULL. The mapping code reads it back with the same
                // helper's fromTimestamp, so both directions must use TypeConverterHelper03.
                final String _tmp = TypeConverterHelper03.dateToTimestamp(value.getDate());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp);
                }
                if (value.getHashedCustomerNumber() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getHashedCustomerNumber());
                }
                if (value.getCashcardNotificationFlag() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCashcardNotificationFlag());
                }
                if (value.getMainHeadingText() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getMainHeadingText());
                }
                if (value.getMainText() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getMainText());
                }
                if (value.getSubHeadingText() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getSubHeadingText());
                }
                if (value.getSubText() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getSubText());
                }
                if (value.getButtonText() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getButtonText());
                }
                if (value.getCategory() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getCategory());
                }
                if (value.getLinkUrl() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getLinkUrl());
                }
                // patern_id is an int in the entity, so it always binds a number, and an unset
                // value is stored as 0 rather than NULL.
                stmt.bindLong(13, value.getPaternId());
                // limit_date uses TypeConverterHelper10, not the helper used for date, and the
                // readers use TypeConverterHelper10 for it too. The two date columns may therefore
                // hold different stored forms, and their helpers must not be swapped.
                final String _tmp_1 = TypeConverterHelper10.dateToTimestamp(value.getLimitDate());
                if (_tmp_1 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, _tmp_1);
                }
                // The three flags are stored exactly as the entity carries them. An entity
                // inserted with delete_flag 1 is hidden at once from every query that filters on
                // delete_flag = 0. One inserted with read_flag 0 counts as unread in
                // selectAlertContentsCount and selectAlertContentsCount2.
                stmt.bindLong(15, value.getLimitDateExpandFlag());
                stmt.bindLong(16, value.getReadFlag());
                stmt.bindLong(17, value.getDeleteFlag());
                // created_date and update_date are plain Strings in the entity and are stored
                // without any conversion, unlike date and limit_date.
                if (value.getCreatedDate() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getCreatedDate());
                }
                if (value.getUpdateDate() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getUpdateDate());
                }
                // The ten spare_item columns take placeholders 20 to 29. spare_item10 at 29 is the
                // last placeholder, matching the 29 columns named in the INSERT.
                if (value.getSpareItem1() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getSpareItem1());
                }
                if (value.getSpareItem2() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getSpareItem2());
                }
                if (value.getSpareItem3() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getSpareItem3());
                }
                if (value.getSpareItem4() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getSpareItem4());
                }
                if (value.getSpareItem5() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getSpareItem5());
                }
                if (value.getSpareItem6() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getSpareItem6());
                }
                if (value.getSpareItem7() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getSpareItem7());
                }
                if (value.getSpareItem8() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getSpareItem8());
                }
                if (value.getSpareItem9() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getSpareItem9());
                }
                if (value.getSpareItem10() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getSpareItem10());
                }
            }
        };
        // Each anonymous SharedSQLiteStatement supplies only its SQL text. acquire hands out the
        // cached compiled statement when it is free, or a new one when it is in use, and release
        // frees the cached one again. Every acquire further down is therefore paired with a
        // release in a finally block.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM alert_contents";
                return _query;
            }
        };
        // Unlike the UPDATE-based removals, this one is a real DELETE. It matches only rows still
        // at delete_flag 0 for the bound customer, so flagged rows of that customer remain.
        this.deleteByCustomerStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM alert_contents WHERE hashed_customer_number=? AND delete_flag=0 ";
                return _query;
            }
        };
        // The placeholders run date, main_heading_text, main_text, sub_heading_text, sub_text,
        // button_text, category, link_url and update_date, then alert_id; updateAlertContents
        // binds them in that order as 1 to 10. The WHERE tests alert_id, not alert_contents_id,
        // and has no customer condition, so every live row that shares the alert_id is rewritten,
        // whichever customer it belongs to.
        this.updateAlertContentsStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE alert_contents SET date =? ,main_heading_text =? ,main_text=?,sub_heading_text=?, sub_text=?,button_text=?,category=?,link_url=?,update_date=? WHERE alert_id=? AND delete_flag = 0 ";
                return _query;
            }
        };
        // alert_id is compared with a SQL string literal, so only that exact value matches, and
        // hashed_customer_number is the only bound argument.
        this.updateDeleteForFatf2Statement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE alert_contents SET delete_flag = 1 WHERE hashed_customer_number = ? AND alert_id='FATF2MARK' AND delete_flag = 0 ";
                return _query;
            }
        };
        // With no parameters and no delete_flag condition, the count that executeUpdateDelete
        // returns is the number of rows in the table, including rows that were already flagged.
        this.updateDeleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE alert_contents SET delete_flag = 1";
                return _query;
            }
        };
        // update_date binds first and alert_contents_id second. A row already flagged deleted is
        // left untouched and is not counted.
        this.updateReadFlagStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE alert_contents SET read_flag = 1,update_date=? WHERE alert_contents_id=? AND delete_flag=0";
                return _query;
            }
        };
    }

    // Soft-deletes by alert_id instead of removing rows: every live row whose alert_id appears in
    // the list gets delete_flag 1, and the Single emits how many rows changed. The list is read
    // when the Single is subscribed, not when this method is called, and each subscription builds
    // and runs the statement again.
    @Override
    public Single<Integer> deleteAlertContents(final List<String> alertId) {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The SQL is assembled on every run because the number of placeholders in the IN
                // list depends on the size of the list, so this path cannot use a precompiled
                // shared statement.
                final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("UPDATE alert_contents SET delete_flag = 1 WHERE alert_id in (");
                final int _inputSize = alertId.size();
                // appendPlaceholders writes one question mark per element, separated by commas;
                // for three ids the SQL becomes IN (?,?,?) followed by the delete_flag condition.
                // For an empty list nothing is appended and the SQL reads IN (), which SQLite
                // accepts and which matches no row, so the Single emits 0.
                StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                _stringBuilder.append(") AND delete_flag = 0 ");
                final String _sql = _stringBuilder.toString();
                // The statement is compiled straight from the database rather than acquired from a
                // shared wrapper, since its text varies with the list size.
                final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
                int _argIndex = 1;
                // Placeholder positions start at 1 and follow the order of the list. A null
                // element binds NULL; an IN test is never true because of a NULL entry, so that
                // element matches no row.
                for (String _item : alertId) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindString(_argIndex, _item);
                    }
                    _argIndex++;
                }
                // Only the execute runs inside the transaction; all binding happens before it
                // opens. If executeUpdateDelete throws, setTransactionSuccessful is skipped,
                // endTransaction rolls the change back, and the exception reaches the subscriber
                // as an error.
                database.beginTransaction();
                try {
                    // executeUpdateDelete returns the number of rows the UPDATE matched, boxed to
                    // an Integer for Single<Integer>; it is never null, so fromCallable always has
                    // a value to emit.
                    final Integer _result = _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    // Physically deletes the given customer's live rows and emits the number deleted. A null
    // customer binds NULL, and hashed_customer_number = NULL is never true in SQL, so nothing is
    // deleted and the Single emits 0.
    @Override
    public Single<Integer> deleteAlertContentsData(final String hashedCustomerNumber) {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // acquire runs inside call, so the shared statement is held only while a
                // subscription is executing, and the finally block below hands it back even when
                // the delete fails.
                final SupportSQLiteStatement _stmt = deleteByCustomerStatement.acquire();
                int _argIndex = 1;
                if (hashedCustomerNumber == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, hashedCustomerNumber);
                }
                // The count is returned only after setTransactionSuccessful, so a caller that
                // receives a number knows the delete was committed once endTransaction ran.
                database.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                    // release comes after endTransaction, so this call keeps the statement until
                    // its transaction has finished, whether it committed or rolled back.
                    deleteByCustomerStatement.release(_stmt);
                }
            }
        });
    }

    // Runs synchronously on the calling thread, unlike every other method here, and removes every
    // row, flagged or not. It returns no count; a failure surfaces as an exception thrown from
    // this call instead of a Single error.
    @Override
    public void deleteAll() {
        // Room's guard against making this blocking call from a coroutine context tied to a
        // suspending transaction; Room throws rather than run the delete outside that transaction.
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        // Nothing is deferred to a Single here, so Room's main-thread checks in acquire and
        // beginTransaction apply directly to the caller: calling deleteAll on the main thread
        // throws unless the database was built to allow main-thread queries.
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Releasing in finally keeps the shared delete statement reusable after a failed
            // delete.
            deleteAllStatement.release(_stmt);
        }
    }

    // Reads every row, including soft-deleted ones, since there is no delete_flag filter. With no
    // ORDER BY, the row order is whatever SQLite returns.
    @Override
    public Single<List<AlertContents>> getAll() {
        final String _sql = "SELECT * FROM alert_contents";
        // The 0 is the number of bound arguments. The query is taken from Room's pool when this
        // method is called and stays held until the Callable below is finalized, so the same
        // Single can be subscribed several times and runs the query on each subscription.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // RxRoom.createSingle calls the Callable on each subscription and delivers its result or
        // its exception to the subscriber. Nothing here picks a thread, so the scheduler the
        // caller subscribes on decides where the query runs.
        return RxRoom.createSingle(new Callable<List<AlertContents>>() {
            @Override
            public List<AlertContents> call() throws Exception {
                // false tells DBUtil not to copy the cursor into memory first, and null passes no
                // cancellation signal, so rows are read from the live query until the cursor is
                // closed.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up by name once, before the row loop.
                    // getColumnIndexOrThrow throws IllegalArgumentException when a column is
                    // absent, so a table missing any of these 29 columns fails the Single instead
                    // of producing half-filled objects.
                    final int _cursorIndexOfAlertContentsId = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_contents_id");
                    final int _cursorIndexOfAlertId = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_id");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
                    final int _cursorIndexOfCashcardNotificationFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "cashcard_notification_flag");
                    final int _cursorIndexOfMainHeadingText = CursorUtil.getColumnIndexOrThrow(_cursor, "main_heading_text");
                    final int _cursorIndexOfMainText = CursorUtil.getColumnIndexOrThrow(_cursor, "main_text");
                    final int _cursorIndexOfSubHeadingText = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_heading_text");
                    final int _cursorIndexOfSubText = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_text");
                    final int _cursorIndexOfButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "button_text");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
                    final int _cursorIndexOfPaternId = CursorUtil.getColumnIndexOrThrow(_cursor, "patern_id");
                    final int _cursorIndexOfLimitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_date");
                    final int _cursorIndexOfLimitDateExpandFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_date_expand_flag");
                    final int _cursorIndexOfReadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "read_flag");
                    final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_flag");
                    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
                    final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
                    final int _cursorIndexOfSpareItem1 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item1");
                    final int _cursorIndexOfSpareItem2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item2");
                    final int _cursorIndexOfSpareItem3 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item3");
                    final int _cursorIndexOfSpareItem4 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item4");
                    final int _cursorIndexOfSpareItem5 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item5");
                    final int _cursorIndexOfSpareItem6 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item6");
                    final int _cursorIndexOfSpareItem7 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item7");
                    final int _cursorIndexOfSpareItem8 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item8");
                    final int _cursorIndexOfSpareItem9 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item9");
                    final int _cursorIndexOfSpareItem10 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item10");
                    // Presizing to getCount avoids regrowth. An empty result gives getCount 0, the
                    // loop never runs, and the Single emits an empty list rather than failing.
                    final List<AlertContents> _result = new ArrayList<AlertContents>(_cursor.getCount());
                    // The cursor starts before the first row, so the first moveToNext lands on row
                    // one and the loop stops after the last row.
                    while(_cursor.moveToNext()) {
                        final AlertContents _item;
                        _item = new AlertContents();
                        final int _tmpAlertContentsId;
                        // getInt on Android's SQLite cursor yields 0 for a NULL column, so an int
                        // field here can never carry null; the same holds for patern_id and the
                        // three flags below.
                        _tmpAlertContentsId = _cursor.getInt(_cursorIndexOfAlertContentsId);
                        _item.setAlertContentsId(_tmpAlertContentsId);
                        final String _tmpAlertId;
                        _tmpAlertId = _cursor.getString(_cursorIndexOfAlertId);
                        _item.setAlertId(_tmpAlertId);
                        final Date _tmpDate;
                        final String _tmp;
                        // date is read as a String and passed to
                        // TypeConverterHelper03.fromTimestamp, the reverse of the conversion in
                        // the insert adapter; a NULL column reaches the helper as null.
                        _tmp = _cursor.getString(_cursorIndexOfDate);
                        _tmpDate = TypeConverterHelper03.fromTimestamp(_tmp);
                        _item.setDate(_tmpDate);
                        final String _tmpHashedCustomerNumber;
                        _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
                        _item.setHashedCustomerNumber(_tmpHashedCustomerNumber);
                        final String _tmpCashcardNotificationFlag;
                        _tmpCashcardNotificationFlag = _cursor.getString(_cursorIndexOfCashcardNotificationFlag);
                        _item.setCashcardNotificationFlag(_tmpCashcardNotificationFlag);
                        final String _tmpMainHeadingText;
                        _tmpMainHeadingText = _cursor.getString(_cursorIndexOfMainHeadingText);
                        _item.setMainHeadingText(_tmpMainHeadingText);
                        final String _tmpMainText;
                        _tmpMainText = _cursor.getString(_cursorIndexOfMainText);
                        _item.setMainText(_tmpMainText);
                        final String _tmpSubHeadingText;
                        _tmpSubHeadingText = _cursor.getString(_cursorIndexOfSubHeadingText);
                        _item.setSubHeadingText(_tmpSubHeadingText);
                        final String _tmpSubText;
                        _tmpSubText = _cursor.getString(_cursorIndexOfSubText);
                        _item.setSubText(_tmpSubText);
                        final String _tmpButtonText;
                        _tmpButtonText = _cursor.getString(_cursorIndexOfButtonText);
                        _item.setButtonText(_tmpButtonText);
                        final String _tmpCategory;
                        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        _item.setCategory(_tmpCategory);
                        final String _tmpLinkUrl;
                        _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
                        _item.setLinkUrl(_tmpLinkUrl);
                        final int _tmpPaternId;
                        // patern_id comes back as an int, so a NULL stored value and a stored 0
                        // look the same to callers.
                        _tmpPaternId = _cursor.getInt(_cursorIndexOfPaternId);
                        _item.setPaternId(_tmpPaternId);
                        final Date _tmpLimitDate;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfLimitDate);
                        // limit_date is read back through TypeConverterHelper10, the same helper
                        // that wrote it.
                        _tmpLimitDate = TypeConverterHelper10.fromTimestamp(_tmp_1);
                        _item.setLimitDate(_tmpLimitDate);
                        final int _tmpLimitDateExpandFlag;
                        _tmpLimitDateExpandFlag = _cursor.getInt(_cursorIndexOfLimitDateExpandFlag);
                        _item.setLimitDateExpandFlag(_tmpLimitDateExpandFlag);
                        final int _tmpReadFlag;
                        _tmpReadFlag = _cursor.getInt(_cursorIndexOfReadFlag);
                        _item.setReadFlag(_tmpReadFlag);
                        final int _tmpDeleteFlag;
                        _tmpDeleteFlag = _cursor.getInt(_cursorIndexOfDeleteFlag);
                        // delete_flag is copied as stored, so objects from getAll can carry 1,
                        // while the queries that filter on delete_flag = 0 only ever yield 0 here.
                        _item.setDeleteFlag(_tmpDeleteFlag);
                        final String _tmpCreatedDate;
                        _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                        _item.setCreatedDate(_tmpCreatedDate);
                        final String _tmpUpdateDate;
                        _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
                        _item.setUpdateDate(_tmpUpdateDate);
                        final String _tmpSpareItem1;
                        _tmpSpareItem1 = _cursor.getString(_cursorIndexOfSpareItem1);
                        _item.setSpareItem1(_tmpSpareItem1);
                        final String _tmpSpareItem2;
                        _tmpSpareItem2 = _cursor.getString(_cursorIndexOfSpareItem2);
                        _item.setSpareItem2(_tmpSpareItem2);
                        final String _tmpSpareItem3;
                        _tmpSpareItem3 = _cursor.getString(_cursorIndexOfSpareItem3);
                        _item.setSpareItem3(_tmpSpareItem3);
                        final String _tmpSpareItem4;
                        _tmpSpareItem4 = _cursor.getString(_cursorIndexOfSpareItem4);
                        _item.setSpareItem4(_tmpSpareItem4);
                        final String _tmpSpareItem5;
                        _tmpSpareItem5 = _cursor.getString(_cursorIndexOfSpareItem5);
                        _item.setSpareItem5(_tmpSpareItem5);
                        final String _tmpSpareItem6;
                        _tmpSpareItem6 = _cursor.getString(_cursorIndexOfSpareItem6);
                        _item.setSpareItem6(_tmpSpareItem6);
                        final String _tmpSpareItem7;
                        _tmpSpareItem7 = _cursor.getString(_cursorIndexOfSpareItem7);
                        _item.setSpareItem7(_tmpSpareItem7);
                        final String _tmpSpareItem8;
                        _tmpSpareItem8 = _cursor.getString(_cursorIndexOfSpareItem8);
                        _item.setSpareItem8(_tmpSpareItem8);
                        final String _tmpSpareItem9;
                        _tmpSpareItem9 = _cursor.getString(_cursorIndexOfSpareItem9);
                        _item.setSpareItem9(_tmpSpareItem9);
                        final String _tmpSpareItem10;
                        _tmpSpareItem10 = _cursor.getString(_cursorIndexOfSpareItem10);
                        _item.setSpareItem10(_tmpSpareItem10);
                        // Rows are appended in cursor order, so the list keeps whatever order the
                        // SQL produced.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor whether mapping completes or a getter
                    // throws; the pooled query is released separately, in finalize.
                    _cursor.close();
                }
            }

            // Runs when the Callable is garbage-collected and returns the RoomSQLiteQuery to
            // Room's pool. Until then the bound query stays reserved so that the Single can be
            // subscribed again.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    // Inserts the whole list as one unit and emits the new row ids in the order of the list. If
    // any insert fails, for example on a constraint conflict under OR ABORT, the whole batch rolls
    // back and the Single fails, so a partial list is never committed.
    @Override
    public Single<List<Long>> insertAll(final List<AlertContents> alertContentsList) {
        return Single.fromCallable(new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                // The transaction opens before the first row is inserted, so every insert in the
                // list commits or rolls back together.
                database.beginTransaction();
                try {
                    // insertAndReturnIdsList binds and executes the INSERT once per entity on one
                    // acquired statement and collects the row id of each insert. A list of two
                    // entities yields two ids, the first for the first entity; an empty list
                    // inserts nothing and yields an empty list.
                    final List<Long> _result = alertContentsInsertAdapter.insertAndReturnIdsList(alertContentsList);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    // endTransaction commits only when setTransactionSuccessful ran; after a
                    // failed insert it undoes the rows already inserted by this call.
                    database.endTransaction();
                }
            }
        });
    }

    // Returns live rows whose cashcard_notification_flag equals 1, for all customers, since there
    // is no customer condition, sorted by the date column in descending order.
    @Override
    public Single<List<AlertContents>> selectAlertContents() {
        // Both conditions are SQL literals, so the query acquired below has 0 arguments and
        // nothing is bound before the Single is returned.
        final String _sql = "SELECT * FROM alert_contents WHERE delete_flag = 0 AND cashcard_notification_flag = 1 ORDER BY date DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<List<AlertContents>>() {
            @Override
            public List<AlertContents> call() throws Exception {
                // Same unbuffered query path as getAll. The mapping below is identical in all five
                // list queries, so a column added to the entity needs the same change in each of
                // them and in the insert adapter's bind.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfAlertContentsId = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_contents_id");
                    final int _cursorIndexOfAlertId = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_id");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
                    final int _cursorIndexOfCashcardNotificationFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "cashcard_notification_flag");
                    final int _cursorIndexOfMainHeadingText = CursorUtil.getColumnIndexOrThrow(_cursor, "main_heading_text");
                    final int _cursorIndexOfMainText = CursorUtil.getColumnIndexOrThrow(_cursor, "main_text");
                    final int _cursorIndexOfSubHeadingText = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_heading_text");
                    final int _cursorIndexOfSubText = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_text");
                    final int _cursorIndexOfButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "button_text");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
                    final int _cursorIndexOfPaternId = CursorUtil.getColumnIndexOrThrow(_cursor, "patern_id");
                    final int _cursorIndexOfLimitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_date");
                    final int _cursorIndexOfLimitDateExpandFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_date_expand_flag");
                    final int _cursorIndexOfReadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "read_flag");
                    final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_flag");
                    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
                    final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
                    final int _cursorIndexOfSpareItem1 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item1");
                    final int _cursorIndexOfSpareItem2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item2");
                    final int _cursorIndexOfSpareItem3 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item3");
                    final int _cursorIndexOfSpareItem4 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item4");
                    final int _cursorIndexOfSpareItem5 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item5");
                    final int _cursorIndexOfSpareItem6 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item6");
                    final int _cursorIndexOfSpareItem7 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item7");
                    final int _cursorIndexOfSpareItem8 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item8");
                    final int _cursorIndexOfSpareItem9 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item9");
                    final int _cursorIndexOfSpareItem10 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item10");
                    // An empty result gives an empty list here too; ordering comes solely from the
                    // ORDER BY, because rows are appended as the cursor yields them.
                    final List<AlertContents> _result = new ArrayList<AlertContents>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final AlertContents _item;
                        _item = new AlertContents();
                        final int _tmpAlertContentsId;
                        _tmpAlertContentsId = _cursor.getInt(_cursorIndexOfAlertContentsId);
                        _item.setAlertContentsId(_tmpAlertContentsId);
                        final String _tmpAlertId;
                        _tmpAlertId = _cursor.getString(_cursorIndexOfAlertId);
                        _item.setAlertId(_tmpAlertId);
                        final Date _tmpDate;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfDate);
                        // As in every mapping block, date goes through TypeConverterHelper03 and
                        // limit_date through TypeConverterHelper10, matching the helpers that
                        // wrote them.
                        _tmpDate = TypeConverterHelper03.fromTimestamp(_tmp);
                        _item.setDate(_tmpDate);
                        final String _tmpHashedCustomerNumber;
                        _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
                        _item.setHashedCustomerNumber(_tmpHashedCustomerNumber);
                        final String _tmpCashcardNotificationFlag;
                        _tmpCashcardNotificationFlag = _cursor.getString(_cursorIndexOfCashcardNotificationFlag);
                        _item.setCashcardNotificationFlag(_tmpCashcardNotificationFlag);
                        final String _tmpMainHeadingText;
                        _tmpMainHeadingText = _cursor.getString(_cursorIndexOfMainHeadingText);
                        _item.setMainHeadingText(_tmpMainHeadingText);
                        final String _tmpMainText;
                        _tmpMainText = _cursor.getString(_cursorIndexOfMainText);
                        _item.setMainText(_tmpMainText);
                        final String _tmpSubHeadingText;
                        _tmpSubHeadingText = _cursor.getString(_cursorIndexOfSubHeadingText);
                        _item.setSubHeadingText(_tmpSubHeadingText);
                        final String _tmpSubText;
                        _tmpSubText = _cursor.getString(_cursorIndexOfSubText);
                        _item.setSubText(_tmpSubText);
                        final String _tmpButtonText;
                        _tmpButtonText = _cursor.getString(_cursorIndexOfButtonText);
                        _item.setButtonText(_tmpButtonText);
                        final String _tmpCategory;
                        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        _item.setCategory(_tmpCategory);
                        final String _tmpLinkUrl;
                        _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
                        _item.setLinkUrl(_tmpLinkUrl);
                        final int _tmpPaternId;
                        _tmpPaternId = _cursor.getInt(_cursorIndexOfPaternId);
                        _item.setPaternId(_tmpPaternId);
                        final Date _tmpLimitDate;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfLimitDate);
                        _tmpLimitDate = TypeConverterHelper10.fromTimestamp(_tmp_1);
                        _item.setLimitDate(_tmpLimitDate);
                        final int _tmpLimitDateExpandFlag;
                        _tmpLimitDateExpandFlag = _cursor.getInt(_cursorIndexOfLimitDateExpandFlag);
                        _item.setLimitDateExpandFlag(_tmpLimitDateExpandFlag);
                        final int _tmpReadFlag;
                        _tmpReadFlag = _cursor.getInt(_cursorIndexOfReadFlag);
                        _item.setReadFlag(_tmpReadFlag);
                        final int _tmpDeleteFlag;
                        _tmpDeleteFlag = _cursor.getInt(_cursorIndexOfDeleteFlag);
                        _item.setDeleteFlag(_tmpDeleteFlag);
                        final String _tmpCreatedDate;
                        _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                        _item.setCreatedDate(_tmpCreatedDate);
                        final String _tmpUpdateDate;
                        _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
                        _item.setUpdateDate(_tmpUpdateDate);
                        final String _tmpSpareItem1;
                        _tmpSpareItem1 = _cursor.getString(_cursorIndexOfSpareItem1);
                        _item.setSpareItem1(_tmpSpareItem1);
                        final String _tmpSpareItem2;
                        _tmpSpareItem2 = _cursor.getString(_cursorIndexOfSpareItem2);
                        _item.setSpareItem2(_tmpSpareItem2);
                        final String _tmpSpareItem3;
                        _tmpSpareItem3 = _cursor.getString(_cursorIndexOfSpareItem3);
                        _item.setSpareItem3(_tmpSpareItem3);
                        final String _tmpSpareItem4;
                        _tmpSpareItem4 = _cursor.getString(_cursorIndexOfSpareItem4);
                        _item.setSpareItem4(_tmpSpareItem4);
                        final String _tmpSpareItem5;
                        _tmpSpareItem5 = _cursor.getString(_cursorIndexOfSpareItem5);
                        _item.setSpareItem5(_tmpSpareItem5);
                        final String _tmpSpareItem6;
                        _tmpSpareItem6 = _cursor.getString(_cursorIndexOfSpareItem6);
                        _item.setSpareItem6(_tmpSpareItem6);
                        final String _tmpSpareItem7;
                        _tmpSpareItem7 = _cursor.getString(_cursorIndexOfSpareItem7);
                        _item.setSpareItem7(_tmpSpareItem7);
                        final String _tmpSpareItem8;
                        _tmpSpareItem8 = _cursor.getString(_cursorIndexOfSpareItem8);
                        _item.setSpareItem8(_tmpSpareItem8);
                        final String _tmpSpareItem9;
                        _tmpSpareItem9 = _cursor.getString(_cursorIndexOfSpareItem9);
                        _item.setSpareItem9(_tmpSpareItem9);
                        final String _tmpSpareItem10;
                        _tmpSpareItem10 = _cursor.getString(_cursorIndexOfSpareItem10);
                        _item.setSpareItem10(_tmpSpareItem10);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    // Despite the name, returns only live rows, those at delete_flag 0, for all customers, in no
    // defined order; getAll is the method that also returns flagged rows.
    @Override
    public Single<List<AlertContents>> selectAlertContentsAll() {
        // No ORDER BY and no placeholders, so nothing is bound and the list order is whatever
        // SQLite returns.
        final String _sql = "SELECT * FROM alert_contents WHERE delete_flag = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<List<AlertContents>>() {
            @Override
            public List<AlertContents> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfAlertContentsId = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_contents_id");
                    final int _cursorIndexOfAlertId = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_id");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
                    final int _cursorIndexOfCashcardNotificationFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "cashcard_notification_flag");
                    final int _cursorIndexOfMainHeadingText = CursorUtil.getColumnIndexOrThrow(_cursor, "main_heading_text");
                    final int _cursorIndexOfMainText = CursorUtil.getColumnIndexOrThrow(_cursor, "main_text");
                    final int _cursorIndexOfSubHeadingText = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_heading_text");
                    final int _cursorIndexOfSubText = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_text");
                    final int _cursorIndexOfButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "button_text");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
                    final int _cursorIndexOfPaternId = CursorUtil.getColumnIndexOrThrow(_cursor, "patern_id");
                    final int _cursorIndexOfLimitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_date");
                    final int _cursorIndexOfLimitDateExpandFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_date_expand_flag");
                    final int _cursorIndexOfReadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "read_flag");
                    final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_flag");
                    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
                    final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
                    final int _cursorIndexOfSpareItem1 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item1");
                    final int _cursorIndexOfSpareItem2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item2");
                    final int _cursorIndexOfSpareItem3 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item3");
                    final int _cursorIndexOfSpareItem4 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item4");
                    final int _cursorIndexOfSpareItem5 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item5");
                    final int _cursorIndexOfSpareItem6 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item6");
                    final int _cursorIndexOfSpareItem7 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item7");
                    final int _cursorIndexOfSpareItem8 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item8");
                    final int _cursorIndexOfSpareItem9 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item9");
                    final int _cursorIndexOfSpareItem10 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item10");
                    final List<AlertContents> _result = new ArrayList<AlertContents>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final AlertContents _item;
                        _item = new AlertContents();
                        final int _tmpAlertContentsId;
                        _tmpAlertContentsId = _cursor.getInt(_cursorIndexOfAlertContentsId);
                        _item.setAlertContentsId(_tmpAlertContentsId);
                        final String _tmpAlertId;
                        _tmpAlertId = _cursor.getString(_cursorIndexOfAlertId);
                        _item.setAlertId(_tmpAlertId);
                        final Date _tmpDate;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfDate);
                        _tmpDate = TypeConverterHelper03.fromTimestamp(_tmp);
                        _item.setDate(_tmpDate);
                        final String _tmpHashedCustomerNumber;
                        _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
                        _item.setHashedCustomerNumber(_tmpHashedCustomerNumber);
                        final String _tmpCashcardNotificationFlag;
                        _tmpCashcardNotificationFlag = _cursor.getString(_cursorIndexOfCashcardNotificationFlag);
                        _item.setCashcardNotificationFlag(_tmpCashcardNotificationFlag);
                        final String _tmpMainHeadingText;
                        _tmpMainHeadingText = _cursor.getString(_cursorIndexOfMainHeadingText);
                        _item.setMainHeadingText(_tmpMainHeadingText);
                        final String _tmpMainText;
                        _tmpMainText = _cursor.getString(_cursorIndexOfMainText);
                        _item.setMainText(_tmpMainText);
                        final String _tmpSubHeadingText;
                        _tmpSubHeadingText = _cursor.getString(_cursorIndexOfSubHeadingText);
                        _item.setSubHeadingText(_tmpSubHeadingText);
                        final String _tmpSubText;
                        _tmpSubText = _cursor.getString(_cursorIndexOfSubText);
                        _item.setSubText(_tmpSubText);
                        final String _tmpButtonText;
                        _tmpButtonText = _cursor.getString(_cursorIndexOfButtonText);
                        _item.setButtonText(_tmpButtonText);
                        final String _tmpCategory;
                        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        _item.setCategory(_tmpCategory);
                        final String _tmpLinkUrl;
                        _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
                        _item.setLinkUrl(_tmpLinkUrl);
                        final int _tmpPaternId;
                        _tmpPaternId = _cursor.getInt(_cursorIndexOfPaternId);
                        _item.setPaternId(_tmpPaternId);
                        final Date _tmpLimitDate;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfLimitDate);
                        _tmpLimitDate = TypeConverterHelper10.fromTimestamp(_tmp_1);
                        _item.setLimitDate(_tmpLimitDate);
                        final int _tmpLimitDateExpandFlag;
                        _tmpLimitDateExpandFlag = _cursor.getInt(_cursorIndexOfLimitDateExpandFlag);
                        _item.setLimitDateExpandFlag(_tmpLimitDateExpandFlag);
                        final int _tmpReadFlag;
                        _tmpReadFlag = _cursor.getInt(_cursorIndexOfReadFlag);
                        _item.setReadFlag(_tmpReadFlag);
                        final int _tmpDeleteFlag;
                        _tmpDeleteFlag = _cursor.getInt(_cursorIndexOfDeleteFlag);
                        _item.setDeleteFlag(_tmpDeleteFlag);
                        final String _tmpCreatedDate;
                        _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                        _item.setCreatedDate(_tmpCreatedDate);
                        final String _tmpUpdateDate;
                        _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
                        _item.setUpdateDate(_tmpUpdateDate);
                        final String _tmpSpareItem1;
                        _tmpSpareItem1 = _cursor.getString(_cursorIndexOfSpareItem1);
                        _item.setSpareItem1(_tmpSpareItem1);
                        final String _tmpSpareItem2;
                        _tmpSpareItem2 = _cursor.getString(_cursorIndexOfSpareItem2);
                        _item.setSpareItem2(_tmpSpareItem2);
                        final String _tmpSpareItem3;
                        _tmpSpareItem3 = _cursor.getString(_cursorIndexOfSpareItem3);
                        _item.setSpareItem3(_tmpSpareItem3);
                        final String _tmpSpareItem4;
                        _tmpSpareItem4 = _cursor.getString(_cursorIndexOfSpareItem4);
                        _item.setSpareItem4(_tmpSpareItem4);
                        final String _tmpSpareItem5;
                        _tmpSpareItem5 = _cursor.getString(_cursorIndexOfSpareItem5);
                        _item.setSpareItem5(_tmpSpareItem5);
                        final String _tmpSpareItem6;
                        _tmpSpareItem6 = _cursor.getString(_cursorIndexOfSpareItem6);
                        _item.setSpareItem6(_tmpSpareItem6);
                        final String _tmpSpareItem7;
                        _tmpSpareItem7 = _cursor.getString(_cursorIndexOfSpareItem7);
                        _item.setSpareItem7(_tmpSpareItem7);
                        final String _tmpSpareItem8;
                        _tmpSpareItem8 = _cursor.getString(_cursorIndexOfSpareItem8);
                        _item.setSpareItem8(_tmpSpareItem8);
                        final String _tmpSpareItem9;
                        _tmpSpareItem9 = _cursor.getString(_cursorIndexOfSpareItem9);
                        _item.setSpareItem9(_tmpSpareItem9);
                        final String _tmpSpareItem10;
                        _tmpSpareItem10 = _cursor.getString(_cursorIndexOfSpareItem10);
                        _item.setSpareItem10(_tmpSpareItem10);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    // Returns one customer's live rows sorted by date in descending order. The argument is bound
    // now, when the method is called, not at subscription, so every subscription to the returned
    // Single queries the same customer.
    @Override
    public Single<List<AlertContents>> SelectAlertContentsByHashedCustomerNumber(
            final String hashedCustomerNumber) {
        final String _sql = "SELECT * FROM alert_contents WHERE hashed_customer_number = ? AND delete_flag = 0 ORDER BY date DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Positions start at 1; this query has a single placeholder, the one declared by the count
        // given to acquire.
        int _argIndex = 1;
        // A null customer binds NULL; hashed_customer_number = NULL is never true, so the Single
        // emits an empty list rather than failing.
        if (hashedCustomerNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, hashedCustomerNumber);
        }
        return RxRoom.createSingle(new Callable<List<AlertContents>>() {
            @Override
            public List<AlertContents> call() throws Exception {
                // The cursor comes from the query bound above when the method was called, and the
                // mapping below is the same as in the other list queries.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfAlertContentsId = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_contents_id");
                    final int _cursorIndexOfAlertId = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_id");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
                    final int _cursorIndexOfCashcardNotificationFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "cashcard_notification_flag");
                    final int _cursorIndexOfMainHeadingText = CursorUtil.getColumnIndexOrThrow(_cursor, "main_heading_text");
                    final int _cursorIndexOfMainText = CursorUtil.getColumnIndexOrThrow(_cursor, "main_text");
                    final int _cursorIndexOfSubHeadingText = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_heading_text");
                    final int _cursorIndexOfSubText = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_text");
                    final int _cursorIndexOfButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "button_text");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
                    final int _cursorIndexOfPaternId = CursorUtil.getColumnIndexOrThrow(_cursor, "patern_id");
                    final int _cursorIndexOfLimitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_date");
                    final int _cursorIndexOfLimitDateExpandFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_date_expand_flag");
                    final int _cursorIndexOfReadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "read_flag");
                    final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_flag");
                    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
                    final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
                    final int _cursorIndexOfSpareItem1 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item1");
                    final int _cursorIndexOfSpareItem2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item2");
                    final int _cursorIndexOfSpareItem3 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item3");
                    final int _cursorIndexOfSpareItem4 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item4");
                    final int _cursorIndexOfSpareItem5 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item5");
                    final int _cursorIndexOfSpareItem6 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item6");
                    final int _cursorIndexOfSpareItem7 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item7");
                    final int _cursorIndexOfSpareItem8 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item8");
                    final int _cursorIndexOfSpareItem9 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item9");
                    final int _cursorIndexOfSpareItem10 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item10");
                    final List<AlertContents> _result = new ArrayList<AlertContents>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final AlertContents _item;
                        _item = new AlertContents();
                        final int _tmpAlertContentsId;
                        _tmpAlertContentsId = _cursor.getInt(_cursorIndexOfAlertContentsId);
                        _item.setAlertContentsId(_tmpAlertContentsId);
                        final String _tmpAlertId;
                        _tmpAlertId = _cursor.getString(_cursorIndexOfAlertId);
                        _item.setAlertId(_tmpAlertId);
                        final Date _tmpDate;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfDate);
                        _tmpDate = TypeConverterHelper03.fromTimestamp(_tmp);
                        _item.setDate(_tmpDate);
                        final String _tmpHashedCustomerNumber;
                        _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
                        _item.setHashedCustomerNumber(_tmpHashedCustomerNumber);
                        final String _tmpCashcardNotificationFlag;
                        _tmpCashcardNotificationFlag = _cursor.getString(_cursorIndexOfCashcardNotificationFlag);
                        _item.setCashcardNotificationFlag(_tmpCashcardNotificationFlag);
                        final String _tmpMainHeadingText;
                        _tmpMainHeadingText = _cursor.getString(_cursorIndexOfMainHeadingText);
                        _item.setMainHeadingText(_tmpMainHeadingText);
                        final String _tmpMainText;
                        _tmpMainText = _cursor.getString(_cursorIndexOfMainText);
                        _item.setMainText(_tmpMainText);
                        final String _tmpSubHeadingText;
                        _tmpSubHeadingText = _cursor.getString(_cursorIndexOfSubHeadingText);
                        _item.setSubHeadingText(_tmpSubHeadingText);
                        final String _tmpSubText;
                        _tmpSubText = _cursor.getString(_cursorIndexOfSubText);
                        _item.setSubText(_tmpSubText);
                        final String _tmpButtonText;
                        _tmpButtonText = _cursor.getString(_cursorIndexOfButtonText);
                        _item.setButtonText(_tmpButtonText);
                        final String _tmpCategory;
                        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        _item.setCategory(_tmpCategory);
                        final String _tmpLinkUrl;
                        _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
                        _item.setLinkUrl(_tmpLinkUrl);
                        final int _tmpPaternId;
                        _tmpPaternId = _cursor.getInt(_cursorIndexOfPaternId);
                        _item.setPaternId(_tmpPaternId);
                        final Date _tmpLimitDate;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfLimitDate);
                        _tmpLimitDate = TypeConverterHelper10.fromTimestamp(_tmp_1);
                        _item.setLimitDate(_tmpLimitDate);
                        final int _tmpLimitDateExpandFlag;
                        _tmpLimitDateExpandFlag = _cursor.getInt(_cursorIndexOfLimitDateExpandFlag);
                        _item.setLimitDateExpandFlag(_tmpLimitDateExpandFlag);
                        final int _tmpReadFlag;
                        _tmpReadFlag = _cursor.getInt(_cursorIndexOfReadFlag);
                        _item.setReadFlag(_tmpReadFlag);
                        final int _tmpDeleteFlag;
                        _tmpDeleteFlag = _cursor.getInt(_cursorIndexOfDeleteFlag);
                        _item.setDeleteFlag(_tmpDeleteFlag);
                        final String _tmpCreatedDate;
                        _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                        _item.setCreatedDate(_tmpCreatedDate);
                        final String _tmpUpdateDate;
                        _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
                        _item.setUpdateDate(_tmpUpdateDate);
                        final String _tmpSpareItem1;
                        _tmpSpareItem1 = _cursor.getString(_cursorIndexOfSpareItem1);
                        _item.setSpareItem1(_tmpSpareItem1);
                        final String _tmpSpareItem2;
                        _tmpSpareItem2 = _cursor.getString(_cursorIndexOfSpareItem2);
                        _item.setSpareItem2(_tmpSpareItem2);
                        final String _tmpSpareItem3;
                        _tmpSpareItem3 = _cursor.getString(_cursorIndexOfSpareItem3);
                        _item.setSpareItem3(_tmpSpareItem3);
                        final String _tmpSpareItem4;
                        _tmpSpareItem4 = _cursor.getString(_cursorIndexOfSpareItem4);
                        _item.setSpareItem4(_tmpSpareItem4);
                        final String _tmpSpareItem5;
                        _tmpSpareItem5 = _cursor.getString(_cursorIndexOfSpareItem5);
                        _item.setSpareItem5(_tmpSpareItem5);
                        final String _tmpSpareItem6;
                        _tmpSpareItem6 = _cursor.getString(_cursorIndexOfSpareItem6);
                        _item.setSpareItem6(_tmpSpareItem6);
                        final String _tmpSpareItem7;
                        _tmpSpareItem7 = _cursor.getString(_cursorIndexOfSpareItem7);
                        _item.setSpareItem7(_tmpSpareItem7);
                        final String _tmpSpareItem8;
                        _tmpSpareItem8 = _cursor.getString(_cursorIndexOfSpareItem8);
                        _item.setSpareItem8(_tmpSpareItem8);
                        final String _tmpSpareItem9;
                        _tmpSpareItem9 = _cursor.getString(_cursorIndexOfSpareItem9);
                        _item.setSpareItem9(_tmpSpareItem9);
                        final String _tmpSpareItem10;
                        _tmpSpareItem10 = _cursor.getString(_cursorIndexOfSpareItem10);
                        _item.setSpareItem10(_tmpSpareItem10);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    // Counts one customer's live unread rows, those at read_flag 0 and delete_flag 0. COUNT(*)
    // produces a number even when no row matches, so a customer without unread alerts yields 0.
    @Override
    public Single<Integer> selectAlertContentsCount(final String hashedCustomerNumber) {
        // The argument count of 1 matches the single placeholder for hashed_customer_number; the
        // read and delete conditions are literals.
        final String _sql = "SELECT COUNT(*) FROM alert_contents WHERE hashed_customer_number = ? AND read_flag = 0 AND delete_flag = 0 ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null customer binds NULL, which matches no row, so the count is 0.
        if (hashedCustomerNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, hashedCustomerNumber);
        }
        return RxRoom.createSingle(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Integer _result;
                    // The count sits in column 0 of the first row; moveToFirst returns false only
                    // when the cursor has no rows.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        // A NULL in the column is kept as null instead of being read as 0 by
                        // getInt, so it stays distinct from a real count of 0.
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    // A Single cannot emit null, so a missing or NULL value becomes an
                    // EmptyResultSetException that carries the SQL text; RxRoom.createSingle
                    // passes it to the subscriber's error path.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    // The cursor is closed even when the exception above is thrown, because the
                    // throw happens inside the try.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    // Counts live unread rows for all customers whose cashcard_notification_flag equals the given
    // String. The read and delete conditions match selectAlertContentsCount; only the filter
    // column differs.
    @Override
    public Single<Integer> selectAlertContentsCount2(final String cashcardNotificationFlag) {
        final String _sql = "SELECT COUNT(*) FROM alert_contents WHERE cashcard_notification_flag = ? AND delete_flag = 0 AND read_flag = 0 ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null flag binds NULL and matches nothing, so the count is 0.
        if (cashcardNotificationFlag == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cashcardNotificationFlag);
        }
        return RxRoom.createSingle(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    // Counts one customer's live rows whose alert_id is exactly FATF2MARK, read or not, since
    // read_flag is not tested. selectAlertContentsListForFATF2 and
    // updateDeleteAlertContentsForFATF2 use the same conditions, so with no write in between this
    // count equals the size of that list and the number of rows that update would flag.
    @Override
    public Single<Integer> selectAlertContentsCountForFATF2(final String hashedCustomerNumber) {
        // alert_id is compared with a literal, so hashed_customer_number is the only bound
        // argument.
        final String _sql = "SELECT COUNT(*) FROM alert_contents WHERE hashed_customer_number = ? AND alert_id='FATF2MARK' AND delete_flag = 0 ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (hashedCustomerNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, hashedCustomerNumber);
        }
        return RxRoom.createSingle(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    // Reached only when the query yields no row or a NULL count; the Single then
                    // fails instead of emitting a number.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    // Returns the rows that selectAlertContentsCountForFATF2 counts, with every column mapped.
    // There is no ORDER BY, so the order of the list is not defined.
    @Override
    public Single<List<AlertContents>> selectAlertContentsListForFATF2(
            final String hashedCustomerNumber) {
        // Only hashed_customer_number is bound; a null customer yields an empty list.
        final String _sql = "SELECT * FROM alert_contents WHERE hashed_customer_number = ? AND alert_id='FATF2MARK' AND delete_flag = 0 ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (hashedCustomerNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, hashedCustomerNumber);
        }
        return RxRoom.createSingle(new Callable<List<AlertContents>>() {
            @Override
            public List<AlertContents> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfAlertContentsId = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_contents_id");
                    final int _cursorIndexOfAlertId = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_id");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
                    final int _cursorIndexOfCashcardNotificationFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "cashcard_notification_flag");
                    final int _cursorIndexOfMainHeadingText = CursorUtil.getColumnIndexOrThrow(_cursor, "main_heading_text");
                    final int _cursorIndexOfMainText = CursorUtil.getColumnIndexOrThrow(_cursor, "main_text");
                    final int _cursorIndexOfSubHeadingText = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_heading_text");
                    final int _cursorIndexOfSubText = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_text");
                    final int _cursorIndexOfButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "button_text");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
                    final int _cursorIndexOfPaternId = CursorUtil.getColumnIndexOrThrow(_cursor, "patern_id");
                    final int _cursorIndexOfLimitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_date");
                    final int _cursorIndexOfLimitDateExpandFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_date_expand_flag");
                    final int _cursorIndexOfReadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "read_flag");
                    final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_flag");
                    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
                    final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
                    final int _cursorIndexOfSpareItem1 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item1");
                    final int _cursorIndexOfSpareItem2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item2");
                    final int _cursorIndexOfSpareItem3 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item3");
                    final int _cursorIndexOfSpareItem4 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item4");
                    final int _cursorIndexOfSpareItem5 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item5");
                    final int _cursorIndexOfSpareItem6 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item6");
                    final int _cursorIndexOfSpareItem7 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item7");
                    final int _cursorIndexOfSpareItem8 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item8");
                    final int _cursorIndexOfSpareItem9 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item9");
                    final int _cursorIndexOfSpareItem10 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item10");
                    // An empty list here means the customer has no live FATF2MARK rows.
                    final List<AlertContents> _result = new ArrayList<AlertContents>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final AlertContents _item;
                        _item = new AlertContents();
                        final int _tmpAlertContentsId;
                        _tmpAlertContentsId = _cursor.getInt(_cursorIndexOfAlertContentsId);
                        _item.setAlertContentsId(_tmpAlertContentsId);
                        final String _tmpAlertId;
                        _tmpAlertId = _cursor.getString(_cursorIndexOfAlertId);
                        _item.setAlertId(_tmpAlertId);
                        final Date _tmpDate;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfDate);
                        _tmpDate = TypeConverterHelper03.fromTimestamp(_tmp);
                        _item.setDate(_tmpDate);
                        final String _tmpHashedCustomerNumber;
                        _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
                        _item.setHashedCustomerNumber(_tmpHashedCustomerNumber);
                        final String _tmpCashcardNotificationFlag;
                        _tmpCashcardNotificationFlag = _cursor.getString(_cursorIndexOfCashcardNotificationFlag);
                        _item.setCashcardNotificationFlag(_tmpCashcardNotificationFlag);
                        final String _tmpMainHeadingText;
                        _tmpMainHeadingText = _cursor.getString(_cursorIndexOfMainHeadingText);
                        _item.setMainHeadingText(_tmpMainHeadingText);
                        final String _tmpMainText;
                        _tmpMainText = _cursor.getString(_cursorIndexOfMainText);
                        _item.setMainText(_tmpMainText);
                        final String _tmpSubHeadingText;
                        _tmpSubHeadingText = _cursor.getString(_cursorIndexOfSubHeadingText);
                        _item.setSubHeadingText(_tmpSubHeadingText);
                        final String _tmpSubText;
                        _tmpSubText = _cursor.getString(_cursorIndexOfSubText);
                        _item.setSubText(_tmpSubText);
                        final String _tmpButtonText;
                        _tmpButtonText = _cursor.getString(_cursorIndexOfButtonText);
                        _item.setButtonText(_tmpButtonText);
                        final String _tmpCategory;
                        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        _item.setCategory(_tmpCategory);
                        final String _tmpLinkUrl;
                        _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
                        _item.setLinkUrl(_tmpLinkUrl);
                        final int _tmpPaternId;
                        _tmpPaternId = _cursor.getInt(_cursorIndexOfPaternId);
                        _item.setPaternId(_tmpPaternId);
                        final Date _tmpLimitDate;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfLimitDate);
                        _tmpLimitDate = TypeConverterHelper10.fromTimestamp(_tmp_1);
                        _item.setLimitDate(_tmpLimitDate);
                        final int _tmpLimitDateExpandFlag;
                        _tmpLimitDateExpandFlag = _cursor.getInt(_cursorIndexOfLimitDateExpandFlag);
                        _item.setLimitDateExpandFlag(_tmpLimitDateExpandFlag);
                        final int _tmpReadFlag;
                        _tmpReadFlag = _cursor.getInt(_cursorIndexOfReadFlag);
                        _item.setReadFlag(_tmpReadFlag);
                        final int _tmpDeleteFlag;
                        _tmpDeleteFlag = _cursor.getInt(_cursorIndexOfDeleteFlag);
                        _item.setDeleteFlag(_tmpDeleteFlag);
                        final String _tmpCreatedDate;
                        _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                        _item.setCreatedDate(_tmpCreatedDate);
                        final String _tmpUpdateDate;
                        _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
                        _item.setUpdateDate(_tmpUpdateDate);
                        final String _tmpSpareItem1;
                        _tmpSpareItem1 = _cursor.getString(_cursorIndexOfSpareItem1);
                        _item.setSpareItem1(_tmpSpareItem1);
                        final String _tmpSpareItem2;
                        _tmpSpareItem2 = _cursor.getString(_cursorIndexOfSpareItem2);
                        _item.setSpareItem2(_tmpSpareItem2);
                        final String _tmpSpareItem3;
                        _tmpSpareItem3 = _cursor.getString(_cursorIndexOfSpareItem3);
                        _item.setSpareItem3(_tmpSpareItem3);
                        final String _tmpSpareItem4;
                        _tmpSpareItem4 = _cursor.getString(_cursorIndexOfSpareItem4);
                        _item.setSpareItem4(_tmpSpareItem4);
                        final String _tmpSpareItem5;
                        _tmpSpareItem5 = _cursor.getString(_cursorIndexOfSpareItem5);
                        _item.setSpareItem5(_tmpSpareItem5);
                        final String _tmpSpareItem6;
                        _tmpSpareItem6 = _cursor.getString(_cursorIndexOfSpareItem6);
                        _item.setSpareItem6(_tmpSpareItem6);
                        final String _tmpSpareItem7;
                        _tmpSpareItem7 = _cursor.getString(_cursorIndexOfSpareItem7);
                        _item.setSpareItem7(_tmpSpareItem7);
                        final String _tmpSpareItem8;
                        _tmpSpareItem8 = _cursor.getString(_cursorIndexOfSpareItem8);
                        _item.setSpareItem8(_tmpSpareItem8);
                        final String _tmpSpareItem9;
                        _tmpSpareItem9 = _cursor.getString(_cursorIndexOfSpareItem9);
                        _item.setSpareItem9(_tmpSpareItem9);
                        final String _tmpSpareItem10;
                        _tmpSpareItem10 = _cursor.getString(_cursorIndexOfSpareItem10);
                        _item.setSpareItem10(_tmpSpareItem10);
                        _result.add(_item);
                    }
                    // The list size equals the value selectAlertContentsCountForFATF2 would return
                    // at the same moment.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    // Overwrites the text, link, date and update_date of every live row with the given alert_id
    // and emits the number of rows changed, 0 when none match. date and updateDate are Strings
    // bound as they are, without TypeConverterHelper03, so they must already be in the form stored
    // in those columns for date sorting and for reads through fromTimestamp to give the intended
    // result.
    @Override
    public Single<Integer> updateAlertContents(final String date, final String mainHeadingText,
            final String mainText, final String SubHeadingText, final String SubText,
            final String ButtonText, final String Category, final String linkUrl,
            final String updateDate, final String alertId) {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The shared update statement is bound anew on each subscription, and all ten
                // positions are rebound, so no value from an earlier run carries over into this
                // one.
                final SupportSQLiteStatement _stmt = updateAlertContentsStatement.acquire();
                int _argIndex = 1;
                // A null argument writes SQL NULL into its column; every column in the SET list is
                // always written, so this method has no way to leave one unchanged.
                if (date == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, date);
                }
                // Each position is set explicitly and follows the order of the SET list, with 10
                // reserved for the alert_id in the WHERE.
                _argIndex = 2;
                if (mainHeadingText == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, mainHeadingText);
                }
                _argIndex = 3;
                if (mainText == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, mainText);
                }
                _argIndex = 4;
                if (SubHeadingText == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, SubHeadingText);
                }
                _argIndex = 5;
                if (SubText == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, SubText);
                }
                _argIndex = 6;
                if (ButtonText == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, ButtonText);
                }
                _argIndex = 7;
                if (Category == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, Category);
                }
                _argIndex = 8;
                if (linkUrl == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, linkUrl);
                }
                _argIndex = 9;
                if (updateDate == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, updateDate);
                }
                _argIndex = 10;
                // A null alertId binds NULL in the WHERE, which matches no row, so nothing is
                // updated and the Single emits 0.
                if (alertId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, alertId);
                }
                // The count is returned only after the update is marked successful; any exception
                // rolls it back and reaches the subscriber.
                database.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                    // release after endTransaction keeps the statement owned by this run until its
                    // transaction has closed.
                    updateAlertContentsStatement.release(_stmt);
                }
            }
        });
    }

    // Flags every row in the table as deleted, already-flagged ones included, and emits the total
    // row count. Unlike deleteAll the rows remain, so getAll still returns them, now with
    // delete_flag 1.
    @Override
    public Single<Integer> updateDeleteAlertContents() {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // There are no arguments to bind, so the shared statement is executed straight
                // after the transaction opens.
                final SupportSQLiteStatement _stmt = updateDeleteAllStatement.acquire();
                database.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                    // Releasing in finally keeps the shared statement reusable after a failed
                    // update.
                    updateDeleteAllStatement.release(_stmt);
                }
            }
        });
    }

    // Flags one customer's live FATF2MARK rows as deleted and emits how many were flagged.
    // Afterwards selectAlertContentsCountForFATF2 gives 0 for that customer, and
    // deleteAlertContentsData no longer removes those rows, because both only look at live rows.
    @Override
    public Single<Integer> updateDeleteAlertContentsForFATF2(
            final String hashedCustomerNumber) {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final SupportSQLiteStatement _stmt = updateDeleteForFatf2Statement.acquire();
                int _argIndex = 1;
                // A null customer matches nothing, so 0 rows are flagged.
                if (hashedCustomerNumber == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, hashedCustomerNumber);
                }
                database.beginTransaction();
                try {
                    // The number counts only rows that were live before this update, since the
                    // WHERE requires delete_flag 0.
                    final Integer _result = _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                    updateDeleteForFatf2Statement.release(_stmt);
                }
            }
        });
    }

    // Marks a row as read and sets its update_date, then emits the number of live rows with that
    // alert_contents_id that changed: 0 when the id is missing or the row is flagged deleted. Each
    // changed row leaves the count returned by selectAlertContentsCount for its customer.
    @Override
    public Single<Integer> updateReadFlagAndUpdateDateFromAlertContents(final String updateDate,
            final int alertContentsId) {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final SupportSQLiteStatement _stmt = updateReadFlagStatement.acquire();
                int _argIndex = 1;
                // A null updateDate stores NULL in update_date while still setting read_flag to 1.
                if (updateDate == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, updateDate);
                }
                _argIndex = 2;
                // The int id is widened to long for bindLong without any change of value.
                _stmt.bindLong(_argIndex, alertContentsId);
                database.beginTransaction();
                try {
                    // A row already at read_flag 1 still counts as changed if it is live, since
                    // the UPDATE matches only on id and delete_flag; its update_date is
                    // overwritten again.
                    final Integer _result = _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                    // The statement goes back to the shared wrapper only after the transaction has
                    // closed, so the next call can reuse it.
                    updateReadFlagStatement.release(_stmt);
                }
            }
        });
    }
}
