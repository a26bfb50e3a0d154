/*
 * Discards the incoming success value and reports true to the wrapped DataCallBack, so the
 * receiver only learns that the step succeeded.
 */
package unnamed;

import jp.co.solsanex.banking.shared.handler.DataCallBack;

/**
 * 成功結果を「true」で返却するインタフェースの実装クラス
 * 
 */
public final class TrueResultCallBackWrapper implements DataCallBack {
    /**
     * 成功コールバック実装
     */
    @Override
    public final void success(Object obj) {
        // The literal true is autoboxed to Boolean.TRUE before being passed on, whatever obj was.
        this.callback.success(true);
    }

    /**
     * コンストラクタ
     * 
     * @param callback
     *            コールバック
     */
    public TrueResultCallBackWrapper(final DataCallBack callback) {
        this.callback = callback;
    }

    public final DataCallBack callback;
}
