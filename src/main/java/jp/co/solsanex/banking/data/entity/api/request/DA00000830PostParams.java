/*
 * Builds POST parameters for DA00000830 by serialising a DA00000830RequestData with no parameters
 * to JSON and storing the result in input.
 */
package jp.co.solsanex.banking.data.entity.api.request;

/**
 * ユニバーサルローン明細のＰＯＳＴパラメーター
 */
public class DA00000830PostParams extends BasePostParams {

    public DA00000830PostParams() {

        // ユニバーサルローン明細エンドポイント
        super("DA00000830");

        // リクエスト情報をJSONに変換
        DA00000830RequestData requestData =
                new DA00000830RequestData();
        this.input = requestData.transToJson();
    }
}
