/*
 * Holds one account's branch, type and number as public strings, with getters, setters and a
 * toString for readable output. DownloadPushDbInfo extends it, so every push record carries these
 * three account fields too.
 */
package jp.co.solsanex.banking.shared.dataMigration.dbInfos;

import java.io.Serializable;

/**
 * 存储口座数据的Model类。
 */
public class AccountDbInfo implements Serializable {

    /**
     * Fixed serialization version; if it changes, reading back instances serialized with the old
     * value fails with InvalidClassException.
     */
    public static final long serialVersionUID = 1;

    public String mBranch;
    public String mAccountType;
    public String mAccountNo;

    public String getAccountNo() {
        return mAccountNo;
    }

    public String getAccountType() {
        return mAccountType;
    }

    public String getBranch() {
        return mBranch;
    }

    public void setAccountNo(String accountNo) {
        mAccountNo = accountNo;
    }

    public void setAccountType(String accountType) {
        mAccountType = accountType;
    }

    public void setBranch(String branch) {
        mBranch = branch;
    }

    @Override
    public String toString() {
        // Null fields print as the text null inside the quotes, e.g. a missing branch gives
        // mBranch='null'.
        return "AccountDbInfo{" +
                "mBranch='" + mBranch + '\'' +
                ", mAccountType='" + mAccountType + '\'' +
                ", mAccountNo='" + mAccountNo + '\'' +
                '}';
    }
}
