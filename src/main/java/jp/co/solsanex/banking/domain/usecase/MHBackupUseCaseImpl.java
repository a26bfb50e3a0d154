/*
 * Backs up and restores the app's encrypted database files on a removable storage volume. Backup
 * copies the database with its -shm and -wal files to the card. It also stores the database key,
 * encrypted with a key hashed from a user password, in the M.g file, and records the schema
 * version. Recovery checks those files, decrypts the key, saves a temporary copy of the live
 * database, overwrites it with the backup, then re-registers each stored customer with the server
 * through nested callbacks. The SharedPreferences flag dataRecoveryProcessFlg is 1 while recovery
 * runs and is reset to 0 on success and in handleRecoveryError, while customerStack carries
 * customers from restoreCustomerData to restoreCustomerKeys.
 */
package jp.co.solsanex.banking.domain.usecase;

import android.content.Context;
import android.os.Environment;
import android.os.storage.StorageManager;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Stack;
import java.util.regex.Pattern;

import jp.co.solsanex.banking.data.datastore.BaseDataStore;
import jp.co.solsanex.banking.data.datastore.MHBackupUseCaseDataStore;
import jp.co.solsanex.banking.data.datastore.MHDirectLoginDataSore;
import jp.co.solsanex.banking.data.entity.api.request.PostResponseInfo;
import jp.co.solsanex.banking.data.entity.database.Customers;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.dataMigration.utils.EncryptDecryptManager;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.DBFileHelper;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.EncryptionHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;
import jp.co.solsanex.banking.shared.worker.BiometricAuthWorker;

import unnamed.BooleanFailureCallback;
import unnamed.CommonHelper;
import unnamed.BooleanFalseErrorCallback;

/**
 * データバックアップユースケース実装クラス
 */
public class MHBackupUseCaseImpl extends BaseUseCase<MHBackupUseCaseDataStore> implements MHBackupUseCase {
    public Context appContext;
    public MHDirectLoginDataSore directLoginDataStore;
    public DBFileHelper dbFileHelper;
    /**
     * Backup file holding the database key encrypted with the password-derived key; backupDownload
     * and dataRecovery both rely on it.
     */
    public final String dbKeyFileName = "M.g";
    public final String shmSuffix = "-shm";
    public final String walSuffix = "-wal";
    public final String dataRecoveryDisplayFlagKey = "dataRecoveryDisplayFlg";
    /**
     * Backup file holding the schema version "2", written by backUpDBVersion and compared by
     * checkDBVersion.
     */
    public final String databaseVersionFileName = "DATABASE_VER";
    /**
     * Customers still waiting for key recreation; restoreCustomerData refills it and
     * restoreCustomerKeys pops one per round until it is empty.
     */
    public final Stack<Customers> customerStack = new Stack<>();

    //コンストラクタ
    public MHBackupUseCaseImpl(Context context) {
        super(context);
        this.appContext = context;

        // Sets the inherited dataStore, which the recovery and customer-key steps use for database
        // queries and API calls.
        this.dataStore = new MHBackupUseCaseDataStore(context);
        this.directLoginDataStore = new MHDirectLoginDataSore(context);
        this.dbFileHelper = new DBFileHelper(context);
    }

    /**
     * バックアップDBを復元し、DB暗号化キーを保存
     *
     */
    public final Boolean restoreDbWithKey(String dbKey) throws IOException {

        // Builds the app's databases directory under the system data directory; the live files
        // overwritten below sit here.
        File dbDir = new File(Environment.getDataDirectory(), "//data//" + appContext.getPackageName() + "//databases");

        String backupDbPath = getBackupDirectory() + File.separator + "MHBK_alt";
        String currentDbPath = dbDir + File.separator + "MHBK_alt";
        String backupShmPath = getBackupDirectory() + File.separator + "MHBK_alt" + shmSuffix;
        String currentShmPath = currentDbPath + shmSuffix;
        String backupWalPath = getBackupDirectory() + File.separator + "MHBK_alt" + walSuffix;
        String currentWalPath = currentDbPath + walSuffix;

        // closeDB
        DatabaseManager.closeAppDatabase();
        // The database was closed just before, so no open connection holds the files while they
        // are replaced. All three are copied so the main file, shared-memory file and write-ahead
        // log come from the same backup.
        dbFileHelper.copyDBFile(backupDbPath, currentDbPath);
        dbFileHelper.copyDBFile(backupShmPath, currentShmPath);
        dbFileHelper.copyDBFile(backupWalPath, currentWalPath);

        EncryptionHelper encryptionHelper = new EncryptionHelper(context);

        // True only when encryptAndSaveDBKey returns 0; the files are already overwritten either
        // way, so dataRecovery rolls back through handleRecoveryError on false.
        return encryptionHelper.encryptAndSaveDBKey(dbKey) == 0;
    }

    /**
     * BK実行可否チェック
     *
     */
    public boolean IsExistCard() {
        //実行可否のフラグ
        boolean flg = false;
        // Lists storage volumes by reflection on getVolumeList, isRemovable and getState, and
        // returns true at the first volume that is removable and in the mounted state; any
        // exception caught below yields false.
        StorageManager sm = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        try {
        // Reflection
        Class<?> volume = Class.forName("android.os.storage.StorageVolume");
        Method getVolumeList = sm.getClass().getMethod("getVolumeList");
        Method getRemovable = volume.getMethod("isRemovable");
        Method getState = volume.getMethod("getState");

        Object result = null;
        try {
            result = getVolumeList.invoke(sm);
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        // If the invoke above threw, result is still null and getLength throws, which the outer
        // catch turns into false.
        final int length = Array.getLength(result);
        //StorageVolumeループ
        for (int i = 0; i < length; i++) {
            Object storageVolumeElement = Array.get(result, i);
            //ExternalStorageがあるか
            boolean removable = (boolean) getRemovable.invoke(storageVolumeElement);
            final String state = (String) getState.invoke(storageVolumeElement);
            //sdcardがあるか
            if (removable && state.equals(Environment.MEDIA_MOUNTED)) {
                flg = true;
                break;
            }
        }
        } catch (Exception e){
            e.printStackTrace();
        }

        return flg;
    }

    /**
     * 顧客ごとに暗号化客番を再作成
     *
     */
    public final void restoreCustomerKeys(String uuid, String password, DataCallBack<Boolean> success) {
        // Handles one customer per call and recurses from the final success callback, so customers
        // are processed strictly one after another. An empty stack ends the chain with true; with
        // two customers, the stack is popped twice and the third call reports true.
        if (customerStack.isEmpty()) {
            success.success(true);
            return;
        }
        Customers customer = customerStack.pop();
        int customerId = customer.getCustomerId();
        // Global state is switched to this customer before any request for it is sent.
        GlobalVariable.hashedCustomerNumber = customer.getHashedCustomerNumber();
        dataStore.selectAccessTokenInCredential(customerId,(list -> {
            if (list == null || list.isEmpty()) {
                //  エラー
                success.success(false);
                return;
            }
            // Only the first access token returned for the customer is used.
            String accToken = list.get(0);
            if (accToken == null || "".equals(accToken)) {
                //  エラー
                success.success(false);
                return;
            }

            dataStore.callDJ02040100(accToken, password, (data) -> {
                // Any error code other than "0" ends the chain with false, leaving the remaining
                // customers in the stack.
                if (!"0".equals(data.getErrorCode())) {
                    // エラー
                    success.success(false);
                    return;
                }
                String userId = data.getResult().get(0).getUserId();
                // After this customer's number is recreated, the recursive call moves on to the
                // next popped customer.
                recreateCryptKeiyaku(userId, uuid, customerId, (success2) -> {
                    LogHelper.e("----データ復元----------", "--------暗号化客番再作成----成功");
                    restoreCustomerKeys(uuid, password, success);
                }, new BooleanFalseErrorCallback(success));
            }, (error) -> {
                success.success(false);
            });
        }), new BooleanFailureCallback(success));

    }

    public final void copyDbFilesToBackupDirectory() throws IOException {
        File dbDir = new File(Environment.getDataDirectory(), "//data//" + appContext.getPackageName() + "//databases");
        String backupFilePath;
        // listFiles returns null when the directory is missing or unreadable; then nothing is
        // copied and no error is raised.
        if (dbDir.listFiles() == null) {
            return;
        }
        for (File file : dbDir.listFiles()) {
            // Matches by substring, so the main file, its -shm and -wal files and any other name
            // containing MHBK_alt are copied under the same names.
            if (file.getName().contains("MHBK_alt")) {
                backupFilePath = getBackupDirectory() + File.separator + file.getName();
                dbFileHelper.copyDBFile(file.getPath(), backupFilePath);
            }
        }
    }

    public final void handleRecoveryError(String errCode, boolean isBK, ErrorCallBack error) {
        // isBK is true once the live database may already have been replaced: the database is
        // closed, the temporary copy restored and then deleted. IOExceptions are swallowed so the
        // business error is still reported.
        if(isBK) {
            // closeDB
            DatabaseManager.closeAppDatabase();
            try {
                dbFileHelper.recoveryTmp();
                dbFileHelper.deleteTmp();
            } catch (IOException ignore) {
            }
        }
        // The in-progress flag is cleared before the error is passed on, so a failed recovery does
        // not leave it at 1.
        SharedPreferencesHelper.saveData(appContext, "dataRecoveryProcessFlg", 0);
        error.error(
            CustomErrorFactory.getBusinessError(
                appContext, errCode, null)
        );

    }

    public void backUpDBVersion() throws IOException {
        // Writes "2" with no newline, exactly the string checkDBVersion compares against.
        writeStringToFile(String.valueOf(2), getBackupDirectory() + File.separator + databaseVersionFileName);
        LogHelper.e("MHBackupUseCaseImpl", "----DATABASE_VERをファイルに出力する");
    }

    @Override
    public void backupDownload(DataCallBack<Boolean> success, ErrorCallBack error) {
        // Only checks that files exist, without reading them; the key file is checked first, and
        // both missing cases report the same error 041.
        String backupKeyPath = getBackupDirectory() + File.separator + dbKeyFileName;
        if (new File(backupKeyPath).exists()) {
            String backupDbPath = getBackupDirectory() + File.separator + "MHBK_alt";
            File backupDb = new File(backupDbPath);
            String backupShmPath = getBackupDirectory() + File.separator + "MHBK_alt" + shmSuffix;
            File backupShm = new File(backupShmPath);
            String backupWalPath = getBackupDirectory() + File.separator + "MHBK_alt" + walSuffix;
            File backupWal = new File(backupWalPath);
            if(backupDb.exists() && backupShm.exists() && backupWal.exists()) {
                success.success(true);
            } else {
                LogHelper.e("dataRecovery", "-------暗号化DBファイルがありません");
                error.error(
                    CustomErrorFactory.getBusinessError(
                            appContext, "041", null)
                );
            }
        } else {
            LogHelper.e("dataRecovery", "-------DB暗号化キーファイルがありません");
            error.error(
                CustomErrorFactory.getBusinessError(
                        appContext, "041", null)
            );
        }
    }

    @Override
    public void backupUpload(String basePassword, DataCallBack<Boolean> success, ErrorCallBack error) {

        // Uses the live database paths; all three files must exist before anything is copied.
        File dbFile = new File(context.getDatabasePath("MHBK_alt").getAbsolutePath());
        File shmFile = new File(context.getDatabasePath("MHBK_alt" + shmSuffix).getAbsolutePath());
        File walFile = new File(context.getDatabasePath("MHBK_alt" + walSuffix).getAbsolutePath());

        if(!dbFile.exists() || !shmFile.exists() || !walFile.exists()) {
            LogHelper.e("backupUpload", "-----DBがありません-----");
            error.error(
                CustomErrorFactory.getBusinessError(
                        appContext, "040", null)
            );
            return;
        }

        EncryptionHelper encryptionHelper = new EncryptionHelper(context);
        byte[] keyBytes = encryptionHelper.getDBKey();
        // A missing or empty stored database key ends the backup with 040 before any file is
        // written.
        if (keyBytes == null || keyBytes.length == 0) {
            LogHelper.e("backupUpload", "-----DB暗号化キーがありません-----");
            error.error(
                CustomErrorFactory.getBusinessError(
                        appContext, "040", null)
            );
            return;
        }
        byte[] passwordKeyBytes = deriveKeyBytes(basePassword);
        // Decodes the key bytes with the platform default charset into the string form
        // encryptDBKey takes.
        String keyString = new String(keyBytes, 0, keyBytes.length);

        String walBasePassword = EncryptDecryptManager.encryptDBKey(keyString, passwordKeyBytes);
        try {
            // Database files are copied first, then the encrypted key, then the version file; an
            // IOException at any step ends with 040.
            copyDbFilesToBackupDirectory();
            String dbKeyFilePath = getBackupDirectory() + File.separator + dbKeyFileName;
            // writeStringToFile returns false only for a null string, so this branch is taken when
            // encryptDBKey returned null.
            if(!writeStringToFile(walBasePassword, dbKeyFilePath)){
                error.error(CustomErrorFactory.getBusinessError(appContext, "040", null));
                return;
            }
            backUpDBVersion();
        } catch (IOException e) {
            error.error(CustomErrorFactory.getBusinessError(appContext, "040", null));
            return;
        }
        success.success(true);
    }

    /**
     * 暗号化客番作成API
     *
     */
    public final void recreateCryptKeiyaku(String userId, String uuid, int customerId, DataCallBack<Boolean> success, ErrorCallBack error) {
        // The first result's session fields are stored in BaseDataStore's static fields before any
        // follow-up request in this chain is sent.
        dataStore.callDA00000003((resObjData) -> {
            BaseDataStore.mHostName = resObjData.getResult().get(0).getHostName();
            BaseDataStore.mCookie = resObjData.getResult().get(0).getCookie();
            BaseDataStore.mFrameId = resObjData.getResult().get(0).getFrameId();
            BaseDataStore.mTargetId = resObjData.getResult().get(0).getTargetId();
            BaseDataStore.mLuId = resObjData.getResult().get(0).getLuId();
            BaseDataStore.mToken = resObjData.getResult().get(0).getToken();
            BaseDataStore.mFormId = resObjData.getResult().get(0).getFormId();
            BaseDataStore.mSubIndex = resObjData.getResult().get(0).getSubIndex();
            BaseDataStore.mPostKey = resObjData.getResult().get(0).getPostKey();

            // A fresh MHDirectCardUseCaseImpl is created per call to run the profiling step.
            MHDirectCardUseCaseImpl tr020Usecase = new MHDirectCardUseCaseImpl(this.context);
            String sessionId = resObjData.getResult().get(0).getSessionId();

            CommonHelper.logConcatStrings("sessionId:", sessionId, "——MHBackupUseCaseImpl->callDA00000003 -> DA00000003 ");
            // Profiling runs only for a non-empty sessionId; both branches then send the same
            // customer-number request and continue into updateCryptKeiyakuNumber2.
            if(sessionId != null && !"".equals(sessionId)) {
                tr020Usecase.transferProfiling(sessionId, (success2) -> {
                    directLoginDataStore.postSendCustomerNumber(userId, true, (dto) -> {
                        // 暗号化客番の更新と取得
                        updateCryptKeiyakuNumber2(userId, uuid, customerId, dto, success, error);
                    }, error);
                }, error);
            } else {
                directLoginDataStore.postSendCustomerNumber(userId, true, (dto) -> {
                    // 暗号化客番の更新と取得
                    updateCryptKeiyakuNumber2(userId, uuid, customerId, dto, success, error);
                }, error);
            }
        }, error);
    }

    public boolean checkDBVersion() throws IOException {
        // A missing version file throws FileNotFoundException to the caller. The comparison is
        // exact, so content like "2\n" or "3" returns false.
        String previousDatabaseVersion = readFileToString(getBackupDirectory() + File.separator + databaseVersionFileName);
        if((Integer.toString(2)).equals(previousDatabaseVersion)) {
            return true;
        } else {
            LogHelper.e("MHBackupUseCaseImpl", "----アプリの環境変数のDATABASE_VERが復元ファイルに保存しているDATABASE_VERと不一致");
            return false;
        }
    }

    /**
     * 更新と取得
     *
     */
    public final void updateCryptKeiyakuNumber2(String userId, String uuid, int customerId, PostResponseInfo postResponseInfo, DataCallBack<Boolean> success, ErrorCallBack error) {
        // Chains three steps: DA00000005 supplies the encrypted number and app token, DA00000007
        // is sent with the location from the earlier post response, then the customer row is
        // updated. The second response is not read.
        dataStore.callDA00000005(uuid, userId, (data) -> {
            dataStore.callDA00000007(postResponseInfo.getLocation(), (rest) -> {
                String cryptKeiyakuNumber = data.getAplSrvOption().getKeiyakuNo();
                LogHelper.e("-------", "--------暗号化された客番 = " + cryptKeiyakuNumber);
                String appToken = data.getAplSrvOption().getAppToken();
                String modified = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");
                dataStore.updateCryptKeiyakuNumber(0, cryptKeiyakuNumber, appToken, modified, customerId, success, error);
            }, error);
        }, error);

    }

    @Override
    public void dataRecovery(String basePassword, String password, DataCallBack<Integer> success, ErrorCallBack error) {
        // Checks done before the flag is set and before anything is overwritten: missing backup
        // files give 041, an unreadable key file or failed key decryption gives 041, and a version
        // mismatch gives 042.
        String backupDbPath = getBackupDirectory() + File.separator + "MHBK_alt";
        File backupDb = new File(backupDbPath);
        String backupShmPath = getBackupDirectory() + File.separator + "MHBK_alt" + shmSuffix;
        File backupShm = new File(backupShmPath);
        String backupWalPath = getBackupDirectory() + File.separator + "MHBK_alt" + walSuffix;
        File backupWal = new File(backupWalPath);
        if(!backupDb.exists() || !backupShm.exists() || !backupWal.exists()) {
            error.error(CustomErrorFactory.getBusinessError(appContext, "041", null));
            return;
        }
        String dbKey;
        try {
            String dbKeyFilePath = getBackupDirectory() + File.separator + dbKeyFileName;
            String walBasePassword = readFileToString(dbKeyFilePath);
            // Uses the same password derivation as backupUpload, so only the password used at
            // backup time yields a key that decrypts the stored value.
            byte[] keyBytes = deriveKeyBytes(basePassword);
            dbKey = EncryptDecryptManager.decryptDBKey(walBasePassword, keyBytes);
            if(dbKey == null) {
                LogHelper.e("MHBackupUseCaseImpl", "----暗号化したの暗号化キーを復号化失敗");
                error.error(CustomErrorFactory.getBusinessError(appContext, "041", null));
                return;
            }

        } catch (IOException e) {
            error.error(CustomErrorFactory.getBusinessError(appContext, "041", null));
            return;
        }

        try {
            if(!checkDBVersion()) {
                error.error(CustomErrorFactory.getBusinessError(appContext, "042", null));
                return;
            }
            // The live database is saved to a temporary copy before the flag is set and the files
            // are overwritten, so handleRecoveryError with isBK true can restore it.
            dbFileHelper.backupDBToTmp();
        } catch (IOException e) {
            error.error(
                CustomErrorFactory.getBusinessError(
                        appContext, "041", null)
            );
            return;
        }

        // フラッグをたてる
        SharedPreferencesHelper.saveData(appContext, "dataRecoveryProcessFlg", 1);

        // The app status is read from the live database before the overwrite.
        this.dataStore.selectAppStatusListDataStore((appStatusList) -> {
            if (appStatusList == null || appStatusList.size() == 0) {
                // isBK is false here because the live files have not been touched yet, so no
                // restore is attempted.
                handleRecoveryError("043", false, error);
                return;
            }
            try {
                if (!this.restoreDbWithKey(dbKey)) {
                    handleRecoveryError("043", true, error);
                    return;
                }
            } catch (IOException e) {
                handleRecoveryError("043", true, error);
                return;
            }

            // closeDB
            DatabaseManager databaseManager = new DatabaseManager(context);
            databaseManager.setAppDatabase(null);

            //UUIDの変更
            String uuid = appStatusList.get(0).getUuid();
            String modified = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");
            // The uuid comes from the status read before the overwrite, so the restored database
            // receives this device's current uuid.
            this.dataStore.updateAppStatusUuid(uuid, modified, (it) -> {
                // 生体認証する場合
                this.dataStore.selectAppStatusListDataStore((dbList) -> {
                    if (dbList == null || dbList.size() == 0) {
                        handleRecoveryError("043", true, error);
                        return;
                    }
                    if (dbList.get(0).getBootLockBiometricFlag() == 1) {
                        // 端末の生体認証機能の使用可否が不可能な場合
                        BiometricAuthWorker biometricAuthWorker = new BiometricAuthWorker(this.context);
                        int authenticateType = biometricAuthWorker.getAuthenticateBiometricType();
                        if (authenticateType == 0) {
                            // 起動時生体認証フラグを変更する。（1→0）
                            String systemModified = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");
                            this.dataStore.updateAppStatusesBiometricFlag("0", systemModified, (integer) -> {
                                this.restoreCustomerData(uuid, password, success, error);
                            }, (err) -> handleRecoveryError("043", true, error));
                        } else {
                            this.restoreCustomerData(uuid, password, success, error);
                        }
                    } else {
                        this.restoreCustomerData(uuid, password, success, error);
                    }
                },(err) -> {
                    handleRecoveryError("043", true, error);
                });
            }, (err) -> handleRecoveryError("043", true, error));
        }, (err) -> {
            // A failed first status read resets the flag directly and passes on the original error
            // without any restore.
            SharedPreferencesHelper.saveData(appContext, "dataRecoveryProcessFlg", 0);
            error.error(err);
        });
    }

    public final void restoreCustomerData(String uuid, String password, DataCallBack<Integer> success, ErrorCallBack error) {
        // Loads every customer from the restored database; an empty or null list is treated as a
        // failed recovery.
        this.dataStore.getAllCustomers((list) -> {
            if (list == null || list.size() == 0) {
                handleRecoveryError("043", true, error);
                return;
            }
            // Clearing first keeps customers left over from an earlier aborted run out of this
            // one.
            customerStack.clear();
            customerStack.addAll(list);
            restoreCustomerKeys(uuid,password, (res1) -> {
                if (res1) {
                    LogHelper.d("----データ復元----------", "テーブル「ご利用カード登録情報」のデータ削除");
                    // Runs only after every customer's number is recreated: the card info table
                    // and then the serial numbering table are emptied, and both flags and the
                    // temporary copy are cleared before success(0).
                    this.dataStore.deleteAllDirectCardInfo((res2) -> {
                        this.dataStore.deleteAllUiidSerialNumbering((res3) -> {
                            LogHelper.d("----データ復元----------", "復元成功");
                            SharedPreferencesHelper.saveData(context, dataRecoveryDisplayFlagKey, 0);
                            SharedPreferencesHelper.saveData(appContext, "dataRecoveryProcessFlg", 0);
                            dbFileHelper.deleteTmp();
                            success.success(0);
                        },(err) -> handleRecoveryError("043", true, error));
                    }, (err) -> handleRecoveryError("043", true, error));
                } else {
                    LogHelper.d("----データ復元----------", "--------暗号化客番再作成----失敗");
                    handleRecoveryError("043", true, error);
                }
            });
        }, (err) -> handleRecoveryError("043", true, error));
    }

    /**
     * パスワード生成
     *
     */
    @Override
    public void getPassword(DataCallBack<String> success, ErrorCallBack error) {
        //乱数文字
        char[] cc = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
        //正規表現
        Pattern p = Pattern.compile("^(?=.*[0-9])(?=.*[A-Z])(?=.*[a-z])[0-9a-zA-Z]{20}$");
        // Draws 20 characters uniformly from the 62-character alphabet and redraws the whole
        // string until the pattern finds at least one digit, one uppercase and one lowercase
        // letter. A draw of only lowercase letters and digits, for example, fails and loops again.
        StringBuilder sb = new StringBuilder(20);
        do {
            sb.delete(0, sb.length());
            //乱数生成
            SecureRandom rand = new SecureRandom();
            for (int i = 0; i < 20; i++) {
                sb.append(cc[rand.nextInt(cc.length)]);
            }
            //チェック
        } while (!p.matcher(sb.toString()).matches());
        success.success(sb.toString());
    }

    /**
     * ファイル書く
     *
     */
    public final boolean writeStringToFile(String string, String path) throws IOException {
        // A null string returns false before the stream is opened, so no file is created or
        // truncated.
        if (string == null) {
            return false;
        }
        FileOutputStream fileOutputStream;
        // Opening the stream truncates any existing file at the path, so the key or version file
        // is replaced on each backup.
        fileOutputStream = new FileOutputStream(path);
        try {
            byte[] buffer = new byte[1024];
            InputStream inputStream;
            // The string is encoded with the platform default charset, which readFileToString also
            // uses to decode.
            inputStream = new ByteArrayInputStream(string.getBytes());
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, len);
            }
            fileOutputStream.flush();
        } finally {
            fileOutputStream.close();
        }
        return true;
    }

    /**
     * パスワードからkey作成
     *
     */
    public final byte[] deriveKeyBytes(String password) {
        // A null password returns null, which backupUpload and dataRecovery pass straight on to
        // the key encryption and decryption.
        if (password == null) {
            return null;
        }

        byte[] passwordBytes = password.getBytes();
        byte[] keyBytes = passwordBytes;
        int times = 10;

        // Ten rounds, each hashing the previous output, so the result has the digest length of
        // getSHABytes and the same password always gives the same bytes.
        for (int i = 0; i < times; i++) {
            keyBytes = EncryptionHelper.getSHABytes(keyBytes);
        }

        return keyBytes;
    }

    /**
     * ファイルの読み込み
     *
     */
    public final String readFileToString(String path) throws IOException {
        FileInputStream fileInputStream;
        fileInputStream = new FileInputStream(path);
        StringBuilder stringBuilder = new StringBuilder();
        try {
            byte[] buffer = new byte[1024];
            int len;
            // Reads 1 KB chunks until read returns 0 or -1, decoding each chunk on its own; an
            // empty file yields "".
            while ((len = fileInputStream.read(buffer)) > 0) {
                stringBuilder.append(new String(buffer, 0, len));
            }
        } finally {
            fileInputStream.close();
        }
        String str = stringBuilder.toString();
        return str;
    }

    /**
     * バックアップファイルの格納先取得
     * @return バックアップファイルの格納先
     */
    public final String getBackupDirectory() {
        // Returns null when no removable volume is mounted; the callers build their backup paths
        // from this value.
        if (!IsExistCard()) {
            //SDカード無し
            LogHelper.e("", "-----sd cardなし");
            return null;
        }
        File[] dir = appContext.getExternalFilesDirs(null);
        String path = null;
        if (dir != null && dir.length > 0) {
            // The first entry of getExternalFilesDirs is primary shared storage, so taking the
            // last picks a secondary volume whenever one is listed.
            path = dir[dir.length - 1].toString();
        }
        return path;
    }
}
