/*
 * Runs the account revocation and revocation-recovery flows and checks whether the user is already
 * revoked, all as chains of asynchronous callbacks on a shared MHWorksDataStore. revokeExecution
 * updates the app status, calls the revoke APIs for every stored credential and, once all of them
 * have finished, moves through revokeExecutionUpdateDB, revokeExecutionUpdateAccountGroup and
 * revokeExecutionUpdateReminders in that order before reporting success. recoveryRevoke runs a
 * shorter chain that restores the app status, reminders and user notifications. In every chain
 * each step starts only from the previous step's success, and a database failure goes straight to
 * errorCallBack and stops the remaining steps.
 */
package jp.co.solsanex.banking.shared.worker;

import android.content.Context;

import jp.co.solsanex.banking.data.datastore.MHWorksDataStore;
import jp.co.solsanex.banking.data.entity.database.Credentials;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;

/**
 * Class　Name : RevokeWorker
 * Description：
 * <p>
 * 解約処理ワーカー
 */
@SuppressWarnings("WeakerAccess")
public class RevokeWorker extends MHWorksDataStore {

    /*============================================================================*
     * member
     *============================================================================*/
    public Context context;

    /**
     * Every database and API call in this worker goes through this store; launchWorker is given a
     * separate instance.
     */
    public MHWorksDataStore dataStore;

    /**
     * Handles the user notification step: it resets notifications on recovery and deletes them on
     * revocation.
     */
    public LaunchWorker launchWorker = new LaunchWorker();

    /**
     * Counts finished API chains in revokeExecution, so that the cleanup chain starts only once,
     * after the last credential completes.
     */
    public int completedCount = 0;

    /**
     * 認証
     */
    public @interface AuthType {
        /**
         * Numeric codes for the two authentication kinds; no method in this class reads them.
         */
        int BankingAPI = 1;
        int CashcardAPI = 2;
    }

    /**
     * コンストラクタ
     *
     * @param context {@link Context}
     */
    @SuppressWarnings("ConstantConditions")
    public RevokeWorker(Context context) {
        super(context);
        new DatabaseManager(this.context);
        this.context = this.context;
        dataStore = new MHWorksDataStore(context);
        // LaunchWorker gets its own MHWorksDataStore built from the same context rather than
        // sharing dataStore.
        launchWorker.setDataStore(new MHWorksDataStore(context));
    }

    /**
     * ユーザーが解約されているかチェック
     *
     * @param successCallBack 成功時コールバック
     * @param errorCallBack   エラー発生時コールバック
     */
    public void isUserRevoked(DataCallBack<isRevokedResult> successCallBack, ErrorCallBack errorCallBack) {
        LogHelper.d("-----isUserRevoked->RevokeWorker", "Start");

        // アプリ状態情報（DB）を取得
        dataStore.selectAppStatusListDataStore((appStatusList) -> {
            // Only the first row is checked, and the user counts as revoked only when its six-PIN
            // lock flag is exactly "1". An empty list, any other value or null gives false,
            // because "1".equals(null) is false.
            if (appStatusList.size() != 0 && "1".equals(appStatusList.get(0).getSixPinLockFlag())) {
                successCallBack.success(new isRevokedResult(true));
            } else {
                successCallBack.success(new isRevokedResult(false));
            }
        }, errorCallBack);
    }

    /**
     * 解約状態を戻す
     *
     * @param mhCstId         みずほID
     * @param successCallBack 成功時コールバック
     * @param errorCallBack   エラー発生時コールバック
     */
    @SuppressWarnings("unchecked")
    public void recoveryRevoke(String mhCstId, DataCallBack<RecoveryRevokeResult> successCallBack, ErrorCallBack errorCallBack) {
        LogHelper.d("-----recoveryRevoke->RevokeWorker", "Start");

        // 解約処理（DB）を引数の内容で更新を実行
        dataStore.updateChangeAppStatusWork2(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"), (result) -> {

            // 全リマインダを復旧
            dataStore.updateAllDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"), 0, (result2) -> {

                // ユーザー通知テーブル件リセット処理
                launchWorker.resetUserNotification((result3) -> {
                    // Success is reported only after all three steps have succeeded.
                    successCallBack.success(new RecoveryRevokeResult(LaunchWorker.SuccessResultDummy.success));
                }, errorCallBack);
            }, errorCallBack);
        }, errorCallBack);
    }

    /**
     * 解約実行
     *
     * @param mhCstId         みずほID
     * @param successCallBack 成功時コールバック
     * @param errorCallBack   エラー発生時コールバック
     */
    @SuppressWarnings("unchecked")
    public void revokeExecution(String mhCstId, DataCallBack<RevokeExecutionResult> successCallBack, ErrorCallBack errorCallBack) {
        LogHelper.d("-----revokeExecution->RevokeWorker", "Start");

        // 解約処理（DB）を引数の内容で更新を実行
        dataStore.updateChangeAppStatusWork1(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"), (result) -> {

            // クレデンシャル情報（DB）取得処理
            dataStore.getCredentialsAll((databaseList) -> {

                // With no credentials, the loop does nothing, so the push flag, credential, cash
                // card and reminder cleanup in revokeExecutionUpdateDB is started here.
                completedCount = 0;
                if (databaseList.size() == 0) {
                    revokeExecutionUpdateDB(successCallBack, errorCallBack);
                }

                // GlobalVariable.isCashCard is read for each credential, but it is one global
                // value, so in practice all credentials in a run take the same API path.
                for (Credentials credentials : databaseList) {
                    String accessToken = credentials.getAccessToken();
                    // The token type and token are joined with one space; for example, type "T"
                    // and token "abc" give "T abc". Only DJ03020100 receives this combined form,
                    // while the other two calls get the bare token.
                    String accessTokenWithType = credentials.getTokenType() + " " + credentials.getAccessToken();
                    /*
                     * キャッシュカードかどうかを判断する
                     */
                    if (!GlobalVariable.isCashCard) {
                        String custID = credentials.getHashedCustomerNumber();

                        // 解約処理API（銀行API／DJ03020100）
                        dataStore.callDJ03020100DataStore(accessTokenWithType, "0", (data) -> {

                            // 銀行API（DJ01020100）
                            dataStore.callDJ01020100DataStore(accessToken, (data2) -> {
                                // For example, with 3 credentials the third completion makes
                                // completedCount 3, which equals the list size, so cleanup starts
                                // once. API errors only advance the count and never reach
                                // errorCallBack.
                                completedCount++;
                                if (databaseList.size() == completedCount) {
                                    // 解約処理（DB） 更新
                                    revokeExecutionUpdateDB(successCallBack, errorCallBack);
                                }
                            }, (error) -> {
                                completedCount++;
                                if (databaseList.size() == completedCount) {
                                    // 解約処理（DB） 更新
                                    revokeExecutionUpdateDB(successCallBack, errorCallBack);
                                }
                            });
                        }, (error) -> {

                            // 銀行API（DJ01020100）
                            dataStore.callDJ01020100DataStore(accessToken, (data2) -> {
                                completedCount++;
                                if (databaseList.size() == completedCount) {
                                    // 解約処理（DB） 更新
                                    revokeExecutionUpdateDB(successCallBack, errorCallBack);
                                }
                            }, (error2) -> {
                                completedCount++;
                                if (databaseList.size() == completedCount) {
                                    // 解約処理（DB） 更新
                                    revokeExecutionUpdateDB(successCallBack, errorCallBack);
                                }
                            });
                        });
                    } else {
                        // 解約処理API（キャッシュカードAPI／DK01020100）
                        dataStore.callDK01020100DataStore(accessToken, (data) -> {
                            completedCount++;
                            if (databaseList.size() == completedCount) {

                                // 解約処理（DB） 更新
                                revokeExecutionUpdateDB(successCallBack, errorCallBack);
                            }
                        }, (error) -> {
                            completedCount++;
                            if (databaseList.size() == completedCount) {

                                // 解約処理（DB） 更新
                                revokeExecutionUpdateDB(successCallBack, errorCallBack);
                            }
                        });
                    }

                }

            }, errorCallBack);
        }, errorCallBack);
    }

    /**
     * 解約実行 - アカウントグループデータ処理
     *
     * @param successCallBack 処理成功時コールバック
     * @param errorCallBack   エラー発生時コールバック
     */
    @SuppressWarnings("unchecked")
    public void revokeExecutionUpdateAccountGroup(DataCallBack<RevokeExecutionResult> successCallBack, ErrorCallBack errorCallBack) {

        // 銀行APIの場合はキャッシュカード情報の削除を行わない
        if (!GlobalVariable.isCashCard) {
            revokeExecutionUpdateReminders(successCallBack, errorCallBack);
            return;
        }

        // キャッシュカードアカウント情報削除（DB）
        dataStore.deleteCashcardAccountInfoAll((resultDeleteCashcardAccountInfo) -> {

            // キャッシュカード金額情報削除（DB）
            dataStore.deleteCashcardAmountDataAll((resultDeleteCashcardAmountData) -> {

                // キャッシュカード取引履歴情報削除（DB）
                dataStore.deleteCashcardTransactionDataAll((resultDeleteCashcardTransactionData) -> {


                    // キャッシュカードアカウント削除（DB）
                    dataStore.deleteCashcardAccountAll((resultDeleteCashcardAccount) -> {

                        // 全リマインダを抹消
                        revokeExecutionUpdateReminders(successCallBack, errorCallBack);

                    }, errorCallBack);
                }, errorCallBack);
            }, errorCallBack);
        }, errorCallBack);
    }

    /**
     * 解約実行 - DB更新処理
     *
     * @param successCallBack 処理成功時コールバック
     * @param errorCallBack   エラー発生時コールバック
     */
    @SuppressWarnings("unchecked")
    public void revokeExecutionUpdateDB(DataCallBack<RevokeExecutionResult> successCallBack, ErrorCallBack errorCallBack) {

        // プッシュフラグ更新処理（DB）を実行
        dataStore.updatePushCustomer("False", "02", DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"), (result) -> {

            // クレデンシャル情報（DB）全削除
            dataStore.deleteCredentialsAlls((result2) -> {

                // 解約処理（DB） 更新
                revokeExecutionUpdateAccountGroup(successCallBack, errorCallBack);
            }, errorCallBack);
        }, errorCallBack);
    }

    /**
     * 解約実行 - リマインダ処理
     *
     * @param successCallBack 処理成功時コールバック
     * @param errorCallBack   エラー発生時コールバック
     */
    @SuppressWarnings("unchecked")
    public void revokeExecutionUpdateReminders(DataCallBack<RevokeExecutionResult> successCallBack, ErrorCallBack errorCallBack) {

        // 全リマインダを抹消
        dataStore.updateAllDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"), 1, (result2) -> {

            // ユーザー通知削除処理
            launchWorker.deleteUserNotification((result3) -> {
                successCallBack.success(new RevokeExecutionResult(LaunchWorker.SuccessResultDummy.success));
            }, errorCallBack);
        }, errorCallBack);
    }


    /**
     * 解約復旧戻り値クラス
     */
    public class RecoveryRevokeResult {
        /**
         * This is a non-static inner class, so creating an instance needs an enclosing
         * RevokeWorker.
         */
        public LaunchWorker.SuccessResultDummy result;

        public RecoveryRevokeResult(LaunchWorker.SuccessResultDummy result) {
            this.result = result;
        }
    }

    /**
     * 解約実行戻り値クラス
     */
    public class RevokeExecutionResult {
        /**
         * This is a non-static inner class, so creating an instance needs an enclosing
         * RevokeWorker.
         */
        public LaunchWorker.SuccessResultDummy result;

        public RevokeExecutionResult(LaunchWorker.SuccessResultDummy result) {
            this.result = result;
        }
    }

    /**
     * 解約されているかチェック結果クラス
     */
    public static class isRevokedResult {
        public boolean result;

        /**
         * The boxed Boolean is unboxed on assignment, so null would throw a NullPointerException;
         * this class passes only true or false.
         */
        public isRevokedResult(Boolean result) {
            this.result = result;
        }
    }

}
