/*
 * Builds POST parameters for endpoint DA00000770 by serialising a DA00000770RequestData built from
 * formsEditField4 to JSON and storing the result in input.
 */
package jp.co.solsanex.banking.data.entity.api.request;

/**
 * Eメールアドレス入力のＰＯＳＴパラメーター
 */
public class DA00000770PostParams extends BasePostParams {

    public DA00000770PostParams(String formsEditField4) {

        // Eメールアドレス入力エンドポイント
        super("DA00000770");

        // リクエスト情報をJSONに変換
        DA00000770RequestData requestData =
                new DA00000770RequestData(
                        formsEditField4);
        this.input = requestData.transToJson();
    }
}
