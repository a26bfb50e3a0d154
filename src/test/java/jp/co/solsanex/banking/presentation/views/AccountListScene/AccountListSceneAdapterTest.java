package jp.co.solsanex.banking.presentation.views.AccountListScene;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Arrays;

import jp.co.solsanex.banking.data.entity.usecase.DTOCustomerLoginInfo;
import jp.co.solsanex.banking.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** C5: the stored customers to choose the main one from; numbers masked, the current one marked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AccountListSceneAdapterTest {

    private static DTOCustomerLoginInfo customer(String id, String number) {
        DTOCustomerLoginInfo info = new DTOCustomerLoginInfo();
        info.setId(id);
        info.setMaskedCustomerId(number);
        return info;
    }

    @Test
    public void numbersAreMaskedAndOnlyTheCurrentCustomerIsMarked() {
        AccountListSceneAdapter adapter = new AccountListSceneAdapter(RuntimeEnvironment.getApplication(), "2",
                Arrays.asList(customer("1", "1234567890"), customer("2", "98765432")));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View ten = adapter.getView(0, null, parent);
        View eight = adapter.getView(1, null, parent);

        assertEquals("12345*****", ((TextView) ten.findViewById(R.id.text_card_number)).getText().toString());
        assertEquals("9876****", ((TextView) eight.findViewById(R.id.text_card_number)).getText().toString());
        assertEquals(View.GONE, ten.findViewById(R.id.text_select).getVisibility());
        assertEquals(View.VISIBLE, eight.findViewById(R.id.text_select).getVisibility());
    }
}
