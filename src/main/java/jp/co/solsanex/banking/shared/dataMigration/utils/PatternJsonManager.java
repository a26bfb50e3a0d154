/*
 * Parses JSON text for a source or destination account into an AccountFromInfo or AccountToInfo.
 * Each method creates an empty info object, copies over the fields it finds, and returns that
 * object. When a JSONException stops the parse early, the object comes back partly filled.
 */
package jp.co.solsanex.banking.shared.dataMigration.utils;

import jp.co.solsanex.banking.shared.dataMigration.dbInfos.AccountFromInfo;
import jp.co.solsanex.banking.shared.dataMigration.dbInfos.AccountToInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class PatternJsonManager {
    public static AccountFromInfo getAcctBranchJson(String jsonString) {
        AccountFromInfo acctFromInfo = new AccountFromInfo();
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            // getString throws JSONException when a key is absent, so the three required keys are
            // set in order and a missing one leaves itself and later fields unset. For example,
            // {"branch_from":"001","type_from":"1"} sets only branch and type.
            acctFromInfo.setmStrBranchFrom(jsonObject.getString("branch_from"));
            acctFromInfo.setmStrAccountTypeFrom(jsonObject.getString("type_from"));
            acctFromInfo.setmStrAccountNoFrom(jsonObject.getString("no_from"));
            // name_from is optional and is read only when present.
            if (jsonObject.has("name_from")) {
                acctFromInfo.setmStrNameFrom(jsonObject.getString("name_from"));
            }
        } catch (JSONException e) {
            // 解析できない場合は設定済みの値のまま返す
        }
        return acctFromInfo;
    }

    public static AccountToInfo getAcctCustomerJson(String jsonString) {
        AccountToInfo acctToInfo = new AccountToInfo();
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            acctToInfo.setmStrBranchTo(jsonObject.getString("branch_to"));
            acctToInfo.setmStrAccountTypeTo(jsonObject.getString("type_to"));
            acctToInfo.setmStrAccountNoTo(jsonObject.getString("no_to"));
            // 振込先銀行名
            if (jsonObject.has("bank_to") && jsonObject.getString("bank_to") != null) {
                acctToInfo.setmStrBankNameTo(jsonObject.getString("bank_to"));
            }
            // 相手口座名
            if (jsonObject.has("account_name_to") && jsonObject.getString("account_name_to") != null) {
                acctToInfo.setmStrAccountNameTo(jsonObject.getString("account_name_to"));
            }
            // 振込先ニックネーム
            if (jsonObject.has("nick_name_to") && jsonObject.getString("nick_name_to") != null) {
                acctToInfo.setmStrNickNameTo(jsonObject.getString("nick_name_to"));
            }
        } catch (JSONException e) {
            // 解析できない場合は設定済みの値のまま返す
        }
        return acctToInfo;
    }
}
