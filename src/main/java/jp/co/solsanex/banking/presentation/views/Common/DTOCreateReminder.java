/*
 * Holds the inputs for creating a reminder: source and target account objects and account info,
 * two int values, the amount, a name and a notification date. Fields are public and also have
 * getters and setters, so callers may use either. The class is Serializable so it can be passed
 * through Java serialization, for example as an Intent or Bundle extra; that works only if every
 * referenced DTO type is also Serializable.
 */
package jp.co.solsanex.banking.presentation.views.Common;

import java.io.Serializable;

import jp.co.solsanex.banking.data.entity.usecase.DTOAccountFromList;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountToList;
import jp.co.solsanex.banking.data.entity.usecase.DTOPtOwnTargetAccountInfoResult;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
 * removing fields changes it.
 */
public class DTOCreateReminder implements Serializable {

    public DTOPtOwnTargetAccountInfoResult dtoPtOwnTargetAccountInfoResult;
    /**
     * Both ints default to 0 when the no-argument constructor is used.
     */
    public int transfer = 0;
    public int transferFrom = 0;
    public DTOAccountFromList dtoAccountFrom;
    public DTOAccountToList dtoAccountTo;
    public DTOAccountInfo dtoAccountInfoFrom;
    public DTOAccountInfo dtoAccountInfoTo;
    /**
     * The Strings start as empty strings rather than null, but the full constructor and the
     * setters can still store null.
     */
    public String transactionAmount = "";
    public String reminderName = "";
    public String notificationDate = "";

    /**
     * Leaves every object field null and the three Strings empty, for filling in through the
     * setters.
     */
    public DTOCreateReminder() {}

    /**
     * Assigns all ten arguments in order with no checks; object arguments are stored as
     * references, not copies, so later changes made by the caller show through.
     */
    public DTOCreateReminder(DTOPtOwnTargetAccountInfoResult      dtoPtOwnTargetAccountInfoResult,
                                  int                                   transfer,
                                  int                                   transferFrom,
                                  DTOAccountFromList                    dtoAccountFrom,
                                  DTOAccountToList                      dtoAccountTo,
                                  DTOAccountInfo                        dtoAccountInfoFrom,
                                  DTOAccountInfo                        dtoAccountInfoTo,
                                  String                                transactionAmount,
                                  String                                reminderName,
                                  String                                notificationDate) {

        this.dtoPtOwnTargetAccountInfoResult = dtoPtOwnTargetAccountInfoResult;
        this.transfer = transfer;
        this.transferFrom = transferFrom;
        this.dtoAccountFrom = dtoAccountFrom;
        this.dtoAccountTo = dtoAccountTo;
        this.dtoAccountInfoFrom = dtoAccountInfoFrom;
        this.dtoAccountInfoTo = dtoAccountInfoTo;
        this.transactionAmount = transactionAmount;
        this.reminderName = reminderName;
        this.notificationDate = notificationDate;
    }

    /**
     * The getters return the stored references as they are, so a caller can change shared objects
     * through them.
     */
    public DTOPtOwnTargetAccountInfoResult getDtoPtOwnTargetAccountInfoResult(){
        return this.dtoPtOwnTargetAccountInfoResult;
    }

    public int getTransfer() {
        return transfer;
    }

    public int getTransferFrom() {
        return transferFrom;
    }

    public DTOAccountFromList getDtoAccountFrom() {
        return dtoAccountFrom;
    }

    public DTOAccountInfo getDtoAccountInfoFrom() {
        return dtoAccountInfoFrom;
    }

    public DTOAccountInfo getDtoAccountInfoTo() {
        return dtoAccountInfoTo;
    }

    public DTOAccountToList getDtoAccountTo() {
        return dtoAccountTo;
    }

    public String getNotificationDate() {
        return notificationDate;
    }

    public String getReminderName() {
        return reminderName;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    /**
     * The setters do no null or format checks; the amount and date Strings are stored exactly as
     * given.
     */
    public void setDtoAccountFrom(DTOAccountFromList dtoAccountFrom) {
        this.dtoAccountFrom = dtoAccountFrom;
    }

    public void setDtoAccountInfoFrom(DTOAccountInfo dtoAccountInfoFrom) {
        this.dtoAccountInfoFrom = dtoAccountInfoFrom;
    }

    public void setDtoAccountInfoTo(DTOAccountInfo dtoAccountInfoTo) {
        this.dtoAccountInfoTo = dtoAccountInfoTo;
    }

    public void setDtoAccountTo(DTOAccountToList dtoAccountTo) {
        this.dtoAccountTo = dtoAccountTo;
    }

    public void setDtoPtOwnTargetAccountInfoResult(DTOPtOwnTargetAccountInfoResult dtoPtOwnTargetAccountInfoResult) {
        this.dtoPtOwnTargetAccountInfoResult = dtoPtOwnTargetAccountInfoResult;
    }

    public void setNotificationDate(String notificationDate) {
        this.notificationDate = notificationDate;
    }

    public void setReminderName(String reminderName) {
        this.reminderName = reminderName;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setTransfer(int transfer) {
        this.transfer = transfer;
    }

    public void setTransferFrom(int transferFrom) {
        this.transferFrom = transferFrom;
    }
}
