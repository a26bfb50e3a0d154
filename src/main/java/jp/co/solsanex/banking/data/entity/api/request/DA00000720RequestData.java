/*
 * Holds the request body for DA00000720. The constructor places mainBankNum, unchanged, in one
 * DA720InputParam and makes that the only entry of a new inherited inputParam list.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 主要金融機関コード選択のリクエストデータ
 *
 */
public class DA00000720RequestData extends BaseRequestData<DA00000720RequestData.DA720InputParam> {

    public DA00000720RequestData(String mainBankNum) {
        super("DA00000720");
        this.inputParam = new ArrayList<>();

        DA720InputParam inputParam = new DA720InputParam(mainBankNum);
        this.inputParam.add(inputParam);
    }

    /** 主要金融機関コード選択から渡すinputParamオブジェクト */
    public static class DA720InputParam {
        /** 選択した主要金融機関コード */
        @SerializedName("mainBankNum")
        public String mainBankNum = "";

        /**
         * The value is copied with no encoding or check, so an empty or null code reaches the JSON
         * as given.
         */
        public DA720InputParam(String mainBankNum) {
            this.mainBankNum = mainBankNum;
        }

        public String getMainBankNum() {
            return mainBankNum;
        }

        public void setMainBankNum(String mainBankNum) {
            this.mainBankNum = mainBankNum;
        }
    }
}
