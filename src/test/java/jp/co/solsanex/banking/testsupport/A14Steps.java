package jp.co.solsanex.banking.testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.CooperationGuidanceScene.CooperationGuidanceSceneActivity;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.InfoInputScene.InfoInputSceneActivity;

/** Steps of A14 (existing customer ID: first PIN and birth date on InfoInput), as a user takes them. */
public final class A14Steps {
    private A14Steps() {
    }

    /**
     * Passcode login from the launcher to Home (which fetches and stores the accounts, the first one primary), the
     * customer menu tab, "second PIN" -> CooperationGuidance (status 03) -> "input" -> InfoInput.
     */
    public static InfoInputSceneActivity toInfoInput(BankApiServer server) throws Exception {
        HomeSceneActivity home = Home2Steps.home(server);
        Await.until(() -> Home2Steps.stored("SELECT account_number FROM bank_account_info WHERE primary_flag = '1'") != null);
        Tap.on(home, R.id.cl_home_account);
        TextView number = home.findViewById(R.id.tv_customer_number_input);
        Await.until(() -> number.getText().length() > 0);
        Tap.on(home.findViewById(R.id.rl_secondpinnumber_state1));
        Intent guidance = AppStart.next(home);
        assertEquals(CooperationGuidanceSceneActivity.class.getName(), guidance.getComponent().getClassName());
        Activity screen = AppStart.open(guidance);
        Tap.on(screen, R.id.cooperation_guidance_scene_inputInfo);
        return AppStart.open(AppStart.next(screen));
    }

    /** On InfoInput: first PIN (four boxes), "next" -> birth date (the picker), "next" back to the form; then "confirm". */
    public static Intent confirm(InfoInputSceneActivity info, String pin, int year, int month, int day) throws Exception {
        Tap.on(info, R.id.rl_info_input_password);
        info.onNewIntent(DucSteps.pinAndBirth(AppStart.open(AppStart.next(info)), pin, year, month, day));
        assertTrue(info.findViewById(R.id.bt_info_input_confirm).isEnabled());
        Tap.on(info, R.id.bt_info_input_confirm);
        return AppStart.next(info);
    }
}
