package jp.co.solsanex.banking.data.entity.api.request;

/**
 * DJ02010100 の特別ヘッダ情報（Authorization に載せるアクセストークン）
 */
public class DJ02010100RequestHeaders {

    /** アクセストークン */
    public String authorization = "";

    public DJ02010100RequestHeaders(String authorization) {
        this.authorization = authorization;
    }

    public String getAuthorization() {
        return authorization;
    }
}
