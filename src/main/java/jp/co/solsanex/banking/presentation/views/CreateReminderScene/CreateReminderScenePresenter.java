/*
 * Drives the reminder creation screen. It saves, updates or deletes a reminder through
 * CreateReminderSceneModel, then refreshes two badge counts through the application's LaunchWorker
 * before leaving for the next screen. Each save path chains three asynchronous steps: the model
 * call, the transfer badge fetch and the icon badge fetch. Every step has its own error handler,
 * which hides the loading indicator and opens CustomerErrorActivity with frame id "0B". The other
 * methods launch sub-screens for a result, each with a fixed request code, passing the reminder
 * DTO and a display mode picked from a string flag. initView must run first, because it sets the
 * model and the worker that every other method relies on.
 */
package jp.co.solsanex.banking.presentation.views.CreateReminderScene;

import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOReminder;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.AccountNameEditorScene.AccountNameEditorSceneActivity;
import jp.co.solsanex.banking.presentation.views.Common.DTOCreateReminder;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.ReminderCreatedScene.ReminderCreatedSceneActivity;
import jp.co.solsanex.banking.presentation.views.ReminderScene.ReminderSceneActivity;
import jp.co.solsanex.banking.presentation.views.SelectReminderDateScene.SelectReminderDateSceneActivity;
import jp.co.solsanex.banking.presentation.views.SwitchTransferAccountScene.SwitchTransferAccountSceneActivity;
import jp.co.solsanex.banking.presentation.views.SwitchTransferRecipientScene.SwitchTransferRecipientSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferAmountInputScene.TransferAmountInputSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferFromReminderScene.TransferFromReminderSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;
import jp.co.solsanex.banking.shared.worker.LaunchWorker;

import unnamed.CommonHelper;

public class CreateReminderScenePresenter extends BasePresenter<CreateReminderSceneActivity> {
    public CreateReminderSceneModel model;
    public LaunchWorker launchWorker;
    /**
     * Read once, when the presenter is constructed, so a later change to GlobalVariable.customerId
     * is not seen by the badge fetches.
     */
    public String customerId = String.valueOf(GlobalVariable.customerId);
    /**
     * Passed unchanged to fetchIconBadgeNumber, and nothing in this class ever sets it to true.
     */
    public boolean iconBadgeFlag = false;

    @Override
    public void initView(CreateReminderSceneActivity view) {
        super.initView(view);
        // The model keeps the view's context for every later use case call.
        this.model  = new CreateReminderSceneModel(view.getContext());
        // The cast requires the application object to be a LaunchWorker; otherwise a
        // ClassCastException is thrown here.
        this.launchWorker = (LaunchWorker) view.getApplication();
    }

    public void deleteData(int remId){
        // The loading indicator stays up until the last callback in the chain, on success or on
        // any error, hides it.
        this.baseView.showLoading(2);
        // The list from the model is used only after both badge counts have been fetched, and each
        // failure along the way goes to its own handler below.
        this.model.deleteData(remId, result -> fetchBadgeNumber(badgeRspResult -> {
            // Writes the same key and value that fetchBadgeNumber has just saved before calling
            // back.
            SharedPreferencesHelper.saveData(this.baseView.getContext(), "BADGE_NUMBER_TRANSFER", badgeRspResult);
            fetchIconBadgeNumber(badgeIconRspResult -> {
                this.baseView.hideLoading();
                List<DTOReminder> data = new ArrayList<>();
                // Drops each reminder whose next notification date, compared with now at day
                // accuracy, makes dateCompare return -1; any other result keeps it.
                for (DTOReminder item:result) {
                    int rst = DateHelper.dateCompare(item.getNextNotificationDate(), new Date(), DateHelper.CompareAccuracy.day);
                    if(rst != -1) {
                        data.add(item);
                    }

                    // Runs once per item in the result list, at error level.
                    LogHelper.e("---品質改善ITB確認用---","ログstart_テーマ②-1箇所No.58_ログend");
                }
                // The filtered list, which may be empty, is shown on ReminderSceneActivity.
                toReminderSceneActivity(data);
            }, errorInfo -> {
                this.baseView.hideLoading();
                ErrorInformation error = new ErrorInformation();
                error.setCustomError(errorInfo);
                error.setCustomerNum(CustomErrorFactory.getCustomerNumber(this.baseView.getContext()));
                error.setFrameId("0B");
                Intent intent = new Intent(this.baseView, CustomerErrorActivity.class);
                intent.putExtra("errorInformation", error);
                this.baseView.startActivity(intent);
            });
        }, errorInfo -> {
            this.baseView.hideLoading();
            ErrorInformation error = new ErrorInformation();
            error.setCustomError(errorInfo);
            error.setCustomerNum(CustomErrorFactory.getCustomerNumber(this.baseView.getContext()));
            error.setFrameId("0B");
            Intent intent = new Intent(this.baseView, CustomerErrorActivity.class);
            intent.putExtra("errorInformation", error);
            this.baseView.startActivity(intent);
        }), errorInfo -> {
            this.baseView.hideLoading();
            ErrorInformation error = new ErrorInformation();
            error.setCustomError(errorInfo);
            error.setCustomerNum(CustomErrorFactory.getCustomerNumber(this.baseView.getContext()));
            error.setFrameId("0B");
            Intent intent = new Intent(this.baseView, CustomerErrorActivity.class);
            intent.putExtra("errorInformation", error);
            this.baseView.startActivity(intent);
        });
    }

    /**
     * Saves the count under BADGE_NUMBER_TRANSFER before calling success, so the stored value is
     * already current when the caller's callback runs. Errors go straight to the caller's handler
     * and nothing is saved.
     */
    public void  fetchBadgeNumber(DataCallBack<Integer> success,ErrorCallBack error){
        this.launchWorker.fetchBadgeNumber(customerId, returnData -> {
            SharedPreferencesHelper.saveData(this.baseView.getContext(), "BADGE_NUMBER_TRANSFER", returnData);
            success.success(returnData);
        }, error);
    }

    /**
     * Same pattern as fetchBadgeNumber, but it stores the count under BADGE_NUMBER_ICON and passes
     * iconBadgeFlag to the worker.
     */
    public void fetchIconBadgeNumber(DataCallBack<Integer> success,ErrorCallBack error){
        this.launchWorker.fetchIconBadgeNumber(customerId, iconBadgeFlag, returnData -> {
            SharedPreferencesHelper.saveData(this.baseView.getContext(), "BADGE_NUMBER_ICON", returnData);
            success.success(returnData);
        }, error);
    }

    /**
     * Follows the same chain as deleteData. The Boolean from the model is not inspected: any
     * success callback leads on to the badge fetches and then to ReminderCreatedSceneActivity with
     * the reminder passed in.
     */
    public void insterData(DTOReminder reminder){
        this.baseView.showLoading(2);
        this.model.createData(reminder, result -> fetchBadgeNumber(badgeRspResult -> {
            SharedPreferencesHelper.saveData(this.baseView.getContext(), "BADGE_NUMBER_TRANSFER", badgeRspResult);
            fetchIconBadgeNumber(badgeIconRspResult -> {
                this.baseView.hideLoading();
                toReminderCreatedScene(reminder);
            }, errorInfo -> {
                this.baseView.hideLoading();
                ErrorInformation error = new ErrorInformation();
                error.setCustomError(errorInfo);
                error.setCustomerNum(CustomErrorFactory.getCustomerNumber(this.baseView.getContext()));
                error.setFrameId("0B");
                Intent intent = new Intent(this.baseView, CustomerErrorActivity.class);
                intent.putExtra("errorInformation", error);
                this.baseView.startActivity(intent);
            });
        }, errorInfo -> {
            this.baseView.hideLoading();
            ErrorInformation error = new ErrorInformation();
            error.setCustomError(errorInfo);
            error.setCustomerNum(CustomErrorFactory.getCustomerNumber(this.baseView.getContext()));
            error.setFrameId("0B");
            Intent intent = new Intent(this.baseView, CustomerErrorActivity.class);
            intent.putExtra("errorInformation", error);
            this.baseView.startActivity(intent);
        }), errorInfo -> {
            this.baseView.hideLoading();
            ErrorInformation error = new ErrorInformation();
            error.setCustomError(errorInfo);
            error.setCustomerNum(CustomErrorFactory.getCustomerNumber(this.baseView.getContext()));
            error.setFrameId("0B");
            Intent intent = new Intent(this.baseView, CustomerErrorActivity.class);
            intent.putExtra("errorInformation", error);
            this.baseView.startActivity(intent);
        });
    }

    /**
     * Opens the error screen for business error "038" with the same frame id as the chain
     * handlers. Unlike them, it does not hide the loading indicator, and it builds the intent from
     * the view's context.
     */
    public void sameError() {
        ErrorInformation errorInformation = CommonHelper.errorInformationOf(
                CustomErrorFactory.getBusinessError(this.baseView.getContext(), "038", null));
        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(this.baseView.getContext()));
        errorInformation.setFrameId("0B");
        Intent intent = new Intent(this.baseView.getContext(), CustomerErrorActivity.class);
        intent.putExtra("errorInformation", errorInformation);
        this.baseView.startActivity(intent);
    }

    /**
     * After the update and both badge fetches, it returns to TransferFromReminderSceneActivity
     * with the reminder passed in; the list from the model is not used.
     */
    public void updateData(DTOReminder reminder){
        this.baseView.showLoading(2);
        this.model.updateData(reminder, result -> fetchBadgeNumber(badgeRspResult -> {
            SharedPreferencesHelper.saveData(this.baseView.getContext(), "BADGE_NUMBER_TRANSFER", badgeRspResult);
            fetchIconBadgeNumber(badgeIconRspResult -> {
                this.baseView.hideLoading();
                toTransferFromReminderSceneActivity(reminder);
            }, errorInfo -> {
                this.baseView.hideLoading();
                ErrorInformation error = new ErrorInformation();
                error.setCustomError(errorInfo);
                error.setCustomerNum(CustomErrorFactory.getCustomerNumber(this.baseView.getContext()));
                error.setFrameId("0B");
                Intent intent = new Intent(this.baseView, CustomerErrorActivity.class);
                intent.putExtra("errorInformation", error);
                this.baseView.startActivity(intent);
            });
        }, errorInfo -> {
            this.baseView.hideLoading();
            ErrorInformation error = new ErrorInformation();
            error.setCustomError(errorInfo);
            error.setCustomerNum(CustomErrorFactory.getCustomerNumber(this.baseView.getContext()));
            error.setFrameId("0B");
            Intent intent = new Intent(this.baseView, CustomerErrorActivity.class);
            intent.putExtra("errorInformation", error);
            this.baseView.startActivity(intent);
        }), errorInfo -> {
            this.baseView.hideLoading();
            ErrorInformation error = new ErrorInformation();
            error.setCustomError(errorInfo);
            error.setCustomerNum(CustomErrorFactory.getCustomerNumber(this.baseView.getContext()));
            error.setFrameId("0B");
            Intent intent = new Intent(this.baseView, CustomerErrorActivity.class);
            intent.putExtra("errorInformation", error);
            this.baseView.startActivity(intent);
        });
    }

    /**
     * Slides forward right to left. Unlike toTransferFromReminderSceneActivity, it does not call
     * finish here.
     */
    public void toReminderCreatedScene(DTOReminder reminder){
        Intent intent = new Intent(this.baseView.getContext(), ReminderCreatedSceneActivity.class);
        intent.putExtra(IntentName.REMINDER_SCENE_INTENT_DTO, reminder);
        this.baseView.moveToNextPage(intent);
        this.baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    public void toTransferFromReminderSceneActivity(DTOReminder reminder){
        Intent intent = new Intent(this.baseView.getContext(), TransferFromReminderSceneActivity.class);
        intent.putExtra(IntentName.REMINDER_SCENE_INTENT_DTO, reminder);
        // SINGLE_TOP with CLEAR_TOP reuses an instance of the target already in the task and
        // removes the activities above it. finish then closes this screen as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.baseView.moveToNextPage(intent);
        this.baseView.finish();
        this.baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    public void toReminderSceneActivity(List<DTOReminder> list){
        Intent intent = new Intent(this.baseView.getContext(), ReminderSceneActivity.class);
        // The cast needs a serializable list; deleteData passes an ArrayList.
        intent.putExtra(IntentName.REMINDER_SCENE_INTENT_LIST_DTO, (Serializable) list);
        // Back flag 1 is sent along with the list.
        intent.putExtra(IntentName.REMINDER_BACK_FLG, 1);
        this.baseView.moveToNextPage(intent);
        this.baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    /**
     * A nextShowFlag of "0" gives display mode 1, and any other value, null included, gives 2.
     * Request code 101 is both put in the intent and used for the result.
     */
    public void moveToTransferAmountInputScene(DTOCreateReminder createReminderDTO, String nextShowFlag) {
        Intent intent = new Intent(this.baseView.getContext(), TransferAmountInputSceneActivity.class);
        intent.putExtra(IntentName.AMOUNT_INPUT_SCENE_TYPE_KEY_DTO,createReminderDTO);

        if ("0".equals(nextShowFlag)) {
            intent.putExtra(IntentName.AMOUNT_INPUT_SCENE_TYPE_KEY_SHOW,1);
        } else {
            intent.putExtra(IntentName.AMOUNT_INPUT_SCENE_TYPE_KEY_SHOW,2);
        }

        intent.putExtra(IntentName.AMOUNT_INPUT_SCENE_TYPE_KEY, 101);
        this.baseView.startActivityForResult(intent, 101);
        this.baseView.overridePendingTransition(R.anim.up_fade_in, 0);
    }

    /**
     * The flag test is turned around here: "1" gives mode 5, and any other value, null included,
     * gives 4. Request code 501 goes in both places.
     */
    public void moveToSwitchTransferAccountScene(DTOCreateReminder createReminderDTO, String nextShowFlag) {
        Intent intent = new Intent(this.baseView.getContext(), SwitchTransferAccountSceneActivity.class);
        intent.putExtra(IntentName.SWITCH_TRANSFER_ACCOUNT_SCENE_TYPE_KEY_DTO,createReminderDTO);
        if ("1".equals(nextShowFlag)) {
            intent.putExtra(IntentName.SWITCH_TRANSFER_ACCOUNT_SCENE_TYPE_KEY_SHOW,5);
        } else {
            intent.putExtra(IntentName.SWITCH_TRANSFER_ACCOUNT_SCENE_TYPE_KEY_SHOW,4);
        }

        intent.putExtra(IntentName.SWITCH_TRANSFER_ACCOUNT_SCENE_TYPE_KEY, 501);
        this.baseView.startActivityForResult(intent, 501);
        this.baseView.overridePendingTransition(R.anim.up_fade_in, 0);
    }

    /**
     * Always uses mode 2 and request code 601, whatever the DTO holds.
     */
    public void moveToSwitchTransferRecipientScene(DTOCreateReminder createReminderDTO) {
        Intent intent = new Intent(this.baseView.getContext(), SwitchTransferRecipientSceneActivity.class);
        intent.putExtra(IntentName.SWITCH_TRANSFER_RECIPIENT_SCENE_TYPE_KEY_DTO,createReminderDTO);
        intent.putExtra(IntentName.SWITCH_TRANSFER_RECIPIENT_SCENE_TYPE_KEY_SHOW,2);
        intent.putExtra(IntentName.SWITCH_TRANSFER_RECIPIENT_SCENE_TYPE_KEY, 601);
        this.baseView.startActivityForResult(intent, 601);
        this.baseView.overridePendingTransition(R.anim.up_fade_in, 0);
    }

    /**
     * The String parameter acts as the mode flag: "0" gives mode 1, and anything else gives 2. The
     * DTOCreateReminder goes under the DTO key, and request code 204 is used.
     */
    public void moveToAccountNameEditorScene(String createReminderDTO, DTOCreateReminder reminderDTO) {
        Intent intent = new Intent(this.baseView.getContext(), AccountNameEditorSceneActivity.class);
        intent.putExtra(IntentName.ACCOUNT_NAME_EDITOR_SCENE_TYPE_KEY_DTO,reminderDTO);
        if ("0".equals(createReminderDTO)) {
            intent.putExtra(IntentName.ACCOUNT_NAME_EDITOR_SCENE_TYPE_KEY_SHOW, 1);
        } else {
            intent.putExtra(IntentName.ACCOUNT_NAME_EDITOR_SCENE_TYPE_KEY_SHOW, 2);
        }

        intent.putExtra(IntentName.ACCOUNT_NAME_EDITOR_SCENE_TYPE_KEY, 204);
        this.baseView.startActivityForResult(intent, 204);
        this.baseView.overridePendingTransition(R.anim.up_fade_in, 0);
    }

    /**
     * The same DTO key carries a plain String here but a DTOCreateReminder in the other overload.
     * Mode 3 and request code 202 are fixed.
     */
    public void moveToAccountNameEditorScene(String dto) {
        Intent intent = new Intent(this.baseView.getContext(), AccountNameEditorSceneActivity.class);
        intent.putExtra(IntentName.ACCOUNT_NAME_EDITOR_SCENE_TYPE_KEY, 202);
        intent.putExtra(IntentName.ACCOUNT_NAME_EDITOR_SCENE_TYPE_KEY_SHOW, 3);
        intent.putExtra(IntentName.ACCOUNT_NAME_EDITOR_SCENE_TYPE_KEY_DTO,  dto);
        this.baseView.startActivityForResult(intent, 202);
        this.baseView.overridePendingTransition(R.anim.up_fade_in, 0);
    }

    /**
     * The date screen's mode goes under the account name editor's SHOW key: "0" gives 1, and
     * anything else gives 2. The move key is fixed at 3.
     */
    public void moveToSelectReminderDateScene(String nextShowFlag, DTOCreateReminder createReminderDTO) {
        Intent intent = new Intent(this.baseView.getContext(), SelectReminderDateSceneActivity.class);
        intent.putExtra(IntentName.CREATE_REMINDER_SCENE_MOVE_DTO, createReminderDTO);
        intent.putExtra(IntentName.CREATE_REMINDER_SCENE_MOVE_KEY, 3);

        if ("0".equals(nextShowFlag)) {
            intent.putExtra(IntentName.ACCOUNT_NAME_EDITOR_SCENE_TYPE_KEY_SHOW, 1);
        } else {
            intent.putExtra(IntentName.ACCOUNT_NAME_EDITOR_SCENE_TYPE_KEY_SHOW, 2);
        }

        // Unlike the other launchers, this one does not put request code 401 into the intent.
        this.baseView.startActivityForResult(intent, 401);
        this.baseView.overridePendingTransition(R.anim.up_fade_in, 0);

    }
}
