package jp.co.solsanex.banking.data.entity.api.response;

/**
 * 口座ウェブ表示テスト可否判定ＡＰＩ応答格納
 */
public class DK01020100ResponseData extends BaseResponseInfo<DK01020100ResponseData.DJ010201Result> {

    /**
     * 口座ウェブ表示テスト可否判定ＡＰＩ応答格納
     */
    public static class DJ010201Result extends BaseResultInfo{
    }
}
