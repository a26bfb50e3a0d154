/*
 * Callback that receives a CustomError; EMPTY is a shared no-op for callers that ignore errors.
 */
package jp.co.solsanex.banking.shared.handler;

import jp.co.solsanex.banking.data.error.CustomError;

public interface ErrorCallBack {
    ErrorCallBack EMPTY = error -> {
    };

    void error(CustomError error);
}
