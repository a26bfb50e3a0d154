/*
 * Describes the JSON body Gson reads for this response: a result object extending BaseResultInfo
 * that carries strings, two dates and two lists whose elements are the nested image and account
 * types. The account entries implement UserInfoListParam and the result implements IFATF2Param,
 * OtpParam and UserInfoParam, and each @Override getter hands one field to code that holds the
 * object through one of those types. The image and account types have only implicit no-arg
 * constructors, so Gson runs their initializers and missing keys read as "". The result type
 * declares just a twenty-argument constructor, so Gson by default allocates it without running any
 * constructor or initializer, and keys absent from the JSON leave its fields null. No method
 * converts or checks values; getters return and setters store references as they are.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.shared.helper.typeAdapter.TypeAdapterHelperRead10;
import jp.co.solsanex.banking.shared.helper.typeAdapter.TypeAdapterHelperRead18;

/**
 * 英語版タイムアウト機能 タイムアウト再開（データ取得）ＡＰＩ応答
 */
public class DJ11660001ResponseData extends BaseResponseInfo<DJ11660001ResponseData.DJ116600Result> {

    /**
     * 縦並び第一暗証リスト
     */
    public static class DJ116600ImageList implements Serializable{

        /** 縦並び第一暗証 */
        @SerializedName("RskPMSel")
        public String rskPMSel                 = "";
        /** 画像名 */
        @SerializedName("imageName")
        public String imageName                = "";
        /** 画像ファイル名 */
        @SerializedName("imageFileName")
        public String imageFileName            = "";
        /** 画像データ */
        @SerializedName("imageData")
        public String imageData                = "";

        /**
         * 画像データ取得
         * @return 画像データ
         */
        public String getImageData() {
            // Returns the stored string unchanged, with no decoding; a Gson-built entry holds ""
            // here when the imageData key is absent, because this class's implicit no-arg
            // constructor lets the initializer run.
            return imageData;
        }

        /**
         * 画像ファイル名取得
         * @return 画像ファイル名
         */
        public String getImageFileName() {
            return imageFileName;
        }

        /**
         * 画像名取得
         * @return 画像名
         */
        public String getImageName() {
            return imageName;
        }

        /**
         * 縦並び第一暗証取得
         * @return 縦並び第一暗証
         */
        public String getRskPMSel() {
            // The JSON key for this field is RskPMSel with a capital R, unlike the field name, so
            // the @SerializedName value, not the field name, must keep matching the server's
            // spelling if either is renamed.
            return rskPMSel;
        }

        /**
         * 画像データ設定
         * @param imageData 画像データ
         */
        public void setImageData(String imageData) {
            // Stores the argument as given; null is accepted and is then returned by getImageData
            // in place of the "" default.
            this.imageData = imageData;
        }

        /**
         * 画像ファイル名設定
         * @param imageFileName 画像ファイル名
         */
        public void setImageFileName(String imageFileName) {
            this.imageFileName = imageFileName;
        }

        /**
         * 画像名設定
         * @param imageName 画像名
         */
        public void setImageName(String imageName) {
            this.imageName = imageName;
        }

        /**
         * 縦並び第一暗証設定
         * @param rskPMSel 縦並び第一暗証
         */
        public void setRskPMSel(String rskPMSel) {
            this.rskPMSel = rskPMSel;
        }
    }


    /**
     * 口座情報リスト
     */
    public static class DJ116600AccountList implements Serializable, UserInfoListParam {

        /** コード値（１：本店） */
        @SerializedName("primaryFlag")
        public String primaryFlag              = "";

        /** 支店 */
        @SerializedName("branch")
        public String branch                   = "";

        /** 科目 */
        @SerializedName("accountType")
        public String accountType              = "";

        /** 口座番号 */
        @SerializedName("accountNo")
        public String accountNo                = "";

        /** 残高 */
        @SerializedName("currentBalance")
        public String currentBalance           = "";

        /** 支払可能残高 */
        @SerializedName("availableBalance")
        public String availableBalance         = "";

        /** 表示ラベル */
        @SerializedName("currentBalanceLabel")
        public String currentBalanceLabel      = "";

        /** 表示ラベル */
        @SerializedName("availableBalanceLabel")
        public String availableBalanceLabel    = "";

        /** 表示可否フラグ */
        @SerializedName("displayDealingFlg")
        public String displayDealingFlg        = "";

        /** 入出金対応可否フラグ */
        @SerializedName("accountTransferFlg")
        public String accountTransferFlg       = "";

        /** 取引可否フラグ */
        @SerializedName("transferFlg")
        public String transferFlg              = "";

        /**
         * 口座番号取得
         * @return 口座番号
         */
        @Override
        public String getAccountNo() {
            // Overrides the UserInfoListParam accessor, so code that walks the account list
            // through that interface reads this field; it returns null if setAccountNo was given
            // null.
            return accountNo;
        }

        /**
         * 入出金対応可否フラグ取得
         * @return 入出金対応可否フラグ
         */
        public String getAccountTransferFlg() {
            return accountTransferFlg;
        }

        /**
         * 科目取得
         * @return 科目
         */
        public String getAccountType() {
            // Returns the code string exactly as it came in the JSON; this class maps no code to a
            // name.
            return accountType;
        }

        /**
         * 支払可能残高取得
         * @return 支払可能残高
         */
        public String getAvailableBalance() {
            // Balances are held as strings exactly as sent, so no number parsing, rounding or
            // currency formatting happens here; a caller that compares or adds them must parse
            // them first, and "" from a missing key is not a number.
            return availableBalance;
        }

        /**
         * 支払可能残高ラベル取得
         * @return 支払可能残高ラベル
         */
        public String getAvailableBalanceLabel() {
            // Each balance has its own label field, so currentBalanceLabel and
            // availableBalanceLabel can differ for one account.
            return availableBalanceLabel;
        }

        /**
         * 支店取得
         * @return 支店
         */
        @Override
        public String getBranch() {
            // Implements the UserInfoListParam branch accessor with the value read from the branch
            // key.
            return branch;
        }

        /**
         * 残高取得
         * @return 残高
         */
        public String getCurrentBalance() {
            return currentBalance;
        }

        /**
         * 残高ラベル取得
         * @return 残高ラベル
         */
        public String getCurrentBalanceLabel() {
            return currentBalanceLabel;
        }

        /**
         * 表示可否フラグ
         * @return 表示可否フラグ
         */
        public String getDisplayDealingFlg() {
            return displayDealingFlg;
        }

        /**
         * 本店フラグ取得
         * @return 本店フラグ
         */
        @Override
        public String getPrimaryFlag() {
            // Overrides the interface accessor and returns the primaryFlag string as sent; the
            // class never checks it against the values its field comment lists.
            return primaryFlag;
        }

        /**
         * 取引可否フラグ取得
         * @return 取引可否フラグ
         */
        public String getTransferFlg() {
            return transferFlg;
        }

        /**
         * 口座番号設定
         * @param accountNo 口座番号
         */
        public void setAccountNo(String accountNo) {
            // Gson writes the public fields directly and does not call these setters; each setter
            // stores the given value with no check.
            this.accountNo = accountNo;
        }

        /**
         * 入出金対応可否フラグ設定
         * @param accountTransferFlg 入出金対応可否フラグ
         */
        public void setAccountTransferFlg(String accountTransferFlg) {
            this.accountTransferFlg = accountTransferFlg;
        }

        /**
         * 科目設定
         * @param accountType 科目
         */
        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        /**
         * 支払可能残高設定
         * @param availableBalance 支払可能残高
         */
        public void setAvailableBalance(String availableBalance) {
            this.availableBalance = availableBalance;
        }

        /**
         * 支払可能残高ラベル設定
         * @param availableBalanceLabel 支払可能残高ラベル
         */
        public void setAvailableBalanceLabel(String availableBalanceLabel) {
            this.availableBalanceLabel = availableBalanceLabel;
        }

        /**
         * 支店設定
         * @param branch 支店
         */
        public void setBranch(String branch) {
            this.branch = branch;
        }

        /**
         * 残高設定
         * @param currentBalance 残高
         */
        public void setCurrentBalance(String currentBalance) {
            this.currentBalance = currentBalance;
        }

        /**
         * 残高ラベル設定
         * @param currentBalanceLabel 残高ラベル
         */
        public void setCurrentBalanceLabel(String currentBalanceLabel) {
            this.currentBalanceLabel = currentBalanceLabel;
        }

        /**
         * 表示可否フラグ設定
         * @param displayDealingFlg 表示可否フラグ
         */
        public void setDisplayDealingFlg(String displayDealingFlg) {
            this.displayDealingFlg = displayDealingFlg;
        }

        /**
         * 本店フラグ設定
         * @param primaryFlag 本店フラグ
         */
        public void setPrimaryFlag(String primaryFlag) {
            this.primaryFlag = primaryFlag;
        }

        /**
         * 取引可否フラグ設定
         * @param transferFlg 取引可否フラグ
         */
        public void setTransferFlg(String transferFlg) {
            this.transferFlg = transferFlg;
        }
    }


    /**
     * 英語版タイムアウト機能 タイムアウト再開（データ取得）ＡＰＩ応答
     */
    public static class DJ116600Result extends BaseResultInfo implements IFATF2Param, OtpParam, UserInfoParam {

        /** API種別 */
        @SerializedName("apiId")
        public String apiId                            = "";
        /** APIの用途種別 */
        @SerializedName("pageKind")
        public String pageKind                         = "";
        /** ホスト名 */
        @SerializedName("hostName")
        public String hostName                         = "";
        /** 契約番号 */
        @SerializedName("keiyakuNo")
        public String keiyakuNo                        = "";

        /** (安score)ポイント値(1) */
        @SerializedName("anshu2Msg1")
        public String anshu2Msg1                       = "";
        /** (安score)ポイント値(2) */
        @SerializedName("anshu2Msg2")
        public String anshu2Msg2                       = "";
        /** (安score)ポイント値(3) */
        @SerializedName("anshu2Msg3")
        public String anshu2Msg3                       = "";
        /** (安score)ポイント値(4) */
        @SerializedName("anshu2Msg4")
        public String anshu2Msg4                       = "";
        /** リスクベース質問回答要求 */
        @SerializedName("rskQues")
        public String rskQues                          = "";
        /** お客様表示ファイル名 */
        @SerializedName("customerImageFileName")
        public String customerImageFileName            = "";
        /** OTP情報 */
        @SerializedName("otpInfo")
        public String otpInfo                          = "";
        /** 企業コード */
        @SerializedName("custNo")
        public String custNo                           = "";
        /** 企業名 */
        @SerializedName("accountName")
        public String accountName                      = "";
        /** 前回ログオン日時 */
        @JsonAdapter(TypeAdapterHelperRead18.class)
        @SerializedName("lastLogon")
        public Date lastLogon                          = new Date(0L);
        /** メールアドレス */
        @SerializedName("mailAddr")
        public String mailAddr                         = "";
        /** インフォメーション */
        @SerializedName("information")
        public String information                      = "";
        /** 画像データ（お客様表示） */
        @SerializedName("customerImage")
        public String customerImage                    = "";
        /** ２次ロック第２暗証 */
        @JsonAdapter(TypeAdapterHelperRead10.class)
        @SerializedName("period")
        public Date period                             = new Date(0L);
        /** インフォメーション強調表示 */
        @SerializedName("informationHighlight")
        public String informationHighlight             = "";

        /** 口座情報リスト */
        @SerializedName("accountList")
        public List<DJ116600AccountList> accountList   = null;
        /** 縦並び第一暗証リスト */
        @SerializedName("imageList")
        public List<DJ116600ImageList> imageList       = null;


        /**
         * Sets every field but period, which keeps its initializer value of epoch zero; the other
         * initializers run first but are all overwritten, so a null argument leaves that field
         * null, not "". Parameters follow a different order from the fields, with accountList
         * after mailAddr and imageList and customerImage last, and most are adjacent Strings, so a
         * swapped argument still compiles.
         */
        public DJ116600Result(
            String apiId,
            String pageKind,
            String hostName,
            String keiyakuNo,
            String anshu2Msg1,
            String anshu2Msg2,
            String anshu2Msg3,
            String anshu2Msg4,
            String rskQues,
            String customerImageFileName,
            String otpInfo,
            String custNo,
            String accountName,
            Date lastLogon,
            String mailAddr,
            List<DJ116600AccountList> accountList,
            String information,
            String informationHighlight,
            List<DJ116600ImageList> imageList,
            String customerImage) {

            // Plain assignment, one line per field, in parameter order; adding a field means
            // adding a parameter and a line here, and every caller's argument list must change
            // too.
            this.apiId                      = apiId;
            this.pageKind                   = pageKind;
            this.hostName                   = hostName;
            this.keiyakuNo                  = keiyakuNo;
            this.anshu2Msg1                 = anshu2Msg1;
            this.anshu2Msg2                 = anshu2Msg2;
            this.anshu2Msg3                 = anshu2Msg3;
            this.anshu2Msg4                 = anshu2Msg4;
            this.rskQues                    = rskQues;
            this.customerImageFileName      = customerImageFileName;
            this.otpInfo                    = otpInfo;
            this.custNo                     = custNo;
            this.accountName                = accountName;
            // Keeps the caller's Date object itself, not a copy, so later changes to that Date
            // through the caller's reference show up in getLastLogon.
            this.lastLogon                  = lastLogon;
            this.mailAddr                   = mailAddr;
            // The list is shared with the caller, not copied: adding to or clearing the caller's
            // list after construction changes what getAccountList returns, and null is kept as
            // null.
            this.accountList                = accountList;
            this.information                = information;
            this.informationHighlight       = informationHighlight;
            // imageList is likewise shared and may be null.
            this.imageList                  = imageList;
            this.customerImage              = customerImage;

        }

        /**
         * 口座情報リスト取得
         */
        @Override
        public List<DJ116600AccountList> getAccountList() {
            // Returns the stored list itself, which may be null: the constructor keeps a null
            // argument, and a Gson-built result has no list when the accountList key is absent.
            // Callers need a null check before iterating, and edits to the returned list change
            // this result.
            return this.accountList;
        }

        /**
         * 企業名取得
         */
        @Override
        public String getAccountName() {
            // Overrides an accessor from one of the implemented interfaces; the value comes from
            // the accountName key.
            return accountName;
        }

        /**
         * (安score)ポイント値(1)取得
         * @return (安score)ポイント値(1)
         */
        public String getAnshu2Msg1() {
            // Each of the four anshu2Msg fields is a separate string from its own JSON key; this
            // class does not combine or number-check them.
            return anshu2Msg1;
        }

        /**
         * (安score)ポイント値(2)取得
         * @return (安score)ポイント値(2)
         */
        public String getAnshu2Msg2() {
            return anshu2Msg2;
        }

        /**
         * (安score)ポイント値(3)取得
         * @return (安score)ポイント値(3)
         */
        public String getAnshu2Msg3() {
            return anshu2Msg3;
        }

        /**
         * (安score)ポイント値(4)取得
         * @return (安score)ポイント値(4)
         */
        public String getAnshu2Msg4() {
            return anshu2Msg4;
        }

        /**
         * API種別取得
         * @return API種別
         */
        public String getApiId() {
            // apiId is kept as a string from the response; this class does not compare it with any
            // expected id.
            return apiId;
        }

        /**
         * 企業コード取得
         * @return 企業コード
         */
        @Override
        public String getCustNo() {
            // Overrides an interface accessor; custNo is the JSON key read into this field.
            return custNo;
        }

        /**
         * 画像データ（お客様表示）取得
         * @return 画像データ（お客様表示）
         */
        public String getCustomerImage() {
            // Returns the image data string as sent, with no decoding; customerImageFileName is a
            // separate field, and this class does not keep the two in step.
            return customerImage;
        }

        /**
         * お客様表示ファイル名取得
         * @return お客様表示ファイル名
         */
        public String getCustomerImageFileName() {
            return customerImageFileName;
        }

        /**
         * ホスト名取得
         * @return ホスト名
         */
        public String getHostName() {
            return hostName;
        }

        /**
         * 縦並び第一暗証リスト取得
         * @return 縦並び第一暗証リスト
         */
        public List<DJ116600ImageList> getImageList() {
            // Returns the shared list or null, as getAccountList does; the constructor sets it
            // from its nineteenth argument.
            return imageList;
        }

        /**
         * インフォメーション取得
         * @return インフォメーション
         */
        public String getInformation() {
            return information;
        }

        /**
         * インフォメーション強調表示取得
         * @return インフォメーション強調表示
         */
        public String getInformationHighlight() {
            // informationHighlight is read from its own key, separate from information; this class
            // does not relate the two.
            return informationHighlight;
        }

        /**
         * 契約番号取得
         * @return 契約番号
         */
        public String getKeiyakuNo() {
            return keiyakuNo;
        }

        /**
         * 前回ログオン日時取得
         * @return 前回ログオン日時
         */
        public Date getLastLogon() {
            // Returns the stored Date object itself, so a caller that calls setTime on it changes
            // this result; the value is parsed from lastLogon by TypeAdapterHelperRead18, a
            // different adapter from the one used for period.
            return lastLogon;
        }

        /**
         * メールアドレス取得
         */
        @Override
        public String getMailAddr() {
            // Overrides an interface accessor; may be null on a Gson-built result with no mailAddr
            // key, or when the constructor got null.
            return mailAddr;
        }

        /**
         * OTP情報取得
         */
        @Override
        public String getOtpInfo() {
            // Overrides an interface accessor and returns the otpInfo string as sent.
            return otpInfo;
        }

        /**
         * APIの用途種別取得
         * @return APIの用途種別
         */
        @Override
        public String getPageKind() {

            // Overrides an interface accessor; pageKind comes from the JSON key of the same name.
            return pageKind;
        }

        /**
         * ２次ロック第２暗証取得
         * @return ２次ロック第２暗証
         */
        @Override
        public Date getPeriod() {
            // Overrides an interface accessor. The constructor never sets period, so a result
            // built by it returns the epoch-zero Date until setPeriod is called; a Gson-built
            // result instead holds the date read through TypeAdapterHelperRead10, or null when the
            // key is absent.
            return period;
        }

        /**
         * リスクベース質問回答要求取得
         * @return リスクベース質問回答要求
         */
        public String getRskQues() {
            return rskQues;
        }

        /**
         * 口座情報リスト設定
         */
        public void setAccountList(List<DJ116600AccountList> accountList) {
            // Replaces the list reference; the old list itself is left unchanged.
            this.accountList = accountList;
        }

        /**
         * 企業名設定
         */
        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        /**
         * (安score)ポイント値(1)設定
         * @param anshu2Msg1 (安score)ポイント値(1)
         */
        public void setAnshu2Msg1(String anshu2Msg1) {
            this.anshu2Msg1 = anshu2Msg1;
        }

        /**
         * (安score)ポイント値(2)設定
         * @param anshu2Msg2 (安score)ポイント値(2)
         */
        public void setAnshu2Msg2(String anshu2Msg2) {
            this.anshu2Msg2 = anshu2Msg2;
        }

        /**
         * (安score)ポイント値(3)設定
         * @param anshu2Msg3 (安score)ポイント値(3)
         */
        public void setAnshu2Msg3(String anshu2Msg3) {
            this.anshu2Msg3 = anshu2Msg3;
        }

        /**
         * (安score)ポイント値(4)設定
         * @param anshu2Msg4 (安score)ポイント値(4)
         */
        public void setAnshu2Msg4(String anshu2Msg4) {
            this.anshu2Msg4 = anshu2Msg4;
        }

        /**
         * API種別設定
         * @param apiId API種別
         */
        public void setApiId(String apiId) {
            this.apiId = apiId;
        }

        /**
         * 企業コード設定
         * */
        public void setCustNo(String custNo) {
            this.custNo = custNo;
        }

        /**
         * 画像データ（お客様表示）設定
         * @param customerImage 画像データ（お客様表示）
         */
        public void setCustomerImage(String customerImage) {
            this.customerImage = customerImage;
        }

        /**
         * お客様表示ファイル名設定
         * @param customerImageFileName お客様表示ファイル名
         */
        public void setCustomerImageFileName(String customerImageFileName) {
            this.customerImageFileName = customerImageFileName;
        }

        /**
         * ホスト名設定
         * @param hostName ホスト名
         */
        public void setHostName(String hostName) {
            this.hostName = hostName;
        }

        /**
         * 縦並び第一暗証リスト設定
         * @param imageList 縦並び第一暗証リスト
         */
        public void setImageList(List<DJ116600ImageList> imageList) {
            this.imageList = imageList;
        }

        /**
         * インフォメーション設定
         * @param information インフォメーション
         */
        public void setInformation(String information) {
            this.information = information;
        }

        /**
         * インフォメーション強調表示設定
         * @param informationHighlight インフォメーション強調表示
         */
        public void setInformationHighlight(String informationHighlight) {
            this.informationHighlight = informationHighlight;
        }

        /**
         * 契約番号設定
         * @param keiyakuNo 契約番号
         */
        public void setKeiyakuNo(String keiyakuNo) {
            this.keiyakuNo = keiyakuNo;
        }

        /**
         * 前回ログオン日時設定
         * @param lastLogon 前回ログオン日時
         */
        public void setLastLogon(Date lastLogon) {
            // Stores the given Date by reference, with no copy and no null check.
            this.lastLogon = lastLogon;
        }

        /**
         * メールアドレス設定
         */
        public void setMailAddr(String mailAddr) {
            this.mailAddr = mailAddr;
        }

        /**
         * OTP情報設定
         */
        public void setOtpInfo(String otpInfo) {
            this.otpInfo = otpInfo;
        }

        /**
         * APIの用途種別設定
         * @param pageKind APIの用途種別
         */
        public void setPageKind(String pageKind) {

            this.pageKind = pageKind;
        }

        /**
         * ２次ロック第２暗証設定
         * @param period ２次ロック第２暗証
         */
        public void setPeriod(Date period) {
            // Besides Gson, this is the only way to set period, since the constructor leaves it
            // out.
            this.period = period;
        }

        /**
         * リスクベース質問回答要求設定
         * @param rskQues リスクベース質問回答要求
         */
        public void setRskQues(String rskQues) {
            this.rskQues = rskQues;
        }

    }
}
