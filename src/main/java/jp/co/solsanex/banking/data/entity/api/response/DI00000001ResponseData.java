/*
 * Maps a response with the keys check, submit_2 and TOKEN into DI001Result strings through Gson.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

public class DI00000001ResponseData extends BaseResponseInfo<DI00000001ResponseData.DI001Result> {

    public static class DI001Result extends BaseResultInfo {

        @SerializedName("check")
        public String check = "";

        /**
         * The wire key is submit_2 while the field is submit2, so only this annotation links them.
         */
        @SerializedName("submit_2")
        public String submit2 = "";

        /**
         * Unlike the other two fields, it has no initializer, so it is null when TOKEN is absent.
         */
        @SerializedName("TOKEN")
        public String token1;

        public String getCheck() {
            return check;
        }

        public String getSubmit2() {
            return submit2;
        }

        public String getToken1() {
            return token1;
        }

        public void setCheck(String check) {
            this.check = check;
        }

        public void setSubmit2(String submit2) {
            this.submit2 = submit2;
        }

        public void setToken1(String token1) {
            this.token1 = token1;
        }
    }
}
