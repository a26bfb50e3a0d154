/*
 * Builds POST parameters for endpoint DA00000740 by serialising a DA00000740RequestData that holds
 * the selected branch number to JSON and storing the result in input.
 */
package jp.co.solsanex.banking.data.entity.api.request;

/**
 * 本支店名選択のＰＯＳＴパラメーター
 */
public class DA00000740PostParams extends BasePostParams {

    public DA00000740PostParams(String selectedBranchNum) {

        // 本支店名選択エンドポイント
        super("DA00000740");

        // リクエスト情報をJSONに変換
        DA00000740RequestData requestData =
                new DA00000740RequestData(
                        selectedBranchNum);
        this.input = requestData.transToJson();
    }
}
