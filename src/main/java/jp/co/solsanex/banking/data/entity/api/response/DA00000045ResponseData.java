package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.shared.helper.typeAdapter.TypeAdapterHelperRead10;
import jp.co.solsanex.banking.shared.helper.typeAdapter.TypeAdapterHelperRead18;

/**
 * [DA00000045]ログイン情報取得レスポンスエンティティクラス
 */
public class DA00000045ResponseData extends BaseResponseInfo<DA00000045ResponseData.DA045Result> {

    /**
     * [DA00000045]ログイン情報取得レスポンス　結果クラス
     */
    public class DA045Result extends BaseResultInfo implements IFATF2Param, OtpParam, UserInfoParam {

        /** 遷移画面情報 */
        @SerializedName("pageKind")
        public String pageKind = "";

        /** 口座情報 */
        @SerializedName("accountList")
        public List<DA045AccountList> accountList = new ArrayList<>();

        /** 口座名義（カナ） */
        @SerializedName("accountName")
        public String accountName = "";

        /** 最終ログイン日時 */
        @JsonAdapter(TypeAdapterHelperRead18.class)
        @SerializedName("lastLogon")
        public Date lastLogon = new Date(0);

        /** メールアドレス */
        @SerializedName("mailAddr")
        public String mailAddr = "";

        /** 証明写真データ */
        @SerializedName("customerImage")
        public String customerImage;

        /** 証明写真名 */
        @SerializedName("customerImageFileName")
        public String customerImageFileName;

        /** 機能権限情報 */
        @SerializedName("information")
        public String information = "";

        /** ハイライト機能権限情報 */
        @SerializedName("informationHighlight")
        public String informationHighlight = "";

        /** 画像リスト */
        @SerializedName("imageList")
        public List<DA045ImageList> imageList = new ArrayList<>();

        /** 契約番号 */
        @SerializedName("KeiyakuNo")
        public String keiyakuNo;

        /** ホスト名 */
        @SerializedName("host_name")
        public String hostName;

        /** OtpLite端末ID */
        @SerializedName("otpInfo")
        public String otpInfo = "";

        /** 顧客番号 */
        @SerializedName("custNo")
        public String custNo = "";

        /** 経過期間 */
        @JsonAdapter(TypeAdapterHelperRead10.class)
        @SerializedName("period")
        public Date period = new Date(0);

        /**
         * 遷移画面情報の取得
         *
         * @return 遷移画面情報 pageKind
         * @see DA045Result#pageKind
         */
        @Override
        public String getPageKind() {
            // One of the implemented interfaces declares this getter, so its name and String
            // return type have to stay. The field starts as "", but setPageKind stores whatever it
            // is given, including null, so callers reading through the interface cannot count on a
            // non-null value.
            return pageKind;
        }

        /**
         * 遷移画面情報の設定
         *
         * @param pageKind 遷移画面情報
         * @see DA045Result#pageKind
         */
        public void setPageKind(String pageKind) {
            // Stored as given, with no check or trimming; this is the same field the "pageKind"
            // JSON key fills.
            this.pageKind = pageKind;
        }

        /**
         * 口座情報の取得
         *
         * @return 口座情報
         */
        @Override
        public List<DA045AccountList> getAccountList() {
            // Returns the live list, not a copy, so adding to or clearing the result changes this
            // object's accountList. The field starts as an empty ArrayList, so an untouched
            // instance yields size 0 rather than null.
            return accountList;
        }

        /**
         * 口座情報の設定
         *
         * @param accountList 口座情報
         */
        public void setAccountList(List<DA045AccountList> accountList) {
            // Replaces the reference outright. Passing null undoes the empty-list start value, and
            // later getAccountList callers then receive null.
            this.accountList = accountList;
        }

        /**
         * 口座名義(カナ)の取得
         *
         * @return 口座名義（カナ）accountName
         * @see DA045Result#accountName
         */
        @Override
        public String getAccountName() {
            // Interface getter, so its name and return type are fixed by that contract. The field
            // starts as "" rather than null.
            return accountName;
        }

        /**
         * 口座名義(カナ)の設定
         *
         * @param accountName 口座名義（カナ）
         * @see DA045Result#accountName
         */
        public void setAccountName(String accountName) {
            // Stored as given; this class does no kana conversion or check.
            this.accountName = accountName;
        }

        /**
         * 最終ログイン日時の取得
         *
         * @return 最終ログイン日時 lastLogon
         * @see DA045Result#lastLogon
         */
        public Date getLastLogon() {
            // Returns the mutable Date itself, so calling setTime on the result changes this
            // object's last-logon value. The start value new Date(0) is 0 ms after the epoch,
            // 1970-01-01 00:00:00 UTC, and getTime() returns 0 for it.
            return lastLogon;
        }

        /**
         * 最終ログイン日時の設定
         *
         * @param lastLogon 最終ログイン日時
         * @see DA045Result#lastLogon
         */
        public void setLastLogon(Date lastLogon) {
            // Keeps the caller's Date object, so later changes the caller makes to it show through
            // here. Unlike getPeriod, this pair is not part of an interface.
            this.lastLogon = lastLogon;
        }

        /**
         * メールアドレスを取得
         *
         * @return メールアドレス mailAddr
         * @see DA045Result#mailAddr
         */
        @Override
        public String getMailAddr() {
            // Interface getter; the field starts as "".
            return mailAddr;
        }

        /**
         * メールアドレスを設定
         *
         * @param mailAddr メールアドレス
         * @see DA045Result#mailAddr
         */
        public void setMailAddr(String mailAddr) {
            this.mailAddr = mailAddr;
        }

        /**
         * 証明写真データの取得
         *
         * @return 証明写真データ customerImage
         * @see DA045Result#customerImage
         */
        public String getCustomerImage() {
            // customerImage has no initializer, so unlike most fields here it is null until set.
            // Check for null before using the result.
            return customerImage;
        }

        /**
         * 証明写真データの設定
         *
         * @param customerImage 証明写真データ
         * @see DA045Result#customerImage
         */
        public void setCustomerImage(String customerImage) {
            this.customerImage = customerImage;
        }

        /**
         * 証明写真名の取得
         *
         * @return 証明写真名 customerImageFileName
         * @see DA045Result#customerImageFileName
         */
        public String getCustomerImageFileName() {
            // Like customerImage, this field has no initializer and is null until set.
            return customerImageFileName;
        }

        /**
         * 証明写真 名設定
         *
         * @param customerImageFileName 証明写真名
         * @see DA045Result#customerImageFileName
         */
        public void setCustomerImageFileName(String customerImageFileName) {
            this.customerImageFileName = customerImageFileName;
        }

        /**
         * 機能権限情報の取得
         *
         * @return 機能権限情報 information
         * @see DA045Result#information
         */
        public String getInformation() {
            // Kept as a plain String; this class does not parse the permission content.
            return information;
        }

        /**
         * 機能権限情報の設定
         *
         * @param information 機能権限情報
         * @see DA045Result#information
         */
        public void setInformation(String information) {
            this.information = information;
        }

        /**
         * ハイライト機能権限情報の取得
         *
         * @return ハイライト機能権限情報 informationHighlight
         * @see DA045Result#informationHighlight
         */
        public String getInformationHighlight() {
            // Kept apart from information under its own "informationHighlight" key; the two are
            // never merged here.
            return informationHighlight;
        }

        /**
         * ハイライト機能権限情報の設定
         *
         * @param informationHighlight ハイライト機能権限情報
         * @see DA045Result#informationHighlight
         */
        public void setInformationHighlight(String informationHighlight) {
            this.informationHighlight = informationHighlight;
        }

        /**
         * 画像リストを取得
         *
         * @return 画像リスト imageList
         * @see DA045Result#imageList
         */
        public List<DA045ImageList> getImageList() {
            // Returns the live list. It starts as an empty ArrayList, so an unset value has size 0
            // rather than null.
            return imageList;
        }

        /**
         * 画像リストを設定
         *
         * @param imageList 画像リスト
         * @see DA045Result#imageList
         */
        public void setImageList(List<DA045ImageList> imageList) {
            this.imageList = imageList;
        }

        /**
         * 契約番号を取得
         *
         * @return 契約番号 keiyakuNo
         * @see DA045Result#keiyakuNo
         */
        public String getKeiyakuNo() {
            // The JSON key is "KeiyakuNo" with a capital K, while the DA00000060 result reads
            // "keiyakuNo". Renaming the Java field is harmless, but editing the annotation changes
            // which key is read. There is no initializer, so the value is null until set.
            return keiyakuNo;
        }

        /**
         * 契約番号を設定
         *
         * @param keiyakuNo 契約番号
         * @see DA045Result#keiyakuNo
         */
        public void setKeiyakuNo(String keiyakuNo) {
            this.keiyakuNo = keiyakuNo;
        }

        /**
         * ホスト名を取得
         *
         * @return ホスト名 hostName
         * @see DA045Result#hostName
         */
        public String getHostName() {
            // Filled from the snake_case key "host_name". There is no initializer, so the value is
            // null until set.
            return hostName;
        }

        /**
         * ホスト名を設定
         *
         * @param hostName ホスト名
         * @see DA045Result#hostName
         */
        public void setHostName(String hostName) {
            this.hostName = hostName;
        }

        /**
         * OtpLite端末IDの取得
         *
         * @return OtpLite端末ID otpInfo
         * @see DA045Result#otpInfo
         */
        @Override
        public String getOtpInfo() {
            // Interface getter also present on DA060Result, so both results can be read through
            // the same type.
            return otpInfo;
        }

        /**
         * OtpLite端末IDの設定
         *
         * @param otpInfo OtpLite端末ID
         * @see DA045Result#otpInfo
         */
        public void setOtpInfo(String otpInfo) {
            this.otpInfo = otpInfo;
        }

        /**
         * 顧客番号の取得
         *
         * @return 顧客番号 custNo
         * @see DA045Result#custNo
         */
        @Override
        public String getCustNo() {
            // Interface getter; the field starts as "".
            return custNo;
        }

        /**
         * 顧客番号の設定
         *
         * @param custNo 顧客番号
         * @see DA045Result#custNo
         */
        public void setCustNo(String custNo) {
            this.custNo = custNo;
        }

        /**
         * 経過期間を取得
         *
         * @return 経過期間 period
         * @see DA045Result#period
         */
        @Override
        public Date getPeriod() {
            // Interface getter that returns the live Date. period is read through
            // TypeAdapterHelperRead10 and lastLogon through TypeAdapterHelperRead18, so the two
            // dates do not go through the same adapter. The start value Date(0) gives getTime() ==
            // 0.
            return period;
        }

        /**
         * 経過期間を設定
         *
         * @param period 経過期間
         * @see DA045Result#period
         */
        public void setPeriod(Date period) {
            // Keeps the caller's Date reference rather than a copy of it.
            this.period = period;
        }
    }

    /**
     * [DA00000045]ログイン情報取得レスポンス　口座情報クラス
     */
    public static class DA045AccountList implements Serializable, UserInfoListParam {

        /** 主口座フラグ */
        @SerializedName("primaryFlag")
        public String primaryFlag = "";

        /** 支店 */
        @SerializedName("branch")
        public String branch = "";

        /** 預金種目 */
        @SerializedName("accountType")
        public String accountType = "";

        /** 口座番号 */
        @SerializedName("accountNo")
        public String accountNo = "";

        /** 現在残高 */
        @SerializedName("currentBalance")
        public String currentBalance = "";

        /** 利用可能残高 */
        @SerializedName("availableBalance")
        public String availableBalance = "";

        /** 照会日期残高 */
        @SerializedName("currentBalanceLabel")
        public String currentBalanceLabel = "";

        /** 出金可能日 */
        @SerializedName("availableBalanceLabel")
        public String availableBalanceLabel = "";

        /** オンライン口座種別 */
        @SerializedName("displayDealingFlg")
        public String displayDealingFlg = "";

        /** 振替サービス口座種別 */
        @SerializedName("accountTransferFlg")
        public String accountTransferFlg = "";

        /** 振込処理可否 */
        @SerializedName("transferFlg")
        public String transferFlg = "";

        /**
         * 主口座フラグの取得
         *
         * @return 主口座フラグ primaryFlag
         * @see DA045AccountList#primaryFlag
         */
        @Override
        public String getPrimaryFlag() {
            // getPrimaryFlag, getBranch and getAccountNo implement UserInfoListParam, so those
            // three must keep their signatures. The other accessors here belong to no interface.
            return primaryFlag;
        }

        /**
         * 主口座フラグの設定
         *
         * @param primaryFlag 主口座フラグ
         * @see DA045AccountList#primaryFlag
         */
        public void setPrimaryFlag(String primaryFlag) {
            this.primaryFlag = primaryFlag;
        }

        /**
         * 支店の取得
         *
         * @return 支店 branch
         * @see DA045AccountList#branch
         */
        @Override
        public String getBranch() {
            // Interface getter; the field starts as "".
            return branch;
        }

        /**
         * 支店の設定
         *
         * @param branch 支店
         * @see DA045AccountList#branch
         */
        public void setBranch(String branch) {
            this.branch = branch;
        }

        /**
         * 預金種目の取得
         *
         * @return 預金種目 accountType
         * @see DA045AccountList#accountType
         */
        public String getAccountType() {
            return accountType;
        }

        /**
         * 預金種目の設定
         *
         * @param accountType 預金種目
         * @see DA045AccountList#accountType
         */
        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        /**
         * 口座番号の取得
         *
         * @return 口座番号 accountNo
         * @see DA045AccountList#accountNo
         */
        @Override
        public String getAccountNo() {
            // The account number is kept as a String, so leading zeros survive; for example,
            // "0012345" stays seven characters.
            return accountNo;
        }

        /**
         * 口座番号の設定
         *
         * @param accountNo 口座番号
         * @see DA045AccountList#accountNo
         */
        public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
        }

        /**
         * 現在残高の取得
         *
         * @return 現在残高 currentBalance
         * @see DA045AccountList#currentBalance
         */
        public String getCurrentBalance() {
            // The balance is kept as text exactly as received. Nothing here parses it, so any
            // arithmetic needs an explicit conversion by the caller. The field starts as "".
            return currentBalance;
        }

        /**
         * 現在残高の設定
         *
         * @param currentBalance 現在残高
         * @see DA045AccountList#currentBalance
         */
        public void setCurrentBalance(String currentBalance) {
            this.currentBalance = currentBalance;
        }

        /**
         * 利用可能残高の取得
         *
         * @return 利用可能残高 availableBalance
         * @see DA045AccountList#availableBalance
         */
        public String getAvailableBalance() {
            // Text like currentBalance, starting as ""; it is never compared with currentBalance
            // in this class.
            return availableBalance;
        }

        /**
         * 利用可能残高の設定
         *
         * @param availableBalance 利用可能残高
         * @see DA045AccountList#availableBalance
         */
        public void setAvailableBalance(String availableBalance) {
            this.availableBalance = availableBalance;
        }

        /**
         * 照会日期残高の取得
         *
         * @return 照会日期残高 currentBalanceLabel
         * @see DA045AccountList#currentBalanceLabel
         */
        public String getCurrentBalanceLabel() {
            // Held as a String like the balances and starts as "".
            return currentBalanceLabel;
        }

        /**
         * 照会日期残高の設定
         *
         * @param currentBalanceLabel 照会日期残高
         * @see DA045AccountList#currentBalanceLabel
         */
        public void setCurrentBalanceLabel(String currentBalanceLabel) {
            this.currentBalanceLabel = currentBalanceLabel;
        }

        /**
         * 出金可能日の取得
         *
         * @return 出金可能日 availableBalanceLabel
         * @see DA045AccountList#availableBalanceLabel
         */
        public String getAvailableBalanceLabel() {
            return availableBalanceLabel;
        }

        /**
         * 出金可能日の設定
         *
         * @param availableBalanceLabel 出金可能日
         * @see DA045AccountList#availableBalanceLabel
         */
        public void setAvailableBalanceLabel(String availableBalanceLabel) {
            this.availableBalanceLabel = availableBalanceLabel;
        }

        /**
         * オンライン口座種別を取得
         *
         * @return オンライン口座種別 displayDealingFlg
         * @see DA045AccountList#displayDealingFlg
         */
        public String getDisplayDealingFlg() {
            // Flags are Strings and no set of allowed values is checked, so any string in the
            // response is kept.
            return displayDealingFlg;
        }

        /**
         * オンライン口座種別を設定
         *
         * @param displayDealingFlg オンライン口座種別
         * @see DA045AccountList#displayDealingFlg
         */
        public void setDisplayDealingFlg(String displayDealingFlg) {
            this.displayDealingFlg = displayDealingFlg;
        }

        /**
         * 振替サービス口座種別の取得
         *
         * @return 振替サービス口座種別 accountTransferFlg
         * @see DA045AccountList#accountTransferFlg
         */
        public String getAccountTransferFlg() {
            return accountTransferFlg;
        }

        /**
         * 振替サービス口座種別の設定
         *
         * @param accountTransferFlg 振替サービス口座種別
         * @see DA045AccountList#accountTransferFlg
         */
        public void setAccountTransferFlg(String accountTransferFlg) {
            this.accountTransferFlg = accountTransferFlg;
        }

        /**
         * 振込処理可否の取得
         *
         * @return 振込処理可否 transferFlg
         * @see DA045AccountList#transferFlg
         */
        public String getTransferFlg() {
            return transferFlg;
        }

        /**
         * 振込処理可否の設定
         *
         * @param transferFlg 振込処理可否
         * @see DA045AccountList#transferFlg
         */
        public void setTransferFlg(String transferFlg) {
            this.transferFlg = transferFlg;
        }
    }

    /**
     * [DA00000045]ログイン情報取得レスポンス　画像リストクラス
     */
    public static class DA045ImageList implements Serializable {

        /** 推定与信発送先種別 */
        @SerializedName("RskPMSel")
        public String rskPMSel = "";

        /** 画像標題 */
        @SerializedName("imageName")
        public String imageName = "";

        /** 画像名 */
        @SerializedName("imageFileName")
        public String imageFileName = "";

        /** 画像データ */
        @SerializedName("imageData")
        public String imageData = "";

        /**
         * 推定与信発送先種別を取得
         *
         * @return 推定与信発送先種別 RskPMSel
         * @see DA045ImageList#rskPMSel
         */
        public String getRskPMSel() {
            // The key is "RskPMSel" with a capital R while the Java field starts lower case. The
            // annotation, not the field name, decides the key.
            return rskPMSel;
        }

        /**
         * 推定与信発送先種別を設定
         *
         * @param rskPMSel 推定与信発送先種別
         * @see DA045ImageList#rskPMSel
         */
        public void setRskPMSel(String rskPMSel) {
            this.rskPMSel = rskPMSel;
        }

        /**
         * 画像標題の取得
         *
         * @return 画像標題 imageName
         * @see DA045ImageList#imageName
         */
        public String getImageName() {
            return imageName;
        }

        /**
         * 画像標題の設定
         *
         * @param imageName 画像標題
         * @see DA045ImageList#imageName
         */
        public void setImageName(String imageName) {
            this.imageName = imageName;
        }

        /**
         * 画像名の取得
         *
         * @return 画像名 imageFileName
         * @see DA045ImageList#imageFileName
         */
        public String getImageFileName() {
            return imageFileName;
        }

        /**
         * 画像名の設定
         *
         * @param imageFileName 画像名
         * @see DA045ImageList#imageFileName
         */
        public void setImageFileName(String imageFileName) {
            this.imageFileName = imageFileName;
        }

        /**
         * 画像データの取得
         *
         * @return 画像データ imageData
         * @see DA045ImageList#imageData
         */
        public String getImageData() {
            // The image is held as a String, so it has to arrive as text. Nothing in this class
            // decodes it.
            return imageData;
        }

        /**
         * 画像データの設定
         *
         * @param imageData 画像データ
         * @see DA045ImageList#imageData
         */
        public void setImageData(String imageData) {
            this.imageData = imageData;
        }
    }
}
