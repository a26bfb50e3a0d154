package jp.co.solsanex.banking.data.entity.api.response;

/**
 * 英語版タイムアウト機能 タイムアウト解除ＡＰＩ応答
 */
public class DJ11640001ResponseData extends BaseResponseInfo<DJ11640001ResponseData.DJ116400Result> {

    /**
     * 英語版タイムアウト機能 タイムアウト解除ＡＰＩ応答
     */
    public static class DJ116400Result extends BaseResultInfo{
    }
}
