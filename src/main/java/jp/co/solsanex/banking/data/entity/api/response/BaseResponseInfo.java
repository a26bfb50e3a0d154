/*
 * Generic envelope that Gson fills from an API response: top-level error code, two timestamps,
 * header and error-detail lists, and a result list whose element type each subclass fixes by
 * binding T to its own BaseResultInfo subtype. Every field is a plain public holder with a
 * matching getter and setter, so the object has no behaviour and no rules linking one field to
 * another. CommonHeader and ErrorDetail are the nested element types for the header and
 * error-detail lists.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * T is bounded by BaseResultInfo, so every result element carries the common alert, cookie and
 * form fields whichever endpoint produced it.
 */
public class BaseResponseInfo<T extends BaseResultInfo> implements Serializable {
    @SerializedName("error_code") public String errorCode;
    /**
     * Header, detail and result arrive as JSON arrays; each is null, not empty, when its key is
     * absent, because nothing initialises these fields.
     */
    @SerializedName("common_header") public List<CommonHeader> commonHeader;
    @SerializedName("error_detail") public List<ErrorDetail> errorDetail;
    /**
     * Both timestamps stay raw strings; no parsing or format check happens here.
     */
    @SerializedName("received_datetime") public String receivedDateTime;
    @SerializedName("response_datetime") public String responseDateTime;
    @SerializedName("result") public List<T> result;

    public List<CommonHeader> getCommonHeader() {
        return commonHeader;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public List<ErrorDetail> getErrorDetail() {
        return errorDetail;
    }

    public String getReceivedDateTime() {
        return receivedDateTime;
    }

    public String getResponseDateTime() {
        return responseDateTime;
    }

    public List<T> getResult() {
        return result;
    }

    public void setCommonHeader(List<CommonHeader> commonHeader) {
        this.commonHeader = commonHeader;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorDetail(List<ErrorDetail> errorDetail) {
        this.errorDetail = errorDetail;
    }

    public void setReceivedDateTime(String receivedDateTime) {
        this.receivedDateTime = receivedDateTime;
    }

    public void setResponseDateTime(String responseDateTime) {
        this.responseDateTime = responseDateTime;
    }

    public void setResult(List<T> result) {
        this.result = result;
    }

    /**
     * One entry of common_header; Gson matches the mixed-case keys exactly, so a field can be
     * renamed only if its annotation is kept as written.
     */
    public static class CommonHeader implements Serializable {
        @SerializedName("Android_APL_VERSION") public String androidAplVersion;
        @SerializedName("Android_FORCE_UPDATE_FLAG") public String androidForceUpdateFlag;
        @SerializedName("Android_LINK") public String androidLink;

        public String getAndroidAplVersion() {
            return androidAplVersion;
        }

        public String getAndroidForceUpdateFlag() {
            return androidForceUpdateFlag;
        }

        public String getAndroidLink() {
            return androidLink;
        }

        public void setAndroidAplVersion(String androidAplVersion) {
            this.androidAplVersion = androidAplVersion;
        }

        public void setAndroidForceUpdateFlag(String androidForceUpdateFlag) {
            this.androidForceUpdateFlag = androidForceUpdateFlag;
        }

        public void setAndroidLink(String androidLink) {
            this.androidLink = androidLink;
        }
    }

    /**
     * One entry of error_detail, pairing a code with its message.
     */
    public static class ErrorDetail implements Serializable {
        @SerializedName("error_detail_code") public String errorDetailCode;
        @SerializedName("error_detail_message") public String errorDetailMessage;

        public String getErrorDetailCode() {
            return errorDetailCode;
        }

        public String getErrorDetailMessage() {
            return errorDetailMessage;
        }

        public void setErrorDetailCode(String errorDetailCode) {
            this.errorDetailCode = errorDetailCode;
        }

        public void setErrorDetailMessage(String errorDetailMessage) {
            this.errorDetailMessage = errorDetailMessage;
        }
    }
}
