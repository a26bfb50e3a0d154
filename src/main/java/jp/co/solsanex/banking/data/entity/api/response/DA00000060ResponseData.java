package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.shared.helper.typeAdapter.TypeAdapterHelperRead10;
import jp.co.solsanex.banking.shared.helper.typeAdapter.TypeAdapterHelperRead18;

/**
 * [DA00000060]口座情報取得レスポンスエンティティクラス
 */

public class DA00000060ResponseData extends BaseResponseInfo<DA00000060ResponseData.DA060Result> {

    /**
     * [DA00000060]口座情報取得レスポンス　結果クラス
     */

    public static class DA060Result extends BaseResultInfo implements IFATF2Param, OtpParam, UserInfoParam {

        /** 遷移画面情報 */
        @SerializedName("pageKind")
        public String pageKind = "";

        /** 口座情報 */
        @SerializedName("accountList")
        public List<DA060AccountList> accountList;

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

        /** 画像リスト */
        @SerializedName("imageList")
        public List<DA060ImageList> imageList;

        /** 新規メールアドレス */
        @SerializedName("NewEmail")
        public String newEmail = "";

        /** 機能権限情報 */
        @SerializedName("information")
        public String information = "";

        /** ハイライト機能権限情報 */
        @SerializedName("informationHighlight")
        public String informationHighlight = "";

        /** 契約番号 */
        @SerializedName("keiyakuNo")
        public String keiyakuNo = "";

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
         * 遷移画面情報を取得
         *
         * @return 遷移画面情報 pageKind
         * @see DA060Result#pageKind
         */
        @Override
        public String getPageKind() {
            // Same interface getter as DA045Result.getPageKind, so both results can be handled
            // through one type.
            return pageKind;
        }

        /**
         * 遷移画面情報を設定
         *
         * @param pageKind 遷移画面情報
         * @see DA060Result#pageKind
         */
        public void setPageKind(String pageKind) {
            this.pageKind = pageKind;
        }

        /**
         * 口座情報を取得
         *
         * @return 口座情報 accountList
         * @see DA060Result#accountList
         */
        @Override
        public List<DA060AccountList> getAccountList() {
            // Unlike DA045Result, accountList has no initializer and stays null until set, so
            // callers iterating through the interface need a null check. Once set, the live list
            // is returned, not a copy.
            return accountList;
        }

        /**
         * 口座情報を設定
         *
         * @param accountList 口座情報
         * @see DA060Result#accountList
         */
        public void setAccountList(List<DA060AccountList> accountList) {
            // Stores the reference as given; null is accepted.
            this.accountList = accountList;
        }

        /**
         * 口座名義（カナ）を取得
         *
         * @return 口座名義（カナ）accountName
         * @see DA060Result#accountName
         */
        @Override
        public String getAccountName() {
            return accountName;
        }

        /**
         * 口座名義（カナ）を設定
         *
         * @param accountName 口座名義（カナ）
         * @see DA060Result#accountName
         */
        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        /**
         * 最終ログイン日時を取得
         *
         * @return 最終ログイン日時 lastLogon
         * @see DA060Result#lastLogon
         */
        public Date getLastLogon() {
            // Returns the mutable Date itself. The start value Date(0) gives getTime() == 0,
            // meaning 1970-01-01 00:00:00 UTC.
            return lastLogon;
        }

        /**
         * 最終ログイン日時を設定
         *
         * @param lastLogon 最終ログイン日時
         * @see DA060Result#lastLogon
         */
        public void setLastLogon(Date lastLogon) {
            // Keeps the caller's Date reference, so the caller's later changes show through.
            this.lastLogon = lastLogon;
        }

        /**
         * メールアドレスを取得
         *
         * @return メールアドレス mailAddr
         * @see DA060Result#mailAddr
         */
        @Override
        public String getMailAddr() {
            return mailAddr;
        }

        /**
         * メールアドレスを設定
         *
         * @param mailAddr メールアドレス
         * @see DA060Result#mailAddr
         */
        public void setMailAddr(String mailAddr) {
            this.mailAddr = mailAddr;
        }

        /**
         * 画像リストを取得
         *
         * @return 画像リスト imageList
         * @see DA060Result#imageList
         */
        public List<DA060ImageList> getImageList() {
            // imageList also has no initializer here and is null until set, unlike the empty list
            // DA045Result starts with.
            return imageList;
        }

        /**
         * 画像リストを設定
         *
         * @param imageList 画像リスト
         * @see DA060Result#imageList
         */
        public void setImageList(List<DA060ImageList> imageList) {
            this.imageList = imageList;
        }

        /**
         * 新規メールアドレスを取得
         *
         * @return 新規メールアドレス newEmail
         * @see DA060Result#newEmail
         */
        public String getNewEmail() {
            // Read from the key "NewEmail" with a capital N. It is separate from mailAddr and the
            // two are never reconciled here. The field starts as "".
            return newEmail;
        }

        /**
         * 新規メールアドレスを設定
         *
         * @param newEmail 新規メールアドレス
         * @see DA060Result#newEmail
         */
        public void setNewEmail(String newEmail) {
            this.newEmail = newEmail;
        }

        /**
         * 機能権限情報を取得
         *
         * @return 機能権限情報 information
         * @see DA060Result#information
         */
        public String getInformation() {
            return information;
        }

        /**
         * 機能権限情報を設定
         *
         * @param information 機能権限情報
         * @see DA060Result#information
         */
        public void setInformation(String information) {
            this.information = information;
        }

        /**
         * ハイライト機能権限情報を取得
         *
         * @return ハイライト機能権限情報 informationHighlight
         * @see DA060Result#informationHighlight
         */
        public String getInformationHighlight() {
            return informationHighlight;
        }

        /**
         * ハイライト機能権限情報を設定
         *
         * @param informationHighlight ハイライト機能権限情報
         * @see DA060Result#informationHighlight
         */
        public void setInformationHighlight(String informationHighlight) {
            this.informationHighlight = informationHighlight;
        }

        /**
         * 契約番号を取得
         *
         * @return 契約番号 keiyakuNo
         * @see DA060Result#keiyakuNo
         */
        public String getKeiyakuNo() {
            // The key here is lower-case "keiyakuNo" and the field starts as "". DA045Result reads
            // "KeiyakuNo" and starts null, so the two results differ for the same contract number.
            return keiyakuNo;
        }

        /**
         * 契約番号を設定
         *
         * @param keiyakuNo 契約番号
         * @see DA060Result#keiyakuNo
         */
        public void setKeiyakuNo(String keiyakuNo) {
            this.keiyakuNo = keiyakuNo;
        }

        /**
         * OtpLite端末IDを取得
         *
         * @return OtpLite端末ID otpInfo
         * @see DA060Result#otpInfo
         */
        @Override
        public String getOtpInfo() {
            // Interface getter shared with DA045Result; the field starts as "".
            return otpInfo;
        }

        /**
         * OtpLite端末IDを設定
         *
         * @param otpInfo OtpLite端末ID
         * @see DA060Result#otpInfo
         */
        public void setOtpInfo(String otpInfo) {
            this.otpInfo = otpInfo;
        }

        /**
         * 顧客番号を取得
         *
         * @return 顧客番号 custNo
         * @see DA060Result#custNo
         */
        @Override
        public String getCustNo() {
            // Interface getter; the field starts as "".
            return custNo;
        }

        /**
         * 顧客番号を設定
         *
         * @param custNo 顧客番号
         * @see DA060Result#custNo
         */
        public void setCustNo(String custNo) {
            this.custNo = custNo;
        }

        /**
         * 経過期間を取得
         *
         * @return 経過期間 period
         * @see DA060Result#period
         */
        @Override
        public Date getPeriod() {
            // Interface getter that returns the live Date. period goes through
            // TypeAdapterHelperRead10 while lastLogon uses TypeAdapterHelperRead18.
            return period;
        }

        /**
         * 経過期間を設定
         *
         * @param period 経過期間
         * @see DA060Result#period
         */
        public void setPeriod(Date period) {
            this.period = period;
        }
    }

    /**
     * [DA00000060]口座情報取得レスポンス　口座情報クラス
     */
    public static class DA060AccountList implements Serializable, UserInfoListParam {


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
        public String currentBalance;

        /** 利用可能残高 */
        @SerializedName("availableBalance")
        public String availableBalance = "";

        /** 照会日期残高 */
        @SerializedName("currentBalanceLabel")
        public String currentBalanceLabel = "";

        /** 出金可能日 */
        @SerializedName("availableBalanceLabel")
        public String availableBalanceLabel;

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
         * 主口座フラグを取得
         *
         * @return 主口座フラグ primaryFlag
         * @see DA060AccountList#primaryFlag
         */
        @Override
        public String getPrimaryFlag() {
            // getPrimaryFlag, getBranch and getAccountNo implement UserInfoListParam, so those
            // three signatures are fixed.
            return primaryFlag;
        }

        /**
         * 主口座フラグを設定
         *
         * @param primaryFlag 主口座フラグ
         * @see DA060AccountList#primaryFlag
         */
        public void setPrimaryFlag(String primaryFlag) {
            this.primaryFlag = primaryFlag;
        }

        /**
         * 支店を取得
         *
         * @return 支店 branch
         * @see DA060AccountList#branch
         */
        @Override
        public String getBranch() {
            return branch;
        }

        /**
         * 支店を設定
         *
         * @param branch 支店
         * @see DA060AccountList#branch
         */
        public void setBranch(String branch) {
            this.branch = branch;
        }

        /**
         * 預金種目を取得
         *
         * @return 預金種目 accountType
         * @see DA060AccountList#accountType
         */
        public String getAccountType() {
            return accountType;
        }

        /**
         * 預金種目を設定
         *
         * @param accountType 預金種目
         * @see DA060AccountList#accountType
         */
        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        /**
         * 口座番号を取得
         *
         * @return 口座番号 accountNo
         * @see DA060AccountList#accountNo
         */
        @Override
        public String getAccountNo() {
            // Kept as a String, so leading zeros are preserved.
            return accountNo;
        }

        /**
         * 口座番号を設定
         *
         * @param accountNo 口座番号
         * @see DA060AccountList#accountNo
         */
        public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
        }

        /**
         * 現在残高を取得
         *
         * @return 現在残高 currentBalance
         * @see DA060AccountList#currentBalance
         */
        public String getCurrentBalance() {
            // In this class currentBalance has no initializer and is null until set, while
            // availableBalance starts as "". DA045AccountList starts both as "".
            return currentBalance;
        }

        /**
         * 現在残高を設定
         *
         * @param currentBalance 現在残高
         * @see DA060AccountList#currentBalance
         */
        public void setCurrentBalance(String currentBalance) {
            this.currentBalance = currentBalance;
        }

        /**
         * 利用可能残高を取得
         *
         * @return 利用可能残高 availableBalance
         * @see DA060AccountList#availableBalance
         */
        public String getAvailableBalance() {
            // Text, not a number; it starts as "".
            return availableBalance;
        }

        /**
         * 利用可能残高を設定
         *
         * @param availableBalance 利用可能残高
         * @see DA060AccountList#availableBalance
         */
        public void setAvailableBalance(String availableBalance) {
            this.availableBalance = availableBalance;
        }

        /**
         * 照会日期残高を取得
         *
         * @return 照会日期残高 currentBalanceLabel
         * @see DA060AccountList#currentBalanceLabel
         */
        public String getCurrentBalanceLabel() {
            return currentBalanceLabel;
        }

        /**
         * 照会日期残高を設定
         *
         * @param currentBalanceLabel 照会日期残高
         * @see DA060AccountList#currentBalanceLabel
         */
        public void setCurrentBalanceLabel(String currentBalanceLabel) {
            this.currentBalanceLabel = currentBalanceLabel;
        }

        /**
         * 出金可能日を取得
         *
         * @return 出金可能日 availableBalanceLabel
         * @see DA060AccountList#availableBalanceLabel
         */
        public String getAvailableBalanceLabel() {
            // availableBalanceLabel has no initializer and is null until set, while
            // currentBalanceLabel starts as "".
            return availableBalanceLabel;
        }

        /**
         * 出金可能日を設定
         *
         * @param availableBalanceLabel 出金可能日
         * @see DA060AccountList#availableBalanceLabel
         */
        public void setAvailableBalanceLabel(String availableBalanceLabel) {
            this.availableBalanceLabel = availableBalanceLabel;
        }

        /**
         * オンライン口座種別を取得
         *
         * @return オンライン口座種別 displayDealingFlg
         * @see DA060AccountList#displayDealingFlg
         */
        public String getDisplayDealingFlg() {
            return displayDealingFlg;
        }

        /**
         * オンライン口座種別を設定
         *
         * @param displayDealingFlg オンライン口座種別
         * @see DA060AccountList#displayDealingFlg
         */
        public void setDisplayDealingFlg(String displayDealingFlg) {
            this.displayDealingFlg = displayDealingFlg;
        }

        /**
         * 振替サービス口座種別を取得
         *
         * @return 振替サービス口座種別 accountTransferFlg
         * @see DA060AccountList#accountTransferFlg
         */
        public String getAccountTransferFlg() {
            return accountTransferFlg;
        }

        /**
         * 振替サービス口座種別を設定
         *
         * @param accountTransferFlg 振替サービス口座種別
         * @see DA060AccountList#accountTransferFlg
         */
        public void setAccountTransferFlg(String accountTransferFlg) {
            this.accountTransferFlg = accountTransferFlg;
        }

        /**
         * 振込処理可否を取得
         *
         * @return 振込処理可否 transferFlg
         * @see DA060AccountList#transferFlg
         */
        public String getTransferFlg() {
            // Flag kept as a String with no check on its value.
            return transferFlg;
        }

        /**
         * 振込処理可否を設定
         *
         * @param transferFlg 振込処理可否
         * @see DA060AccountList#transferFlg
         */
        public void setTransferFlg(String transferFlg) {
            this.transferFlg = transferFlg;
        }
    }

    /**
     * [DA00000060]口座情報取得レスポンス　画像リストクラス
     */
    public static class DA060ImageList implements Serializable {

        /** 推定与信行発送先種別 */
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
         * 推定与信行発送先種別を取得
         *
         * @return 推定与信行発送先種別 rskPMSel
         * @see DA060ImageList#rskPMSel
         */
        public String getRskPMSel() {
            // The key is "RskPMSel" with a capital R. The annotation, not the field name, decides
            // which key is read.
            return rskPMSel;
        }

        /**
         * 推定与信行発送先種別を設定
         *
         * @param rskPMSel 推定与信行発送先種別
         * @see DA060ImageList#rskPMSel
         */
        public void setRskPMSel(String rskPMSel) {
            this.rskPMSel = rskPMSel;
        }

        /**
         * 画像標題を取得
         *
         * @return 画像標題 imageName
         * @see DA060ImageList#imageName
         */
        public String getImageName() {
            return imageName;
        }

        /**
         * 画像標題を設定
         *
         * @param imageName 画像標題
         * @see DA060ImageList#imageName
         */
        public void setImageName(String imageName) {
            this.imageName = imageName;
        }

        /**
         * 画像名を取得
         *
         * @return 画像名 imageFileName
         * @see DA060ImageList#imageFileName
         */
        public String getImageFileName() {
            return imageFileName;
        }

        /**
         * 画像名を設定
         *
         * @param imageFileName 画像名
         * @see DA060ImageList#imageFileName
         */
        public void setImageFileName(String imageFileName) {
            this.imageFileName = imageFileName;
        }

        /**
         * 画像データを取得
         *
         * @return 画像データ imageData
         * @see DA060ImageList#imageData
         */
        public String getImageData() {
            // The image arrives as text and is not decoded here. The field starts as "".
            return imageData;
        }

        /**
         * 画像データを設定
         *
         * @param imageData 画像データ
         * @see DA060ImageList#imageData
         */
        public void setImageData(String imageData) {
            this.imageData = imageData;
        }
    }
}
