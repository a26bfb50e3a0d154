/*
 * Entry screen of the backup flow. The static start methods pack the customer-number and cash-card
 * lists into parcelable extras, and initView turns them into one list shown in a RecyclerView.
 * Back and cancel return to the home screen. Confirm asks the presenter's session use case for a
 * password and routes the outcome to the presenter's callbacks. Each resume checks both storage
 * permissions. If either is missing, a dialog offers to request them or open the app's system
 * settings. A denial after a request either exits the app or sends the user to settings.
 */
package jp.co.solsanex.banking.presentation.views.DataBackupScene;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.worker.CashcardNumberList;
import jp.co.solsanex.banking.data.entity.worker.NumberList;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.DialogHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.worker.LaunchWorker;

import unnamed.AccountItem;
import unnamed.BackupSession;
import unnamed.DataBackupPresenter;
import unnamed.DataBackupResultAdapter;

public class DataBackupSceneActivity extends BaseActivity implements View.OnClickListener {

    public DataBackupResultAdapter adapter;
    /**
     * Created with the activity and attached in onCreate; onClick reads both its baseView and its
     * session.
     */
    public final DataBackupPresenter presenter = new DataBackupPresenter();

    /**
     * Each list is added only when its result is non-null. An absent list simply yields no rows in
     * initView. The lists are copied into ArrayLists because putParcelableArrayListExtra accepts
     * only that type.
     */
    public static void start(Context context, @Nullable LaunchWorker.CustomerNumberListResult customerNumberResult, @Nullable LaunchWorker.CashcardNumberListResult cashcardNumberResult) {
        Intent intent = new Intent(context, DataBackupSceneActivity.class);
        if (customerNumberResult != null) {
            final ArrayList<NumberList> data = new ArrayList<>(customerNumberResult.getNumberList());
            intent.putParcelableArrayListExtra("CUSTOMER_NUMBER_LIST", data);
        }
        if (cashcardNumberResult != null) {
            final ArrayList<CashcardNumberList> data = new ArrayList<>(cashcardNumberResult.getCashcardNumberList());
            intent.putParcelableArrayListExtra("CASHCARD_NUMBER_LIST", data);
        }
        context.startActivity(intent);
    }

    public static void start(Context context, @Nullable LaunchWorker.CustomerNumberListResult result) {
        // Never sends the cash-card list, so screens opened through this overload show
        // customer-number rows only.
        start(context, result, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //表示の設定
        setContentView(R.layout.activity_data_backup_scene);
        setWindowStatusBarColor(R.color.colorWhite, false);

        //プレゼンターの設定
        presenter.attachView(this);
        // Also stored in the inherited mPresenter field, so base-class code works with the same
        // presenter.
        mPresenter = presenter;

        RecyclerView recycler_view = findViewById(R.id.rv_data_backup_scene_content);
        @SuppressLint("WrongConstant") RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(layoutManager);
        adapter = new DataBackupResultAdapter();
        recycler_view.setAdapter(adapter);

        // Must follow setAdapter, because initView submits the rows to this adapter.
        initView();
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        switch (v.getId()){
            case R.id.bt_data_backup_scene_cancel:
            // Cancel and back share one branch, so both do exactly the same thing.
            case R.id.bt_data_backup_scene_back:
                //  ホーム画面に戻る
                Intent intent = new Intent(presenter.baseView, HomeSceneActivity.class);
                // Same flags and home initial page of 4 that the finish screen uses, so all exits
                // from the backup flow land on the same home page.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra(IntentName.HOME_SCENE_INIT_PAGE, 4);
                presenter.baseView.startActivity(intent);
                presenter.baseView.finish();
                // Called after finish so that this screen's exit uses the left-to-right slide
                // instead of the default transition.
                presenter.baseView.overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
                break;
            case R.id.bt_data_backup_scene_confirm:
                //  パスワードを取得する
                BackupSession session = presenter.session;
                DataCallBack<String> successCallBack = password -> presenter.onGetPasswordSuccess(password);
                ErrorCallBack errorCallBack = error -> presenter.onGetPasswordError(error);
                // The password is requested asynchronously through the session's use case. Nothing
                // else happens here; the presenter's success and error methods decide the next
                // step.
                session.useCase.getPassword(successCallBack, errorCallBack);
                break;
        }
    }

    @Override
    public void initView() {
        //表示の設定
        //口座番号一覧をIntentから取得
        final List<AccountItem> displayList = new ArrayList<>();
        // Either list is null when it was not put in the Intent, as with the two-argument start,
        // which never sends cash cards.
        final ArrayList<NumberList> customerNumberList = getIntent().getParcelableArrayListExtra("CUSTOMER_NUMBER_LIST");
        final ArrayList<CashcardNumberList> cashcardNumberList = getIntent().getParcelableArrayListExtra("CASHCARD_NUMBER_LIST");

        if (customerNumberList != null) {
            for (NumberList number : customerNumberList) {
                displayList.add(new AccountItem(number));
            }
        }
        // Cash-card rows are appended after customer-number rows, so the display order follows the
        // extra order. For example, 2 customer numbers and 1 card give rows 0–1 and then row 2.
        if (cashcardNumberList != null) {
            for (CashcardNumberList number : cashcardNumberList) {
                displayList.add(new AccountItem(number));
            }
        }

        //画面描画バインデイング
        adapter.submitList(displayList);
    }

    @Override
    public void onResume() {
        super.onResume();

        sendFirebaseScreenView(FirebaseHelper.ScreenID.DataBackupScene, DataBackupSceneActivity.class.getSimpleName());

        // Starts out true and becomes false if either WRITE or READ external storage is not
        // granted; one missing permission is enough to show the dialog.
        boolean hasPermission = true;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            hasPermission = false;
        }

        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            hasPermission = false;
        }

        // Runs on every resume, so the dialog appears again after returning from the settings page
        // or from the permission prompt while a permission is still missing.
        if (!hasPermission) {
            LogHelper.d("-----permission-----", "-----do-not-hasPermission-----");

            DialogHelper commonDialog = new DialogHelper(getContext());
            commonDialog.setMsg("アプリに必要な権限が許可されていません。\n設定画面から権限の設定を確認の上、許可してください。")
                    .setPositiveButton("設定", view -> {
                        // When the system would show no rationale for either permission, both are
                        // requested with code 0. Otherwise the app's details page in system
                        // settings is opened with code 200, the code onActivityResult checks.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                                !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            LogHelper.d("-----permission-----", "-----requestPermissions-----");
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                        } else {
                            LogHelper.d("-----permission-----", "-----go-to-OS-----");
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivityForResult(intent, 200);
                        }

                    })
                    .show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 0:
                // Fewer than two results, such as an empty array from an interrupted request, are
                // ignored.
                if (grantResults.length < 2) {
                    break;
                }
                // When both are granted, this only logs; the next resume runs the permission check
                // again.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    LogHelper.d("-----permission-----", "-----requestPermissions-granted-onResume-----");
                } else {
                    // If the system would still show a rationale for either permission, the task
                    // is closed with finishAffinity and the process is ended. Otherwise the user
                    // is sent to the app settings page with the same code 200.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        LogHelper.d("-----permission-----", "-----requestPermissions-denied-and-exit----");
                        finishAffinity();
                        System.exit(0);
                    } else {
                        LogHelper.d("-----permission-----", "-----requestPermissions-denied-and-go-to-OS----");
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivityForResult(intent, 200);
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Returning from settings only logs. The permission check repeats because onResume
            // runs again when this activity comes back to the front.
            case 200:
                LogHelper.d("-----permission-----", "-----back-from-OS-go-onStart-checkPermission-again----");
                break;
        }
    }
}
