/*
 * Carries the DJ02030100 access token: the constructor replaces the empty default, and
 * getAuthorization returns whatever the public field holds now.
 */
package jp.co.solsanex.banking.data.entity.api.request;

/**
 * DJ02030100 の特別ヘッダ情報（Authorization に載せるアクセストークン）
 */
public class DJ02030100RequestHeaders {

    /** アクセストークン */
    public String authorization = "";

    public DJ02030100RequestHeaders(String authorization) {
        this.authorization = authorization;
    }

    public String getAuthorization() {
        return authorization;
    }
}
