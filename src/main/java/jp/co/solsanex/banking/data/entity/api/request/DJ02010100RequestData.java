package jp.co.solsanex.banking.data.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 目標登録APIのリクエストデータ
 */
public class DJ02010100RequestData extends BaseRequestData<DJ02010100RequestData.DJ020101InputParam> {

    public DJ02010100RequestData(String targetName) {
        super("DJ02010100");
        this.inputParam = new ArrayList<>();
        this.inputParam.add(new DJ020101InputParam(targetName));
    }

    public static class DJ020101InputParam {

        @SerializedName("targetName")
        public String targetName = "";

        public DJ020101InputParam(String targetName) {
            this.targetName = targetName;
        }
    }
}
