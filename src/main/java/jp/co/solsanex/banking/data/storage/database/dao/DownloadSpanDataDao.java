package jp.co.solsanex.banking.data.storage.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

import jp.co.solsanex.banking.data.entity.database.DownloadSpanData;

/**
 * Download Span Data DAO
 */
@Dao
public interface DownloadSpanDataDao {

    /**
     * Download Span Dataを全取得するSQL. <br>
     * 
     * @return 全てのDownload Span Dataリスト
     */
    @Query("SELECT * FROM download_span_data")
    Single<List<DownloadSpanData>> getAll();
   
    /**
     * Download Span Dataをたくさん保存するSQL. <br>
     * 
     * @param DownloadSpanDataList ダウンロードスパンデータ
     * @return 新しく挿入された行のIDリスト
     */
    @Insert
    Single<List<Long>> insertAll(List<DownloadSpanData> DownloadSpanDataList);

    /**
     * Download Span Dataを削除するSQL. <br>
     * 物理削除
     */
    @Query("DELETE FROM download_span_data")
    void deleteAll();
    
    /**
     * 削除フラグ、シーケンス番号より、Download Span Dataを削除するSQL.
     * 
     * @param SequenceNumberList シーケンス番号リスト
     * @return 削除件数
     */
    @Query("DELETE FROM download_span_data where sequence_number IN (:SequenceNumberList)" + " And delete_flag=0")
    Single<Integer> deleteDownloadSpanData(final List<Integer> SequenceNumberList);

}
