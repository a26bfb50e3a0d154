/*
 * Gson binding for a response whose payload is a single flat record rather than lists: the outer
 * class fixes BaseResponseInfo's type parameter to DA260Result, and Gson fills that record's
 * fields by their @SerializedName keys. Fourteen values are strings defaulting to empty, and the
 * two dates, transDate and transFixedDate, are both read through TypeAdapterHelperRead16.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import jp.co.solsanex.banking.shared.helper.typeAdapter.TypeAdapterHelperRead16;

/**
 * Fixes the wrapper's type parameter so its payload is read as DA260Result.
 */
public class DA00000260ResponseData extends BaseResponseInfo<DA00000260ResponseData.DA260Result> {

    /**
     * One record with no nested lists, so every field has a non-null default until Gson writes an
     * explicit JSON null into it; fields from BaseResultInfo are bound alongside.
     */
    public static class DA260Result extends BaseResultInfo {
        @SerializedName("transNo")
        public String transNo = "";

        /**
         * Read with TypeAdapterHelperRead16, not the Read06 adapter used for history dates in the
         * neighboring responses, so changing the adapter for one response does not affect the
         * other; an absent key leaves the epoch value new Date(0).
         */
        @JsonAdapter(TypeAdapterHelperRead16.class)
        @SerializedName("transDate")
        public Date transDate = new Date(0);

        @SerializedName("transStatus")
        public String transStatus = "";

        @SerializedName("transBranchFrom")
        public String transBranchFrom = "";

        @SerializedName("transAccountTypeFrom")
        public String transAccountTypeFrom = "";

        @SerializedName("transAccountNoFrom")
        public String transAccountNoFrom = "";

        @SerializedName("transNameFrom")
        public String transNameFrom = "";

        @SerializedName("transBankNameTo")
        public String transBankNameTo = "";

        @SerializedName("transBranchTo")
        public String transBranchTo = "";

        @SerializedName("transAccountTypeTo")
        public String transAccountTypeTo = "";

        @SerializedName("transAccountNoTo")
        public String transAccountNoTo = "";

        @SerializedName("transNameTo")
        public String transNameTo = "";

        /**
         * transPrice, transCharge and transOutPrice are all text; a JSON number such as 2000 is
         * accepted and stored as "2000", and any sum or comparison needs parsing by the caller.
         */
        @SerializedName("transPrice")
        public String transPrice = "";

        @SerializedName("transCharge")
        public String transCharge = "";

        @SerializedName("transOutPrice")
        public String transOutPrice = "";

        /**
         * Shares the transDate adapter; compare against new Date(0) with care, since that value
         * marks both a missing key and a genuine epoch date.
         */
        @JsonAdapter(TypeAdapterHelperRead16.class)
        @SerializedName("transFixedDate")
        public Date transFixedDate = new Date(0);


        public String getTransNo() {
            return transNo;
        }

        public void setTransNo(String transNo) {
            this.transNo = transNo;
        }

        /**
         * Returns the stored mutable Date, not a copy, so a caller altering it changes this
         * record; the same holds for getTransFixedDate.
         */
        public Date getTransDate() {
            return transDate;
        }

        public void setTransDate(Date transDate) {
            this.transDate = transDate;
        }

        public String getTransStatus() {
            return transStatus;
        }

        public void setTransStatus(String transStatus) {
            this.transStatus = transStatus;
        }

        public String getTransBranchFrom() {
            return transBranchFrom;
        }

        public void setTransBranchFrom(String transBranchFrom) {
            this.transBranchFrom = transBranchFrom;
        }

        public String getTransAccountTypeFrom() {
            return transAccountTypeFrom;
        }

        public void setTransAccountTypeFrom(String transAccountTypeFrom) {
            this.transAccountTypeFrom = transAccountTypeFrom;
        }

        public String getTransAccountNoFrom() {
            return transAccountNoFrom;
        }

        public void setTransAccountNoFrom(String transAccountNoFrom) {
            this.transAccountNoFrom = transAccountNoFrom;
        }

        public String getTransNameFrom() {
            return transNameFrom;
        }

        public void setTransNameFrom(String transNameFrom) {
            this.transNameFrom = transNameFrom;
        }

        public String getTransBankNameTo() {
            return transBankNameTo;
        }

        public void setTransBankNameTo(String transBankNameTo) {
            this.transBankNameTo = transBankNameTo;
        }

        public String getTransBranchTo() {
            return transBranchTo;
        }

        public void setTransBranchTo(String transBranchTo) {
            this.transBranchTo = transBranchTo;
        }

        public String getTransAccountTypeTo() {
            return transAccountTypeTo;
        }

        public void setTransAccountTypeTo(String transAccountTypeTo) {
            this.transAccountTypeTo = transAccountTypeTo;
        }

        public String getTransAccountNoTo() {
            return transAccountNoTo;
        }

        public void setTransAccountNoTo(String transAccountNoTo) {
            this.transAccountNoTo = transAccountNoTo;
        }

        public String getTransNameTo() {
            return transNameTo;
        }

        public void setTransNameTo(String transNameTo) {
            this.transNameTo = transNameTo;
        }

        public String getTransPrice() {
            return transPrice;
        }

        public void setTransPrice(String transPrice) {
            this.transPrice = transPrice;
        }

        public String getTransCharge() {
            return transCharge;
        }

        public void setTransCharge(String transCharge) {
            this.transCharge = transCharge;
        }

        public String getTransOutPrice() {
            return transOutPrice;
        }

        public void setTransOutPrice(String transOutPrice) {
            this.transOutPrice = transOutPrice;
        }

        public Date getTransFixedDate() {
            return transFixedDate;
        }

        public void setTransFixedDate(Date transFixedDate) {
            this.transFixedDate = transFixedDate;
        }
    }
}
