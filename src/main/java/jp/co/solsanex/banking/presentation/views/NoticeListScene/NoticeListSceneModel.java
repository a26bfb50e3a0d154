/*
 * Thin data layer for the notice list. Each method builds a new MHNotificationUseCaseImpl from the
 * stored context and passes its arguments and callbacks straight through, so results arrive only
 * through the callbacks given. Besides the context it keeps no state; the presenter creates it in
 * initView.
 */
package jp.co.solsanex.banking.presentation.views.NoticeListScene;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.usecase.DTONotificationInfoResult;
import jp.co.solsanex.banking.domain.usecase.MHNotificationUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

/**
* お知らせ一覧画面Model
*
*/
public class NoticeListSceneModel implements BaseModel {

	public Context context;

	public NoticeListSceneModel(Context context) {
		this.context = context;
	}

	/**
	 * お知らせ一覧画面データ取得
	 * 
	 * @param dataCallBack　取引通知および重要なお知らせ
	 * @param errorCallBack エラー
	 */
	public void getDetailsData(Integer customerId, Boolean cashCardFlag, DataCallBack<DTONotificationInfoResult> dataCallBack, ErrorCallBack errorCallBack) {
		// cashCardFlag is forwarded unchanged; the presenter passes GlobalVariable.isCashCard.
		new MHNotificationUseCaseImpl(context).fetchNotificationInfo(customerId, cashCardFlag, dataCallBack, errorCallBack);
	}

	/**
	 * 取引通知未読既読フラグ更新
	 *
	 * @param dataCallBack　更新成功失敗
	 * @param errorCallBack エラー
	 */
	public void leftNextDetail(Integer transactionNotificationContentsId, DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack) {
		// The presenter calls this before opening a transaction detail and opens the detail screen
		// only from dataCallBack.
		new MHNotificationUseCaseImpl(context).setTransactionNotifReadFlag(transactionNotificationContentsId, dataCallBack, errorCallBack);
	}

	/**
	 * 重要なお知らせ既読フラグ更新
	 * 
	 * @param dataCallBack　更新成功失敗
	 * @param errorCallBack エラー
	 */
	public void rightNextDetail(Integer alertNotificationContentsId, DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack) {
		// Same pattern for an alert, keyed by its alert contents id.
		new MHNotificationUseCaseImpl(context).setAlertNotifReadFlag(alertNotificationContentsId, dataCallBack, errorCallBack);
	}
	
	/**
	 * 未読データ既読フラグ更新
	 * 
	 * @param dataCallBack　更新成功失敗
	 * @param errorCallBack エラー
	 */
	public void setAllTransactionNotifReadFlag(Integer customerId, DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack) {
		// On success the presenter reloads the whole list through the activity.
		new MHNotificationUseCaseImpl(context).setAllTransactionNotifReadFlag(customerId, dataCallBack, errorCallBack);
	}

}
