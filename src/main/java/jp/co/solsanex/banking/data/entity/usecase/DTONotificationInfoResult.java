/*
 * Groups two notification lists, alert entries and transaction entries, into one result object.
 * Both lists start empty and mutable. The getters return the stored lists, and the setters and the
 * two-argument constructor replace them by reference without copying, so a caller that shares a
 * list with this object sees the other side's changes.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DTONotificationInfoResult implements Serializable {

    public List<DTOAlertNotificationInfo> alertNotificationInfos = new ArrayList<>();

    public List<DTOAlertNotificationInfo> getAlertNotificationInfos() {

        return alertNotificationInfos;
    }

    public List<DTOTransactionNotificationInfo> getTransactionNotificationInfos() {

        return transactionNotificationInfos;
    }

    public void setAlertNotificationInfos(List<DTOAlertNotificationInfo> parm) {

        alertNotificationInfos = parm;
    }

    public void setTransactionNotificationInfos(List<DTOTransactionNotificationInfo> parm) {

        transactionNotificationInfos = parm;
    }
    /**
     * Declared after the accessors, but its initializer still runs before any constructor body, so
     * a no-arg instance has two empty lists.
     */
    public List<DTOTransactionNotificationInfo> transactionNotificationInfos = new ArrayList<>();

    public DTONotificationInfoResult() {
    }

    /**
     * Alert list first, transaction list second; passing null for either replaces the empty
     * default with null.
     */
    public DTONotificationInfoResult(List<DTOAlertNotificationInfo> alertNotificationInfos, List<DTOTransactionNotificationInfo> transactionNotificationInfos) {
        this.alertNotificationInfos = alertNotificationInfos;
        this.transactionNotificationInfos = transactionNotificationInfos;
    }
}
