/*
 * Holds one record of sixteen string fields, most named with a From or To part, such as
 * branchFromKey and branchToKey. The constructor sets fifteen of them to "" but leaves mKeikuNo
 * null. Getters and setters read and write the public fields directly, with no checks or parsing.
 * Values such as numMonKey and dateNumKey therefore stay as whatever text a caller stored.
 */
package jp.co.solsanex.banking.shared.dataMigration.migrationInfos;

import java.io.Serializable;

public class PatternInfo implements Serializable {
    /**
     * Constant 1L shared by every instance; changing it breaks reading instances serialized under
     * the old value.
     */
    public static final long serialVersionUID = 1L;
    /**
     * Not set in the constructor, unlike every other field here, so it is null until setmKeikuNo
     * runs.
     */
    public String mKeikuNo;
    public String imageNamKey;
    public String branchFromKey;
    public String accountNoFromKey;
    public String banknamefromKey;
    public String accountTypeFromKey;
    public String nickNameTokey;
    public String accountTypeToKey;
    public String accountNoToKey;
    public String accountNameToKey;
    public String banknameTo;
    public String branchToKey;
    /**
     * Kept as text; nothing in this class converts it to a number or checks its format.
     */
    public String numMonKey;
    /**
     * Also plain text with no format rule applied here.
     */
    public String dateNumKey;
    public String apiStr;
    /**
     * Defaults to "", like every field except mKeikuNo.
     */
    public String mStrNameFrom;

    public PatternInfo() {
        this.imageNamKey = "";
        this.branchFromKey = "";
        this.accountNoFromKey = "";
        this.banknamefromKey = "";
        this.accountTypeFromKey = "";
        this.nickNameTokey = "";
        this.accountTypeToKey = "";
        this.accountNoToKey = "";
        this.accountNameToKey = "";
        this.banknameTo = "";
        this.branchToKey = "";
        this.numMonKey = "";
        this.dateNumKey = "";
        this.apiStr = "";
        this.mStrNameFrom = "";

    }

    public String getAccountNameToKey() {
        return accountNameToKey;
    }

    public String getAccountNoFromKey() {
        return accountNoFromKey;
    }

    public String getAccountNoToKey() {
        return accountNoToKey;
    }

    public String getAccountTypeFromKey() {
        return accountTypeFromKey;
    }

    public String getAccountTypeToKey() {
        return accountTypeToKey;
    }

    public String getApiStr() {
        return apiStr;
    }

    public String getBanknameTo() {
        return banknameTo;
    }

    public String getBanknamefromKey() {
        return banknamefromKey;
    }

    public String getBranchFromKey() {
        return branchFromKey;
    }

    public String getBranchToKey() {
        return branchToKey;
    }

    public String getDateNumKey() {
        return dateNumKey;
    }

    public String getImageNamKey() {
        return imageNamKey;
    }

    public String getNickNameTokey() {
        return nickNameTokey;
    }

    public String getNumMonKey() {
        return numMonKey;
    }

    /**
     * Returns null on a freshly built instance, because the constructor skips mKeikuNo.
     */
    public String getmKeikuNo() {
        return mKeikuNo;
    }

    public String getmStrNameFrom() {
        return mStrNameFrom;
    }

    /**
     * Setters store any value, including null, which replaces the "" default; toString would then
     * print accountNameToKey='null'.
     */
    public void setAccountNameToKey(String accountNameToKey) {
        this.accountNameToKey = accountNameToKey;
    }

    public void setAccountNoFromKey(String accountNoFromKey) {
        this.accountNoFromKey = accountNoFromKey;
    }

    public void setAccountNoToKey(String accountNoToKey) {
        this.accountNoToKey = accountNoToKey;
    }

    public void setAccountTypeFromKey(String accountTypeFromKey) {
        this.accountTypeFromKey = accountTypeFromKey;
    }

    public void setAccountTypeToKey(String accountTypeToKey) {
        this.accountTypeToKey = accountTypeToKey;
    }

    public void setApiStr(String apiStr) {
        this.apiStr = apiStr;
    }

    public void setBanknameTo(String banknameTo) {
        this.banknameTo = banknameTo;
    }

    public void setBanknamefromKey(String banknamefromKey) {
        this.banknamefromKey = banknamefromKey;
    }

    public void setBranchFromKey(String branchFromKey) {
        this.branchFromKey = branchFromKey;
    }

    public void setBranchToKey(String branchToKey) {
        this.branchToKey = branchToKey;
    }

    public void setDateNumKey(String dateNumKey) {
        this.dateNumKey = dateNumKey;
    }

    public void setImageNamKey(String imageNamKey) {
        this.imageNamKey = imageNamKey;
    }

    public void setNickNameTokey(String nickNameTokey) {
        this.nickNameTokey = nickNameTokey;
    }

    public void setNumMonKey(String numMonKey) {
        this.numMonKey = numMonKey;
    }

    /**
     * Like the other accessors with a lower-case m after get/set, the method name is what
     * bean-style tools use to find the property.
     */
    public void setmKeikuNo(String mKeikuNo) {
        this.mKeikuNo = mKeikuNo;
    }

    public void setmStrNameFrom(String mStrNameFrom) {
        this.mStrNameFrom = mStrNameFrom;
    }

    @Override
    public String toString() {
        // Prints all sixteen fields in declaration order, each in single quotes. On a default
        // instance the first entry reads mKeikuNo='null' and the rest read ''.
        return "PatternInfo{" +
                "mKeikuNo='" + mKeikuNo + '\'' +
                ", imageNamKey='" + imageNamKey + '\'' +
                ", branchFromKey='" + branchFromKey + '\'' +
                ", accountNoFromKey='" + accountNoFromKey + '\'' +
                ", banknamefromKey='" + banknamefromKey + '\'' +
                ", accountTypeFromKey='" + accountTypeFromKey + '\'' +
                ", nickNameTokey='" + nickNameTokey + '\'' +
                ", accountTypeToKey='" + accountTypeToKey + '\'' +
                ", accountNoToKey='" + accountNoToKey + '\'' +
                ", accountNameToKey='" + accountNameToKey + '\'' +
                ", banknameTo='" + banknameTo + '\'' +
                ", branchToKey='" + branchToKey + '\'' +
                ", numMonKey='" + numMonKey + '\'' +
                ", dateNumKey='" + dateNumKey + '\'' +
                ", apiStr='" + apiStr + '\'' +
                ", mStrNameFrom='" + mStrNameFrom + '\'' +
                '}';
    }

    /**
     * Static accessor that returns the same 1L as the public serialVersionUID constant.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
