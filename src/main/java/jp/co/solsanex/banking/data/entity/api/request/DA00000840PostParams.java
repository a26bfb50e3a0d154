/*
 * Builds POST parameters for DA00000840 by serialising a DA00000840RequestData with no parameters
 * to JSON and storing the result in input.
 */
package jp.co.solsanex.banking.data.entity.api.request;

/**
 * ネクストコース明細のＰＯＳＴパラメーター
 */
public class DA00000840PostParams extends BasePostParams {

    public DA00000840PostParams() {

        // ネクストコース明細エンドポイント
        super("DA00000840");

        // リクエスト情報をJSONに変換
        DA00000840RequestData requestData =
                new DA00000840RequestData();
        this.input = requestData.transToJson();
    }
}
