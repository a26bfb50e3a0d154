/*
 * Request body for DA00000170. It only passes its code to the raw BaseRequestData and adds no
 * inputParam entries.
 */
package jp.co.solsanex.banking.data.entity.api.request;

public class DA00000170RequestData extends BaseRequestData {
    public DA00000170RequestData() {
        super("DA00000170");
    }
}
