/*
 * Builds POST parameters for endpoint DA00000715 by serialising a DA00000715RequestData that holds
 * the selected bank number to JSON and storing the result in input.
 */
package jp.co.solsanex.banking.data.entity.api.request;

/**
 * 他行名選択のＰＯＳＴパラメーター
 */
public class DA00000715PostParams extends BasePostParams {

    public DA00000715PostParams(String selectedExBankNum) {

        // 他行名選択エンドポイント
        super("DA00000715");

        // リクエスト情報をJSONに変換
        DA00000715RequestData requestData =
                new DA00000715RequestData(
                        selectedExBankNum);
        this.input = requestData.transToJson();
    }
}
