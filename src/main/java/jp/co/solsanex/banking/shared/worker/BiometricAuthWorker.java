/*
 * Decides whether biometric login may be used and runs the system biometric prompt. Availability
 * combines a boot-lock flag read from the first app-status row, for the scrape path a FIDO flag
 * read from the matching customer row, and what BiometricManager reports for the device. Results
 * come back through DataCallBack, mostly as BiometricAuthResult; a recognized biometric first
 * writes the current time through updateBootLockBiometricFlag and only then reports success.
 * Prompt methods need the constructor's Context to be a FragmentActivity, and prompt or device
 * errors are mapped to system error sub ids through string-array resources.
 */
package jp.co.solsanex.banking.shared.worker;

import android.content.Context;
import android.os.Handler;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.concurrent.Executor;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.datastore.MHWorksDataStore;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;

import org.jetbrains.annotations.NotNull;

import unnamed.CommonHelper;
import unnamed.SilentErrorCallBack;

public class BiometricAuthWorker {
    /**
     * Cast to FragmentActivity when a prompt is built, so a worker created from any other Context
     * fails there with ClassCastException.
     */
    public Context context;
    public MHWorksDataStore dataStore;
    /**
     * Static, so the last value written by any instance is what every instance reads.
     */
    @BiometricTypePatern
    public static int biometricType;
    /**
     * Last computed app usage; starts at 0, which equals CanNotUse.
     */
    @AppBiometricUsage
    public int appUsage;
    /**
     * Last computed scrape usage; starts at 0, which equals CanNotUse.
     */
    @ScrapeBiometricUsage
    public int scrapeUsage;
    @BiometricResultPatern
    public int biometricResult;

    /**
     * Result codes carried in BiometricAuthResult.result; success is 0 and the other outcomes are
     * 1 to 5.
     */
    public @interface BiometricResultPatern {
        int cancel = 1;
        int success = 0;
        int unavilable = 2;
        int failed = 3;
        int systemError = 4;
        int notUse = 5;
    }
    public @BiometricResultPatern int getBiometricResultPatern() {
        return biometricResult;

    }

    public void setBiometricResultPatern(@BiometricResultPatern int patern) {
        biometricResult = patern;
    }

    /**
     * Whether the device can run biometric authentication, as last written by
     * getAuthenticateBiometricType.
     */
    public @interface BiometricTypePatern {
        int None = 0;
        int Biometric = 1;
    }
    public @BiometricTypePatern int getBiometricTypePatern() {
        return biometricType;

    }

    public static void setBiometricTypePatern(@BiometricTypePatern int patern) {
        biometricType = patern;
    }

    public @interface AppBiometricUsage {
        int CanNotUse = 0;
        int CanUseWithBiometric = 1;
    }
    public @AppBiometricUsage int getAppBiometricUsage() {
        return appUsage;
    }

    public void setAppBiometricUsage(@AppBiometricUsage int pattern) {
        appUsage = pattern;

    }

    public @interface ScrapeBiometricUsage {
        int CanNotUse = 0;
        int CanUseWithBiometric = 1;
    }
    public @ScrapeBiometricUsage int getScrapeBiometricUsage() {
        return scrapeUsage;
    }

    public void setScrapeBiometricUsage(@ScrapeBiometricUsage int pattern) {
        scrapeUsage = pattern;
    }

    /**
     * Opens its own data store on the given context; the context is also kept for resources,
     * BiometricManager and prompts.
     */
    public BiometricAuthWorker(Context context) {
        this.context = context;
        dataStore = new MHWorksDataStore(context);
    }

    /**
     * Reads the boot-lock flag, using 0 when no app-status row exists. Flag 0 reports notUse at
     * once; flag 1 shows the prompt if the device can authenticate and otherwise reports
     * unavilable with a system error. Read errors go to the error callback.
     */
    public void checkBiometricAuth(DataCallBack<BiometricAuthResult> callBack, ErrorCallBack error) {

        dataStore.selectAppStatusListDataStore(list -> {
                    int biometricFlag;
                    if (list.size() != 0) {
                        biometricFlag = list.get(0).getBootLockBiometricFlag();
                    } else {
                        biometricFlag = 0;
                    }
                    CommonHelper.logConcat("Table_app_statuses-----getBootLockBiometricFlag----------", biometricFlag, "-----bio------");
                    if (biometricFlag == 0) {
                        //使用しない
                        LogHelper.d("-----bio-----", "BiometricAuthResult-----notUse");
                        callBack.success(new BiometricAuthResult(BiometricResultPatern.notUse, null, null));
                    } else if (biometricFlag == 1) {
                        //使用する　-> 本人認証
                        BiometricManager biometricManager = BiometricManager.from(context);
                        // Any status other than BIOMETRIC_SUCCESS, such as no enrolled biometrics
                        // or no hardware, counts as unavailable.
                        if( biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS){
                            BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder();
                            builder.setTitle(context.getResources().getString(R.string.BiometricAuth_title));
                            // PromptInfo needs a negative button text when device-credential
                            // fallback is not allowed; pressing it reports ERROR_NEGATIVE_BUTTON.
                            builder.setNegativeButtonText(context.getResources().getString(R.string.BiometricAuth_cancel));
                            BiometricPrompt.PromptInfo build = builder.build();
                            // Handler() binds to the Looper of the thread running this code, and
                            // the executor below posts prompt callbacks to it, so results arrive
                            // on that thread.
                            Handler handler = new Handler();
                            BiometricPrompt prompt = new BiometricPrompt((FragmentActivity) context, new Executor() {
                                @Override
                                public void execute(@NotNull Runnable runnable) {
                                    handler.post(runnable);
                                }
                            }, new BiometricPrompt.AuthenticationCallback() {
                                @Override
                                public void onAuthenticationError(int errorCode, @NonNull @NotNull CharSequence errString) {
                                    super.onAuthenticationError(errorCode, errString);
                                    BiometricAuthResult biometricAuthResult;
                                    // User dismissal and the negative button both map to cancel
                                    // with no error; every other error code becomes failed with a
                                    // system error built from that code.
                                    if (errorCode == BiometricPrompt.ERROR_USER_CANCELED || errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                                        biometricAuthResult = new BiometricAuthResult(BiometricResultPatern.cancel, "", null);
                                        LogHelper.d("-----bio-----", "BiometricAuthResult-----cancel");

                                    } else {
                                        // Passing systemError rather than unavilable selects the
                                        // prompt error-code array in
                                        // getSystemErrorSubIdByBiometricErrorCode.
                                        CustomError error = CustomErrorFactory.getSystemError(context, null, "00", getSystemErrorSubIdByBiometricErrorCode(BiometricResultPatern.systemError, errorCode));
                                        biometricAuthResult = new BiometricAuthResult(BiometricResultPatern.failed, "", error);
                                        LogHelper.d("-----bio-----", "BiometricAuthResult-----failed");
                                    }
                                    callBack.success(biometricAuthResult);
                                }
                                // A biometric was read but not recognized; the prompt stays open
                                // for another try, so nothing is reported yet.
                                @Override
                                public void onAuthenticationFailed() {
                                    super.onAuthenticationFailed();
                                }
                                @Override
                                public void onAuthenticationSucceeded(@NonNull @NotNull BiometricPrompt.AuthenticationResult result) {
                                    super.onAuthenticationSucceeded(result);
                                    // Success is reported only after the timestamp update
                                    // succeeds; an update error goes to SilentErrorCallBack and
                                    // the caller's callback is not invoked.
                                    dataStore.updateBootLockBiometricFlag(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"), new DataCallBack<Integer>() {
                                                @Override
                                                public void success(Integer given) {
                                                    LogHelper.d("-----bio-----", "BiometricAuthResult-----success-----Table_app_statuses-----updateBootLockBiometricFlag-----1");
                                                    callBack.success(new BiometricAuthResult(BiometricResultPatern.success, "", null));
                                                }
                                            },
                                            SilentErrorCallBack.INSTANCE);
                                }
                            });
                            // Shows the prompt and returns; the outcome arrives later through the
                            // callbacks above.
                            prompt.authenticate(build);
                        }else{
                            LogHelper.d("-----bio-----", "BiometricAuthResult-----unavilable");
                            // The canAuthenticate status code, not a prompt error code, is looked
                            // up, with the manager error-code array selected by unavilable.
                            CustomError systemError = CustomErrorFactory.getSystemError(context, null, "00", getSystemErrorSubIdByBiometricErrorCode(BiometricResultPatern.unavilable, biometricManager.canAuthenticate()));
                            callBack.success(new BiometricAuthResult(BiometricResultPatern.unavilable, "", systemError));
                        }
                    }
                }
                , error);
    }

    /**
     * Same prompt flow as checkBiometricAuth without reading the stored flag, so the prompt
     * appears whenever the device can authenticate.
     */
    public void confirmBiometricAuth(DataCallBack<BiometricAuthResult> callBack) {
// 生体認証が有効かチェック
        BiometricManager biometricManager = BiometricManager.from(context);
        if( biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS){
// 生体認証 コールバック インスタンス作成

            BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder();
            builder.setTitle(context.getResources().getString(R.string.BiometricAuth_title));
            builder.setNegativeButtonText(context.getResources().getString(R.string.BiometricAuth_cancel));
            BiometricPrompt.PromptInfo build = builder.build();
            Handler handler = new Handler();
            BiometricPrompt prompt = new BiometricPrompt((FragmentActivity) context, new Executor() {
                @Override
                public void execute(@NotNull Runnable runnable) {
                    handler.post(runnable);
                }
            }, new BiometricPrompt.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errorCode, @NonNull @NotNull CharSequence errString) {
                    super.onAuthenticationError(errorCode, errString);
                    BiometricAuthResult biometricAuthResult;
                    if (errorCode == BiometricPrompt.ERROR_USER_CANCELED || errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                        biometricAuthResult = new BiometricAuthResult(BiometricResultPatern.cancel, "", null);
                        LogHelper.d("-----bio-----", "BiometricAuthResult-----cancel");

                    } else {
                        // failed selects the same prompt error-code array, since any pattern other
                        // than unavilable does.
                        CustomError error = CustomErrorFactory.getSystemError(context, null, "00", getSystemErrorSubIdByBiometricErrorCode(BiometricResultPatern.failed, errorCode));
                        biometricAuthResult = new BiometricAuthResult(BiometricResultPatern.failed, "", error);
                        LogHelper.d("-----bio-----", "BiometricAuthResult-----failed");
                    }
                    callBack.success(biometricAuthResult);
                }
                @Override
                public void onAuthenticationFailed() {
                    super.onAuthenticationFailed();
                }
                @Override
                public void onAuthenticationSucceeded(@NonNull @NotNull BiometricPrompt.AuthenticationResult result) {
                    super.onAuthenticationSucceeded(result);
                    dataStore.updateBootLockBiometricFlag(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"), new DataCallBack<Integer>() {
                                @Override
                                public void success(Integer given) {
                                    LogHelper.d("-----bio-----", "BiometricAuthResult-----success-----Table_app_statuses-----updateBootLockBiometricFlag-----1");
                                    callBack.success(new BiometricAuthResult(BiometricResultPatern.success, "", null));
                                }
                            },
                            SilentErrorCallBack.INSTANCE);
                }
            });
            prompt.authenticate(build);
        }else{
            LogHelper.d("-----bio-----", "BiometricAuthResult-----available");
            CustomError error = CustomErrorFactory.getSystemError(context, null, "00", getSystemErrorSubIdByBiometricErrorCode(BiometricResultPatern.unavilable, biometricManager.canAuthenticate()));
            callBack.success(new BiometricAuthResult(BiometricResultPatern.unavilable, "", error));
        }
    }

    /**
     * Inner, non-static class, so each result keeps a reference to the worker that made it;
     * message is empty or null in every result built here, and error is set only for failed and
     * unavilable.
     */
    public class BiometricAuthResult{
        @BiometricResultPatern
        public int result;
        public String message;
        public CustomError error;
        public BiometricAuthResult(@BiometricResultPatern int result, String message, CustomError error){
            this.result = result;
            this.message = message;
            this.error = error;
        };
    }

    /**
     * Writes the shared static biometricType from the current BiometricManager status and returns
     * it, so other instances see the same value afterwards.
     */
    public int getAuthenticateBiometricType() {
        BiometricManager biometricManager = BiometricManager.from(context);
        if (biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS) {
            setBiometricTypePatern(BiometricTypePatern.Biometric);
        } else {
            setBiometricTypePatern(BiometricTypePatern.None);
        }
        return getBiometricTypePatern();

    }

    /**
     * アプリの生体認証利用可否状態の読み込み
     *
     * @param callBack 生体認証の利用 可否を受け取るコールバック
     */
    public void canAppAuthenticateBiometric(DataCallBack<Integer> callBack) {
        // Flag 0 gives CanNotUse; flag 1 gives CanUseWithBiometric only when the device can
        // authenticate now. A read error also yields CanNotUse through success, so this method
        // never reports an error.
        dataStore.selectAppStatusListDataStore(list -> {
                    int biometricFlag;
                    if (list.size() != 0) {
                        biometricFlag = list.get(0).getBootLockBiometricFlag();
                    } else {
                        biometricFlag = 0;
                    }

                    CommonHelper.logConcat("Table_app_statuses-----getBootLockBiometricFlag-----", biometricFlag, "-----bio------");

                    if (biometricFlag == 0) {
                        //使用しない
                        setAppBiometricUsage(AppBiometricUsage.CanNotUse);
                    } else if (biometricFlag == 1) {
                        //使用する　生体情報の確認を行う
                        int authenticateBiometricType = getAuthenticateBiometricType();
                        if (authenticateBiometricType == BiometricTypePatern.Biometric) {
                            setAppBiometricUsage(AppBiometricUsage.CanUseWithBiometric);
                        } else if (authenticateBiometricType == BiometricTypePatern.None) {
                            setAppBiometricUsage(AppBiometricUsage.CanNotUse);
                        }
                    }
                    // Any flag other than 0 or 1 leaves appUsage as it was, 0 on a fresh worker.
                    callBack.success(getAppBiometricUsage());
                }, e -> {
                    setAppBiometricUsage(AppBiometricUsage.CanNotUse);
                    callBack.success(getAppBiometricUsage());
                }
        );

    }

    /**
     * スクレイプの生体認証利用可否状態の読み込み
     *
     * @param custNum
     * @param callBack 生体認証の利用 可否を受け取るコールバック
     */
    public void canScrapeAuthenticateBiometric(String custNum, DataCallBack<Integer> callBack, ErrorCallBack error) {

        // Takes the FIDO flag from the first customer row matching the hashed number; no row or an
        // empty flag means 0, and a non-numeric flag makes parseInt throw.
        dataStore.selectCustomerAllByHashCustNum(custNum, list -> {
            int fidoFlag = 0;
            if (list.size() > 0 && !list.get(0).getFidoFlag().isEmpty()) {
                fidoFlag = Integer.parseInt(list.get(0).getFidoFlag());
            }
            LogHelper.d("-----bio------", "Table_customers_hashedCustomerNumber-----getFidoFlag-----" + fidoFlag);
            // Forwards the usage computed from this flag to the caller unchanged.
            loadScrapeBiometricUsage(fidoFlag, callBack::success, error);
        }, error);
    }

    public final void loadScrapeBiometricUsage(int fidoFlag, DataCallBack<Integer> callBack, ErrorCallBack error) {
        dataStore.selectAppStatusListDataStore(list -> {
                    int biometricFlag;
                    if (list.size() != 0) {
                        biometricFlag = list.get(0).getBootLockBiometricFlag();
                    } else {
                        biometricFlag = 0;
                    }
                    CommonHelper.logConcat("Table_app_statuses-----getBootLockBiometricFlag-----", biometricFlag, "-----bio------");

                    // Usage is CanUseWithBiometric only for FIDO 1, boot-lock 1 and a device that
                    // can authenticate; FIDO 1 with boot-lock 0 gives CanNotUse. Other flag values
                    // leave scrapeUsage unchanged.
                    if (fidoFlag == 1) {
                        if (biometricFlag == 1) {
                            //使用する　生体情報の確認を行う
                            int authenticateBiometricType = getAuthenticateBiometricType();
                            if (authenticateBiometricType == BiometricTypePatern.Biometric) {
                                setScrapeBiometricUsage(ScrapeBiometricUsage.CanUseWithBiometric);
                            } else if (authenticateBiometricType == BiometricTypePatern.None) {
                                setScrapeBiometricUsage(ScrapeBiometricUsage.CanNotUse);
                            }
                        } else if (biometricFlag == 0) {
                            //使用しない
                            setScrapeBiometricUsage(ScrapeBiometricUsage.CanNotUse);
                        }
                    } else if (fidoFlag == 0) {
                        setScrapeBiometricUsage(ScrapeBiometricUsage.CanNotUse);
                    }
                    callBack.success(getScrapeBiometricUsage());
                }
                , error
        );
    }

    /**
     * Two-step lookup: the error code is mapped to an intermediate key through one string array,
     * then that key is mapped to the sub id through biometric_error_sub_id. If the prompt array
     * held "7=K" and the sub-id array "K=S", error code 7 would return "S"; a key missing at
     * either step returns null.
     */
    public String getSystemErrorSubIdByBiometricErrorCode(int systemErrorPaztern, int errorCode) {

        String canAuthenticateErrorString[] = null;
        String subIdByErrorCodeStringArray[] = null;
        HashMap<String, String> constantsErrorCodeMap = new HashMap<>();
        HashMap<String, String> subIdByErrorCodeMap = new HashMap<>();
        // unavilable selects the BiometricManager status-code array; every other pattern selects
        // the BiometricPrompt error-code array.
        if (systemErrorPaztern == BiometricResultPatern.unavilable) {
            canAuthenticateErrorString = context.getResources().getStringArray(R.array.biometric_manager_constants_error);
        } else {
            canAuthenticateErrorString = context.getResources().getStringArray(R.array.biometric_prompt_constants_error);
        }
        for (int i = 0; i < canAuthenticateErrorString.length; i++) {
            // Entries are "key=value"; an entry with no "=" or nothing after it splits into one
            // part and maps to an empty string, and a later duplicate key replaces the earlier
            // one.
            String[] aryMap = canAuthenticateErrorString[i].split("=");
            if(aryMap.length == 1){
                constantsErrorCodeMap.put(aryMap[0],"");
            } else {
                constantsErrorCodeMap.put(aryMap[0], aryMap[1]);
            }
        }

        String subId = constantsErrorCodeMap.get(String.valueOf(errorCode));

        subIdByErrorCodeStringArray = context.getResources().getStringArray(R.array.biometric_error_sub_id);
        for (int i = 0; i < subIdByErrorCodeStringArray.length; i++) {
            String[] aryMap = subIdByErrorCodeStringArray[i].split("=");
            if(aryMap.length == 1){
                subIdByErrorCodeMap.put(aryMap[0],"");
            } else {
                subIdByErrorCodeMap.put(aryMap[0], aryMap[1]);
            }
        }
        return subIdByErrorCodeMap.get(subId);
    }
}
