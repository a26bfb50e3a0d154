/*
 * Body for DA00000009 holding one input parameter that pairs a location header with a Cookie
 * object. Gson writes the Cookie as a nested object under the cookie key.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import jp.co.solsanex.banking.data.entity.api.Cookie;

public class DA00000009RequestData extends BaseRequestData<DA00000009RequestData.DA009InputParam> {

    public DA00000009RequestData(String locationHeader, Cookie cookie) {
        super("DA00000009");
        List<DA009InputParam> params = new ArrayList<>();
        params.add(new DA009InputParam(locationHeader, cookie));
        this.setInputParam(params);
    }

    public static class DA009InputParam {
        @SerializedName("locationHeader")
        public String locationHeader = "";
        @SerializedName("cookie")
        public Cookie cookie;

        public DA009InputParam(String itLocationHeader, Cookie itCookie) {
            locationHeader = itLocationHeader;
            cookie = itCookie;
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

}
