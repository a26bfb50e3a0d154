/*
 * Handles a successful data-migration response by turning its transaction list into
 * BankTransactionData rows, then writing the migrated data in a fixed chain: transactions,
 * reminders, app status row 1, then cashcard accounts through StartMigration. Each store call runs
 * the next step from its success callback and receives the same errorCallBack, so a failure ends
 * the chain at that step. The migration object supplies the data stores, while key and both
 * callbacks are only handed on to insertCashcardAccounts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import jp.co.solsanex.banking.data.datastore.MHHomeDataStore;
import jp.co.solsanex.banking.data.entity.database.BankTransactionData;
import jp.co.solsanex.banking.shared.dataMigration.migrationDetail.StartMigration;
import jp.co.solsanex.banking.shared.dataMigration.migrationDetail.StartMigrationResult;
import jp.co.solsanex.banking.shared.dataMigration.migrationInfos.BankTranInfo;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;

/**
 * データ引継ぎAPIの成功時の処理を担います。
 */
public class MigrationSuccessCallBack implements DataCallBack {
    public final StartMigration migration;
    public final String key;

    public final DataCallBack successCallBack;
    public final ErrorCallBack errorCallBack;

    public MigrationSuccessCallBack(StartMigration migration, String key, DataCallBack successCallBack, ErrorCallBack errorCallBack){
        this.migration = migration;
        this.key = key;
        this.successCallBack = successCallBack;
        this.errorCallBack = errorCallBack;
    }

    @Override
    public void success(Object result) {
        // The cast throws ClassCastException if the result is not a StartMigrationResult.
        StartMigrationResult migrationResult = (StartMigrationResult) result;

        // 取引明細を変換する。
        ArrayList<BankTransactionData> bankTransactionData = new ArrayList<>();
        for (BankTranInfo info : migrationResult.getBankTranInfoList()) {
            BankTransactionData item = new BankTransactionData();
            item.setBranch(info.getBranch());
            item.setAcctType(info.getAcctType());
            String acctNo = info.getAcctNo();
            // 口座番号を10桁になるまで0埋めする
            if (acctNo != null) {
                // Left-pads the number with 0 up to ten characters, so 12345 becomes 0000012345. A
                // longer number is kept as it is, and a null one is stored as null.
                while (acctNo.length() < 10) {
                    acctNo = "0" + acctNo;
                }
            }
            item.setAcctNo(acctNo);
            String dtposted = info.getDtposted();
            // dtposted is read as yyyyMMdd: characters 0–3, 4–5 and 6–7 are joined with hyphens
            // and parsed as yyyy-MM-dd. It needs at least eight characters or substring throws; a
            // null date leaves the field unset.
            if (dtposted != null) {
                item.setTransactionDate(DateHelper.getDate(dtposted.substring(0, 4) + "-" + dtposted.substring(4, 6)
                        + "-" + dtposted.substring(6, 8), "yyyy-MM-dd"));
            }
            // Only 1 maps to type 1; any other value, null included, maps to 2.
            if ("1".equals(info.getInOrOut())) {
                item.setTransactionType("1");
            } else {
                item.setTransactionType("2");
            }
            item.setTransactionAmount(info.getTrnAmt());
            item.setTransactionAmountValue(info.getTrnAmtValue());
            item.setTransactionInformation(info.getTekiyou());
            item.setMemo(info.getRecord());
            // The two timestamps come from separate calls that format the current time.
            item.setUpdateDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
            item.setCreatedDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
            LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.49_ログend");
            bankTransactionData.add(item);
        }

        MHHomeDataStore dataStore = migration.homeDataStore;
        dataStore.insertBankTransactionData(bankTransactionData, b -> {
            // リマインドを保存する。
            List reminders = StartMigration.makeReminders(migration, migrationResult);
            migration.reminderDataStore.insertReminder(reminders, im -> {
                LogHelper.e("StartMigration", "-----------insertReminder success");

                // Row id 1 decides the branch. If the row exists, it is updated with the migrated
                // PIN, lock flag, fail count, UUID and biometric flag; otherwise new app status
                // rows are built and inserted.
                migration.databaseManager.selectAppStatusesById(1, selectResults -> {
                    if (selectResults != null && selectResults.size() > 0) {
                        // アプリ状態が既にある場合は更新する
                        String appPwdPin = migrationResult.getSonotaInfo().getAPPPWD();
                        String sixPinLockFlag = migrationResult.getSonotaInfo().getAPPPWD_LOCK();
                        String appPwdFailCount = migrationResult.getSonotaInfo().getAPPPWD_FAILCOUNT();
                        String uuid = migrationResult.getAppUuid();
                        boolean bootLockBiometric = migrationResult.getStrFlgTouchIdAvailable();
                        // The biometric boolean is stored as 1 or 0.
                        int bootLockBiometricFlag = bootLockBiometric ? 1 : 0;
                        String updateDate = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");
                        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.49_ログend");
                        // The PIN is masked in this log; the other values are logged unchanged.
                        LogHelper.e("updateAppStatus", "-----appPwdPin = ****" + ",sixPinLockFlag = " + sixPinLockFlag + ",appPwdFailCount = " + appPwdFailCount + ",uuid = " + uuid + ",bootLockBiometricFlag=" + bootLockBiometricFlag + ",updateDate=" + updateDate);
                        migration.databaseManager.updateAppStatusMigrationData(
                                appPwdPin,
                                sixPinLockFlag,
                                appPwdFailCount,
                                uuid,
                                bootLockBiometricFlag,
                                updateDate,
                                1,
                                updateResults -> {
                                    LogHelper.d("StartMigration", "-----------updateAppStatus success");
                                    // Both branches end by handing key and the outer callbacks to
                                    // insertCashcardAccounts, so success is reported from that
                                    // later step.
                                    StartMigration.insertCashcardAccounts(migration, migrationResult, key, successCallBack, errorCallBack);

                                },
                                errorCallBack);
                    } else {
                        List appStatus = StartMigration.makeAppStatuses(migration, migrationResult);
                        migration.databaseManager.insertAppStatuses(appStatus, i -> {
                            LogHelper.d("StartMigration", "-----------insertAppStatuses success");
                            StartMigration.insertCashcardAccounts(migration, migrationResult, key, successCallBack, errorCallBack);

                        }, errorCallBack);
                    }
                }, errorCallBack);
            }, errorCallBack);
        }, errorCallBack);
    }
}
