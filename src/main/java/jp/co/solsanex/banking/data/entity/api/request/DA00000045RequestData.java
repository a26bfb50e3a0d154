/*
 * Body for DA00000045 holding one input parameter that pairs a location header with a Cookie
 * object, built the same way as in DA00000009.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import jp.co.solsanex.banking.data.entity.api.Cookie;

public class DA00000045RequestData extends BaseRequestData<DA00000045RequestData.DA045InputParam> {

    public DA00000045RequestData(String locationHeader, Cookie cookie) {
        super("DA00000045");
        List<DA045InputParam> params = new ArrayList<>();
        // Gson writes the Cookie as a nested object under the cookie key and, by default, leaves
        // out a null cookie or null header, so an entry with both null serializes as {}.
        DA045InputParam param = new DA045InputParam(locationHeader, cookie);
        params.add(param);
        this.setInputParam(params);
    }

    public static class DA045InputParam {
        @SerializedName("locationHeader")
        public String locationHeader = "";
        @SerializedName("cookie")
        public Cookie cookie;

        public DA045InputParam(String itLocationHeader, Cookie itCookie) {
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
