/*
 * Holds the result of one use-case call as a mutable, serializable object with twelve values: ten
 * strings and two string lists for alert messages. Each field is public and also has a plain
 * getter and setter, so code may use either route and both see the same value. No method computes,
 * checks or copies anything: setters and the full constructor store whatever reference they are
 * given, null included. equals and hashCode come from Object, so two results with equal fields
 * still compare unequal.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DTODA025Result implements Serializable {

    /**
     * ＨｏｓｔＮａｍｅ
     */
    public String hostName = "";

    /**
     * フレームＩＤ
     */
    public String frameId = "";

    /**
     * Starts as the empty string, like the other String fields, so it holds null only if a setter
     * or the full constructor puts null here.
     */
    public String targetId = "";

    /**
     * Only stored and returned; besides getLuId, toString is the only method that reads it.
     */
    public String luId = "";

    /**
     * Ｔｏｋｅｎ
     */
    public String token = "";

    /**
     * フォームＩＤ
     */
    public String formId = "";

    /**
     * ｓｕｂＩｎｄｅｘ
     */
    public String subIndex = "";

    /**
     * Ｐｏｓｔキー
     */
    public String postKey = "";

    /**
     * 契約番号
     */
    public String keiyakuNo = "";

    /**
     * アラートコード
     */
    public String alertCode = "";

    /**
     * アラートメッセージ
     */
    public List<String> alertMessage = new ArrayList<>();
    /**
     * アラートコードリスト
     */
    public List<String> alertMessageCode = new ArrayList<>();

    public String getAlertCode() {
        return alertCode;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to it changes this result.
     */
    public List<String> getAlertMessage() {
        return alertMessage;
    }

    public List<String> getAlertMessageCode() {
        return alertMessageCode;
    }

    public String getFormId() {
        return formId;
    }

    public String getFrameId() {
        return frameId;
    }

    public String getHostName() {
        return hostName;
    }

    public String getKeiyakuNo() {
        return keiyakuNo;
    }

    public String getLuId() {
        return luId;
    }

    public String getPostKey() {
        return postKey;
    }

    public String getSubIndex() {
        return subIndex;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getToken() {
        return token;
    }

    public void setAlertCode(String alertCode) {
        this.alertCode = alertCode;
    }

    /**
     * Stores the caller's list by reference, so later changes made by the caller show up here.
     * Passing null replaces the empty default, and getAlertMessage then returns null.
     */
    public void setAlertMessage(List<String> alertMessage) {
        this.alertMessage = alertMessage;
    }

    /**
     * Nothing here ties the size or order of this list to alertMessage; any pairing by index is
     * left to the code that fills both.
     */
    public void setAlertMessageCode(List<String> alertMessageCode) {
        this.alertMessageCode = alertMessageCode;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public void setFrameId(String frameId) {
        this.frameId = frameId;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public void setKeiyakuNo(String keiyakuNo) {
        this.keiyakuNo = keiyakuNo;
    }

    public void setLuId(String luId) {
        this.luId = luId;
    }

    public void setPostKey(String postKey) {
        this.postKey = postKey;
    }

    public void setSubIndex(String subIndex) {
        this.subIndex = subIndex;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // Wraps string fields in single quotes and prints the lists through their own toString,
        // unquoted. For example, hostName "H1" and an alertMessage holding "A" and "B" give
        // "DTODA025Result{hostName='H1', ..., alertMessage=[A, B], ...}". A null field prints as
        // 'null'. The token value is included in the output.
        return "DTODA025Result{" +
                "hostName='" + hostName + '\'' +
                ", frameId='" + frameId + '\'' +
                ", targetId='" + targetId + '\'' +
                ", luId='" + luId + '\'' +
                ", token='" + token + '\'' +
                ", formId='" + formId + '\'' +
                ", subIndex='" + subIndex + '\'' +
                ", postKey='" + postKey + '\'' +
                ", keiyakuNo='" + keiyakuNo + '\'' +
                ", alertCode='" + alertCode + '\'' +
                ", alertMessage=" + alertMessage +
                ", alertMessageCode=" + alertMessageCode +
                '}';
    }

    /**
     * Takes its parameters in field declaration order. The first ten are all Strings, so two
     * swapped arguments still compile. Field initializers run before this body, so a null argument
     * overwrites the default and leaves that field null.
     */
    public DTODA025Result(String hostName, String frameId, String targetId, String luId, String token, String formId, String subIndex, String postKey, String keiyakuNo, String alertCode, List<String> alertMessage, List<String> alertMessageCode) {
        this.hostName = hostName;
        this.frameId = frameId;
        this.targetId = targetId;
        this.luId = luId;
        this.token = token;
        this.formId = formId;
        this.subIndex = subIndex;
        this.postKey = postKey;
        this.keiyakuNo = keiyakuNo;
        this.alertCode = alertCode;
        this.alertMessage = alertMessage;
        this.alertMessageCode = alertMessageCode;
    }

    /**
     * Keeps every default: empty strings and two new, empty ArrayLists that belong to this
     * instance alone.
     */
    public DTODA025Result() {
    }
}
