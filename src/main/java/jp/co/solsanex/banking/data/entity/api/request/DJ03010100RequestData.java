/*
 * Request data for DJ03010100 holding a single input entry with the device type and token,
 * serialized under the names given by SerializedName.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * DJ03010100 请求数据
 *
 */
public class DJ03010100RequestData extends BaseRequestData<DJ03010100RequestData.DJ030101InputParam> {

    public DJ03010100RequestData(String deviceType, String deviceToken) {
        super("DJ03010100");
        // inputParam is inherited from BaseRequestData; it is replaced by a new list holding
        // exactly one entry.
        inputParam = new ArrayList<>();
        inputParam.add(new DJ03010100RequestData.DJ030101InputParam(deviceType, deviceToken));
    }

    public static class DJ030101InputParam {
        @SerializedName("deviceType")
        public String deviceType = "";
        @SerializedName("deviceToken")
        public String deviceToken = "";

        /**
         * Null arguments replace the empty-string defaults, so a field can end up null.
         */
        public DJ030101InputParam(String deviceType, String deviceToken) {
            this.deviceType = deviceType;
            this.deviceToken = deviceToken;
        }

        public String getDeviceToken() { return deviceToken; }

        public String getDeviceType() { return deviceType; }

        public void setDeviceToken(String deviceToken) { this.deviceToken = deviceToken; }

        public void setDeviceType(String deviceType) { this.deviceType = deviceType; }
    }
}
