/*
 * Holds a customer number, QR code data as a string, and a ForceUpdate value. The two strings
 * start empty and forceUpdate starts null, so only forceUpdate needs a null check on a fresh
 * instance.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;

public class DTOQRCodeInfoResult implements Serializable {

    public String custNo = "";
    public String qrCodeData = "";
    /**
     * Null until set, whereas the string fields use empty strings as their unset value.
     */
    public ForceUpdate forceUpdate = null;

    public String getCustNo() {

        return custNo;
    }

    public ForceUpdate getForceUpdate() {

        return forceUpdate;
    }

    public String getQrCodeData() {

        return qrCodeData;
    }

    public void setCustNo(String parm) {

        custNo = parm;
    }

    public void setForceUpdate(ForceUpdate parm) {

        forceUpdate = parm;
    }

    public void setQrCodeData(String parm) {

        qrCodeData = parm;
    }

    public DTOQRCodeInfoResult() {
    }

    /**
     * The two String parameters are adjacent, so swapping custNo and qrCodeData still compiles.
     */
    public DTOQRCodeInfoResult(String custNo, String qrCodeData, ForceUpdate forceUpdate) {
        this.custNo = custNo;
        this.qrCodeData = qrCodeData;
        this.forceUpdate = forceUpdate;
    }
}
