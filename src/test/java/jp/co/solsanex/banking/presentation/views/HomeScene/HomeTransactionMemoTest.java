package jp.co.solsanex.banking.presentation.views.HomeScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.SetMemoScene.SetMemoSceneActivity;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.Tap;
import jp.co.solsanex.banking.testsupport.BankServer;
import jp.co.solsanex.banking.testsupport.HomeSteps;
import jp.co.solsanex.banking.testsupport.RegistrationSteps;

/**
 * D2: a memo set on a recent transaction from home is stored and shown again when the transaction is
 * reopened; a memo longer than 50 characters is cut with the error shown.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTransactionMemoTest {
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void memoIsStoredAndShownOnReopening() throws Exception {
        HomeSceneActivity home = HomeSteps.home(server);
        Await.until(() -> HomeSteps.texts(home).contains("電気料金"));

        SetMemoSceneActivity memo = openMemo(home);
        RegistrationSteps.type(memo, R.id.memo, new String(new char[51]).replace('\0', 'あ')); // one past the 50 a memo may hold
        EditText text = memo.findViewById(R.id.memo);
        assertEquals(50, text.getText().length());
        assertTrue(memo.findViewById(R.id.tv_set_memo_error).isShown());
        assertEquals("メモは50文字以内で入力してください", ((TextView) memo.findViewById(R.id.tv_set_memo_error)).getText().toString());
        RegistrationSteps.type(memo, R.id.memo, "家電の修理");
        assertFalse(memo.findViewById(R.id.tv_set_memo_error).isShown());
        server.customers.get(HomeSteps.NUMBER).accounts.get(0).balance = 490000; // shown once home has loaded again
        Tap.on(memo.findViewById(R.id.btn_set_memo_save));
        assertSame(home, AppStart.open(AppStart.next(memo))); // back to home (CLEAR_TOP | SINGLE_TOP)
        assertEquals("家電の修理", HomeSteps.stored("SELECT memo FROM transaction_data_memo WHERE account_id = ?", "ACC001"));
        // the second load stores the transactions it fetched in place of the same ones: each is stored and shown once
        Await.until(() -> HomeSteps.texts(home).contains("490,000"));
        assertEquals("2", HomeSteps.stored("SELECT count(*) FROM bank_transaction_data"));
        assertEquals(1, Collections.frequency(HomeSteps.texts(home), "電気料金"));

        Await.until(() -> HomeSteps.texts(home).contains("電気料金"));
        SetMemoSceneActivity again = openMemo(home);
        EditText input = again.findViewById(R.id.memo);
        Await.until(() -> "家電の修理".equals(input.getText().toString()));
    }

    private static SetMemoSceneActivity openMemo(HomeSceneActivity home) throws Exception {
        RecyclerView list = home.findViewById(R.id.rv_home_recycleview);
        Tap.on(list.getChildAt(0));
        return AppStart.open(AppStart.next(home));
    }
}
