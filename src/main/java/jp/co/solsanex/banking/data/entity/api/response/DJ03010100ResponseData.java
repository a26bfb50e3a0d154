/*
 * Declares a response whose result adds no fields of its own to BaseResultInfo.
 */
package jp.co.solsanex.banking.data.entity.api.response;

public class DJ03010100ResponseData extends BaseResponseInfo<DJ03010100ResponseData.DJ030101Result> {

    public static class DJ030101Result extends BaseResultInfo {

    }
}
