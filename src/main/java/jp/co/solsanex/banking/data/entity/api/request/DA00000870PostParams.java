/*
 * Builds POST parameters for DA00000870 by serialising a DA00000870RequestData with no parameters
 * to JSON and storing the result in input.
 */
package jp.co.solsanex.banking.data.entity.api.request;

/**
 * カード利用明細照会のＰＯＳＴパラメーター
 */
public class DA00000870PostParams extends BasePostParams {

    public DA00000870PostParams() {

        // カード利用明細照会エンドポイント
        super("DA00000870");

        // リクエスト情報をJSONに変換
        DA00000870RequestData requestData =
                new DA00000870RequestData();
        this.input = requestData.transToJson();
    }
}
