/*
 * Request data for DA00000410: a one-entry list holding a DA410InputParam that pairs a
 * locationHeader string with a Cookie object. Gson writes these as locationHeader and cookie.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import jp.co.solsanex.banking.data.entity.api.Cookie;

public class DA00000410RequestData extends BaseRequestData<DA00000410RequestData.DA410InputParam> {

    public static class DA410InputParam {

        @SerializedName("locationHeader")
        public String locationHeader = "";

        /**
         * Unlike locationHeader, cookie has no default, so it is null until the constructor sets
         * it, and it stays null if null is passed.
         */
        @SerializedName("cookie")
        public Cookie cookie;

        public DA410InputParam(String locationHeader, Cookie cookie) {
            this.locationHeader = locationHeader;
            this.cookie = cookie;
        }

        public Cookie getCookie() {
            return cookie;
        }

        public String getLocationHeader() {
            return locationHeader;
        }

        public void setCookie(Cookie cookie) {
            this.cookie = cookie;
        }

        public void setLocationHeader(String locationHeader) {
            this.locationHeader = locationHeader;
        }
    }

    public DA00000410RequestData(String locationHeader, Cookie cookie) {
        super("DA00000410");
        this.inputParam = new ArrayList<>();
        // The Cookie reference is stored as passed, not copied.
        this.inputParam.add(new DA410InputParam(locationHeader, cookie));
    }

}
