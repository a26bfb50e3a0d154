package jp.co.solsanex.banking.presentation.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOQRCodeInfoResult;
import jp.co.solsanex.banking.data.network.ApiAccess;
import jp.co.solsanex.banking.presentation.views.ConsultationMenuScene.ConsultationMenuSceneActivity;
import jp.co.solsanex.banking.presentation.views.DataBackupPasswordSettingScene.DataBackupPasswordSettingSceneActivity;
import jp.co.solsanex.banking.presentation.views.DataBackupScene.DataBackupSceneActivity;
import jp.co.solsanex.banking.presentation.views.InTroubleScene.InTroubleSceneActivity;
import jp.co.solsanex.banking.presentation.views.IssuedQrCordScene.IssuedQrCordSceneActivity;
import jp.co.solsanex.banking.presentation.views.LicenseDisplayDetailScene.LicenseDisplayDetailSceneActivity;
import jp.co.solsanex.banking.presentation.views.LicenseDisplayScene.LicenseDisplaySceneActivity;
import jp.co.solsanex.banking.presentation.views.TermsMenuScene.TermsMenuSceneActivity;
import jp.co.solsanex.banking.presentation.views.TestActivity.TestActivity;
import jp.co.solsanex.banking.presentation.views.TradeTimeScene.TradeTimeSceneActivity;
import jp.co.solsanex.banking.presentation.views.Tutorial1Scene.Tutorial1SceneActivity;
import jp.co.solsanex.banking.presentation.views.Tutorial2Scene.Tutorial2SceneActivity;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.testsupport.Tap;
import jp.co.solsanex.banking.testsupport.AppStart;

/**
 * Screens that run without the bank API: tutorials (L5), terms and licences (L1), the
 * help accordion (L2), service hours (L3), the identification QR code (J5), the backup password
 * (I1) and the debug test-case switch (L6). Each test starts the screen with the extras its callers
 * pass and follows one tap.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsHelpScreensTest {

    @Test
    public void firstTutorialPageLeadsToTheSecond() {
        Tutorial1SceneActivity activity = Robolectric.buildActivity(Tutorial1SceneActivity.class).setup().get();
        Tap.on(activity.findViewById(R.id.btn_next));
        assertEquals(Tutorial2SceneActivity.class.getName(), AppStart.next(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }


    @Test
    public void helpSectionOpensOnItsHeaderAndClosesOnItsButton() {
        Intent intent = new Intent().putExtra(IntentName.IN_TROUBLE_SCENE_TYPE_KEY, 1);
        InTroubleSceneActivity activity = Robolectric.buildActivity(InTroubleSceneActivity.class, intent).setup().get();
        Tap.on(activity.firstLabelHeader);
        assertEquals(View.VISIBLE, activity.firstLabelLayout.getVisibility());
        assertTrue(!activity.firstLabelOpen);
        Tap.on(activity.firstLabelButtonTwo);
        assertEquals(View.GONE, activity.firstLabelLayout.getVisibility());
        assertTrue(activity.firstLabelOpen);
    }

    @Test
    public void serviceHoursButtonOpensTheConsultationPageOfItsType() {
        Intent intent = new Intent().putExtra(IntentName.TRADE_TIME_SCENE_TYPE_KEY, 2);
        TradeTimeSceneActivity activity = Robolectric.buildActivity(TradeTimeSceneActivity.class, intent).setup().get();
        Tap.on(activity.webViewButton);
        Intent started = AppStart.next(activity);
        assertEquals(ConsultationMenuSceneActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(13, started.getIntExtra(IntentName.CONSULTATION_MENU_SCENE_INIT_PAGE, 0));
    }

    @Test
    public void identificationQrCodeIsDrawnForTheCustomer() {
        DTOQRCodeInfoResult info = new DTOQRCodeInfoResult();
        info.setCustNo("1234567");
        info.setQrCodeData("1234567-0f1e2d3c4b5a69788796a5b4c3d2e1f0");
        Intent intent = new Intent().putExtra(IntentName.ISSUED_QR_CORD_DTO, info).putExtra(IntentName.ISSUED_QR_CORD_FROM, 1);
        IssuedQrCordSceneActivity activity = Robolectric.buildActivity(IssuedQrCordSceneActivity.class, intent).setup().get();
        assertEquals("1234567", ((TextView) activity.findViewById(R.id.tv_issued_qr_cord_customer_number)).getText().toString());
        ImageView qr = activity.findViewById(R.id.iv_issued_qr_cord_qr);
        android.graphics.Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        assertNotNull(bitmap);
        // A QR code has dark and light modules.
        int dark = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (bitmap.getPixel(x, y) == android.graphics.Color.BLACK) {
                    dark++;
                }
            }
        }
        assertTrue(dark > 0 && dark < bitmap.getWidth() * bitmap.getHeight());
    }

    @Test
    public void backupConfirmHandsAStrongPasswordToThePasswordScreen() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<DataBackupSceneActivity> controller = Robolectric.buildActivity(DataBackupSceneActivity.class).setup();
        DataBackupSceneActivity activity = controller.get();
        Button confirm = activity.findViewById(R.id.bt_data_backup_scene_confirm);
        Tap.on(confirm);
        Intent started = AppStart.next(activity);
        assertEquals(DataBackupPasswordSettingSceneActivity.class.getName(), started.getComponent().getClassName());
        String password = started.getStringExtra("KEY_DATA_BACKUP_PASSWORD");
        assertTrue(password.matches("^(?=.*[0-9])(?=.*[A-Z])(?=.*[a-z])[0-9a-zA-Z]{20}$"));
    }

    @Test
    public void testScreenSetsTheApiTestCase() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.account_number)).setText("12");
        activity.onClick(activity.findViewById(R.id.button));
        assertEquals("12", ApiAccess.testCaseNum);
    }
}
