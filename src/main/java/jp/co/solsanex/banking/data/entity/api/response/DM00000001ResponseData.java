/*
 * Holds a Gson-read result with two strings, custNo and qrCodeData; DM001Result has only an
 * implicit no-arg constructor, so both start as "" and keep that value when their keys are
 * missing.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * QR ワンタイムトークンＱＲコード生成
 */
public class DM00000001ResponseData extends BaseResponseInfo<DM00000001ResponseData.DM001Result> {

    /**
     * QR ワンタイムトークンＱＲコード生成
     */
    public static class DM001Result extends BaseResultInfo{

        /** 顧客番号 */
        @SerializedName("custNo")
        public String custNo               = "";
        /** QR連携結果 */
        @SerializedName("qrCodeData")
        public String qrCodeData           = "";

        /**
         * 顧客番号取得
         * @return 顧客番号
         */
        public String getCustNo() {
            return custNo;
        }

        /**
         * QR連携結果取得
         * @return QR連携結果
         */
        public String getQrCodeData() {
            // Returns qrCodeData as sent; nothing here decodes it or draws a code from it.
            return qrCodeData;
        }

        /**
         * 顧客番号設定
         * @param custNo 顧客番号
         */
        public void setCustNo(String custNo) {
            this.custNo = custNo;
        }

        /**
         * QR連携結果設定
         * @param qrCodeData QR連携結果
         */
        public void setQrCodeData(String qrCodeData) {
            // Stores the argument as given, null included.
            this.qrCodeData = qrCodeData;
        }
    }
}
