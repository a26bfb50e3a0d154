/*
 * Collects the existing app's contracts, reminder patterns, transactions, password state and
 * SharedPreferences values into one StartMigrationResult, then passes it to
 * MigrationSuccessCallBack. The static helpers turn that result into rows for the new database.
 * Cash-card accounts, their credentials and customers are saved one at a time, each save started
 * from the previous save's callback. Once the callback reports the save, the old push notices are
 * updated and MigrationCancelListener is given the patterns. When it answers, the old data is
 * deleted and dataCallBack gets true. Contract and pattern lists are read once and reused for
 * building, cancelling and deleting.
 */
package jp.co.solsanex.banking.shared.dataMigration.migrationDetail;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import jp.co.solsanex.banking.data.datastore.MHHomeDataStore;
import jp.co.solsanex.banking.data.datastore.MHReminderDataStore;
import jp.co.solsanex.banking.data.entity.database.AppStatuses;
import jp.co.solsanex.banking.data.entity.database.CashcardAccount;
import jp.co.solsanex.banking.data.entity.database.Credentials;
import jp.co.solsanex.banking.data.entity.database.Customers;
import jp.co.solsanex.banking.data.entity.database.Reminders;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.data.storage.database.AppDatabase;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.shared.dataMigration.data.BankTranDataManagerSQLiteImpl;
import jp.co.solsanex.banking.shared.dataMigration.data.KeiyakuDataManagerSQLiteImpl;
import jp.co.solsanex.banking.shared.dataMigration.data.PatternDataManagerSQLiteImpl;
import jp.co.solsanex.banking.shared.dataMigration.data.PushNoticeDataManagerSQLiteImpl;
import jp.co.solsanex.banking.shared.dataMigration.data.SonotaDataManagerSQLiteImpl;
import jp.co.solsanex.banking.shared.dataMigration.data.sqlite.appsave.BankTranSQLiteManager;
import jp.co.solsanex.banking.shared.dataMigration.data.sqlite.appsave.KeiyakuSQLiteManager;
import jp.co.solsanex.banking.shared.dataMigration.data.sqlite.appsave.PatternSQLiteManager;
import jp.co.solsanex.banking.shared.dataMigration.data.sqlite.appsave.SonotaSQLiteManager;
import jp.co.solsanex.banking.shared.dataMigration.dbInfos.AccountFromInfo;
import jp.co.solsanex.banking.shared.dataMigration.dbInfos.AccountToInfo;
import jp.co.solsanex.banking.shared.dataMigration.dbInfos.BankTranDbInfo;
import jp.co.solsanex.banking.shared.dataMigration.dbInfos.KeiyakuDbInfo;
import jp.co.solsanex.banking.shared.dataMigration.dbInfos.PatternDbInfo;
import jp.co.solsanex.banking.shared.dataMigration.migrationInfos.BankTranInfo;
import jp.co.solsanex.banking.shared.dataMigration.migrationInfos.KeiyakuInfo;
import jp.co.solsanex.banking.shared.dataMigration.migrationInfos.PatternInfo;
import jp.co.solsanex.banking.shared.dataMigration.migrationInfos.SonotaInfo;
import jp.co.solsanex.banking.shared.dataMigration.sharedPreference.OauthParams;
import jp.co.solsanex.banking.shared.dataMigration.sharedPreference.SharedPreferenceObtain;
import jp.co.solsanex.banking.shared.dataMigration.utils.PatternJsonManager;
import jp.co.solsanex.banking.shared.dataMigration.utils.Uuid;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.EncryptionHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.utilties.AndroidSchedulers;
import jp.co.solsanex.banking.shared.worker.LaunchWorker;
import io.reactivex.schedulers.Schedulers;
import unnamed.CashcardAccountSyncUseCase;
import unnamed.MigrationCancelListener;
import unnamed.MigrationSuccessCallBack;

/**
 * 現行アプリのデータ（data.db と SharedPreferences）を読み出して次期アプリのDBへ移行する。
 *
 * 取引明細・リマインド・アプリ状態・簡単残照（キャッシュカード口座と認証情報）・契約（顧客と認証情報）を保存し、
 * 簡単残照の口座情報を移行したトークンで取り直した後、
 * 現行アプリのバッジとアラーム予約を消し、移行済みの現行データを削除してから結果を返す。
 */
public class StartMigration {

    public final Context context;
    /**
     * Used by the static insert helpers through migration.databaseManager, so every save in one
     * run goes through this single manager.
     */
    public final DatabaseManager databaseManager;
    public final MHHomeDataStore homeDataStore;
    public final MHReminderDataStore reminderDataStore;

    public StartMigration(Context context) {
        this.context = context;
        this.databaseManager = new DatabaseManager(context);
        this.homeDataStore = new MHHomeDataStore(context);
        this.reminderDataStore = new MHReminderDataStore(context);
    }

    /**
     * データ移行を開始する
     *
     * @param key          呼び出し元の移行種別
     * @param dataCallBack 全件の移行と現行データの削除が終わるとtrue
     * @param errorCallBack 次期DBへの保存に失敗した場合
     */
    public void startMigration(String key, DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack) {
        LogHelper.d("StartMigration", "-----------startMigration " + key);
        // Both lists are read here rather than inside makeResult because they are needed again
        // later: the patterns for MigrationCancelListener and the contracts for deleteOldAppData.
        final List<KeiyakuDbInfo> keiyakuDbInfos = new KeiyakuSQLiteManager(context).getAllKeiyakus();
        final List<PatternDbInfo> patternDbInfos = new PatternSQLiteManager(context).getPatterns();
        // makeResult runs synchronously on the calling thread, reading every old SQLite table and
        // the SharedPreferences before any save starts.
        final StartMigrationResult result = makeResult(keiyakuDbInfos, patternDbInfos);
        // The callback is built and fed result straight away. Everything nested in the lambda runs
        // only when MigrationSuccessCallBack invokes it with the save outcome, and errorCallBack
        // is handed to it for failures.
        new MigrationSuccessCallBack(this, key, saved -> {
            // 旧アプリのバッジを既読にし、その結果を受けてアラーム予約を取り消す
            PushNoticeDataManagerSQLiteImpl.getInstance(context).updatePushNotice(
                    new MigrationCancelListener(this, patternDbInfos != null ? patternDbInfos : new ArrayList(), cancelled -> {
                        // Deletion runs only after the listener answers and before dataCallBack,
                        // so a true result means the delete calls have been issued. The SQLite
                        // deletions send their outcome only to the log.
                        deleteOldAppData(keiyakuDbInfos);
                        dataCallBack.success(true);
                    }));
        }, errorCallBack).success(result);
    }

    /**
     * 現行アプリのDBとSharedPreferencesから移行対象を集める
     */
    public final StartMigrationResult makeResult(List<KeiyakuDbInfo> keiyakuDbInfos, List<PatternDbInfo> patternDbInfos) {
        StartMigrationResult result = new StartMigrationResult();

        // 契約（LaunchWorker.needsDataMigrationと同じくクライアント側ハッシュをさらにSHA-256にかける）
        List<KeiyakuInfo> keiyakuInfos = new ArrayList<>();
        // A null list from a SQLite manager gives an empty list instead of a failure; the same
        // holds for patterns and transactions below.
        if (keiyakuDbInfos != null) {
            for (KeiyakuDbInfo dbInfo : keiyakuDbInfos) {
                KeiyakuInfo info = new KeiyakuInfo();
                info.setKeiyakuNoEncry(dbInfo.getmKeiyakuHashServer());
                // The resulting keiyakuNoHash is both the key insertCustomers uses to find the
                // contract's OauthParams in bankingAPICredential and the hashed customer number
                // stored on the new rows.
                info.setKeiyakuNoHash(EncryptionHelper.getSHA(dbInfo.getmKeiyakuHashClient()));
                info.setKeiyakuNoFour(dbInfo.getmKeiyakuNoFour());
                info.setmAppToken(dbInfo.getmAppToken());
                keiyakuInfos.add(info);
            }
        }
        result.setKeiyakuInfoList(keiyakuInfos);
        // Called after the loop because the lookup is driven by the full keiyakuInfos list built
        // above.
        result.setBankingAPICredential(SharedPreferenceObtain.getOauthParamsByCryptKeiyakuNumber(context, keiyakuInfos));

        // パターン（リマインド）
        List<PatternInfo> patternInfos = new ArrayList<>();
        if (patternDbInfos != null) {
            for (PatternDbInfo dbInfo : patternDbInfos) {
                PatternInfo info = new PatternInfo();
                info.setmKeikuNo(dbInfo.getKeikuNo());
                info.setApiStr(dbInfo.getPattern());
                info.setImageNamKey(dbInfo.getSelectedPatternIcon());
                // The branch and customer JSON are parsed only when present. A pattern without
                // them keeps the from and to fields unset, and they stay unset in the reminders
                // made from it.
                if (dbInfo.getAcctBranch() != null) {
                    AccountFromInfo from = PatternJsonManager.getAcctBranchJson(dbInfo.getAcctBranch());
                    info.setBranchFromKey(from.getmStrBranchFrom());
                    info.setAccountTypeFromKey(from.getmStrAccountTypeFrom());
                    info.setAccountNoFromKey(from.getmStrAccountNoFrom());
                    info.setmStrNameFrom(from.getmStrNameFrom());
                }
                if (dbInfo.getAcctCustomer() != null) {
                    AccountToInfo to = PatternJsonManager.getAcctCustomerJson(dbInfo.getAcctCustomer());
                    info.setBranchToKey(to.getmStrBranchTo());
                    info.setAccountTypeToKey(to.getmStrAccountTypeTo());
                    info.setAccountNoToKey(to.getmStrAccountNoTo());
                    info.setBanknameTo(to.getmStrBankNameTo());
                    info.setAccountNameToKey(to.getmStrAccountNameTo());
                    info.setNickNameTokey(to.getmStrNickNameTo());
                }
                // Amount and notice day are copied as read, without any conversion.
                info.setNumMonKey(dbInfo.getAmt());
                info.setDateNumKey(dbInfo.getNoticeDay());
                patternInfos.add(info);
            }
        }
        result.setPatternInfoList(patternInfos);

        // 取引明細
        List<BankTranInfo> bankTranInfos = new ArrayList<>();
        List<BankTranDbInfo> bankTranDbInfos = new BankTranSQLiteManager(context).getBankTrans();
        if (bankTranDbInfos != null) {
            for (BankTranDbInfo dbInfo : bankTranDbInfos) {
                BankTranInfo info = new BankTranInfo();
                info.setBranch(dbInfo.getBranch());
                info.setAcctType(dbInfo.getAccountType());
                info.setAcctNo(dbInfo.getAccountNo());
                info.setDtposted(dbInfo.getDtposted());
                info.setInOrOut(dbInfo.getInOut());
                info.setTrnAmt(dbInfo.getTrnAmt());
                // The text amount is kept as it is, and toAmountValue adds a numeric copy, which
                // is null when the text holds no usable number.
                info.setTrnAmtValue(toAmountValue(dbInfo.getTrnAmt()));
                info.setTekiyou(dbInfo.getTekiyou());
                info.setRecord(dbInfo.getMemori());
                bankTranInfos.add(info);
            }
        }
        result.setBankTranInfoList(bankTranInfos);

        // その他（アプリパスワード・失敗回数・ロック状態）
        SonotaSQLiteManager sonotaSQLiteManager = new SonotaSQLiteManager(context);
        SonotaInfo sonotaInfo = new SonotaInfo();
        sonotaInfo.setAPPPWD(sonotaSQLiteManager.getAppPassword());
        sonotaInfo.setAPPPWD_FAILCOUNT(sonotaSQLiteManager.getAppErrorCount());
        sonotaInfo.setAPPPWD_LOCK(SonotaDataManagerSQLiteImpl.getInstance(context).getSWtokenLockStatus());
        result.setSonotaInfo(sonotaInfo);

        // This UUID is what makeAppStatuses later copies into the single app status row.
        result.setAppUuid(Uuid.id(context));

        // 生体認証・プッシュ設定・鍵・簡単残照・FCMトークン
        SharedPreferenceObtain.getSharedPreferenceInfo(context, result);
        return result;
    }

    /**
     * 金額文字列（"1,234" や "-500"）を数値にする。数字がなければnull
     */
    public static Long toAmountValue(String amount) {
        if (amount == null) {
            return null;
        }
        // Keeps only digits and minus signs; for example "1,234" becomes "1234" and "-500" stays
        // "-500".
        String digits = amount.replaceAll("[^0-9-]", "");
        // Text with no digits, or only a minus sign, means there is no number, so null is returned
        // rather than an exception thrown.
        if (digits.isEmpty() || "-".equals(digits)) {
            return null;
        }
        // Long.valueOf still rejects misplaced signs such as "12-3" or "--5", and values beyond
        // the Long range. Each of these ends as null through the catch.
        try {
            return Long.valueOf(digits);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * パターンからリマインドを作る
     */
    public static List makeReminders(StartMigration migration, StartMigrationResult result) {
        List<Reminders> reminders = new ArrayList<>();
        // One timestamp is taken for the whole batch, so every reminder gets the same created and
        // updated dates.
        String now = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");
        if (result.getPatternInfoList() != null) {
            for (PatternInfo info : result.getPatternInfoList()) {
                Reminders reminder = new Reminders();
                // A null or empty contract number leaves the reminder's hashed customer number
                // unset instead of hashing it.
                if (info.getmKeikuNo() != null && !"".equals(info.getmKeikuNo())) {
                    reminder.setHashedCustomerNumber(EncryptionHelper.getSHA(info.getmKeikuNo()));
                }
                reminder.setReminderName(info.getApiStr());
                reminder.setReminderIcon(info.getImageNamKey());
                reminder.setBranchFromKey(info.getBranchFromKey());
                reminder.setAccountNoFromKey(info.getAccountNoFromKey());
                reminder.setBankNameFromKey(info.getBanknamefromKey());
                reminder.setAccountTypeFromKey(info.getAccountTypeFromKey());
                reminder.setNickNameToKey(info.getNickNameTokey());
                reminder.setAccountTypeToKey(info.getAccountTypeToKey());
                reminder.setAccountNoToKey(info.getAccountNoToKey());
                reminder.setAccountNameToKey(info.getAccountNameToKey());
                reminder.setBankNameTo(info.getBanknameTo());
                reminder.setBranchToKey(info.getBranchToKey());
                reminder.setTransactionAmount(info.getNumMonKey());
                reminder.setNotificationDate(info.getDateNumKey());
                reminder.setReminderNameTo(info.getmStrNameFrom());
                // Each migrated reminder starts with delete flag 0, the same value used for the
                // other migrated rows.
                reminder.setDeleteFlag(0);
                reminder.setCreatedDate(now);
                reminder.setUpdateDate(now);
                reminders.add(reminder);
            }
        }
        return reminders;
    }

    /**
     * その他情報からアプリ状態（id 1）を作る
     */
    public static List makeAppStatuses(StartMigration migration, StartMigrationResult result) {
        List<AppStatuses> appStatuses = new ArrayList<>();
        String now = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");
        AppStatuses appStatus = new AppStatuses();
        // The list always holds exactly one row, with id 1, whatever the old data contains.
        appStatus.setId(1);
        SonotaInfo sonotaInfo = result.getSonotaInfo();
        // Without SonotaInfo the PIN, lock flag and fail count stay unset, while the UUID,
        // biometric flag, delete flag and dates are still filled.
        if (sonotaInfo != null) {
            appStatus.setAppPwdPin(sonotaInfo.getAPPPWD());
            appStatus.setSixPinLockFlag(sonotaInfo.getAPPPWD_LOCK());
            appStatus.setApppwdFailCount(sonotaInfo.getAPPPWD_FAILCOUNT());
        }
        appStatus.setUuid(result.getAppUuid());
        // Boolean.TRUE.equals treats null as false, so only an explicit true gives 1 and a missing
        // flag gives 0.
        appStatus.setBootLockBiometricFlag(Boolean.TRUE.equals(result.getStrFlgTouchIdAvailable()) ? 1 : 0);
        appStatus.setDeleteFlag(0);
        appStatus.setCreatedDate(now);
        appStatus.setUpdateDate(now);
        appStatuses.add(appStatus);
        return appStatuses;
    }

    /**
     * 簡単残照（simpleAccount_01..05）をキャッシュカード口座と認証情報として、契約を顧客と認証情報として保存し、
     * 簡単残照の口座情報（cashcard_account_info）を移行したトークンでDK02010100から取得してからsuccessCallBackを呼ぶ
     */
    public static void insertCashcardAccounts(StartMigration migration, StartMigrationResult result, String key,
                                              DataCallBack successCallBack, ErrorCallBack errorCallBack) {
        List<String> accountIds = new ArrayList<>();
        Map<String, OauthParams> loginKeysAndValues = result.getLoginKeysAndValues();
        // A null login map leaves the id list empty. insertCashcardAccount then succeeds at once
        // without touching the map, and the customers are still saved.
        if (loginKeysAndValues != null) {
            accountIds.addAll(loginKeysAndValues.keySet());
            // Sorting makes the save order fixed, and each id's position in it becomes its sort
            // key. For example, ids "b" and "a" are saved as "a" with key 0, then "b" with key 1.
            java.util.Collections.sort(accountIds);
        }
        // Filled by insertCashcardAccount as each credential is built, then handed to
        // CashcardAccountSyncUseCase. It is complete when the sync starts, because the sync runs
        // from the callback that fires after the last customer is saved.
        List<Credentials> cardCredentials = new ArrayList<>();
        // The stages run in this order: all cash-card accounts, then all customers, then the
        // account sync. Each stage is started from the previous stage's success callback, and the
        // value it passes is ignored.
        DataCallBack customersSaved = saved -> new CashcardAccountSyncUseCase(migration.context, cardCredentials,
                successCallBack, errorCallBack).syncCashcardAccounts(key);
        insertCashcardAccount(migration, loginKeysAndValues, accountIds, 0, cardCredentials,
                saved -> insertCustomers(migration, result, 0, customersSaved, errorCallBack), errorCallBack);
    }

    public static void insertCashcardAccount(StartMigration migration, Map<String, OauthParams> loginKeysAndValues,
                                             List<String> accountIds, int index, List<Credentials> cardCredentials,
                                             DataCallBack successCallBack, ErrorCallBack errorCallBack) {
        // Recursion ends once index passes the last id. Each step advances only from a database
        // callback, so the accounts are saved one at a time in list order.
        if (index >= accountIds.size()) {
            LogHelper.d("StartMigration", "-----------insertCashcardAccounts success");
            successCallBack.success(true);
            return;
        }
        String accountId = accountIds.get(index);
        OauthParams oauthParams = loginKeysAndValues.get(accountId);
        String now = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");
        CashcardAccount account = new CashcardAccount();
        account.setCashcardAccountId(accountId);
        // The sort key is the account's position in the sorted id list.
        account.setSortKey(index);
        account.setTimeStamp(new Date());
        account.setDeleteFlag(0);
        account.setCreatedDate(now);
        account.setUpdateDate(now);
        // A failed account or credentials insert goes to errorCallBack, and the chain stops there.
        // The ids after it are not saved, and the customers and sync never start.
        migration.databaseManager.insertCashcardAccount(account, inserted -> {
            // An id without OauthParams still gets its account row, but no credentials, and it is
            // not added to cardCredentials.
            if (oauthParams == null) {
                insertCashcardAccount(migration, loginKeysAndValues, accountIds, index + 1, cardCredentials, successCallBack, errorCallBack);
                return;
            }
            Credentials credentials = credentialsOf(oauthParams, now);
            credentials.setCashcardAccountId(accountId);
            cardCredentials.add(credentials);
            migration.databaseManager.insertCredentials(credentials,
                    saved -> insertCashcardAccount(migration, loginKeysAndValues, accountIds, index + 1, cardCredentials, successCallBack, errorCallBack),
                    errorCallBack);
        }, errorCallBack);
    }

    /**
     * 契約ごとに認証情報と顧客（credentialsは認証情報のID、最初の契約がメイン）を保存し、最後にsuccessCallBackを呼ぶ
     */
    public static void insertCustomers(StartMigration migration, StartMigrationResult result, int index,
                                       DataCallBack successCallBack, ErrorCallBack errorCallBack) {
        List<KeiyakuInfo> keiyakuInfos = result.getKeiyakuInfoList();
        // A null contract list is treated as empty, so success is reported at once.
        if (keiyakuInfos == null || index >= keiyakuInfos.size()) {
            successCallBack.success(true);
            return;
        }
        KeiyakuInfo info = keiyakuInfos.get(index);
        // Looks up the double-hashed contract number from makeResult. When there is no entry,
        // credentialsOf returns credentials without any token fields.
        OauthParams oauthParams = result.getBankingAPICredential().get(info.getKeiyakuNoHash());
        String now = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");
        Credentials credentials = credentialsOf(oauthParams, now);
        credentials.setHashedCustomerNumber(info.getKeiyakuNoHash());
        Customers customer = new Customers();
        customer.setHashedCustomerNumber(info.getKeiyakuNoHash());
        customer.setCryptKeiyakuNumber(info.getKeiyakuNoEncry());
        // 暗号化契約者番号からマスク契約者番号を作る（LaunchWorker.verifyCustomerInfoと同じ）
        customer.setMaskedKeiyakuNumber(((LaunchWorker) migration.context.getApplicationContext()).maskKeiyakuNumber("", info.getKeiyakuNoEncry()));
        customer.setSecretWordSubmittedFlag(info.getmAppToken());
        // Only the first contract in list order, index 0, is marked as the main customer; every
        // later one gets 0.
        customer.setMainCustomerFlag(index == 0 ? 1 : 0);
        customer.setDeleteFlag(0);
        customer.setCreatedDate(now);
        customer.setUpdateDate(now);
        AppDatabase db = migration.databaseManager.getAppDatabase();
        // The credentials row is inserted first because the customer stores that row's new id as a
        // string. flatMap inserts the customer only after the id exists. The work runs on the io
        // scheduler and the result arrives on the main thread, where the next index starts. A
        // failure in either insert sends system error "00"/"042" to errorCallBack and ends the
        // chain.
        db.credentialsDao().insertOne(credentials).flatMap(credentialId -> {
            customer.setCredentials(String.valueOf(credentialId));
            return db.customersDao().insertAll(Collections.singletonList(customer));
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                ids -> insertCustomers(migration, result, index + 1, successCallBack, errorCallBack),
                error -> errorCallBack.error(CustomErrorFactory.getSystemError(migration.context, null, "00", "042")));
    }

    /**
     * 旧アプリのトークン（なければ空）を認証情報にする
     */
    public static Credentials credentialsOf(OauthParams oauthParams, String now) {
        Credentials credentials = new Credentials();
        // With null params only the delete flag and the dates are set; the token type, access
        // token, expiry, scope and refresh token stay unset.
        if (oauthParams != null) {
            credentials.setTokenType(oauthParams.getToken_type());
            credentials.setAccessToken(oauthParams.getAccess_token());
            // The expiry is turned into text with String.valueOf, so 3600 is stored as "3600".
            credentials.setExpiresIn(String.valueOf(oauthParams.getExpires_in()));
            credentials.setScope(oauthParams.getScope());
            credentials.setRefreshToken(oauthParams.getRefresh_token());
        }
        credentials.setDeleteFlag(0);
        credentials.setCreatedDate(now);
        credentials.setUpdateDate(now);
        return credentials;
    }

    /**
     * 移行済みの現行アプリデータを削除する
     */
    public final void deleteOldAppData(List<KeiyakuDbInfo> keiyakuDbInfos) {
        // Uses the contract list read at the start of startMigration, so the OAuth entries removed
        // are those of the contracts that were migrated.
        SharedPreferenceObtain.deleteOauthParamsByCryptKeiyakuNumber(context, keiyakuDbInfos);
        SharedPreferenceObtain.deleteSharePreferenceInfo(context);
        // Each of the four SQLite deletions only logs its result. A failed deletion does not reach
        // the caller and does not stop dataCallBack.
        KeiyakuDataManagerSQLiteImpl.getInstance(context).deleteCustomerNumberInfo(result -> LogHelper.d("StartMigration", "deleteCustomerNumberInfo " + result));
        PatternDataManagerSQLiteImpl.getInstance(context).deletePattern(result -> LogHelper.d("StartMigration", "deletePattern " + result));
        BankTranDataManagerSQLiteImpl.getInstance(context).deleteBankTran(result -> LogHelper.d("StartMigration", "deleteBankTran " + result));
        SonotaDataManagerSQLiteImpl.getInstance(context).deleteAppPassword(result -> LogHelper.d("StartMigration", "deleteAppPassword " + result));
    }
}
