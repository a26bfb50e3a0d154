/*
 * Async result listener used during migration. When a result arrives, it logs the result and
 * cancels one transfer alarm for each PatternDbInfo in pendingList. It then cancels the detail
 * alarm, handing over the stored callback. Both steps use the migration's context.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import jp.co.solsanex.banking.shared.dataMigration.dataprocess.IAsynResultListener;
import jp.co.solsanex.banking.shared.dataMigration.dbInfos.PatternDbInfo;
import jp.co.solsanex.banking.shared.dataMigration.migrationDetail.StartMigration;
import jp.co.solsanex.banking.shared.dataMigration.receiver.AlarmUtil;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.helper.LogHelper;

public class MigrationCancelListener implements IAsynResultListener {
    public final List pendingList;

    public final DataCallBack callback;

    public final StartMigration migration;


    public MigrationCancelListener(StartMigration migration, List pendingList, DataCallBack callback) {
        this.migration = migration;
        this.pendingList = pendingList;
        this.callback = callback;
    }

    @Override
    public void getResult(Object result) {
        LogHelper.e("旧アプリで登録済のバッジは全部消す -- ", String.valueOf(result));
        Iterator iterator = pendingList.iterator();
        while (iterator.hasNext()) {
            // Every element must be a PatternDbInfo; any other type throws ClassCastException.
            PatternDbInfo info = (PatternDbInfo) iterator.next();
            AlarmUtil.cancleTransferAlarm(this.migration.context, info);
        }
        // This runs after the loop, so the detail alarm is cancelled even when pendingList is
        // empty.
        AlarmUtil.cancleDetailAlarm(this.migration.context, this.callback);
        LogHelper.e("旧アプリで登録していたLocalNotificaiton通知の予約も全部消す -- ", "完成");
    }
}
