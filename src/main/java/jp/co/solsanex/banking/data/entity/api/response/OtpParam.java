/*
 * Exposes getCustNo and getOtpInfo values as plain strings for reading.
 */
package jp.co.solsanex.banking.data.entity.api.response;

public interface OtpParam<T> {
    String getCustNo();

    String getOtpInfo();
}
