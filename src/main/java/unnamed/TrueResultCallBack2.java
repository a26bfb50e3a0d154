/*
 * Replaces any success result with Boolean true before passing it to the wrapped callback, so the
 * receiver only learns that the step succeeded.
 */
package unnamed;

import jp.co.solsanex.banking.shared.handler.DataCallBack;

/**
 * 成功結果を「true」で返却するインタフェースの実装クラス
 *
 */
public final class TrueResultCallBack2 implements DataCallBack {
    
    @Override
    public final void success(Object obj) {
        this.callback.success(true);
    }
    
    /**
     * コンストラクタ
     * 
     * @param callback コールバック
     */
    public TrueResultCallBack2(final DataCallBack callback){
        this.callback = callback;
    }

    public final DataCallBack callback;
}
