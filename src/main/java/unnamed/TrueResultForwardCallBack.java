package unnamed;

import jp.co.solsanex.banking.shared.handler.DataCallBack;

/**
 * Same contract as TrueResultCallBack4: the delegate only ever receives Boolean true on success.
 */
public final class TrueResultForwardCallBack implements DataCallBack {
	public final DataCallBack delegate;

	public TrueResultForwardCallBack(DataCallBack delegate) {
		this.delegate = delegate;
	}

	@Override
	public final void success(Object result) {
		// Always call callBack with true (result value is ignored)
		delegate.success(true);
	}
}
