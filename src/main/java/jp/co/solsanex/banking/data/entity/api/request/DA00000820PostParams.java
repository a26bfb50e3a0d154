/*
 * Builds POST parameters for DA00000820 by serialising a DA00000820RequestData with no parameters
 * to JSON and storing the result in input.
 */
package jp.co.solsanex.banking.data.entity.api.request;

/**
 * ユニバーサルカード明細のＰＯＳＴパラメーター
 */
public class DA00000820PostParams extends BasePostParams {

    public DA00000820PostParams() {

        // ユニバーサルカード明細エンドポイント
        super("DA00000820");

        // リクエスト情報をJSONに変換
        DA00000820RequestData requestData =
                new DA00000820RequestData();
        this.input = requestData.transToJson();
    }
}
