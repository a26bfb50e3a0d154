/*
 * Assembles notification data for a customer from the data store and marks notifications as read,
 * all through asynchronous callbacks. Each public method starts a data-store query and continues
 * inside its callback, so results reach the caller only through the DataCallBack, and data-store
 * failures go straight to the ErrorCallBack. Several flows first turn the customer ID into a
 * hashed customer number, using only the first match and reporting a system error with codes "00"
 * and "043" when there is none. fetchNotificationInfo chains into buildNotificationResult, which
 * adds the transaction notifications to alerts already loaded; the read-flag methods turn an
 * update count into true or false.
 */
package jp.co.solsanex.banking.domain.usecase;

import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.data.datastore.MHNotificationDataStore;
import jp.co.solsanex.banking.data.entity.database.AlertContents;
import jp.co.solsanex.banking.data.entity.database.TransactionNotificationContents;
import jp.co.solsanex.banking.data.entity.usecase.DTOAlertNotificationInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTONotificationInfoResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOReminder;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransactionNotificationInfo;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.DateHelper;

/**
 * Uses the context and dataStore fields inherited from BaseUseCase; every method here relies on
 * the constructor having filled dataStore.
 */
public class MHNotificationUseCaseImpl extends BaseUseCase<MHNotificationDataStore> implements MHNotificationUseCase {

    /**
     * The data store is created here, after the super constructor, and reused for every query this
     * object makes.
     */
    public MHNotificationUseCaseImpl(Context context) {
        super(context);
        dataStore = new MHNotificationDataStore(context);
    }

    /**
     * バインディング結果編集.
     *
     * @param hashedCustomerNumber お客様番号.
     * @param notificationDate     通知日時.
     * @param alertContents        お知らせ内容.
     * @param callBack             画面側へ返却コールバックインターフェース.
     */
    public final void buildNotificationResult(String hashedCustomerNumber,
                                         Date notificationDate,
                                         List<AlertContents> alertContents,
                                         DataCallBack<DTONotificationInfoResult> callBack,
                                         ErrorCallBack errorCallBack) {
        // Loads the transaction notifications for the hashed number and notificationDate, then,
        // inside the callback, copies the given alerts and the loaded rows into DTOs and delivers
        // one combined result.
        dataStore.selectTransactionNotificationContentsByHashAndNotificationDate(
                hashedCustomerNumber, notificationDate,
                transactionNotificationContents -> {
                    // The result is built only after the query returns, so callBack gets nothing
                    // if the query fails; errorCallBack receives that failure instead.
                    DTONotificationInfoResult result = new DTONotificationInfoResult();
                    //AlertContentsからの取得する場合
                    ArrayList<DTOAlertNotificationInfo> alertNotificationInfos = new ArrayList<>();
                    // alertContents was loaded before this method ran and is only copied here: one
                    // DTO per row, in the same order, and an empty list gives an empty alert list.
                    for (AlertContents content : alertContents) {
                        DTOAlertNotificationInfo info = new DTOAlertNotificationInfo();
                        info.setAlertContentsId(content.getAlertContentsId());
                        info.setAlertId(content.getAlertId());
                        info.setDate(content.getDate());
                        info.setHashedCustomerNumber(content.getHashedCustomerNumber());
                        info.setMainHeadingText(content.getMainHeadingText());
                        info.setMainText(content.getMainText());
                        info.setSubHeadingText(content.getSubHeadingText());
                        info.setSubText(content.getSubText());
                        info.setButtonText(content.getButtonText());
                        info.setCategory(content.getCategory());
                        info.setLinkUrl(content.getLinkUrl());
                        info.setPaternId(content.getPaternId());
                        info.setLimitDate(content.getLimitDate());
                        info.setLimitDateExpandFlag(content.getLimitDateExpandFlag());
                        info.setReadFlag(content.getReadFlag());
                        alertNotificationInfos.add(info);
                    }
                    //TransactionNotificationContentsからの取得する場合
                    ArrayList<DTOTransactionNotificationInfo> transactionNotificationInfos = new ArrayList<>();

                    // One transaction DTO per loaded row, in the data store's order; an empty
                    // query result still gives an empty list rather than none.
                    for (TransactionNotificationContents contents : transactionNotificationContents) {
                        DTOTransactionNotificationInfo info = new DTOTransactionNotificationInfo();
                        info.setTransactionNotificationContentsId(contents.getTransactionNotificationContentsId());
                        info.setHashedCustomerNumber(contents.getHashedCustomerNumber());
                        info.setReminderId(contents.getReminderId());
                        info.setReadFlag(contents.getReadFlag());
                        info.setMainHeadingText(contents.getMainHeadingText());
                        info.setMainText(contents.getMainText());
                        info.setSubHeadingText(contents.getSubHeadingText());
                        info.setSubText(contents.getSubText());
                        info.setButtonText(contents.getButtonText());
                        info.setCategory(contents.getCategory());
                        info.setLinkUrl(contents.getLinkUrl());
                        info.setNotificationDate(contents.getNotificationDate());
                        transactionNotificationInfos.add(info);
                    }
                    result.setAlertNotificationInfos(alertNotificationInfos);
                    result.setTransactionNotificationInfos(transactionNotificationInfos);
                    // Both lists are set before success is called, so in this path the caller
                    // receives both, possibly empty.
                    callBack.success(result);
                },
                errorCallBack);
    }


    /**
     * 通知情報取得.
     *
     * @param customerId    お客様ID.
     * @param isAll         お客様番号全体データFlag.
     * @param dataCallBack  画面側へ返却コールバックインターフェース.
     * @param errorCallBack the callback interface (Return the error to the screen side). ( Return the error to the screen side).
     */
    @Override
    public void fetchNotificationInfo(Integer customerId, Boolean isAll, DataCallBack<DTONotificationInfoResult> dataCallBack, ErrorCallBack errorCallBack) {
        // isAll is a Boolean that is unboxed here, so it must be non-null. false limits the result
        // to one customer's alerts plus transaction notifications up to the end of today; true
        // returns every stored alert and leaves the transaction list unset.
        if (!isAll) {
            dataStore.selectHashedCustomerNumberByCustoumerId(customerId,
                    selectHashedCustomerNumberResult -> {
                        // A null or empty lookup means the customer ID has no hashed number; when
                        // several exist, only the first is used.
                        if (selectHashedCustomerNumberResult != null && !selectHashedCustomerNumberResult.isEmpty()) {
                            final String hashedCustomerNumber = selectHashedCustomerNumberResult.get(0);
                            dataStore.SelectAlertContentsByHashedCustomerNumber(selectHashedCustomerNumberResult.get(0),
                                    alertContents -> {
                                        // Builds the end of the current day as the cutoff: if now
                                        // is 10:15:30.250, the cutoff becomes 23:59:59.250 of the
                                        // same day, because milliseconds are left unchanged.
                                        Calendar calendar = Calendar.getInstance();
                                        calendar.setTime(new Date());
                                        calendar.set(Calendar.HOUR_OF_DAY, 23);
                                        calendar.set(Calendar.MINUTE, 59);
                                        calendar.set(Calendar.SECOND, 59);

                                        // The hashed number from the first lookup is reused, so
                                        // the alerts and the transaction notifications belong to
                                        // the same customer.
                                        buildNotificationResult(hashedCustomerNumber, calendar.getTime(), alertContents, dataCallBack,
                                                errorCallBack);
                                    }, errorCallBack);
                        } else {
                            // 復旧:システム障害
                            errorCallBack.error(
                                    CustomErrorFactory.getSystemError(context, null, "00", "043"));
                        }
                    }, errorCallBack);
        } else {
            // Unlike the per-customer branch, this one applies no customer filter and no date
            // cutoff, and runs no second query.
            dataStore.selectAlertContents(alertContents -> {
                DTONotificationInfoResult result = new DTONotificationInfoResult();
                //AlertContentsからの取得する場合
                ArrayList<DTOAlertNotificationInfo> alertNotificationInfos = new ArrayList<>();
                for (AlertContents content : alertContents) {
                    DTOAlertNotificationInfo info = new DTOAlertNotificationInfo();
                    info.setAlertContentsId(content.getAlertContentsId());
                    info.setAlertId(content.getAlertId());
                    info.setDate(content.getDate());
                    info.setHashedCustomerNumber(content.getHashedCustomerNumber());
                    info.setMainHeadingText(content.getMainHeadingText());
                    info.setMainText(content.getMainText());
                    info.setSubHeadingText(content.getSubHeadingText());
                    info.setSubText(content.getSubText());
                    info.setButtonText(content.getButtonText());
                    info.setCategory(content.getCategory());
                    info.setLinkUrl(content.getLinkUrl());
                    info.setPaternId(content.getPaternId());
                    info.setLimitDate(content.getLimitDate());
                    info.setLimitDateExpandFlag(content.getLimitDateExpandFlag());
                    info.setReadFlag(content.getReadFlag());
                    alertNotificationInfos.add(info);
                }
                // Only the alert list is set; the transaction list keeps whatever value the DTO
                // starts with.
                result.setAlertNotificationInfos(alertNotificationInfos);
                dataCallBack.success(result);
            }, errorCallBack);
        }
    }

    /**
     * 振込・支払予約情報取得.
     *
     * @param customerId   お客様ID
     * @param dataCallBack 画面側へ返却コールバックインターフェース.
     */
    @Override
    public void fetchTransferInfo(Integer customerId, DataCallBack<DTOReminder> dataCallBack, ErrorCallBack errorCallBack) {
        // Reads the customer's reminders first, then the earliest notification date for the
        // customer ID passed as a string (42 becomes "42"), and fills a reminder DTO from the
        // first reminder only.
        dataStore.selectReminders(customerId, reminders -> {
                    dataStore.selectMinNotificationDate(String.valueOf(customerId),
                            notificationDate -> {
                                DTOReminder dtoReminder = new DTOReminder();
                                // When the earliest date equals Date(0), the epoch, compared to
                                // the second, the DTO is sent back with none of its fields set.
                                // Any other date requires reminders to hold at least one element,
                                // because get(0) is called.
                                if (DateHelper.dateCompare(notificationDate, new Date(0), DateHelper.CompareAccuracy.second) != 0) {
                                    dtoReminder.setReminderId(reminders.get(0).getReminderId());
                                    dtoReminder.setHashedCustomerCumber(reminders.get(0).getHashedCustomerNumber());
                                    dtoReminder.setReminderPushNotificationInfo(reminders.get(0).getReminderPushNotificationInfo());
                                    dtoReminder.setReminderName(reminders.get(0).getReminderName());
                                    dtoReminder.setReminderIcon(reminders.get(0).getReminderIcon());
                                    dtoReminder.setReminderColor(reminders.get(0).getReminderColor());
                                    dtoReminder.setBranchFrom(reminders.get(0).getBranchFromKey());
                                    dtoReminder.setAccountNoFrom(reminders.get(0).getAccountNoFromKey());
                                    dtoReminder.setBanknameFrom(reminders.get(0).getBankNameFromKey());
                                    dtoReminder.setAccountTypeFrom(reminders.get(0).getAccountTypeFromKey());

                                    dtoReminder.setNickNameTo(reminders.get(0).getNickNameToKey());
                                    dtoReminder.setAccountTypeTo(reminders.get(0).getAccountTypeToKey());
                                    dtoReminder.setAccountNoTo(reminders.get(0).getAccountNoToKey());
                                    dtoReminder.setAccountNameTo(reminders.get(0).getAccountNameToKey());
                                    dtoReminder.setBankNameTo(reminders.get(0).getBankNameTo());
                                    dtoReminder.setBranchTo(reminders.get(0).getBranchToKey());

                                    dtoReminder.setTransactionAmount(reminders.get(0).getTransactionAmount());
                                    dtoReminder.setNotificationRequireFlag(
                                            reminders.get(0).getNotificationRequireFlag());
                                    dtoReminder.setNotificationDate(reminders.get(0).getNotificationDate());
                                    dtoReminder.setTransactionReminder(reminders.get(0).getTransactionReminder());
                                    // The next notification date comes from the earliest-date
                                    // query, not from the reminder row, whose own date is set just
                                    // above.
                                    dtoReminder.setNextNotificationDate(notificationDate);
                                    // The flag is turned into text with String.valueOf, so the DTO
                                    // holds its string form.
                                    dtoReminder.setOutknCustNmUmu(String.valueOf(reminders.get(0).getAccountChangeNameFlag()));
                                    dtoReminder.setOutknCustNm(reminders.get(0).getAccountChangeName());
                                    // The transaction flag is "0" when the target account name is
                                    // present and non-empty, and "1" when it is null or empty.
                                    if (reminders.get(0).getAccountNameToKey() != null && !reminders.get(0).getAccountNameToKey().isEmpty()) {
                                        dtoReminder.setTransactionFlg("0");
                                    } else {
                                        dtoReminder.setTransactionFlg("1");
                                    }
                                    dtoReminder.setUpdateDate(reminders.get(0).getUpdateDate());
                                }
                                dataCallBack.success(dtoReminder);
                            }, errorCallBack);
                }
                , errorCallBack);
    }

    /**
     * お知らせ通知既読フラグの更新
     *
     * @param customerId   お客様ID.
     * @param dataCallBack 画面側へ返却コールバックインターフェース.
     */
    @Override
    public void setAlertNotifReadFlag(Integer customerId, DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack) {
        // The update timestamp is text in the yyyy-MM-dd HH:mm:ss pattern, taken before the update
        // starts.
        String updateDate = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");
        dataStore.updateReadFlagAndUpdateDateFromAlertContents(updateDate, customerId, integer -> {
            // Only counts of exactly 1 and 0 reach dataCallBack. Any other count, such as 2, calls
            // neither callback.
            if (integer == 1) { //レコードが1件なので変更がある場合、1件の変更がある状態になる.
                dataCallBack.success(true); //データベース更新完了。
            } else if (integer == 0) { //レコードが0件なので変更がない場合、0件の変更がある状態になる.
                dataCallBack.success(false); //データベース更新失敗。
            }
        }, errorCallBack);
    }

    /**
     * 取引通知既読フラグの更新
     *
     * @param customerId   お客様ID.
     * @param dataCallBack 画面側へ返却コールバックインターフェース.
     */
    @Override
    public void setTransactionNotifReadFlag(Integer customerId, DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack) {
        String updateDate = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");
        // Counts are handled as in the alert version: 1 gives true, 0 gives false, and any other
        // count gives no callback.
        dataStore.updateReadFlagAndUpdateDateFromTransactionNotificationContents(updateDate, customerId, integer -> {
            if (integer == 1) { //レコードが1件なので変更がある場合、1件の変更がある状態になる.
                dataCallBack.success(true); //データベース更新完了。
            } else if (integer == 0) { //レコードが0件なので変更がない場合、0件の変更がある状態になる.
                dataCallBack.success(false); //データベース更新失敗。
            }
        }, errorCallBack);
    }

    /**
     * 取引通知既読フラグの一括更新
     *
     * @param customerId   お客様ID.
     * @param dataCallBack 画面側へ返却コールバックインターフェース.
     */
    @Override
    public void setAllTransactionNotifReadFlag(Integer customerId, DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack) {
        // Marks the customer's transaction notifications as read, found through the hashed
        // customer number rather than the customer ID.
        dataStore.selectHashedCustomerNumberByCustoumerId(customerId,
                selectHashedCustomerNumberResult -> {
                    if (selectHashedCustomerNumberResult != null && !selectHashedCustomerNumberResult.isEmpty()) {
                        String updateDate = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");
                        // The current moment, taken when the lookup returns, is passed to the
                        // update as the notification date.
                        Date notificationDate = new Date();
                        dataStore.updateReadFlagAndUpdateDateByHashedCustomerNumberAndDate(updateDate, selectHashedCustomerNumberResult.get(0), notificationDate, integer -> {
                            // Any positive count means success here, since a bulk update may
                            // change many rows; a negative count calls neither callback.
                            if (integer >= 1) {
                                dataCallBack.success(true); //データベース更新完了。
                            } else if (integer == 0) { //レコードが0件なので変更がない場合、0件の変更がある状態になる.
                                dataCallBack.success(false); //データベース更新失敗。
                            }
                        }, errorCallBack);
                    } else {
                        // 復旧:システム障害
                        errorCallBack.error(
                                CustomErrorFactory.getSystemError(context, null, "00", "043"));
                    }
                }, errorCallBack);
    }

}
