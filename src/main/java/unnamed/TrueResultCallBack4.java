package unnamed;

import jp.co.solsanex.banking.shared.handler.DataCallBack;

/**
 * Turns every success into success(true) on the wrapped callback, whatever payload arrived.
 */
public final class TrueResultCallBack4 implements DataCallBack {
	public final DataCallBack delegate;

	public TrueResultCallBack4(DataCallBack delegate) {
		this.delegate = delegate;
	}

	@Override
	public final void success(Object result) {
		// Always call callBack with true (result value is ignored)
		delegate.success(true);
	}
}
