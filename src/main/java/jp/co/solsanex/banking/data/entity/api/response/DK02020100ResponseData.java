package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

import jp.co.solsanex.banking.shared.helper.typeAdapter.TypeAdapterHelperRead01;

/**
 * 入出金明細照会ＡＰＩ応答格納
 */
public class DK02020100ResponseData extends BaseResponseInfo<DK02020100ResponseData.DK020201Result> {

    /**
     * 入出金明細リスト
     */
    public static class DK020201TransactionsList implements Serializable{

        /** 取引日 */
        @JsonAdapter(TypeAdapterHelperRead01.class)
        @SerializedName("transactionDate")
        public Date transactionDate             = new Date(0L);
        /** 取引区分 */
        @SerializedName("transactionType")
        public String transactionType;
        /** 取引情報 */
        @SerializedName("transactionInformation")
        public String transactionInformation   = "";
        /** 通貨コード */
        @SerializedName("currencyCode")
        public String currencyCode             = "";
        /** 取引金額 */
        @SerializedName("transactionAmount")
        public String transactionAmount        = "";
        /** 取引順序番号 */
        @SerializedName("transactionIndexNo")
        public String transactionIndexNo       = "";

        /**
         * 通貨コード取得
         * @return 通貨コード
         */
        public String getCurrencyCode() {
            return currencyCode;
        }

        /**
         * 取引金額取得
         * @return 取引金額
         */
        public String getTransactionAmount() {
            return transactionAmount;
        }

        /**
         * 取引日取得
         * @return 取引日
         */
        public Date getTransactionDate() {
            // transactionDate is parsed by TypeAdapterHelperRead01, and epoch 0
            // (1970-01-01T00:00:00Z) means the key was absent. The stored Date is returned itself,
            // so mutating it changes this row.
            return transactionDate;
        }

        /**
         * 取引順序番号取得
         * @return 取引順序番号
         */
        public String getTransactionIndexNo() {
            return transactionIndexNo;
        }

        /**
         * 取引情報取得
         * @return 取引情報
         */
        public String getTransactionInformation() {
            return transactionInformation;
        }

        /**
         * 取引区分取得
         * @return 取引区分
         */
        public String getTransactionType() {
            // transactionType has no initializer, so it reads null when absent, while the other
            // strings in this row read "".
            return transactionType;
        }

        /**
         * 通貨コード設定
         * @param currencyCode 通貨コード
         */
        public void setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
        }

        /**
         * 取引金額設定
         * @param transactionAmount 取引金額
         */
        public void setTransactionAmount(String transactionAmount) {
            this.transactionAmount = transactionAmount;
        }

        /**
         * 取引日設定
         * @param transactionDate 取引日
         */
        public void setTransactionDate(Date transactionDate) {
            this.transactionDate = transactionDate;
        }

        /**
         * 取引順序番号設定
         * @param transactionIndexNo 取引順序番号
         */
        public void setTransactionIndexNo(String transactionIndexNo) {
            this.transactionIndexNo = transactionIndexNo;
        }

        /**
         * 取引情報設定
         * @param transactionInformation 取引情報
         */
        public void setTransactionInformation(String transactionInformation) {
            this.transactionInformation = transactionInformation;
        }

        /**
         * 取引区分設定
         * @param transactionType 取引区分
         */
        public void setTransactionType(String transactionType) {
            this.transactionType = transactionType;
        }
    }


    /**
     * 入出金明細照会ＡＰＩ応答格納
     */
    public static class DK020201Result extends BaseResultInfo{

        /** 入出金明細リスト */
        @SerializedName("transactionsList")
        public ArrayList<DK020201TransactionsList> transactionsList;
        /** 次回取得INFO */
        @SerializedName("nextInfo")
        public String nextInfo     = "";
        /** 口座ID */
        @SerializedName("accountId")
        public String accountId    = "";

        /**
         * 口座ID取得
         * @return 口座ID
         */
        public String getAccountId() {
            // DK020201Result is a static nested class, so Gson calls its no-arg constructor and the
            // initializers run. accountId and nextInfo therefore read "" when their keys are absent.
            return accountId;
        }

        /**
         * 次回取得INFO取得
         * @return 次回取得INFO
         */
        public String getNextInfo() {
            return nextInfo;
        }

        /**
         * 入出金明細リスト取得
         * @return 入出金明細リスト
         */
        public ArrayList<DK020201TransactionsList> getTransactionsList() {
            // Null when transactionsList is absent, and empty for an empty JSON array. The stored
            // list is returned by reference.
            return transactionsList;
        }

        /**
         * 口座ID設定
         * @param accountId 口座ID
         */
        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        /**
         * 次回取得INFO設定
         * @param nextInfo 次回取得INFO
         */
        public void setNextInfo(String nextInfo) {
            this.nextInfo = nextInfo;
        }

        /**
         * 入出金明細リスト設定
         * @param transactionsList 入出金明細リスト
         */
        public void setTransactionsList(ArrayList<DK020201TransactionsList> transactionsList) {
            this.transactionsList = transactionsList;
        }
    }
}
