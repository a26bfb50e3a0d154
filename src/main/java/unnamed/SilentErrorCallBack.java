package unnamed;

import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

/**
 * error callback <br>
 * do nothing
 *
 */
public final class SilentErrorCallBack implements ErrorCallBack {
	/**
	 * This is the only instance, because the constructor is private. Errors passed to it are
	 * dropped.
	 */
	public static final SilentErrorCallBack INSTANCE = new SilentErrorCallBack();

	/**
	 * create error callback
	 */
	private SilentErrorCallBack() {
	}

	/**
	 * error callback <br>
	 * do nothing
	 */
	@Override
	public final void error(CustomError error) {
	}
}
