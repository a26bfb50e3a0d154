/*
 * Builds POST parameters for DI00000001 by serialising a DI00000001RequestData with no parameters
 * to JSON and storing the result in input.
 */
package jp.co.solsanex.banking.data.entity.api.request;

/**
 * ＦＡＱログインのＰＯＳＴパラメーター
 */
public class DI00000001PostParams extends BasePostParams {

    public DI00000001PostParams() {

        // ＦＡＱログインエンドポイント
        super("DI00000001");

        // リクエスト情報をJSONに変換
        DI00000001RequestData requestData =
                new DI00000001RequestData();
        this.input = requestData.transToJson();
    }
}
