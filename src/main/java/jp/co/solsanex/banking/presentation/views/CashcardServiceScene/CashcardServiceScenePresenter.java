/*
 * Backs the cash card service screen: initView creates the scene model, and the other methods use
 * it to fetch login state, account status details and biometric setting changes, then route each
 * result to another screen or back into the fragment. Every model error callback builds an
 * ErrorInformation with the customer number and frame id "21" and opens CustomerErrorActivity. The
 * remaining methods each start one target activity, some with a slide or fade animation. initView
 * must run first, because sceneModel is only assigned there.
 */
package jp.co.solsanex.banking.presentation.views.CashcardServiceScene;

import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardAccountInfoData;
import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardAccountStatusInfo;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.AdditionalApplicationScene.AdditionalApplicationSceneActivity;
import jp.co.solsanex.banking.presentation.views.CashcardLoginScene.CashcardLoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.CashcardSelectAccount2Scene.CashcardSelectAccount2SceneActivity;
import jp.co.solsanex.banking.presentation.views.ChatScene.ChatSceneActivity;
import jp.co.solsanex.banking.presentation.views.ConsultationMenuScene.ConsultationMenuSceneActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.PassCodeSetScene.PassCodeSetSceneActivity;
import jp.co.solsanex.banking.presentation.views.ReauthenticationScene.ReauthenticationSceneActivity;
import jp.co.solsanex.banking.presentation.views.StartRegistrationScene.StartRegistrationSceneActivity;
import jp.co.solsanex.banking.presentation.views.TermsMenuScene.TermsMenuSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.SnackbarHelper;
import jp.co.solsanex.banking.shared.worker.BiometricAuthWorker;

import unnamed.BiometricSettingCallBack;
import unnamed.CommonHelper;

/**
 * <P>　キャッシュカードサービス画面のプレゼンター</P>
 */
public class CashcardServiceScenePresenter extends BasePresenter<CashcardServiceFragment> {
    //本シーンのモデル
    public CashcardServiceSceneModel sceneModel;

    @Override
    public void initView(CashcardServiceFragment baseView) {
        super.initView(baseView);
        // The model is built from the fragment's context; getLoginInformation, initViewByIntent
        // and goToBiometric all dereference it, so calling any of them before initView throws
        // NullPointerException.
        sceneModel = new CashcardServiceSceneModel(baseView.getContext());
    }

    /**
     * 遷移：口座開設開始シーン
     */
    public void moveToStartRegistrationScene() {
        Intent intent = new Intent(baseView.getContext(), StartRegistrationSceneActivity.class);
        // Start key "0" is the same value the pattern 0 branch of getLoginInformation sends.
        intent.putExtra(IntentName.START_REGISTRATION_SCENE_START_KEY, "0");
        baseView.getContext().startActivity(intent);
    }

    /**
     * 遷移：相談メニュー画面
     */
    public void moveToConsultationMenuScene() {
        Intent intent = new Intent(baseView.getContext(), ConsultationMenuSceneActivity.class);
        baseView.getContext().startActivity(intent);
        // Called after startActivity so the right-to-left slide replaces the default transition
        // for this launch.
        baseView.getActivity().overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    /**
     * 遷移：チャット画面
     */
    public void moveChatScene() {
        Intent intent = new Intent(baseView.getContext(), ChatSceneActivity.class);
        baseView.getContext().startActivity(intent);
        baseView.getActivity().overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    /**
     * キャッシュカードのログイン情報を取得
     */
    public void getLoginInformation() {
        // The pattern from the login data picks the next screen: 0 opens account opening start, 1
        // opens cash card login, 2 opens reauthentication, and each of these closes the current
        // activity. Any other value only sets the flag below and leaves the screen as it is.
        sceneModel.getLoginInformation(data -> {
            // Set on every success before branching, including pattern values that match no
            // branch.
            GlobalVariable.needCreateHome = true;
            int pattern = data.getPattern();
            if (pattern == 0) {
                //口座開設開始シーン
                Intent intent = new Intent(baseView.getContext(),
                        StartRegistrationSceneActivity.class);
                intent.putExtra(IntentName.START_REGISTRATION_SCENE_START_KEY, "0");
                baseView.getContext().startActivity(intent);
                baseView.finishActivity();
            } else if (pattern == 1) {
                //キャッシュカードログインシーン
                Intent intent = new Intent(baseView.getContext(), CashcardLoginSceneActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, a login activity already in the task is brought
                // forward and the activities above it are closed, instead of a second copy being
                // stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                baseView.getContext().startActivity(intent);
                baseView.finishActivity();
            } else if (pattern == 2) {
                Intent intent = new Intent(baseView.getContext(), ReauthenticationSceneActivity.class);
                baseView.getContext().startActivity(intent);
                baseView.finishActivity();
            }
        }, error -> {
            // The error path does not finish the activity, so this screen stays beneath the error
            // screen.
            ErrorInformation errorInformation = CommonHelper.errorInformationOf(error);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            errorInformation.setFrameId("21");
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInformation);
            baseView.startActivity(intent);
        });
    }

    // 引数の口座情報から詳細を取得し、画面を初期化する
    public void initViewByIntent() {
        // The account DTO comes from the fragment arguments; if the arguments or that entry are
        // missing, a NullPointerException is thrown before any request is made.
        DTOCashCardAccountInfoData accountInfoData =
                (DTOCashCardAccountInfoData) baseView.getArguments()
                        .getSerializable(IntentName.CASH_CARD_HOME_SCENE_INTENT_DTO);
        String cashCardAccountId = accountInfoData.getCashCardAccountId();
        // On success the view is initialised with three inputs: the account data from the
        // arguments, the fetched status info, and the biometric type reported by a new
        // BiometricAuthWorker.
        sceneModel.getDetails(cashCardAccountId, new DataCallBack() {
            @Override
            public void success(Object data) {
                DTOCashCardAccountStatusInfo serviceData = (DTOCashCardAccountStatusInfo)data;
                BiometricAuthWorker authWorker = new BiometricAuthWorker(baseView.getContext());
                baseView.initView(accountInfoData, serviceData, authWorker.getAuthenticateBiometricType());
            }
        }, new ErrorCallBack() {
            @Override
            public void error(CustomError customError) {
                ErrorInformation errorInformation = CommonHelper.errorInformationOf(customError);
                errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                errorInformation.setFrameId("21");
                Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                intent.putExtra("errorInformation", errorInformation);
                baseView.startActivity(intent);
            }
        });
    }

    /**
     * 口座選択画面へ遷移
     */
    public void moveToCashcardSelectAccount2Scene() {
        Intent intent = new Intent(baseView.getContext(), CashcardSelectAccount2SceneActivity.class);
        baseView.getContext().startActivity(intent);
        // Passing 0 as the exit animation leaves the current screen without an animation while the
        // new one fades in upward.
        baseView.getActivity().overridePendingTransition(R.anim.up_fade_in, 0);
    }

    /**
     * 約款画面へ遷移
     */
    public void moveToTermsMenuScene() {
        Intent intent = new Intent(baseView.getContext(), TermsMenuSceneActivity.class);
        baseView.getContext().startActivity(intent);
        baseView.getActivity().overridePendingTransition(R.anim.up_fade_in, 0);
    }

    /**
     * パスコード設定画面へ遷移
     */
    public void moveToPassCodeLoginScene() {
        Intent intent = new Intent(baseView.getContext(), PassCodeSetSceneActivity.class);
        intent.putExtra(IntentName.PASS_CODE_SETTING_SCENE_INIT_PAGE, 2);
        baseView.getContext().startActivity(intent);
    }

    /**
     * キャッシュカードログイン画面に遷移する
     */
    public void moveToCashcardLoginScen() {
        Intent intent = new Intent(baseView.getContext(), CashcardLoginSceneActivity.class);
        baseView.getContext().startActivity(intent);
    }

    /**
     * 追加申し込み画面に遷移する
     */
    public void moveAdditionalApplicationScene() {
        Intent intent = new Intent(baseView.getContext(),AdditionalApplicationSceneActivity.class);
        baseView.getContext().startActivity(intent);
        baseView.getActivity().overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    /**
     *生体パスワード登録ON／OFF
     */
    public void goToBiometric(boolean isChecked) {
        // The model receives 0 when the switch is turned on and 1 when it is turned off; for
        // example, isChecked true gives !true, which is false, so 0 is sent.
        baseView.showLoading(2);
        sceneModel.goToBiometricModel(!isChecked ? 1 : 0, new DataCallBack() {
            @Override
            public void success(Object data) {
                // The result is unboxed when it is tested below, so a null result would throw
                // NullPointerException there.
                Boolean specifyResultStatus = (Boolean)data;
                baseView.hideLoading();
                //設定画面のスイッチ状態を変更する
                baseView.backBiometric(isChecked);
                // When turning on, a true result moves on to device biometric confirmation, whose
                // callback receives this presenter and the requested state. A false result
                // switches the control back off and shows business error "001".
                if (isChecked) {
                    if (specifyResultStatus) {
                        BiometricAuthWorker biometricAuthWorker = new BiometricAuthWorker(baseView.getContext());
                        // Loading is shown again before the device confirmation starts, because
                        // hideLoading ran just above.
                        baseView.showLoading();
                        biometricAuthWorker.confirmBiometricAuth(new BiometricSettingCallBack(CashcardServiceScenePresenter.this, isChecked));
                    } else {
                        //スイッチをオフにする
                        baseView.backBiometric(!isChecked);
                        // requireContext throws IllegalStateException if the fragment is no longer
                        // attached when the callback arrives.
                        CustomError error = CustomErrorFactory.getBusinessError(
                                baseView.requireContext(), "001", null);
                        ErrorInformation info = CommonHelper.errorInformationOf(error);
                        info.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                        info.setFrameId("21");
                        Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                        intent.putExtra("errorInformation", info);
                        baseView.startActivity(intent);
                    }
                } else {

                    // Turning off needs no device confirmation; only a snackbar saying the
                    // biometric setting was turned off is shown.
                    SnackbarHelper snackbarHelper = new SnackbarHelper(baseView.getContext());
                    snackbarHelper.setText("生体認証の設定をオフにしました。").info().show();
                }
            }
        }, new ErrorCallBack() {
            @Override
            public void error(CustomError error) {
                baseView.hideLoading();
                // Unlike the other error paths, this one builds ErrorInformation directly and
                // attaches the CustomError, instead of using CommonHelper.errorInformationOf.
                ErrorInformation info = new ErrorInformation();
                info.setCustomError(error);
                info.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                info.setFrameId("21");
                Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                intent.putExtra("errorInformation", info);
                baseView.startActivity(intent);
            }
        });
    }
}
