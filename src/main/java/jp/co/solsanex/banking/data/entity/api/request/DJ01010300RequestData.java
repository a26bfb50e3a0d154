package jp.co.solsanex.banking.data.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * トークン発行APIのリクエストデータ（認可コード）
 */
public class DJ01010300RequestData extends BaseRequestData<DJ01010300RequestData.DJ010103InputParam> {

    public DJ01010300RequestData(String code) {
        super("DJ01010300");
        this.inputParam = new ArrayList<>();
        this.inputParam.add(new DJ010103InputParam(code));
    }

    public static class DJ010103InputParam {

        @SerializedName("code")
        public String code = "";

        public DJ010103InputParam(String code) {
            this.code = code;
        }
    }
}
