/*
 * Holds the result of setting or changing the login password: the contract number, mail address,
 * page kind, four PIN-confirmation messages, one-time-password info, account name, last login
 * time, the held-account list, notice text with its highlight setting, an image list, force-update
 * info and any error. Most fields default to "" or to empty lists, and lastLogon defaults to the
 * epoch, but forceUpdate and error start as null. Getters return the stored objects themselves, so
 * changing a returned list changes this result.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.data.error.CustomError;

/**
 * ログインパスワード設定/変更　戻り値 DTO
 */
public class DTOCreateLoginPasswordResult implements Serializable {

    // 契約番号
    public String keiyakuNo = "";

    public String getKeiyakuNo() {
        return keiyakuNo;
    }

    public void setKeiyakuNo(String keiyakuNo) {
        this.keiyakuNo = keiyakuNo;
    }


    // メールアドレス
    public String mailAddr = "";

    public String getMailAddr() {
        return mailAddr;
    }

    public void setMailAddr(String mailAddr) {
        this.mailAddr = mailAddr;
    }


    // ページ種類
    public String pageKind = "";

    public String getPageKind() {
        return pageKind;
    }

    public void setPageKind(String pageKind) {
        this.pageKind = pageKind;
    }


    // 暗証確認２メッセージ１
    public String anshu2Msg1 = "";

    /**
     * The four PIN-confirmation messages are separate Strings numbered 1 to 4, each set on its
     * own; none is derived from another.
     */
    public String getAnshu2Msg1() {
        return anshu2Msg1;
    }

    public void setAnshu2Msg1(String anshu2Msg1) {
        this.anshu2Msg1 = anshu2Msg1;
    }


    // 暗証確認２メッセージ２
    public String anshu2Msg2 = "";

    public String getAnshu2Msg2() {
        return anshu2Msg2;
    }

    public void setAnshu2Msg2(String anshu2Msg2) {
        this.anshu2Msg2 = anshu2Msg2;
    }


    // 暗証確認２メッセージ３
    public String anshu2Msg3 = "";

    public String getAnshu2Msg3() {
        return anshu2Msg3;
    }

    public void setAnshu2Msg3(String anshu2Msg3) {
        this.anshu2Msg3 = anshu2Msg3;
    }


    // 暗証確認２メッセージ４
    public String anshu2Msg4 = "";

    public String getAnshu2Msg4() {
        return anshu2Msg4;
    }

    public void setAnshu2Msg4(String anshu2Msg4) {
        this.anshu2Msg4 = anshu2Msg4;
    }


    // ワンタイムパスワード情報
    public String otpInfo = "";

    public String getOtpInfo() {
        return otpInfo;
    }

    public void setOtpInfo(String otpInfo) {
        this.otpInfo = otpInfo;
    }


    // 口座名
    public String accountName = "";

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }


    // 最終ログイン時刻
    public Date lastLogon = new Date(0L);

    /**
     * lastLogon defaults to new Date(0L), the epoch, so a result without a login time reads as the
     * epoch rather than null.
     */
    public Date getLastLogon() {
        return lastLogon;
    }

    public void setLastLogon(Date lastLogon) {
        this.lastLogon = lastLogon;
    }


    // 保持口座情報リスト
    public List<DTOAccountDataInfo> accountList = new ArrayList<>();

    /**
     * Returns the held list itself, which starts as an empty ArrayList; a caller may add to it
     * directly, and setAccountList can replace it, even with null.
     */
    public List<DTOAccountDataInfo> getAccountList() {
        return accountList;
    }

    public void setAccountList(List<DTOAccountDataInfo> accountList) {
        this.accountList = accountList;
    }


    // お知らせ情報
    public String information = "";

    public String getInformation() {
        return information;
    }

    public void setInformation(String information) {
        this.information = information;
    }


    // お知らせ情報ハイライト設定
    public String informationHighlight = "";

    public String getInformationHighlight() {
        return informationHighlight;
    }

    public void setInformationHighlight(String informationHighlight) {
        this.informationHighlight = informationHighlight;
    }


    // 画像情報リスト
    public List<DTOImageInfo> imageList = new ArrayList<>();

    /**
     * Works like accountList: the image list starts empty, is returned without copying and can be
     * replaced by the setter.
     */
    public List<DTOImageInfo> getImageList() {
        return imageList;
    }

    public void setImageList(List<DTOImageInfo> imageList) {
        this.imageList = imageList;
    }


    // 強制アップデート情報
    public ForceUpdate forceUpdate = null;

    /**
     * Unlike the other fields, forceUpdate starts as null, so a caller must check for null before
     * using it.
     */
    public ForceUpdate getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(ForceUpdate forceUpdate) {
        this.forceUpdate = forceUpdate;
    }


    // エラー情報
    public CustomError error = null;

    /**
     * error also starts as null. A non-null CustomError can be stored here alongside the other
     * fields, and this class does not clear them when it is set.
     */
    public CustomError getError() {
        return error;
    }

    public void setError(CustomError error) {
        this.error = error;
    }


    /**
     * Assigns all sixteen fields in parameter order; lists and dates are stored by reference, so
     * later changes to the passed objects show up in this result.
     */
    public DTOCreateLoginPasswordResult(String keiyakuNo,
									    String mailAddr,
									    String pageKind,
									    String anshu2Msg1,
									    String anshu2Msg2,
									    String anshu2Msg3,
									    String anshu2Msg4,
									    String otpInfo,
									    String accountName,
									    Date lastLogon,
									    List<DTOAccountDataInfo> accountList,
									    String information,
									    String informationHighlight,
									    List<DTOImageInfo> imageList,
									    ForceUpdate forceUpdate,
									    CustomError error) {
        this.keiyakuNo = keiyakuNo;
        this.mailAddr = mailAddr;
        this.pageKind = pageKind;
        this.anshu2Msg1 = anshu2Msg1;
        this.anshu2Msg2 = anshu2Msg2;
        this.anshu2Msg3 = anshu2Msg3;
        this.anshu2Msg4 = anshu2Msg4;
        this.otpInfo = otpInfo;
        this.accountName = accountName;
        this.lastLogon = lastLogon;
        this.accountList = accountList;
        this.information = information;
        this.informationHighlight = informationHighlight;
        this.imageList = imageList;
        this.forceUpdate = forceUpdate;
        this.error = error;
    }

    /**
     * Leaves every field at its default: empty strings and lists, the epoch for lastLogon, and
     * null for forceUpdate and error.
     */
    public DTOCreateLoginPasswordResult() {
    }

}
