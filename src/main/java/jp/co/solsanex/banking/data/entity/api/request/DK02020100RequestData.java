/*
 * Request data for DK02020100 whose inherited inputParam list holds one entry with a from and to
 * date, an integer count and next info; the dates are written through TypeAdapterHelperWrite01 and
 * the count is parsed from text.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import android.text.TextUtils;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

import jp.co.solsanex.banking.shared.helper.typeAdapter.TypeAdapterHelperWrite01;

/**
 * DK02020100 请求数据
 *
 */
public class DK02020100RequestData extends BaseRequestData<DK02020100RequestData.DK020201InputParam> {

    public DK02020100RequestData(Date fromDate, Date toDate, String count, String nextInfo) {
        super("DK02020100");
        inputParam = new ArrayList<>();
        inputParam.add(new DK02020100RequestData.DK020201InputParam(fromDate, toDate, count, nextInfo));
    }

    /**
     * DK020201InputParam 请求数据 inputParam 数据体
     *
     */
    public static class DK020201InputParam {
        /**
         * Serialization of this Date is delegated to TypeAdapterHelperWrite01, so the JSON text
         * form is set there, not by Gson's default date handling.
         */
        @JsonAdapter(TypeAdapterHelperWrite01.class)
        @SerializedName("fromDate")
        public Date fromDate = new Date(0);

        @JsonAdapter(TypeAdapterHelperWrite01.class)
        @SerializedName("toDate")
        public Date toDate = new Date(0);

        @SerializedName("count")
        public int count = 0;

        @SerializedName("nextInfo")
        public String nextInfo = "";

        /**
         * Dates are stored as passed, so a null argument replaces the epoch default.
         */
        public DK020201InputParam(Date fromDate, Date toDate, String count, String nextInfo) {
            this.fromDate = fromDate;
            this.toDate = toDate;
            // TextUtils.isEmpty treats null and empty alike, so both give 0; otherwise
            // Integer.parseInt runs, e.g. "50" gives 50, while "abc" or "5.0" throws
            // NumberFormatException out of the constructor.
            if(TextUtils.isEmpty(count)){
                this.count = 0;
            }else{
                this.count = Integer.parseInt(count);
            }
            this.nextInfo = nextInfo;
        }

        public int getCount() { return count; }

        public Date getFromDate() { return fromDate; }

        public String getNextInfo() { return nextInfo; }

        public Date getToDate() { return toDate; }

        public void setCount(int count) { this.count = count; }

        public void setFromDate(Date fromDate) { this.fromDate = fromDate; }

        public void setNextInfo(String nextInfo) { this.nextInfo = nextInfo; }

        public void setToDate(Date toDate) { this.toDate = toDate; }
    }
}
