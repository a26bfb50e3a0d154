/*
 * Contract for parameter objects that can swap in a new access token.
 */
package jp.co.solsanex.banking.data.entity.api.response;

public interface BankingApiPostParams {
    void resetAccessToken(String accessToken);
}
