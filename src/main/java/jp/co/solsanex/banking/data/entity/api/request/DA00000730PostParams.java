/*
 * Builds POST parameters for endpoint DA00000730 by serialising a DA00000730RequestData built from
 * the branch search word to JSON and storing the result in input.
 */
package jp.co.solsanex.banking.data.entity.api.request;

/**
 * 本支店検索のＰＯＳＴパラメーター
 */
public class DA00000730PostParams extends BasePostParams {

    public DA00000730PostParams(String branchSearchWord) {

        // 本支店検索エンドポイント
        super("DA00000730");

        // リクエスト情報をJSONに変換
        DA00000730RequestData requestData =
                new DA00000730RequestData(
                        branchSearchWord);
        this.input = requestData.transToJson();
    }
}
