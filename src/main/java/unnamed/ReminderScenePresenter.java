/*
 * Presenter for the reminder screen. It sorts reminders dated today or later into this week's and
 * later lists, then passes both lists and the full list to the activity. It turns load errors into
 * a customer error screen with frame id "0D", forwards loaded target-account info to reminder
 * creation, and returns to home. Most callbacks return quietly when baseView is null.
 */
package unnamed;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.data.entity.usecase.DTOPtOwnTargetAccountInfoResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOReminder;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.ReminderScene.ReminderSceneActivity;
import jp.co.solsanex.banking.presentation.views.ReminderScene.ReminderSceneModel;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;

public class ReminderScenePresenter extends BasePresenter {


    //==================== Variables Or Constant ==================================================

    /**
     * 画面用Model
     */
    public ReminderSceneModel model;

    /**
     * 今週の支払
     */
    public ArrayList<DTOReminder> thisWeekReminders;

    /**
     * 以降ご支払
     */
    public ArrayList<DTOReminder> laterReminders;


    //==================== Override Methods =======================================================

    @Override
    public void initView(BaseView baseView) {
        // The cast requires a ReminderSceneActivity; any other BaseView throws ClassCastException
        // before super.initView runs.
        ReminderSceneActivity reminderActivity = (ReminderSceneActivity) baseView;
        super.initView(reminderActivity);
        this.model = new ReminderSceneModel(reminderActivity.getContext());

    }


    //==================== Methods ================================================================

    /**
     * 画面初期化
     */
    public void initViewWithActivity(ReminderSceneActivity activity) {
        // Performs the same setup as initView, for callers that already hold the activity.
        super.initView(activity);
        this.model = new ReminderSceneModel(activity.getContext());
    }

    /**
     * 本日以降のリマインダーを今週分とそれ以降に振り分ける
     */
    public void classifyReminders(List dtoReminders) {
        // Both thisWeekReminders and laterReminders must be assigned before this call, because
        // this method only appends to them. Nothing here clears them, so a second call adds the
        // same reminders again.
        for (DTOReminder dtoReminder : (List<DTOReminder>) dtoReminders) {
            // Any dateCompare result other than -1, at day accuracy, keeps a reminder whose next
            // notification is today or later. A reminder due yesterday is dropped, while one due
            // today lands in this week's list.
            if (DateHelper.dateCompare(dtoReminder.getNextNotificationDate(), new Date(),
                    DateHelper.CompareAccuracy.day) != -1) {
                if (DateHelper.isSameWeekWithToday2(dtoReminder.getNextNotificationDate())) {
                    thisWeekReminders.add(dtoReminder);
                } else {
                    laterReminders.add(dtoReminder);
                }
                LogHelper.e("---品質改善ITB確認用---","ログstart_テーマ②-1箇所No.70_ログend");

            }
        }

        // The sorting above still runs when the activity is gone; only the hand-off to the view is
        // skipped.
        if (baseView == null) {
            LogHelper.d("-----baseView-----", "画面遷移時、Activityのメソッドをコールして、コールバック結果を返却しないで、Activityを廃棄する時(例：A->B->C->A時のB)、baseViewがNULLになりました。-----");
            return;
        }

        ((ReminderSceneActivity) baseView).initData(thisWeekReminders, laterReminders, (ArrayList<DTOReminder>) dtoReminders);

    }

    /**
     * 顧客エラー
     */
    public void showCustomerError(CustomError error) {
        if (baseView == null) {
            LogHelper.d("-----baseView-----", "画面遷移時、Activityのメソッドをコールして、コールバック結果を返却しないで、Activityを廃棄する時(例：A->B->C->A時のB)、baseViewがNULLになりました。-----");
            return;
        }
        // Builds ErrorInformation through CommonHelper, whereas OnLoadError stores the CustomError
        // on a fresh ErrorInformation; both use frame id "0D".
        ErrorInformation errorInformation = CommonHelper.errorInformationOf(error);
        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(((ReminderSceneActivity) baseView).getContext()));
        errorInformation.setFrameId("0D");
        Intent intent = new Intent(((ReminderSceneActivity) baseView).getContext(), CustomerErrorActivity.class);
        intent.putExtra("errorInformation", errorInformation);
        ((ReminderSceneActivity) baseView).startActivity(intent);
    }

    /**
     * data load callback : DTOTargetAccountInfo
     */
    public void OnTargetAccountInfoLoaded(DTOPtOwnTargetAccountInfoResult result) {
        // Loading is hidden only while the view is attached, and the result then goes to
        // moveToCreateReminder.
        if (baseView == null) {
            LogHelper.d("-----baseView-----", "画面遷移時、Activityのメソッドをコールして、コールバック結果を返却しないで、Activityを廃棄する時(例：A->B->C->A時のB)、baseViewがNULLになりました。-----");
            return;
        }

        ((ReminderSceneActivity) baseView).hideLoading();
        ((ReminderSceneActivity) baseView).moveToCreateReminder(result);
    }

    /**
     * data load callback : Error
     */
    public void OnLoadError(CustomError error) {
        if (baseView == null) {
            LogHelper.d("-----baseView-----", "画面遷移時、Activityのメソッドをコールして、コールバック結果を返却しないで、Activityを廃棄する時(例：A->B->C->A時のB)、baseViewがNULLになりました。-----");
            return;
        }

        ((ReminderSceneActivity) baseView).hideLoading();
        // The error is stored as it is rather than converted, and loading is hidden before the
        // error screen opens.
        ErrorInformation errorInformation = new ErrorInformation();
        errorInformation.setCustomError(error);
        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(((ReminderSceneActivity) baseView).getContext()));
        errorInformation.setFrameId("0D");
        Intent intent = new Intent(((ReminderSceneActivity) baseView).getContext(), CustomerErrorActivity.class);
        intent.putExtra("errorInformation", errorInformation);
        ((ReminderSceneActivity) baseView).startActivity(intent);
    }

    /**
     * ホーム画面へ戻る
     *
     * @param reminderList リマインダー一覧
     */
    public void returnToHome(ArrayList<DTOReminder> reminderList) {
        // There is no baseView check here, so this must only be called while the activity is
        // attached; otherwise getContext is called on null.
        Intent intent = new Intent(((ReminderSceneActivity) baseView).getContext(), HomeSceneActivity.class);
        intent.putExtra(IntentName.HOME_SCENE_INTENT_REMINDER_DTO, reminderList);
        intent.putExtra(IntentName.HOME_SCENE_INIT_PAGE, 2);
        // With CLEAR_TOP and SINGLE_TOP, activities above an existing HomeSceneActivity are
        // finished and this intent goes to that instance instead of a new one. The value 2 travels
        // as HOME_SCENE_INIT_PAGE.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ((ReminderSceneActivity) baseView).moveToNextPage(intent);
    }


}
