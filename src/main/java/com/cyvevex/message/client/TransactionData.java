/*
 * Holds what parseBodyTransactionRequest decodes from a transaction body: the header bit fields,
 * the optional hidden field, the decoded message text and the parts that messageType selects. The
 * parser fills the header fields first, then sets freeText, or title with keyValueArray or
 * challenge. Fields of the layouts it does not use stay null. Getters and setters add no checks.
 */
package com.cyvevex.message.client;

import com.cyvevex.message.model.FormattedText;
import com.cyvevex.message.model.KeyValue;

public class TransactionData {
    /**
     * Set only for the challenge layout, and parsed with font table 0.
     */
    public FormattedText challenge;
    /**
     * Two bits of the first header byte, 0 to 3.
     */
    public int appSecurityVersion;
    /**
     * Low two bits of the second header byte, 0 to 3.
     */
    public int encodingType;

    /**
     * Raw bytes of the hidden field; stays null unless containsHiddenField is set.
     */
    public byte[] hiddenField;
    /**
     * One slot for each element after the title; an element that split into no pieces leaves its
     * slot null.
     */
    public KeyValue[] keyValueArray;
    /**
     * The parser sets 2 for free text, 1 for a challenge and 0 for key/value pairs.
     */
    public int messageType;
    /**
     * The decoded message text with trailing whitespace removed, before any splitting.
     */
    public String messageEncoded;
    public FormattedText freeText;
    /**
     * Set from the first '&'-separated element whenever there is more than one element.
     */
    public FormattedText title;
    /**
     * High four bits of the second header byte, 0 to 15.
     */
    public int templateNumber;
    public int version;
    /**
     * Three header bits plus one, so 1 to 8.
     */
    public int cryptoIndex;
    public boolean showMAC;
    public boolean showWarning;
    public boolean askApproval;
    public boolean askPIN;
    public boolean showData;
    public boolean containsHiddenField;
    /**
     * Low two bits of the third header byte, used when parsing the free text, the title and the
     * key/value text.
     */
    public int fontTableIndex;

    public boolean containsHiddenField() {
        return this.containsHiddenField;
    }

    public int getAppSecurityVersion() {
        return this.appSecurityVersion;
    }

    public FormattedText getChallenge() {
        return this.challenge;
    }

    public int getCryptoIndex() {
        return this.cryptoIndex;
    }

    public int getEncodingType() {
        return this.encodingType;
    }

    public int getFontTableIndex() {
        return this.fontTableIndex;
    }

    public FormattedText getFreeText() {
        return this.freeText;
    }

    public byte[] getHiddenField() {
        return this.hiddenField;
    }

    public KeyValue[] getKeyValueArray() {
        return this.keyValueArray;
    }

    public String getMessageEncoded() {
        return this.messageEncoded;
    }

    public int getMessageType() {
        return this.messageType;
    }

    public int getTemplateNumber() {
        return this.templateNumber;
    }

    public FormattedText getTitle() {
        return this.title;
    }

    public int getVersion() {
        return this.version;
    }

    public boolean isAskApproval() {
        return this.askApproval;
    }

    public boolean isAskPIN() {
        return this.askPIN;
    }

    public boolean isShowData() {
        return this.showData;
    }

    public boolean isShowMAC() {
        return this.showMAC;
    }

    public boolean isShowWarning() {
        return this.showWarning;
    }

    public void setAppSecurityVersion(int appSecurityVersion) {
        this.appSecurityVersion = appSecurityVersion;
    }

    public void setAskApproval(boolean askApproval) {
        this.askApproval = askApproval;
    }

    public void setAskPIN(boolean askPIN) {
        this.askPIN = askPIN;
    }

    public void setChallenge(FormattedText challenge) {
        this.challenge = challenge;
    }

    public void setContainsHiddenField(boolean containsHiddenField) {
        this.containsHiddenField = containsHiddenField;
    }

    public void setCryptoIndex(int cryptoIndex) {
        this.cryptoIndex = cryptoIndex;
    }

    public void setEncodingType(int encodingType) {
        this.encodingType = encodingType;
    }

    public void setFontTableIndex(int fontTableIndex) {
        this.fontTableIndex = fontTableIndex;
    }

    public void setFreeText(FormattedText freeText) {
        this.freeText = freeText;
    }

    public void setHiddenField(byte[] hiddenField) {
        this.hiddenField = hiddenField;
    }

    public void setKeyValueArray(KeyValue[] keyValueArray) {
        this.keyValueArray = keyValueArray;
    }

    public void setMessageEncoded(String messageEncoded) {
        this.messageEncoded = messageEncoded;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setShowData(boolean showData) {
        this.showData = showData;
    }

    public void setShowMAC(boolean showMAC) {
        this.showMAC = showMAC;
    }

    public void setShowWarning(boolean showWarning) {
        this.showWarning = showWarning;
    }

    public void setTemplateNumber(int templateNumber) {
        this.templateNumber = templateNumber;
    }

    public void setTitle(FormattedText title) {
        this.title = title;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
