package unnamed;

import android.content.Intent;
import android.view.View;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.Common.DTOCreateReminder;
import jp.co.solsanex.banking.presentation.views.CreateReminderScene.CreateReminderSceneActivity;
import jp.co.solsanex.banking.presentation.views.SelectReminderDateScene.SelectReminderDateSceneActivity;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

/**
 * A chosen day of the month (row p is day p + 1) becomes the reminder's notification day, and the
 * reminder goes back to the reminder screen, which is brought to the front.
 */
public class ReminderDateItemClickListener implements SelectReminderDateSceneActivity.SelectReminderDateSceneAdapter.OnItemClickListener {
    public final SelectReminderDateSceneActivity activity;

    public ReminderDateItemClickListener(SelectReminderDateSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int p) {
        DTOCreateReminder reminder = activity.presenter.createReminder;
        reminder.setNotificationDate(String.valueOf(p + 1));
        Intent intent = new Intent(activity, CreateReminderSceneActivity.class);
        intent.putExtra(IntentName.CREATE_REMINDER_SCENE_MOVE_DTO, reminder);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.finish();
        activity.overridePendingTransition(0, R.anim.down_fade_out);
    }
}
