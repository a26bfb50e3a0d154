/*
 * Response type for the DA00000003 call, whose result elements add host_name and sessionId to the
 * common result fields.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

public class DA00000003ResponseData extends BaseResponseInfo<DA00000003ResponseData.DA003Result> {
    public static class DA003Result extends BaseResultInfo {
        /**
         * Both start as empty strings, so a response lacking either key reads as "" rather than
         * null.
         */
        @SerializedName("host_name") public String hostName = "";
        @SerializedName("sessionId") public String sessionId = "";

        public String getHostName() {
            return hostName;
        }

        public String getSessionId() {
            return sessionId;
        }

        public void setHostName(String hostName) {
            this.hostName = hostName;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }
    }
}
