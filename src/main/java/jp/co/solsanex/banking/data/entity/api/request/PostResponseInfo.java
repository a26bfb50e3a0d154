/*
 * Holds the outcome of a POST: status code, location and cookie. The no-argument constructor
 * leaves statusCode at 0 and the other two fields null.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import jp.co.solsanex.banking.data.entity.api.Cookie;
import jp.co.solsanex.banking.shared.helper.StringHelper;

public class PostResponseInfo {

    public int statusCode;
    public String location;
    public Cookie cookie;

    public PostResponseInfo() {
    }

    public PostResponseInfo(int statusCode, String location, Cookie cookie) {
        this.statusCode = statusCode;
        this.location = location;
        this.cookie = cookie;
    }

    public Cookie getCookie() {
        return cookie;
    }

    public String getLocation() {
        return location;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setCookie(Cookie cookie) {
        this.cookie = cookie;
    }

    /**
     * Passes the location through StringHelper.getURLEncoderString before storing it, while the
     * three-argument constructor stores the location unchanged, so which of the two set the value
     * decides its form.
     */
    public void setLocation(String location) {
        this.location = StringHelper.getURLEncoderString(location);
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
