/*
 * Walks several settings and help screens against the fake bank server, each test starting from
 * the customer menu or from the launched app. The help test reaches the help accordion through the
 * web banking login. The consultation test taps links inside an answer text and follows the
 * service-hours screen back to a call prompt. Two QR tests cover the fingerprint path to a drawn
 * code and the error screen shown without biometrics. The last test writes a log file, opens the
 * viewer on it and sets the test case number through the screen the viewer leads to.
 */
package jp.co.solsanex.banking.presentation.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOQRCodeInfoResult;
import jp.co.solsanex.banking.data.error.CauseError;
import jp.co.solsanex.banking.data.network.ApiAccess;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.ConfirmChangeSettingScene.ConfirmChangeSettingSceneActivity;
import jp.co.solsanex.banking.presentation.views.ConsultationMenuScene.ConsultationMenuSceneActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.InTroubleScene.InTroubleSceneActivity;
import jp.co.solsanex.banking.presentation.views.LoginScene.LoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.MainTransfer.MainTransferFragment;
import jp.co.solsanex.banking.presentation.views.IssuedQrCordScene.IssuedQrCordSceneActivity;
import jp.co.solsanex.banking.presentation.views.ShowLog.ShowDataActivity;
import jp.co.solsanex.banking.presentation.views.SplashScene.SplashSceneActivity;
import jp.co.solsanex.banking.presentation.views.TestActivity.TestActivity;
import jp.co.solsanex.banking.presentation.views.TradeTimeScene.TradeTimeSceneActivity;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.LoginSteps;
import jp.co.solsanex.banking.testsupport.MenuSteps;
import jp.co.solsanex.banking.testsupport.RegistrationSteps;
import jp.co.solsanex.banking.testsupport.Tap;
import jp.co.solsanex.banking.testsupport.BankServer;

/**
 * Screens of the settings and help jobs: service hours and the consultation menu (L3) and the
 * identification QR code (J5) from the customer menu, the log viewer and the test-case switch (L6)
 * of the started app, and the help accordion (L2) from the web banking login's help link.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsHelpScreensTest {
    @Rule
    public final BankServer server = new BankServer();

    /**
     * JUnit runs this after each test, whether it passed or failed, so MenuSteps.undo is reached
     * even when an assertion stops a test early.
     */
    @After
    public void tearDown() {
        MenuSteps.undo();
    }

    @Test
    public void helpFromTheLoginOpensASectionOnItsHeaderAndClosesItOnItsButton() throws Exception {
        HomeSceneActivity home = MenuSteps.menu(server);
        // the transfer tab's first request asks for the web banking login, whose help link opens the help
        Tap.on(home, R.id.cl_home_transfer);
        // The login opens from home because the transfer tab's request needs the web banking login
        // first.
        LoginSceneActivity login = AppStart.open(home, LoginSceneActivity.class);
        Tap.on(login, R.id.tv_login_help);
        InTroubleSceneActivity activity = AppStart.open(login, InTroubleSceneActivity.class);
        // Tapping the first header shows its section, and while it is shown the firstLabelOpen
        // flag reads false.
        Tap.on(activity.firstLabelHeader);
        assertEquals(View.VISIBLE, activity.firstLabelLayout.getVisibility());
        assertTrue(!activity.firstLabelOpen);
        // The section's second button hides it again, and the flag then reads true.
        Tap.on(activity.firstLabelButtonTwo);
        assertEquals(View.GONE, activity.firstLabelLayout.getVisibility());
        assertTrue(activity.firstLabelOpen);
    }

    @Test
    public void serviceHoursOfTheConsultationMenuLeadToTheCallOfTheirType() throws Exception {
        HomeSceneActivity home = MenuSteps.menu(server);
        Tap.on(home.findViewById(R.id.ll_tel));
        ConsultationMenuSceneActivity menu = AppStart.open(home, ConsultationMenuSceneActivity.class);
        // each link of the unlock answer, tapped on its words, opens the page those words name
        Tap.on(menu.findViewById(R.id.cl_cm_faq_third_q));
        TextView answer = menu.findViewById(R.id.tv_cm_faq_third_a_pg);
        String text = answer.getText().toString();
        for (String[] link : new String[][]{
                {"カードの", "案内ページ", "https://www.portal.example/sp/banking/goriyo_card.html"},
                {"パスワード再設定の", "案内ページ", "https://www.bank.example/retail/products/direct/security/password/index.html"},
                {"", "QR決済のご案内", "https://www.bank.example/retail/products/direct/goriyo/qr_payment.html"}}) {
            // at is the first character of the link words: the prefix is searched together with
            // the words to find the right occurrence, then its length is skipped. For "カードの" (four
            // characters), at is the index of the pair plus 4; with the empty prefix, at is just
            // the index of the words.
            int at = text.indexOf(link[0] + link[1]) + link[0].length();
            Tap.text(answer, at);
            Spanned words = (Spanned) answer.getText();
            // getSpans over the zero-length range at that offset gives the clickable spans
            // covering it; [0] throws if the words carry no link.
            Object span = words.getSpans(at, at, android.text.style.ClickableSpan.class)[0];
            // The span must end right after the link words, so it does not run on into the text
            // after them.
            assertEquals(at + link[1].length(), words.getSpanEnd(span));
            // Each link tap starts an intent whose data is the address given in the third element.
            Intent page = AppStart.next(menu);
            assertEquals(link[2], page.getDataString());
            AppStart.openOtherApp(page);
            // The page is handed to another app and the test comes back, so the menu is in front
            // again for the next link.
            AppStart.backToApp();
        }
        Tap.on(menu.findViewById(R.id.cl_cm_guide_direct_fraud));
        TradeTimeSceneActivity hours = AppStart.open(menu, TradeTimeSceneActivity.class);
        // The service-hours screen's button must start the consultation menu with page 13 in the
        // extra; 0 is the default read back when the extra is missing, so a missing extra fails
        // too.
        Tap.on(hours.webViewButton);
        Intent started = AppStart.next(hours);
        assertEquals(ConsultationMenuSceneActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(13, started.getIntExtra(IntentName.CONSULTATION_MENU_SCENE_INIT_PAGE, 0));
        // the menu beneath gets the start (CLEAR_TOP | SINGLE_TOP): it asks to call that desk, naming it and its number,
        // and dials that number
        ConsultationMenuSceneActivity call = AppStart.open(started);
        assertSame(menu, call);
        // The call prompt is the latest dialog shown once the menu beneath has taken the start.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("不正利用のご連絡", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertEquals("不正利用のご連絡窓口（0120-000-013）に電話をかけます。", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        Tap.on(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // Confirming the prompt starts a tel: intent carrying the desk's number.
        assertEquals("tel:0120-000-013", AppStart.next(call).getDataString());
    }

    @Test
    public void identificationQrCodeOfTheBankIsDrawnAfterTheFingerprint() throws Exception {
        // Enrollment is set up before the menu is built, so the biometric switch can be turned on.
        MenuSteps.fingerprintEnrolled();
        HomeSceneActivity home = MenuSteps.menu(server);
        Tap.on(home.findViewById(R.id.rl_conf_change_set));
        ConfirmChangeSettingSceneActivity settings = AppStart.open(home, ConfirmChangeSettingSceneActivity.class);
        // The switch gets its listener only after the settings screen loads; a tap before that
        // would change the switch without reaching the app's handler.
        Await.until(() -> settings.touchIdSwitch.onCheckedChangedListener != null);
        Tap.on(settings.touchIdSwitch);
        MenuSteps.fingerprintAccepted();
        // The boot-lock biometric flag becomes 1 only after the fingerprint prompt is accepted, so
        // the test waits for it before leaving settings.
        Await.until(() -> LoginSteps.appStatus().getBootLockBiometricFlag() == 1);
        settings.finish();
        // the web banking login after switching on registers the device key the bank keeps for biometric logins
        LoginSteps.webLogin(server.customers.get("1234567890"), home, () -> Tap.on(home, R.id.cl_home_transfer));
        Await.until(() -> home.getTransferFragmentStart() == MainTransferFragment.MainTransferStart.STS002);
        // The account tab is selected before the QR entry is tapped.
        Tap.on(home, R.id.cl_home_account);

        Tap.on(home.findViewById(R.id.rl_qr_state1));
        // The QR request asks for the fingerprint again.
        MenuSteps.fingerprintAccepted();
        Intent shown = AppStart.next(home);
        // Home can start other screens first, so the test keeps taking started intents until the
        // QR screen's comes up.
        while (!IssuedQrCordSceneActivity.class.getName().equals(shown.getComponent().getClassName())) {
            shown = AppStart.next(home);
        }
        // DM00000001's answer: the customer number and the code data signed for this device
        DTOQRCodeInfoResult info = (DTOQRCodeInfoResult) shown.getSerializableExtra(IntentName.ISSUED_QR_CORD_DTO);
        // The data must be the customer number, a hyphen and 32 lowercase hex characters; the data
        // is also the assertion's message, so a failure shows it.
        assertTrue(info.getQrCodeData(), info.getQrCodeData().matches("1234567890-[0-9a-f]{32}"));
        IssuedQrCordSceneActivity qr = AppStart.open(shown);
        assertEquals("1234567890", ((TextView) qr.findViewById(R.id.tv_issued_qr_cord_customer_number)).getText().toString());
        // The QR image must be set as a BitmapDrawable, or this cast fails.
        android.graphics.Bitmap bitmap = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_issued_qr_cord_qr)).getDrawable()).getBitmap();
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
        // Counting pure-black pixels fails both an all-light image (dark is 0) and an all-black
        // one (dark equals width times height).
        assertTrue(dark > 0 && dark < bitmap.getWidth() * bitmap.getHeight());
    }

    @Test
    public void qrCodeWithoutBiometricsSaysWhyOnTheErrorScreen() throws Exception {
        // No fingerprint is set up here, so the QR entry must lead to the customer error screen
        // instead.
        HomeSceneActivity home = MenuSteps.menu(server);
        Tap.on(home.findViewById(R.id.rl_qr_state1));
        Intent error = AppStart.next(home);
        while (!CustomerErrorActivity.class.getName().equals(error.getComponent().getClassName())) {
            error = AppStart.next(home);
        }
        CustomerErrorActivity screen = AppStart.open(error);
        // The leading empty string turns the four CharSequence texts into one String, so the
        // message is found whichever of the views shows it.
        String shown = "" + screen.mTextNoButton.getText() + screen.mTextGetButton.getText() + screen.mTextOneButton.getText()
                + screen.mTextTwoButton.getText();
        // The expected text comes from the app's own error factory for business code "022", so the
        // test follows the wording kept there.
        String message = ((CauseError) CustomErrorFactory.getBusinessError(screen, "022", null).getErrors().get(0)).getMessage();
        // shown is the assertion message, so a failure prints what the screen showed.
        assertTrue(shown, message != null && shown.contains(message));
    }

    @Test
    public void logViewerOfTheStartedAppShowsTheCapturedLogAndLeadsToTheTestCaseSwitch() throws Exception {
        SplashSceneActivity splash = AppStart.launch().get();
        // a line the capture of an earlier run kept (the capture appends to the file; the host has no logcat to read)
        File log = new File(RuntimeEnvironment.getApplication().getFilesDir(), "log/log.txt");
        // mkdirs is needed because Files.write does not create missing folders and would throw
        // instead.
        log.getParentFile().mkdirs();
        String line = "2026-12-17 09:00:00 12-17 09:00:00.000  4242  4242 D -----HomeInit-----: (4242) -----Start-----getHome\n";
        // Files.write with no options creates the file or truncates an existing one, so this line
        // is the file's only content.
        Files.write(log.toPath(), line.getBytes(StandardCharsets.UTF_8));
        // the splash goes on to the terms, and the viewer opens over them
        AppStart.open(AppStart.next(splash));
        ShowDataActivity viewer = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), ShowDataActivity.class));
        // the viewer reads the log on a thread of its own and shows it on the main thread
        Await.until(() -> viewer.logTextView.getText().toString().contains(line.trim()));
        assertFalse(viewer.isFinishing());
        Tap.on(viewer.findViewById(R.id.btn_transmit));
        // The transmit button leads to the test screen, opened from the intent the viewer started.
        TestActivity test = AppStart.open(AppStart.next(viewer));
        RegistrationSteps.type(test, R.id.account_number, "12");
        Tap.on(test.findViewById(R.id.button));
        // The typed number must land in the static ApiAccess.testCaseNum as the same string.
        assertEquals("12", ApiAccess.testCaseNum);
    }
}
