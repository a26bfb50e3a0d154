/*
 * Holds one row of the recovery-finished list: a flag plus six text fields for customer and
 * account details. It is filled either through the all-field constructor or through the
 * no-argument constructor and the setters. Fields are public and mirrored by plain getters and
 * setters, so no validation or copying happens. Being Serializable, an instance can travel in an
 * Intent extra or a Bundle. No serialVersionUID is declared, so the runtime derives one from the
 * class shape, and changing the fields makes earlier serialized forms unreadable.
 */
package jp.co.solsanex.banking.presentation.views.DataRecoveryFinshScene;

import java.io.Serializable;

/**
 * 复旧数据完了界面List的Data储存实体
 */
public class DataRecoverFinishItemInfo implements Serializable {
    /*----------------Data--------------------*/
    public boolean isCustomer;//判断是客户还是法人用户
    public String strCustomerNumber;//客户番号
    public String strCustomerBrunchName;//客户店名
    public String strCustomerAccountTypeNumber;//客户口座
    public String strAccountNumber;//代表用口座番号
    public String strAccountType;//代表用口座种类
    public String strAccountBrunchName;//代表用店番/名

    /**
     * Leaves every String null and the flag false until the setters run.
     */
    public DataRecoverFinishItemInfo() {

    }

    /**
     * All six text parameters are Strings, so passing them in the wrong order still compiles and
     * silently swaps fields. The order is customer number, customer branch name, customer account,
     * account number, account type, account branch name.
     */
    public DataRecoverFinishItemInfo(boolean isCustomer, String strCustomerNumber, String strCustomerBrunchName, String strCustomerAccountTypeNumber, String strAccountNumber, String strAccountType, String strAccountBrunchName) {
        this.isCustomer = isCustomer;
        this.strCustomerNumber = strCustomerNumber;
        this.strCustomerBrunchName = strCustomerBrunchName;
        this.strCustomerAccountTypeNumber = strCustomerAccountTypeNumber;
        this.strAccountNumber = strAccountNumber;
        this.strAccountType = strAccountType;
        this.strAccountBrunchName = strAccountBrunchName;
    }

    public String getStrAccountBrunchName() {
        return strAccountBrunchName;
    }

    public String getStrAccountNumber() {
        return strAccountNumber;
    }

    public String getStrAccountType() {
        return strAccountType;
    }

    public String getStrCustomerAccountTypeNumber() {
        return strCustomerAccountTypeNumber;
    }

    public String getStrCustomerBrunchName() {
        return strCustomerBrunchName;
    }

    public String getStrCustomerNumber() {
        return strCustomerNumber;
    }

    public boolean isCustomer() {
        return isCustomer;
    }

    public void setCustomer(boolean customer) {
        isCustomer = customer;
    }

    public void setStrAccountBrunchName(String strAccountBrunchName) {
        this.strAccountBrunchName = strAccountBrunchName;
    }

    public void setStrAccountNumber(String strAccountNumber) {
        this.strAccountNumber = strAccountNumber;
    }

    public void setStrAccountType(String strAccountType) {
        this.strAccountType = strAccountType;
    }

    public void setStrCustomerAccountTypeNumber(String strCustomerAccountTypeNumber) {
        this.strCustomerAccountTypeNumber = strCustomerAccountTypeNumber;
    }

    public void setStrCustomerBrunchName(String strCustomerBrunchName) {
        this.strCustomerBrunchName = strCustomerBrunchName;
    }

    public void setStrCustomerNumber(String strCustomerNumber) {
        this.strCustomerNumber = strCustomerNumber;
    }

    @Override
    public String toString() {
        // Prints every field, including the customer and account numbers; any unset field appears
        // as null.
        return "DataRecoverFinishItemInfo{" +
                "isCustomer=" + isCustomer +
                ", strCustomerNumber='" + strCustomerNumber + '\'' +
                ", strCustomerBrunchName='" + strCustomerBrunchName + '\'' +
                ", strCustomerAccountTypeNumber='" + strCustomerAccountTypeNumber + '\'' +
                ", strAccountNumber='" + strAccountNumber + '\'' +
                ", strAccountType='" + strAccountType + '\'' +
                ", strAccountBrunchName='" + strAccountBrunchName + '\'' +
                '}';
    }
}
