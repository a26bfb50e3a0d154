/*
 * Common part of the DUC responses. Gson fills errorCode and errorMessage, which have no
 * initializer, unlike the subclass fields, and so stay null when the JSON lacks them.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * DUC（ダイレクトカード）ＡＰＩ応答の共通部
 */
public class DUCBaseResponseInfo implements Serializable {

    /** エラーコード */
    @SerializedName("errorCode")
    public String errorCode;
    /** エラーメッセージ */
    @SerializedName("errorMessage")
    public String errorMessage;

    public String getErrorCode() { return errorCode; }

    public String getErrorMessage() { return errorMessage; }
}
