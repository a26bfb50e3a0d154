package unnamed;

import java.util.List;

import jp.co.solsanex.banking.data.entity.database.Reminders;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;

/**
 * The stored reminders read at start-up: their notifications are set again one after another
 * (SplashScenePresenter.processNextReminder goes on to the next and marks the update done after
 * the last); with no reminders the update is marked done at once. Then the start goes on.
 */
public class ReminderCallback implements DataCallBack<List<Reminders>> {
    public final SplashScenePresenter presenter;
    public final DataCallBack<Boolean> callBack;

    public ReminderCallback(SplashScenePresenter presenter, DataCallBack<Boolean> callBack) {
        this.presenter = presenter;
        this.callBack = callBack;
    }

    @Override
    public void success(List<Reminders> reminders) {
        if (reminders == null || reminders.isEmpty()) {
            SharedPreferencesHelper.saveData(presenter.context, "reminderDataUpdateFlg", true);
            callBack.success(true);
            return;
        }
        presenter.reminderIndex = 0;
        presenter.saveReminderNotification(reminders, presenter.toDTOReminder(reminders.get(0)), callBack);
    }
}
