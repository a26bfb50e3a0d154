/*
 * Extends the account model with push date, push id and contract number. Each instance carries
 * branch, type and number from AccountDbInfo plus these three strings.
 */
package jp.co.solsanex.banking.shared.dataMigration.dbInfos;

/**
 * 存储DownloadPush数据的Model类。
 */
public class DownloadPushDbInfo extends AccountDbInfo {

    /**
     * Redeclares the version constant, hiding the parent's field of the same name.
     */
    public static final long serialVersionUID = 1;

    public String mPushDate;
    public String mPushId;
    public String mKeiyakuNo;

    public String getmKeiyakuNo() {
        return mKeiyakuNo;
    }

    public String getmPushDate() {
        return mPushDate;
    }

    public String getmPushId() {
        return mPushId;
    }

    public void setmKeiyakuNo(String keiyakuNo) {
        mKeiyakuNo = keiyakuNo;
    }

    public void setmPushDate(String pushDate) {
        mPushDate = pushDate;
    }

    public void setmPushId(String pushId) {
        mPushId = pushId;
    }

    @Override
    public String toString() {
        // Replaces the parent's output and lists only the three push fields, so branch, type and
        // number do not appear in it.
        return "DownloadPushDbInfo{" +
                "mPushDate='" + mPushDate + '\'' +
                ", mPushId='" + mPushId + '\'' +
                ", mKeiyakuNo='" + mKeiyakuNo + '\'' +
                '}';
    }
}
