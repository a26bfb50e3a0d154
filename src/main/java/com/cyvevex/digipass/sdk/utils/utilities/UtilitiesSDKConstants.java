package com.cyvevex.digipass.sdk.utils.utilities;

/**
 * Algorithm and mode codes taken by UtilitiesSDK's crypto calls.
 */
public interface UtilitiesSDKConstants {
    byte CRYPTO_ALGO_DES = 1;
    byte CRYPTO_ALGO_DES3 = 2;
    byte CRYPTO_ALGO_AES = 3;

    byte CRYPTO_MODE_ECB = 1;
    byte CRYPTO_MODE_CBC = 2;
    byte CRYPTO_MODE_CTR = 3;
    byte CRYPTO_MODE_CFB = 4;

    byte HASH_MD5 = 1;
    byte HASH_SHA_1 = 2;
    byte HASH_SHA_256 = 3;
}
