/*
 * Sets the code DA00000370 and fills input from request data built from the source and destination
 * branch, account type and account number, plus inputThrKn. The arguments are passed on in the
 * same order.
 */
package jp.co.solsanex.banking.data.entity.api.request;

public class DA00000370PostParams extends BasePostParams {

    public DA00000370PostParams(String branchFrom, String accountTypeFrom, String accountNoFrom, String branchTo,
                                        String accountTypeTo, String accountNoTo, String inputThrKn) {
        super("DA00000370");
        DA00000370RequestData data = new DA00000370RequestData(branchFrom, accountTypeFrom, accountNoFrom,
                                            branchTo, accountTypeTo, accountNoTo, inputThrKn);
        this.input = data.transToJson();
    }
}
