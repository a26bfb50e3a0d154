/*
 * Holds one saved pattern row as strings: id, name, icon and colour, account branch and number,
 * amount, notice flag and day, mKeikuNo, remittance flag, selected icon and colour, and list
 * status. The four string constants above give the codes for the pattern kinds named in their
 * comments; as strings they must be compared with equals, not ==. Accessors read and write the
 * fields with no validation, and toString lists all fourteen fields.
 */
package jp.co.solsanex.banking.shared.dataMigration.dbInfos;

import java.io.Serializable;

/**
 * 存储表pattern中数据的Model类。
 */
public class PatternDbInfo implements Serializable {

    /** 振込 */
    public static final String FURIKOMI = "0";

    /** 振替 */
    public static final String FURIKAE = "1";

    /** その他 */
    public static final String SONOTA = "2";

    /** 追加 */
    public static final String ADD_PATTERN = "3";

    /**
     * Fixed serialization version for this model.
     */
    public static final long serialVersionUID = 1;

    public String mId;                 // ID
    public String mPattern;            // パターン名
    public String mPatternIcon;        // アイコン
    public String mPatternColor;       // アイコンカラー
    public String mAcctBranch;         // 振出口座／入出金口座支店名
    /**
     * Despite the name, holds the account number, as its comment and accessor comments state.
     */
    public String mAcctCustomer;       // 振出口座／入出金口座番号
    /**
     * Amount kept as text; nothing here parses it, so its format is whatever the writer stored.
     */
    public String mAmt;                // 取引金額
    /**
     * Notice flag stored as a string, not a boolean; its values come from whoever writes the row.
     */
    public String mIsNoticed;          // 通知有無
    public String mNoticeDay;          // 通知日
    /**
     * Has no descriptive comment; it is read and written through getKeikuNo and setKeikuNo.
     */
    public String mKeikuNo;
    public String mIsRemittance;       // 送金有無
    public String mSelectedPatternIcon;      // 選択パターンアイコン
    public String mSelectedPatternColor;     // 選択パターンカラー
    /**
     * List status is a free string here; nothing in this class limits its values.
     */
    public String mPatternStatus;            // パターン一覧状態


    /**
     * Get ID
     */
    public String getId() {
        return mId;
    }

    /**
     * Get 口座支店
     */
    public String getAcctBranch() {
        return mAcctBranch;
    }

    /**
     * Get 振出口座／入出金口座番号
     */
    public String getAcctCustomer() {
        return mAcctCustomer;
    }

    /**
     * Get 取引金額
     */
    public String getAmt() {
        return mAmt;
    }

    /**
     * Get 通知有無
     */
    public String getIsNoticed() {
        return mIsNoticed;
    }

    /**
     * Get 通知日
     */
    public String getNoticeDay() {
        return mNoticeDay;
    }

    /**
     * Returns mKeikuNo unchanged; it may be null if never set.
     */
    public String getKeikuNo() {
        return mKeikuNo;
    }

    /**
     * Get 送金有無
     */
    public String getIsRemittance() {
        return mIsRemittance;
    }

    /**
     * Get パターン名
     */
    public String getPattern() {
        return mPattern;
    }

    /**
     * Get アイコンカラー
     */
    public String getPatternColor() {
        return mPatternColor;
    }

    /**
     * Get アイコン
     */
    public String getPatternIcon() {
        return mPatternIcon;
    }

    /**
     * Get 選択パターンカラー
     */
    public String getSelectedPatternColor() {
        return mSelectedPatternColor;
    }

    /**
     * Get 選択パターンアイコン
     */
    public String getSelectedPatternIcon() {
        return mSelectedPatternIcon;
    }

    /**
     * Get パターン一覧状態
     */
    public String getPatternStatus() {
        return mPatternStatus;
    }

    /**
     * Set ID
     */
    public void setId(String id) {
        mId = id;
    }

    /**
     * Set 口座支店
     */
    public void setAcctBranch(String acctBranch) {
        mAcctBranch = acctBranch;
    }

    /**
     * Set 振出口座／入出金口座番号
     */
    public void setAcctCustomer(String acctCustomer) {
        mAcctCustomer = acctCustomer;
    }

    /**
     * Set 取引金額
     */
    public void setAmt(String amt) {
        mAmt = amt;
    }

    /**
     * Set 通知有無
     */
    public void setIsNoticed(String isNoticed) {
        mIsNoticed = isNoticed;
    }

    /**
     * Set 通知日
     */
    public void setNoticeDay(String noticeDay) {
        mNoticeDay = noticeDay;
    }

    /**
     * Stores the value as given, with no check.
     */
    public void setKeikuNo(String keikuNo) {
        mKeikuNo = keikuNo;
    }

    /**
     * Set 送金有無
     */
    public void setIsRemittance(String isRemittance) {
        mIsRemittance = isRemittance;
    }

    /**
     * Set パターン名
     */
    public void setPattern(String pattern) {
        mPattern = pattern;
    }

    /**
     * Set アイコンカラー
     */
    public void setPatternColor(String patternColor) {
        mPatternColor = patternColor;
    }

    /**
     * Set アイコン
     */
    public void setPatternIcon(String patternIcon) {
        mPatternIcon = patternIcon;
    }

    /**
     * Set 選択パターンカラー
     */
    public void setSelectedPatternColor(String selectedPatternColor) {
        mSelectedPatternColor = selectedPatternColor;
    }

    /**
     * Set 選択パターンアイコン
     */
    public void setSelectedPatternIcon(String selectedPatternIcon) {
        mSelectedPatternIcon = selectedPatternIcon;
    }

    /**
     * Set パターン一覧状態
     */
    public void setPatternStatus(String patternStatus) {
        // Overwrites the status with no check, so null is accepted.
        mPatternStatus = patternStatus;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, and a null field shows as 'null', e.g.
        // mNoticeDay='null' when no notice day was stored.
        return "PatternDbInfo{" +
                "mId='" + mId + '\'' +
                ", mPattern='" + mPattern + '\'' +
                ", mPatternIcon='" + mPatternIcon + '\'' +
                ", mPatternColor='" + mPatternColor + '\'' +
                ", mAcctBranch='" + mAcctBranch + '\'' +
                ", mAcctCustomer='" + mAcctCustomer + '\'' +
                ", mAmt='" + mAmt + '\'' +
                ", mIsNoticed='" + mIsNoticed + '\'' +
                ", mNoticeDay='" + mNoticeDay + '\'' +
                ", mKeikuNo='" + mKeikuNo + '\'' +
                ", mIsRemittance='" + mIsRemittance + '\'' +
                ", mSelectedPatternIcon='" + mSelectedPatternIcon + '\'' +
                ", mSelectedPatternColor='" + mSelectedPatternColor + '\'' +
                ", mPatternStatus='" + mPatternStatus + '\'' +
                '}';
    }
}
