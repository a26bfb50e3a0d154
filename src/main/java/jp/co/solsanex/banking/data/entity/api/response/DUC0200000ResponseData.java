package jp.co.solsanex.banking.data.entity.api.response;

/**
 * SMS送信ＡＰＩ応答格納
 */
public class DUC0200000ResponseData extends DUCBaseResponseInfo {
}
