/*
 * Builds the request body for DA00000770. The constructor URL-encodes formsEditField4 through
 * StringHelper into one DA770InputParam, whose field is written under the capitalised key
 * FormsEditField4, and stores it as the only list entry.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import jp.co.solsanex.banking.shared.helper.StringHelper;

/**
 * Eメールアドレス入力リクエストデータ
 *
 */
public class DA00000770RequestData extends BaseRequestData<DA00000770RequestData.DA770InputParam> {

    public DA00000770RequestData(String formsEditField4) {
        super("DA00000770");
        this.inputParam = new ArrayList<>();

        DA770InputParam inputParam = new DA770InputParam(formsEditField4);
        this.inputParam.add(inputParam);
    }

    /** Eメールアドレス入力から渡すinputParamオブジェクト */
    public static class DA770InputParam {
        /** 受取人メールアドレス */
        @SerializedName("FormsEditField4")
        public String FormsEditField4 = "";

        /**
         * The constructor parameter is lower-case, but it fills the field FormsEditField4, whose
         * capitalisation matches the JSON key.
         */
        public DA770InputParam(String formsEditField4) {
            this.FormsEditField4 = StringHelper.getURLEncoderString(formsEditField4);
        }

        public String getFormsEditField4() {
            return FormsEditField4;
        }

        /**
         * The setter assigns the value raw, skipping the constructor's URL encoding.
         */
        public void setFormsEditField4(String formsEditField4) {
            FormsEditField4 = formsEditField4;
        }
    }
}
