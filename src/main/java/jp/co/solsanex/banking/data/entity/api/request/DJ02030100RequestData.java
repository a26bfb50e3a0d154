/*
 * Builds the DJ02030100 request body: the constructor passes the code DJ02030100 to
 * BaseRequestData and replaces inputParam with a new list holding exactly one entry for the given
 * target ID.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 口座一覧照会APIのリクエストデータ
 */
public class DJ02030100RequestData extends BaseRequestData<DJ02030100RequestData.DJ020301InputParam> {

    public DJ02030100RequestData(String targetId) {
        super("DJ02030100");
        this.inputParam = new ArrayList<>();
        this.inputParam.add(new DJ020301InputParam(targetId));
    }

    public static class DJ020301InputParam {

        /**
         * Gson writes this field under the JSON key targetId.
         */
        @SerializedName("targetId")
        public String targetId = "";

        public DJ020301InputParam(String targetId) {
            this.targetId = targetId;
        }
    }
}
