/*
 * Presenter for the password screen. getDataByIntent reads the password extra into a field and
 * pushes it to the activity for display. The same field is later used by copying and by uploading.
 * goBack only finishes this screen. backupUpload shows a loading indicator and, once the use case
 * reports back, either opens the finish screen or forwards the error to the customer error screen.
 * The activity must have called initView first, because both the model and baseView are set there.
 */
package jp.co.solsanex.banking.presentation.views.DataBackupPasswordSettingScene;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.DataBackupFinishScene.DataBackupFinishSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.helper.SnackbarHelper;

public class DataBackupPasswordSettingScenePresenter extends BasePresenter<DataBackupPasswordSettingSceneActivity>{
    public DataBackupPasswordSettingSceneModel model;
    /**
     * Null when the Intent has no such extra. Copy and upload still use it even when the activity
     * refused to display it.
     */
    public String password;

    @Override
    public void initView(DataBackupPasswordSettingSceneActivity dataBackupPasswordSettingSceneActivity) {
        super.initView(dataBackupPasswordSettingSceneActivity);
        model = new DataBackupPasswordSettingSceneModel(dataBackupPasswordSettingSceneActivity.getContext());
    }

    /**
     * Intentから、渡されたデータの取得
     */
    public void getDataByIntent() {
        Intent intent = baseView.getIntent();
        // Read with a literal key; the sending screen must put the extra under exactly this name.
        password = intent.getStringExtra("KEY_DATA_BACKUP_PASSWORD");
        baseView.initView(password);
    }

    /**
     * 戻る
     */
    public void goBack() {
        // Only pops this screen, returning to whatever screen launched it, unlike the finish
        // screen, which jumps to home.
        baseView.finish();
    }

    /**
     * パスワードをクリップボードに保存し、copyボタンの上にメッセージを表示する
     * @param view メッセージの表示位置となるcopyボタン
     */
    public void goCopyPassword(View view) {
        ClipboardManager copy = (ClipboardManager) baseView.getSystemService(Context.CLIPBOARD_SERVICE);
        android.content.ClipData cd = android.content.ClipData.newPlainText("Label", password);
        // Replaces whatever was on the system clipboard with the raw 20-character password,
        // without the spaces and newline used for display.
        copy.setPrimaryClip(cd);
        String copyInformationText = baseView.getResources().getString(R.string.data_backup_password_setting_scene_010);
        // The info-style message text comes from a string resource and is anchored to the given
        // view with the two offsets passed to setAbove.
        new SnackbarHelper(baseView.getContext())
                .setText(copyInformationText)
                .info()
                .setAbove(view, 72, -70)
                .show();
    }

    /**
     * 「次へ」のボタンから、パスワードを指定してバックアップをアップロードする
     */
    public void backupUpload() {
        baseView.showLoading(6);
        // Both callbacks hide the loading indicator first, so it never stays up after a result
        // arrives.
        model.backupUpload(password, data->{
            baseView.hideLoading();
            Intent intent = new Intent();
            intent.setClass(baseView, DataBackupFinishSceneActivity.class);
            // This screen is not finished here. The finish screen's CLEAR_TOP navigation to home
            // later removes it from the stack if home sits below it.
            baseView.startActivity(intent);
        }, error -> {
            baseView.hideLoading();
            // The error, the customer number from CustomErrorFactory, and the fixed frame ID "2L"
            // are packed into one ErrorInformation. It is passed as the "errorInformation" extra
            // to the customer error screen.
            ErrorInformation errorInformation=new ErrorInformation();
            errorInformation.setCustomError(error);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            errorInformation.setFrameId("2L");
            Intent errorIntent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            errorIntent.putExtra("errorInformation", errorInformation);
            baseView.moveToNextPage(errorIntent);
        });
    }
}
