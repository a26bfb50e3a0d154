/*
 * First step of a two-step badge fetch for the notice list. It receives a badge count, then asks
 * the presenter's launchWorker for the important badge number of the stored account, passing
 * GlobalVariable.isCashCard as it stands.
 */
package unnamed;

import jp.co.solsanex.banking.data.entity.usecase.DTONotificationInfoResult;
import jp.co.solsanex.banking.presentation.views.NoticeListScene.NoticeListScenePresenter;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.handler.DataCallBack;

public class ReminderBadgeCallBack implements DataCallBack {
    public final NoticeListScenePresenter presenter;
    public final DTONotificationInfoResult result;
    /**
     * Account whose important badge number is requested next.
     */
    public final String accountId;

    public ReminderBadgeCallBack(NoticeListScenePresenter noticeListScenePresenter, DTONotificationInfoResult dtoNotificationInfoResult, String accountId) {
        this.presenter = noticeListScenePresenter;
        this.result = dtoNotificationInfoResult;
        this.accountId =  accountId;
    }

    @Override // jp.co.solsanex.banking.shared.handler.DataCallBack
    public void success(Object obj) {
        // obj must be an Integer; null fails at intValue with NullPointerException.
        Integer num = (Integer) obj;
        // The first badge count is carried into ImportantBadgeCallBack so it is on hand when the
        // important badge number arrives. Failures go to ImportantBadgeErrorCallback.
        this.presenter.launchWorker.fetchImportantBadgeNumber(this.accountId, GlobalVariable.isCashCard, new ImportantBadgeCallBack(this.presenter, this.result, num.intValue()), new ImportantBadgeErrorCallback(this.presenter));
    }
}
