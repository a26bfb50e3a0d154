/*
 * Holds the fields shared by every post: a fixed application type, a language picked from the
 * device locale, a JSON input string and optional extra headers, plus an API id kept out of
 * serialization. Subclasses pass their API id to the constructor and then store their request body
 * JSON through setInput. getXFapiInteractionId builds an id from the device id, an optional sub id
 * and the current time.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import android.text.TextUtils;

import java.util.Date;
import java.util.Locale;
import java.util.Map;

import jp.co.solsanex.banking.data.network.APIField;
import jp.co.solsanex.banking.data.storage.document.Uiid;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.worker.LaunchWorker;

import unnamed.CommonHelper;

public class BasePostParams {

    @APIField(key = "__90_APL_TYPE")
    public String aplType;
    @APIField(key = "__90_LANG")
    public String lang;
    @APIField(key = "input")
    public String input;
    /**
     * Transient, so Java serialization and Gson by default skip it.
     */
    public transient String apiId = "";
    public Map<String, String> specialHeaders;

    public BasePostParams(String itApiId) {
        this.apiId = itApiId;

        // Only a language equal to that of Locale.ENGLISH, as in en_US, gives en; any other, such
        // as fr, gives ja.
        Locale locale = Locale.getDefault();
        if (Locale.ENGLISH.toString().equals(locale.getLanguage())) {
            this.lang = "en";
        } else {
            this.lang = "ja";
        }
        this.aplType = "MI";
    }

    public String getApiId() {
        return apiId;
    }

    public String getAplType() {
        return aplType;
    }

    public String getInput() {
        return input;
    }

    public String getLang() {
        return lang;
    }

    public Map<String, String> getSpecialHeaders() {
        return specialHeaders;
    }

    public String getXFapiInteractionId(String subId) {
        String deviceId = Uiid.id(LaunchWorker.appContext);
        // the device id part is capped at 36 characters
        if (deviceId.length() > 36) {
            deviceId = deviceId.substring(0, 36);
        }

        // The pattern has second resolution, so calls within the same second with the same subId
        // return equal ids. A null subId and an empty one both take the -00- branch.
        String timestamp = DateHelper.getStringDate(new Date(), "yyyyMMddHHmmss");
        // Format: <deviceId>-<subId>-yyyyMMddHHmmss, with "00" when no sub id is given
        return TextUtils.isEmpty(subId) ?
                CommonHelper.concatThree(deviceId, "-00-", timestamp) :
                deviceId + "-" + subId + "-" + timestamp;
    }

    public void setApiId(String apiId) {
        this.apiId = apiId;
    }

    public void setAplType(String aplType) {
        this.aplType = aplType;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }


    public void setSpecialHeaders(Map<String, String> specialHeaders) {
        this.specialHeaders = specialHeaders;
    }
}
