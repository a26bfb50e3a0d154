/*
 * Carries the DK02020100 access token: the constructor replaces the empty default, and
 * getAuthorization returns whatever the public field holds now.
 */
package jp.co.solsanex.banking.data.entity.api.request;

/**
 * DK02020100 の特別ヘッダ情報（Authorization に載せるアクセストークン）
 */
public class DK02020100RequestHeaders {

    /** アクセストークン */
    public String authorization = "";

    public DK02020100RequestHeaders(String authorization) {
        this.authorization = authorization;
    }

    public String getAuthorization() {
        return authorization;
    }
}
