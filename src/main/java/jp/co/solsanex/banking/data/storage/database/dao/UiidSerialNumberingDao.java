package jp.co.solsanex.banking.data.storage.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

import jp.co.solsanex.banking.data.entity.database.UiidSerialNumbering;

/**
 * UIIDシリアル番号テーブルのDAO
 */
@Dao
public interface UiidSerialNumberingDao {
    /**
     * UIIDシリアル番号を挿入
     * @params uiidSerialNumbering
     * @return 挿入したレコードの番号を格納したリスト(長さ：uiidSerialNumbering.size)
     */
    @Insert
    Single<List<Long>> insertAll(List<UiidSerialNumbering> uiidSerialNumbering);

    /**
     * UIIDシリアル番号を登録
     * @params uiidSerialNumbering
     * @return 登録したレコードの番号
     */
    @Insert
    Single<Long> insertUiidSerialNumbering(UiidSerialNumbering uiidSerialNumbering);

    /**
     * 指定したUIIDに対応するUIIDシリアル番号を選択
     * @param uiid UIID
     * @return UIIDシリアル番号(該当なしの場合は空)
     */
    @Query("SELECT uiid_serial_numbering.uiid_serial_number From uiid_serial_numbering WHERE uiid_serial_numbering.uiid = :uiid")
    Maybe<String> selectUiidSerialNumberByUiid(String uiid);

    /**
     * UIIDシリアル番号を全取得
     * @return UIIDシリアル番号
     */
    @Query("SELECT * FROM uiid_serial_numbering")
    Single<List<UiidSerialNumbering>> getUiidSerialNumberings();


    /**
     * UIIDシリアル番号を全取得
     * @return UIIDシリアル番号
     */
    @Query("SELECT * FROM uiid_serial_numbering")
    Single<List<UiidSerialNumbering>> getAll();

    /**
     * UIIDシリアル番号を全削除
     */
    @Query("DELETE FROM uiid_serial_numbering")
    Single<Integer> deleteAll();

    /**
     * 指定したUIIDに対応するUIIDシリアル番号を更新
     * @param uiidSerialNumber UIIDシリアル番号
     * @param updateDate 更新日
     * @param uiid UIID
     * @return UIIDシリアル番号更新件数
     */
    @Query("UPDATE uiid_serial_numbering "
            + "SET uiid_serial_number = :uiidSerialNumber "
            + ", update_date = :updateDate "
            + "WHERE uiid_serial_numbering.uiid = :uiid")
    Single<Integer> updateUiidSerialNumberingByUiid(String uiidSerialNumber, String updateDate, String uiid);
}
