/*
 * Holds an id, a masked customer id and an int flag as a Serializable value with public fields,
 * accessors and two constructors.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;

public class DTOCustomerLoginInfo implements Serializable {
    public String id;
    public String maskedCustomerId;
    public int mainCustomerFlag;

    public DTOCustomerLoginInfo() {
        id = "";
        maskedCustomerId = "";
        // The flag defaults to 1, not 0, so an instance built without arguments reports 1 until
        // setMainCustomerFlag or a direct field write changes it.
        mainCustomerFlag = 1;
    }

    public String getId() {
        return id;
    }

    public int getMainCustomerFlag() {
        return mainCustomerFlag;
    }

    public String getMaskedCustomerId() {
        return maskedCustomerId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMainCustomerFlag(int mainCustomerFlag) {
        this.mainCustomerFlag = mainCustomerFlag;
    }

    public void setMaskedCustomerId(String maskedCustomerId) {
        this.maskedCustomerId = maskedCustomerId;
    }

    public DTOCustomerLoginInfo(String id, String maskedCustomerId,
            int mainCustomerFlag) {
        this.id = id;
        this.maskedCustomerId = maskedCustomerId;
        this.mainCustomerFlag = mainCustomerFlag;
    }
}
