package jp.co.solsanex.banking.domain.usecase;

import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

/**
 * 機種変更（バックアップデータアップロード）UseCase
 */
public interface MHBackupUseCase {

    /**
     * 暗号化パスワード取得
     *
     * @param dataCallBack  コールバック
     * @param errorCallBack エラーコールバック
     */
    void getPassword(DataCallBack<String> dataCallBack, ErrorCallBack errorCallBack);

    /**
     * バックアップデータアップロード（データ生成・暗号化・アップロード）
     *
     * @param password     パスワード
     * @param dataCallBack  コールバック
     * @param errorCallBack エラーコールバック
     */
    void backupUpload(String password,DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack);

    /**
     * バックアップデータダウンロード（ダウンロード・復号化・データ上書き）
     */
    void backupDownload( DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack);

    /**
     * データ復旧
     *
     * @param token         データ復旧トークン
     * @param password      暗号化パスワード
     * @param dataCallBack  コールバック
     * @param errorCallBack エラーコールバック
     */
    void dataRecovery(String token, String password, DataCallBack<Integer> dataCallBack, ErrorCallBack errorCallBack);

}
