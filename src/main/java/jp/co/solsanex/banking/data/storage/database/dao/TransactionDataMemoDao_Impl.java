/*
 * Implements the memo DAO on a RoomDatabase, wrapping each operation in an RxJava Single whose
 * work runs only when it is subscribed. Writes use the shared insertion adapter, one of three
 * reusable SharedSQLiteStatements built in the constructor, or a statement compiled per call for
 * the variable-length account delete. Each write runs inside a transaction that is marked
 * successful only after execution returns, so a throw rolls it back. Reads bind their arguments
 * into a RoomSQLiteQuery when the method is called, run it through a cursor at subscription, and
 * release the query when the callable is finalized.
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
import java.util.List;
import java.util.concurrent.Callable;

import jp.co.solsanex.banking.data.entity.database.TransactionDataMemo;

/**
 * All state lives in final fields assigned once in the constructor. Shared statements are acquired
 * and released per call rather than held between calls.
 */
public final class TransactionDataMemoDao_Impl implements TransactionDataMemoDao {
    /**
     * Database that every statement, transaction and query in this class runs against.
     */
    public final RoomDatabase __db;
    /**
     * Turns a TransactionDataMemo into a bound INSERT. Both insertAll and insertOne use it.
     */
    public final EntityInsertionAdapter<TransactionDataMemo> __insertionAdapterOfTransactionDataMemo;
    /**
     * Reused DELETE of every row, acquired and released around each deleteAll run.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    /**
     * Reusable UPDATE keyed by account and transaction index number.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateHaveIndexNo;
    /**
     * Reusable UPDATE keyed by bank transaction data id and account.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateNoIndexNo;

    /**
     * Builds the insertion adapter and the three shared statements. Their SQL is compiled lazily
     * on first acquire, not here.
     */
    public TransactionDataMemoDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTransactionDataMemo = new EntityInsertionAdapter<TransactionDataMemo>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) writes an id of 0 as NULL rather than 0. OR ABORT makes a
                // constraint clash throw, which leaves the enclosing transaction unmarked, so it
                // rolls back.
                return "INSERT OR ABORT INTO `transaction_data_memo` (`transaction_data_memo_id`,`account_id`,`transaction_index_no`,`bank_transaction_data_id`,`memo`,`spare_item1`,`spare_item2`,`spare_item3`,`spare_item4`,`spare_item5`,`spare_item6`,`spare_item7`,`spare_item8`,`spare_item9`,`spare_item10`,`delete_flag`,`created_date`,`update_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TransactionDataMemo value) {
                // Indexes 1 to 18 follow the column list in createQuery, so adding or moving a
                // column means renumbering every bind below. For example, memo is the fifth column
                // and binds at index 5.
                stmt.bindLong(1, value.getTransactionDataMemoId());
                // Each nullable String field binds SQL NULL when null and its text otherwise. The
                // same pattern repeats for every String column through index 18.
                if (value.getAccountId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAccountId());
                }
                if (value.getTransactionIndexNo() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTransactionIndexNo());
                }
                // Primitive fields bind directly with no null check; the int value widens to long.
                stmt.bindLong(4, value.getBankTransactionDataId());
                if (value.getMemo() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getMemo());
                }
                if (value.getSpareItem1() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getSpareItem1());
                }
                if (value.getSpareItem2() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getSpareItem2());
                }
                if (value.getSpareItem3() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getSpareItem3());
                }
                if (value.getSpareItem4() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getSpareItem4());
                }
                if (value.getSpareItem5() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getSpareItem5());
                }
                if (value.getSpareItem6() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getSpareItem6());
                }
                if (value.getSpareItem7() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getSpareItem7());
                }
                if (value.getSpareItem8() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getSpareItem8());
                }
                if (value.getSpareItem9() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getSpareItem9());
                }
                if (value.getSpareItem10() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getSpareItem10());
                }
                // delete_flag is stored as given. The lookups and updates below treat only 0 as a
                // live row.
                stmt.bindLong(16, value.getDeleteFlag());
                if (value.getCreatedDate() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getCreatedDate());
                }
                if (value.getUpdateDate() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getUpdateDate());
                }
            }
        };
        // SharedSQLiteStatement compiles this SQL on first acquire and reuses the compiled
        // statement while no other caller holds it.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "DELETE FROM transaction_data_memo";
                return _query;
            }
        };
        // Placeholder order is memo, update date, bank transaction data id, account id.
        // updateTransactionDataMemoForNoIndexNo binds in exactly this order.
        this.__preparedStmtOfUpdateNoIndexNo = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "UPDATE transaction_data_memo SET memo=?, update_date=? WHERE bank_transaction_data_id=? AND account_id=? AND delete_flag = 0";
                return _query;
            }
        };
        // Placeholder order is memo, update date, account id, transaction index number.
        this.__preparedStmtOfUpdateHaveIndexNo = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "UPDATE transaction_data_memo SET memo=?, update_date=? WHERE account_id=? AND transaction_index_no=? AND delete_flag = 0";
                return _query;
            }
        };
    }

    /**
     * Inserts the whole list in one transaction, so either every row is added or, if any insert
     * throws, none are. Emits the new row ids in list order, and an empty list yields an empty id
     * list. Each new subscription inserts the list again.
     */
    @Override
    public Single<List<Long>> insertAll(final List<TransactionDataMemo> transactionDataMemoList) {
        return Single.fromCallable(new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                __db.beginTransaction();
                try {
                    List<Long> _result = __insertionAdapterOfTransactionDataMemo.insertAndReturnIdsList(transactionDataMemoList);
                    // Reached only after every insert succeeded. If anything above throws,
                    // endTransaction rolls back and the Single errors.
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    /**
     * Same transaction flow as insertAll for a single entity; emits its row id.
     */
    @Override
    public Single<Long> insertOne(final TransactionDataMemo transactionDataMemo) {
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    long _result = __insertionAdapterOfTransactionDataMemo.insertAndReturnId(transactionDataMemo);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    /**
     * Emits the number of rows removed, 0 when the table is already empty. Every subscription runs
     * the delete again.
     */
    @Override
    public Single<Integer> deleteAll() {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Acquired before the transaction and released in finally after it ends. The
                // shared statement is therefore handed back even when execution throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        });
    }

    /**
     * Emits the number of rows changed. The statement is acquired and bound inside call, so each
     * subscription rebinds the same captured arguments.
     */
    @Override
    public Single<Integer> updateTransactionDataMemoForHaveIndexNo(final String memo, final String updateDate,
            final String accountId, final String transactionIndexNo) {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHaveIndexNo.acquire();
                // Indexes follow the shared UPDATE: memo 1, update date 2, account 3, index number
                // 4. A null account or index number binds NULL, and '= NULL' is never true in SQL,
                // so nothing is updated and 0 is emitted.
                int _argIndex = 1;
                if (memo == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, memo);
                }
                _argIndex = 2;
                if (updateDate == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, updateDate);
                }
                _argIndex = 3;
                if (accountId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, accountId);
                }
                _argIndex = 4;
                if (transactionIndexNo == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, transactionIndexNo);
                }
                __db.beginTransaction();
                try {
                    // Yields 0 when the row is missing or soft-deleted; otherwise it counts each
                    // live matching row.
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    // Released only after endTransaction, so the statement is not reused while
                    // this transaction is still open.
                    __preparedStmtOfUpdateHaveIndexNo.release(_stmt);
                }
            }
        });
    }

    /**
     * Mirrors the index-number update but is keyed by bank transaction data id. The statement is
     * acquired and released the same way.
     */
    @Override
    public Single<Integer> updateTransactionDataMemoForNoIndexNo(final String memo, final String updateDate,
            final int bankTransactionDataId, final String accountId) {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNoIndexNo.acquire();
                int _argIndex = 1;
                if (memo == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, memo);
                }
                _argIndex = 2;
                if (updateDate == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, updateDate);
                }
                _argIndex = 3;
                // The int id binds as a long at placeholder 3, following the SQL order rather than
                // the parameter list.
                _stmt.bindLong(_argIndex, bankTransactionDataId);
                _argIndex = 4;
                if (accountId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, accountId);
                }
                __db.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpdateNoIndexNo.release(_stmt);
                }
            }
        });
    }

    /**
     * Emits how many live rows were removed across all listed accounts.
     */
    @Override
    public Single<Integer> deleteTransactionDataMemo(final List<String> accountIds) {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Builds the IN list at run time because its length depends on the input. For
                // ["A","B"] the SQL becomes DELETE From transaction_data_memo where account_id
                // IN(?,?) AND delete_flag =0.
                StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("DELETE From transaction_data_memo where account_id IN(");
                final int _inputSize = accountIds.size();
                StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                _stringBuilder.append(") AND delete_flag =0");
                final String _sql = _stringBuilder.toString();
                // Compiled per subscription instead of shared, since the SQL text changes with the
                // list size.
                final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
                int _argIndex = 1;
                // Binds ids from index 1 in list order. A null id binds NULL, which matches no row
                // by equality.
                for (String _item : accountIds) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindString(_argIndex, _item);
                    }
                    _argIndex++;
                }
                // The delete_flag filter means soft-deleted memos of these accounts remain after
                // the commit.
                __db.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    /**
     * Emits every row, including soft-deleted ones. An empty table gives an empty list, not an
     * error.
     */
    @Override
    public Single<List<TransactionDataMemo>> getAll() {
        final String _sql = "SELECT * FROM transaction_data_memo";
        // Acquired with 0 arguments when the method is called. The same query object serves each
        // subscription until the callable is finalized.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<List<TransactionDataMemo>>() {
            @Override
            public List<TransactionDataMemo> call() throws Exception {
                // The cursor is closed in finally, whether mapping succeeds or throws part-way.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Each column index is resolved once before the loop. getColumnIndexOrThrow
                    // throws if a column is absent, which fails the Single instead of producing
                    // half-filled entities.
                    final int _cursorIndexOfTransactionDataMemoId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_data_memo_id");
                    final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
                    final int _cursorIndexOfTransactionIndexNo = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_index_no");
                    final int _cursorIndexOfBankTransactionDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_transaction_data_id");
                    final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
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
                    final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_flag");
                    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
                    final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
                    // Presized from the cursor's row count.
                    final List<TransactionDataMemo> _result = new ArrayList<TransactionDataMemo>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final TransactionDataMemo _item;
                        _item = new TransactionDataMemo();
                        final int _tmpTransactionDataMemoId;
                        // Each column is read into a local and passed to the matching setter, in
                        // the same order as the index lookups above.
                        _tmpTransactionDataMemoId = _cursor.getInt(_cursorIndexOfTransactionDataMemoId);
                        _item.setTransactionDataMemoId(_tmpTransactionDataMemoId);
                        final String _tmpAccountId;
                        _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                        _item.setAccountId(_tmpAccountId);
                        final String _tmpTransactionIndexNo;
                        _tmpTransactionIndexNo = _cursor.getString(_cursorIndexOfTransactionIndexNo);
                        _item.setTransactionIndexNo(_tmpTransactionIndexNo);
                        final int _tmpBankTransactionDataId;
                        _tmpBankTransactionDataId = _cursor.getInt(_cursorIndexOfBankTransactionDataId);
                        _item.setBankTransactionDataId(_tmpBankTransactionDataId);
                        final String _tmpMemo;
                        _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
                        _item.setMemo(_tmpMemo);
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
                        final int _tmpDeleteFlag;
                        _tmpDeleteFlag = _cursor.getInt(_cursorIndexOfDeleteFlag);
                        _item.setDeleteFlag(_tmpDeleteFlag);
                        final String _tmpCreatedDate;
                        _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                        _item.setCreatedDate(_tmpCreatedDate);
                        final String _tmpUpdateDate;
                        _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
                        _item.setUpdateDate(_tmpUpdateDate);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Runs on both the normal and the exception path, so a failed mapping does not
                    // leave the cursor open.
                    _cursor.close();
                }
            }

            // finalize runs when the callable is garbage collected, not when the Single completes.
            // The bound query therefore stays usable across repeated subscriptions.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Counts live rows for one account and transaction index number.
     */
    @Override
    public Single<Integer> selectTransactionDataMemoAccountForHaveIndexNo(final String accountId,
            final String transactionIndexNo) {
        final String _sql = "SELECT count(*) FROM transaction_data_memo WHERE account_id=? AND transaction_index_no=? AND delete_flag = 0";
        // Bound now, at method call, so every subscription to the returned Single runs with these
        // same arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (accountId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accountId);
        }
        _argIndex = 2;
        if (transactionIndexNo == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, transactionIndexNo);
        }
        return RxRoom.createSingle(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    // count(*) without GROUP BY returns one non-NULL row, so nothing matching
                    // yields 0 here rather than the exception below. For example, an account whose
                    // only memo has delete_flag 1 emits 0.
                    if(_cursor.moveToFirst()) {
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
                    if(_result == null) {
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

    /**
     * Counts live rows by bank transaction data id and account, using the same cursor handling as
     * the index-number count.
     */
    @Override
    public Single<Integer> selectTransactionDataMemoAccountForNoIndexNo(final String accountId,
            final int bankTransactionDataId) {
        final String _sql = "SELECT count(*) FROM transaction_data_memo WHERE bank_transaction_data_id=? AND account_id=? AND delete_flag = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // The id takes placeholder 1 because the SQL names bank_transaction_data_id first,
        // although the parameter list has it second.
        _statement.bindLong(_argIndex, bankTransactionDataId);
        _argIndex = 2;
        if (accountId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accountId);
        }
        return RxRoom.createSingle(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    if(_cursor.moveToFirst()) {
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
                    if(_result == null) {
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

    /**
     * Emits the memo of the first live row for the account and index number. If several rows
     * match, only the first one the cursor returns is used.
     */
    @Override
    public Single<String> selectMemoTextForHaveIndexNo(final String accountId,
            final String transactionIndexNo) {
        final String _sql = "SELECT memo FROM transaction_data_memo WHERE account_id = ? AND transaction_index_no = ? AND delete_flag = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (accountId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accountId);
        }
        _argIndex = 2;
        if (transactionIndexNo == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, transactionIndexNo);
        }
        return RxRoom.createSingle(new Callable<String>() {
            @Override
            public String call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final String _result;
                    if(_cursor.moveToFirst()) {
                        // getString gives null for a NULL column, so a stored NULL memo and a
                        // missing row both reach the exception below.
                        _result = _cursor.getString(0);
                    } else {
                        _result = null;
                    }
                    // A Single cannot emit null, so callers must treat a missing memo as this
                    // error signal rather than as an empty value.
                    if(_result == null) {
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

    /**
     * Reads the memo by bank transaction data id and account. It errors in the same two cases: no
     * live row, or a NULL memo.
     */
    @Override
    public Single<String> selectMemoTextForNoIndexNo(final String accountId,
            final int bankTransactionDataId) {
        final String _sql = "SELECT memo FROM transaction_data_memo WHERE bank_transaction_data_id = ? AND account_id = ? AND delete_flag = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Placeholder 1 takes the bank id and 2 the account, the reverse of the parameter order.
        _statement.bindLong(_argIndex, bankTransactionDataId);
        _argIndex = 2;
        if (accountId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accountId);
        }
        return RxRoom.createSingle(new Callable<String>() {
            @Override
            public String call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final String _result;
                    if(_cursor.moveToFirst()) {
                        _result = _cursor.getString(0);
                    } else {
                        _result = null;
                    }
                    if(_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases the pooled query only when the callable is collected, as in the other read
            // methods.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
