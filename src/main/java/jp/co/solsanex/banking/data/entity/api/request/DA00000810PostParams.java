/*
 * Builds POST parameters for DA00000810 by serialising a DA00000810RequestData with no parameters
 * to JSON and storing the result in input.
 */
package jp.co.solsanex.banking.data.entity.api.request;

/**
 * ユニバーサル月次明細照会のＰＯＳＴパラメーター
 */
public class DA00000810PostParams extends BasePostParams {

    public DA00000810PostParams() {

        // ユニバーサル月次明細照会エンドポイント
        super("DA00000810");

        // リクエスト情報をJSONに変換
        DA00000810RequestData requestData =
                new DA00000810RequestData();
        this.input = requestData.transToJson();
    }
}
