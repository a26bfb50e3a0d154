/*
 * Exposes an account name, a mail address and a list of T elements.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import java.util.List;

public interface UserInfoParam<T> {
    String getAccountName();
    String getMailAddr();
    List<T> getAccountList();
}
