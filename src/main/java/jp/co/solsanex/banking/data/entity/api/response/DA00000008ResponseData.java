/*
 * Response type for DA00000008: the result element adds nothing, and the login_token values arrive
 * in a top-level __90_aplsrv_option array.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DA00000008ResponseData extends BaseResponseInfo<DA00000008ResponseData.DA008Result> {
    /**
     * Unlike the single object in DA00000005, this key holds a list here; it is null when absent
     * and may hold several entries.
     */
    @SerializedName("__90_aplsrv_option") public ArrayList<DA008AplsrvOption> aplsrvOption;

    public static class DA008Result extends BaseResultInfo {
    }

    public ArrayList<DA008AplsrvOption> getAplsrvOption() {
        return aplsrvOption;
    }

    public void setAplsrvOption(ArrayList<DA008AplsrvOption> aplsrvOption) {
        this.aplsrvOption = aplsrvOption;
    }

    public static class DA008AplsrvOption {
        @SerializedName("login_token") public String loginToken;

        public String getLoginToken() {
            return loginToken;
        }

        public void setLoginToken(String loginToken) {
            this.loginToken = loginToken;
        }
    }
}
