package unnamed;

import jp.co.solsanex.banking.data.entity.usecase.DTONotificationInfoResult;
import jp.co.solsanex.banking.presentation.views.NoticeListScene.NoticeListScenePresenter;
import jp.co.solsanex.banking.shared.handler.DataCallBack;

/**
 * Last step of loading the notice list: the important-notice badge count has arrived. It hands the
 * notices, the unread count carried from the previous step and this count to the screen.
 */
public class ImportantBadgeCallBack implements DataCallBack<Integer> {
    public final NoticeListScenePresenter presenter;
    public final DTONotificationInfoResult result;
    public final int badgeNumber;

    public ImportantBadgeCallBack(NoticeListScenePresenter presenter, DTONotificationInfoResult result, int badgeNumber) {
        this.presenter = presenter;
        this.result = result;
        this.badgeNumber = badgeNumber;
    }

    @Override
    public void success(Integer alertBadgeNumber) {
        presenter.baseView.hideLoading();
        presenter.baseView.getListData(result, badgeNumber, alertBadgeNumber);
    }
}
