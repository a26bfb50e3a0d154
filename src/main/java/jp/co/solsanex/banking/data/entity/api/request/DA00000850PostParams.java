/*
 * Builds POST parameters for DA00000850 by serialising a DA00000850RequestData with no parameters
 * to JSON and storing the result in input.
 */
package jp.co.solsanex.banking.data.entity.api.request;

/**
 * ユニバーサル日次明細照会のＰＯＳＴパラメーター
 */
public class DA00000850PostParams extends BasePostParams {

    public DA00000850PostParams() {

        // ユニバーサル日次明細照会エンドポイント
        super("DA00000850");

        // リクエスト情報をJSONに変換
        DA00000850RequestData requestData =
                new DA00000850RequestData();
        this.input = requestData.transToJson();
    }
}
