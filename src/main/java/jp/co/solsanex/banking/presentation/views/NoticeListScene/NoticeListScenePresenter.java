/*
 * Drives the notice list. It loads notification data through the model, then requests a badge
 * number from the application's LaunchWorker, choosing the important-badge or reminder-badge
 * request by the cash-card flag. Opening a detail first updates that item's read flag and starts
 * NoticeDetailsSceneActivity only when the update succeeds, while marking all as read reloads the
 * list through changeView. On every failure it hides the loading view and opens
 * CustomerErrorActivity with an ErrorInformation. initView must be called first because it creates
 * the model and the worker.
 */
package jp.co.solsanex.banking.presentation.views.NoticeListScene;

import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOAlertNotificationInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTONotificationInfoResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransactionNotificationInfo;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.NoticeDetailsScene.NoticeDetailsSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.worker.LaunchWorker;

import unnamed.ReminderBadgeCallBack;
import unnamed.ReminderBadgeErrorCallback;
import unnamed.ImportantBadgeCallBack;
import unnamed.ImportantBadgeErrorCallback;
import unnamed.CommonHelper;

/**
* お知らせ一覧画面Presenter
*
*/
public class NoticeListScenePresenter extends BasePresenter<NoticeListSceneActivity> {

	/**
	 * Both are set in initView and are null until then.
	 */
	public NoticeListSceneModel model;
    public LaunchWorker launchWorker;

	/**
	 * 一覧データ取得
	 */
	public void getListData(int customerId) {
        // This success handler never calls hideLoading; after a successful load the loading view
        // is left to the badge callbacks.
        baseView.showLoading();
		model.getDetailsData(customerId, GlobalVariable.isCashCard, new DataCallBack<DTONotificationInfoResult>() {
			@Override
			public void success(DTONotificationInfoResult info) {
                // The customer id is turned into a string through CommonHelper and sent as the
                // account number of the badge request.
                String accountNumber = CommonHelper.appendIntAndString(new StringBuilder(),customerId,"");
                // The flag is read again when the load succeeds, so it reflects the global value
                // at that time, not at request time.
                boolean isCashCard = GlobalVariable.isCashCard;
                if (isCashCard) {
                    // The loaded info travels with the presenter into the callback object, which
                    // receives the badge result.
                    launchWorker.fetchImportantBadgeNumber(accountNumber, isCashCard,
                            new ImportantBadgeCallBack(NoticeListScenePresenter.this, info, 0),
                            new ImportantBadgeErrorCallback(NoticeListScenePresenter.this));
                } else {
                    launchWorker.fetchReminderBadgeNumber(accountNumber,
                            new ReminderBadgeCallBack(NoticeListScenePresenter.this, info, accountNumber),
                            new ReminderBadgeErrorCallback(NoticeListScenePresenter.this));
                }
			}
		}, new ErrorCallBack() {
			@Override
			public void error(CustomError error) {
				// Failure hides the loading view, records the error, the customer number and frame
				// id "25", and opens the error screen. The other requests handle errors the same
				// way.
				baseView.hideLoading();
                ErrorInformation errorInformation = new ErrorInformation();
                errorInformation.setCustomError(error);
                errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                errorInformation.setFrameId("25");

                Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                intent.putExtra("errorInformation", errorInformation);
                baseView.startActivity(intent);
			}
		});
	}
	
	/**
	 * 取引通知詳細画面へ遷移
	 * 
	 * @param dtoTransactionNotificationInfo 取引通知
	 */
	public void leftMoveToNoticeDetailsScene(DTOTransactionNotificationInfo dtoTransactionNotificationInfo) {
		// The read flag is updated before navigating; if that update fails, the detail screen is
		// not opened.
		baseView.showLoading(2);
		model.leftNextDetail(dtoTransactionNotificationInfo.getTransactionNotificationContentsId(), new DataCallBack<Boolean>() {
			@Override
			public void success(Boolean success) {
				baseView.hideLoading();

				Intent intent = new Intent(baseView.getContext(), NoticeDetailsSceneActivity.class);
                // Status flag 0 is paired with the NOTICE_DETAILS_DTOTRANS extra here, while
                // rightMoveToNoticeDetailsScene pairs 1 with NOTICE_DETAILS_DTOALERT.
                intent.putExtra(IntentName.NOTICE_DETAILS_STATUS_FLAG, 0);
                intent.putExtra(IntentName.NOTICE_DETAILS_DTOTRANS, dtoTransactionNotificationInfo);
				baseView.startActivity(intent);
                // The right-to-left transition is the reverse of the one the activity uses when
                // closing on back.
                baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
			}
		}, new ErrorCallBack() {
			@Override
			public void error(CustomError error) {
				baseView.hideLoading();
                ErrorInformation errorInformation = new ErrorInformation();
                errorInformation.setCustomError(error);
                errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                errorInformation.setFrameId("25");

                Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                intent.putExtra("errorInformation", errorInformation);
                baseView.startActivity(intent);
			}
		});
	}

	/**
	 * 重要なお知らせ詳細画面へ遷移
	 * 
	 * @param dtoAlertNotificationInfo 重要なお知らせ
	 */
	public void rightMoveToNoticeDetailsScene(DTOAlertNotificationInfo dtoAlertNotificationInfo) {
		baseView.showLoading(2);
		// Uses the alert contents id, then follows the same flow as leftMoveToNoticeDetailsScene.
		model.rightNextDetail(dtoAlertNotificationInfo.getAlertContentsId(), new DataCallBack<Boolean>() {
			@Override
			public void success(Boolean success) {
				baseView.hideLoading();
				
				Intent intent = new Intent(baseView.getContext(), NoticeDetailsSceneActivity.class);
                intent.putExtra(IntentName.NOTICE_DETAILS_STATUS_FLAG, 1);
                intent.putExtra(IntentName.NOTICE_DETAILS_DTOALERT, dtoAlertNotificationInfo);

				baseView.startActivity(intent);
                baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
			}
		}, new ErrorCallBack() {
			@Override
			public void error(CustomError error) {
				baseView.hideLoading();
                ErrorInformation errorInformation = new ErrorInformation();
                errorInformation.setCustomError(error);
                errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                errorInformation.setFrameId("25");

                Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                intent.putExtra("errorInformation", errorInformation);
                baseView.startActivity(intent);
			}
		});
	}
	
	/**
	 *　未読データ既読フラグ更新
	 *
	 *＠param customerNumber 口座番号
	 */
	public void setAllTransactionNotifReadFlag(Integer customerNumber){
		baseView.showLoading(2);
		model.setAllTransactionNotifReadFlag(customerNumber, new DataCallBack<Boolean>() {
			@Override
			public void success(Boolean success) {
				baseView.hideLoading();
                // Reloading through changeView refreshes both lists and badges after the update.
                baseView.changeView();
			}
		}, new ErrorCallBack() {
			@Override
			public void error(CustomError error) {
				baseView.hideLoading();
                ErrorInformation errorInformation = new ErrorInformation();
                errorInformation.setCustomError(error);
                errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                errorInformation.setFrameId("25");

                Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                intent.putExtra("errorInformation", errorInformation);
                baseView.startActivity(intent);
			}
		});
	}

    @Override
    public void initView(NoticeListSceneActivity baseView) {
        super.initView(baseView);
        model = new NoticeListSceneModel(baseView.getContext());
        // The application object is cast to LaunchWorker, so the app's Application class must be
        // one.
        launchWorker = ((LaunchWorker) baseView.getApplication()) ;
    }
}
