package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * Response for DA00000390 (card reissue: start of the login-password post). The result names the
 * host the following form post goes to.
 */
public class DA00000390ResponseData extends BaseResponseInfo<DA00000390ResponseData.DA390Result> {
    public static class DA390Result extends BaseResultInfo {
        @SerializedName("host_name")
        public String hostName = "";

        public String getHostName() {
            return hostName;
        }
    }
}
