/*
 * Holds the request body for DJ02020100, a query defined by an account id, a date range, a sort
 * order, a count and a paging point. The constructor passes its six arguments, in the same order,
 * to one DJ020201InputParam and stores it as the only entry of a new inherited inputParam list.
 * The dates are written through TypeAdapterHelperWrite01, and count is sent as a number, not text.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import android.text.TextUtils;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

import jp.co.solsanex.banking.shared.helper.typeAdapter.TypeAdapterHelperWrite01;

/**
 * 目標別入出金明細照会APIのリクエストデータ
 *
 */
public class DJ02020100RequestData extends BaseRequestData<DJ02020100RequestData.DJ020201InputParam> {

    public DJ02020100RequestData(
            String accountId,
            Date fromDate,
            Date toDate,
            String sortOrder,
            String count,
            String nextInfo
    ) {
        super("DJ02020100");
        this.inputParam = new ArrayList<>();
        DJ020201InputParam param = new DJ020201InputParam(accountId, fromDate, toDate, sortOrder, count, nextInfo);
        this.inputParam.add(param);
    }

    /**
     * Single parameter object. Gson writes its fields under their SerializedName keys, and the two
     * Date fields go through the custom adapter instead of Gson's default Date handling.
     */
    public static class DJ020201InputParam {

        /** 口座番号 */
        @SerializedName("accountId")
        public String accountId = "";

        /** 絞り込み期間の開始日 */
        @SerializedName("fromDate")
        @JsonAdapter(TypeAdapterHelperWrite01.class)
        public Date fromDate = new Date(0L);

        /** 絞り込み期間の終了日 */
        @SerializedName("toDate")
        @JsonAdapter(TypeAdapterHelperWrite01.class)
        public Date toDate = new Date(0L);

        /** 0：降順（新しい順） 1：昇順（古い順） */
        @SerializedName("sortOrder")
        public String sortOrder = "";

        /** 取得件数 */
        @SerializedName("count")
        public int count = 0;

        /** 起点 */
        @SerializedName("nextInfo")
        public String nextInfo = "";

        /**
         * The dates and strings are stored as given, so a null date replaces the epoch default
         * with null, and no URL encoding is applied.
         */
        public DJ020201InputParam(
                String accountId,
                Date fromDate,
                Date toDate,
                String sortOrder,
                String count,
                String nextInfo
        ) {
            this.accountId = accountId;
            this.fromDate = fromDate;
            this.toDate = toDate;
            this.sortOrder = sortOrder;
            // count arrives as text, and TextUtils.isEmpty is true for both null and "", so either
            // one yields 0.
            if (TextUtils.isEmpty(count)) {
                this.count = 0;
            } else {
                // Any other text is parsed as a decimal int, so "50" gives 50. Text such as "abc",
                // or a value beyond the int range, makes Integer.parseInt throw
                // NumberFormatException out of this constructor.
                this.count = Integer.parseInt(count);
            }
            this.nextInfo = nextInfo;
        }

        public String getAccountId() {
            return this.accountId;
        }

        public int getCount() {
            return this.count;
        }

        public Date getFromDate() {
            return this.fromDate;
        }

        public String getNextInfo() {
            return this.nextInfo;
        }

        public String getSortOrder() {
            return this.sortOrder;
        }

        public Date getToDate() {
            return this.toDate;
        }

        public void setAccountId(final String accountId) {
            this.accountId = accountId;
        }

        /**
         * Takes an int directly, so it skips the empty-string handling and the parsing done in the
         * constructor.
         */
        public void setCount(final int count) {
            this.count = count;
        }

        public void setFromDate(final Date fromDate) {
            this.fromDate = fromDate;
        }

        public void setNextInfo(final String nextInfo) {
            this.nextInfo = nextInfo;
        }

        public void setSortOrder(final String sortOrder) {
            this.sortOrder = sortOrder;
        }

        public void setToDate(final Date toDate) {
            this.toDate = toDate;
        }
    }
}
