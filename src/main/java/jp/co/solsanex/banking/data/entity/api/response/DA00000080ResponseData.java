package jp.co.solsanex.banking.data.entity.api.response;

/**
 * [DA00000080]旧OTP端末IDで電子認証削除エンティティクラス
 */
public class DA00000080ResponseData extends BaseResponseInfo<DA00000080ResponseData.DA080Result> {

    /**
     * [DA00000080]旧OTP端末IDで電子認証削除レスポンス　結果クラス
     */
    public static class DA080Result extends BaseResultInfo {

    }
}
