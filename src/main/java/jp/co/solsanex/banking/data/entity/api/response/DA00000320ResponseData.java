/*
 * Response for the DA00000320 call, whose DA320Result adds no fields to BaseResultInfo.
 */
package jp.co.solsanex.banking.data.entity.api.response;

public class DA00000320ResponseData extends BaseResponseInfo<DA00000320ResponseData.DA320Result> {

    public DA00000320ResponseData() {
    }

    public static class DA320Result extends BaseResultInfo {
    }
}
