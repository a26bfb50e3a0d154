/*
 * Request body for DA00000250. It holds one record with FormsEditField4 and UktkNo in the
 * inherited inputParam list.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DA00000250RequestData extends BaseRequestData<DA00000250RequestData.DA250InputParam> {

    public DA00000250RequestData(String formsEditField4, String uktkNo) {
        super("DA00000250");

        inputParam = new ArrayList<>();
        inputParam.add(new DA250InputParam(formsEditField4, uktkNo));
    }

    public static class DA250InputParam {

        /**
         * These fields have no empty-string default. They hold exactly what the constructor gets,
         * null included, and their JSON keys start with a capital letter.
         */
        @SerializedName("FormsEditField4")
        public String formsEditField4;

        @SerializedName("UktkNo")
        public String uktkNo;

        /**
         * The argument order matches DA00000250PostParams and DA00000250RequestData:
         * formsEditField4 first, uktkNo second.
         */
        public DA250InputParam(String formsEditField4, String uktkNo) {
            this.formsEditField4 = formsEditField4;
            this.uktkNo = uktkNo;
        }

        public String getFormsEditField4() {
            return formsEditField4;
        }

        public String getUktkNo() {
            return uktkNo;
        }

        public void setFormsEditField4(String formsEditField4) {
            this.formsEditField4 = formsEditField4;
        }

        public void setUktkNo(String uktkNo) {
            this.uktkNo = uktkNo;
        }
    }
}
