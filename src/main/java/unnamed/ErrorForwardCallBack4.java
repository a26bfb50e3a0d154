/*
 * Adapts a success callback into an error: whatever success receives is ignored, and the
 * CustomError captured at construction is passed to the stored ErrorCallBack.
 */
package unnamed;

import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

/**
 * @classname ErrorForwardCallBack4
 * @description 異常コールバック実装クラス（異常コールバックをそのまま返却する）
 */
public final class ErrorForwardCallBack4 implements DataCallBack {
    
    @Override
    public final void success(final Object obj) {
        // obj is never read, so every success, including one with null, reports the same error.
        this.errorCallBack.error(this.error);
    }
    
    /**
     * コンストラクタ
     * 
     * @param errorCallBack 異常コールバックインタフェースの実装クラス
     * @param error 異常データ
     */
    public ErrorForwardCallBack4(final ErrorCallBack errorCallBack, final CustomError error){
        this.errorCallBack = errorCallBack;
        this.error = error;
    }
    
    public final ErrorCallBack errorCallBack;
    public final CustomError error;
}
