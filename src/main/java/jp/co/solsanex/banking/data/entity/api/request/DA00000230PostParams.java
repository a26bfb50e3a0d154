package jp.co.solsanex.banking.data.entity.api.request;

/**
 * Post parameters for DA00000230 (reminder information). The ten values go to
 * DA00000230RequestData in the order they are given.
 */
public class DA00000230PostParams extends BasePostParams {
    public DA00000230PostParams(String branchFrom, String accountTypeFrom, String accountNoFrom, String outknCustNmUmu,
                                String outknCustNm, String bankNameTo, String branchTo, String accountTypeTo,
                                String accountNoTo, String inputThrKn) {
        super("DA00000230");

        input = new DA00000230RequestData(branchFrom, accountTypeFrom, accountNoFrom, outknCustNmUmu, outknCustNm,
                bankNameTo, branchTo, accountTypeTo, accountNoTo, inputThrKn).transToJson();
    }
}
