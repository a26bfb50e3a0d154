/*
 * Declares the Room queries over the credentials table. Each row holds token_type, access_token,
 * expires_in, scope and refresh_token, is keyed by credential_id, and is tied to a customer by
 * hashed_customer_number or cashcard_account_id. Most reads and writes match only rows with
 * delete_flag = 0, while getAll, deleteAll and deleteAccessToken reach every row. The joins to
 * customers link either customers.credentials to credential_id or the two tables' shared
 * hashed_customer_number. Each method returns an RxJava Single or Maybe, so its SQL runs when the
 * result is subscribed to, not when the method is called.
 */
package jp.co.solsanex.banking.data.storage.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

import jp.co.solsanex.banking.data.entity.database.Credentials;
import jp.co.solsanex.banking.data.entity.usecase.DTOCredentialsCustomersFromDB;

@Dao
public interface CredentialsDao {
    /**
     * Returns rows flagged deleted as well, unlike getCredentialsAll.
     */
    @Query("SELECT * FROM credentials")
    Single<List<Credentials>> getAll();

    /**
     * Emits the new rowids in list order; under Room's default conflict strategy a constraint
     * violation fails the Single instead.
     */
    @Insert
    Single<List<Long>> insertAll(List<Credentials> credentials);

    @Query("DELETE FROM credentials")
    Single<Integer> deleteAll();

    @Insert
    Single<Long> insertOne(Credentials credentials);

    /**
     * An empty list, not an error, means no active credential exists for that hash.
     */
    @Query("SELECT * FROM credentials WHERE hashed_customer_number = :hashedCustomerNumber AND delete_flag = 0")
    Single<List<Credentials>> selectCredentialsByHashedCustomerNumber(String hashedCustomerNumber);

    @Query("SELECT * FROM credentials WHERE cashcard_account_id = :cashcardAccountId AND delete_flag = 0")
    Single<List<Credentials>> selectCredentialsByCashcardAccountId(String cashcardAccountId);

    @Query("SELECT * FROM credentials WHERE cashcard_account_id = :cashcardAccountId AND token_type=:tokenType AND delete_flag = 0")
    Single<List<Credentials>> getCredentialsByCashcardAccountId(String cashcardAccountId, String tokenType);

    @Query("SELECT * FROM credentials WHERE hashed_customer_number = :hashedCustomerNumber AND token_type =:tokenType AND delete_flag = 0")
    Single<List<Credentials>> getCredentialsId(String hashedCustomerNumber, String tokenType);

    /**
     * Removes rows physically rather than setting delete_flag; rows already flagged deleted stay
     * in place. Emits the number of rows removed.
     */
    @Query("DELETE FROM credentials WHERE cashcard_account_id = :cashcardAccountId AND delete_flag = 0")
    Single<Integer> deleteCredentials(String cashcardAccountId);

    @Query("DELETE FROM credentials WHERE hashed_customer_number = :hashedCustomerNumber AND delete_flag = 0")
    Single<Integer> deleteCredentialsData(String hashedCustomerNumber);

    /**
     * Changes only cashcard_account_id and update_date; emits 0 when the id is unknown or flagged
     * deleted.
     */
    @Query("UPDATE credentials SET cashcard_account_id=:cashCardAccountId,update_date=:updateDate WHERE credential_id=:credentialId AND delete_flag=0")
    Single<Integer> updateCredentialsByCredentialId(int cashCardAccountId, String updateDate, int credentialId);

    /**
     * Overload that rewrites the whole token set of one credential and leaves its links to
     * customers untouched.
     */
    @Query("UPDATE credentials SET token_type=:tokenType,access_token=:accessToken, expires_in=:expiresIn, scope=:scope, refresh_token=:refreshToken, update_date=:updateDate WHERE credential_id=:credentialId AND delete_flag=0")
    Single<Integer> updateCredentialsByCredentialId(String tokenType, String accessToken, String expiresIn, String scope,
                                                       String refreshToken, String updateDate, int credentialId);

    /**
     * Rewrites every active row for the hash, so several rows sharing one hash all end up with the
     * same token values.
     */
    @Query("UPDATE credentials SET token_type=:tokenType,access_token=:accessToken, expires_in=:expiresIn, scope=:scope, refresh_token=:refreshToken, update_date=:updateDate WHERE hashed_customer_number=:hashedCustomerNumber AND delete_flag=0")
    Single<Integer> updateCredentialsByHashedCustomerNumber(String tokenType, String accessToken, String expiresIn, String scope,
                                                               String refreshToken, String updateDate, String hashedCustomerNumber);

    /**
     * Customer and credential rows are both filtered by the same delete_flag argument. Because the
     * WHERE tests credentials.delete_flag, a customer with no linked credential yields no row
     * despite the LEFT JOIN.
     */
    @Query("SELECT credentials.* FROM customers " +
            "LEFT JOIN credentials " +
            " ON  customers.credentials = credentials.credential_id " +
            "WHERE customers.customer_Id=:customerId" +
            " AND customers.delete_flag =:delete_flag " +
            "AND  credentials.delete_flag =:delete_flag "
    )
    Single<List<Credentials>> selectCustomersAccessToken(int customerId , int delete_flag );

    @Query("SELECT * FROM credentials WHERE credential_id =:credentialIdRes AND delete_flag=0")
    Single<List<Credentials>> selectTokenTypeAndAccessTokenByCredentials(int credentialIdRes);

    /**
     * Matches on exact equality of all five token fields; a null argument binds SQL NULL, which
     * equals nothing, so the result is empty.
     */
    @Query("SELECT * FROM credentials WHERE token_type =:tokenType AND access_token =:accessToken AND expires_in =:expiresIn AND scope =:pScope AND refresh_token =:refreshToken AND delete_flag = 0")
    Single<List<Credentials>> selectCredentialsList(String tokenType, String accessToken, String expiresIn, String pScope, String refreshToken);

    /**
     * Finds ids by the full set of stored values; identical duplicate rows give several ids.
     */
    @Query("SELECT credential_id FROM credentials WHERE hashed_customer_number =:hashedCustomerNumberRes AND token_type=:tokenTypeRes AND access_token=:accessTokenRes AND expires_in=:expiresInRes AND scope=:scopeRes AND refresh_token=:refreshTokenRes AND delete_flag=0")
    Single<List<Integer>> selectCredentialIdByCredentials(String hashedCustomerNumberRes,
                                                          String tokenTypeRes, String accessTokenRes, String expiresInRes, String scopeRes, String refreshTokenRes);

    /**
     * Same customers.credentials join as selectCustomersAccessToken, fixed to active rows and
     * returning only the token string.
     */
    @Query("SELECT credentials.access_token FROM credentials " +
            " LEFT JOIN customers " +
            " ON  customers.credentials=credentials.credential_id " +
            " WHERE customers.customer_Id =:customer_Id " +
            " AND credentials.delete_flag = 0" +
            " AND customers.delete_flag=0")
    Single<List<String>> selectAccessTokenInCredential(int customer_Id);

    @Query("UPDATE credentials SET token_type=:tokenType,access_token=:accessToken, expires_in=:expiresIn, scope=:scope, refresh_token=:refreshToken, update_date=:updateDate WHERE cashcard_account_id=:cashcardAccountId AND delete_flag=0")
    Single<Integer> updateCredentialsByCashcardAccountId(String tokenType, String accessToken, String expiresIn, String scope,
                                                            String refreshToken, String updateDate, String cashcardAccountId);

    // credentialsテーブルの全レコードのaccess_tokenを指定値で上書きする
    @Query("UPDATE credentials SET access_token=:access_token")
    Single<Integer> deleteAccessToken(String access_token);

    /**
     * 顧客IDに紐づくアクセストークン等を取得
     *
     * @return DTOCredentialsCustomersFromDBのList
     */
    @Query("SELECT " +
            "credentials.access_token as access_token " +
            ",credentials.refresh_token as refresh_token" +
            ",credentials.expires_in as expires_in" +
            ",customers.hashed_customer_number as hashed_customer_number " +

            "FROM credentials " +
            " INNER JOIN customers " +
            " ON  customers.hashed_customer_number = credentials.hashed_customer_number " +
            " WHERE customers.customer_Id =:customer_Id " +
            " AND credentials.delete_flag = 0 " +
            "AND customers.delete_flag = 0")
    Maybe<List<DTOCredentialsCustomersFromDB>> selectCredentialsCustomers(int customer_Id);

    /**
     * credentialsテーブルの情報を全件取得(delete_flag = 0)
     *
     * @return SELECTした情報を保持しているCredentialsのList
     */
    @Query("SELECT * FROM credentials WHERE delete_flag =0")
    Single<List<Credentials>> getCredentialsAll();

    /**
     * Links the tables through hashed_customer_number rather than customers.credentials, so it
     * returns every active credential of the customer's hash, not only the one the customer row
     * points at.
     */
    @Query("SELECT A.* FROM credentials A INNER JOIN customers B  ON  A.hashed_customer_number = B.hashed_customer_number" +
            " WHERE B.customer_Id =:customer_Id " +
            " AND A.delete_flag = 0" +
            " AND B.delete_flag=0")
    Single<List<Credentials>> selectCredentialsAndCustomers(int customer_Id);
}
