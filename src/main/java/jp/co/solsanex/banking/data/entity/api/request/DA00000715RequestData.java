/*
 * Holds the request body for DA00000715. The constructor wraps the selected bank number,
 * unchanged, in one DA715InputParam and puts it into a new inherited inputParam list, which is
 * later converted to JSON.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 他行名選択のリクエストデータ
 *
 */
public class DA00000715RequestData extends BaseRequestData<DA00000715RequestData.DA715InputParam> {

    public DA00000715RequestData(String selectedExBankNum) {
        super("DA00000715");
        this.inputParam = new ArrayList<>();

        DA715InputParam inputParam = new DA715InputParam(selectedExBankNum);
        this.inputParam.add(inputParam);
    }

    /** 他行名選択から渡すinputParamオブジェクト */
    public static class DA715InputParam {
        /** 選択した他行番号 */
        @SerializedName("selectedExBankNum")
        public String selectedExBankNum = "";

        /**
         * The number is stored with no URL encoding, unlike the search words, so a null argument
         * replaces the empty-string default with null.
         */
        public DA715InputParam(String selectedExBankNum) {
            this.selectedExBankNum = selectedExBankNum;
        }

        public String getSelectedExBankNum() {
            return selectedExBankNum;
        }

        public void setSelectedExBankNum(String selectedExBankNum) {
            this.selectedExBankNum = selectedExBankNum;
        }
    }
}
