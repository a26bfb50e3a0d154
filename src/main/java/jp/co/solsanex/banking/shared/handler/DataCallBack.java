/*
 * Single-method callback for a successful result of type T, usable as a lambda.
 */
package jp.co.solsanex.banking.shared.handler;

@FunctionalInterface
public interface DataCallBack<T> {
    void success(T t);
}
