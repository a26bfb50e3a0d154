package jp.co.solsanex.banking.data.entity.api.response;

/**
 * ２次ロック解除登録ＡＰＩ応答
 */
public class DK12510001ResponseData extends BaseResponseInfo<DK12510001ResponseData.DK125100Result> {

    /**
     * ２次ロック解除登録ＡＰＩ応答
     */
    public static class DK125100Result extends BaseResultInfo{
    }
}
