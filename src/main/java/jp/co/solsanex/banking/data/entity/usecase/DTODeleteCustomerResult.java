/*
 * Serializable result that pairs DTOCustomerLoginInfo entries with an optional ForceUpdate, laid
 * out the same way as the cash-card deletion result; the public fields are also reachable through
 * getters and setters, with no validation in between.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DTODeleteCustomerResult implements Serializable {
    /**
     * Empty list by default; the constructor and setter keep the caller's list reference without
     * copying, so later changes to that list show through here.
     */
    public List<DTOCustomerLoginInfo> customerLoginInfos = new ArrayList<>();
    /**
     * Stays null unless a ForceUpdate is set.
     */
    public ForceUpdate forceUpdate = null;

    public DTODeleteCustomerResult() {
    }

    public DTODeleteCustomerResult(List<DTOCustomerLoginInfo> customerLoginInfos, ForceUpdate forceUpdate) {
        this.customerLoginInfos = customerLoginInfos;
        this.forceUpdate = forceUpdate;
    }

    public List<DTOCustomerLoginInfo> getCustomerLoginInfos() {
        return customerLoginInfos;
    }

    public ForceUpdate getForceUpdate() {
        return forceUpdate;
    }

    public void setCustomerLoginInfos(List<DTOCustomerLoginInfo> customerLoginInfos) {
        this.customerLoginInfos = customerLoginInfos;
    }

    public void setForceUpdate(ForceUpdate forceUpdate) {
        this.forceUpdate = forceUpdate;
    }
}
