/*
 * Models the destination account of a transfer, adding bank name, nickname and account holder name
 * to branch, number and type. equals always requires matching number, type and branch. It checks
 * bank name, nickname and holder name only when the argument has a non-null value for them, so a
 * partly filled argument can match a fully filled record. hashCode uses only the three fields that
 * are always compared, which keeps it consistent with that rule.
 */
package jp.co.solsanex.banking.shared.dataMigration.dbInfos;

import java.io.Serializable;

/**
 * 入金账户的Model方法。
 */
public class AccountToInfo implements Serializable {

    public static final long serialVersionUID = 1;

    public String mStrNickNameTo;               // 振込口座のニックネーム
    public String mStrBankNameTo;               // 振込口座の金融機関名
    public String mStrBranchTo;                 // 振込口座の支店名
    public String mStrAccountNoTo;              // 振込口座の口座番号
    public String mStrSelectAccountTo;          // 選択口座
    public String mStrAccountTypeTo;            // 振込口座の種別

    /**
     * Account holder name; equals compares it only when the other object's value is non-null.
     */
    public String mStrAccountNameTo;            // 振込口座の口座名義

    /**
     * 口座番号→種別→金融機関→ニックネーム→口座名義→支店の順で比較する。
     * 金融機関・ニックネーム・口座名義は比較対象側がnullの場合は比較しない。
     * @param obj    比較のオブジェクト
     * @return        成功/失败
     */
    @Override
    public boolean equals(Object obj) {

        // null fails the instanceof test, so equals(null) returns false.
        if (!(obj instanceof AccountToInfo)) {

            return false;

        } else {

            // The argument's number, type and branch must be non-null, because equals is called on
            // them. A null in any of them throws NullPointerException rather than returning false.
            AccountToInfo accountToInfo = (AccountToInfo)obj;

            // 口座番号の比較
            if (!accountToInfo.getmStrAccountNoTo().equals(mStrAccountNoTo)) {

                return false;

            } else {
                // 口座の種類の比較
                if (!accountToInfo.getmStrAccountTypeTo()
                        .equals(mStrAccountTypeTo)) {

                    return false;

                } else {

                    // 金融機関名の比較
                    if (accountToInfo.getmStrBankNameTo() != null &&
                            !accountToInfo.getmStrBankNameTo()
                            .equals(mStrBankNameTo)) {

                        // Reached only when the argument's bank name is non-null and differs from
                        // this object's.
                        return false;

                    } else {

                        // ニックネームの比較
                        if (accountToInfo.getmStrNickNameTo() != null
                                && !accountToInfo.getmStrNickNameTo()
                                .equals(mStrNickNameTo)) {

                            // Reached only when the argument's nickname is non-null and differs; a
                            // null nickname on the argument skips this check.
                            return false;

                        } else {

                            // 口座名義の比較
                            if (accountToInfo.getmStrAccountNameTo() != null
                                    && !accountToInfo.getmStrAccountNameTo()
                                    .equals(mStrAccountNameTo)) {

                                return false;

                            } else {

                                // 支店の比較
                                if (!accountToInfo.getmStrBranchTo().equals(mStrBranchTo)) {

                                    return false;

                                } else {
                                    // Example: an argument whose number, type and branch equal
                                    // this object's, with bank name, nickname and holder all null,
                                    // returns true whatever this object holds in those three
                                    // fields.
                                    return true;
                                }

                            }

                        }

                    }

                }

            }


        }
    }

    /**
     * equalsで常に比較される口座番号・種別・支店のみからハッシュ値を求める。
     * @return        ハッシュ値
     */
    @Override
    public int hashCode() {
        // Same 31-based combination as the source-account model, with null counted as 0. Including
        // bank name, nickname or holder would give different hashes to objects that equals treats
        // as equal because an optional field was skipped.
        int result = mStrAccountNoTo != null ? mStrAccountNoTo.hashCode() : 0;
        result = 31 * result + (mStrAccountTypeTo != null ? mStrAccountTypeTo.hashCode() : 0);
        result = 31 * result + (mStrBranchTo != null ? mStrBranchTo.hashCode() : 0);
        return result;
    }

    public String getmStrAccountNameTo() {
        return mStrAccountNameTo;
    }

    public String getmStrAccountNoTo() {
        return mStrAccountNoTo;
    }

    public String getmStrAccountTypeTo() {
        return mStrAccountTypeTo;
    }

    public String getmStrBankNameTo() {
        return mStrBankNameTo;
    }

    public String getmStrBranchTo() {
        return mStrBranchTo;
    }

    public String getmStrNickNameTo() {
        return mStrNickNameTo;
    }

    public String getmStrSelectAccountTo() {
        return mStrSelectAccountTo;
    }

    public void setmStrAccountNameTo(String mStrAccountNameTo) {
        this.mStrAccountNameTo = mStrAccountNameTo;
    }

    public void setmStrAccountNoTo(String mStrAccountNoTo) {
        this.mStrAccountNoTo = mStrAccountNoTo;
    }

    public void setmStrAccountTypeTo(String mStrAccountTypeTo) {
        this.mStrAccountTypeTo = mStrAccountTypeTo;
    }

    public void setmStrBankNameTo(String mStrBankNameTo) {
        this.mStrBankNameTo = mStrBankNameTo;
    }

    public void setmStrBranchTo(String mStrBranchTo) {
        this.mStrBranchTo = mStrBranchTo;
    }

    public void setmStrNickNameTo(String mStrNickNameTo) {
        this.mStrNickNameTo = mStrNickNameTo;
    }

    public void setmStrSelectAccountTo(String mStrSelectAccountTo) {
        this.mStrSelectAccountTo = mStrSelectAccountTo;
    }

}
