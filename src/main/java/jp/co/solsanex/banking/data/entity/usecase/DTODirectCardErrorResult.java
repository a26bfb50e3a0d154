/*
 * A plain bean holding one error entry. Its two fields are public and also reachable through the
 * getters and setters, and both start as empty strings, not null.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;

/**
 * ダイレクトカード系API 戻り値 DTOのうち、エラー詳細（error_detail の1件）
 */
public class DTODirectCardErrorResult implements Serializable {

    // error_detail_code
    public String errorCode = "";
    public String getErrorCode() {
        return errorCode;
    }
    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    // error_detail_message
    public String errorMessage = "";
    public String getErrorMessage() {
        return errorMessage;
    }
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
