/*
 * Presents the screen shown after a reminder is created. Once bound to a
 * ReminderCreatedSceneActivity, through attachActivity or initView, it builds a
 * ReminderCreatedSceneModel from the activity's context. showUpcomingReminders filters reminders
 * against today's date and hands the rest to moveToReminderScene, which opens the reminder list.
 * showCustomError turns a CustomError into ErrorInformation and opens the customer error screen.
 * Every method casts baseView to the activity, so binding must come first.
 */
package unnamed;

import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOReminder;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.ReminderCreatedScene.ReminderCreatedSceneActivity;
import jp.co.solsanex.banking.presentation.views.ReminderCreatedScene.ReminderCreatedSceneModel;
import jp.co.solsanex.banking.presentation.views.ReminderScene.ReminderSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;

public class ReminderCreatedScenePresenter extends BasePresenter {

    public ReminderCreatedSceneModel model;

    public void attachActivity(ReminderCreatedSceneActivity baseView){
        super.initView(baseView);
        this.model = new ReminderCreatedSceneModel(baseView.getContext());
    }

    public void showUpcomingReminders(List<DTOReminder> result) {
        List<DTOReminder> unDateedReminders=new ArrayList<DTOReminder>();
        for(DTOReminder reminder:result) {
            // Compares at day accuracy against now; only a result of -1 drops a reminder, every
            // other result keeps it, and input order is preserved.
            int temp = DateHelper.dateCompare(reminder.getNextNotificationDate(),new Date(), DateHelper.CompareAccuracy.day);
            if(temp != -1){
                unDateedReminders.add(reminder);
            }
            LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.62_ログend");
        }
        moveToReminderScene(unDateedReminders);
    }

    public void showCustomError(CustomError cause) {
        ErrorInformation errorInformation = CommonHelper.errorInformationOf(cause);
        // The customer number and frame id are set on top of what errorInformationOf builds,
        // before the object goes into the intent.
        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(((ReminderCreatedSceneActivity) baseView).getContext()));
        errorInformation.setFrameId("0D");
        Intent itn = new Intent(((ReminderCreatedSceneActivity) baseView).getContext(),CustomerErrorActivity.class);
        itn.putExtra("errorInformation",errorInformation);
        ((ReminderCreatedSceneActivity) baseView).startActivity(itn);
        return;
    }

    public final void moveToReminderScene(List<DTOReminder> dto) {
        Intent itn = new Intent(((ReminderCreatedSceneActivity) baseView).getContext(), ReminderSceneActivity.class);
        // The cast holds for the ArrayList that showUpcomingReminders builds; a list type that
        // isn't Serializable would throw ClassCastException here.
        itn.putExtra(IntentName.REMINDER_SCENE_INTENT_LIST_DTO, (Serializable) dto);
        itn.putExtra(IntentName.REMINDER_BACK_FLG,1);
        // With CLEAR_TOP, activities above an existing reminder scene in the task are closed.
        itn.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ((ReminderCreatedSceneActivity) baseView).moveToNextPage(itn);
        ((ReminderCreatedSceneActivity) baseView).overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    @Override
    public void initView(BaseView baseView) {

        // Casting throws ClassCastException if the view is not a ReminderCreatedSceneActivity.
        super.initView((ReminderCreatedSceneActivity)baseView);
        this.model = new ReminderCreatedSceneModel(((ReminderCreatedSceneActivity)baseView).getContext());

    }
}
