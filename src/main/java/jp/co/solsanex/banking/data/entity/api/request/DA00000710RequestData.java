/*
 * Builds the request body for the DA00000710 search call. The constructor URL-encodes the search
 * word through StringHelper, wraps it in a single DA710InputParam and stores that one entry in a
 * new inherited inputParam list, ready for conversion to JSON.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import jp.co.solsanex.banking.shared.helper.StringHelper;

/**
 * 他行検索リクエストデータ
 *
 */
public class DA00000710RequestData extends BaseRequestData<DA00000710RequestData.DA710InputParam> {

    public DA00000710RequestData(String exBankSearchWord) {
        super("DA00000710");
        this.inputParam = new ArrayList<>();

        DA710InputParam inputParam = new DA710InputParam(exBankSearchWord);
        this.inputParam.add(inputParam);
    }

    /** 他行検索から渡すinputParamオブジェクト */
    public static class DA710InputParam {
        /** 他行検索ワード */
        @SerializedName("exBankSearchWord")
        public String exBankSearchWord = "";

        public DA710InputParam(String exBankSearchWord) {
            // パラメーターの他行検索ワードをurlエンコードする
            this.exBankSearchWord = StringHelper.getURLEncoderString(exBankSearchWord);
        }

        public String getExBankSearchWord() {
            return exBankSearchWord;
        }

        /**
         * Stores the value exactly as given, without the URL encoding that the constructor
         * applies, so a caller of this setter must pass a word that is already encoded.
         */
        public void setExBankSearchWord(String exBankSearchWord) {
            this.exBankSearchWord = exBankSearchWord;
        }
    }
}
