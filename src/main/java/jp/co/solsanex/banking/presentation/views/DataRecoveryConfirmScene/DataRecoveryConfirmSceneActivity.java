/*
 * Screen shown before a backup is restored. It asks the user to confirm, then passes the next,
 * cancel and back actions to the presenter. On every resume it checks the storage read and write
 * permissions. If either is missing, a dialog offers to fix it, either through the system
 * permission request (code 2) or the app's settings page (code 202). onRequestPermissionsResult
 * then handles a denial by opening settings or by closing the app. Returning from settings
 * triggers no work of its own, because the next onResume repeats the check.
 */
package jp.co.solsanex.banking.presentation.views.DataRecoveryConfirmScene;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.DialogHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;

/**
 * 复旧数据、事前确认界面
 */
public class DataRecoveryConfirmSceneActivity extends BaseActivity implements DataRecoveryConfirmSceneView, View.OnClickListener {

    /**
     * Created in onCreate and also stored in the base class's mPresenter. Every click handler
     * calls it, so it must exist before initViewById registers the listeners.
     */
    public DataRecoveryConfirmScenePresenter presenter;

    public RelativeLayout backLayout;
    public Button cancelButton;
    public Button nextButton;

    /**
     * Looks up the three controls and registers this activity as their listener. onCreate calls it
     * only after the presenter is built, so no click can reach a null presenter.
     */
    public void initViewById() {
        backLayout = findViewById(R.id.rl_data_recovery_confirm_back);
        cancelButton = findViewById(R.id.btn_data_recovery_confirm_cancel);
        nextButton = findViewById(R.id.btn_data_recovery_confirm_next);
        backLayout.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
    }

    /**
     * 从OS权限设定界面返回的处理
     *
     * @param requestCode 请求Code
     * @param resultCode  结果Code
     * @param data        回传的Data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 202 marks the return from this app's settings page. Nothing more is needed here,
        // because onResume runs next and repeats the permission check.
        if (requestCode == 202) {
            LogHelper.d("-----permission-----", "-----back-from-OS-go-onStart-checkPermission-again----");
        }
    }

    @Override
    public void onClick(View v) {

        // A click for which CheckClickHelper.isTwoClick returns true is dropped before it reaches
        // the presenter.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }

        switch (v.getId()) {
            // The back area and the cancel button both end this screen through presenter.goBack.
            case R.id.rl_data_recovery_confirm_back:
                //返回
                presenter.goBack();
                break;
            case R.id.btn_data_recovery_confirm_cancel:
                presenter.goBack();
                break;
            case R.id.btn_data_recovery_confirm_next:
                // Starts the backup download; the presenter shows the loading indicator and
                // chooses the next screen from the result.
                presenter.backupDownload();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_recovery_confirm_scene);
        setWindowStatusBarColor(R.color.colorWhite, false);
        // The presenter is created and bound before the views are looked up, so it is ready for
        // the listeners that initViewById registers.
        presenter = new DataRecoveryConfirmScenePresenter();
        mPresenter = presenter;
        presenter.initView(this);
        initViewById();
    }

    /**
     * 权限申请返回的处理
     *
     * @param requestCode 请求Code
     * @param permissions 请求权限的数据
     * @param grantResults 请求权限结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {


        // Only the code 2 request from the onResume dialog is handled. An empty grant array, which
        // Android delivers when a request is cancelled, falls through untouched.
        if (requestCode == 2 && grantResults.length >= 2) {

            // Index 0 is READ and index 1 is WRITE, matching the order of the array passed to
            // requestPermissions. A grant needs no further work, since the next onResume finds
            // both permissions and skips the dialog.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                LogHelper.d("-----permission-----", "-----requestPermissions-granted-onResume-----");
            } else {
                //是否点击了禁止再次申请
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE) &&
                        !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    //完全禁止后，去OS app 设定的权限设定界面
                    LogHelper.d("-----permission-----", "-----requestPermissions-denied-and-go-to-OS----");
                    // After a denial, both rationale checks returning false means the system
                    // dialog will not be shown again. The user is therefore sent to this app's
                    // settings page, and code 202 brings control back to onActivityResult.
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivityForResult(intent, 202);
                } else {
                    // A denial that still allows a rationale finishes every activity in the task
                    // and then ends the process.
                    LogHelper.d("-----permission-----", "-----requestPermissions-denied-and-exit----");
                    finishAffinity();
                    System.exit(0);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean hasPermission = true;
        // Both permissions are rechecked on every resume, including after the system dialog or the
        // settings page. Either one missing is enough to show the dialog.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            hasPermission = false;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            hasPermission = false;
        }
        if (!hasPermission) {
            LogHelper.d("-----permission-----", "-----do-not-hasPermission-----");
            //alert to ask permission
            new DialogHelper(getContext()).setMsg("アプリに必要な権限が許可されていません。\n設定画面から権限の設定を確認の上、許可してください。").setPositiveButton("設定", view -> {
                // If READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE both report no rationale, the
                // system dialog is requested with code 2. Otherwise the settings screen opens with
                // code 202.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(DataRecoveryConfirmSceneActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        && !ActivityCompat.shouldShowRequestPermissionRationale(DataRecoveryConfirmSceneActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    LogHelper.d("-----permission-----", "-----requestPermissions-----");
                    //申请权限
                    ActivityCompat.requestPermissions(DataRecoveryConfirmSceneActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                } else {
                    LogHelper.d("-----permission-----", "-----go-to-OS-----");
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivityForResult(intent, 202);
                }
            }).show();
        }
        // The screen view is reported on every resume, whether or not the permission dialog was
        // shown.
        sendFirebaseScreenView(FirebaseHelper.ScreenID.DataRecoveryConfirmScene, DataRecoveryConfirmSceneActivity.class.getSimpleName());
    }
}
