/*
 * Sends DA00000250. It wraps two values in DA00000250RequestData and stores that JSON in input.
 */
package jp.co.solsanex.banking.data.entity.api.request;

public class DA00000250PostParams extends BasePostParams {
    public DA00000250PostParams(String formsEditField4, String uktkNo) {
        super("DA00000250");

        input = new DA00000250RequestData(formsEditField4, uktkNo).transToJson();
    }
}
