/*
 * Empty marker interface; it declares nothing for implementers to provide.
 */
package jp.co.solsanex.banking.shared.base;

public interface BaseModel {
}
