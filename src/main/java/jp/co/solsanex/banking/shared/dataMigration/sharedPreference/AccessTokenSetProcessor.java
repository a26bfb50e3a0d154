/*
 * Converts an AccessTokenSet to a JSON string and back; callers decrypt stored preference values
 * before parsing them here. info2String writes a top-level object with the account fields and a
 * nested Credentials object holding five OAuth fields. string2Info reads exactly the same keys
 * back. Both methods must change together whenever a key is added or renamed.
 */
package jp.co.solsanex.banking.shared.dataMigration.sharedPreference;

import org.json.JSONException;
import org.json.JSONObject;

public class AccessTokenSetProcessor {

    /**
     * AccessTokenSet object を json string に変換します
     *
     *
     * @param accessTokenSet AccessTokenSet
     * @return String  json format
     */
    public static String info2String(AccessTokenSet accessTokenSet) {
        // A null set gives null, not an empty JSON string.
        if(accessTokenSet == null){
                return null;
        }
        OauthParams oauthParams = accessTokenSet.getCredentials();
        JSONObject json = new JSONObject();
        JSONObject json2 = new JSONObject();
        try {

            // A null cryptKeiyakuNumber is written as an empty string, so the key is always
            // present for string2Info's getString.
            json.put("cryptKeiyakuNumber", accessTokenSet.getCryptKeiyakuNumber() != null ?accessTokenSet.getCryptKeiyakuNumber():"");
            // bankAccountType must be set. Its name(), e.g. "single", is stored and later restored
            // with valueOf.
            json.put("BankAccountType", accessTokenSet.getBankAccountType().name());

            // getCredentials must have returned a non-null object, since all five credential
            // fields are read from it.
            json2.put("TokenType", oauthParams.getToken_type());
            json2.put("AccessToken", oauthParams.getAccess_token());
            // ExpiresIn is read back with getInt, so this value must be a number or a numeric
            // string.
            json2.put("ExpiresIn", oauthParams.getExpires_in());
            json2.put("Scope", oauthParams.getScope());
            json2.put("RefreshToken", oauthParams.getRefresh_token());
            json.put("Credentials",json2);
            // JSONObject.put with a null value removes the key. A null timestamp or sort key is
            // therefore left out, and string2Info's getString later throws on it.
            json.put("TimeStamp",accessTokenSet.getTimeStamp());
            json.put("SortKey",accessTokenSet.getSortKey());
            json.put("FidoDialogFlg",accessTokenSet.isFidoDialogFlg());



        } catch (JSONException e) {
            e.printStackTrace();
            // Any JSONException discards the partly built object and yields null.
            return null;
        }

        return json.toString();

    }

    /**
     * sharedpreferenceから取得されるためにjson形式stringから、
     * AccessTokenSet objectに変換します。
     *
     * @param strJsonAccesstokenSet string of accessModel object
     * @return AccessTokenSet AccessTokenSet object
     */
    public static AccessTokenSet string2Info(String strJsonAccesstokenSet) {

        AccessTokenSet accessTokenSet = new AccessTokenSet();
        // Null input gives an empty AccessTokenSet, while malformed JSON gives null below, so
        // callers see two different failure results.
        if(strJsonAccesstokenSet==null){
            return accessTokenSet;
        }
        try {


            accessTokenSet = new AccessTokenSet();
            OauthParams oauthParams = new OauthParams();
            JSONObject jsonObject = new JSONObject(strJsonAccesstokenSet);
            accessTokenSet.setCryptKeiyakuNumber(jsonObject.getString("cryptKeiyakuNumber"));
            accessTokenSet.setBankAccountType(BaseEnum.bankAccountType.valueOf(jsonObject.getString("BankAccountType")));

            // Credentials must be a JSON object. Each getString and getInt throws on a missing
            // key, so every key written by info2String must be present.
            JSONObject jsonObject1 = (JSONObject)jsonObject.get("Credentials");

            oauthParams.setToken_type(jsonObject1.getString("TokenType"));
            oauthParams.setAccess_token(jsonObject1.getString("AccessToken"));
            oauthParams.setExpires_in(jsonObject1.getInt("ExpiresIn"));
            oauthParams.setScope(jsonObject1.getString("Scope"));
            oauthParams.setRefresh_token(jsonObject1.getString("RefreshToken"));

            accessTokenSet.setCredentials(oauthParams);
            accessTokenSet.setTimeStamp(jsonObject.getString("TimeStamp"));
            accessTokenSet.setSortKey(jsonObject.getString("SortKey"));
            accessTokenSet.setFidoDialogFlg(jsonObject.getBoolean("FidoDialogFlg"));

        } catch (JSONException e) {
            // One missing or mistyped key discards the whole set rather than returning partial
            // fields.
            accessTokenSet = null;
            e.printStackTrace();
        }

        return accessTokenSet;
    }
}
