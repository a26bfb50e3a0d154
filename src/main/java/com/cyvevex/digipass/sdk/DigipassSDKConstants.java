/*
 * Collects shared numeric codes and size limits as interface constants, which Java makes
 * implicitly public, static and final so any class can reference them. Each group is marked by a
 * common prefix, and values inside a group are distinct but not always contiguous.
 */
package com.cyvevex.digipass.sdk;

public interface DigipassSDKConstants {

    int LENGTH_ENCRYPTION_KEY = 16;

    int LENGTH_SHARED_SECRET_MAX = 512;
    int LENGTH_DATA_FIELD_MAX = 16;
    int LENGTH_DATA_FIELD_MAX_ENHANCED_SECURITY = 32000;
    int LENGTH_SERVER_PUBLIC_KEY_MAX = 1024;

    byte HASH_MD5 = 1;
    byte HASH_SHA_1 = 2;
    byte HASH_SHA_256 = 3;
    byte HASH_SM3 = 4;

    byte CIPHER_MECHANISM_DES = 1;
    byte CIPHER_MECHANISM_DES3 = 2;
    byte CIPHER_MECHANISM_AES = 3;

    byte CIPHER_MODE_ECB = 1;
    byte CIPHER_MODE_CBC = 2;
    byte CIPHER_MODE_CFB = 3;
    byte CIPHER_MODE_CTR = 4;

    byte SECURE_CHANNEL_MESSAGE_PROTECTION_NONE = (byte) 0x0;
    byte SECURE_CHANNEL_MESSAGE_PROTECTION_HMAC_AESCTR = (byte) 0x1;
    /**
     * 0x11 is decimal 17, so it stays distinct from the 0x1 protection code even though the two
     * share their low bit.
     */
    byte SECURE_CHANNEL_MESSAGE_PROTECTION_HMAC = (byte) 0x11;

    byte SECURE_CHANNEL_MESSAGE_TYPE_LICENSE_ACTIVATION = (byte) 0x0;
    byte SECURE_CHANNEL_MESSAGE_TYPE_INSTANCE_ACTIVATION = (byte) 0x1;
    byte SECURE_CHANNEL_MESSAGE_TYPE_DEACTIVATION = (byte) 0x2;
    byte SECURE_CHANNEL_MESSAGE_TYPE_REQUEST = (byte) 0x3;
    byte SECURE_CHANNEL_MESSAGE_TYPE_RESPONSE = (byte) 0x4;
    /**
     * 0x24 is decimal 36, which leaves a gap after the message types 0 to 4.
     */
    byte SECURE_CHANNEL_MESSAGE_TYPE_INFORMATION_MESSAGE = (byte) 0x24;

    byte STATUS_NOT_ACTIVATED = (byte) 0x0;
    byte STATUS_ACTIVATED = (byte) 0x1;
    byte STATUS_LOCKED = (byte) 0x2;
    byte STATUS_GENERATE_INVALID_OTP = (byte) 0x3;
    byte STATUS_PRE_ACTIVATED = (byte) 0x4;

    byte SCORE_MIN = (byte) 0x0;
    byte SCORE_MAX = (byte) 0x7;

    byte JAILBREAK_STATUS_NA = (byte) 0x0;
    byte JAILBREAK_STATUS_SAFE = (byte) 0x1;
    byte JAILBREAK_STATUS_UNSAFE = (byte) 0x2;

    /**
     * Each byte cast is widened back to int, so these constants hold the plain values 1 through 8.
     */
    int CRYPTO_APPLICATION_INDEX_APP_1 = (byte) 0x1;
    int CRYPTO_APPLICATION_INDEX_APP_2 = (byte) 0x2;
    int CRYPTO_APPLICATION_INDEX_APP_3 = (byte) 0x3;
    int CRYPTO_APPLICATION_INDEX_APP_4 = (byte) 0x4;
    int CRYPTO_APPLICATION_INDEX_APP_5 = (byte) 0x5;
    int CRYPTO_APPLICATION_INDEX_APP_6 = (byte) 0x6;
    int CRYPTO_APPLICATION_INDEX_APP_7 = (byte) 0x7;
    int CRYPTO_APPLICATION_INDEX_APP_8 = (byte) 0x8;

}
