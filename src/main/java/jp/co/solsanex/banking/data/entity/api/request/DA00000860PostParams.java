/*
 * Builds POST parameters for DA00000860 by serialising a DA00000860RequestData with no parameters
 * to JSON and storing the result in input.
 */
package jp.co.solsanex.banking.data.entity.api.request;

/**
 * ネクスト日次明細照会のＰＯＳＴパラメーター
 */
public class DA00000860PostParams extends BasePostParams {

    public DA00000860PostParams() {

        // ネクスト日次明細照会エンドポイント
        super("DA00000860");

        // リクエスト情報をJSONに変換
        DA00000860RequestData requestData =
                new DA00000860RequestData();
        this.input = requestData.transToJson();
    }
}
