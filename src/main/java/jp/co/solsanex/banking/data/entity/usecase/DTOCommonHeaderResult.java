/*
 * Holds the header part of the common master last-update result: for iOS and for Android, an app
 * version, a link and a force-update flag, all as Strings. The six values come in through the
 * constructor or the setters, and toString renders all of them on one line.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;

/**
 * 共通処理(マスタ最終更新日時取得) 戻り値 DTOのうち、ヘッダに包含されるもの
 */
public class DTOCommonHeaderResult implements Serializable {

    // iOS_AplVersion
    public String iosAplVersion = "";
    public String getIosAplVersion() {
        return iosAplVersion;
    }
    public void setIosAplVersion(String iosAplVersion) {
        this.iosAplVersion = iosAplVersion;
    }

    // Android_AplVersion
    public String androidAplVersion = "";
    public String getAndroidAplVersion() {
        return androidAplVersion;
    }
    public void setAndroidAplVersion(String androidAplVersion) {
        this.androidAplVersion = androidAplVersion;
    }

    // iOS_Link
    public String iosLink = "";
    public String getIosLink() {
        return iosLink;
    }
    public void setIosLink(String iosLink) {
        this.iosLink = iosLink;
    }

    // Android_Link
    public String androidLink = "";
    public String getAndroidLink() {
        return androidLink;
    }
    public void setAndroidLink(String androidLink) {
        this.androidLink = androidLink;
    }

    // iOS_ForceUpdate
    public String iosForceUpdateFlag = "";
    /**
     * Force-update flags are Strings, not booleans; the class defines no allowed values and does
     * not compare anything against the running app's version.
     */
    public String getIosForceUpdateFlag() {
        return iosForceUpdateFlag;
    }
    public void setIosForceUpdateFlag(String iosForceUpdateFlag) {
        this.iosForceUpdateFlag = iosForceUpdateFlag;
    }

    // Android_ForceUpdate
    public String androidForceUpdateFlag = "";
    public String getAndroidForceUpdateFlag() {
        return androidForceUpdateFlag;
    }
    public void setAndroidForceUpdateFlag(String androidForceUpdateFlag) {
        this.androidForceUpdateFlag = androidForceUpdateFlag;
    }

    /**
     * Parameters come in pairs, iOS before Android: the version, then the link, then the
     * force-update flag, matching the field order.
     */
    public DTOCommonHeaderResult(String iosAplVersion, String androidAplVersion,
                                 String iosLink, String androidLink,
                                 String iosForceUpdateFlag, String androidForceUpdateFlag) {
        this.iosAplVersion = iosAplVersion;
        this.androidAplVersion = androidAplVersion;
        this.iosLink = iosLink;
        this.androidLink = androidLink;
        this.iosForceUpdateFlag = iosForceUpdateFlag;
        this.androidForceUpdateFlag = androidForceUpdateFlag;
    }
    public DTOCommonHeaderResult() {
    }

    /**
     * Concatenates all six fields in declaration order, each name followed by its value in single
     * quotes. With the defaults it gives DTOCommonHeaderResult{iosAplVersion='',
     * androidAplVersion='', ...}, and a null field prints as null.
     */
    @Override
    public String toString() {
        return "DTOCommonHeaderResult{" +
                "iosAplVersion='" + iosAplVersion + '\'' +
                ", androidAplVersion='" + androidAplVersion + '\'' +
                ", iosLink='" + iosLink + '\'' +
                ", androidLink='" + androidLink + '\'' +
                ", iosForceUpdateFlag='" + iosForceUpdateFlag + '\'' +
                ", androidForceUpdateFlag='" + androidForceUpdateFlag + '\'' +
                '}';
    }
}
