/*
 * Declares a response whose result adds no fields beyond BaseResultInfo.
 */
package jp.co.solsanex.banking.data.entity.api.response;

public class DA00000830ResponseData extends BaseResponseInfo<DA00000830ResponseData.DA830Result> {

    public class DA830Result extends BaseResultInfo {

    }
}
