/*
 * Fills SonotaInfo for data migration in two asynchronous steps. The first result supplies the app
 * password, and the lock status is read synchronously from the data manager. A second listener
 * then fetches the password error count. Only when that second result arrives is SonotaInfo
 * attached to the migration result and passed to callback.success.
 */
package unnamed;

import jp.co.solsanex.banking.shared.dataMigration.dataprocess.IAsynResultListener;
import jp.co.solsanex.banking.shared.dataMigration.dataprocess.ISonotaDataManager;
import jp.co.solsanex.banking.shared.dataMigration.migrationDetail.StartMigrationResult;
import jp.co.solsanex.banking.shared.dataMigration.migrationInfos.SonotaInfo;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.helper.LogHelper;

/**
 * その他情報のIAsynResultListener実装クラス
 *
 */
public class SonotaMigrationListener implements IAsynResultListener {

    public final SonotaInfo sonotaInfo;

    public final ISonotaDataManager dataManager;

    public final StartMigrationResult migrationResult;

    public final DataCallBack callback;

    public SonotaMigrationListener(final SonotaMigrationStep step, final SonotaInfo sonotaInfo,
        final ISonotaDataManager sonotaDataManager, final StartMigrationResult migrationResult,
        final DataCallBack callback) {
        this.sonotaInfo = sonotaInfo;
        this.dataManager = sonotaDataManager;
        this.migrationResult = migrationResult;
        this.callback = callback;
    }

    /**
     * @see jp.co.solsanex.banking.shared.dataMigration.dataprocess.IAsynResultListener#getResult(java.lang.Object)
     */
    @Override
    public void getResult(final Object result) {
        // Both results are cast to String, so each listener must deliver a String or null; any
        // other type throws ClassCastException.
        this.sonotaInfo.setAPPPWD((String) result);
        this.sonotaInfo.setAPPPWD_LOCK(this.dataManager.getSWtokenLockStatus());
        // The outer method returns right after this request. The caller hears nothing until
        // getAppPasswordErrorTimes invokes the inner listener, and if it never does, callback is
        // never called.
        this.dataManager.getAppPasswordErrorTimes(new IAsynResultListener() {

            @Override
            public void getResult(final Object result) {

                SonotaMigrationListener.this.sonotaInfo.setAPPPWD_FAILCOUNT((String) result);
                LogHelper.e("データ移行処理", "sonotaInfo ------> "+SonotaMigrationListener.this.sonotaInfo.toString());

                SonotaMigrationListener.this.migrationResult.setSonotaInfo(
                    SonotaMigrationListener.this.sonotaInfo);
                SonotaMigrationListener.this.callback
                    .success(SonotaMigrationListener.this.migrationResult);
            }
        });

    }

}
