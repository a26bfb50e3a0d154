/*
 * Shows a login-details form for an account: a masked customer number, a first PIN row, a
 * second-factor row, login password rows and mail rows. initUI2 makes chained asynchronous
 * use-case calls and ends in initLayout, which picks the second-factor variant and sets
 * oneTimeFlg. That flag then drives where row taps go, which loading dialog is built, and whether
 * pressing commit runs the one-time-password path. Each row tap hands dtoCreateLoginPasswordParam
 * to a presenter scene, and the filled DTO comes back through onNewIntent to be redrawn. Pressing
 * commit may resync the clock and generate an OTP before the presenter is asked to create the
 * login password.
 */
package jp.co.solsanex.banking.presentation.views.LoginDetailsEntryScene;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOCreateLoginPasswordParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOScrapeLoginResult;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.domain.usecase.MHDirectCardUseCaseImpl;
import jp.co.solsanex.banking.mhbk_digipasslibrary.CheckTimeShift;
import jp.co.solsanex.banking.mhbk_digipasslibrary.multiDeviceActivation;
import jp.co.solsanex.banking.mhbk_digipasslibrary.responses.TimeShiftResponse;
import jp.co.solsanex.banking.presentation.views.Common.CommonLoadingDialog;
import jp.co.solsanex.banking.presentation.views.Common.TitleBar;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.EncryptionHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.StringHelper;
import jp.co.solsanex.banking.shared.helper.UrlSchemeHelper;

import unnamed.BackClickListener;
import unnamed.CommonHelper;

/**
 * Implements CheckTimeShift.TimeShiftRequest so that goCheckTimeShift can register this activity
 * as the receiver of the clock-sync result.
 */
public class LoginDetailsEntrySceneActivity extends BaseActivity implements LoginDetailsEntrySceneView, View.OnClickListener, CheckTimeShift.TimeShiftRequest {

    /**
     * Both bars are made visible only when statusFrom is 02, 98 or 99; no code here hides them
     * again.
     */
    public RelativeLayout rlBar1, rlBar2;
    public View mClLoginDetailsEntryX2Line;
    public Context mContext;
    public LoginDetailsEntryScenePresenter mLoginDetailsEntryScenePresenter;
    public TitleBar titleBar;
    /**
     * mTvAnsyouNo2OrOneTimePassword is shared by every second-factor variant: it shows the second
     * PIN, the OTP prompt or the auto-OTP prompt, depending on the last initLayout type.
     */
    public TextView mTvCustomerId, mTvAnsyouNo2OrOneTimePassword, mTvAnsyouNo1, mTvPassword1Msg, mTvPassword2Msg, mTvPassword3Msg, mTvPassword4Msg,mTvLoginPassword, mTvMail1Msg, mTvMail2Msg, mTvLoginPasswordConf, mTvMailAddr, mTvMailAddrConf;
    public ConstraintLayout mClLoginDetailsEntryX2, mClLoginDetailsEntryPwd, mClLoginDetailsEntryPwd2, mClLoginDetailsEntryMail, mClLoginDetailsEntryMail2, mClLoginDetailsEntryX1;
    public Button btnCancel, btnCommit;
    public  ConstraintLayout  mLlFoot;
    public Intent intent;
    /**
     * Starts empty in onCreate and gathers every entered value. It is passed to each presenter
     * scene and replaced as a whole when a scene returns it through onNewIntent.
     */
    public DTOCreateLoginPasswordParam dtoCreateLoginPasswordParam;
    /**
     * Read from the launching intent and needed by initUI2 before any callback runs: it supplies
     * the contract number, the page kind and the four second-PIN position messages.
     */
    public DTOScrapeLoginResult dtoScrapeLoginResult;
    public multiDeviceActivation mOneTimePassApplication;
    /**
     * Filled by timeShiftRequestCallback; goNext copies it into the DTO only when oneTimeFlg is 5.
     */
    public String mStrAnshuPass;
    /**
     * initUI2 also sets 8 when an unfinished direct card exists. With 8, the x2 row tap does
     * nothing and commit goes straight to goNext without generating an OTP.
     */
    public int oneTimeFlg = 1 ;  //第二パスワード：1;ワンタイムパス：2;ワンタイムパス自動入力：5';
    /**
     * Built lazily by showLoading and set to null by hideLoading, so the next showLoading picks
     * the dialog style for the oneTimeFlg value at that moment.
     */
    public Dialog mLoadingDialog;
    /**
     * IS_FROME_SMSSendAgainSceneModal is 0, the same as the default of getIntExtra, so an intent
     * without LOGIN_DETAILS_ENTRY_SCENE_FROM also takes the SMS-resend branch of initUI2.
     */
    public int loginDetailsEntrySceneFrom, IS_FROME_SMSSendAgainSceneModal = 0;
    /**
     * hashedCustomerId is set from the intent only in the SMS-resend branch; the other branch
     * computes its own local with the same name.
     */
    public String firstPassword, statusFrom, hashedCustomerId = "", telNumber;
    /**
     * Stays null until the first use-case callback arrives; onKeyDown treats null the same as
     * false.
     */
    public Boolean isUnfinishedDirectCardFlag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: views are bound in initFindById before initUI2 starts, because
        // initUI2's asynchronous callbacks write to those views and to dtoScrapeLoginResult.
        super.onCreate(savedInstanceState);
        mContext = getContext();
        setContentView(R.layout.activity_login_details_entry_scene);
        mOneTimePassApplication = new multiDeviceActivation(this, getApplicationContext());
        mLoginDetailsEntryScenePresenter = new LoginDetailsEntryScenePresenter();
        mLoginDetailsEntryScenePresenter.initView(this);
        // The presenter is given the view before it is stored as the base-class presenter.
        mPresenter = mLoginDetailsEntryScenePresenter;
        titleBar = findViewById(R.id.title_bar);
        titleBar.setStatusBarColor(this, R.color.colorWhite); //顶部状态栏颜色
        titleBar.setBackgroundColor(Color.WHITE);
        titleBar.setTitleColor(Color.BLACK);
        titleBar.setTitle(R.string.login_details_entry_title);
        // Converts 16 sp to pixels and then to dip before passing it to setTitleSize.
        titleBar.setTitleSize(StringHelper.px2dip(getContext(), StringHelper.sp2px(getContext(), 16)));
        titleBar.setTitleBold();
        titleBar.setLeftImageResource(R.mipmap.title_back);
        // The title-bar back arrow logs out; it returns early when isTwoClick reports a repeated
        // tap. initUI2 replaces this listener when an unfinished direct card exists.
        titleBar.setLeftClickListener(view->{
            if(CheckClickHelper.isTwoClick()){
                return ;
            }
            mLoginDetailsEntryScenePresenter.doLogout();
        });
        intent = getIntent();
        dtoCreateLoginPasswordParam = new DTOCreateLoginPasswordParam();
        // Must be present in the intent, because initUI2 dereferences it in every branch.
        dtoScrapeLoginResult = (DTOScrapeLoginResult) intent.getSerializableExtra(IntentName.LOGIN_DETAILS_ENTRY_INSERT_DTO);
        initFindById();
        initUI2();
    }

    /**
     * Masks the contract number and sets up the second-factor row from getPattern(): pattern 1
     * keeps oneTimeFlg 1, and pattern 2 defers to getSecondPinViewDestination. Any other pattern
     * leaves the row as it is.
     */
    private void initUI() {
        // 顧客番号非表示制御
        String kokyakusyu = dtoScrapeLoginResult.getKeiyakuNo();
        int kunber = kokyakusyu.length();
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < kunber; i++) {
            char chr = kokyakusyu.charAt(i);
            // The first length/2 characters are kept and the rest become '*'; for example,
            // "1234567" gives 7/2 = 3, so the result is "123****".
            if (i >= kokyakusyu.length() / 2) {
                char chr1 = '*';
                stringBuilder.append(chr1);
            } else {
                stringBuilder.append(chr);
            }
        }
        mTvCustomerId.setText(stringBuilder.toString());
        if (dtoScrapeLoginResult.getPattern() == 1) {
            // パターン１
            oneTimeFlg = 1;
            return;
        } else if (dtoScrapeLoginResult.getPattern() == 2) {
            // パターン２
            getSecondPinViewDestination(new DataCallBack() {
                @Override
                public void success(Object object) {
                    // A result of 1 selects manual OTP entry (flag 2). A result of 2 selects the
                    // auto-filled OTP (flag 5) and disables the row so it cannot be tapped.
                    if ((int) object == 1) {
                        // ワンタイムパスワード画面へ
                        mTvPassword2Msg.setText(R.string.login_details_entry_one_pwd);
                        mTvAnsyouNo2OrOneTimePassword.setText(R.string.login_details_entry_one_pwd_in);
                        oneTimeFlg = 2;
                    } else if ((int) object == 2) {
                        // トークンアプリ
                        mTvPassword2Msg.setText(R.string.login_details_entry_one_pwd);
                        mTvAnsyouNo2OrOneTimePassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);  //密码

                        mTvAnsyouNo2OrOneTimePassword.setText(R.string.login_details_entry_auto_pwd);
                        mTvAnsyouNo2OrOneTimePassword.setTextColor(getResources().getColor(R.color.colorSupportAmount,null));

                        oneTimeFlg = 5;
                        //変更不可
                        mClLoginDetailsEntryX2.setEnabled(false);
                        mClLoginDetailsEntryX2.setBackgroundColor(getResources().getColor(R.color.colorBackground,null));
                    }

                }
            }, new ErrorCallBack() {
                @Override
                public void error(CustomError error) {
                    return;
                }
            });
        } else {
            return;
        }


    }

    /**
     * Shows the loading dialog, then asks whether an unfinished direct card exists. The rest of
     * the setup happens inside that callback, and each inner branch hides the dialog before it
     * calls initLayout or the presenter.
     */
    private void initUI2() {

        showLoading();

        MHDirectCardUseCaseImpl mhDirectCardUseCase = new MHDirectCardUseCaseImpl(this);
        mhDirectCardUseCase.getUnfinishedDirectCard(getUnfinishedDirectCardResult -> {

            isUnfinishedDirectCardFlag = getUnfinishedDirectCardResult.isUnfinishedFlag();
            // 通常時-中止ボタン設定
            if(isUnfinishedDirectCardFlag){

                oneTimeFlg = 8;
                btnCancel.setEnabled(false);
                btnCancel.setTextColor(getResources().getColor(R.color.colorWhite,null));
                titleBar.setLeftClickListener(new BackClickListener(LoginDetailsEntrySceneActivity.this));

            } else {
                btnCancel.setEnabled(true);
                // Page kind "1" shows the second-PIN row straight away; a later initLayout call in
                // this method may switch it to type 8 or 9.
                if ("1".equals(dtoScrapeLoginResult.getPageKind())) {
                    initLayout("1", "", "");
                }

            }

            LogHelper.e("-----btnCancel------", String.valueOf(btnCancel.isEnabled()));
            LogHelper.e("-----getUnfinishedDirectCardResult.isUnfinishedFlag()------", String.valueOf(getUnfinishedDirectCardResult.isUnfinishedFlag()));
            loginDetailsEntrySceneFrom = intent.getIntExtra("LOGIN_DETAILS_ENTRY_SCENE_FROM", 0);
            // SMS-resend branch: the first password, status and hashed customer id all come from
            // intent extras rather than from GlobalVariable.
            if(loginDetailsEntrySceneFrom == IS_FROME_SMSSendAgainSceneModal) {
                firstPassword = intent.getStringExtra("FIRST_PWD");
                statusFrom = intent.getStringExtra("STATUS_FROM");
                hashedCustomerId = intent.getStringExtra("HASHED_CUSTOMER_ID");
                if(statusFrom != null) {
                    if("02".equals(statusFrom) || "98".equals(statusFrom) || "99".equals(statusFrom)) {
                        rlBar1.setVisibility(View.VISIBLE);
                        rlBar2.setVisibility(View.VISIBLE);
                    }
                }
                MHDirectCardUseCaseImpl mhDirectCardUseCaseImpl = new MHDirectCardUseCaseImpl(this);
                // Fetches the second PIN for the hashed id. A null result hides the dialog and
                // changes nothing else.
                mhDirectCardUseCaseImpl.getSecondPIN(hashedCustomerId, statusFrom, getSecondPINResult -> {
                    hideLoading();
                    if(getSecondPINResult != null) {
                        // Status "001" rebuilds the second-PIN digits from the server password and
                        // shows the server's customer id, masked. It then uses type 8 when a first
                        // password is known and type 9 when it is not.
                        if("001".equals(getSecondPINResult.getStatus())) {
                            String anyouNo2 = getAnsyouNo2(getSecondPINResult.getSecondPassword(), dtoScrapeLoginResult.getAnshu2Msg1(), dtoScrapeLoginResult.getAnshu2Msg2(), dtoScrapeLoginResult.getAnshu2Msg3(), dtoScrapeLoginResult.getAnshu2Msg4());
                            String customerId = getSecondPINResult.getCustomerId();
                            mTvCustomerId.setText(maskCustomerId(customerId));
                            if(firstPassword != null && !"".equals(firstPassword)) {
                                initLayout("8", firstPassword, anyouNo2);
                            } else {
                                initLayout("9", "", anyouNo2);
                            }
                        } else if("002".equals(getSecondPINResult.getStatus()) || "003".equals(getSecondPINResult.getStatus())) {
                            String customerId = getSecondPINResult.getCustomerId();
                            mTvCustomerId.setText(maskCustomerId(customerId));
                            telNumber = getSecondPINResult.getPhoneNumber();
                            mLoginDetailsEntryScenePresenter.gotoNeedPinAgainScene(hashedCustomerId, telNumber, firstPassword, statusFrom, dtoScrapeLoginResult);
                        }
                    }
                }, customError -> {
                    hideLoading();
                    mLoginDetailsEntryScenePresenter.callError(customError, statusFrom);
                });
            } else {
                // Normal branch: the cached second password, first password and status are read
                // from GlobalVariable, and the customer id is hashed locally from the contract
                // number.
                String anshuMsg2 = GlobalVariable.secondPassword;
                firstPassword = GlobalVariable.firstPassword;
                statusFrom = GlobalVariable.statusFrom;
                String kokyakusyu = dtoScrapeLoginResult.getKeiyakuNo();
                String customerId = maskCustomerId(kokyakusyu);
                mTvCustomerId.setText(customerId);
                // This local shadows the field, so the hash computed here is used only by the
                // calls inside this branch.
                String hashedCustomerId = EncryptionHelper.getSHA(kokyakusyu);
                if(statusFrom != null) {
                    if("02".equals(statusFrom) || "98".equals(statusFrom) || "99".equals(statusFrom)) {
                        rlBar1.setVisibility(View.VISIBLE);
                        rlBar2.setVisibility(View.VISIBLE);
                    }
                }

                if ("1".equals(dtoScrapeLoginResult.getPageKind())) {
                    new MHDirectCardUseCaseImpl(this).getDirectCardRegistered(hashedCustomerId, result -> {
                        // When a direct card is registered and a cached second password exists,
                        // the digits are built locally and getSecondPIN is not called.
                        if(result) {
                            if(anshuMsg2 != null && !"".equals(anshuMsg2)) {
                                String anyouNo2 = getAnsyouNo2(anshuMsg2, dtoScrapeLoginResult.getAnshu2Msg1(), dtoScrapeLoginResult.getAnshu2Msg2(), dtoScrapeLoginResult.getAnshu2Msg3(), dtoScrapeLoginResult.getAnshu2Msg4());
                                hideLoading();
                                if(firstPassword != null && !"".equals(firstPassword)) {
                                    initLayout("8", firstPassword, anyouNo2);
                                } else {
                                    initLayout("9", "", anyouNo2);
                                }
                            } else {
                                MHDirectCardUseCaseImpl mhDirectCardUseCaseImpl = new MHDirectCardUseCaseImpl(this);
                                mhDirectCardUseCaseImpl.getSecondPIN(hashedCustomerId, statusFrom, getSecondPINResult -> {
                                    // The digits are derived before the status is checked, so this
                                    // assumes getSecondPassword() holds a usable value whenever
                                    // the callback fires.
                                    String anyouNo2 = getAnsyouNo2(getSecondPINResult.getSecondPassword(), dtoScrapeLoginResult.getAnshu2Msg1(), dtoScrapeLoginResult.getAnshu2Msg2(), dtoScrapeLoginResult.getAnshu2Msg3(), dtoScrapeLoginResult.getAnshu2Msg4());
                                    hideLoading();
                                    if("001".equals(getSecondPINResult.getStatus())) {
                                        if(firstPassword != null && !"".equals(firstPassword)) {
                                            initLayout("8", firstPassword, anyouNo2);
                                        } else {
                                            initLayout("9", "", anyouNo2);
                                        }
                                    } else if("002".equals(getSecondPINResult.getStatus()) || "003".equals(getSecondPINResult.getStatus())) {
                                        String customerId1 = getSecondPINResult.getCustomerId();
                                        mTvCustomerId.setText(maskCustomerId(customerId1));
                                        telNumber = getSecondPINResult.getPhoneNumber();
                                        mLoginDetailsEntryScenePresenter.gotoNeedPinAgainScene(hashedCustomerId, telNumber, firstPassword, statusFrom, dtoScrapeLoginResult);
                                    }
                                }, customError -> {
                                    hideLoading();
                                    mLoginDetailsEntryScenePresenter.callError(customError, statusFrom);
                                });
                            }
                        } else {
                            // With no registered direct card, the plain second-PIN entry row (type
                            // 1) is shown.
                            hideLoading();
                            initLayout("1", "", "");
                        }
                    }, customError -> {
                        hideLoading();
                        // Errors from the registration check go to callError with an empty status,
                        // unlike the getSecondPIN errors, which pass statusFrom.
                        mLoginDetailsEntryScenePresenter.callError(customError, "");
                    } );
                } else if("2".equals(dtoScrapeLoginResult.getPageKind())) {
                    hideLoading();
                    if("1".equals(GlobalVariable.otpInfo)) {
                        initLayout("3", "", "");
                    } else if("2".equals(GlobalVariable.otpInfo)) {
                        String otpStatus = checkOtpStatus(GlobalVariable.custNo);
                        // checkOtpStatus returns only "0", "1" or "2", so one of these two
                        // branches always runs.
                        if ("0".equals(otpStatus) || ("1".equals(otpStatus))) {
                            initLayout("3", "", "");
                        } else if ("2".equals(otpStatus)) {
                            initLayout("5", "", "");
                        }
                    } else {
                        initLayout("3", "", "");
                    }
                }
            }

        }, customError -> {
            // A failure of the unfinished-card lookup hides the dialog and reports through
            // callError with an empty status.
            hideLoading();
            mLoginDetailsEntryScenePresenter.callError(customError, "");
        });


    }
    //mask customerId
    public String maskCustomerId(String customerId) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < customerId.length(); i++) {
            char chr = customerId.charAt(i);
            if (i >= customerId.length() / 2) {
                char chr1 = '*';
                stringBuilder.append(chr1);
            } else {
                stringBuilder.append(chr);
            }
        }
        return stringBuilder.toString();
    }
    /**
     * Each type code is tested separately, but type is a single value, so at most one block runs.
     * Types 8 and 9 leave oneTimeFlg unchanged, while 1, 3 and 5 set it to 1, 2 and 5.
     */
    public void initLayout(String type, String firstPass, String secondPass) {
        // Type 8 stores both known PINs in the DTO, shows the first PIN as a password, and hides
        // the second-factor row because its value is already filled in.
        if ("8".equals(type) && firstPass != null && secondPass != null) {
            dtoCreateLoginPasswordParam.setAnsyouNo2(secondPass);
            mTvAnsyouNo2OrOneTimePassword.setText(secondPass);
            dtoCreateLoginPasswordParam.setAnsyouNo1(firstPass);
            mTvAnsyouNo1.setText(firstPass);
            mTvAnsyouNo1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mClLoginDetailsEntryX2.setVisibility(View.GONE);
            mClLoginDetailsEntryX2Line.setVisibility(View.GONE);
            LogHelper.e("---initLayout---", "通常時-第1暗証番号(有）");
        }
        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-3箇所No.8_ログend");
        // Type 9 fills in only the second PIN and leaves the first-PIN row showing its entry
        // prompt; the second-factor row is hidden.
        if ("9".equals(type)) {
            dtoCreateLoginPasswordParam.setAnsyouNo2(secondPass);
            mTvAnsyouNo2OrOneTimePassword.setText(secondPass);
            mTvAnsyouNo1.setText(R.string.login_details_entry_no1_in);
            mClLoginDetailsEntryX2.setVisibility(View.GONE);
            mClLoginDetailsEntryX2Line.setVisibility(View.GONE);
            LogHelper.e("---initLayout---", "通常時-第1暗証番号(無し）");
        }

        // Type 1 shows the second-factor row as a second-PIN prompt, so a tap on the row leads to
        // gotoSecondaryPinAuthScene.
        if ("1".equals(type)) {
            mClLoginDetailsEntryX2.setVisibility(View.VISIBLE);
            mClLoginDetailsEntryX2Line.setVisibility(View.VISIBLE);
            mTvPassword2Msg.setText(R.string.login_details_entry_no2);
            mTvAnsyouNo2OrOneTimePassword.setText(R.string.login_details_entry_no2_in);
            oneTimeFlg = 1;
            LogHelper.e("---initLayout---", "通常時-第2暗証番号");
        }
        //ワンタイムパスワード非自動
        if ("3".equals(type)) {
            // Type 3 shows the row as an OTP prompt, so a tap on the row leads to
            // gotoOtpLoginScene.
            mClLoginDetailsEntryX2.setVisibility(View.VISIBLE);
            mClLoginDetailsEntryX2Line.setVisibility(View.VISIBLE);
            mTvPassword2Msg.setText(R.string.login_details_entry_one_pwd);
            mTvAnsyouNo2OrOneTimePassword.setText(R.string.login_details_entry_one_pwd_in);
            oneTimeFlg = 2;
            LogHelper.e("---initLayout---", "通常時-ワンタイムパスワード");
        }
        //ワンタイムパスワード自動有り無し
        if ("5".equals(type)) {
            mTvPassword2Msg.setText(R.string.login_details_entry_one_pwd);
            mTvAnsyouNo2OrOneTimePassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);  //密码
            // The auto-OTP prompt on the next line replaces this text. The DTO still receives
            // secondPass, which goNext later replaces with the generated OTP.
            mTvAnsyouNo2OrOneTimePassword.setText(secondPass);
            mTvAnsyouNo2OrOneTimePassword.setText(R.string.login_details_entry_auto_pwd);
            dtoCreateLoginPasswordParam.setOneTimePassword(secondPass);
            oneTimeFlg = 5;
            mClLoginDetailsEntryX2.setVisibility(View.VISIBLE);
            mClLoginDetailsEntryX2Line.setVisibility(View.VISIBLE);
            //変更不可
            mClLoginDetailsEntryX2.setEnabled(false);
            mClLoginDetailsEntryX2.setBackgroundColor(getResources().getColor(R.color.colorBackground,null));
            LogHelper.e("---initLayout---", "通常時-ワンタイムパスワード自動入力");
        }


    }

    //第二暗証番号の取得
    private String getAnsyouNo2(String anshuMsg2, String anshu2Msg1, String anshu2Msg2, String anshu2Msg3, String anshu2Msg4) {
        // Each message starts with a 1-based position into the full second password. For example,
        // with "7351" and messages beginning with 3, 1, 4 and 2, the result is "5713".
        String[] anshuMsg = {anshu2Msg1, anshu2Msg2, anshu2Msg3, anshu2Msg4};
        String anyouNo2 = "";
        for (int i = 0; i < anshuMsg.length; i++) {
            // A null or empty full password leaves every pass through the loop with nothing to
            // append, so "" is returned. Otherwise each message must start with a digit between 1
            // and the password length, or the conversion or the charAt call throws.
            if (anshuMsg2 != null && !anshuMsg2.equals("")) {
                int no = Integer.valueOf(anshuMsg[i].substring(0, 1));
                char numChar = anshuMsg2.charAt(no - 1);
                anyouNo2 = CommonHelper.newBuilder(anyouNo2).append(String.valueOf(numChar)).toString();
            }
        }
        return anyouNo2;
    }

    /**
     * Binds every view and registers this activity as the click listener for the six entry rows
     * and both buttons; the row tap routing is done in onClick.
     */
    private void initFindById() {
        rlBar1 = findViewById(R.id.rl_login_details_entry_bar1);
        rlBar2 = findViewById(R.id.rl_login_details_entry_bar2);
        mClLoginDetailsEntryX2Line = findViewById(R.id.view_3);
        mTvCustomerId = findViewById(R.id.tv_login_details_entry_no);
        mTvAnsyouNo2OrOneTimePassword = findViewById(R.id.tv_login_details_entry_x2);
        mTvPassword2Msg = findViewById(R.id.tv_login_details_entry_x2_msg);
        mTvAnsyouNo1 = findViewById(R.id.tv_login_details_entry_x1);
        mTvLoginPassword = findViewById(R.id.tv_login_details_entry_pwd);
        mTvLoginPasswordConf = findViewById(R.id.tv_login_details_entry_pwd2);
        mTvMailAddr = findViewById(R.id.tv_login_details_entry_mail);
        mTvMailAddrConf = findViewById(R.id.tv_login_details_entry_mail2);

        mTvPassword1Msg = findViewById(R.id.tv_login_details_entry_x1_msg);
        mTvPassword3Msg = findViewById(R.id.tv_login_details_entry_pwd_msg);
        mTvPassword4Msg = findViewById(R.id.tv_login_details_entry_pwd2_msg);
        mTvMail1Msg = findViewById(R.id.tv_login_details_entry_mail_msg);
        mTvMail2Msg = findViewById(R.id.tv_login_details_entry_mail2_msg);

        mClLoginDetailsEntryX2 = findViewById(R.id.cl_login_details_entry_x2);
        mClLoginDetailsEntryX2.setOnClickListener(this);

        mClLoginDetailsEntryX1 = findViewById(R.id.cl_login_details_entry_x1);
        mClLoginDetailsEntryX1.setOnClickListener(this);

        mClLoginDetailsEntryPwd = findViewById(R.id.cl_login_details_entry_pwd);
        mClLoginDetailsEntryPwd.setOnClickListener(this);

        mClLoginDetailsEntryPwd2 = findViewById(R.id.cl_login_details_entry_pwd2);
        mClLoginDetailsEntryPwd2.setOnClickListener(this);

        mClLoginDetailsEntryMail = findViewById(R.id.cl_login_details_entry_mail);
        mClLoginDetailsEntryMail.setOnClickListener(this);

        mClLoginDetailsEntryMail2 = findViewById(R.id.cl_login_details_entry_mail2);
        mClLoginDetailsEntryMail2.setOnClickListener(this);

        btnCancel = findViewById(R.id.btn_login_details_entry_cancel);
        btnCancel.setOnClickListener(this);

        btnCommit = findViewById(R.id.btn_login_details_entry_commit);
        btnCommit.setOnClickListener(this);
        //入力中の場合入力制御
        btnCommit.setEnabled(false);

        // mLlFoot is bound here, but nothing else in this class reads it.
        mLlFoot = findViewById(R.id.lv_login_details_entry_foot);

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent() calls return the returned scene's
        // intent. The intent field set in onCreate is not changed.
        setIntent(intent);
        // The field is overwritten by whatever the extra holds; the views are refilled only when
        // the extra is present.
        dtoCreateLoginPasswordParam = (DTOCreateLoginPasswordParam) intent.getSerializableExtra(IntentName.CREATE_LOGIN_PASSWORD_PARAM_DTO);
        if (dtoCreateLoginPasswordParam != null) {
            setLoginDetailsEntryValue();
        }
    }

    /**
     * Redraws every non-empty value as masked text in the highlight colour. Which second-factor
     * value is drawn depends on oneTimeFlg: the OTP for 2, the second PIN for 1, and neither for 5
     * or 8.
     */
    private void setLoginDetailsEntryValue() {
        if (oneTimeFlg == 2) {
            if (!"".equals(dtoCreateLoginPasswordParam.getOneTimePassword())) {
                mTvAnsyouNo2OrOneTimePassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);  //密码
                mTvAnsyouNo2OrOneTimePassword.setText(dtoCreateLoginPasswordParam.getOneTimePassword());
                mTvAnsyouNo2OrOneTimePassword.setTextColor(getResources().getColor(R.color.colorSupportAmount,null));
            }
        } else if (oneTimeFlg == 1) {
            if (!"".equals(dtoCreateLoginPasswordParam.getAnsyouNo2())) {
                mTvAnsyouNo2OrOneTimePassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);  //密码
                mTvAnsyouNo2OrOneTimePassword.setText(dtoCreateLoginPasswordParam.getAnsyouNo2());
                mTvAnsyouNo2OrOneTimePassword.setTextColor(getResources().getColor(R.color.colorSupportAmount,null));
            }
        }

        if (!"".equals(dtoCreateLoginPasswordParam.getAnsyouNo1())) {
            mTvAnsyouNo1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);  //密码
            mTvAnsyouNo1.setText(dtoCreateLoginPasswordParam.getAnsyouNo1());
            mTvAnsyouNo1.setTextColor(getResources().getColor(R.color.colorSupportAmount,null));
        }
        if (!"".equals(dtoCreateLoginPasswordParam.getLoginPassword())) {
            mTvLoginPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);  //密码
            mTvLoginPassword.setText(dtoCreateLoginPasswordParam.getLoginPassword());
            mTvLoginPassword.setTextColor(getResources().getColor(R.color.colorSupportAmount,null));
        }
        if (!"".equals(dtoCreateLoginPasswordParam.getLoginPasswordConf())) {
            mTvLoginPasswordConf.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);  //密码
            mTvLoginPasswordConf.setText(dtoCreateLoginPasswordParam.getLoginPasswordConf());
            mTvLoginPasswordConf.setTextColor(getResources().getColor(R.color.colorSupportAmount,null));
        }
        // The mail fields switch to the default typeface instead of a password input type, so the
        // address is shown in plain text.
        if (!"".equals(dtoCreateLoginPasswordParam.getMailAddr())) {
            mTvMailAddr.setText(dtoCreateLoginPasswordParam.getMailAddr());
            mTvMailAddr.setTypeface(Typeface.DEFAULT);
            mTvMailAddr.setTextColor(getResources().getColor(R.color.colorSupportAmount,null));
        }
        if (!"".equals(dtoCreateLoginPasswordParam.getMailAddrConf())) {
            mTvMailAddrConf.setText(dtoCreateLoginPasswordParam.getMailAddrConf());
            mTvMailAddrConf.setTypeface(Typeface.DEFAULT);
               mTvMailAddrConf.setTextColor(getResources().getColor(R.color.colorSupportAmount,null));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        sendFirebaseScreenView(FirebaseHelper.ScreenID.LoginDetailsEntryScene, LoginDetailsEntrySceneActivity.class.getSimpleName());
        // The thresholds are text lengths: fewer than 7 characters in the second-factor row and
        // fewer than 5 in the first-PIN row. Once commit is enabled, no code here disables it
        // again.
        if (mTvAnsyouNo2OrOneTimePassword.getText().length() < 7 && mTvAnsyouNo1.getText().length() < 5
                && !getResourceString(R.string.login_details_entry_pwd_in).equals(mTvLoginPassword.getText().toString())
                && !getResourceString(R.string.login_details_entry_mail_in).equals(mTvMailAddr.getText().toString())) {
            btnCommit.setEnabled(true);
        }

        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-3箇所No.7_ログend");


    }

    @Override
    public void onClick(View view) {
        // The repeated-tap guard runs before anything else, so a rejected tap also skips the
        // customer-id copy on the next line.
        if(CheckClickHelper.isTwoClick()){
            return ;
        }
        // The contract number is copied into the DTO on every accepted tap, so every scene
        // receives it.
        dtoCreateLoginPasswordParam.setCustomerId(dtoScrapeLoginResult.getKeiyakuNo());

        switch (view.getId()) {
            case R.id.cl_login_details_entry_x2:
                UrlSchemeHelper.otpLog(3);
                // Only flags 2 and 1 lead anywhere from this row; with 5 or 8, the tap is ignored.
                if (oneTimeFlg == 2) {
                    // 出力：ワンタイムパスワード入力画面へ-start
                    mLoginDetailsEntryScenePresenter.gotoOtpLoginScene(dtoCreateLoginPasswordParam,  dtoScrapeLoginResult);
                    // 出力：ワンタイムパスワード入力画面へ-end
                } else if (oneTimeFlg == 1) {
                    mLoginDetailsEntryScenePresenter.gotoSecondaryPinAuthScene(dtoCreateLoginPasswordParam, dtoScrapeLoginResult);
                } else {
                    return;
                }
                break;
            case R.id.cl_login_details_entry_x1:
                // The first-PIN row always goes to the authentication scenes and passes the
                // current flag so the next scene knows which variant is active.
                mLoginDetailsEntryScenePresenter.gotoAuthenticationScenes(dtoCreateLoginPasswordParam, dtoScrapeLoginResult,oneTimeFlg);
                break;
            case R.id.cl_login_details_entry_pwd:
            case R.id.cl_login_details_entry_pwd2:
                mLoginDetailsEntryScenePresenter.gotoLoginPwSettingScene(dtoCreateLoginPasswordParam, dtoScrapeLoginResult, oneTimeFlg);
                break;
            case R.id.cl_login_details_entry_mail:
            case R.id.cl_login_details_entry_mail2:
                mLoginDetailsEntryScenePresenter.gotoMailSettingScene(dtoCreateLoginPasswordParam, dtoScrapeLoginResult, oneTimeFlg);
                break;
            case R.id.btn_login_details_entry_commit:
                // 出力：決定★button-start


                goCheckTimeShift();




                // 出力：決定★button-end
                break;
            case R.id.btn_login_details_entry_cancel:
                // 出力：中止★button-start
                mLoginDetailsEntryScenePresenter.doLogout();

                // 出力：中止★button-end
                break;


            default:
                return;
        }
    }

    @Override
    public void moveToNextPage(Intent intent) {
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning false leaves back handling to the system. Logout happens unless an
        // unfinished direct card is known to exist.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(!Boolean.TRUE.equals(isUnfinishedDirectCardFlag)){
                mLoginDetailsEntryScenePresenter.doLogout();
            }
        }

        return false;
    }

    @Override
    public void finish() {
        super.finish();
        // The slide animation is applied after super.finish(), for every way this activity closes.
        overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
    }

    @Override
    public void showLoading() {
        if (mLoadingDialog == null) {
            if (oneTimeFlg == 5) {
                mLoadingDialog = CommonLoadingDialog.otpLoadings(this);
            } else {
                mLoadingDialog = CommonLoadingDialog.Loadings(this);
            }
            mLoadingDialog.setCancelable(false);
        }
        // Checking isShowing() first means calling showLoading twice in a row shows only one
        // dialog.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }
    @Override
    public void hideLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    /**
     * Passes 1 for manual OTP or 2 for the token app, using the same rules as page kind "2" in
     * initUI2. An otpInfo other than "1" or "2" calls neither callback, and any exception becomes
     * CustomError "E1100".
     */
    private void getSecondPinViewDestination(DataCallBack<Integer> successCallBack, ErrorCallBack errorCallBack) {
        String pinFlg = GlobalVariable.otpInfo;
        try{
            if ("1".equals(pinFlg)) {
                successCallBack.success(1);
            } else if ("2".equals(pinFlg)) {
                String status = checkOtpStatus(GlobalVariable.custNo);
                if ("0".equals(status) || ("1".equals(status))) {
                    // ワンタイムパスワード画面へ
                    successCallBack.success(1);
                } else if ("2".equals(status)) {
                    // トークンアプリ
                    successCallBack.success(2);
                } else {
                    return;
                }
            } else {
                return;
            }
        }catch (Exception e){
            CustomError customError = new CustomError("E1100", e.getMessage());
            errorCallBack.error(customError);
        }

    }

    /**
     * Returns "0" when the token reports that it is not activated, "1" when it is activated for a
     * different user number, and "2" when it is activated for p_custno. The error array is the
     * output parameter that the token calls fill in.
     */
    private String checkOtpStatus(String p_custno) {
        String status = "0";
        //CustomerNumberに紐つく端末か、トークンに保存されているcustomerNumberと突合せし、判断をする
        multiDeviceActivation tokenapp = new multiDeviceActivation(LoginDetailsEntrySceneActivity.this, LoginDetailsEntrySceneActivity.this.getApplicationContext());
        int[] error = {0};
        boolean result = tokenapp.getActivationStatus(error);
        if (result) {
            String usrNo = tokenapp.getUserNumberfromSecureStrage(error);
            if (p_custno.equals(usrNo)) {
                status = "2";
            } else {
                status = "1";
            }
        } else {
            status = "0";
        }
        return status;
    }

    // 時間取得
    private void goCheckTimeShift() {
        int error[] = {0};


        if (oneTimeFlg == 2 || oneTimeFlg == 5) {
            //OTPのトークンが作成されるか確認をする
            multiDeviceActivation tokenapp = new multiDeviceActivation(LoginDetailsEntrySceneActivity.this, LoginDetailsEntrySceneActivity.this.getApplicationContext());
            boolean result = tokenapp.getActivationStatus(error);
            if (result) {
                String usefulNumbers = tokenapp.getUserNumberfromSecureStrage(error);
                // The dialog shown here is hidden by timeShiftRequestCallback, whether the clock
                // is resynced or not.
                showLoading();
                Long timesyncTimer = mOneTimePassApplication.getTwentyFourTimerfromSecureStrage(error);
                LogHelper.d("-----otp-----", "-----timeSyncTimer-----"+timesyncTimer);
                // 前回の時刻同期から24時間以内なら再同期しない
                if (timesyncTimer == 0 || (System.currentTimeMillis() / 1000 - timesyncTimer) > 24*60*60 || (System.currentTimeMillis() / 1000 - timesyncTimer) < 0) {
                    CheckTimeShift checkTimeShift = new CheckTimeShift(LoginDetailsEntrySceneActivity.this, LoginDetailsEntrySceneActivity.this.getApplicationContext());
                    // The callback receiver must be set before execute, or the sync result would
                    // have nowhere to go.
                    checkTimeShift.timeShiftRequest = this;
                    LogHelper.d("-----otp-----", "-----execute-----");
                    checkTimeShift.execute("0");
                } else {
                    LogHelper.d("-----otp-----", "-----execute\u30fcelse-----");
                    // The callback is invoked directly with null data; this works because
                    // timeShiftRequestCallback does not read its data argument.
                    timeShiftRequestCallback(null, LoginDetailsEntrySceneActivity.this);
                }
            } else {
                goNext(error);
            }
        } else {
            goNext(error);
        }
    }

    // 時間シェフトのコールバック
    @Override
    public void timeShiftRequestCallback(TimeShiftResponse data, Activity activity) {
        LogHelper.d("-----otp-----", "-----timeShiftRequestCallback-----");
        // 時間シェフトを計算する
        int error[] = {0};
        Long deviceTime = Long.parseLong(mOneTimePassApplication.getServerTimeShiftfromSecureStrage(error));
        if(mLaunchWorker.compareNextToken()){
            mStrAnshuPass = mOneTimePassApplication.performOTPGeneration(deviceTime, error);
            // After a successful generation, mLaunchWorker.setNextTokenTimer() is called before
            // the dialog is hidden.
            mLaunchWorker.setNextTokenTimer();
        } else {
            error[0] = -999;
        }

        // The dialog is hidden before goNext, so the blocked -999 case leaves the screen
        // interactive with nothing submitted.
        hideLoading();

        goNext(error);
    }

    /**
     * Proceeds only when the error code is zero; any other code returns silently. For flag 5, the
     * generated OTP replaces the placeholder that initLayout put in the DTO before the presenter
     * creates the login password.
     */
    private void goNext(int[] error) {

        if (String.valueOf(error[0]).equals("0")) {
            if(oneTimeFlg == 5){
                dtoCreateLoginPasswordParam.setOneTimePassword(mStrAnshuPass);
            }

            mLoginDetailsEntryScenePresenter.createLoginPassword(dtoCreateLoginPasswordParam);
        }
    }

    /**
     * The presenter hands back the second-PIN prompts of a retried login; the screen reads them
     * from this result from now on.
     */
    public void resetDTOScrapeLoginResult(DTOScrapeLoginResult result) {
        // Only the field is replaced; the masked id and the layout already on screen are not
        // redrawn here.
        dtoScrapeLoginResult = result;
    }
}
