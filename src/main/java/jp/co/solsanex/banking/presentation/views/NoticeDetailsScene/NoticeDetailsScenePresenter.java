/*
 * Drives the notice detail screen's two actions through NoticeDetailsSceneModel, whose callbacks
 * decide where to navigate. For an alert, it refetches the customer's notifications and opens, in
 * an external viewer, the link URL of the entry with the same alert content id. For a transaction,
 * it fetches the reminder and either opens the customer error screen when the notice date is in
 * the past, or passes the reminder on to TransferFromReminderSceneActivity. initView must run
 * first, since it creates the model both actions use.
 */
package jp.co.solsanex.banking.presentation.views.NoticeDetailsScene;

import android.content.Intent;
import android.net.Uri;

import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOAlertNotificationInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOReminder;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransactionNotificationInfo;
import jp.co.solsanex.banking.data.error.CauseError;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.TransferFromReminderScene.TransferFromReminderSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;

import unnamed.CommonHelper;

/**
 * お知らせ詳細のPresenterです。
 */
public class NoticeDetailsScenePresenter extends BasePresenter<NoticeDetailsSceneActivity> {
    public NoticeDetailsSceneModel model;

    @Override
    public void initView(NoticeDetailsSceneActivity view) {
        super.initView(view);
        model = new NoticeDetailsSceneModel(view.getContext());
    }

    /**対外サイトに進みます。
     * @param customerId 顧客ID
     * @param info 各お知らせ項目情報
     */
    public void externalWebsite(int customerId, DTOAlertNotificationInfo info) {
        model.fetchNotificationInfo(customerId, GlobalVariable.isCashCard,
                dtoNotificationInfoResult ->  {
                    List<DTOAlertNotificationInfo> infos = dtoNotificationInfoResult
                            .getAlertNotificationInfos();
                    for (DTOAlertNotificationInfo dtoAlertNotificationInfo : infos) {
                        // The URL comes from the freshly fetched entry, not from the DTO on
                        // screen; the loop stops at the first match, and when no entry matches
                        // nothing opens and no error is shown.
                        if (dtoAlertNotificationInfo.getAlertContentsId() == info
                                .getAlertContentsId()) {
                            Uri uri = Uri.parse(dtoAlertNotificationInfo.getLinkUrl());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            LogHelper.e("webClient--url--", dtoAlertNotificationInfo.getLinkUrl());
                            baseView.startActivity(intent);
                            break;
                        }
                    }
                },
                customError -> {
                    // Only the first error's message is shown to the user.
                    baseView.showErr(customError.getErrors().get(0).getMessage());
                });
    }

    /**「振替/入金へ」遷移先画面です。<br/>
     * 1.振込/振替Reminder情報を取得する<br/>
     * 2.お知らせ日付が過去の場合はエラー画面へ、それ以外は取得したDTOReminderをIntentに渡して遷移させる<br/>
     * @param notificationInfo 取引お知らせ情報
     */
    public void proceedToTransfer(DTOTransactionNotificationInfo notificationInfo) {

        // The reminder id is held as a String; Integer.parseInt throws NumberFormatException
        // before the fetch starts if it is not a plain integer.
        model.fetchTransferInfo(Integer.parseInt(notificationInfo.getReminderId()),
                reminder -> {
                    new DateHelper();
                    try {
                        // At day accuracy, a result of -1 marks a notification date before today,
                        // the past case in the method's doc; a notice dated today or later goes on
                        // to the reminder screen.
                        if (DateHelper.dateCompare(notificationInfo.getNotificationDate(), new Date(),
                                DateHelper.CompareAccuracy.day) == -1) {
                            // Wraps business error "005" in an ErrorInformation with frame id
                            // "26", the same frame id the fetch-failure path uses, and sends it to
                            // CustomerErrorActivity under the "errorInformation" key.
                            CustomError error = CustomErrorFactory.getBusinessError(baseView, "005", null);
                            ErrorInformation errorInfo = new ErrorInformation();
                            errorInfo.setCustomError(error);
                            errorInfo.setCustomerNum(
                                    CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                            errorInfo.setFrameId("26");
                            Intent intent =
                                    new Intent(baseView.getContext(), CustomerErrorActivity.class);
                            intent.putExtra("errorInformation", errorInfo);
                            baseView.startActivity(intent);
                        } else {
                            moveTransferFromReminderScene(reminder);
                        }
                        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.46_ログend");
                    } catch (Exception ex) {
                        LogHelper.e("systemDate", ex.getMessage());
                    }
                },
                customError -> {
                    // A failed fetch is turned into ErrorInformation by CommonHelper and shown on
                    // the same error screen, with the customer number added.
                    ErrorInformation errorInfo = CommonHelper.errorInformationOf(customError);
                    errorInfo.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                    errorInfo.setFrameId("26");
                    Intent intent =
                            new Intent(baseView.getContext(), CustomerErrorActivity.class);
                    intent.putExtra("errorInformation", errorInfo);
                    baseView.startActivity(intent);
                });
    }

    /**振込/振替Reminderに飛べるように画面遷移。<br/>
     * @param reminder 振込/振替/給与振込タイプ情報項目
     */
    public void moveTransferFromReminderScene(DTOReminder reminder) {
        Intent reminderIntent = new Intent(baseView.getContext(),
                TransferFromReminderSceneActivity.class);
        reminderIntent.putExtra(IntentName.REMINDER_SCENE_INTENT_DTO, reminder);
        // Navigation goes through the view's moveToNextPage, and the right-to-left slide is set
        // right after startActivity so it applies to this transition.
        baseView.moveToNextPage(reminderIntent);
        baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }
}
