package jp.co.solsanex.banking.data.entity.api.response;

/**
 * 英語版タイムアウト機能 タイムアウト登録ＡＰＩ応答
 */
public class DJ11650001ResponseData extends BaseResponseInfo<DJ11650001ResponseData.DJ116500Result> {

    /**
     * 英語版タイムアウト機能 タイムアウト登録ＡＰＩ応答
     */
    public static class DJ116500Result extends BaseResultInfo{
    }
}
