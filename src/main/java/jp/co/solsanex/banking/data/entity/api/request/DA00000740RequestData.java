/*
 * Holds the request body for DA00000740. The constructor wraps the selected branch number,
 * unchanged, in one DA740InputParam and makes it the only entry of a new inherited inputParam
 * list.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 本支店名選択のリクエストデータ
 *
 */
public class DA00000740RequestData extends BaseRequestData<DA00000740RequestData.DA740InputParam> {

    public DA00000740RequestData(
            String selectedBranchNum) {
        super("DA00000740");
        this.inputParam = new ArrayList<>();

        DA740InputParam inputParam = new DA740InputParam(
                selectedBranchNum);
        this.inputParam.add(inputParam);
    }

    /** 本支店名選択から渡すinputParamオブジェクト */
    public static class DA740InputParam {
        /** 選択した本支店番号 */
        @SerializedName("selectedBranchNum")
        public String selectedBranchNum = "";

        /**
         * The number is stored without URL encoding, so a null argument overrides the empty-string
         * default.
         */
        public DA740InputParam(String selectedBranchNum) {
            this.selectedBranchNum = selectedBranchNum;
        }

        public String getSelectedBranchNum() {
            return selectedBranchNum;
        }

        public void setSelectedBranchNum(String selectedBranchNum) {
            this.selectedBranchNum = selectedBranchNum;
        }
    }
}
