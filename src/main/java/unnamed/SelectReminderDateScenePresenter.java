package unnamed;

import jp.co.solsanex.banking.presentation.views.Common.DTOCreateReminder;
import jp.co.solsanex.banking.presentation.views.SelectReminderDateScene.SelectReminderDateSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;

/**
 * Presenter of the reminder day choice: holds how the screen was reached (moveType, showType) and
 * the reminder being made.
 */
public class SelectReminderDateScenePresenter extends BasePresenter<SelectReminderDateSceneActivity> {
    public int moveType;
    public int showType;
    public DTOCreateReminder createReminder;

    public void attachView(SelectReminderDateSceneActivity view) {
        super.initView(view);
    }
}
