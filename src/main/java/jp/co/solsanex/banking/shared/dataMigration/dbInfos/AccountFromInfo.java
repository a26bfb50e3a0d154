/*
 * Models the source account of a transfer: name, branch, number, selected-account value and type,
 * all public strings set through setters or directly. Equality and hashing use only number, type
 * and branch. Two records that differ only in name or selected account therefore count as the same
 * account, for example in a HashSet or in List.contains.
 */
package jp.co.solsanex.banking.shared.dataMigration.dbInfos;

import java.io.Serializable;

/**
 * 出金账户的Model方法。
 */
public class AccountFromInfo implements Serializable {

    public static final long serialVersionUID = 1;

    public String mStrNameFrom;                    // 振込口座の名称
    public String mStrBranchFrom;                  // 振込口座の支店名
    public String mStrAccountNoFrom;               // 振込口座の口座番号
    public String mStrSelectAccountFrom;           // 選択口座
    public String mStrAccountTypeFrom;             // 振込口座の種別

    /**
     * 口座番号→口座種類→支店の順で比較する（名称は比較しない）。
     * @param obj    比較のオブジェクト
     * @return        成功/失败
     */
    @Override
    public boolean equals(Object obj) {

        // instanceof is false for null, so equals(null) returns false instead of throwing.
        if (!(obj instanceof AccountFromInfo)) {

            return false;

        } else {

            // equals is called on the argument's number, type and branch, so each must be non-null
            // or a NullPointerException is thrown. This object's own fields may be null; they then
            // just compare unequal.
            AccountFromInfo accountFromInfo = (AccountFromInfo)obj;

            // 口座番号の比較
            if (!accountFromInfo.getmStrAccountNoFrom().equals(mStrAccountNoFrom)) {

                return false;

            } else {
                // 口座の種類の比較
                if (!accountFromInfo.getmStrAccountTypeFrom()
                        .equals(mStrAccountTypeFrom)) {

                    return false;

                } else {

                    // 支店名の比較
                    if (!accountFromInfo.getmStrBranchFrom()
                            .equals(mStrBranchFrom)) {

                        return false;

                    } else {

                        // Reached only when number, type and branch all match; name and selected
                        // account are never looked at.
                        return true;
                    }
                }

            }

        }
    }

    /**
     * equalsで比較される口座番号・種別・支店のみからハッシュ値を求める。
     * @return        ハッシュ値
     */
    @Override
    public int hashCode() {
        // Standard 31-multiplier combination with null counted as 0, over the same three fields
        // that equals compares, so equal objects share a hash. Example: number "1", type and
        // branch null gives 49, then 31*49 = 1519, then 31*1519 = 47089.
        int result = mStrAccountNoFrom != null ? mStrAccountNoFrom.hashCode() : 0;
        result = 31 * result + (mStrAccountTypeFrom != null ? mStrAccountTypeFrom.hashCode() : 0);
        result = 31 * result + (mStrBranchFrom != null ? mStrBranchFrom.hashCode() : 0);
        return result;
    }

    public String getmStrAccountNoFrom() {
        return mStrAccountNoFrom;
    }

    public String getmStrAccountTypeFrom() {
        return mStrAccountTypeFrom;
    }

    public String getmStrBranchFrom() {
        return mStrBranchFrom;
    }

    public String getmStrNameFrom() {
        return mStrNameFrom;
    }

    public String getmStrSelectAccountFrom() {
        return mStrSelectAccountFrom;
    }

    public void setmStrAccountNoFrom(String mStrAccountNoFrom) {
        this.mStrAccountNoFrom = mStrAccountNoFrom;
    }

    public void setmStrAccountTypeFrom(String mStrAccountTypeFrom) {
        this.mStrAccountTypeFrom = mStrAccountTypeFrom;
    }

    public void setmStrBranchFrom(String mStrBranchFrom) {
        this.mStrBranchFrom = mStrBranchFrom;
    }

    public void setmStrNameFrom(String mStrNameFrom) {
        this.mStrNameFrom = mStrNameFrom;
    }

    public void setmStrSelectAccountFrom(String mStrSelectAccountFrom) {
        this.mStrSelectAccountFrom = mStrSelectAccountFrom;
    }

    /**
     * Returns the same value as the serialVersionUID field above.
     */
    public static long getSerialVersionUID() {
        return 1L;
    }

}
