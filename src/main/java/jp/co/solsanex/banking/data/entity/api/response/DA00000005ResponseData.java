/*
 * Response type for DA00000005: its result elements add nothing to the base fields, and the extra
 * data sits beside them under __90_aplsrv_option as one object holding app_token and keiyakuNo.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

public class DA00000005ResponseData extends BaseResponseInfo<DA00000005ResponseData.DA005Result> {
    /**
     * Read from the top level of the response, not from result; null when the key is absent.
     */
    @SerializedName("__90_aplsrv_option") public DA005AplsrvOption aplSrvOption;

    /**
     * Empty subclass that only gives T a concrete type.
     */
    public static class DA005Result extends BaseResultInfo {
    }

    public DA005AplsrvOption getAplSrvOption() {
        return aplSrvOption;
    }

    public void setAplSrvOption(DA005AplsrvOption aplSrvOption) {
        this.aplSrvOption = aplSrvOption;
    }

    public static class DA005AplsrvOption implements java.io.Serializable {
        @SerializedName("app_token") public String appToken;
        @SerializedName("keiyakuNo") public String keiyakuNo;

        public String getAppToken() {
            return appToken;
        }

        public String getKeiyakuNo() {
            return keiyakuNo;
        }

        public void setAppToken(String appToken) {
            this.appToken = appToken;
        }

        public void setKeiyakuNo(String keiyakuNo) {
            this.keiyakuNo = keiyakuNo;
        }
    }
}
