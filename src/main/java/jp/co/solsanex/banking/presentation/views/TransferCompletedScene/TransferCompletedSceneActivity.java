/*
 * Shows the result screen after a transfer, filling its views from a result DTO in the launching
 * intent and picking titles, labels and visible sections by a scene type string ("1", "2" or "3").
 * onCreate creates the presenter, binds the views, fills them, observes the presenter's
 * registration result and may start a Play in-app review prompt. Taps go through onClick to
 * presenter methods, which load data through the model and then navigate. The back key is
 * swallowed, so the user leaves this screen only through those presenter navigations.
 */
package jp.co.solsanex.banking.presentation.views.TransferCompletedScene;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.gms.tasks.Task;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferResult;
import jp.co.solsanex.banking.presentation.views.Common.TitleBar;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;
import jp.co.solsanex.banking.shared.helper.SnackbarHelper;
import jp.co.solsanex.banking.shared.helper.StringHelper;
import jp.co.solsanex.banking.shared.utilties.PackageUtils;

/**
 * 振込完了画面
 */
public class TransferCompletedSceneActivity extends BaseActivity
        implements TransferCompletedSceneView, View.OnClickListener {

    //送金内容
    public ConstraintLayout transactionDetailsLayout;
    //お手続きベース
    public ConstraintLayout addNewReminderLayout;
    //リマインダー作成ボタン
    public RelativeLayout addReminderLayout;
    public TextView transNoView;
    public TextView transNameToView;
    public TextView transBankNameToView;
    public TextView transBranchToView;
    public TextView transAccountTypeToView;
    public TextView transAccountNoToView;
    public TextView transPriceView;
    public TextView overTransferView;
    public TextView receiveTransferView;
    public TextView receiveTransferTwoView;
    public RelativeLayout bar1Layout;
    public TextView bar0TextView;
    public TextView vibrationOverView;
    /**
     * Comes from the intent. Scenes "1" and "3" read a DTOTransferResult and scene "2" reads a
     * DTOAccountTransferResult; onClick branches on the same value.
     */
    public String sceneType;
    /**
     * Set only in scenes "1" and "3" and stays null in scene "2", yet onClick reads it for the
     * details and reminder taps.
     */
    public DTOTransferResult transferResult;
    public boolean needCreateReminder;
    public TextView transferRegisterLabel;
    public Button transferRegisterButton;

    //　振込完了画面　Presenter
    public TransferCompletedScenePresenter presenter;
    public Context context;

    /**
     * Copied once in onCreate from GlobalVariable.customerId and passed to every presenter call,
     * so a later change to the global value does not reach this screen.
     */
    public int customerId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        setContentView(R.layout.activity_transfer_completed_scene);
        // The presenter is created and bound before any click wiring, because initView builds the
        // model from this activity's context and every presenter action goes through that model.
        presenter = new TransferCompletedScenePresenter();
        presenter.initView(this);
        mPresenter = presenter;
        Intent intent = getIntent();
        //タイトルバー
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setStatusBarColor(this, R.color.colorWhite);
        Button transferidt = findViewById(R.id.btn_transfer_completed_scene);
        transferidt.setOnClickListener(this);
        transNoView = findViewById(R.id.trans_no);
        transNameToView = findViewById(R.id.trans_name_to);
        transBankNameToView = findViewById(R.id.trans_bank_name_to);
        transBranchToView = findViewById(R.id.trans_branch_to);
        transAccountTypeToView = findViewById(R.id.trans_account_type_to);
        transAccountNoToView = findViewById(R.id.trans_account_no_to);
        transPriceView = findViewById(R.id.trans_price);
        TextView moneyUnitView = findViewById(R.id.money_unity);
        ConstraintLayout constraintLayout = findViewById(R.id.constraintLayout_max);
        bar1Layout = findViewById(R.id.rl_bar1);
        bar0TextView = findViewById(R.id.rl_bar0_text);
        vibrationOverView = findViewById(R.id.tv_vibration_over);
        overTransferView = findViewById(R.id.over_transfer);
        receiveTransferView = findViewById(R.id.receive_transfer);
        receiveTransferTwoView = findViewById(R.id.receive_transfertwo);
        transactionDetailsLayout = findViewById(R.id.move_transaction_details_scene);
        transactionDetailsLayout.setOnClickListener(this);
        transferRegisterLabel = findViewById(R.id.tv_transfer_complete_scene_transfer_register_label);
        transferRegisterButton = findViewById(R.id.bt_transfer_complete_scene_transfer_register);
        addNewReminderLayout = findViewById(R.id.add_new_reminder);
        addReminderLayout = findViewById(R.id.rl_add_new_reminder);
        addReminderLayout.setOnClickListener(this);

        // The switch below throws NullPointerException if this extra is missing, so every caller
        // must supply it.
        sceneType = getIntent().getStringExtra(IntentName.TRANSFER_SECONDARY_AUTHENTICATION_SCENE_TYPE_KEY);
        needCreateReminder = getIntent().getBooleanExtra(IntentName.TRANSFER_COMPLETED_NEED_CREATE_REMINDER_FLAG, false);

        // Scene "3" has no break and falls into "1": it first shows the transfer registration
        // label and button, then runs the full scene "1" setup. Any other value sets no title and
        // leaves every view at its layout default.
        switch (sceneType) {
            case "3":
                // 振込登録を表示し、以降は"1"と同じ処理
                transferRegisterLabel.setVisibility(View.VISIBLE);
                transferRegisterButton.setVisibility(View.VISIBLE);
            case "1": // 振込
                titleBar.setTitle(R.string.text_transfer_completed_scene_transfer);
                if (this.needCreateReminder) {
                    addNewReminderLayout.setVisibility(View.VISIBLE);
                }

                // The extra must be present and must be a DTOTransferResult, or the cast fails;
                // initData then reads the payee fields from it.
                transferResult = (DTOTransferResult) getIntent().getExtras().get(IntentName.TRANSFER_RESULT_DTO);
                transNoView.setText(transferResult.getTransNo());
                initData();
                break;
            case "2": // バーチャル振込
                titleBar.setTitle(R.string.text_transfer_completed_scene_virbration);
                DTOAccountTransferResult accountTransferResult = (DTOAccountTransferResult) getIntent().getExtras().get(IntentName.ACCOUNT_TRANSFER_RESULT_DTO);
                // String.valueOf passes text to setText; an int argument would select the overload
                // that treats the number as a string resource id.
                transNoView.setText(String.valueOf(accountTransferResult.getAccountTransNo()));
                overTransferView.setText(R.string.text_transfer_completed_scene_over_virbration);
                receiveTransferView.setText(R.string.text_transfer_completed_scene_receive_virbration);
                receiveTransferTwoView.setText(R.string.text_transfer_completed_scene_receive_virbrationtwo);
                // Hiding the details row in scene "2" keeps its click, which needs transferResult,
                // from firing here.
                transactionDetailsLayout.setVisibility(View.GONE);
                bar0TextView.setText(R.string.title_lable_transfer_contents_in);
                bar1Layout.setVisibility(View.GONE);
                vibrationOverView.setText(R.string.title_label_transfer_completion_2);
                break;
            default:
                break;
        }

        // LiveData calls this only while the activity is at least started. A null value just hides
        // the loading indicator. A result relabels and disables the register button so it cannot
        // be sent again, then shows a snackbar placed relative to R.id.constrabottom.
        presenter.registerStatus.observe(this, response -> {
            hideLoading();
            if (response != null) {
                transferRegisterLabel.setText(R.string.transfer_completed_scene_21);
                transferRegisterButton.setEnabled(false);
                transferRegisterButton.setText(R.string.transfer_completed_scene_19);
                new SnackbarHelper(this)
                        .setText(getResourceString(R.string.transfer_completed_scene_20))
                        .info()
                        .setAbove(findViewById(R.id.constrabottom), 90, -25)
                        .show();
            }
        });

        //タイトル
        titleBar.setBackgroundColor(Color.WHITE);
        titleBar.setTitleColor(Color.BLACK);

        //　お客様情報保存
        customerId = GlobalVariable.customerId;

        // 現在のアプリバージョン名を取得する
        final String appMinorVersion = PackageUtils.getAppMinorVersion(context);
        // レビュー済みのバージョン名を取得する
        final String storeReviewPopVersion = SharedPreferencesHelper.getStringData(context, "storeReviewPopVersion");
        LogHelper.d("-----storeReview-----", "-----appMinorVersion=" + appMinorVersion + "-----storeReviewPopVersion=" + storeReviewPopVersion);

        // 現在のバージョン未レビューかつレビューを表示するフラグがtrueなら
        if (!appMinorVersion.equals(storeReviewPopVersion) && GlobalVariable.storeReviewPopFlag) {
            // Math.random returns a value in [0, 1), so the flow starts with probability
            // storeReviewPopRate. With a rate of 0.2, a draw of 0.13 starts it, while 0.57 skips
            // it and leaves the version unsaved, so a later completion can try again.
            final double random = Math.random();
            LogHelper.d("-----storeReview-----", "-----random=" + random + "-----storeReviewPopRate=" + GlobalVariable.storeReviewPopRate);
            // 一定の確率で
            if (random < GlobalVariable.storeReviewPopRate) {
                LogHelper.d("-----storeReview-----", "-----startReviewFlow-----");
                ReviewManager manager = ReviewManagerFactory.create(this);
                Task<ReviewInfo> request = manager.requestReviewFlow();
                // This listener runs asynchronously after onCreate returns; a failed request or an
                // exception is only logged and never shown to the user.
                request.addOnCompleteListener(task -> {
                    try {
                        // リクエストの取得結果がsuccessなら
                        if (task.isSuccessful()) {
                            // レビューフローを表示する
                            Task<Void> flow = manager.launchReviewFlow(this, task.getResult());
                            // Logs success without inspecting task1, so this line appears whenever
                            // the flow completes.
                            flow.addOnCompleteListener(task1 -> {
                                LogHelper.d("-----storeReview-----", "-----launchReviewFlow-----succeed");
                            });
                        } else {
                            LogHelper.d("-----storeReview-----", "-----requestReviewFlow-----failed");
                        }
                    } catch (Exception e) {
                        LogHelper.d("-----storeReview-----", "-----requestReviewFlow-----" + e.getMessage());
                        e.printStackTrace();
                    }
                });
                // The version is saved as soon as the request is queued, before its result is
                // known, so even a failed request counts and this version is not prompted again.
                SharedPreferencesHelper.saveData(context, "storeReviewPopVersion", appMinorVersion);
            }
        }

        ImageView imageContent = (ImageView) findViewById(R.id.image);
        imageContent.setImageResource(R.drawable.animation_transfer_complete);
        // The cast requires animation_transfer_complete to be an animation-list drawable.
        AnimationDrawable mAnimaition = (AnimationDrawable) imageContent.getDrawable();
        mAnimaition.start();
    }

    /**
     * Copies the payee fields of transferResult into their views and formats the price with
     * currency "JPY"; it must run only after transferResult is set, as it is in scenes "1" and
     * "3".
     */
    public void initData() {
        transNameToView.setText(transferResult.getTransNameTo());
        transBankNameToView.setText(transferResult.getTransBankNameTo());
        transBranchToView.setText(transferResult.getTransBranchTo());
        transAccountTypeToView.setText(transferResult.getTransAccountTypeTo());
        transAccountNoToView.setText(transferResult.getTransAccountNoTo());
        transPriceView.setText(StringHelper.getFormatAmount(transferResult.getTransPrice(),"JPY"));
    }

    /**
     * 画面へ遷移する
     *
     * @param intent　インテント
     */
    @Override
    public void moveToNextPage(Intent intent) {
        // The presenter uses this for the home and details navigations. It only starts the
        // activity, so any transition animation is applied by the caller.
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {

        // ２重ボタン制御
        if (CheckClickHelper.isTwoClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.btn_transfer_completed_scene:
                // Scenes "1" and "3" go home through the own-target-account lookup and scene "2"
                // through the account-transfer-target lookup; both presenter paths also load
                // reminders before navigating.
                switch (sceneType) {
                    case "1": // 振込
                        presenter.getOwnTargetAccount(customerId);
                        break;
                    case "2": // バーチャル振込
                        presenter.getAccountTransferTarget(customerId);
                        break;
                    case "3":
                        presenter.getOwnTargetAccount(customerId);
                        break;
                    default:
                        break;
                }
                break;
            case R.id.move_transaction_details_scene:
                // Reads transferResult, which is why this row is hidden in scene "2", where that
                // field is null.
                presenter.getOwnedAccountTransferTargetAccount(customerId, transferResult.getTransNo());
                break;
            case R.id.bt_transfer_complete_scene_transfer_register:
                presenter.registerTransfer();
                break;
            case R.id.rl_add_new_reminder:
                // Also reads transferResult; its section is made visible only in scenes "1" and
                // "3" when needCreateReminder is true.
                presenter.createReminder(customerId, transferResult);
                break;
            default:
                break;
        }
    }

    /**
     * 指定したキーコードの処理を無効にする
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for KEYCODE_BACK consumes the event, so super never finishes the
        // activity; all other keys keep the default handling.
        switch (keyCode) {
            // 戻るボタンの無効化
            case KeyEvent.KEYCODE_BACK:
                return true;

            default:
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends the screen-view event on every resume, including returns from screens opened here,
        // not only on first display.
        sendFirebaseScreenView(FirebaseHelper.ScreenID.TransferCompletedScene, TransferCompletedSceneActivity.class.getSimpleName());
    }
}
