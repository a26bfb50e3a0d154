/*
 * Completes a transfer of 12000 to a payee, starts a reminder from the completion screen, names
 * it, picks the 25th as its day, and saves it. It then checks the stored reminder's fields and
 * that a notification alarm is scheduled. Each screen is reached by opening the intent the
 * previous one fired.
 */
package jp.co.solsanex.banking.presentation.views.CreateReminderScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.database.Reminders;
import jp.co.solsanex.banking.presentation.views.AccountNameEditorScene.AccountNameEditorSceneActivity;
import jp.co.solsanex.banking.presentation.views.ReminderCreatedScene.ReminderCreatedSceneActivity;
import jp.co.solsanex.banking.presentation.views.SelectReminderDateScene.SelectReminderDateSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferCompletedScene.TransferCompletedSceneActivity;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.RegistrationSteps;
import jp.co.solsanex.banking.testsupport.Tap;
import jp.co.solsanex.banking.testsupport.TransferSteps;
import jp.co.solsanex.banking.testsupport.BankServer;

/**
 * F1: after a transfer the customer turns it into a reminder: payee and amount come from the
 * transfer (and the requester name the bank gave), the name and the day of the month are chosen on their
 * screens; the reminder is stored and its notification alarm is set.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateReminderAfterTransferTest {
    /**
     * Gives the test its own bank server for the sign-in and the transfer.
     */
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void reminderFromATransferIsStoredWithItsAlarm() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TransferCompletedSceneActivity completed = TransferSteps.transferToPayee(TransferSteps.signedInHome(server), "12000");
        Tap.on(completed.findViewById(R.id.rl_add_new_reminder));
        Intent create = AppStart.next(completed);
        // The completion screen may fire other intents first, so they are skipped until the
        // reminder creation screen's intent comes.
        while (!CreateReminderSceneActivity.class.getName().equals(create.getComponent().getClassName())) {
            create = AppStart.next(completed);
        }
        CreateReminderSceneActivity reminder = AppStart.open(create);
        // the requester name (振込依頼人名) the bank gave with the transfer
        assertEquals("ギンコウ タロウ", reminder.furikomiNameValue.getText().toString());

        Tap.on(reminder.findViewById(R.id.reminderNameLayout));
        AccountNameEditorSceneActivity name = AppStart.open(reminder, AccountNameEditorSceneActivity.class);
        RegistrationSteps.type(name, R.id.et_name, "家賃");
        Tap.on(name.findViewById(R.id.btn_save));
        SelectReminderDateSceneActivity date = AppStart.open(name, SelectReminderDateSceneActivity.class);
        // Position 24 is day 25, counting from 1. setSelection scrolls to it, and the wait lets it
        // become visible.
        date.listView.setSelection(24);
        Await.until(() -> date.listView.getLastVisiblePosition() >= 24);
        // ListView children are only the visible rows, so the child index is the position less the
        // first visible one; if the first visible is 20, the child is 4.
        Tap.on(date.listView.getChildAt(24 - date.listView.getFirstVisiblePosition()).findViewById(R.id.select_list_item));
        // Opens the screen the day pick started next.
        AppStart.open(AppStart.next(date));
        Tap.on(reminder.findViewById(R.id.button6));
        AppStart.open(reminder, ReminderCreatedSceneActivity.class);

        List<Reminders> stored = TransferSteps.reminders(context);
        assertEquals(1, stored.size());
        assertEquals("家賃", stored.get(0).getReminderName());
        assertEquals("12000", stored.get(0).getTransactionAmount());
        // The day of the month is stored as the text "25".
        assertEquals("25", stored.get(0).getNotificationDate());
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Saving must also have scheduled at least one alarm.
        assertFalse(Shadows.shadowOf(alarms).getScheduledAlarms().isEmpty());
    }
}
