/*
 * Shows a full-screen error for a failed call and handles the user's response. getDataFromIntent
 * reads a serializable ErrorInformation from the launching intent and copies the first error's
 * fields. showError then picks a panel layout by errorCode. The button handlers branch on the same
 * errorCode: they return RESULTCODE to the caller, move to another scene, open a web page or
 * settings, run a follow-up model call, or end the process. initView must run before
 * getDataFromIntent, which must run before any handler, because each step reads fields the step
 * before it sets.
 */
package jp.co.solsanex.banking.presentation.views.CustomerError;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.core.app.NotificationManagerCompat;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.datastore.MHDirectLoginDataSore;
import jp.co.solsanex.banking.data.entity.api.response.BaseResponseInfo;
import jp.co.solsanex.banking.data.entity.api.response.DA00000045ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000060ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000110ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DJ11660001ResponseData;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.AddAuthenticationRiskHScene.AddAuthenticationRiskHSceneActivity;
import jp.co.solsanex.banking.presentation.views.AddAuthenticationRiskMPushOverScene.AddAuthenticationRiskMPushOverSceneActivity;
import jp.co.solsanex.banking.presentation.views.AddAuthenticationRiskMPushScene.AddAuthenticationRiskMPushSceneActivity;
import jp.co.solsanex.banking.presentation.views.CashcardHomeScene.CashcardHomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.CashcardLoginScene.CashcardLoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.CooperationGuidanceScene.CooperationGuidanceSceneActivity;
import jp.co.solsanex.banking.presentation.views.FirstPINAuthenticationScene.FirstPINAuthenticationSceneActivity;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.LoginDetailsEntryScene.LoginDetailsEntrySceneActivity;
import jp.co.solsanex.banking.presentation.views.LoginScene.LoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.OSSettingGuidanceScene.OSSettingGuidanceSceneActivity;
import jp.co.solsanex.banking.presentation.views.ReauthenticationScene.ReauthenticationSceneActivity;
import jp.co.solsanex.banking.presentation.views.SecurityQuestionEntryScene.SecurityQuestionEntrySceneActivity;
import jp.co.solsanex.banking.presentation.views.StartRegistrationScene.StartRegistrationSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.Fatf2TaskDispatcher;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.worker.FATFLoginInformationWorker;

import unnamed.CommonHelper;

/**
 * Presenter bound to CustomerErrorActivity through BasePresenter. Throughout, baseView is used as
 * that activity: its intent, panels, loading indicator, navigation and finish. Most state is kept
 * in public fields that getDataFromIntent fills once per screen. showError and the button handlers
 * then read those fields, so they reflect the error that opened this screen, not any error raised
 * later by a follow-up call.
 */
public class CustomerErrorPresenter extends BasePresenter<CustomerErrorActivity> {

    /**
     * Created in initView from the activity's context. Until initView runs it is null, so any
     * handler branch that calls getLoginInformation, scrapeLogin or deleteCashCardAccount depends
     * on initView having run first.
     */
    public CustomerErrorModel model;
    /**
     * Extra key for the serializable ErrorInformation. getDataFromIntent reads it. Every follow-up
     * failure in this presenter also writes under it when opening a fresh CustomerErrorActivity,
     * so the reader and writers here must keep using the same key.
     */
    public static final String ERRORINFORMATION_KEY = "errorInformation";
    /**
     * Extra key for an optional branch/account string. It is read alongside the error, and in
     * showError only code 54 uses it, formatting it into the error_account_num resource text under
     * the message.
     */
    public static final String BRANCH_ACCOUNT_NUM_KEY = "BRANCH_ACCOUNT_NUM";
    /**
     * Holds the ErrorInformation from the launching intent. Several failure lambdas declare a
     * local with the same name. That local is a new object sent to a new error screen and never
     * replaces this field, so later isDefalutClick checks still use the original error.
     */
    public ErrorInformation errorInformation;
    public String frameId;
    /**
     * Copied from ErrorInformation in getDataFromIntent. The shown code never reads it back;
     * follow-up errors take their customer number from CustomErrorFactory instead.
     */
    public String customerNum;
    /**
     * The CustomError-level moreInfo, not the per-error one. toBiometricsScene compares it with
     * PROCESS_ISSUE_QR, and code 41 prints it between the two date strings.
     */
    public String moreInfo;
    /**
     * Null until getDataFromIntent runs. showError compares it with "6" to hide the error-code
     * line, and the one-button handler compares it with "1", "2" and "3" to choose between scrape
     * login, card deletion and pattern-based routing.
     */
    public String errorType = null;
    /**
     * Drives every switch and if-chain in this presenter. While it is null, showError changes
     * nothing, and no branch of the three button handlers matches.
     */
    public String errorCode = null;
    public String message;
    public String errorId;
    public String apiId;
    public static final Integer REQUESTCODE = 999;
    /**
     * Result code passed to setResult in each branch where isDefalutClick is false. That call
     * passes the intent that started this screen, so the caller gets its own extras back along
     * with this code.
     */
    public static final Integer RESULTCODE = 100;
    public String branchAccountNum;
    /**
     * The activity's context, stored in initView. Only errorSceneWithTwoButtonSecond reads it, to
     * build FATFLoginInformationWorker. Other calls fetch the context from baseView each time.
     */
    public Context context;

    /**
     * Set only in showError's code 22 case, from CustomError's force-update link. The code 22
     * branch of errorSceneWithOneButton parses it, so showError must have run for code 22 first,
     * or Uri.parse receives null.
     */
    public String forceUpdateLink;
    public String defaultStatus;

    public CustomerErrorPresenter() {
        new HomeSceneActivity();
        defaultStatus = "1";
    }

    /**
     * Binds the activity, stores its context and builds the model. It then logs the old value of
     * GlobalVariable.storeReviewPopFlag and sets it to false, so the flag is always cleared once
     * an error screen is initialised, whatever error follows.
     */
    @Override
    public void initView(CustomerErrorActivity activity) {
        super.initView(activity);
        context = activity.getContext();
        model = new CustomerErrorModel(activity.getContext());
        LogHelper.d("-----storeReview-----","-----setStoreReviewPopFlag-----From:"+GlobalVariable.storeReviewPopFlag+"-----To:false");
        GlobalVariable.storeReviewPopFlag = false;
    }

    /**
     * Slides the given view down to the decor view's height while fading it to alpha 0. Finishing
     * happens only in withEndAction, after the animation ends. The zero transition then stops a
     * system animation from playing over it. Example: with a decor height of 2000 px, the view's
     * top ends at y = 2000, just below the visible window.
     */
    public void closeActivity(View view){
        view.animate()
                .alpha(0f)
                .y(this.baseView.getWindow().getDecorView().getHeight())
                .withEndAction(() -> {
                    this.baseView.finish();
                    this.baseView.overridePendingTransition(0,0);
                });
    }
    /**
     * Loads the error from the launching intent and then draws it. If the ERRORINFORMATION_KEY
     * extra is missing, getSerializableExtra returns null and the first getter throws
     * NullPointerException. If the error list is empty, get(0) throws IndexOutOfBoundsException.
     * The branch/account extra may be absent, in which case the field is null.
     */
    public void getDataFromIntent(){
        Intent intent = baseView.getIntent();
        errorInformation = (ErrorInformation) intent.getSerializableExtra(ERRORINFORMATION_KEY);
        branchAccountNum = intent.getStringExtra(BRANCH_ACCOUNT_NUM_KEY);
        frameId = errorInformation.getFrameId();
        customerNum = errorInformation.getCustomerNum();
        moreInfo = errorInformation.getCustomError().getMoreInfo();
        // Only the first entry of the error list is used. Any further errors in the same response
        // are ignored for type, code, message, API id and error id.
        errorType = errorInformation.getCustomError().getErrors().get(0).getErrorType();
        errorCode = errorInformation.getCustomError().getErrors().get(0).getErrorCode();
        message = errorInformation.getCustomError().getErrors().get(0).getMessage();
        apiId = errorInformation.getCustomError().getErrors().get(0).getApiId();
        errorId = errorInformation.getCustomError().getErrors().get(0).getErrorId();
        // Called last so that every field read by showError (code, type, message, frameId, apiId,
        // errorId, moreInfo, branchAccountNum) is already filled.
        showError();
    }
    /**
     * Shows one of five panels by hiding the others. noButton (codes 1, 5) is message-only and
     * slides in with up_fade_in. logOne (2, 3, 7, 8, 9, 21, 22, 24, 26, 28, 30–34, 43–45, 48,
     * 50–53) has one button. logTwo (41, 42, 46) has two buttons. hasButton (49, 54) has a button
     * and slides in. bio is hidden in every case that edits the layout. Codes 40 and 47 skip the
     * layout and leave the screen. Unknown codes leave the inflated layout as is.
     */
    public void showError() {
        if(errorCode != null){
            switch (errorCode){
                case "1":
                    this.baseView.hasButton.setVisibility(View.GONE);
                    this.baseView.logOne.setVisibility(View.GONE);
                    this.baseView.logTwo.setVisibility(View.GONE);
                    this.baseView.bio.setVisibility(View.GONE);

                    this.baseView.mTextNoButton.setText(message);
                    // Error type "6" hides the code line with INVISIBLE, which keeps its space in
                    // the layout. Any other type builds the error_error_code label followed by
                    // frameId and apiId, and passes that with errorId to
                    // CommonHelper.setTextFromBuilder. Example: frameId "F01" and apiId
                    // "DA00000045" give the label text followed by "F01DA00000045".
                    if(this.errorType.equals("6")){
                        this.baseView.mTextErrorCodeNoButton.setVisibility(View.INVISIBLE);
                    }else{
                        StringBuilder builder = new StringBuilder();
                        CommonHelper.appendResourceString(this.baseView, R.string.error_error_code, builder);
                        CommonHelper.setTextFromBuilder(builder.append(frameId).append(apiId), errorId, this.baseView.mTextErrorCodeNoButton);
                    }
                    // Only the no-button panel gets the entry animation in these cases. Panels
                    // that have a button appear without one, except hasButton in codes 49 and 54.
                    this.baseView.noButton.startAnimation(AnimationUtils.loadAnimation(this.baseView, R.anim.up_fade_in));
                    break;
                case "2":
                    this.baseView.hasButton.setVisibility(View.GONE);
                    this.baseView.noButton.setVisibility(View.GONE);
                    this.baseView.logTwo.setVisibility(View.GONE);
                    this.baseView.bio.setVisibility(View.GONE);

                    // Only code 2 uses the error_code2_button1 label. Its default-click action
                    // sends the user home rather than to a login flow.
                    CommonHelper.setButtonText(this.baseView, R.string.error_code2_button1, this.baseView.mBtnInOne);
                    this.baseView.mTextOneButton.setText(message);
                    if(this.errorType.equals("6")){
                        this.baseView.mTextErrorCodeOneButton.setVisibility(View.INVISIBLE);
                    }else{
                        StringBuilder builder = new StringBuilder();
                        CommonHelper.appendResourceString(this.baseView, R.string.error_error_code, builder);
                        CommonHelper.setTextFromBuilder(builder.append(frameId).append(apiId), errorId, this.baseView.mTextErrorCodeOneButton);
                    }
                    break;
                case "3":
                    this.baseView.hasButton.setVisibility(View.GONE);
                    this.baseView.noButton.setVisibility(View.GONE);
                    this.baseView.logTwo.setVisibility(View.GONE);
                    this.baseView.bio.setVisibility(View.GONE);
                    CommonHelper.setButtonText(this.baseView, R.string.error_login_again, this.baseView.mBtnInOne);
                    this.baseView.mTextOneButton.setText(message);
                    if(this.errorType.equals("6")){
                        this.baseView.mTextErrorCodeOneButton.setVisibility(View.INVISIBLE);
                    }else{
                        StringBuilder builder = new StringBuilder();
                        CommonHelper.appendResourceString(this.baseView, R.string.error_error_code, builder);
                        CommonHelper.setTextFromBuilder(builder.append(frameId).append(apiId), errorId, this.baseView.mTextErrorCodeOneButton);
                    }
                    break;
                case "5":
                    this.baseView.hasButton.setVisibility(View.GONE);
                    this.baseView.logOne.setVisibility(View.GONE);
                    this.baseView.logTwo.setVisibility(View.GONE);
                    this.baseView.bio.setVisibility(View.GONE);
                    this.baseView.mTextNoButton.setText(message);
                    if(this.errorType.equals("6")){
                        this.baseView.mTextErrorCodeNoButton.setVisibility(View.INVISIBLE);
                    }else{
                        StringBuilder builder = new StringBuilder();
                        CommonHelper.appendResourceString(this.baseView, R.string.error_error_code, builder);
                        CommonHelper.setTextFromBuilder(builder.append(frameId).append(apiId), errorId, this.baseView.mTextErrorCodeNoButton);
                    }
                    this.baseView.noButton.startAnimation(AnimationUtils.loadAnimation(this.baseView, R.anim.up_fade_in));
                    break;
                case "7":
                    // Codes 7 and 8 change the layout only for error types "2" and "3". For any
                    // other type all five panels keep their inflated visibility. Unlike the other
                    // one-button cases, these cases do not check type "6", so the code line is
                    // always filled in.
                    if(this.errorType != null && (this.errorType.equals("2") || this.errorType.equals("3"))){
                        this.baseView.noButton.setVisibility(View.GONE);
                        this.baseView.hasButton.setVisibility(View.GONE);
                        this.baseView.logTwo.setVisibility(View.GONE);
                        this.baseView.bio.setVisibility(View.GONE);
                        CommonHelper.setButtonText(this.baseView, R.string.error_login_again, this.baseView.mBtnInOne);
                        this.baseView.mTextOneButton.setText(message);
                        StringBuilder builder = new StringBuilder();
                        CommonHelper.appendResourceString(this.baseView, R.string.error_error_code, builder);
                        CommonHelper.setTextFromBuilder(builder.append(frameId).append(apiId), errorId, this.baseView.mTextErrorCodeOneButton);
                    }
                    break;
                case "8":
                    if(this.errorType != null && (this.errorType.equals("2") || this.errorType.equals("3"))){
                        this.baseView.noButton.setVisibility(View.GONE);
                        this.baseView.hasButton.setVisibility(View.GONE);
                        this.baseView.logTwo.setVisibility(View.GONE);
                        this.baseView.bio.setVisibility(View.GONE);
                        CommonHelper.setButtonText(this.baseView, R.string.error_login_again, this.baseView.mBtnInOne);
                        this.baseView.mTextOneButton.setText(message);
                        StringBuilder builder = new StringBuilder();
                        CommonHelper.appendResourceString(this.baseView, R.string.error_error_code, builder);
                        CommonHelper.setTextFromBuilder(builder.append(frameId).append(apiId), errorId, this.baseView.mTextErrorCodeOneButton);
                    }
                    break;
                case "9":
                    this.baseView.hasButton.setVisibility(View.GONE);
                    this.baseView.noButton.setVisibility(View.GONE);
                    this.baseView.logTwo.setVisibility(View.GONE);
                    this.baseView.bio.setVisibility(View.GONE);
                    CommonHelper.setButtonText(this.baseView, R.string.error_login_again, this.baseView.mBtnInOne);
                    this.baseView.mTextOneButton.setText(message);
                    if(this.errorType.equals("6")){
                        this.baseView.mTextErrorCodeOneButton.setVisibility(View.INVISIBLE);
                    }else{
                        StringBuilder builder = new StringBuilder();
                        CommonHelper.appendResourceString(this.baseView, R.string.error_error_code, builder);
                        CommonHelper.setTextFromBuilder(builder.append(frameId).append(apiId), errorId, this.baseView.mTextErrorCodeOneButton);
                    }
                    break;
                case "21":
                    this.baseView.hasButton.setVisibility(View.GONE);
                    this.baseView.noButton.setVisibility(View.GONE);
                    this.baseView.logTwo.setVisibility(View.GONE);
                    this.baseView.bio.setVisibility(View.GONE);
                    CommonHelper.setButtonText(this.baseView, R.string.error_login_again, this.baseView.mBtnInOne);
                    this.baseView.mTextOneButton.setText(message);
                    if(this.errorType.equals("6")){
                        this.baseView.mTextErrorCodeOneButton.setVisibility(View.INVISIBLE);
                    }else{
                        StringBuilder builder = new StringBuilder();
                        CommonHelper.appendResourceString(this.baseView, R.string.error_error_code, builder);
                        CommonHelper.setTextFromBuilder(builder.append(frameId).append(apiId), errorId, this.baseView.mTextErrorCodeOneButton);
                    }
                    break;
                case "22": {
                    // Code 22 takes the store link from CustomError's force-update data. The
                    // one-button handler later opens it before ending the process.
                    forceUpdateLink = errorInformation.getCustomError().getForceUpdate().getLink();
                    this.baseView.hasButton.setVisibility(View.GONE);
                    this.baseView.noButton.setVisibility(View.GONE);
                    this.baseView.logTwo.setVisibility(View.GONE);
                    this.baseView.bio.setVisibility(View.GONE);
                    CommonHelper.setButtonText(this.baseView, R.string.error_button_ok, this.baseView.mBtnInOne);
                    this.baseView.mTextOneButton.setText(message);
                    // Code 22 forces the code line to VISIBLE. Most other cases only hide it, for
                    // type "6", and otherwise rely on its existing visibility.
                    this.baseView.mTextErrorCodeOneButton.setVisibility(View.VISIBLE);
                    StringBuilder builder = new StringBuilder();
                    CommonHelper.appendResourceString(this.baseView, R.string.error_error_code, builder);
                    CommonHelper.setTextFromBuilder(builder.append(frameId).append(apiId), errorId, this.baseView.mTextErrorCodeOneButton);
                    break;
                }
                case "24":
                    this.baseView.hasButton.setVisibility(View.GONE);
                    this.baseView.noButton.setVisibility(View.GONE);
                    this.baseView.logTwo.setVisibility(View.GONE);
                    this.baseView.bio.setVisibility(View.GONE);
                    CommonHelper.setButtonText(this.baseView, R.string.error_button_close, this.baseView.mBtnInOne);
                    this.baseView.mTextOneButton.setText(message);
                    if(this.errorType.equals("6")){
                        this.baseView.mTextErrorCodeOneButton.setVisibility(View.INVISIBLE);
                    }else{
                        StringBuilder builder = new StringBuilder();
                        CommonHelper.appendResourceString(this.baseView, R.string.error_error_code, builder);
                        CommonHelper.setTextFromBuilder(builder.append(frameId).append(apiId), errorId, this.baseView.mTextErrorCodeOneButton);
                    }
                    break;
                case "26":
                    this.baseView.hasButton.setVisibility(View.GONE);
                    this.baseView.noButton.setVisibility(View.GONE);
                    this.baseView.logTwo.setVisibility(View.GONE);
                    this.baseView.bio.setVisibility(View.GONE);
                    CommonHelper.setButtonText(this.baseView, R.string.error_button_ok, this.baseView.mBtnInOne);
                    this.baseView.mTextOneButton.setText(message);
                    if(this.errorType.equals("6")){
                        this.baseView.mTextErrorCodeOneButton.setVisibility(View.INVISIBLE);
                    }else{
                        StringBuilder builder = new StringBuilder();
                        CommonHelper.appendResourceString(this.baseView, R.string.error_error_code, builder);
                        CommonHelper.setTextFromBuilder(builder.append(frameId).append(apiId), errorId, this.baseView.mTextErrorCodeOneButton);
                    }
                    break;
                case "28":
                    this.baseView.hasButton.setVisibility(View.GONE);
                    this.baseView.noButton.setVisibility(View.GONE);
                    this.baseView.logTwo.setVisibility(View.GONE);
                    this.baseView.bio.setVisibility(View.GONE);
                    CommonHelper.setButtonText(this.baseView, R.string.error_button_ok, this.baseView.mBtnInOne);
                    this.baseView.mTextOneButton.setText(message);
                    if(this.errorType.equals("6")){
                        this.baseView.mTextErrorCodeOneButton.setVisibility(View.INVISIBLE);
                    }else{
                        StringBuilder builder = new StringBuilder();
                        CommonHelper.appendResourceString(this.baseView, R.string.error_error_code, builder);
                        CommonHelper.setTextFromBuilder(builder.append(frameId).append(apiId), errorId, this.baseView.mTextErrorCodeOneButton);
                    }
                    break;
                case "30":
                    this.baseView.hasButton.setVisibility(View.GONE);
                    this.baseView.noButton.setVisibility(View.GONE);
                    this.baseView.logTwo.setVisibility(View.GONE);
                    this.baseView.bio.setVisibility(View.GONE);
                    CommonHelper.setButtonText(this.baseView, R.string.error_button_ok, this.baseView.mBtnInOne);
                    this.baseView.mTextOneButton.setText(message);
                    if(this.errorType.equals("6")){
                        this.baseView.mTextErrorCodeOneButton.setVisibility(View.INVISIBLE);
                    }else{
                        StringBuilder builder = new StringBuilder();
                        CommonHelper.appendResourceString(this.baseView, R.string.error_error_code, builder);
                        CommonHelper.setTextFromBuilder(builder.append(frameId).append(apiId), errorId, this.baseView.mTextErrorCodeOneButton);
                    }
                    break;
                case "31":
                    this.baseView.hasButton.setVisibility(View.GONE);
                    this.baseView.noButton.setVisibility(View.GONE);
                    this.baseView.logTwo.setVisibility(View.GONE);
                    this.baseView.bio.setVisibility(View.GONE);
                    CommonHelper.setButtonText(this.baseView, R.string.error_button_ok, this.baseView.mBtnInOne);
                    this.baseView.mTextOneButton.setText(message);
                    if(this.errorType.equals("6")){
                        this.baseView.mTextErrorCodeOneButton.setVisibility(View.INVISIBLE);
                    }else{
                        StringBuilder builder = new StringBuilder();
                        CommonHelper.appendResourceString(this.baseView, R.string.error_error_code, builder);
                        CommonHelper.setTextFromBuilder(builder.append(frameId).append(apiId), errorId, this.baseView.mTextErrorCodeOneButton);
                    }
                    break;
                case "32":
                    this.baseView.hasButton.setVisibility(View.GONE);
                    this.baseView.noButton.setVisibility(View.GONE);
                    this.baseView.logTwo.setVisibility(View.GONE);
                    this.baseView.bio.setVisibility(View.GONE);
                    CommonHelper.setButtonText(this.baseView, R.string.error_button_ok, this.baseView.mBtnInOne);
                    this.baseView.mTextOneButton.setText(message);
                    if(this.errorType.equals("6")){
                        this.baseView.mTextErrorCodeOneButton.setVisibility(View.INVISIBLE);
                    }else{
                        StringBuilder builder = new StringBuilder();
                        CommonHelper.appendResourceString(this.baseView, R.string.error_error_code, builder);
                        CommonHelper.setTextFromBuilder(builder.append(frameId).append(apiId), errorId, this.baseView.mTextErrorCodeOneButton);
                    }
                    break;
                case "33":
                    this.baseView.hasButton.setVisibility(View.GONE);
                    this.baseView.noButton.setVisibility(View.GONE);
                    this.baseView.logTwo.setVisibility(View.GONE);
                    this.baseView.bio.setVisibility(View.GONE);
                    CommonHelper.setButtonText(this.baseView, R.string.error_button_ok, this.baseView.mBtnInOne);
                    this.baseView.mTextOneButton.setText(message);
                    if(this.errorType.equals("6")){
                        this.baseView.mTextErrorCodeOneButton.setVisibility(View.INVISIBLE);
                    }else{
                        StringBuilder builder = new StringBuilder();
                        CommonHelper.appendResourceString(this.baseView, R.string.error_error_code, builder);
                        CommonHelper.setTextFromBuilder(builder.append(frameId).append(apiId), errorId, this.baseView.mTextErrorCodeOneButton);
                    }
                    break;
                case "34":
                    this.baseView.hasButton.setVisibility(View.GONE);
                    this.baseView.noButton.setVisibility(View.GONE);
                    this.baseView.logTwo.setVisibility(View.GONE);
                    this.baseView.bio.setVisibility(View.GONE);
                    CommonHelper.setButtonText(this.baseView, R.string.error_button_ok, this.baseView.mBtnInOne);
                    this.baseView.mTextOneButton.setText(message);
                    if(this.errorType.equals("6")){
                        this.baseView.mTextErrorCodeOneButton.setVisibility(View.INVISIBLE);
                    }else{
                        StringBuilder builder = new StringBuilder();
                        CommonHelper.appendResourceString(this.baseView, R.string.error_error_code, builder);
                        CommonHelper.setTextFromBuilder(builder.append(frameId).append(apiId), errorId, this.baseView.mTextErrorCodeOneButton);
                    }
                    break;
                // Code 41 uses the two-button panel plus a time line made from error_date1, then
                // moreInfo, then error_date2. Example: if moreInfo is "10:00", the line reads the
                // date1 text, then "10:00", then the date2 text. Both buttons are handled in the
                // two-button handlers under the FATF flow.
                case "41": {
                    this.baseView.hasButton.setVisibility(View.GONE);
                    this.baseView.noButton.setVisibility(View.GONE);
                    this.baseView.logOne.setVisibility(View.GONE);
                    this.baseView.bio.setVisibility(View.GONE);
                    CommonHelper.setButtonText(this.baseView, R.string.error_with_two_button1, this.baseView.mBtnInTwo);
                    this.baseView.mTextBtn.setText(this.baseView.getResources().getString(R.string.error_with_two_button2));
                    this.baseView.mTextTwoButton.setText(message);
                    StringBuilder builder = new StringBuilder();
                    CommonHelper.appendResourceString(this.baseView, R.string.error_date1, builder);
                    this.baseView.mTextTime.setText(builder.append(moreInfo)
                            .append(this.baseView.getResources().getString(R.string.error_date2)).toString());
                    break;
                }
                // Same two-button layout as code 41, but the time line is removed with GONE, so
                // moreInfo is not shown.
                case "42":
                    this.baseView.hasButton.setVisibility(View.GONE);
                    this.baseView.noButton.setVisibility(View.GONE);
                    this.baseView.logOne.setVisibility(View.GONE);
                    this.baseView.bio.setVisibility(View.GONE);
                    CommonHelper.setButtonText(this.baseView, R.string.error_with_two_button1, this.baseView.mBtnInTwo);
                    this.baseView.mTextBtn.setText(this.baseView.getResources().getString(R.string.error_with_two_button2));
                    this.baseView.mTextTwoButton.setText(message);
                    this.baseView.mTextTime.setVisibility(View.GONE);
                    break;
                // Code 40 (like 47) does not draw anything. toBiometricsScene moves straight to
                // the OS setting guidance and finishes this screen before the user can act on it.
                case "40":
                    toBiometricsScene();
                    break;
                case "43":
                    this.baseView.hasButton.setVisibility(View.GONE);
                    this.baseView.noButton.setVisibility(View.GONE);
                    this.baseView.logTwo.setVisibility(View.GONE);
                    this.baseView.bio.setVisibility(View.GONE);
                    CommonHelper.setButtonText(this.baseView, R.string.error_with_two_button1, this.baseView.mBtnInOne);
                    this.baseView.mTextOneButton.setText(message);
                    if(this.errorType.equals("6")){
                        this.baseView.mTextErrorCodeOneButton.setVisibility(View.INVISIBLE);
                    }else{
                        StringBuilder builder = new StringBuilder();
                        CommonHelper.appendResourceString(this.baseView, R.string.error_error_code, builder);
                        CommonHelper.setTextFromBuilder(builder.append(frameId).append(apiId), errorId, this.baseView.mTextErrorCodeOneButton);
                    }
                    break;
                case "44":
                    this.baseView.hasButton.setVisibility(View.GONE);
                    this.baseView.noButton.setVisibility(View.GONE);
                    this.baseView.logTwo.setVisibility(View.GONE);
                    this.baseView.bio.setVisibility(View.GONE);
                    CommonHelper.setButtonText(this.baseView, R.string.error_with_one_button1, this.baseView.mBtnInOne);
                    this.baseView.mTextOneButton.setText(message);
                    if(this.errorType.equals("6")){
                        this.baseView.mTextErrorCodeOneButton.setVisibility(View.INVISIBLE);
                    }else{
                        StringBuilder builder = new StringBuilder();
                        CommonHelper.appendResourceString(this.baseView, R.string.error_error_code, builder);
                        CommonHelper.setTextFromBuilder(builder.append(frameId).append(apiId), errorId, this.baseView.mTextErrorCodeOneButton);
                    }
                    break;
                case "45":
                    this.baseView.hasButton.setVisibility(View.GONE);
                    this.baseView.noButton.setVisibility(View.GONE);
                    this.baseView.logTwo.setVisibility(View.GONE);
                    this.baseView.bio.setVisibility(View.GONE);
                    CommonHelper.setButtonText(this.baseView, R.string.error_with_one_button1, this.baseView.mBtnInOne);
                    this.baseView.mTextOneButton.setText(message);
                    if(this.errorType.equals("6")){
                        this.baseView.mTextErrorCodeOneButton.setVisibility(View.INVISIBLE);
                    }else{
                        StringBuilder builder = new StringBuilder();
                        CommonHelper.appendResourceString(this.baseView, R.string.error_error_code, builder);
                        CommonHelper.setTextFromBuilder(builder.append(frameId).append(apiId), errorId, this.baseView.mTextErrorCodeOneButton);
                    }
                    break;
                case "46":
                    this.baseView.hasButton.setVisibility(View.GONE);
                    this.baseView.noButton.setVisibility(View.GONE);
                    this.baseView.logOne.setVisibility(View.GONE);
                    this.baseView.bio.setVisibility(View.GONE);
                    // Code 46 uses the two-button panel with error_password_input on the button
                    // and error_with_one_button1 on the text action. In the two-button handlers,
                    // the first action scrapes login again with tokenIssueFlag 1, and the second
                    // action reauthenticates.
                    CommonHelper.setButtonText(this.baseView, R.string.error_password_input, this.baseView.mBtnInTwo);
                    this.baseView.mTextBtn.setText(this.baseView.getResources().getString(R.string.error_with_one_button1));
                    this.baseView.mTextTwoButton.setText(message);
                    this.baseView.mTextTime.setVisibility(View.GONE);
                    break;
                case "47":
                    toBiometricsScene();
                    break;
                case "48":
                    this.baseView.hasButton.setVisibility(View.GONE);
                    this.baseView.noButton.setVisibility(View.GONE);
                    this.baseView.logTwo.setVisibility(View.GONE);
                    this.baseView.bio.setVisibility(View.GONE);
                    CommonHelper.setButtonText(this.baseView, R.string.error_login_again2, this.baseView.mBtnInOne);
                    this.baseView.mTextOneButton.setText(message);
                    if(this.errorType.equals("6")){
                        this.baseView.mTextErrorCodeOneButton.setVisibility(View.INVISIBLE);
                    }else{
                        StringBuilder builder = new StringBuilder();
                        CommonHelper.appendResourceString(this.baseView, R.string.error_error_code, builder);
                        CommonHelper.setTextFromBuilder(builder.append(frameId).append(apiId), errorId, this.baseView.mTextErrorCodeOneButton);
                    }
                    break;
                case "49":
                    this.baseView.noButton.setVisibility(View.GONE);
                    this.baseView.logOne.setVisibility(View.GONE);
                    this.baseView.logTwo.setVisibility(View.GONE);
                    this.baseView.bio.setVisibility(View.GONE);
                    // Code 49 uses the hasButton panel with btnBack labelled error_setting_open.
                    // errorSceneWithButton then opens the notification settings.
                    CommonHelper.setButtonText(this.baseView, R.string.error_setting_open, this.baseView.btnBack);

                    this.baseView.mTextGetButton.setText(message);
                    if(this.errorType.equals("6")){
                        this.baseView.mTextErrorCodeGetButton.setVisibility(View.INVISIBLE);
                    }else{
                        StringBuilder builder = new StringBuilder();
                        CommonHelper.appendResourceString(this.baseView, R.string.error_error_code, builder);
                        CommonHelper.setTextFromBuilder(builder.append(frameId).append(apiId), errorId, this.baseView.mTextErrorCodeGetButton);
                    }
                    this.baseView.hasButton.startAnimation(AnimationUtils.loadAnimation(this.baseView, R.anim.up_fade_in));
                    break;
                case "50":
                    this.baseView.hasButton.setVisibility(View.GONE);
                    this.baseView.noButton.setVisibility(View.GONE);
                    this.baseView.logTwo.setVisibility(View.GONE);
                    this.baseView.bio.setVisibility(View.GONE);
                    CommonHelper.setButtonText(this.baseView, R.string.error_button_ok, this.baseView.mBtnInOne);
                    this.baseView.mTextOneButton.setText(message);
                    if(this.errorType.equals("6")){
                        this.baseView.mTextErrorCodeOneButton.setVisibility(View.INVISIBLE);
                    }else{
                        StringBuilder builder = new StringBuilder();
                        CommonHelper.appendResourceString(this.baseView, R.string.error_error_code, builder);
                        CommonHelper.setTextFromBuilder(builder.append(frameId).append(apiId), errorId, this.baseView.mTextErrorCodeOneButton);
                    }
                    break;
                case "51":
                    this.baseView.hasButton.setVisibility(View.GONE);
                    this.baseView.noButton.setVisibility(View.GONE);
                    this.baseView.logTwo.setVisibility(View.GONE);
                    this.baseView.bio.setVisibility(View.GONE);
                    CommonHelper.setButtonText(this.baseView, R.string.error_login_again, this.baseView.mBtnInOne);
                    this.baseView.mTextOneButton.setText(message);
                    if(this.errorType.equals("6")){
                        this.baseView.mTextErrorCodeOneButton.setVisibility(View.INVISIBLE);
                    }else{
                        StringBuilder builder = new StringBuilder();
                        CommonHelper.appendResourceString(this.baseView, R.string.error_error_code, builder);
                        CommonHelper.setTextFromBuilder(builder.append(frameId).append(apiId), errorId, this.baseView.mTextErrorCodeOneButton);
                    }
                    break;
                case "52":
                    this.baseView.hasButton.setVisibility(View.GONE);
                    this.baseView.noButton.setVisibility(View.GONE);
                    this.baseView.logTwo.setVisibility(View.GONE);
                    this.baseView.bio.setVisibility(View.GONE);
                    CommonHelper.setButtonText(this.baseView, R.string.error_login_again, this.baseView.mBtnInOne);
                    this.baseView.mTextOneButton.setText(message);
                    if(this.errorType.equals("6")){
                        this.baseView.mTextErrorCodeOneButton.setVisibility(View.INVISIBLE);
                    }else{
                        StringBuilder builder = new StringBuilder();
                        CommonHelper.appendResourceString(this.baseView, R.string.error_error_code, builder);
                        CommonHelper.setTextFromBuilder(builder.append(frameId).append(apiId), errorId, this.baseView.mTextErrorCodeOneButton);
                    }
                    break;
                case "53":
                    this.baseView.hasButton.setVisibility(View.GONE);
                    this.baseView.noButton.setVisibility(View.GONE);
                    this.baseView.logTwo.setVisibility(View.GONE);
                    this.baseView.bio.setVisibility(View.GONE);
                    CommonHelper.setButtonText(this.baseView, R.string.error_with_one_button3, this.baseView.mBtnInOne);
                    this.baseView.mTextOneButton.setText(message);
                    // Code 53 hides the code line whatever the error type, so frameId, apiId and
                    // errorId are never shown for it.
                    this.baseView.mTextErrorCodeOneButton.setVisibility(View.INVISIBLE);
                    break;
                case "54":
                    this.baseView.noButton.setVisibility(View.GONE);
                    this.baseView.logOne.setVisibility(View.GONE);
                    this.baseView.logTwo.setVisibility(View.GONE);
                    this.baseView.bio.setVisibility(View.GONE);
                    // Code 54 replaces the panel title, shows the formatted account line and
                    // removes the top margin view, so the extra line fits. btnBack then opens the
                    // branch information page in errorSceneWithButton.
                    this.baseView.mTextModelTitle.setText(this.baseView.getResources().getString(R.string.error_code2_title));
                    this.baseView.mTextGetButton.setText(message);
                    this.baseView.mTextAccountNum.setVisibility(View.VISIBLE);
                    this.baseView.mTextAccountNum.setText(String.format(this.baseView.getResources().getString(R.string.error_account_num), branchAccountNum));
                    this.baseView.mVMarginTop.setVisibility(View.GONE);
                    CommonHelper.setButtonText(this.baseView, R.string.error_code2_button5, this.baseView.btnBack);
                    this.baseView.hasButton.startAnimation(AnimationUtils.loadAnimation(this.baseView, R.anim.up_fade_in));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Exit path for codes 40 and 47. It opens OSSettingGuidanceSceneActivity and adds a true
     * PROCESS_ISSUE_QR flag only when moreInfo equals that same literal. It then finishes with
     * up_fade_in as the enter animation, so the error screen itself is never left on the stack.
     */
    public void toBiometricsScene(){
        Intent intent = new Intent(this.baseView, OSSettingGuidanceSceneActivity.class);
        if(moreInfo.equals("PROCESS_ISSUE_QR")){
            intent.putExtra("PROCESS_ISSUE_QR",true);
        }
        this.baseView.moveToNextPage(intent);
        this.baseView.finish();
        this.baseView.overridePendingTransition(R.anim.up_fade_in, 0);
    }
    /**
     * Turns the five panels back to VISIBLE. showError only ever hides panels, so running it a
     * second time for another code without this reset would keep the panels hidden by the first
     * run.
     */
    public void resetLayout() {
        this.baseView.hasButton.setVisibility(View.VISIBLE);
        this.baseView.logOne.setVisibility(View.VISIBLE);
        this.baseView.logTwo.setVisibility(View.VISIBLE);
        this.baseView.bio.setVisibility(View.VISIBLE);
        this.baseView.noButton.setVisibility(View.VISIBLE);
    }

    /**
     * 各シーンに遷移(potion 1)
     */
    public void errorSceneWithOneButton(){
        // Action for the single-button panel. Most codes first check isDefalutClick: when it is
        // false, the screen returns RESULTCODE with its own intent and closes without animation.
        // When it is true, the code's own route runs. For codes 44, 45 and 21, that route calls
        // getLoginInformation only as a gate. Any success goes to reauthentication whatever the
        // result holds. A failure opens a new error screen and leaves this one open.
        if("44".equals(errorCode)){
            if(!errorInformation.isDefalutClick()){
                Intent intent = this.baseView.getIntent();
                this.baseView.setResult(RESULTCODE, intent);
                this.baseView.finish();
                this.baseView.overridePendingTransition(0,0);
            }else {
                model.getLoginInformation(result -> {
                    moveToReauthenticationScene();
                }, error -> {
                    // CommonHelper.errorInformationOf wraps the new failure. It is then tagged
                    // with the current customer number and this screen's frameId, so the next
                    // error screen's code line shows the same frame.
                    ErrorInformation errorInformation = CommonHelper.errorInformationOf(error);
                    errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                    errorInformation.setFrameId(frameId);
                    Intent intent1 = new Intent(this.baseView, CustomerErrorActivity.class);
                    intent1.putExtra(CustomerErrorPresenter.ERRORINFORMATION_KEY, errorInformation);
                    baseView.startActivity(intent1);
                });
            }
        }else if("43".equals(errorCode)){
            // Code 43 has no isDefalutClick check. It opens a fixed web page through ACTION_VIEW
            // and keeps this screen open, so the user comes back to the same error after the
            // browser.
            Uri uri = Uri.parse("https://app.ib.bank.example/sp_dgp/page/huhyoweb/huhyoweb.html");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            LogHelper.e("webClient--url--","https://app.ib.bank.example/sp_dgp/page/huhyoweb/huhyoweb.html");
            baseView.hideLoading();
            this.baseView.startActivity(intent);
        }else if("45".equals(errorCode)){
            if(!errorInformation.isDefalutClick()){
                Intent intent = this.baseView.getIntent();
                this.baseView.setResult(RESULTCODE, intent);
                this.baseView.finish();
                this.baseView.overridePendingTransition(0,0);
            }else {
                model.getLoginInformation(result -> {
                    moveToReauthenticationScene();
                }, error -> {
                    ErrorInformation errorInformation = CommonHelper.errorInformationOf(error);
                    errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                    errorInformation.setFrameId(frameId);
                    Intent intent1 = new Intent(this.baseView, CustomerErrorActivity.class);
                    intent1.putExtra(CustomerErrorPresenter.ERRORINFORMATION_KEY, errorInformation);
                    baseView.startActivity(intent1);
                });
            }
        }else if("3".equals(errorCode)){
            // Code 3 has three default-click routes. Types "1" and "2" reset tokenIssueFlag to 0
            // and scrape login again. Type "3" routes by the login-information pattern. Any other
            // type does nothing on tap.
            if(!errorInformation.isDefalutClick()){
                Intent intent = this.baseView.getIntent();
                this.baseView.setResult(RESULTCODE, intent);
                this.baseView.overridePendingTransition(0,0);
                this.baseView.finish();
            }else if(errorType.equals("1") || errorType.equals("2")){
                GlobalVariable.tokenIssueFlag = 0;
                startScrapeLogin();
            }else if(errorType.equals("3")){
                model.getLoginInformation(result ->
                {
                    // The pattern selects the next scene: 0 goes to registration (CLEAR_TOP), 1 to
                    // cash card login, and 2 to reauthentication (both CLEAR_TOP with SINGLE_TOP).
                    // Any other pattern navigates nowhere, but the left-to-right transition
                    // override still runs. This screen is not finished here.
                    if(result.getPattern() == 0){
                        Intent registrationSceneIntent = new Intent(this.baseView.getContext(), StartRegistrationSceneActivity.class);
                        registrationSceneIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        this.baseView.moveToNextPage(registrationSceneIntent);
                    }else if(result.getPattern() == 1) {
                        Intent intent = new Intent(this.baseView.getContext(), CashcardLoginSceneActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        this.baseView.moveToNextPage(intent);
                    }else if(result.getPattern() == 2){
                        Intent intent = new Intent(this.baseView.getContext(), ReauthenticationSceneActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        this.baseView.moveToNextPage(intent);
                    }
                    this.baseView.overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
                },error -> {
                    LogHelper.d("-----getLoginInformation-----","-----error-----");
                    // Here the raw error is set straight onto a new ErrorInformation instead of
                    // going through errorInformationOf. The new screen is opened with CLEAR_TOP
                    // and SINGLE_TOP through moveToNextPage.
                    ErrorInformation errorInformation = new ErrorInformation();
                    errorInformation.setCustomError(error);
                    errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                    errorInformation.setFrameId(frameId);

                    Intent intent = new Intent(this.baseView, CustomerErrorActivity.class);
                    intent.putExtra(CustomerErrorPresenter.ERRORINFORMATION_KEY,errorInformation);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    this.baseView.moveToNextPage(intent);
                });
            }
        }else if("2".equals(errorCode)){
            if(!errorInformation.isDefalutClick()){
                Intent intent = this.baseView.getIntent();
                this.baseView.setResult(RESULTCODE, intent);
                this.baseView.finish();
                this.baseView.overridePendingTransition(0,0);
            }else{
                Intent intent;
                // Code 2 returns to the cash card home when GlobalVariable.isCashCard is set,
                // otherwise to the regular home. needCreateHome is set to true before navigating,
                // and CLEAR_TOP is used before this screen finishes.
                if(GlobalVariable.isCashCard){
                    intent = new Intent(this.baseView, CashcardHomeSceneActivity.class);
                }else{
                    intent = new Intent(this.baseView, HomeSceneActivity.class);
                }
                GlobalVariable.needCreateHome = true;
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.baseView.moveToNextPage(intent);
                this.baseView.finish();
            }
        }else if("21".equals(errorCode)){
            if(!errorInformation.isDefalutClick()){
                Intent intent = this.baseView.getIntent();
                this.baseView.setResult(RESULTCODE, intent);
                this.baseView.finish();
                this.baseView.overridePendingTransition(0,0);
            }else{
                model.getLoginInformation(result -> {
                    moveToReauthenticationScene();
                }, error -> {
                    ErrorInformation errorInformation = CommonHelper.errorInformationOf(error);
                    errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                    errorInformation.setFrameId(frameId);
                    Intent intent1 = new Intent(this.baseView, CustomerErrorActivity.class);
                    intent1.putExtra(CustomerErrorPresenter.ERRORINFORMATION_KEY, errorInformation);
                    baseView.startActivity(intent1);
                });
            }
        } else if("22".equals(errorCode)){
            // Code 22 has no isDefalutClick check. It opens the force-update link, then calls
            // finishAffinity and System.exit(0), so the process ends right after handing the link
            // to the viewer. If showError never ran for code 22, forceUpdateLink is null and
            // Uri.parse throws.
            Uri uri = Uri.parse(forceUpdateLink);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            LogHelper.e("webClient--url--",forceUpdateLink);
            baseView.hideLoading();
            this.baseView.startActivity(intent);
            this.baseView.finishAffinity();
            System.exit(0);

        }else if("24".equals(errorCode)){
            // Code 24 ends the task and the process with no navigation at all.
            this.baseView.finishAffinity();
            System.exit(0);

        }
        else if("7".equals(errorCode)){
            // Code 7 on default click: type "2" scrapes login with whatever tokenIssueFlag already
            // holds, and type "3" deletes the cash card and logs in again. The non-default branch
            // finishes without overriding the transition, unlike most codes.
            if(!errorInformation.isDefalutClick()){
                Intent intent = this.baseView.getIntent();
                this.baseView.setResult(RESULTCODE, intent);
                this.baseView.finish();
            }else if(errorType.equals("2")){
                startScrapeLogin();
            }else if(errorType.equals("3")){
                deleteCardAndRelogin();
            }
        }else if("8".equals(errorCode)){
            if(!errorInformation.isDefalutClick()){
                Intent intent = this.baseView.getIntent();
                this.baseView.setResult(RESULTCODE, intent);
                this.baseView.finish();
            }else if(errorType.equals("2")) {
                // Code 8 differs from 7 only by setting tokenIssueFlag to 1 before the scrape
                // login. startScrapeLogin also reads code "8" to hide the return button on some
                // target scenes.
                GlobalVariable.tokenIssueFlag = 1;
                startScrapeLogin();
            }else if(errorType.equals("3")){
                deleteCardAndRelogin();
            }
        }else if("9".equals(errorCode)){
            if(!errorInformation.isDefalutClick()){
                Intent intent = this.baseView.getIntent();
                this.baseView.setResult(RESULTCODE, intent);
                this.baseView.finish();
                this.baseView.overridePendingTransition(0,0);
            }else{
                // The token flag depends on the first error's id. Example: errorId "CU024" sets
                // tokenIssueFlag to 1, while "CU027" or a null id sets 0. The scrape login starts
                // in either case.
                if("CU023".equals(errorId) ||
                        "CU024".equals(errorId) ||
                        "CU025".equals(errorId) ||
                        "CU026".equals(errorId)){
                    GlobalVariable.tokenIssueFlag = 1;
                }else{
                    GlobalVariable.tokenIssueFlag = 0;
                }
                startScrapeLogin();
            }

        }else if("26".equals(errorCode)){
            if(!errorInformation.isDefalutClick()){
                Intent intent = this.baseView.getIntent();
                this.baseView.setResult(RESULTCODE, intent);
                this.baseView.finish();
                this.baseView.overridePendingTransition(0,0);
            } else {
                // Codes 26, 48 and 50 open registration without the
                // START_REGISTRATION_SCENE_START_KEY extra that moveToStartRegistrationScene adds.
                // They also set no flags before finishing.
                Intent intent = new Intent(this.baseView, StartRegistrationSceneActivity.class);
                this.baseView.moveToNextPage(intent);
                this.baseView.finish();
            }
        }else if("28".equals(errorCode)){
            if(!errorInformation.isDefalutClick()){
                Intent intent = this.baseView.getIntent();
                this.baseView.setResult(RESULTCODE, intent);
                this.baseView.finish();
                this.baseView.overridePendingTransition(0,0);
            } else {
                // Code 28 on default click closes every activity in the task and exits the
                // process.
                this.baseView.finishAffinity();
                System.exit(0);
            }
        }else if("30".equals(errorCode)){
            if(!errorInformation.isDefalutClick()){
                Intent intent = this.baseView.getIntent();
                this.baseView.setResult(RESULTCODE, intent);
                this.baseView.finish();
                this.baseView.overridePendingTransition(0,0);
            } else {
                // Code 30 opens the cooperation guidance with COOPERATION_STATUSFROM "05" and a
                // right-to-left transition, then finishes.
                Intent intent = new Intent(this.baseView, CooperationGuidanceSceneActivity.class);
                intent.putExtra("COOPERATION_STATUSFROM", "05");
                this.baseView.moveToNextPage(intent);
                this.baseView.finish();
                this.baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
            }
        }else if("31".equals(errorCode)){
            if(!errorInformation.isDefalutClick()){
                Intent intent = this.baseView.getIntent();
                this.baseView.setResult(RESULTCODE, intent);
                this.baseView.finish();
                this.baseView.overridePendingTransition(0,0);
            } else {
                Intent intent = new Intent(this.baseView, HomeSceneActivity.class);
                // Codes 31 and 32 both reopen HomeSceneActivity with CLEAR_TOP and SINGLE_TOP.
                // Only the HOME_SCENE_INIT_PAGE value differs: 4 for code 31, 2 for code 32.
                intent.putExtra(IntentName.HOME_SCENE_INIT_PAGE, 4);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                this.baseView.moveToNextPage(intent);
                this.baseView.finish();
            }
        }else if("32".equals(errorCode)){
            if(!errorInformation.isDefalutClick()){
                Intent intent = this.baseView.getIntent();
                this.baseView.setResult(RESULTCODE, intent);
                this.baseView.finish();
                this.baseView.overridePendingTransition(0,0);
            } else {
                Intent intent = new Intent(this.baseView, HomeSceneActivity.class);
                intent.putExtra(IntentName.HOME_SCENE_INIT_PAGE, 2);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                this.baseView.moveToNextPage(intent);
                this.baseView.finish();
            }
        }else if("33".equals(errorCode)){
            if(!errorInformation.isDefalutClick()){
                Intent intent = this.baseView.getIntent();
                this.baseView.setResult(RESULTCODE, intent);
                this.baseView.finish();
                this.baseView.overridePendingTransition(0,0);
            } else {
                // Code 33 passes the hashed customer id to the H risk scene.
                // moveToSceneWithHashedId decides where that id comes from.
                moveToSceneWithHashedId(AddAuthenticationRiskHSceneActivity.class);
            }
        }else if("34".equals(errorCode)){
            if(!errorInformation.isDefalutClick()){
                Intent intent = this.baseView.getIntent();
                this.baseView.setResult(RESULTCODE, intent);
                this.baseView.finish();
                this.baseView.overridePendingTransition(0,0);
            } else {
                // Code 34 picks the push-over scene when notifications are enabled for the app,
                // and the push scene otherwise. If areNotificationsEnabled throws, the exception
                // is printed and the flag stays false, so the push scene is chosen.
                boolean isPushOnFlg = false;
                try{
                    Context context = this.baseView;
                    isPushOnFlg = NotificationManagerCompat.from(context).areNotificationsEnabled();
                }catch(Exception ex){
                    ex.printStackTrace();
                }
                if(isPushOnFlg) {
                    // プッシュ通知オンの場合、引数の画面へ
                    moveToSceneWithHashedId(AddAuthenticationRiskMPushOverSceneActivity.class);
                } else {
                    // プッシュ通知オンでない場合、引数の画面へ
                    moveToSceneWithHashedId(AddAuthenticationRiskMPushSceneActivity.class);
                }
            }
        }else if("53".equals(errorCode)){
            if(!errorInformation.isDefalutClick()){
                Intent intent = this.baseView.getIntent();
                this.baseView.setResult(RESULTCODE, intent);
                this.baseView.finish();
                this.baseView.overridePendingTransition(0,0);
            } else {
                model.getLoginInformation(result ->
                {
                    // Code 53 repeats the pattern routing used by code 3 with type "3": 0 goes to
                    // registration, 1 to cash card login, 2 to reauthentication. Other patterns
                    // only run the transition override.
                    if(result.getPattern() == 0){
                        Intent registrationSceneIntent = new Intent(this.baseView.getContext(), StartRegistrationSceneActivity.class);
                        registrationSceneIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        this.baseView.moveToNextPage(registrationSceneIntent);
                    }else if(result.getPattern() == 1) {
                        Intent intent = new Intent(this.baseView.getContext(), CashcardLoginSceneActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        this.baseView.moveToNextPage(intent);
                    }else if(result.getPattern() == 2){
                        Intent intent = new Intent(this.baseView.getContext(), ReauthenticationSceneActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        this.baseView.moveToNextPage(intent);
                    }
                    this.baseView.overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
                },error -> {
                    LogHelper.d("-----getLoginInformation-----","-----error-----");
                    ErrorInformation errorInformation = new ErrorInformation();
                    errorInformation.setCustomError(error);
                    errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                    errorInformation.setFrameId(frameId);

                    Intent intent = new Intent(this.baseView, CustomerErrorActivity.class);
                    intent.putExtra(CustomerErrorPresenter.ERRORINFORMATION_KEY,errorInformation);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    this.baseView.moveToNextPage(intent);
                });
            }
        }else if("48".equals(errorCode)){
            if(!errorInformation.isDefalutClick()){
                Intent intent = this.baseView.getIntent();
                this.baseView.setResult(RESULTCODE, intent);
                this.baseView.finish();
                this.baseView.overridePendingTransition(0,0);
            } else {
                Intent intent = new Intent(this.baseView, StartRegistrationSceneActivity.class);
                this.baseView.moveToNextPage(intent);
                this.baseView.finish();
            }
        }else if("50".equals(errorCode)){
            if(!errorInformation.isDefalutClick()){
                Intent intent = this.baseView.getIntent();
                this.baseView.setResult(RESULTCODE, intent);
                this.baseView.finish();
                this.baseView.overridePendingTransition(0,0);
            } else {
                Intent intent = new Intent(this.baseView, StartRegistrationSceneActivity.class);
                this.baseView.moveToNextPage(intent);
                this.baseView.finish();
            }
        }else if("51".equals(errorCode)){
            if(!errorInformation.isDefalutClick()){
                Intent intent = this.baseView.getIntent();
                this.baseView.setResult(RESULTCODE, intent);
                this.baseView.finish();
                this.baseView.overridePendingTransition(0,0);
            } else {
                // Code 51 always scrapes with tokenIssueFlag set to 1, and code 52 deletes the
                // card and logs in again. Both keep the usual isDefalutClick return path.
                GlobalVariable.tokenIssueFlag = 1;
                startScrapeLogin();
            }
        }else if("52".equals(errorCode)){
            if(!errorInformation.isDefalutClick()){
                Intent intent = this.baseView.getIntent();
                this.baseView.setResult(RESULTCODE, intent);
                this.baseView.finish();
                this.baseView.overridePendingTransition(0,0);
            } else {
                deleteCardAndRelogin();
            }
        }
    }

    public void moveToStartRegistrationScene()
    {
        // Unlike the registration branches inside errorSceneWithOneButton, this helper sets
        // START_REGISTRATION_SCENE_START_KEY to "0". It is reached only through the pattern 0 path
        // of deleteCardAndRelogin.
        Intent intent = new Intent(this.baseView.getContext(), StartRegistrationSceneActivity.class);
        intent.putExtra(IntentName.START_REGISTRATION_SCENE_START_KEY, "0");
        this.baseView.moveToNextPage(intent);
        this.baseView.finish();
    }

    public void moveToCashcardLoginScen()
    {
        Intent intent = new Intent(this.baseView.getContext(), CashcardLoginSceneActivity.class);
        // CLEAR_TOP brings an existing cash card login scene to the front and removes the
        // activities above it. This screen is then finished as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.baseView.moveToNextPage(intent);
        this.baseView.finish();
    }

    public void moveToReauthenticationScene()
    {
        // Shared target for codes 21, 44, 45 and 46 after a successful login-information check,
        // and for pattern 2 after a card deletion. No flags are set, and this screen finishes
        // right after.
        Intent intent = new Intent(this.baseView.getContext(), ReauthenticationSceneActivity.class);
        this.baseView.moveToNextPage(intent);
        this.baseView.finish();
    }

    public final void deleteCardAndRelogin()
    {
        // Deletes the cash card account in GlobalVariable.cashcardAccountId, then asks for login
        // information and routes by its pattern. The loading indicator is shown once here and
        // hidden on each of the three callback paths. If the pattern is not 0, 1 or 2, loading is
        // hidden and the user stays on this screen.
        this.baseView.showLoading();
        model.deleteCashCardAccount(GlobalVariable.cashcardAccountId, result -> {
            // The login-information request is made only inside the delete success callback, so
            // the two calls never overlap. If the deletion fails, no login information is fetched.
            model.getLoginInformation(result1 -> {
                baseView.hideLoading();
                if(result1.getPattern() == 0){
                    moveToStartRegistrationScene();
                }  else if(result1.getPattern() == 1) {
                    moveToCashcardLoginScen();
                } else if(result1.getPattern() == 2){
                    moveToReauthenticationScene();
                }
            }, error -> {
                baseView.hideLoading();
                ErrorInformation errorInformation = new ErrorInformation();
                errorInformation.setCustomError(error);
                errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                errorInformation.setFrameId(frameId);
                Intent intent = new Intent(baseView, CustomerErrorActivity.class);
                intent.putExtra(CustomerErrorPresenter.ERRORINFORMATION_KEY, errorInformation);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                this.baseView.moveToNextPage(intent);
            });
        }, error -> {
            // A deletion failure is shown the same way as a login-information failure: the raw
            // error is wrapped with the customer number and frameId and opened with CLEAR_TOP and
            // SINGLE_TOP.
            baseView.hideLoading();
            ErrorInformation errorInformation = new ErrorInformation();
            errorInformation.setCustomError(error);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            errorInformation.setFrameId(frameId);
            Intent intent = new Intent(baseView, CustomerErrorActivity.class);
            intent.putExtra(CustomerErrorPresenter.ERRORINFORMATION_KEY, errorInformation);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            this.baseView.moveToNextPage(intent);
        });
    }
    /**
     * 各シーンに遷移(potion 2)
     */
    public void errorSceneWithTwoButtonFirst() {
        // First action of the two-button panel. Code 46 returns to the caller when isDefalutClick
        // is false; otherwise it sets tokenIssueFlag to 1 and scrapes login. Codes 41 and 42 open
        // the fixed web page and keep this screen open, so the second action is still available
        // afterwards.
        if("46".equals(errorCode)){
            if(!errorInformation.isDefalutClick()){
                Intent intent = this.baseView.getIntent();
                this.baseView.setResult(RESULTCODE, intent);
                this.baseView.finish();
                this.baseView.overridePendingTransition(0,0);
            }else{
                GlobalVariable.tokenIssueFlag = 1;
                startScrapeLogin();
            }
        }else if("41".equals(errorCode) || "42".equals(errorCode)){
            Uri uri = Uri.parse("https://app.ib.bank.example/sp_dgp/page/huhyoweb/huhyoweb.html");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            LogHelper.e("webClient--url--","https://app.ib.bank.example/sp_dgp/page/huhyoweb/huhyoweb.html");
            baseView.hideLoading();
            this.baseView.startActivity(intent);
            LogHelper.e("message","runFATF2Method");
        }

    }

    public void errorSceneWithTwoButtonSecond(){
        if("41".equals(errorCode) || "42".equals(errorCode)){
            // Second action of the two-button panel. For 41 and 42 it records loginTime as
            // "yyyy-MM-dd HH:mm:ss", shows loading and asks the FATF worker for login information
            // for GlobalVariable.custNo. The result is passed to callbacks that
            // Fatf2TaskDispatcher's singleton must already hold, along with its apiId.
            GlobalVariable.loginTime = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");
            baseView.showLoading();
            FATFLoginInformationWorker fatfLoginInformationWorker = new FATFLoginInformationWorker(context);
            fatfLoginInformationWorker.getFATFLoginInformation(GlobalVariable.custNo, fatf2WorkerResultDTO -> {
                // The worker's DTO is stored globally before the waiting caller is resumed, so
                // that caller can read it from GlobalVariable.fatf2WorkerResultDTO.
                GlobalVariable.fatf2WorkerResultDTO = fatf2WorkerResultDTO;
                // Report a successful result to the API call that was waiting on this check
                switch (Fatf2TaskDispatcher.getInstance().apiId){
                    case "DA00000045":
                        // Each case builds an empty response of the exact type that the waiting
                        // API expects. It sets errorCode "0" on it, so the callback receives it as
                        // a normal successful reply.
                        BaseResponseInfo<DA00000045ResponseData.DA045Result> da045Result = new DA00000045ResponseData();
                        da045Result.setErrorCode("0");
                        Fatf2TaskDispatcher.getInstance().fatf2WorkerCallBack.success(da045Result);
                        break;
                    case "DA00000060":
                        BaseResponseInfo<DA00000060ResponseData.DA060Result> da060Result = new DA00000060ResponseData();
                        da060Result.setErrorCode("0");
                        Fatf2TaskDispatcher.getInstance().fatf2WorkerCallBack.success(da060Result);
                        break;
                    case "DA00000110":
                        BaseResponseInfo<DA00000110ResponseData.DA110Result> da110Result = new DA00000110ResponseData();
                        da110Result.setErrorCode("0");
                        Fatf2TaskDispatcher.getInstance().fatf2WorkerCallBack.success(da110Result);
                        break;
                    case "DJ11660001":
                        BaseResponseInfo<DJ11660001ResponseData.DJ116600Result> dj116600Result = new DJ11660001ResponseData();
                        dj116600Result.setErrorCode("0");
                        Fatf2TaskDispatcher.getInstance().fatf2WorkerCallBack.success(dj116600Result);
                        break;
                    // An apiId outside the four known ones is only logged. No dispatcher callback
                    // fires, but the screen still finishes below.
                    default:
                        LogHelper.e("FATF2->", "予期外APIが発生");
                        break;
                }
                this.baseView.finish();
                this.baseView.overridePendingTransition(0,0);
            }, error ->{
                // On failure the screen finishes first, and the error is then handed to the
                // dispatcher's error callback. This is the reverse of the success path, which
                // reports first and finishes afterwards.
                this.baseView.finish();
                this.baseView.overridePendingTransition(0,0);
                Fatf2TaskDispatcher.getInstance().fatf2WorkerErrorCallBack.error(error);
            });

        }

        // Code 46's second action returns to the caller when isDefalutClick is false. Otherwise it
        // uses the same login-information gate as codes 21, 44 and 45 before reauthentication.
        if("46".equals(errorCode)){
            if(!errorInformation.isDefalutClick()){
                Intent intent = this.baseView.getIntent();
                this.baseView.setResult(RESULTCODE, intent);
                this.baseView.finish();
                this.baseView.overridePendingTransition(0,0);
            }else{
                model.getLoginInformation(result -> {
                    moveToReauthenticationScene();
                }, error -> {
                    ErrorInformation errorInformation = CommonHelper.errorInformationOf(error);
                    errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                    errorInformation.setFrameId(frameId);
                    Intent intent1 = new Intent(this.baseView, CustomerErrorActivity.class);
                    intent1.putExtra(CustomerErrorPresenter.ERRORINFORMATION_KEY, errorInformation);
                    baseView.startActivity(intent1);
                });
            }
        }
    }
    //scrape-login api
    public final void startScrapeLogin(){
        // Re-runs login for GlobalVariable.customerId with loading shown. The returned pattern
        // picks the next scene: 1 or 2 go to login details entry, 3 to the security question, 4 to
        // the login scene, and 6 to first PIN authentication. After any success, this screen
        // finishes with a right-to-left transition. Callers set GlobalVariable.tokenIssueFlag
        // beforehand when their case needs it.
        this.baseView.showLoading();
        LogHelper.d("-----scrapeLogin-----","-----start-----" + GlobalVariable.customerId);

        model.scrapeLogin(GlobalVariable.customerId,result -> {
            LogHelper.d("-----scrapeLogin-----","-----success-----");
            this.baseView.hideLoading();
            Intent doneIntent = new Intent();
            if(result.getPattern() == 1 || result.getPattern() == 2){
                String statusFrom = GlobalVariable.statusFrom;
                // When statusFrom is null or empty, it is set to "07" before opening login details
                // entry. A value that is already set is kept.
                if(statusFrom == null || "".equals(statusFrom)){
                    GlobalVariable.statusFrom = "07";
                }
                doneIntent.setClass(this.baseView.getContext(), LoginDetailsEntrySceneActivity.class);
                doneIntent.putExtra(IntentName.LOGIN_DETAILS_ENTRY_INSERT_DTO, result);
                doneIntent.putExtra("LOGIN_DETAILS_ENTRY_SCENE_FROM", 1);
            } else if(result.getPattern() == 3){
                doneIntent.setClass(this.baseView.getContext(), SecurityQuestionEntrySceneActivity.class);
                doneIntent.putExtra(IntentName.SECURITY_QUESTION_ENTRY_DTO,result);
            } else if(result.getPattern() == 4){
                doneIntent.setClass(this.baseView.getContext(), LoginSceneActivity.class);
                doneIntent.putExtra(IntentName.LOGIN_SCENE_INTENT_DTO, result);

                String cookieErrorCode = errorCode;
                // For pattern 4, errorCode decides the extras. Any non-null code other than "7" or
                // "8" adds LOGIN_SCENE_INTENT_COOKIE_ERROR 9 and LOGIN_SCENE_INIT_PAGE 2. Code "8"
                // adds KEY_RETURN_BUTTON_GONE. Code "7" adds neither. Example: errorCode "51"
                // gives cookie error 9 and page 2.
                if(cookieErrorCode != null && !"8".equals(cookieErrorCode) && !"7".equals(cookieErrorCode)) {
                    doneIntent.putExtra(IntentName.LOGIN_SCENE_INTENT_COOKIE_ERROR, 9);
                    LogHelper.d("-----1629_TEST_LOG-----","-----mCookieErrorCode=9-----");
                    doneIntent.putExtra(IntentName.LOGIN_SCENE_INIT_PAGE, 2);
                } else if(cookieErrorCode != null && "8".equals(cookieErrorCode)) {
                    doneIntent.putExtra("KEY_RETURN_BUTTON_GONE", true);
                }
            } else if(result.getPattern() == 6){
                doneIntent.setClass(this.baseView.getContext(), FirstPINAuthenticationSceneActivity.class);
                doneIntent.putExtra("FIRST_PIN_AUTHENTICATION_DTO",result);
                doneIntent.putExtra("FIRST_PIN_AUTHENTICATION_SCENE_INIT_PAGE",1);
                String cookieErrorCode = errorCode;
                // For pattern 6, only error code "8" hides the return button on the first PIN
                // scene. No cookie error extra is added on this path.
                if(cookieErrorCode != null && "8".equals(cookieErrorCode)) {
                    doneIntent.putExtra("KEY_RETURN_BUTTON_GONE", true);
                }
            }

            this.baseView.moveToNextPage(doneIntent);
            this.baseView.finish();
            this.baseView.overridePendingTransition(R.anim.in_righttoleft,R.anim.out_righttoleft);
        },error ->{
            LogHelper.d("-----scrapeLogin-----","-----error-----");
            this.baseView.hideLoading();
            // A scrape login failure replaces this screen's task entry with a new error screen
            // through CLEAR_TOP and SINGLE_TOP. The new screen carries the raw error, the customer
            // number and the current frameId.
            ErrorInformation errorInformation = new ErrorInformation();
            errorInformation.setCustomError(error);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            errorInformation.setFrameId(frameId);
            Intent intent = new Intent(this.baseView, CustomerErrorActivity.class);
            intent.putExtra(CustomerErrorPresenter.ERRORINFORMATION_KEY,errorInformation);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            this.baseView.moveToNextPage(intent);
        });
    }
    /**
     * 各シーンに遷移(potion 3)
     */
    public void errorSceneWithButton(){
        // Code 49 opens this app's notification settings. On API 26 and above, the app package is
        // passed with the APP_NOTIFICATION_SETTINGS action. Below that, the same action is set with
        // the legacy package and uid extras. If startActivity throws, the catch puts the
        // general SETTINGS action on the same intent, which keeps its extras.
        if("49".equals(errorCode)){
            if(!errorInformation.isDefalutClick()){
                Intent intent = this.baseView.getIntent();
                this.baseView.setResult(RESULTCODE, intent);
                this.baseView.finish();
                this.baseView.overridePendingTransition(0,0);
            }else{
                // Open this app's notification settings, falling back to the general settings screen
                Intent intent = new Intent();
                try{
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("android.provider.extra.APP_PACKAGE", this.baseView.getContext().getApplicationInfo().packageName);
                        intent.putExtra("android.provider.extra.CHANNEL_ID", this.baseView.getContext().getApplicationInfo().uid);
                    }else{
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("app_package", this.baseView.getContext().getApplicationInfo().packageName);
                        intent.putExtra("app_uid", this.baseView.getContext().getApplicationInfo().uid);
                    }
                    this.baseView.startActivity(intent);
                    // finish is reached only when startActivity returns normally. If it throws,
                    // the catch opens the fallback settings intent through moveToNextPage and
                    // finishes there.
                    this.baseView.finish();
                }catch(Exception e){
                    intent.setAction("android.settings.SETTINGS");
                    this.baseView.moveToNextPage(intent);
                    this.baseView.finish();
                }
            }
        }else if("54".equals(errorCode)){
            // Code 54 has no isDefalutClick check. It opens the branch information page with
            // ACTION_VIEW and leaves the error screen open.
            Intent intent = CommonHelper.createIntentWithAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://www.bank.example/tenpoinfo/index.html"));
            this.baseView.startActivity(intent);
        }
    }

    /**
     * Opens the given scene with the hashed customer ID, read from the error or else from the local customer store.
     */
    public final void moveToSceneWithHashedId(Class<? extends Activity> classClazz)
    {
        // The id comes from the first error's own moreInfo, not from the CustomError-level
        // moreInfo field. TextUtils.isEmpty treats both null and "" as missing. In that case the
        // local store is queried by GlobalVariable.customerId and the first row's hashed number is
        // used, so an empty result list would throw at get(0).
        if(TextUtils.isEmpty(errorInformation.getCustomError().getErrors().get(0).getMoreInfo())){
            new MHDirectLoginDataSore(baseView.getContext()).selectCustomerById(GlobalVariable.customerId, direct -> {
                Intent intent = new Intent(baseView, classClazz);
                intent.putExtra("HASHED_CUSTOMER_ID", direct.get(0).getHashedCustomerNumber());
                baseView.startActivity(intent);
                baseView.finish();
            }, error2 -> {
                // A store lookup failure opens a new error screen with this frameId and leaves the
                // current one open. The target scene is not opened.
                ErrorInformation errorInformation2 = CommonHelper.errorInformationOf(error2);
                errorInformation2.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                errorInformation2.setFrameId(frameId);
                Intent intent1 = new Intent(this.baseView, CustomerErrorActivity.class);
                intent1.putExtra(CustomerErrorPresenter.ERRORINFORMATION_KEY, errorInformation2);
                this.baseView.startActivity(intent1);
            });
        }else{
            // When the error carries the id, no lookup runs. The target scene opens at once and
            // this screen finishes.
            Intent intent = new Intent(baseView, classClazz);
            intent.putExtra("HASHED_CUSTOMER_ID", errorInformation.getCustomError().getErrors().get(0).getMoreInfo());
            baseView.startActivity(intent);
            baseView.finish();
        }
    }
}
