/*
 * Response type for DA00000025, whose result element holds host_name and KeiyakuNo and can also be
 * built directly through its two-argument constructor. Its toString assembles its text through
 * CommonHelper from literal pieces.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

import unnamed.CommonHelper;

public class DA00000025ResponseData extends BaseResponseInfo<DA00000025ResponseData.DA025Result> {
    /**
     * Declared without static, so each instance is tied to an enclosing DA00000025ResponseData and
     * constructing one needs such an instance.
     */
    public class DA025Result extends BaseResultInfo {
        @SerializedName("host_name") public String hostName = "";
        @SerializedName("KeiyakuNo") public String keiyakuNo = "";

        public DA025Result() {
        }

        public DA025Result(String hostName, String keiyakuNo) {
            this.hostName = hostName;
            this.keiyakuNo = keiyakuNo;
        }

        public String getHostName() {
            return hostName;
        }

        public String getKeiyakuNo() {
            return keiyakuNo;
        }

        public void setHostName(String hostName) {
            this.hostName = hostName;
        }

        public void setKeiyakuNo(String keiyakuNo) {
            this.keiyakuNo = keiyakuNo;
        }

        @Override
        public String toString() {
            // The literal pieces lay out the shape DA025Result{hostName='…', keiyakuNo='…'}.
            StringBuilder builder = CommonHelper.newBuilder("DA025Result{hostName='");
            CommonHelper.appendWithChar(builder, hostName, '\'', ", keiyakuNo='");
            return CommonHelper.appendChars(builder, keiyakuNo, '\'', '}');
        }
    }
}
