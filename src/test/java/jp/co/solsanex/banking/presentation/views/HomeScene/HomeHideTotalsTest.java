/*
 * Taps the eye button twice on a signed-in home, checking after each tap both the total's text and
 * the int kept in shared preferences: dashes with 1, then the figure again with 0.
 */
package jp.co.solsanex.banking.presentation.views.HomeScene;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.Tap;
import jp.co.solsanex.banking.testsupport.BankServer;
import jp.co.solsanex.banking.testsupport.HomeSteps;

/** C2: the eye button on home masks the total and shows it again; the choice is kept (SP totalAmountHideFlag). */
@RunWith(RobolectricTestRunner.class)
public class HomeHideTotalsTest {
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void eyeButtonHidesAndShowsTheTotal() throws Exception {
        HomeSceneActivity home = HomeSteps.home(server);
        TextView total = home.findViewById(R.id.tv_home_total_asset_balance);
        // Waits for the fetched balance, so the figure the second tap must bring back is known to
        // be 500,000 and not a text still loading.
        Await.until(() -> "500,000".equals(total.getText().toString()));
        Tap.on(home.findViewById(R.id.tv_home_preview_btn));
        assertEquals("- - - - - - ", total.getText().toString());
        // Read back through getIntData, so this checks the choice was kept, not only the label.
        assertEquals(1, SharedPreferencesHelper.getIntData(home, "totalAmountHideFlag"));
        Tap.on(home.findViewById(R.id.tv_home_preview_btn));
        assertEquals("500,000", total.getText().toString());
        assertEquals(0, SharedPreferencesHelper.getIntData(home, "totalAmountHideFlag"));
    }
}
