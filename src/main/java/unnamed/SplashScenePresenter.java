/*
 * Decides which screen the app opens after the splash screen, based on the launching intent,
 * stored flags and data held by the model. routeByIntent reads the intent extras and branches into
 * one of several flows: the QR shortcut, a restart from a URL, a return from the SMS resend modal,
 * the 3D-Touch shortcut, or a normal launch that first checks for an unfinished registration. A
 * normal launch runs launchWorker.verifyCustomerInfo, then handleBootupStatus, which either starts
 * a database migration and shows the tutorial or calls startNormalFlow. startNormalFlow ends in
 * navigateNext, which picks the terms screen, an urgent notice or the common presenter. Fields
 * such as initPage, backgroundStayTime, reminderData and alertContents are set early in this chain
 * and read later, and initView must run first because it creates the model, worker and helper
 * presenters. A separate chain saves reminder notifications one at a time.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.database.AlertContents;
import jp.co.solsanex.banking.data.entity.database.Reminders;
import jp.co.solsanex.banking.data.entity.usecase.DTOReminder;
import jp.co.solsanex.banking.data.entity.worker.DTONotiContByReminidData;
import jp.co.solsanex.banking.data.entity.worker.NumberList;
import jp.co.solsanex.banking.data.error.CauseError;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.presentation.views.AgreeToTermsOfUseScene.AgreeToTermsOfUseSceneActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.IssuedQrCordScene.IssuedQrCordSceneActivity;
import jp.co.solsanex.banking.presentation.views.NeedPINAgainScene.NeedPINAgainSceneActivity;
import jp.co.solsanex.banking.presentation.views.PassCodeLoginScene.PassCodeLoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.QuickAcktionCustomerSelectionScene.QuickAcktionCustomerSelectionActivity;
import jp.co.solsanex.banking.presentation.views.ResumeRegistrationScene.ResumeRegistrationSceneActivity;
import jp.co.solsanex.banking.presentation.views.ScrapeLoginCommon.ScrapeLoginCommonPresenter;
import jp.co.solsanex.banking.presentation.views.SplashScene.SplashCommonPresenter;
import jp.co.solsanex.banking.presentation.views.SplashScene.SplashModel;
import jp.co.solsanex.banking.presentation.views.SplashScene.SplashSceneActivity;
import jp.co.solsanex.banking.presentation.views.Tutorial1Scene.Tutorial1SceneActivity;
import jp.co.solsanex.banking.presentation.views.UrgentNoticeScene.UrgentNoticeSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.DBFileHelper;
import jp.co.solsanex.banking.shared.helper.EncryptionHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;
import jp.co.solsanex.banking.shared.helper.UrlSchemeHelper;
import jp.co.solsanex.banking.shared.worker.LaunchWorker;

/**
 * Presenter bound to SplashSceneActivity through BasePresenter, whose baseView is used for every
 * intent and screen transition below.
 */
public class SplashScenePresenter extends BasePresenter<SplashSceneActivity> {
    public SplashCommonPresenter commonPresenter;
    /**
     * Page code taken from the SPLASH_SCENE_INIT_PAGE extra. 0 enables data recovery and the
     * first-launch boot sequence, 9 makes routeByIntent read reminderData, and navigateNext may
     * force it to 3.
     */
    public int initPage = 0;
    /**
     * Page code taken from the SPLASH_SCENE_INIT_PAGEFROMBG extra. When it is 10 and an unfinished
     * registration exists, the splash activity closes instead of resuming.
     */
    public int initPageFromBackground = 0;
    public SplashModel model;
    public Context context;
    public ScrapeLoginCommonPresenter scrapeLoginPresenter;
    /**
     * Status code from the SMS resend modal extras, passed on to the second-PIN lookup and to the
     * reset error.
     */
    public String statusFrom = "";

    /**
     * Position in the reminder list of the reminder whose save has just finished.
     * processNextReminder advances it before choosing what to save next.
     */
    public int reminderIndex = 0;

    /**
     * Created in initView and used for data recovery and for clearing tables before or after a
     * migration.
     */
    public DatabaseManager databaseManager;

    public void onLaunchResult(int appBootupStatus, Boolean isInstalled) {
        // Each launch result leads straight into intent-based routing with the boot status the
        // launch produced.
        routeByIntent(appBootupStatus);
    }

    /**
     * エラー画面遷移
     */
    public void showCustomErrorScreen(CustomError e) {
        // Builds the error details, adds the stored customer number and uses frame id "0X", as
        // most error screens in this presenter do.
        ErrorInformation info = CommonHelper.errorInformationOf(e);
        info.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
        info.setFrameId("0X");
        Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
        intent.putExtra("errorInformation", info);
        baseView.startActivity(intent);
    }

    /**
     * Continues the sequential reminder save. Example with 3 reminders: after the save at index 2
     * finishes, the index becomes 3, which equals the size, so the update flag is stored and
     * success(true) is reported. At index 0 or 1 it saves the next reminder instead.
     */
    public void processNextReminder(List<Reminders> reminders, final DataCallBack<Boolean> callBack, List data) {
        reminderIndex++;
        // データベースに登録されているリマインダーデータのindexが最後に到達したら下記処理
        if (reminderIndex == reminders.size()) {
            // リマインダー更新フラグをtrueにする
            SharedPreferencesHelper.saveData(context, "reminderDataUpdateFlg", true);
            // Runs once, only after the last reminder in the list has been saved.
            callBack.success(true);
        } else {
            // Starts the next save. Its success calls back into this method, so the reminders are
            // saved strictly in list order.
            saveReminderNotification(reminders, toDTOReminder(reminders.get(reminderIndex)), callBack);

        }

    }

    /**
     * Shows the error from a failed reminder save on the standard error screen with frame "0X".
     * The reminder chain stops here.
     */
    public void showReminderErrorScreen(CustomError customError) {
        ErrorInformation info = CommonHelper.errorInformationOf(customError);
        info.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
        info.setFrameId("0X");
        Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
        intent.putExtra("errorInformation", info);
        baseView.startActivity(intent);
    }

    /**
     * Copies a stored reminder row field by field into the DTO the model's notification call
     * expects. Most source getters are the "Key" variants of the account and branch values.
     */
    public final DTOReminder toDTOReminder(Reminders reminders) {
        DTOReminder dtoReminder = new DTOReminder();
        dtoReminder.setReminderId(reminders.getReminderId());
        dtoReminder.setHashedCustomerCumber(reminders.getHashedCustomerNumber());
        dtoReminder.setReminderPushNotificationInfo(reminders.getReminderPushNotificationInfo());
        dtoReminder.setReminderName(reminders.getReminderName());
        dtoReminder.setReminderIcon(reminders.getReminderIcon());
        dtoReminder.setReminderColor(reminders.getReminderColor());
        dtoReminder.setBranchFrom(reminders.getBranchFromKey());
        dtoReminder.setAccountNoFrom(reminders.getAccountNoFromKey());
        dtoReminder.setBanknameFrom(reminders.getBankNameFromKey());
        // 預金種別from
        dtoReminder.setAccountTypeFrom(reminders.getAccountTypeFromKey());
        dtoReminder.setNickNameTo(reminders.getNickNameToKey());
        // 預金種別to
        dtoReminder.setAccountTypeTo(reminders.getAccountTypeToKey());
        dtoReminder.setAccountNoTo(reminders.getAccountNoToKey());
        dtoReminder.setAccountNameTo(reminders.getAccountNameToKey());
        dtoReminder.setBankNameTo(reminders.getBankNameTo());
        dtoReminder.setBranchTo(reminders.getBranchToKey());
        dtoReminder.setTransactionAmount(reminders.getTransactionAmount());
        dtoReminder.setNotificationRequireFlag(reminders.getNotificationRequireFlag());
        dtoReminder.setNotificationDate(reminders.getNotificationDate());
        dtoReminder.setTransactionReminder(reminders.getTransactionReminder());
        dtoReminder.setAccountNameTo(reminders.getReminderNameTo());
        dtoReminder.setUpdateDate(reminders.getUpdateDate());
        // 出金者名義変更フラグ
        dtoReminder.setOutknCustNmUmu(reminders.getAccountChangeNameFlag());
        dtoReminder.setOutknCustNm(reminders.getAccountChangeName());
        return dtoReminder;
    }

    /**
     * Hands one reminder to the model. On success processNextReminder moves on to the next one. On
     * failure the error screen is shown and the given callBack is never called, so the caller
     * hears nothing back.
     */
    public final void saveReminderNotification(final List<Reminders> list, final DTOReminder dto, final DataCallBack<Boolean> callBack) {

        model.worksetUserNotificationWithDeleteFlag(dto, data -> {
            processNextReminder(list, callBack, data);
        }, exception -> {
            showReminderErrorScreen(exception);
        });

    }

    /**
     * 引数で指定されたエラーコードのカスタムエラーを作成し、Activityを開始します。
     *
     * @param errorCode エラーコード
     */
    public final void showQrIssueError(@NonNull String errorCode) {
        // Builds a business error for the given code under the QR issue process. Frame "3A" marks
        // these QR errors apart from the "0X" frame used elsewhere.
        final CustomError error = CustomErrorFactory.getBusinessError(baseView.getContext(), errorCode, "PROCESS_ISSUE_QR");
        final ErrorInformation info = CommonHelper.errorInformationOf(error);
        info.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
        info.setFrameId("3A");

        Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
        intent.putExtra("errorInformation", info);
        baseView.startActivity(intent);
    }

    /**
     * 初期化時の動きを実行する
     *
     * @param bootupStatus Appの状態
     */
    public void routeByIntent(int bootupStatus) {
        // get page from value
        initPage = baseView.getIntent().getIntExtra(IntentName.SPLASH_SCENE_INIT_PAGE, 0);

        // get page from background value
        initPageFromBackground = baseView.getIntent().getIntExtra(IntentName.SPLASH_SCENE_INIT_PAGEFROMBG, 0);


        // Data recovery runs only for a plain launch (page 0) with the recovery flag set to 1. It
        // restores the database from the temp file, deletes the temp file and clears the database
        // held by the manager.
        if (initPage == 0 && SharedPreferencesHelper.getIntData(context, "dataRecoveryProcessFlg") == 1) {
            DBFileHelper dbFileHelper = new DBFileHelper(context);
            try {
                dbFileHelper.recoveryTmp();
                dbFileHelper.deleteTmp();
                databaseManager.setAppDatabase(null);
            } catch (IOException e) {

            }
            // The flag goes back to 0 whether or not the restore threw, so recovery is attempted
            // only once per flagged launch.
            SharedPreferencesHelper.saveData(context, "dataRecoveryProcessFlg", 0);
        }
        // Page 9 carries a reminder DTO in the extras. navigateNext later passes it to
        // UrlSchemeHelper.setUrlScheme.
        if (initPage == 9) {
            reminderData = (DTONotiContByReminidData) baseView.getIntent().getExtras().get(IntentName.SPLASH_SCENE_INIT_DTO);

        }

        Intent intent = baseView.getIntent();
        // "shortcut" selects the 3D-Touch branch at the bottom, "shortcut_qr" selects the QR
        // branch, and any other value, including none, continues through the URL, SMS and normal
        // checks in that order.
        String cameFrom = intent.getStringExtra("startFromShortCut");
        // ショートカットからの起動でない場合
        if (!"shortcut".equals(cameFrom)) {
            // QRショートカットから起動の場合
            if ("shortcut_qr".equals(cameFrom)) {
                // An empty or null list shows error "035". Exactly one customer goes on to the
                // biometric check. Several customers open the selection screen with the whole
                // list.
                mLaunchWorker.fetchCustomerNumberList(numbers -> {
                    if (numbers != null && numbers.getNumberList() != null && numbers.getNumberList().size() != 0) {
                        if (numbers.getNumberList().size() == 1) {
                            int customerId = numbers.getNumberList().get(0).getCustomerId();
                            // Availability 0 issues the QR code, 1 shows error "037" and 2 shows
                            // error "001". Any other value leaves the splash screen where it is.
                            model.verifyBiometryAvailable(customerId, availability -> {
                                if (availability == 0) {
                                    checkBiometricAndIssueQr(customerId);
                                } else if (availability == 1) {
                                    showQrIssueError("037");
                                } else if (availability == 2) {
                                    showQrIssueError("001");
                                }
                            }, errorBio -> {
                                // The first error entry's code is overwritten with "28" before
                                // display, so this path assumes the error carries at least one
                                // entry.
                                errorBio.getErrors().get(0).setErrorCode("28");
                                ErrorInformation info = new ErrorInformation();
                                info.setCustomError(errorBio);
                                info.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                                info.setFrameId("0X");
                                Intent errorIntent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                                errorIntent.putExtra("errorInformation", info);
                                baseView.startActivity(errorIntent);
                            });
                        } else {
                            QuickAcktionCustomerSelectionActivity.start(baseView, numbers);
                        }
                    } else {
                        showQrIssueError("035");
                    }
                }, errorList -> {
                    // A failure to load the customer list goes straight to the standard error
                    // screen.
                    ErrorInformation info = CommonHelper.errorInformationOf(errorList);
                    info.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                    info.setFrameId("0X");
                    Intent errorIntent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                    errorIntent.putExtra("errorInformation", info);
                    baseView.startActivity(errorIntent);
                });
                // Ends routing here so none of the later launch branches run for a QR shortcut.
                return;
            }
            // URLの起動の場合
            String restartFrom = intent.getStringExtra("reStartFromUrl");
            // Restart from a URL: the "uri" extra is parsed, and the flow continues only if the
            // kyakuban, 1st, 2nd, 3rd and 4th query parameters are all present and non-empty.
            // Otherwise the method returns and nothing navigates.
            if ("reStartFromUrl".equals(restartFrom)) {


                Intent intentExtras = baseView.getIntent();
                Uri qrUri = Uri.parse(String.valueOf(intentExtras.getExtras().get("uri")));
                List<String> hashedK = qrUri.getQueryParameters("kyakuban");
                List<String> first = qrUri.getQueryParameters("1st");
                List<String> second = qrUri.getQueryParameters("2nd");
                List<String> third = qrUri.getQueryParameters("3rd");
                List<String> regividT = qrUri.getQueryParameters("4th");

                if (hashedK != null && first != null && second != null && third != null && regividT != null && hashedK.size() != 0 && first.size() != 0
                        && second.size() != 0 && third.size() != 0 && regividT.size() != 0) {
                    // 先頭の0を除いた客番をハッシュ化する
                    String hashedKStr = EncryptionHelper.getSHA(hashedK.get(0).replaceAll("^(0+)", ""));
                    // The result is handled by DirectCardRegisteredCallBack, which receives this
                    // presenter, the hash and the parsed URI. A lookup error is shown as a reset
                    // error with status "01".
                    model.getDirectCardRegistered(hashedKStr, new DirectCardRegisteredCallBack(this, hashedKStr, qrUri), error -> {
                        showResetError("01", error);
                    });
                }
                return;
            }
            String from = intent.getStringExtra(IntentName.SPALSH_SCENE_FROM);
            // Return from the SMS resend modal. Status "001" logs in by customer number with the
            // hashed first PIN and the second password (mode 7). Status "002" or "003" opens the
            // PIN-again screen with the phone number. Null data or any other status leaves the
            // screen unchanged.
            if ("SMSSendAgainSceneModal".equals(from)) {
                statusFrom = intent.getStringExtra(IntentName.SPLASH_SCENE_STATUS_FROM);
                String hashedPin = intent.getStringExtra(IntentName.SPLASH_SCENE_FIRSTPWD);
                String hashedCustomerId = intent.getStringExtra("HASHED_CUSTOMER_ID");
                // Snapshots the field's value so that later changes to statusFrom do not alter
                // what the asynchronous callbacks pass on.
                String finalStatusFrom = statusFrom;
                model.getSecondPIN(hashedCustomerId, finalStatusFrom, data -> {
                    if (data != null) {
                        if ("001".equals(data.getStatus())) {
                            scrapeLoginPresenter.doScrapeLoginByCustomerNum(data.getCustomerId(), hashedPin, data.getSecondPassword(), finalStatusFrom, 7);
                        } else if ("002".equals(data.getStatus()) || "003".equals(data.getStatus())) {
                            Intent needPinIntent = new Intent(baseView, NeedPINAgainSceneActivity.class);
                            needPinIntent.putExtra("HASHED_CUSTOMER_ID", hashedCustomerId);
                            needPinIntent.putExtra("SMS_TEL_NUMBER", data.getPhoneNumber());
                            needPinIntent.putExtra("STATUS_FROM", finalStatusFrom);
                            needPinIntent.putExtra("FIRST_PWD", hashedPin);
                            baseView.moveToNextPage(needPinIntent);
                        }
                    }
                }, exception -> {
                    showResetError(finalStatusFrom, exception);
                });
                return;
            }

            // The normal launch, deferred until the unfinished-registration check below allows it.
            // It does nothing once the view is gone. When no URL reset is pending, the background
            // time comes from the intent with a default of 4, and 4 is replaced by the boot
            // status. Example: with no extra and bootupStatus 2, backgroundStayTime becomes 2.
            Runnable continueLaunch = () -> {
                if (baseView == null) return;
                if (!UrlSchemeHelper.isNeedReset()) {
                    backgroundStayTime = baseView.getIntent().getIntExtra(IntentName.SPLASH_SCENE_BG_TIME, 4);
                    // The log label lists the meaning of background-time codes 1 to 4.
                    String var = CommonHelper.newBuilder("-----spe-----bgTime-----").append(backgroundStayTime).append("-----time-----").append(bootupStatus).append("-----1_10分経過-2_1分経過-3_1分未経過時-4_その他-----").toString();
                    LogHelper.d("-----splash-----", var);
                    if (backgroundStayTime == 4) {
                        backgroundStayTime = bootupStatus;
                    }
                }

                // Customer info verification must finish before the boot status is evaluated, so
                // handleBootupStatus is passed as its completion callback.
                launchWorker.verifyCustomerInfo(this::handleBootupStatus);
            };

            // 途中データあるかないかの確認
            model.getUnfinishedDirectCard(resetData -> {
                if (resetData != null) {
                    // 処理フラグをチェックして、0だったら
                    if (!resetData.isUnfinishedFlag()) {
                        // 通常の流れに行く、遷移する
                        continueLaunch.run();
                    } else if (resetData.isUnfinishedFlag()) {
                        // フラグを立っていたら
                        if (initPageFromBackground == 10) {
                            // 画面を閉じる
                            baseView.finish();

                        } else {
                            String formHashedCustomerId = resetData.getHashedCustomerId();
                            model.getSecondPIN(formHashedCustomerId, "02", data -> {
                                if (data != null) {
                                    Intent intentTo = new Intent(baseView, ResumeRegistrationSceneActivity.class);
                                    intentTo.putExtra("RESUME_REGISTRATION_SCENE_STATU", "02");
                                    intentTo.putExtra("HASHED_CUSTOMER_ID", resetData.getHashedCustomerId());
                                    intentTo.putExtra("RESUME_REGISTRATION_SCENE_DTO", data);
                                    baseView.moveToNextPage(intentTo);
                                }
                            }, new SecondPinErrorCallBack(this));
                        }

                    }
                }
            }, error -> {
                // A failed unfinished-data lookup is shown as a reset error with an empty status.
                showResetError("", error);
            });


        } else {
            // 3D-Touchから起動の場合
            model.getDirectCardProcessedList(result -> {
                if (result != null && result.size() != 0) {
                    if (result.size() == 1) {
                        // The customer id is stored as a string and parsed here, so a non-numeric
                        // value throws NumberFormatException before the model is called.
                        model.getBiometricInfo(Integer.parseInt(result.get(0).getCustomerId()), flg -> {
                            if (flg != null) {
                                // Flag 0 opens the 6-digit passcode login for the single customer.
                                // Flags 2 and 3 show "901", 4 shows "906" and 1 shows "902". A
                                // null flag or any other value does nothing.
                                if (flg == 0) {
                                    // PASSCODE画面へ遷移
                                    Intent intentLogin = new Intent(SplashScenePresenter.this.baseView, PassCodeLoginSceneActivity.class);
                                    intentLogin.putExtra(IntentName.PASS_CODE_LOGIN_SCENE_PEN_FLG, "6pin");
                                    intentLogin.putExtra("PASS_CODE_LOGIN_SCENE_STATUSFROM", "00");
                                    intentLogin.putExtra("PASS_CODE_SECENEFROM", "SplashSceneShortcut");
                                    intentLogin.putExtra("HASHED_CUSTOMER_ID", result.get(0).getHashedCustomerNumber());
                                    intentLogin.putExtra("PASS_CODE_HASHED_CUSTOMER", result.get(0).getHashedCustomerNumber());
                                    intentLogin.putExtra("PASS_CODE_CUSTOMER_COUNT", result.size());
                                    baseView.startActivity(intentLogin);
                                } else if (flg == 2 || flg == 3) {
                                    showBusinessError("00", "901");
                                } else if (flg == 4) {
                                    showBusinessError("00", "906");
                                } else if (flg == 1) {
                                    showBusinessError("00", "902");
                                }
                            }
                        }, exceptionBio -> {
                            // A biometric lookup failure shows the standard error screen.
                            ErrorInformation info = CommonHelper.errorInformationOf(exceptionBio);
                            info.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                            info.setFrameId("0X");
                            Intent errorIntent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                            errorIntent.putExtra("errorInformation", info);
                            baseView.startActivity(errorIntent);
                        });
                    } else if (result.size() > 1) {
                        Intent clientIntent = new Intent(SplashScenePresenter.this.baseView, QuickAcktionCustomerSelectionActivity.class);
                        clientIntent.putExtra("QUICKACKTION_STATUSFROM", "00");
                        // The cast succeeds only if the list object the model returned is
                        // Serializable. Otherwise it throws ClassCastException.
                        clientIntent.putExtra("QUICKACKTION_DATA_DTO", (Serializable) result);
                        baseView.startActivity(clientIntent);
                    }
                } else {
                    showBusinessError("00", "905");
                }
            }, error1 -> {
                // A failure to load the processed list shows the standard error screen.
                ErrorInformation info = CommonHelper.errorInformationOf(error1);
                info.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                info.setFrameId("0X");
                Intent errorIntent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                errorIntent.putExtra("errorInformation", info);
                baseView.startActivity(errorIntent);
            });

        }

    }

    /**
     * Lets CustomErrorFactory rework the error for the given status. On success the reworked
     * error, delivered as Object and cast back, is shown. If the rework itself fails, that failure
     * is shown instead. Either way the error screen opens with frame "0X".
     */
    public final void showResetError(String status, CustomError customError) {
        CustomErrorFactory.resetCustomError(baseView.getContext(), customError, status, new DataCallBack() {
            @Override
            public void success(Object data) {
                CustomError errorData = (CustomError) data;
                ErrorInformation info = CommonHelper.errorInformationOf(errorData);
                info.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                info.setFrameId("0X");
                Intent errorIntent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                errorIntent.putExtra("errorInformation", info);
                baseView.startActivity(errorIntent);

            }
        }, new ErrorCallBack() {
            @Override
            public void error(CustomError error) {
                ErrorInformation info = CommonHelper.errorInformationOf(error);
                info.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                info.setFrameId("0X");
                Intent errorIntent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                errorIntent.putExtra("errorInformation", info);
                baseView.startActivity(errorIntent);
            }
        });
    }

    /**
     * Creates the business error for the given id with no process name, then shows it through the
     * same reset path as showResetError.
     */
    public final void showBusinessError(String status, String businessErrorId) {
        CustomError customError = CustomErrorFactory.getBusinessError(baseView.getContext(), businessErrorId, null);
        CustomErrorFactory.resetCustomError(baseView.getContext(), customError, status, new DataCallBack() {
            @Override
            public void success(Object data) {
                CustomError errorData = (CustomError) data;
                ErrorInformation info = CommonHelper.errorInformationOf(errorData);
                info.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                info.setFrameId("0X");
                Intent errorIntent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                errorIntent.putExtra("errorInformation", info);
                baseView.startActivity(errorIntent);

            }
        }, new ErrorCallBack() {
            @Override
            public void error(CustomError error) {
                ErrorInformation info = CommonHelper.errorInformationOf(error);
                info.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                info.setFrameId("0X");
                Intent errorIntent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                errorIntent.putExtra("errorInformation", info);
                baseView.startActivity(errorIntent);
            }
        });
    }

    /**
     * A biometric result of 0 issues the QR code under a loading indicator that is hidden on both
     * success and failure. Any other result closes every activity in the task and ends the process
     * with System.exit(0).
     */
    public final void checkBiometricAndIssueQr(int customerId) {
        model.checkBiometricAuth(
                callBack -> {
                    if (callBack.result == 0) {
                        baseView.showLoading();
                        model.getQRCode(customerId, data -> {
                            baseView.hideLoading();
                            Intent intent = new Intent(baseView.getContext(), IssuedQrCordSceneActivity.class);
                            intent.putExtra(IntentName.ISSUED_QR_CORD_DTO, data);
                            intent.putExtra(IntentName.ISSUED_QR_CORD_FROM, 1);
                            // Started from the view's context, with "from" set to 1 so the QR
                            // screen knows it was opened from this launch path.
                            baseView.getContext().startActivity(intent);
                        }, error -> {
                            baseView.hideLoading();
                            // As in the biometry check, the first error entry's code is forced to
                            // "28" before display.
                            error.getErrors().get(0).setErrorCode("28");
                            ErrorInformation errorInformation = new ErrorInformation();
                            errorInformation.setCustomError(error);
                            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                            errorInformation.setFrameId("0X");
                            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                            intent.putExtra("errorInformation", errorInformation);
                            baseView.startActivity(intent);

                        });
                    } else {
                        baseView.finishAffinity();
                        System.exit(0);
                    }
                }, error -> {
                    // A failure of the biometric prompt itself is shown with error code "28" in
                    // the same way.
                    error.getErrors().get(0).setErrorCode("28");
                    ErrorInformation info = new ErrorInformation();
                    info.setCustomError(error);
                    info.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                    info.setFrameId("0X");
                    Intent errorIntent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                    errorIntent.putExtra("errorInformation", info);
                    baseView.startActivity(errorIntent);

                }
        );
    }

    /**
     * Background-time code set in continueLaunch from the intent or the boot status.
     * startNormalFlow treats 1 specially, and navigateNext treats 3 specially when a URL reset is
     * pending.
     */
    @LaunchWorker.BackgroundStayTime
    public int backgroundStayTime;

    /**
     * Created empty in initView and filled by the boot sequence. navigateNext shows only the first
     * entry as an urgent notice.
     */
    public ArrayList<AlertContents> alertContents;
    /**
     * The application object cast to LaunchWorker, used for customer verification, boot status
     * checks, migration and the boot sequence.
     */
    public LaunchWorker launchWorker;
    /**
     * Set only when initPage is 9, and otherwise left null when it is passed to UrlSchemeHelper.
     */
    public DTONotiContByReminidData reminderData;

    /**
     * 通常流れに移動する
     */
    public void navigateNext() {
        // Ends the launch flow. Nothing happens once the view is gone.
        if (baseView == null) return;
        // A pending URL reset is cleared, and with background time 3 the target page becomes 3.
        // Without a pending reset, the current page, background time and reminder data are
        // recorded for the URL scheme.
        if (UrlSchemeHelper.isNeedReset()) {
            UrlSchemeHelper.reset();
            if (backgroundStayTime == 3) {
                initPage = 3;
            }
        } else {
            UrlSchemeHelper.setUrlScheme(
                    baseView.getIntent(),
                    initPage,
                    backgroundStayTime,
                    reminderData
            );
        }


        String termsReadDate = SharedPreferencesHelper.getStringData(
                context,
                "termsReadDate"
        );
        String termsUpdateDate = SharedPreferencesHelper.getStringData(
                context,
                "termsUpdateDate"
        );

        // The terms screen is needed when neither date is stored, or when an update date exists
        // and differs from the read date. Example: read "A" with update "B" shows the terms, while
        // read "A" with no update date skips them.
        if ((termsUpdateDate == null && termsReadDate == null) || (termsUpdateDate != null && !termsUpdateDate.equals(termsReadDate))) {
            LogHelper.d("-----splash-----", "-----terms-------get-----termsReadDate-----" + termsReadDate + "-----termsUpdateDate-----" + termsUpdateDate);
            Intent intentTerms = new Intent(baseView.getContext(), AgreeToTermsOfUseSceneActivity.class);
            intentTerms.putExtra(IntentName.SPLASH_SCENE_INIT_PAGE, initPage);
            intentTerms.putExtra(IntentName.SPLASH_SCENE_BG_TIME, backgroundStayTime);
            // Brings an existing terms activity to the top instead of stacking a new one, and
            // passes on the page and background time so the flow can continue afterwards.
            intentTerms.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Request code 103 identifies the terms result when it returns to the splash activity.
            baseView.startActivityForResult(intentTerms, 103);
            baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
            return;
        }
        // An urgent notice is shown only if the activity's isNotice flag is false and at least one
        // alert was loaded. Only the first alert is sent, with request code 104. Otherwise routing
        // passes to the common presenter.
        if (!baseView.isNotice && !alertContents.isEmpty()) {
            Intent intent = new Intent(baseView, UrgentNoticeSceneActivity.class);

            Bundle bundle = new Bundle();
            bundle.putSerializable(IntentName.URGENT_NOTICE_SCENE_ACTION, alertContents.get(0));

            intent.putExtras(bundle);
            baseView.startActivityForResult(intent, 104);
        } else {
            commonPresenter.goIsSpecialPresent(initPage, backgroundStayTime, false);
        }

    }

    /**
     * アプリの状態に従い、各初期化処理フローを呼び出す
     */
    public final void handleBootupStatus() {
        // The status is both stored in preferences and used to choose the flow. Values 1 and 3
        // migrate and show the tutorial, and 2 and 4 take the normal flow. Any other value
        // navigates nowhere.
        int bootupStatus = launchWorker.appBootStatusCheck().appBootupStatus;
        SharedPreferencesHelper.saveData(context, "appBootupStatus", bootupStatus);
        if (bootupStatus == 1) {
      /*
         アプリ初回起動かつ、既存ユーザー保持
         userDefaultのDB移行を実施
         */
            LogHelper.d("-----splash-----", "-----AppBootupStatus-----次期アプリ初回起動既存ユーザー保持、かつ、データ未移行");

            // The migration is started and the tutorial opens right away, without waiting for
            // either callback. Both outcomes mark the database as migrated in preferences. A
            // failure also clears the tables and sets the global migrated flag.
            launchWorker.startMigration("0X",
                    callback -> {
                        SharedPreferencesHelper.saveData(context, "dataBaseMigratedFlag", 1);
                        LogHelper.e("UserDefaultのDB移行成功するーー", "true");
                    }, (e) -> {
                        databaseManager.deleDBTable();
                        SharedPreferencesHelper.saveData(context, "dataBaseMigratedFlag", 1);
                        GlobalVariable.dataBaseMigratedFlag = true;
                        LogHelper.e("UserDefaultのDB移行失敗するーー", "false");
                    });
            goToTutorial();
        } else if (bootupStatus == 2) {
            LogHelper.d("-----splash-----", "-----AppBootupStatus-----次期アプリ初回起動新規ユーザー");
            startNormalFlow();
        } else if (bootupStatus == 3) {
            LogHelper.d("-----splash-----", "-----AppBootupStatus-----二回目以降起動で既存ユーザ保持、初回にデータ移行失敗");
      /*
          初回にデータ移行が失敗したため、移行対象データベースを削除する
          再度DB移行を実施
         */

            databaseManager.deleDBTable();
            // Same migration as status 1, run after clearing the tables left over from the first,
            // failed attempt.
            launchWorker.startMigration("0X",
                    callback -> {
                        SharedPreferencesHelper.saveData(context, "dataBaseMigratedFlag", 1);
                        LogHelper.e("UserDefaultのDB移行成功するーー", "true");
                    }, (e) -> {
                        databaseManager.deleDBTable();
                        SharedPreferencesHelper.saveData(context, "dataBaseMigratedFlag", 1);
                        GlobalVariable.dataBaseMigratedFlag = true;
                        LogHelper.e("UserDefaultのDB移行失敗するーー", "false");
                    });
            goToTutorial();
        } else if (bootupStatus == 4) {
            LogHelper.d("-----splash-----", "-----AppBootupStatus-----二回目以降起動、データ移行済み（新規ユーザー含む）");
            startNormalFlow();
        }
    }

    /**
     * 通常フローを開始する
     */
    public final void startNormalFlow() {
        // Page 0 runs the full boot sequence and sets the token issue flag as soon as the sequence
        // starts, before its callback runs. Background time 1 runs the sequence without setting
        // that flag. Any other case waits 1.5 seconds and then navigates.
        LogHelper.d("-----splash-----",
                CommonHelper.newBuilder("pageFrom === ").append(initPage)
                        .append("  backgroundStayTime === ").append(backgroundStayTime).toString());

        if (initPage == 0) {
            launchWorker.appBootUpSequence(serverAlertContents -> {
                // Server alerts are added to the list before navigateNext, which decides from this
                // list whether to show the urgent notice.
                alertContents.addAll(serverAlertContents);
                navigateNext();
            });
            GlobalVariable.tokenIssueFlag = 1;
        } else if (backgroundStayTime == 1) {
            launchWorker.appBootUpSequence(serverAlertContents -> {
                alertContents.addAll(serverAlertContents);
                navigateNext();
            });
        } else {
            // 1.5秒後、遷移
            new Handler().postDelayed(this::navigateNext, 1500L);
        }
    }

    /**
     * Opens the first tutorial screen with the right-to-left slide used by the other forward
     * transitions.
     */
    public final void goToTutorial() {
        Intent intent = new Intent(baseView.getContext(), Tutorial1SceneActivity.class);
        baseView.moveToNextPage(intent);
        baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    /**
     * Must run before routeByIntent, because it creates the alert list, model, database manager
     * and both helper presenters. The activity's Application must be a LaunchWorker, or the cast
     * throws ClassCastException. Both helper presenters are bound to the same splash activity.
     */
    @Override
    public void initView(SplashSceneActivity self) {
        super.initView(self);
        alertContents = new ArrayList<>();
        context = self.getContext();
        model = new SplashModel(self.getContext());
        launchWorker =  (LaunchWorker)self.getApplication();
        commonPresenter = new SplashCommonPresenter();
        databaseManager = new DatabaseManager(context);
        commonPresenter.initView(self);

        scrapeLoginPresenter = new ScrapeLoginCommonPresenter();
        scrapeLoginPresenter.initView(self);
    }
}
