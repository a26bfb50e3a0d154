/*
 * Builds POST parameters for endpoint DA00000720 by serialising a DA00000720RequestData that holds
 * mainBankNum to JSON and storing the result in input.
 */
package jp.co.solsanex.banking.data.entity.api.request;

/**
 * 主要金融機関コード選択のＰＯＳＴパラメーター
 */
public class DA00000720PostParams extends BasePostParams {

    public DA00000720PostParams(String mainBankNum) {

        // 主要金融機関コード選択エンドポイント
        super("DA00000720");

        // リクエスト情報をJSONに変換
        DA00000720RequestData requestData =
                new DA00000720RequestData(
                        mainBankNum);
        this.input = requestData.transToJson();
    }
}
