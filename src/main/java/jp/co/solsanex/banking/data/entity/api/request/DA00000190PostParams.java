/*
 * Sends DA00000190. It wraps the one selected value in DA00000190RequestData and stores that JSON
 * in input.
 */
package jp.co.solsanex.banking.data.entity.api.request;

public class DA00000190PostParams extends BasePostParams {
    public DA00000190PostParams(String selectedTransnametonum) {
        super("DA00000190");
        input = new DA00000190RequestData(selectedTransnametonum).transToJson();
    }
}
