/*
 * Gson-mapped result of one API response holding two strings from the host_name and recptNo keys,
 * each defaulting to "" when its key is missing.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

public class DA00000395ResponseData extends BaseResponseInfo<DA00000395ResponseData.DA395Result> {
    public static class DA395Result extends BaseResultInfo {
        /**
         * The JSON key uses an underscore while the field is camelCase.
         */
        @SerializedName("host_name")
        public String hostName = "";

        public String getHostName() {
            return hostName;
        }

        public void setHostName(String hostName) {
            this.hostName = hostName;
        }

        public String getRecptNo() {
            return recptNo;
        }

        public void setRecptNo(String recptNo) {
            this.recptNo = recptNo;
        }

        @SerializedName("recptNo")
        public String recptNo = "";
    }
}
