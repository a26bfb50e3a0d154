/*
 * Request data for DJ11640001 whose inherited inputParam list holds one entry with the user name
 * and register type, serialized as user_name and register_type.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import jp.co.solsanex.banking.shared.helper.StringHelper;

/**
 * DJ11640001
 *
 */
public class DJ11640001RequestData extends BaseRequestData<DJ11640001RequestData.DJ116400InputParam> {

    public DJ11640001RequestData(String userName, String registerType) {
        super("DJ11640001");
        inputParam = new ArrayList<>();
        // Replaces the inherited list with one holding a single entry per request.
        inputParam.add(new DJ11640001RequestData.DJ116400InputParam(userName,registerType));
    }

    /**
     * DJ116400InputParam 请求数据 inputParam 数据体
     *
     */
    public static class DJ116400InputParam {
        @SerializedName("user_name")
        public String userName = "";
        @SerializedName("register_type")
        public String registerType = "";

        public DJ116400InputParam(String userName, String registerType) {
            // Only the user name passes through StringHelper.getURLEncoderString; register type is
            // stored as given, and setUserName skips the conversion, so values set later go out
            // unconverted.
            this.userName = StringHelper.getURLEncoderString(userName);
            this.registerType = registerType;
        }

        public String getRegisterType() { return registerType; }

        public String getUserName() { return userName; }

        public void setRegisterType(String registerType) { this.registerType = registerType; }

        public void setUserName(String userName) { this.userName = userName; }
    }
}
