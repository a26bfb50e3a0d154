/*
 * Serializable holder that pairs a cryptKeiyakuNumber and an account type with their OAuth
 * credentials, a timestamp, a sort key and a FIDO dialog flag. Every field is public and also
 * reachable through its getter and setter. AccessTokenSetProcessor turns it into JSON and back,
 * which is the form kept in shared preferences.
 */
package jp.co.solsanex.banking.shared.dataMigration.sharedPreference;

import java.io.Serializable;

public class AccessTokenSet implements Serializable {

    public String cryptKeiyakuNumber;
    /**
     * Its enum name() is written to JSON and read back with valueOf, so renaming a constant makes
     * stored entries unreadable.
     */
    public BaseEnum.bankAccountType bankAccountType;

    /**
     * キーと一緒にそのキーに対するcredentialsを取得できるクラスです。
     */
    public AccessTokenSet(){

    }
    /**
     * Sets every field at once. The no-argument constructor leaves every reference null and
     * fidoDialogFlg false, the state string2Info starts from.
     */
    public AccessTokenSet(String cryptKeiyakuNumber, BaseEnum.bankAccountType bankAccountType, OauthParams credentials, String timeStamp, String sortKey, boolean fidoDialogFlg) {
        this.cryptKeiyakuNumber = cryptKeiyakuNumber;
        this.bankAccountType = bankAccountType;
        this.credentials = credentials;
        this.timeStamp = timeStamp;
        this.sortKey = sortKey;
        this.fidoDialogFlg = fidoDialogFlg;
    }
    public BaseEnum.bankAccountType getBankAccountType() {
        return bankAccountType;
    }

    public OauthParams getCredentials() {
        return credentials;
    }

    public String getCryptKeiyakuNumber() {
        return cryptKeiyakuNumber;
    }

    public String getSortKey() {
        return sortKey;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    /**
     * Serialized as a nested JSON object. info2String reads all five of its fields, so it must be
     * set before serializing.
     */
    public OauthParams credentials;

    public boolean isFidoDialogFlg() {
        return fidoDialogFlg;
    }

    public String timeStamp;
    public String sortKey;
    public boolean fidoDialogFlg;



    public void setBankAccountType(BaseEnum.bankAccountType bankAccountType) {
        this.bankAccountType = bankAccountType;
    }

    public void setCredentials(OauthParams credentials) {
        this.credentials = credentials;
    }

    public void setCryptKeiyakuNumber(String cryptKeiyakuNumber) {
        this.cryptKeiyakuNumber = cryptKeiyakuNumber;
    }

    public void setFidoDialogFlg(boolean fidoDialogFlg) {
        this.fidoDialogFlg = fidoDialogFlg;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }




    /**
     * The output includes whatever OauthParams.toString returns for the credentials.
     */
    @Override
    public String toString() {
        return "AccessTokenSet{" +
                "cryptKeiyakuNumber='" + cryptKeiyakuNumber + '\'' +
                ", bankAccountType=" + bankAccountType +
                ", credentials=" + credentials +
                ", timeStamp='" + timeStamp + '\'' +
                ", sortKey='" + sortKey + '\'' +
                ", fidoDialogFlg=" + fidoDialogFlg +
                '}';
    }
}
