/*
 * Declares the Room access to direct_card_error_info: a lookup of error codes by status, API and
 * error id, and a raw-query insert whose SQL the caller builds.
 */
package jp.co.solsanex.banking.data.storage.database.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface DirectCardErrorInfoDao {

    @Query("SELECT error_code From direct_card_error_info "
            + "WHERE status_from = :statusFrom "
            + "AND api_id = :apiId "
            + "AND error_id = :errorId "
            + "AND delete_flag = 0 "
            + "ORDER BY api_id DESC ")
    Single<List<String>> selectErrorCode(String statusFrom, String apiId, String errorId);

    @RawQuery
    Single<List<Long>> insertDirectCardErrorInfos(SupportSQLiteQuery query);
}
