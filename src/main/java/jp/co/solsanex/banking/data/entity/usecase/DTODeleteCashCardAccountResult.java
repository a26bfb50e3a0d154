/*
 * Serializable result that pairs a list of DTOCashCardLoginInfo entries with an optional
 * ForceUpdate. Callers fill it through either constructor or the setters, and read it back through
 * the getters or the public fields directly, since both are exposed.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DTODeleteCashCardAccountResult implements Serializable {
    /**
     * Starts as its own empty ArrayList, so a default-built result never yields null here; the
     * two-argument constructor and the setter store the given reference as is, null included.
     */
    public List<DTOCashCardLoginInfo> cashCardLoginInfos = new ArrayList<>();
    /**
     * Null by default, meaning no ForceUpdate is attached; callers need a null check before use.
     */
    public ForceUpdate forceUpdate = null;

    public DTODeleteCashCardAccountResult() {
    }

    public DTODeleteCashCardAccountResult(List<DTOCashCardLoginInfo> cashCardLoginInfos, ForceUpdate forceUpdate) {
        this.cashCardLoginInfos = cashCardLoginInfos;
        this.forceUpdate = forceUpdate;
    }

    public List<DTOCashCardLoginInfo> getCashCardLoginInfos() {
        return cashCardLoginInfos;
    }

    public ForceUpdate getForceUpdate() {
        return forceUpdate;
    }

    public void setCashCardLoginInfos(List<DTOCashCardLoginInfo> cashCardLoginInfos) {
        this.cashCardLoginInfos = cashCardLoginInfos;
    }

    public void setForceUpdate(ForceUpdate forceUpdate) {
        this.forceUpdate = forceUpdate;
    }
}
