/*
 * Holds the values collected for one migration start as one Serializable object: flags, two key
 * strings, two maps of OauthParams, a device-token string, a SonotaInfo, an id string, a map of
 * Boolean flags, and lists of PatternInfo, KeiyakuInfo and BankTranInfo records. The constructor
 * gives every field a non-null default, so a fresh instance reads as empty strings, false flags,
 * empty collections and an empty SonotaInfo rather than nulls. Fields are public, and the getters
 * and setters read and write them directly with no checks or copies. Any caller holding a returned
 * list or map shares it with this object.
 */
package jp.co.solsanex.banking.shared.dataMigration.migrationDetail;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.solsanex.banking.shared.dataMigration.migrationInfos.BankTranInfo;
import jp.co.solsanex.banking.shared.dataMigration.migrationInfos.KeiyakuInfo;
import jp.co.solsanex.banking.shared.dataMigration.migrationInfos.PatternInfo;
import jp.co.solsanex.banking.shared.dataMigration.migrationInfos.SonotaInfo;
import jp.co.solsanex.banking.shared.dataMigration.sharedPreference.OauthParams;

public class StartMigrationResult implements Serializable {
    /**
     * Typed Boolean even though the name starts with "str"; it starts as false, but the setter
     * accepts null, after which the getter returns null.
     */
    public Boolean strFlgTouchIdAvailable;
    /**
     * A String, unlike the two Boolean flags beside it; the empty string is its "unset" value.
     */
    public String strPushSettingSuccessFlag;
    public Boolean strPushDTokenSuccessFlag;
    public String strPublicKey;
    public String strPrivateKey;

    /**
     * Keyed by String; toString never prints this map's contents.
     */
    public Map<String, OauthParams> loginKeysAndValues;

    public String strFcmDeviceToken;

    /**
     * Same shape as loginKeysAndValues and likewise masked by toString.
     */
    public Map<String, OauthParams> bankingAPICredential;

    public SonotaInfo sonotaInfo;
    public String app_uuid;
    /**
     * String keys mapped to Boolean values; starts empty and is printed in full by toString.
     */
    public Map<String,Boolean> BIOMETRICAndCryptKeiyakuNumber;
    public List<PatternInfo> patternInfoList;
    public List<KeiyakuInfo> keiyakuInfoList;
    public List<BankTranInfo> bankTranInfoList;

    /**
     * Every field gets a non-null starting value here, so code reading a default instance needs no
     * null checks until a setter stores null.
     */
    public StartMigrationResult() {
        this.strFlgTouchIdAvailable = false;
        this.strPushSettingSuccessFlag = "";
        this.strPushDTokenSuccessFlag = false;
        this.strPublicKey = "";
        this.strPrivateKey = "";
        this.loginKeysAndValues = new HashMap<>();
        this.strFcmDeviceToken = "";
        this.bankingAPICredential = new HashMap<>();
        this.sonotaInfo = new SonotaInfo();
        this.app_uuid = "";
        this.BIOMETRICAndCryptKeiyakuNumber = new HashMap<>();
        this.patternInfoList = new ArrayList<>();
        this.keiyakuInfoList = new ArrayList<>();
        this.bankTranInfoList = new ArrayList<>();
    }
    /**
     * Both getAppUuid and getApp_uuid return the same app_uuid field, so either name may be used.
     */
    public String getAppUuid() {
        return app_uuid;
    }

    public String getApp_uuid() {
        return app_uuid;
    }

    public Map<String, Boolean> getBIOMETRICAndCryptKeiyakuNumber() {
        return BIOMETRICAndCryptKeiyakuNumber;
    }

    public List<BankTranInfo> getBankTranInfoList() {
        return bankTranInfoList;
    }

    public Map<String, OauthParams> getBankingAPICredential() {
        return bankingAPICredential;
    }

    public List<KeiyakuInfo> getKeiyakuInfoList() {
        return keiyakuInfoList;
    }

    public Map<String, OauthParams> getLoginKeysAndValues() {
        return loginKeysAndValues;
    }

    public List<PatternInfo> getPatternInfoList() {
        return patternInfoList;
    }

    public SonotaInfo getSonotaInfo() {
        return sonotaInfo;
    }

    public String getStrFcmDeviceToken() {
        return strFcmDeviceToken;
    }

    public Boolean getStrFlgTouchIdAvailable() {
        return strFlgTouchIdAvailable;
    }

    public String getStrPrivateKey() {
        return strPrivateKey;
    }

    public String getStrPublicKey() {
        return strPublicKey;
    }

    public Boolean getStrPushDTokenSuccessFlag() {
        return strPushDTokenSuccessFlag;
    }

    public String getStrPushSettingSuccessFlag() {
        return strPushSettingSuccessFlag;
    }

    /**
     * setAppUuid and setApp_uuid both write app_uuid; whichever is called last decides the value.
     */
    public void setAppUuid(String app_uuid) {
        this.app_uuid = app_uuid;
    }

    public void setApp_uuid(String app_uuid) {
        this.app_uuid = app_uuid;
    }

    /**
     * The map passed in is stored as-is, replacing the empty default; later changes the caller
     * makes to that map show through this object.
     */
    public void setBIOMETRICAndCryptKeiyakuNumber(Map<String, Boolean> BIOMETRICAndCryptKeiyakuNumber) {
        this.BIOMETRICAndCryptKeiyakuNumber = BIOMETRICAndCryptKeiyakuNumber;
    }

    /**
     * The list itself is stored; passing null replaces the empty default, and toString then prints
     * "null" for it.
     */
    public void setBankTranInfoList(List<BankTranInfo> bankTranInfoList) {
        this.bankTranInfoList = bankTranInfoList;
    }

    public void setBankingAPICredential(Map<String, OauthParams> bankingAPICredential) {
        this.bankingAPICredential = bankingAPICredential;
    }

    public void setKeiyakuInfoList(List<KeiyakuInfo> keiyakuInfoList) {
        this.keiyakuInfoList = keiyakuInfoList;
    }

    public void setLoginKeysAndValues(Map<String, OauthParams> loginKeysAndValues) {
        this.loginKeysAndValues = loginKeysAndValues;
    }

    public void setPatternInfoList(List<PatternInfo> patternInfoList) {
        this.patternInfoList = patternInfoList;
    }

    public void setSonotaInfo(SonotaInfo sonotaInfo) {
        this.sonotaInfo = sonotaInfo;
    }

    public void setStrFcmDeviceToken(String strFcmDeviceToken) {
        this.strFcmDeviceToken = strFcmDeviceToken;
    }

    public void setStrFlgTouchIdAvailable(Boolean strFlgTouchIdAvailable) {
        this.strFlgTouchIdAvailable = strFlgTouchIdAvailable;
    }

    public void setStrPrivateKey(String strPrivateKey) {
        this.strPrivateKey = strPrivateKey;
    }

    public void setStrPublicKey(String strPublicKey) {
        this.strPublicKey = strPublicKey;
    }

    public void setStrPushDTokenSuccessFlag(Boolean strPushDTokenSuccessFlag) {
        this.strPushDTokenSuccessFlag = strPushDTokenSuccessFlag;
    }

    public void setStrPushSettingSuccessFlag(String strPushSettingSuccessFlag) {
        this.strPushSettingSuccessFlag = strPushSettingSuccessFlag;
    }

    @Override
    public String toString() {
        // Four values are always printed as *** whatever they hold: strPrivateKey,
        // loginKeysAndValues, strFcmDeviceToken and bankingAPICredential. The other values appear
        // as they are, and nested objects and list elements appear through their own toString. For
        // example, sonotaInfo prints as SonotaInfo{...} with its three fields.
        return "StartMigrationResult{" +
                "strFlgTouchIdAvailable=" + strFlgTouchIdAvailable +
                ", strPushSettingSuccessFlag='" + strPushSettingSuccessFlag + '\'' +
                ", strPushDTokenSuccessFlag=" + strPushDTokenSuccessFlag +
                ", strPublicKey='" + strPublicKey + '\'' +
                ", strPrivateKey='***'" +
                ", loginKeysAndValues=***" +
                ", strFcmDeviceToken='***'" +
                ", bankingAPICredential=***" +
                ", sonotaInfo=" + sonotaInfo +
                ", app_uuid='" + app_uuid + '\'' +
                ", BIOMETRICAndCryptKeiyakuNumber=" + BIOMETRICAndCryptKeiyakuNumber +
                ", patternInfoList=" + patternInfoList +
                ", keiyakuInfoList=" + keiyakuInfoList +
                ", bankTranInfoList=" + bankTranInfoList +
                '}';
    }
}
