package com.cyvevex.dsapp.client.constants;

/**
 * This class contains the constants used by the DSAPP client.
 */
public class DSAPPConstants {

    /** Length, in hexadecimal characters, of the user server private key generated during the activation */
    public static final int PRIVATE_KEY_LENGTH = 64;
    /** Length, in hexadecimal characters, of the user server public key generated during the activation */
    public static final int PUBLIC_KEY_LENGTH = 128;

    /**
     * Length, in hexadecimal characters, of the nonces used in the signature data generation process.
     */
    public static final int NONCE_LENGTH = 8;

    /** Length of the encrypted nonces used in the signature process */
    public static final int ENCRYPTED_NONCES_LENGTH = 32;

    /** Length of the encrypted server nonce */
    public static final int ENCRYPTED_SERVER_NONCE_LENGTH = 32;

    /** Length, in hexadecimal characters, of the Common Hash Secret key */
    public static final int CHS_KEY_LENGTH = 32;

    /** Length, in hexadecimal characters, of the session key generated during the key exchange */
    public static final int SESSION_KEY_LENGTH = 32;

    /** Length, in hexadecimal characters, of the initial vector used to decrypt the encrypted session key */
    public static final int INITIAL_VECTOR_LENGTH = 32;

    /** Minimum length of the shared data */
    public static final int SHARED_DATA_MIN_LENGTH = 4;

    /** Maximum length of the shared data */
    public static final int SHARED_DATA_MAX_LENGTH = 512;

    /** Minimum length of the userId used in the pakes */
    public static final int SRP_USER_ID_MIN_LENGTH = 4;

    /** Maximum length of the userId used in the pakes */
    public static final int SRP_USER_ID_MAX_LENGTH = 64;

    /** Minimum length of the password used in the pakes */
    public static final int SRP_PWD_MIN_LENGTH = 4;

    /** Maximum length of the password used in the pakes */
    public static final int SRP_PWD_MAX_LENGTH = 64;

    /** Maximum length, in hexadecimal characters, of the ephemerals used in the pakes */
    public static final int SRP_EPHEMERAL_KEY_MAX_LENGTH = 512;

    /** Length, in hexadecimal characters, of the salt used in the pakes */
    public static final int SRP_SALT_LENGTH = 32;

    /** Length, in hexadecimal characters, of the session key generated during the pakes */
    public static final int SRP_SESSION_KEY_LENGTH = 64;

    /** Length, in hexadecimal characters, of the evidence message generated during the pakes */
    public static final int SRP_EVIDENCE_MESSAGE_LENGTH = 64;

    /** Length, in hexadecimal characters, of the MAC generated during the pakes */
    public static final int SRP_MAC_LENGTH = 64;

    /** Length, in hexadecimal characters, of the encryption counter used in the encryption during the pakes */
    public static final int SRP_ENCRYPTION_COUNTER_LENGTH = 16;

}
