/*
 * Builds the request body for the DA00000730 branch search. The constructor URL-encodes the search
 * word through StringHelper, wraps it in one DA730InputParam and stores that single entry in a new
 * inherited inputParam list.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import jp.co.solsanex.banking.shared.helper.StringHelper;

/**
 * 本支店検索リクエストデータ
 *
 */
public class DA00000730RequestData extends BaseRequestData<DA00000730RequestData.DA730InputParam> {

    public DA00000730RequestData(
            String branchSearchWord) {
        super("DA00000730");
        this.inputParam = new ArrayList<>();

        DA730InputParam inputParam = new DA730InputParam(
                branchSearchWord);
        this.inputParam.add(inputParam);
    }

    /** 本支店検索から渡すinputParamオブジェクト */
    public static class DA730InputParam {
        /** 本支店検索ワード */
        @SerializedName("branchSearchWord")
        public String branchSearchWord = "";

        public DA730InputParam(String branchSearchWord) {
            this.branchSearchWord = StringHelper.getURLEncoderString(branchSearchWord);
        }

        public String getBranchSearchWord() {
            return branchSearchWord;
        }

        /**
         * Unlike the constructor, this setter does no URL encoding, so a value set here is
         * serialised exactly as passed.
         */
        public void setBranchSearchWord(String branchSearchWord) {
            this.branchSearchWord = branchSearchWord;
        }
    }
}
