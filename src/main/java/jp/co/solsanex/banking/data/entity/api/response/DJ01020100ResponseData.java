/*
 * Declares a response whose result carries nothing beyond BaseResultInfo's own fields.
 */
package jp.co.solsanex.banking.data.entity.api.response;

public class DJ01020100ResponseData extends BaseResponseInfo<DJ01020100ResponseData.DJ010201Result> {

    public static class DJ010201Result extends BaseResultInfo {

    }
}
