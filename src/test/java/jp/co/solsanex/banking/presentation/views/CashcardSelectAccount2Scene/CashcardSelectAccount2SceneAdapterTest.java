package jp.co.solsanex.banking.presentation.views.CashcardSelectAccount2Scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.worker.CashcardNumberList;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.testsupport.Tap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** H2: choosing or deleting a stored cash card account in the account list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CashcardSelectAccount2SceneAdapterTest {
    private Context context;
    private List<CashcardNumberList> accounts;
    private final Object[] chosen = new Object[2];
    private final Object[] deleted = new Object[2];

    private static CashcardNumberList account(String id, String sortKey, String branch, String number) {
        CashcardNumberList a = new CashcardNumberList();
        a.setCashcardAccountId(id);
        a.setSortKey(sortKey);
        a.setBrunchNumber(branch);
        a.setAccoutNumber(number);
        a.setBrunchName("本店");
        a.setAccountType("普通");
        return a;
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        accounts = new ArrayList<>();
        accounts.add(account("10", "1", "001", "1234567"));
        accounts.add(account("20", "2", "002", "7654321"));
        GlobalVariable.cashCardLoginInfos = null;
    }

    private CashcardSelectAccount2SceneAdapter adapter(boolean deleteMode) {
        CashcardSelectAccount2SceneAdapter adapter = new CashcardSelectAccount2SceneAdapter(context, accounts);
        adapter.setShowFlag(deleteMode);
        adapter.setOnItemListener((item, position) -> { chosen[0] = item; chosen[1] = position; });
        adapter.setDeleteListener((item, position) -> { deleted[0] = item; deleted[1] = position; });
        return adapter;
    }

    @Test
    public void choosingAnotherAccountPublishesTheStoredAccountsAsLoginChoices() {
        CashcardSelectAccount2SceneAdapter adapter = adapter(false);
        FrameLayout parent = new FrameLayout(context);
        View selectedRow = adapter.getView(0, null, parent);
        View otherRow = adapter.getView(1, null, parent);

        assertEquals("002-7654321", ((android.widget.TextView) otherRow.findViewById(R.id.tv_item_num)).getText().toString());
        assertEquals(View.VISIBLE, selectedRow.findViewById(R.id.tv_item_select).getVisibility());

        Tap.on(selectedRow.findViewById(R.id.rl_item_bg));
        assertNull("the account in use is not chosen again", chosen[0]);

        Tap.on(otherRow.findViewById(R.id.rl_item_bg));
        assertEquals(accounts.get(1), chosen[0]);
        assertEquals(1, chosen[1]);
        assertEquals(2, GlobalVariable.cashCardLoginInfos.size());
        assertEquals("002-7654321", GlobalVariable.cashCardLoginInfos.get(1).getBranchAccountNumber());
        assertEquals("20", GlobalVariable.cashCardLoginInfos.get(1).getId());
        assertEquals(2, GlobalVariable.cashCardLoginInfos.get(1).getSortKey());
    }

    @Test
    public void deleteModeOffersDeletionOfEveryRow() {
        CashcardSelectAccount2SceneAdapter adapter = adapter(true);
        View row = adapter.getView(0, null, new FrameLayout(context));
        assertEquals(View.GONE, row.findViewById(R.id.tv_item_select).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_item_delete).getVisibility());

        Tap.on(row.findViewById(R.id.tv_item_delete));
        assertEquals(accounts.get(0), deleted[0]);
        assertEquals(0, deleted[1]);
    }
}
