/*
 * Creates an RSA key pair, keeps both keys as Base64 text in shared preferences, and signs strings
 * with the stored private key. getPrivateKey and getPublicKey return their stored key; when it is
 * missing they call getKeyToSave, which generates a fresh 4096-bit pair and saves both keys,
 * replacing whichever one was already present. sign decodes a PKCS#8 private key string such as
 * the one from getPrivateKey and returns a Base64 SHA512withRSA signature, or null on any failure.
 */
package jp.co.solsanex.banking.shared.helper;

import android.content.Context;
import android.util.Base64;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * Sign by RSA with SHA512
 */
public class RsaSignAsymmetricKey {

    public static boolean getKeyToSave(Context context) {
        try {
            KeyPairGenerator keyGen = KeyPairGenerator.getInstance("RSA");
            SecureRandom random = new SecureRandom();
            keyGen.initialize(4096, random);
            final KeyPair keyPairRSA = keyGen.generateKeyPair();

            RSAPrivateKey priv = (RSAPrivateKey) keyPairRSA.getPrivate();
            // Keeps the line breaks that Base64.DEFAULT inserts into the encoded private key.
            final String outPrivate = new String(Base64.encode(priv.getEncoded(), Base64.DEFAULT));

            RSAPublicKey publ = (RSAPublicKey) keyPairRSA.getPublic();
            // Removes carriage returns and newlines, so the public key is stored as a single line,
            // unlike the private key.
            final String outPublicKey = new String(Base64.encode(publ.getEncoded(), Base64.DEFAULT)).replaceAll("\r|\n*", "");

            boolean savedPublic = SharedPreferencesHelper.saveData(context, "publicKey", outPublicKey);
            boolean savedPrivate = SharedPreferencesHelper.saveData(context, "privateKey", outPrivate);

            // True only when both commits report success.
            return savedPublic && savedPrivate;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Call this to get Private Key if generating it (can call it many times)
     *
     * @param context The Context
     * @return The private key
     */
    public static String getPrivateKey(Context context) {
        String result;
        // A stored private key skips generation, so a new pair is made only while this key is
        // absent.
        if (null != SharedPreferencesHelper.getStringData(context, "privateKey")) {
            result = SharedPreferencesHelper.getStringData(context, "privateKey");
        } else {
            if (getKeyToSave(context)) {
                result = SharedPreferencesHelper.getStringData(context, "privateKey");
            } else {
                result = null;
            }
        }
        return result;
    }

    /**
     * Call this to get Public Key if generating it (can call it many times)
     *
     * @param context The Context
     * @return The public key
     */
    public static String getPublicKey(Context context) {
        String result;
        // Same flow as getPrivateKey, but only a missing public key triggers generation.
        if (null != SharedPreferencesHelper.getStringData(context, "publicKey")) {
            result = SharedPreferencesHelper.getStringData(context, "publicKey");
        } else {
            if (getKeyToSave(context)) {
                result = SharedPreferencesHelper.getStringData(context, "publicKey");
            } else {
                result = null;
            }
        }
        return result;
    }

    public static String sign(String string, String privateKey) {
        String result;
        try {
            // getBytes uses the platform default charset, which is UTF-8 on Android, so a verifier
            // must hash the same bytes.
            byte[] data = string.getBytes();
            // Decode the base -64 encoded private key
            byte[] encPriv1 = Base64.decode(privateKey.getBytes(), Base64.DEFAULT);
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(encPriv1);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            RSAPrivateKey privKeyDecode = (RSAPrivateKey) keyFactory.generatePrivate(keySpec);

            Signature signObj = Signature.getInstance("SHA512withRSA");
            signObj.initSign(privKeyDecode);
            signObj.update(data);
            byte[] sign = signObj.sign();
            // NO_WRAP keeps the signature on one line; with a key from getKeyToSave the signature
            // is 512 bytes, giving 684 Base64 characters.
            result = Base64.encodeToString(sign, Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure, such as a null or malformed key, yields null instead of an exception.
            result = null;
        }
        return result;
    }
}
