/*
 * Read-only view of one account's number, branch and primary flag strings.
 */
package jp.co.solsanex.banking.data.entity.api.response;

public interface UserInfoListParam {
    String getAccountNo();
    String getBranch();
    String getPrimaryFlag();
}
