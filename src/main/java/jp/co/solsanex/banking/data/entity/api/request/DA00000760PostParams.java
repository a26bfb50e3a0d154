/*
 * Builds POST parameters for endpoint DA00000760 by serialising a DA00000760RequestData built from
 * the recipient name to JSON and storing the result in input.
 */
package jp.co.solsanex.banking.data.entity.api.request;

/**
 * 振込み人名のＰＯＳＴパラメーター
 */
public class DA00000760PostParams extends BasePostParams {

    public DA00000760PostParams(String accountNameTo) {

        // 振込み人名エンドポイント
        super("DA00000760");

        // リクエスト情報をJSONに変換
        DA00000760RequestData requestData =
                new DA00000760RequestData(
                        accountNameTo);
        this.input = requestData.transToJson();
    }
}
