/*
 * Drives the passcode login screen, taking a four- or six-digit PIN or a biometric result through
 * the model and deciding where the user goes next. Each check reports back a type code: 0 resets
 * the failure count on the server and then navigates to a home, reauthentication, cash-card,
 * passcode-set or second-PIN screen; 1 shows an inline error on the view; 2 revokes the account
 * and opens the error screen. Every failure builds an ErrorInformation and starts
 * CustomerErrorActivity. initView must run first, because it creates the model and revoke worker
 * and fixes the login kind, the launch type and the account id. The phoneNumber and customerId
 * fields carry data from the second-PIN lookup to the SMS dialog and then to the SMS send.
 */
package jp.co.solsanex.banking.presentation.views.PassCodeLoginScene;

import android.content.Intent;
import android.view.View;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CashcardHomeScene.CashcardHomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.CashcardLoginScene.CashcardLoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.PassCodeSetScene.PassCodeSetSceneActivity;
import jp.co.solsanex.banking.presentation.views.ReauthenticationScene.ReauthenticationSceneActivity;
import jp.co.solsanex.banking.presentation.views.SMSendAgainSceneModal.SMSendAgainSceneModalActivity;
import jp.co.solsanex.banking.presentation.views.SecondPwdFourDigitsScene.SecondPwdFourDigitsSceneActivity;
import jp.co.solsanex.banking.presentation.views.SecondPwdSixDigitsScene.SecondPwdSixDigitsSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.DialogHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.worker.BiometricAuthWorker;
import jp.co.solsanex.banking.shared.worker.LaunchWorker;
import jp.co.solsanex.banking.shared.worker.RevokeWorker;

import unnamed.CommonHelper;

/**
 * Presenter bound to PassCodeLoginSceneActivity through baseView. Most methods start asynchronous
 * model calls and finish their work inside the callbacks, so the loading indicator is shown before
 * a call and hidden in each branch of its callback.
 */
public class PassCodeLoginScenePresenter extends BasePresenter<PassCodeLoginSceneActivity> {

    /**
     * Set by initView and used by every server call here, so it is null until initView has run.
     */
    public PassCodeLoginSceneModel model;
    /**
     * Taken once at initView as the negation of GlobalVariable.isCashCard, so a later change to
     * the global is not seen by this presenter.
     */
    public boolean isCustomerLogin;
    /**
     * Used only by loginFourPIN. The six-digit paths create their own RevokeWorker locally.
     */
    public RevokeWorker revokeWorker;
    @LaunchWorker.BackgroundStayTime
    public int loginInitType;
    /**
     * Account id sent with a revoke request. It holds the customer id for customer login and the
     * cash-card account id otherwise.
     */
    public String accountId;

    @Override
    public void initView(PassCodeLoginSceneActivity view) {
        super.initView(view);
        revokeWorker = new RevokeWorker(view.getContext());
        model = new PassCodeLoginSceneModel(view.getContext());
        Intent intent = view.getIntent();
        // Defaults to 4 when the intent has no such extra, so a plain launch takes the
        // direct-to-home route after a successful login.
        loginInitType = intent.getIntExtra(IntentName.PASS_CODE_LOGIN_SCENE_INIT_DTO, 4);
        // Decides which model calls, reset calls and destinations are used for the rest of the
        // screen's life.
        isCustomerLogin = !GlobalVariable.isCashCard;

        if (isCustomerLogin) {
            // customerId goes through String.valueOf, so a null object reference here becomes the
            // text "null" rather than failing.
            accountId = String.valueOf(GlobalVariable.customerId);
        } else {
            accountId = GlobalVariable.cashcardAccountId;
        }

    }

    /**
     * ログイン画面でPIN認証した場合
     *
     * @param passCode
     */
    public void loginFourPIN(String passCode) {
        // Loading stays visible for type 0. The chained reset call hides it once the reset
        // completes.
        baseView.showLoading(2);
        // The model reports type 0, 1 or 2 through this callback. The second lambda handles a
        // failure of the request itself.
        model.loginFourPIN(passCode, type -> {
            if (type == 0) {
                // Success with a four-digit PIN resets the failure count and then moves on to the
                // passcode set screen.
                resetFailureTimesFourPIN();
            }
            if (type == 1) {
                baseView.hideLoading();
                // Type 1 keeps the user on this screen and lets the view show its own error state.
                baseView.initError();
            }
            if (type == 2) {
                baseView.hideLoading();
                // Both revoke outcomes end on the error screen. Success shows a fixed business
                // error, and failure carries the revoke error itself.
                revokeWorker.revokeExecution(String.valueOf(accountId), result -> {

                    ErrorInformation errorInformation;
                    if (isCustomerLogin) {
                        // The business error code depends on the login kind: one code is used for
                        // customer login and another for cash card.
                        errorInformation = CommonHelper.errorInformationOf(CustomErrorFactory.getBusinessError(baseView.getContext(), "016", null));
                    } else {
                        errorInformation = CommonHelper.errorInformationOf(CustomErrorFactory.getBusinessError(baseView.getContext(), "029", null));
                    }

                    errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                    // The frame id follows the view's PIN flag. When the flag is neither "4pin"
                    // nor "6pin", no frame id is set.
                    if ("4pin".equals(baseView.getPinFlg())) {
                        errorInformation.setFrameId("06");
                    } else if ("6pin".equals(baseView.getPinFlg())) {
                        errorInformation.setFrameId("05");
                    }
                    Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                    intent.putExtra("errorInformation", errorInformation);
                    baseView.startActivity(intent);

                }, error -> {
                    // Loading was already hidden before the revoke call, so this second hide only
                    // repeats the earlier one.
                    baseView.hideLoading();
                    ErrorInformation errorInformation = new ErrorInformation();
                    errorInformation.setCustomError(error);
                    errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                    if ("4pin".equals(baseView.getPinFlg())) {
                        errorInformation.setFrameId("06");
                    } else if ("6pin".equals(baseView.getPinFlg())) {
                        errorInformation.setFrameId("05");
                    }
                    Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                    intent.putExtra("errorInformation", errorInformation);
                    baseView.startActivity(intent);
                });
            }
        }, error -> {
            // Failure of the PIN check request itself, as opposed to a wrong PIN. The CustomError
            // is passed straight into the error screen.
            baseView.hideLoading();
            ErrorInformation errorInformation = new ErrorInformation();
            errorInformation.setCustomError(error);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            if ("4pin".equals(baseView.getPinFlg())) {
                errorInformation.setFrameId("06");
            } else if ("6pin".equals(baseView.getPinFlg())) {
                errorInformation.setFrameId("05");
            }
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInformation);
            baseView.startActivity(intent);
        });
    }

    /**
     * ログイン画面でPIN認証する場合（お客さま／キャッシュカード）
     *
     * @param passCode
     */
    public void loginSixPIN(String passCode) {
        // お客さまログイン
        if (isCustomerLogin) {
            // Customer login branch. The same three-way type handling as the four-digit path
            // applies, but success resets the customer failure count and goes home or to
            // reauthentication.
            baseView.showLoading(2);
            model.loginSixPIN(passCode, type -> {
                if (type == 0) {
                    // resetCustomerFailureTimes hides the loading indicator and picks the
                    // destination from loginInitType.
                    resetCustomerFailureTimes();
                }
                if (type == 1) {
                    baseView.hideLoading();
                    baseView.initError();
                }
                if (type == 2) {
                    baseView.hideLoading();
                    // This local worker shadows the revokeWorker field for this branch.
                    RevokeWorker revokeWorker = new RevokeWorker(baseView.getContext());
                    revokeWorker.revokeExecution(String.valueOf(accountId), result -> {
                        // Customer six-digit revoke success uses its own business error code,
                        // separate from the four-digit path.
                        ErrorInformation errorInformation = CommonHelper.errorInformationOf(CustomErrorFactory.getBusinessError(baseView.getContext(), "015", null));
                        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                        if ("4pin".equals(baseView.getPinFlg())) {
                            errorInformation.setFrameId("06");
                        } else if ("6pin".equals(baseView.getPinFlg())) {
                            errorInformation.setFrameId("05");
                        }
                        Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                        intent.putExtra("errorInformation", errorInformation);
                        baseView.startActivity(intent);

                    }, error -> {
                        // Revoke failure keeps the revoke error and the PIN-flag-based frame id.
                        baseView.hideLoading();
                        ErrorInformation errorInformation = new ErrorInformation();
                        errorInformation.setCustomError(error);
                        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                        if ("4pin".equals(baseView.getPinFlg())) {
                            errorInformation.setFrameId("06");
                        } else if ("6pin".equals(baseView.getPinFlg())) {
                            errorInformation.setFrameId("05");
                        }
                        Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                        intent.putExtra("errorInformation", errorInformation);
                        baseView.startActivity(intent);
                    });
                }
            }, error -> {
                // Request failure for the customer six-digit check.
                baseView.hideLoading();
                ErrorInformation errorInformation = new ErrorInformation();
                errorInformation.setCustomError(error);
                errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                if ("4pin".equals(baseView.getPinFlg())) {
                    errorInformation.setFrameId("06");
                } else if ("6pin".equals(baseView.getPinFlg())) {
                    errorInformation.setFrameId("05");
                }
                Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                intent.putExtra("errorInformation", errorInformation);
                baseView.startActivity(intent);
            });
        } else {
            // キャッシュカードログイン
            baseView.showLoading(2);
            // Cash-card branch. It uses a separate model call for the check and a separate reset
            // on success.
            model.cashCardSixPIN(passCode, type -> {
                if (type == 0) {
                    // resetCashCardFailureTimes chooses between the cash-card home and the
                    // cash-card login screen.
                    resetCashCardFailureTimes();
                }
                if (type == 1) {
                    baseView.hideLoading();
                    baseView.initError();
                }
                if (type == 2) {
                    baseView.hideLoading();
                    RevokeWorker revokeWorker = new RevokeWorker(baseView.getContext());
                    revokeWorker.revokeExecution(String.valueOf(accountId), result -> {
                        // Cash-card revoke success shows a business error code distinct from the
                        // customer one.
                        ErrorInformation errorInformation = CommonHelper.errorInformationOf(CustomErrorFactory.getBusinessError(baseView.getContext(), "028", null));
                        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                        if ("4pin".equals(baseView.getPinFlg())) {
                            errorInformation.setFrameId("06");
                        } else if ("6pin".equals(baseView.getPinFlg())) {
                            errorInformation.setFrameId("05");
                        }
                        Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                        intent.putExtra("errorInformation", errorInformation);
                        baseView.startActivity(intent);

                    }, error -> {
                        baseView.hideLoading();
                        ErrorInformation errorInformation = new ErrorInformation();
                        errorInformation.setCustomError(error);
                        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                        if ("4pin".equals(baseView.getPinFlg())) {
                            errorInformation.setFrameId("06");
                        } else if ("6pin".equals(baseView.getPinFlg())) {
                            errorInformation.setFrameId("05");
                        }
                        Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                        intent.putExtra("errorInformation", errorInformation);
                        baseView.startActivity(intent);
                    });
                }
            }, error -> {
                // Request failure for the cash-card six-digit check.
                baseView.hideLoading();
                ErrorInformation errorInformation = new ErrorInformation();
                errorInformation.setCustomError(error);
                errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                if ("4pin".equals(baseView.getPinFlg())) {
                    errorInformation.setFrameId("06");
                } else if ("6pin".equals(baseView.getPinFlg())) {
                    errorInformation.setFrameId("05");
                }
                Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                intent.putExtra("errorInformation", errorInformation);
                baseView.startActivity(intent);
            });
        }
    }

    /**
     * 6桁PIN認証後、2次暗唱へ進む場合
     *
     * @param passCode
     */
    public void doLoginSixPin(String passCode) {
        // Same six-digit customer check as loginSixPIN, but success leads into the second-PIN flow
        // instead of a home screen.
        baseView.showLoading(2);
        model.loginSixPIN(passCode, type -> {
            if (type == 0) {
                // Resets the failure count and then asks for the second-PIN status. See
                // resetFailureTimesAndGetSecondPin.
                resetFailureTimesAndGetSecondPin();
            }
            if (type == 1) {
                baseView.hideLoading();
                baseView.initError();
            }
            if (type == 2) {
                baseView.hideLoading();
                // The origin screen decides what type 2 does. From the customer menu top the
                // account is revoked and the error screen opens. From a splash URL or shortcut, or
                // from quick-action customer selection, a reset business error is shown. For any
                // other origin, or a null one, only the loading indicator is hidden.
                if (baseView.sceneIDFrom != null && "CustomermenuTopScene".equals(baseView.sceneIDFrom)) {
                    new RevokeWorker(baseView.getContext()).revokeExecution(String.valueOf(accountId), result -> {
                        ErrorInformation errorInformation = CommonHelper.errorInformationOf(CustomErrorFactory.getBusinessError(baseView.getContext(), "015", null));
                        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                        errorInformation.setFrameId("05");
                        Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                        intent.putExtra("errorInformation", errorInformation);
                        baseView.startActivity(intent);
                    }, error -> {
                        // Revoke failure converts the revoke error through CommonHelper instead of
                        // calling setCustomError.
                        ErrorInformation errorInformation = CommonHelper.errorInformationOf(error);
                        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                        errorInformation.setFrameId("05");
                        Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                        intent.putExtra("errorInformation", errorInformation);
                        baseView.startActivity(intent);
                    });
                } else if (baseView.sceneIDFrom != null && ("SplashSceneURL".equals(baseView.sceneIDFrom)
                        || "SplashSceneShortcut".equals(baseView.sceneIDFrom)
                        || "QuickAcktionCustomerSelection".equals(baseView.sceneIDFrom))) {
                    // Passes the literal "01" as the status, not baseView.statusFrom, so the reset
                    // error is built the same way for all three origins.
                    showResetBusinessError("01", "906");
                }
            }
        }, error -> {
            baseView.hideLoading();
            ErrorInformation errorInformation = new ErrorInformation();
            errorInformation.setCustomError(error);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            // This flow uses frame "05" unconditionally, without looking at the PIN flag.
            errorInformation.setFrameId("05");
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInformation);
            baseView.startActivity(intent);
        });
    }

    /** お客さまログイン画面で、失敗回数再設定する*/
    public final void resetCustomerFailureTimes() {
        // Success hides the loading indicator shown by the login call and routes by launch type.
        model.resetFailureTimes(response -> {
            baseView.hideLoading();
            // Example: with loginInitType 2 and needCreateHome false the user goes to
            // reauthentication. With loginInitType 4 the user goes home regardless of
            // needCreateHome.
            if (loginInitType != 4 && loginInitType != 1) {
                if (GlobalVariable.needCreateHome) {
                    goToHomeScene();
                } else {
                    goToReauthenticationScene();
                }
            } else {
                goToHomeScene();
            }
        }, error -> {
            baseView.hideLoading();
            ErrorInformation errorInformation = new ErrorInformation();
            errorInformation.setCustomError(error);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            if ("4pin".equals(baseView.getPinFlg())) {
                errorInformation.setFrameId("06");
            } else if ("6pin".equals(baseView.getPinFlg())) {
                errorInformation.setFrameId("05");
            }
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInformation);
            baseView.startActivity(intent);
        });
    }

    /** キャッシュカードログイン画面で、失敗回数再設定する*/
    public final void resetCashCardFailureTimes() {
        // Cash-card counterpart of resetCustomerFailureTimes. When the launch type is neither 1
        // nor 4 and needCreateHome is false, the user goes to the cash-card login screen instead
        // of reauthentication.
        model.cashCardResetFailureTimes(response -> {
            baseView.hideLoading();
            if (loginInitType != 4 && loginInitType != 1) {
                if (GlobalVariable.needCreateHome) {
                    goToCashCardHome();
                } else {
                    goToCashCardLogin();
                }
            } else {
                goToCashCardHome();
            }
        }, error -> {
            baseView.hideLoading();
            ErrorInformation errorInformation = new ErrorInformation();
            errorInformation.setCustomError(error);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            if ("4pin".equals(baseView.getPinFlg())) {
                errorInformation.setFrameId("06");
            } else if ("6pin".equals(baseView.getPinFlg())) {
                errorInformation.setFrameId("05");
            }
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInformation);
            baseView.startActivity(intent);
        });

    }

    /** 失敗回数を再設定し、2次暗唱へ進む*/
    public final void resetFailureTimesAndGetSecondPin() {
        // The flag is set before the request, so it is already set whether the reset succeeds or
        // fails.
        baseView.setIsErrorBackFlag();
        model.resetFailureTimes(response -> {
            baseView.hideLoading();
            // The second-PIN lookup runs only after the failure count has been reset.
            doUseCaseDirectCardGetSecond();
        }, error -> {
            baseView.hideLoading();
            ErrorInformation errorInformation = new ErrorInformation();
            errorInformation.setCustomError(error);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            errorInformation.setFrameId("05");
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInformation);
            baseView.startActivity(intent);
        });
    }

    /**
     * 2次暗唱 4桁 6桁 分岐
     */
    public void doUseCaseDirectCardGetSecond() {
        // Shown here because the previous callback hid the indicator before calling this method.
        baseView.showLoading();
        // The hashed customer id and the originating status from the view decide which second-PIN
        // data the server returns.
        model.callSecondPin(baseView.hashedCustomerId, baseView.statusFrom,
                result -> {
                    // A null result skips every branch. Only the hideLoading at the end runs.
                    if (result != null) {
                        // Status "001" opens a second-PIN screen whose digit count depends on
                        // statusFrom. With any other statusFrom nothing opens.
                        if ("001".equals(result.getStatus())) {
                            // 4桁2次暗唱パスワード画面を表示
                            if ("01".equals(baseView.statusFrom)) {
                                baseView.hideLoading();
                                Intent intent = new Intent(baseView, SecondPwdFourDigitsSceneActivity.class);
                                intent.putExtra("GET_SECOND_PIN_DTO", result);
                                intent.putExtra("GET_SECOND_URI", baseView.uri);
                                intent.putExtra("HASHED_CUSTOMER_ID", baseView.hashedCustomerId);
                                baseView.moveToNextPage(intent);
                                baseView.overridePendingTransition(R.anim.up_fade_in, R.anim.alpha_fade_out);

                            } else if ("00".equals(baseView.statusFrom) ||
                                    "03".equals(baseView.statusFrom)) {
                                baseView.hideLoading();

                                // Both branches start the same six-digit screen. This activity
                                // finishes only in the else branch. Example: statusFrom "00" with
                                // customersCount 1 keeps it on the back stack, while "00" with 2
                                // customers, or any "03", finishes it.
                                if ("00".equals(baseView.statusFrom) && baseView.customersCount <= 1) {
                                    SecondPwdSixDigitsSceneActivity.start(baseView, baseView.statusFrom, result, baseView.hashedCustomerId, baseView.customersCount);

                                } else {
                                    SecondPwdSixDigitsSceneActivity.start(baseView, baseView.statusFrom, result, baseView.hashedCustomerId, baseView.customersCount);
                                    baseView.finish();
                                }

                                baseView.overridePendingTransition(R.anim.up_fade_in, R.anim.alpha_fade_out);
                            }
                        } else if ("002".equals(result.getStatus()) ||
                                "003".equals(result.getStatus())) {
                            baseView.hideLoading();
                            phoneNumber = result.getPhoneNumber();
                            customerId = result.getCustomerId();
                            showSendSmsDialog();
                        }
                    }
                    // Runs on every success path, including after navigation has started, so
                    // unmatched statuses still clear the indicator.
                    baseView.hideLoading();
                },
                error -> {
                    baseView.hideLoading();
                    // The server error is rebuilt against the originating status before the error
                    // screen opens.
                    showResetCustomError(baseView.statusFrom, error);
                });
    }

    /**
     * Shows the SMS confirmation dialog. It reads phoneNumber, so it must run after
     * doUseCaseDirectCardGetSecond has stored it.
     */
    public final void showSendSmsDialog() {
        String content = baseView.getString(R.string.pass_code_login_scene_sendSMS);
        String phoneText = "";

        // Only an 11-character number is masked. Example: "01234567890" becomes "012-3456-****". A
        // null, empty or other-length number leaves phoneText empty.
        if (phoneNumber != null && !phoneNumber.isEmpty() && phoneNumber.length() == 11) {
            phoneText = phoneNumber.substring(0, 3) + "-" + phoneNumber.substring(3, 7) + "-" + "****";
        }
        // The fixed text "090-1234-****" in the resource message is swapped for the masked number.
        // When no number qualified, it is simply removed.
        content = content.replace("090-1234-****", phoneText);

        new DialogHelper(baseView)
                .setMsg(content)
                .setNegativeButton(baseView.getString(R.string.pass_code_login_scene_sendSMS_ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        baseView.getIntent();
                        // Sends the SMS with the view's hashed id and the phone number stored in
                        // the field.
                        sendSMS(baseView.hashedCustomerId);
                    }
                })
                .show();
    }

    public void goToCustomerScene() {
        // Only closes this screen, returning to whatever activity lies below it in the task.
        baseView.finish();
    }

    public void initWorker() {
        // A new worker is built on each call. Its success result is routed to gotoCase.
        BiometricAuthWorker biometricAuthWorker = new BiometricAuthWorker(baseView.getContext());
        baseView.showLoading();
        // The loading shown here is hidden by the gotoCase branch that handles the result, or by
        // the error lambda below.
        biometricAuthWorker.checkBiometricAuth(
                this::gotoCase
                , error -> {
            baseView.hideLoading();
            ErrorInformation errorInformation = new ErrorInformation();
            errorInformation.setCustomError(error);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            if ("4pin".equals(baseView.getPinFlg())) {
                errorInformation.setFrameId("06");
            } else if ("6pin".equals(baseView.getPinFlg())) {
                errorInformation.setFrameId("05");
            }
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInformation);
            baseView.startActivity(intent);
        });

    }

    /**
     * Acts on a biometric outcome code. 0 continues as a successful login, 2 shows a one-time
     * business error, and 3, 4 or 5 with an attached error open the error screen after the switch.
     */
    public void gotoCase(BiometricAuthWorker.BiometricAuthResult bioResult) {
        switch (bioResult.result) {
            case 0:
                // With a six-digit flag, the route depends on where the screen was opened from and
                // on the login kind.
                if ("6pin".equals(baseView.getPinFlg())) {
                    // From these origins the success path matches
                    // resetFailureTimesAndGetSecondPin: set the error back flag, reset, then look
                    // up the second PIN.
                    if (baseView.sceneIDFrom != null && ("SplashSceneURL".equals(baseView.sceneIDFrom) || "SplashSceneShortcut".equals(baseView.sceneIDFrom) || "CustomermenuTopScene".equals(baseView.sceneIDFrom) || "QuickAcktionCustomerSelection".equals(baseView.sceneIDFrom))) {
                        baseView.setIsErrorBackFlag();
                        model.resetFailureTimes(response -> {
                            baseView.hideLoading();
                            doUseCaseDirectCardGetSecond();
                        }, error -> {
                            baseView.hideLoading();
                            ErrorInformation errorInformation = new ErrorInformation();
                            errorInformation.setCustomError(error);
                            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                            errorInformation.setFrameId("05");
                            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                            intent.putExtra("errorInformation", errorInformation);
                            baseView.startActivity(intent);
                        });
                    } else if (isCustomerLogin) {
                        // For customer login this matches resetCustomerFailureTimes: reset, then
                        // go home or to reauthentication according to loginInitType and
                        // needCreateHome.
                        model.resetFailureTimes(response -> {
                            baseView.hideLoading();
                            if (loginInitType != 4 && loginInitType != 1) {
                                if (GlobalVariable.needCreateHome) {
                                    goToHomeScene();
                                } else {
                                    goToReauthenticationScene();
                                }
                            } else {
                                goToHomeScene();
                            }
                        }, error -> {
                            baseView.hideLoading();
                            ErrorInformation errorInformation = new ErrorInformation();
                            errorInformation.setCustomError(error);
                            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                            if ("4pin".equals(baseView.getPinFlg())) {
                                errorInformation.setFrameId("06");
                            } else if ("6pin".equals(baseView.getPinFlg())) {
                                errorInformation.setFrameId("05");
                            }
                            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                            intent.putExtra("errorInformation", errorInformation);
                            baseView.startActivity(intent);
                        });
                    } else {
                        // For cash-card login this matches resetCashCardFailureTimes: reset, then
                        // go to the cash-card home or the cash-card login screen.
                        model.cashCardResetFailureTimes(response -> {
                            baseView.hideLoading();
                            if (loginInitType != 4 && loginInitType != 1) {
                                if (GlobalVariable.needCreateHome) {
                                    goToCashCardHome();
                                } else {
                                    goToCashCardLogin();
                                }
                            } else {
                                goToCashCardHome();
                            }
                        }, error -> {
                            baseView.hideLoading();
                            ErrorInformation errorInformation = new ErrorInformation();
                            errorInformation.setCustomError(error);
                            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                            if ("4pin".equals(baseView.getPinFlg())) {
                                errorInformation.setFrameId("06");
                            } else if ("6pin".equals(baseView.getPinFlg())) {
                                errorInformation.setFrameId("05");
                            }
                            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                            intent.putExtra("errorInformation", errorInformation);
                            baseView.startActivity(intent);
                        });
                    }
                } else if ("4pin".equals(baseView.getPinFlg())) {
                    // With a four-digit flag, success goes through the reset to the passcode set
                    // screen.
                    resetFailureTimesFourPIN();
                }
                break;
            case 2:
                baseView.hideLoading();
                // The view's list records which results have already raised this error, so it
                // shows at most once. Example: the first result 2 adds 2 to the list and opens the
                // error screen, and a later 2 finds it and stops.
                if (baseView.getBiometricResultList().contains(bioResult.result)) {
                    break;
                }
                baseView.getBiometricResultList().add(bioResult.result);
                ErrorInformation errorInformation = CommonHelper.errorInformationOf(CustomErrorFactory.getBusinessError(baseView.getContext(), "001", null));
                errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                if ("4pin".equals(baseView.getPinFlg())) {
                    errorInformation.setFrameId("06");
                } else if ("6pin".equals(baseView.getPinFlg())) {
                    errorInformation.setFrameId("05");
                }
                Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                intent.putExtra("errorInformation", errorInformation);
                baseView.startActivity(intent);
                break;
            default:
                // Covers 1 and 3 through 5 and any other code. Results 3 to 5 are handled again
                // just below.
                baseView.hideLoading();
                break;
        }
        // Runs after the switch. Results 3, 4 and 5 open the error screen only when the worker
        // attached an error. Without one, only the indicator hidden by the default case changes.
        if (bioResult.result == 3 || bioResult.result == 4 || bioResult.result == 5) {
            if (bioResult.error != null) {
                ErrorInformation errorInformation1 = new ErrorInformation();
                errorInformation1.setCustomError(bioResult.error);
                errorInformation1.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                if ("4pin".equals(baseView.getPinFlg())) {
                    errorInformation1.setFrameId("06");
                } else if ("6pin".equals(baseView.getPinFlg())) {
                    errorInformation1.setFrameId("05");
                }
                // The error back flag is set before the error activity starts.
                baseView.setIsErrorBackFlag();
                Intent errorIntent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                errorIntent.putExtra("errorInformation", errorInformation1);
                baseView.startActivity(errorIntent);
            }
        }
    }

    /**
     * Requests the SMS using the stored phoneNumber. On success it opens the resend modal with the
     * ids, the phone number and the origin status.
     */
    public void sendSMS(String hashedCustomerId) {
        baseView.showLoading();
        model.callsendSMS(phoneNumber, hashedCustomerId,
                response -> {
                    baseView.hideLoading();
                    Intent intent = new Intent(baseView, SMSendAgainSceneModalActivity.class);
                    intent.putExtra("HASHED_CUSTOMER_ID", hashedCustomerId);
                    intent.putExtra("CUSTOMER_ID", customerId);
                    intent.putExtra("PHONE_NUMBER", phoneNumber);
                    intent.putExtra("STATUS_FROM", baseView.statusFrom);
                    // Extras depend on statusFrom: "01" adds the view's uri and "00" adds the
                    // customer count. Any other status adds neither.
                    if (baseView.statusFrom != null && "01".equals(baseView.statusFrom)) {
                        intent.putExtra("VALUE_URL", baseView.uri);
                    } else if (baseView.statusFrom != null && "00".equals(baseView.statusFrom)) {
                        intent.putExtra("PASS_CODE_CUSTOMER_COUNT", baseView.customersCount);
                    }
                    // Started for a result under request code 241, so the modal's reply arrives in
                    // the activity's onActivityResult.
                    baseView.startActivityForResult(intent, 241);
                    baseView.overridePendingTransition(R.anim.up_fade_in, 0);
                },
                error -> {
                    baseView.hideLoading();
                    showResetCustomError(baseView.statusFrom, error);
                });
    }

    /** エラー内容を再設定してエラー画面を表示する*/
    public final void showResetCustomError(String statusFrom, CustomError customError) {
        // Lets CustomErrorFactory rebuild the error for the given status. Success and failure both
        // end on the error screen with frame "05".
        CustomErrorFactory.resetCustomError(baseView.getContext(), customError, statusFrom, new DataCallBack() {
            @Override
            public void success(Object data) {
                // The success data is cast to CustomError, so the factory must deliver that type
                // here.
                ErrorInformation errorInformation = CommonHelper.errorInformationOf((CustomError) data);
                errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                errorInformation.setFrameId("05");
                Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                intent.putExtra("errorInformation", errorInformation);
                baseView.startActivity(intent);
            }
        }, new ErrorCallBack() {
            @Override
            public void error(CustomError error) {
                // If the rebuild itself fails, that failure's error is shown instead.
                ErrorInformation errorInformation = CommonHelper.errorInformationOf(error);
                errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                errorInformation.setFrameId("05");
                Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                intent.putExtra("errorInformation", errorInformation);
                baseView.startActivity(intent);
            }
        });
    }

    /** 業務エラーを再設定してエラー画面を表示する*/
    public final void showResetBusinessError(String statusFrom, String errorCode) {
        // Builds a business error from the code, then rebuilds it against the status in the same
        // way as showResetCustomError.
        CustomError businessError = CustomErrorFactory.getBusinessError(baseView.getContext(), errorCode, null);
        CustomErrorFactory.resetCustomError(baseView.getContext(), businessError, statusFrom, new DataCallBack() {
            @Override
            public void success(Object data) {
                ErrorInformation errorInformation = CommonHelper.errorInformationOf((CustomError) data);
                errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                errorInformation.setFrameId("05");
                Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                intent.putExtra("errorInformation", errorInformation);
                baseView.startActivity(intent);
            }
        }, new ErrorCallBack() {
            @Override
            public void error(CustomError error) {
                ErrorInformation errorInformation = CommonHelper.errorInformationOf(error);
                errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                errorInformation.setFrameId("05");
                Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                intent.putExtra("errorInformation", errorInformation);
                baseView.startActivity(intent);
            }
        });
    }

    public void resetFailureTimesFourPIN() {
        // Resets the failure count after a four-digit success. Both outcomes hide the loading
        // indicator the caller left visible.
        model.resetFailureTimes(response -> {
            baseView.hideLoading();
            Intent intent = new Intent();
            intent.setClass(baseView, PassCodeSetSceneActivity.class);
            // This screen is not finished, so it stays below the passcode set screen.
            baseView.moveToNextPage(intent);
        }, error -> {
            baseView.hideLoading();
            ErrorInformation errorInformation = new ErrorInformation();
            errorInformation.setCustomError(error);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            if ("4pin".equals(baseView.getPinFlg())) {
                errorInformation.setFrameId("06");
            } else if ("6pin".equals(baseView.getPinFlg())) {
                errorInformation.setFrameId("05");
            }
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInformation);
            baseView.startActivity(intent);
        });
    }

    /**
     * Opens reauthentication at init page 1 and finishes this screen.
     */
    public final void goToReauthenticationScene() {
        Intent intent = new Intent();
        intent.setClass(baseView, ReauthenticationSceneActivity.class);
        intent.putExtra(IntentName.REAUTHENTICATION_SCENE_INIT_PAGE, 1);
        // CLEAR_TOP with SINGLE_TOP reuses an instance already in the task, removing the
        // activities above it, instead of creating a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        baseView.moveToNextPage(intent);
        baseView.finish();

    }

    /**
     * Opens the home screen, choosing the intent flags from needCreateHome.
     */
    public final void goToHomeScene() {
        Intent intent = new Intent();
        intent.setClass(baseView, HomeSceneActivity.class);
        // The flag is consumed here. With CLEAR_TOP alone, a standard-mode home instance already
        // in the task is finished and recreated.
        if (GlobalVariable.needCreateHome) {
            GlobalVariable.needCreateHome = false;
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            // When home is not rebuilt, init page 8 is passed and the existing instance is reused
            // through SINGLE_TOP.
            intent.putExtra(IntentName.HOME_SCENE_INIT_PAGE, 8);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        // Logged after the flag may have been cleared, so it prints the value left by this call.
        LogHelper.d("---ITBテスト用--- PasscodeLoginScene To HomeScene の　needCreateHome 値", String.valueOf(GlobalVariable.needCreateHome));
        baseView.moveToNextPage(intent);
    }

    /**
     * Opens the cash-card login at init page 1, reusing an existing instance, and finishes this
     * screen.
     */
    public final void goToCashCardLogin() {
        Intent intent = new Intent();
        intent.setClass(baseView, CashcardLoginSceneActivity.class);
        intent.putExtra(IntentName.CASH_CARD_LOGIN_SCENE_INIT_PAGE, 1);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        baseView.moveToNextPage(intent);
        baseView.finish();
    }

    /**
     * Opens the cash-card home at init page 0. Like goToHomeScene, it consumes needCreateHome to
     * pick CLEAR_TOP alone or CLEAR_TOP with SINGLE_TOP.
     */
    public final void goToCashCardHome() {
        Intent intent = new Intent();
        intent.setClass(baseView, CashcardHomeSceneActivity.class);
        intent.putExtra(IntentName.CASH_CARD_HOME_SCENE_INIT_PAGE, 0);
        if (GlobalVariable.needCreateHome) {
            GlobalVariable.needCreateHome = false;
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        baseView.moveToNextPage(intent);
    }


    /**
     * Filled from the second-PIN result for statuses "002" and "003". It is read by the SMS dialog
     * and sendSMS, and stays empty until then.
     */
    public String phoneNumber = "";
    /**
     * Set together with phoneNumber and forwarded to the resend modal by sendSMS.
     */
    public String customerId = "";
}
