/*
 * Builds POST parameters for DA00000750 by passing the account type, the account number and
 * inputThrKn, in that order, into DA00000750RequestData and storing its JSON in input.
 */
package jp.co.solsanex.banking.data.entity.api.request;

/**
 * 口座番号入力のＰＯＳＴパラメーター
 */
public class DA00000750PostParams extends BasePostParams {

    public DA00000750PostParams(String accountType,
            String accountNum,
            String inputThrKn) {

        // 口座番号入力エンドポイント
        super("DA00000750");

        // リクエスト情報をJSONに変換
        DA00000750RequestData requestData =
                new DA00000750RequestData(
                        accountType,
                        accountNum,
                        inputThrKn);
        this.input = requestData.transToJson();
    }
}
