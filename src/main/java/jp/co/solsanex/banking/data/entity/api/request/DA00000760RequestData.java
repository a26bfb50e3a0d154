/*
 * Builds the request body for DA00000760. The constructor URL-encodes the recipient name through
 * StringHelper, wraps it in one DA760InputParam and stores that single entry in a new inherited
 * inputParam list.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import jp.co.solsanex.banking.shared.helper.StringHelper;

/**
 * 振込み人名リクエストデータ
 *
 */
public class DA00000760RequestData extends BaseRequestData<DA00000760RequestData.DA760InputParam> {

    public DA00000760RequestData(String accountNameTo) {
        super("DA00000760");
        this.inputParam = new ArrayList<>();

        DA760InputParam inputParam = new DA760InputParam(accountNameTo);
        this.inputParam.add(inputParam);
    }

    /** 振込み人名から渡すinputParamオブジェクト */
    public static class DA760InputParam {
        /** 受取人名 */
        @SerializedName("accountNameTo")
        public String accountNameTo = "";

        /**
         * The name is encoded here once, so the serialised value is the encoded form and not the
         * text the user typed.
         */
        public DA760InputParam(String accountNameTo) {
            this.accountNameTo = StringHelper.getURLEncoderString(accountNameTo);
        }

        public String getAccountNameTo() {
            return accountNameTo;
        }

        /**
         * This setter stores its argument raw, without the encoding that the constructor applies.
         */
        public void setAccountNameTo(String accountNameTo) {
            this.accountNameTo = accountNameTo;
        }
    }
}
