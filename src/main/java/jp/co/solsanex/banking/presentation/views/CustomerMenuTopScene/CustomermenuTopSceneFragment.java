/*
 * Shows the customer menu top screen. It inflates the layout, makes itself the click listener for
 * the menu entries, and passes each tap to a CustomermenuTopScenePresenter that it creates and
 * binds in onCreateView. Screen data is requested from the presenter at creation and again through
 * reload. initSetView and initRectangleShow then fill in the login time, the customer number and
 * the new-items badge. QR issuance moves through backQrCodeState, backBiometric and backQrCode,
 * and each step advances only on a zero or success result. Loading dialogs, plain URL opening, and
 * Firebase screen and click logging through the application's LaunchWorker are also handled here.
 */
package jp.co.solsanex.banking.presentation.views.CustomerMenuTopScene;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOCustomersInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOQRCodeInfoResult;
import jp.co.solsanex.banking.data.entity.worker.NumberList;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.Common.CommonLoadingDialog;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.UrlSchemeHelper;
import jp.co.solsanex.banking.shared.worker.LaunchWorker;

import org.jetbrains.annotations.NotNull;

/**
 * Serves as the BaseView for its presenter and as the one click listener for every menu entry. The
 * host activity has to implement GoodsServicesListener, because onResume, onHiddenChanged and
 * finishActivity call that listener without a null check.
 */
public class CustomermenuTopSceneFragment extends Fragment implements BaseView, View.OnClickListener {
    /**
     * Created anew in each onCreateView. reload does nothing while this is still null.
     */
    public CustomermenuTopScenePresenter presenter;
    /**
     * Set from getActivity in onCreateView. Used for the loading dialogs, the error screen for
     * code 1 and the LaunchWorker lookup.
     */
    public Context activityContext;
    /**
     * Created lazily by showLoading and set back to null by hideLoading. The next showLoading
     * therefore builds a fresh dialog and can pick a different style.
     */
    public Dialog loadingDialog;
    public GoodsServicesListener goodsServicesListener;
    /**
     * Filled from the customer info in initSetView and passed to the OTP, second-PIN and
     * customer-switch actions. It stays null until initSetView has run.
     */
    public String userId;
    /**
     * Copied from GlobalVariable.customerId in onCreateView and reload. Used for the QR, biometric
     * and direct-card requests.
     */
    public int customerId;
    // View
    public View rootView;
    public RelativeLayout otpStateLayout;
    public RelativeLayout qrStateLayout;
    public RelativeLayout secondPinNumberLayout;
    /**
     * Looked up but given no click listener. Only its width is used, as the limit when shrinking
     * the customer number text.
     */
    public RelativeLayout customerNumberLayout;

    /**
     * Hands the string to whichever app handles ACTION_VIEW for the parsed URI, and also writes
     * the URL to the error log. If no app can handle it, startActivity throws
     * ActivityNotFoundException, and nothing here catches that.
     */
    public final void openUrl(String filePath) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri contentUrl = Uri.parse(filePath);
        intent.setData(contentUrl);
        LogHelper.e("WebClent--url------", filePath);
        startActivity(intent);
    }
    //トップビュー
    public void initFindByView(View rootView) {
        // Has to run before any data is shown, because initSetView and initRectangleShow write to
        // the fields assigned here. Every view looked up routes its click to onClick, except the
        // time text, the badge image, the customer number text and the customer number area.
        timeText = rootView.findViewById(R.id.tv_time);
        rectangleImage = rootView.findViewById(R.id.iv_rectangle);
        customerNumberInputText = rootView.findViewById(R.id.tv_customer_number_input);
        otpStateLayout = rootView.findViewById(R.id.rl_otp_state1);
        otpStateLayout.setOnClickListener(this);
        qrStateLayout = rootView.findViewById(R.id.rl_qr_state1);
        qrStateLayout.setOnClickListener(this);
        secondPinNumberLayout = rootView.findViewById(R.id.rl_secondpinnumber_state1);
        secondPinNumberLayout.setOnClickListener(this);
        customerSwitchText = rootView.findViewById(R.id.tv_customer_switch);
        customerSwitchText.setOnClickListener(this);
        mainTransferLayout = rootView.findViewById(R.id.ll_maintransfer);
        mainTransferLayout.setOnClickListener(this);
        ssoWeb01Layout = rootView.findViewById(R.id.ll_sso_web_01);
        ssoWeb01Layout.setOnClickListener(this);
        ssoWeb02Layout = rootView.findViewById(R.id.ll_sso_web_02);
        ssoWeb02Layout.setOnClickListener(this);
        ssoWeb03Layout = rootView.findViewById(R.id.ll_sso_web_03);
        ssoWeb03Layout.setOnClickListener(this);
        ssoWeb04Layout = rootView.findViewById(R.id.ll_sso_web_04);
        ssoWeb04Layout.setOnClickListener(this);
        ssoWeb05Layout = rootView.findViewById(R.id.ll_sso_web_05);
        ssoWeb05Layout.setOnClickListener(this);
        ssoWeb06Layout = rootView.findViewById(R.id.rl_sso_web_06);
        ssoWeb06Layout.setOnClickListener(this);
        service1Layout = rootView.findViewById(R.id.rl_service1);
        service1Layout.setOnClickListener(this);
        service2Layout = rootView.findViewById(R.id.rl_service2);
        service2Layout.setOnClickListener(this);
        ssoWeb07Layout = rootView.findViewById(R.id.rl_sso_web_07);
        ssoWeb07Layout.setOnClickListener(this);
        ssoWeb08Layout = rootView.findViewById(R.id.rl_sso_web_08);
        ssoWeb08Layout.setOnClickListener(this);
        ssoWeb09Layout = rootView.findViewById(R.id.rl_sso_web_09);
        ssoWeb09Layout.setOnClickListener(this);
        ssoWeb10Layout = rootView.findViewById(R.id.rl_sso_web_10);
        ssoWeb10Layout.setOnClickListener(this);
        web01Layout = rootView.findViewById(R.id.rl_web_01);
        web01Layout.setOnClickListener(this);
        web02Layout = rootView.findViewById(R.id.rl_web_02);
        web02Layout.setOnClickListener(this);
        confChangeSetLayout = rootView.findViewById(R.id.rl_conf_change_set);
        confChangeSetLayout.setOnClickListener(this);
        termsMenuLayout = rootView.findViewById(R.id.rl_terms_menu);
        termsMenuLayout.setOnClickListener(this);
        linearWeb01Layout = rootView.findViewById(R.id.ll_web_01);
        linearWeb01Layout.setOnClickListener(this);
        linearWeb02Layout = rootView.findViewById(R.id.ll_web_02);
        linearWeb02Layout.setOnClickListener(this);
        linearWeb03Layout = rootView.findViewById(R.id.ll_web_03);
        linearWeb03Layout.setOnClickListener(this);
        linearWeb04Layout = rootView.findViewById(R.id.ll_web_04);
        linearWeb04Layout.setOnClickListener(this);
        telLayout = rootView.findViewById(R.id.ll_tel);
        telLayout.setOnClickListener(this);
        logoutButton = rootView.findViewById(R.id.btn_logout);
        logoutButton.setOnClickListener(this);

        customerNumberLayout = rootView.findViewById(R.id.rl_customer_number);

        ssoWebIdecoLayout = rootView.findViewById(R.id.rl_sso_web_ideco);
        ssoWebIdecoLayout.setOnClickListener(this);
        ssoWebNisaLayout = rootView.findViewById(R.id.rl_sso_web_nisa);
        ssoWebNisaLayout.setOnClickListener(this);

        openAccountTelLayout = rootView.findViewById(R.id.rl_open_account_tel);
        openAccountTelLayout.setOnClickListener(this);
    }

    //新着表示(Rectangle)の表示・非表示を設定
    public void initRectangleShow(List<NumberList> numberInfoList) {
        // Stays false for an empty list, so the badge is hidden.
        boolean isShow = false;
        //メイン以外の顧客でBadgeNumber(未読件数)が1件以上ある場合,isShow = true
        for (int i = 0; i < numberInfoList.size(); i++) {
            NumberList numberInfo = numberInfoList.get(i);
            // Main customer entries never count, whatever their badge number. For example, [main
            // with 3, other with 0] hides the badge. [main with 0, other with 2] shows it, and the
            // scan stops at the second entry.
            if (numberInfo.getMainCustomerFlag() || numberInfo.getBadgeNumber() <= 0) {
            } else {
                isShow = true;
                break;
            }
        }
        //Rectangle表示の判断処理
        if (isShow) {
            rectangleImage.setVisibility(View.VISIBLE);
        } else {
            // Uses GONE rather than INVISIBLE, so a hidden badge takes no layout space.
            rectangleImage.setVisibility(View.GONE);
        }
    }

    //顧客情報を画面に設定
    public void initSetView(DTOCustomersInfo dtoCustomersInfo){
        timeText.setText(DateHelper.getDateWithE(dtoCustomersInfo.getLoginDatetime(),"yyyy年M月d日(E) HH:mm"));
        LogHelper.e("---品質改善ITB確認用---","ログstart_テーマ②-1箇所No.91_ログend");
        // Stored in the field as well as displayed, because the OTP, second-PIN and
        // customer-switch taps read it later.
        userId = dtoCustomersInfo.getUserId();
        customerNumberInputText.setText(userId);

        //顧客番号が枠に収まるまで文字サイズを縮小
        float textSize = customerNumberInputText.getTextSize();
        // Keeps shrinking while the measured text is wider than customerNumberLayout. For example,
        // text 300 wide in a 250-wide area at size 40 goes to 39, 38 and so on until it fits.
        while (customerNumberInputText.getPaint().measureText(customerNumberInputText.getText().toString()) > customerNumberLayout.getWidth()) {
            textSize -= 1f; // 文字サイズを1ずつ減らす
            customerNumberInputText.setTextSize(textSize);
            // The floor check comes after the size is applied. If the text never fits, the last
            // size set can be just under 4.
            if(textSize < 4f){
                break;
            }
        }

        //URLスキーム起動の場合、OTP画面に遷移
        if(UrlSchemeHelper.getType() == 1){
            presenter.moveToOTP(userId);
        }
    }

    /**
     * Implemented by the host activity and picked up in onAttach. The fragment uses it to set the
     * status bar color and to close the activity.
     */
    public  interface GoodsServicesListener {
        void setActivityStatusBarColor(int id,boolean isCustomer);
        void finishActivity();
    }

    @Override
    public void initView() {
        // Only delegates to BaseView's default initView.
        BaseView.super.initView();
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves the listener null.
        if (context instanceof GoodsServicesListener) {
            goodsServicesListener = (GoodsServicesListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the detached fragment keeps no reference to the activity.
        goodsServicesListener = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The order matters. The presenter is bound to this view and the views are looked up
        // before the screen data is requested, so data that arrives finds the view fields already
        // set.
        rootView = inflater.inflate(R.layout.activity_customer_mene_top_scene_layout, container, false);
        activityContext = getActivity();
        presenter = new CustomermenuTopScenePresenter();
        presenter.initView(this);
        initFindByView(rootView);
        // The customer id is read from shared global state, not from fragment arguments.
        customerId = GlobalVariable.customerId;
        presenter.initSetViewData(customerId);

        // Firebase
        mLaunchWorker = (LaunchWorker) activityContext.getApplicationContext();
        // Stores the notification service in a static field of LaunchWorker, where it is shared
        // beyond this fragment.
        LaunchWorker.manager = (NotificationManager) activityContext.getSystemService(Context.NOTIFICATION_SERVICE);

        return  rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, the host's status bar is reset to white with
        // isCustomer false.
        if (!hidden) {
            goodsServicesListener.setActivityStatusBarColor(R.color.colorWhite,false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Screen
        sendFirebaseScreenView(FirebaseHelper.ScreenID.CustomerMenuTopScene, CustomermenuTopSceneFragment.class.getSimpleName());
        // A hidden fragment still resumes along with its activity, so the status bar is changed
        // only when this fragment is visible.
        if(!isHidden()) {
            goodsServicesListener.setActivityStatusBarColor(R.color.colorWhite, false);
        }
        //チュートリアルから戻った場合、データ再表示
        if (presenter.checkTutorialComeBackOrNot()) {
            reload();
        }
    }

    @Override
    public void showErr(String err) {

    }

    @Override
    public void showLoading(int type) {
        // A dialog is built only when none exists. An existing one is reused whatever its type, so
        // showLoading(3) followed by showLoading(2) without hideLoading keeps the otpLoadings
        // dialog.
        if (loadingDialog == null) {
            // Types 2, 3 and 4 pick transparentLoading, otpLoadings and AuthenticationLoadings.
            // Any other value falls back to Loadings.
            switch (type) {
                case 2:
                    loadingDialog = CommonLoadingDialog.transparentLoading(activityContext);
                    break;
                case 3:
                    loadingDialog = CommonLoadingDialog.otpLoadings(activityContext);
                    break;
                case 4:
                    loadingDialog = CommonLoadingDialog.AuthenticationLoadings(activityContext);
                    break;
                default:
                    loadingDialog = CommonLoadingDialog.Loadings(activityContext);
            }
        }
        // Skips show when the dialog is already visible, so repeated calls do not show it twice.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = CommonLoadingDialog.Loadings(activityContext);
            // Unlike showLoading(int), this variant makes the dialog non-cancelable when it
            // creates one. A dialog left over from the other variant keeps its own setting.
            loadingDialog.setCancelable(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Setting the field to null is what lets the next showLoading choose a new dialog
            // type.
            loadingDialog = null;
        }
    }

    public void reload() {
        if (presenter != null) {
            // Re-reads the global customer id instead of the field, so a value changed since
            // creation is used. Does nothing before onCreateView has created the presenter.
            customerId = GlobalVariable.customerId;
            presenter.initSetViewData(customerId);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismisses any loading dialog when the screen stops, so it is not left showing.
        hideLoading();
    }

    @Override
    public void onClick(View v) {
        // 連続タップ防止機能
        if (CheckClickHelper.isTwoClick()) {
            return;
        }


        // Most entries ask the presenter for an SSO URL, passing a type code string and the tapped
        // view's id. Others open a screen through the presenter or a fixed web page through
        // openUrl. Unknown ids are ignored.
        switch (v.getId()) {
            case R.id.rl_otp_state1:
                //otp_ ワンタイムパスワード
                presenter.moveToOTP(userId);
                break;
            case R.id.rl_qr_state1:
                // QR/QRコードを表示
                presenter.getVerifyBiometryAvailable(customerId);
                break;
            case R.id.rl_secondpinnumber_state1:
                // セカンドPIN番号入力
                presenter.getDirectCardRegistered(customerId, userId);
                break;
            case R.id.tv_customer_switch:
                // 客切替
                presenter.moveToSelectCustomerIDScene(userId);
                break;
            case R.id.ll_maintransfer:
                // メイン取引
                if (onButtonClick != null) {
                    onButtonClick.changefragment();
                }
                break;
            case R.id.ll_sso_web_02:
                //[[ Bank わりかんコード ]]
                presenter.getSSOWebUrl("12",R.id.ll_sso_web_02);

                break;
            case R.id.ll_sso_web_03:
                //[[ Bank ゆうちょ銀行へのお振り込み ]] 分岐あり
                presenter.checkNextShowOFITFFlgAndMoveToNextPage();

                break;
            case R.id.ll_sso_web_04:
                //[[ Bank 預金残高 ]]
                presenter.getSSOWebUrl("24",R.id.ll_sso_web_04);
                break;
            case R.id.ll_sso_web_05:
                //[[ Bank 貯蓄型保険残高照会 ]]
                presenter.getSSOWebUrl("19",R.id.ll_sso_web_05);
                break;
            case R.id.rl_sso_web_06:
                //[[ Bank 信託残高照会 ]]
                presenter.getSSOWebUrl("10",R.id.rl_sso_web_06);
                break;
            case R.id.rl_service1:
                //[[ InverstmentBasic 口座管理 ]]
                presenter.moveToServiceSceneActivity("1");
                break;
            case R.id.rl_service2:
                //[[ InverstmentBasic 口座管理 ]]
                presenter.moveToServiceSceneActivity("2");
                break;
            case R.id.rl_sso_web_07:
                //[[ InverstmentBasic マイページ ]]
                presenter.getSSOWebUrl("21",R.id.rl_sso_web_07);
                break;
            case R.id.rl_sso_web_08:
                //[[ InverstmentBasic 住所変更手続 ]]
                presenter.startToChangeAddressScene();

                break;
            case R.id.rl_sso_web_09:
                //[[ InverstmentBasic 口座情報 ]]
                presenter.getSSOWebUrl("8",R.id.rl_sso_web_09);
                break;
            case R.id.rl_sso_web_10:
                //[[ InverstmentBasic 口座振替 ]]
                presenter.getSSOWebUrl("7",R.id.rl_sso_web_10);
                break;
            case R.id.rl_web_01:
                //[[ InverstmentBasic 残高照会 ]]
                presenter.getSSOWebUrl("23",R.id.rl_web_01);
                break;
            case R.id.rl_sso_web_nisa:
                //[[ InverstmentBasic NISA ]]
                sendFirebaseEvent(FirebaseHelper.EventID.NISABTN);
                openUrl("https://www.bank.example/retail/products/nisa/index.html?rt_bn=bk_globalnavi_nisa");

                break;
            case R.id.rl_web_02:
                //[[ InverstmentBasic 取引履歴 ]]
                presenter.getSSOWebUrl("22",R.id.rl_web_02);
                break;
            case R.id.ll_sso_web_01:
                //[[ MoreMenu 手数料一覧 ]]
                presenter.getSSOWebUrl("1",R.id.ll_sso_web_01);
                break;
            case R.id.rl_sso_web_ideco:
                //[[ Bank iDeCo ]]
                sendFirebaseEvent(FirebaseHelper.EventID.IDecoBTN);
                openUrl("https://www.bank.example/retail/products/ideco/index.html?rt_bn=bk_globalnavi_ideco");
                break;

            case R.id.rl_terms_menu:
                // 規約メニュー
                presenter.moveToTermsMenuScene();
                break;
            case R.id.rl_conf_change_set:
                // 設定の確認・変更
                presenter.moveToConfirmChangeSettingScene();
                break;
            case R.id.rl_open_account_tel:
                // 連絡先変更
                presenter.startToChangeContactScene();
                break;

            case R.id.ll_web_01:
                //　チャットコール
                presenter.moveChatScene();
                break;
            case R.id.ll_web_02:
                //　よくあるご質問
                openUrl("https://www.faq.bank.example/category/index?site_domain=default#category_list");
                break;
            case R.id.ll_web_03:
                //　お問い合わせフォーム
                openUrl("https://www.faq.bank.example/helpdesk?category_id=175&site_domain=default");
                break;
            case R.id.ll_web_04:
                //　オンラインショップ
                openUrl("https://shop-sp.www.bank.example/b/shop_s/?rt_bn=linemm");
                break;
            case R.id.ll_tel:
                // ご相談メニュー
                presenter.moveToConsultationMenuScene();
                break;
            case R.id.btn_logout:
                // ログアウト
                presenter.moveToReauthenticationScene();
                break;
            default:
                break;
        }
    }

    /**
     * QrCode 遷移処理
     *
     * @param dtoQRCodeInfoResult
     */
    public void backQrCode(DTOQRCodeInfoResult dtoQRCodeInfoResult, boolean isSuccess) {
        // Last step of QR issuance: only a successful result leads to the issued QR screen, and a
        // failure does nothing here.
        if (isSuccess) {
            presenter.moveToIssuedQrCordScene(dtoQRCodeInfoResult);
        }
    }

    /**
     * バイオメトリクスの処理
     */
    public void backBiometric(int state) {
        // Only state 0 continues to the QR lookup for the current customerId. Any other state ends
        // the flow silently.
        if (state == 0) {
            presenter.getQrCode(customerId);
        }
    }

    /**
     *　QR画面遷移の処理
     * **/
    public void backQrCodeState(int errCode) {
        // Code 0 continues to the biometric check. Codes 1 and 2 open CustomerErrorActivity with
        // business error codes 022 and 001 and frame 1G. Any other code does nothing.
        if (errCode == 0) {
            // 生体認証情報を取得
            presenter.getBiometric();
        } else if (errCode == 1) {
            // Showing an error frame  [ 022 ]
            ErrorInformation errorInformation = new ErrorInformation(
                    CustomErrorFactory.getBusinessError(activityContext, "022", null));
            // The two error branches differ only in the error code and in where the context comes
            // from. requireContext throws IllegalStateException when the fragment is detached,
            // while getContext returns null.
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(getContext()));
            errorInformation.setFrameId("1G");
            Intent jumpIntent = new Intent(getContext(), CustomerErrorActivity.class);
            // The ErrorInformation object travels as an intent extra under the key
            // errorInformation, so the receiving activity reads it by that key.
            jumpIntent.putExtra("errorInformation", errorInformation);
            startActivity(jumpIntent);
        } else if (errCode == 2) {
            // Show error frame  [ 001 ]
            ErrorInformation errorInformation = new ErrorInformation(
                    CustomErrorFactory.getBusinessError(
                            requireContext()
                            , "001"
                            , null));
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(requireContext()));
            errorInformation.setFrameId("1G");
            Intent jumpIntent = new Intent(requireContext(), CustomerErrorActivity.class);
            jumpIntent.putExtra("errorInformation", errorInformation);
            startActivity(jumpIntent);
        }
    }

    public void goWebClent(String url) {
        // Opens a URL supplied from outside this fragment in the same way as the fixed menu links.
        openUrl(url);
    }

    @Override
    public void moveToNextPage(Intent intent) {

    }

    public void finishActivity() {
        // Closes the host activity through the listener, so the fragment must still be attached.
        goodsServicesListener.finishActivity();
    }

    //トップビュー
    public TextView timeText;
    public ImageView rectangleImage;
    public TextView customerNumberInputText;
    public TextView customerSwitchText;
    public LinearLayout mainTransferLayout;
    public LinearLayout ssoWeb01Layout;
    public LinearLayout ssoWeb02Layout;
    public LinearLayout ssoWeb03Layout;
    public LinearLayout ssoWeb04Layout;
    public LinearLayout ssoWeb05Layout;
    public RelativeLayout ssoWeb06Layout;
    public RelativeLayout service1Layout;
    public RelativeLayout service2Layout;
    public RelativeLayout ssoWeb07Layout;
    public RelativeLayout ssoWeb08Layout;
    public RelativeLayout ssoWeb09Layout;
    public RelativeLayout ssoWeb10Layout;
    public RelativeLayout web01Layout;
    public RelativeLayout web02Layout;
    public RelativeLayout confChangeSetLayout;
    public RelativeLayout termsMenuLayout;
    public LinearLayout linearWeb01Layout;
    public LinearLayout linearWeb02Layout;
    public LinearLayout linearWeb03Layout;
    public LinearLayout linearWeb04Layout;
    public LinearLayout telLayout;
    public Button logoutButton;

    public RelativeLayout ssoWebIdecoLayout;
    public RelativeLayout ssoWebNisaLayout;

    public RelativeLayout openAccountTelLayout;
    // 画面 click event
    public OnButtonClick onButtonClick;

    // メイン取引
    public interface OnButtonClick {
        void changefragment();
    }

    public void setOnButtonClick(OnButtonClick onButtonClick) {
        this.onButtonClick = onButtonClick;
    }

    /*********************************************
     ***************消してはいけない******************
     **********************************************/
    public LaunchWorker mLaunchWorker;

    /**
     * Firebase イベント送信
     */
    public void sendFirebaseEvent(FirebaseHelper.EventID eventID) {
        // 選択したコンテンツのEventIDで対応するMapのJP名前を取得
        // 対応JP名前が見つからない時に、コンテンツIDの値は使用
        String id = eventID.toString();
        // Falls back to the enum's own name when eventMap has no entry or an empty one. An id
        // missing from the map is then sent as both ITEM_ID and ITEM_NAME.
        String name = FirebaseHelper.eventMap.get(id);
        if (name == null || name.isEmpty()) {
            name = id;
        }

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        // イベントは「ボタンクリック」である
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "EventClick");

        // Sent as the standard SELECT_CONTENT event, with the button identified by ITEM_ID and
        // ITEM_NAME.
        mLaunchWorker.getmFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        /* LogHelper */
        LogHelper.d("-----Firebase-----", "firebaseのITEM_ID:" + id + ";" + "firebaseのITEM_NAME:" + name);
    }

    /**
     * Firebase Screen記録
     */
    public void sendFirebaseScreenView(FirebaseHelper.ScreenID screenID, String activityName) {
        // 対応するScreenIDのMapのJP名前が取得
        // 対応JP名前が見つからない時に、ScreenIDの値を使用
        Bundle bundle = new Bundle();

        String id = screenID.toString();
        // Uses the same fallback as sendFirebaseEvent, but looks the name up in ActivityMap.
        String name = FirebaseHelper.ActivityMap.get(id);
        if (name == null || name.isEmpty()) {
            name = id;
        }

        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, name);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, activityName);

        // SCREEN_CLASS carries the given class name, which onResume passes as this fragment's
        // simple name.
        mLaunchWorker.getmFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);

        /* LogHelper */
        LogHelper.d("-----Firebase-----", "firebaseのSCREEN_NAME:" + name + ";" + "firebaseのSCREEN_CLASS:" + activityName);
    }
    /*********************************************
     ***************消してはいけない******************
     **********************************************/
}
