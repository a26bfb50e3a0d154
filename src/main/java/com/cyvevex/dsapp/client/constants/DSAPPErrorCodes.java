package com.cyvevex.dsapp.client.constants;

/**
 * This class contains the error codes that can be triggered by the DSAPP client.
 * <p>
 * These errors codes can help you to solve possible issues during the activation and authentication process.
 */
public class DSAPPErrorCodes {

    /** An unexpected error occurs */
    public static final int INTERNAL_ERROR = -4501;

    /** The provided activation password is too long. */
    public static final int ACTIVATION_PASSWORD_TOO_LONG = -4502;

    /** The Common Hash Secret is null or empty. */
    public static final int CHS_KEY_NULL_OR_EMPTY = -4503;

    /** The length of the Common Hash Secret is incorrect. */
    public static final int CHS_KEY_INCORRECT_LENGTH = -4504;

    /** The format of the Common Hash Secret is incorrect. */
    public static final int CHS_KEY_INCORRECT_FORMAT = -4505;

    /** The user server private key is null or empty. */
    public static final int CLIENT_PRIVATE_KEY_NULL_OR_EMPTY = -4506;

    /** The length of the user server private key is incorrect. */
    public static final int CLIENT_PRIVATE_KEY_INCORRECT_LENGTH = -4507;

    /** The format of the user server private key is incorrect. */
    public static final int CLIENT_PRIVATE_KEY_INCORRECT_FORMAT = -4508;

    /** The encrypted server public key is null or empty. */
    public static final int ENCRYPTED_SERVER_PUBLIC_KEY_NULL_OR_EMPTY = -4509;

    /** The length of the encrypted server public key is incorrect. */
    public static final int ENCRYPTED_SERVER_PUBLIC_KEY_INCORRECT_LENGTH = -4510;

    /** The format of the encrypted server public key is incorrect. */
    public static final int ENCRYPTED_SERVER_PUBLIC_KEY_INCORRECT_FORMAT = -4511;

    /** The encrypted nonces are null or empty. */
    public static final int ENCRYPTED_NONCES_NULL_OR_EMPTY = -4512;

    /** The length of the encrypted nonces is incorrect. */
    public static final int ENCRYPTED_NONCES_INCORRECT_LENGTH = -4513;

    /** The format of the encrypted nonces is incorrect. */
    public static final int ENCRYPTED_NONCES_INCORRECT_FORMAT = -4514;

    /** The client nonce is null or empty. */
    public static final int CLIENT_NONCE_NULL_OR_EMPTY = -4515;

    /** The length of the client nonce is incorrect. */
    public static final int CLIENT_NONCE_INCORRECT_LENGTH = -4516;

    /** The format of the client nonce is incorrect. */
    public static final int CLIENT_NONCE_INCORRECT_FORMAT = -4517;

    /** The encrypted XFAD is null or empty. */
    public static final int XFAD_NULL_OR_EMPTY = -4518;

    /** The format of the encrypted XFAD is incorrect. */
    public static final int XFAD_INCORRECT_FORMAT = -4519;

    /** The format of the Encrypted Random Challenge (XERC) is incorrect. */
    public static final int XERC_INCORRECT_FORMAT = -4520;

    /** The server initial vector is null or empty. */
    public static final int SERVER_INITIAL_VECTOR_NULL_OR_EMPTY = -4521;

    /** The length of the server initial vector is incorrect. */
    public static final int SERVER_INITIAL_VECTOR_INCORRECT_LENGTH = -4522;

    /** The format of the server initial vector is incorrect. */
    public static final int SERVER_INITIAL_VECTOR_INCORRECT_FORMAT = -4523;

    /** The encrypted nonce cannot be verified. */
    public static final int CHECK_NONCE_ERROR = -4524;

    /** The shared data is null or empty. */
    public static final int SHARED_DATA_NULL_OR_EMPTY = -4525;

    /** The shared data is shorter than {@link DSAPPConstants#SHARED_DATA_MIN_LENGTH}. */
    public static final int SHARED_DATA_LENGTH_TOO_SHORT = -4526;

    /** The shared data is longer than {@link DSAPPConstants#SHARED_DATA_MAX_LENGTH}. */
    public static final int SHARED_DATA_LENGTH_TOO_LONG = -4527;

    /** The checksum validation has failed. */
    public static final int CHECKSUM_VALIDATION_FAILED = -4528;

    /** The session key is null or empty. */
    public static final int SESSION_KEY_NULL_OR_EMPTY = -4529;

    /** The length of the session key is incorrect. */
    public static final int SESSION_KEY_INCORRECT_LENGTH = -4530;

    /** The format of the session key is incorrect. */
    public static final int SESSION_KEY_INCORRECT_FORMAT = -4531;

    /** The encrypted data are null or empty. */
    public static final int ENCRYPTED_DATA_NULL_OR_EMPTY = -4532;

    /** The format of the encrypted data is incorrect. */
    public static final int ENCRYPTED_DATA_INCORRECT_FORMAT = -4533;

    /** The shared secret is too long. */
    public static final int SHARED_SECRET_TOO_LONG = -4534;


    /** The client ephemeral key is not set. */
    public static final int SRP_CLIENT_EPHEMERAL_KEY_NULL_OR_EMPTY = -5700;

    /** The client ephemeral key does not respect the length requirements ({@link DSAPPConstants#SRP_EPHEMERAL_KEY_MAX_LENGTH}). */
    public static final int SRP_CLIENT_EPHEMERAL_KEY_INCORRECT_LENGTH = -5701;

    /** The client ephemeral key is not valid. */
    public static final int SRP_CLIENT_EPHEMERAL_KEY_INVALID = -5702;

    /** The client ephemeral key does not respect the format requirements (hexadecimal string). */
    public static final int SRP_CLIENT_EPHEMERAL_KEY_INCORRECT_FORMAT = -5703;

    /** The user ID is not set. */
    public static final int SRP_USER_ID_NULL_OR_EMPTY = -5704;

    /** The user ID does not respect the length requirements ([{@link DSAPPConstants#SRP_USER_ID_MIN_LENGTH}, {@link DSAPPConstants#SRP_USER_ID_MAX_LENGTH}]). */
    public static final int SRP_USER_ID_INCORRECT_LENGTH = -5705;

    /** The password is not set. */
    public static final int SRP_PASSWORD_NULL_OR_EMPTY = -5706;

    /** The password does not respect minimum/maximum length requirements ([{@link DSAPPConstants#SRP_PWD_MIN_LENGTH}, {@link DSAPPConstants#SRP_PWD_MAX_LENGTH}]). */
    public static final int SRP_PASSWORD_INCORRECT_LENGTH = -5707;

    /** The token salt is not set. */
    public static final int SRP_SALT_NULL_OR_EMPTY = -5708;

    /** The token salt does not respect the length requirements ({@link DSAPPConstants#SRP_SALT_LENGTH}). */
    public static final int SRP_SALT_INCORRECT_LENGTH = -5709;

    /** The token salt does not respect the format requirements (hexadecimal string). */
    public static final int SRP_SALT_INCORRECT_FORMAT = -5710;

    /** The server ephemeral key is not set. */
    public static final int SRP_SERVER_EPHEMERAL_KEY_NULL_OR_EMPTY = -5711;

    /** The server ephemeral key does not respect the length requirements ({@link DSAPPConstants#SRP_EPHEMERAL_KEY_MAX_LENGTH}). */
    public static final int SRP_SERVER_EPHEMERAL_KEY_INCORRECT_LENGTH = -5712;

    /** The server ephemeral key is not valid. */
    public static final int SRP_SERVER_EPHEMERAL_KEY_INVALID = -5713;

    /** The server ephemeral key does not respect the format requirements (hexadecimal string). */
    public static final int SRP_SERVER_EPHEMERAL_KEY_INCORRECT_FORMAT = -5714;

    /** The client ephemeral private key is not found. */
    public static final int SRP_CLIENT_PRIVATE_KEY_NULL_OR_EMPTY = -5715;

    /** The client ephemeral private key does not respect the length requirements ({@link DSAPPConstants#SRP_EPHEMERAL_KEY_MAX_LENGTH}). */
    public static final int SRP_CLIENT_PRIVATE_KEY_INCORRECT_LENGTH = -5716;

    /** The client ephemeral private key is not valid. */
    public static final int SRP_CLIENT_PRIVATE_KEY_INVALID = -5717;

    /** The client ephemeral private key does not respect the format requirements (hexadecimal string). */
    public static final int SRP_CLIENT_PRIVATE_KEY_INCORRECT_FORMAT = -5718;

    /** The session key is not set. */
    public static final int SRP_SESSION_KEY_NULL_OR_EMPTY = -5719;

    /** The session key does not respect the length requirements ({@link DSAPPConstants#SRP_SESSION_KEY_LENGTH}). */
    public static final int SRP_SESSION_KEY_INCORRECT_LENGTH = -5720;

    /** The session key does not respect the format requirements (hexadecimal string). */
    public static final int SRP_SESSION_KEY_INCORRECT_FORMAT = -5721;

    /** The client message is not set. */
    public static final int SRP_CLIENT_MESSAGE_NULL_OR_EMPTY = -5722;

    /** The client message does not respect the length requirements ({@link DSAPPConstants#SRP_EVIDENCE_MESSAGE_LENGTH}). */
    public static final int SRP_CLIENT_MESSAGE_INCORRECT_LENGTH = -5723;

    /** The client message does not respect the format requirements (hexadecimal string). */
    public static final int SRP_CLIENT_MESSAGE_INCORRECT_FORMAT = -5724;

    /** The server message is not found. */
    public static final int SRP_SERVER_MESSAGE_NULL_OR_EMPTY = -5725;

    /** The server message does not respect the length requirements ({@link DSAPPConstants#SRP_EVIDENCE_MESSAGE_LENGTH}). */
    public static final int SRP_SERVER_MESSAGE_INCORRECT_LENGTH = -5726;

    /** The server message does not respect the format requirements (hexadecimal string). */
    public static final int SRP_SERVER_MESSAGE_INCORRECT_FORMAT = -5727;

    /** The MAC is not found. */
    public static final int SRP_MAC_NULL_OR_EMPTY = -5728;

    /** The MAC does not respect the length requirements ({@link DSAPPConstants#SRP_MAC_LENGTH}). */
    public static final int SRP_MAC_INCORRECT_LENGTH = -5729;

    /** The MAC does not respect the format requirements (hexadecimal string). */
    public static final int SRP_MAC_INCORRECT_FORMAT = -5730;

    /** The encryption counter is not found. */
    public static final int SRP_ENCRYPTION_COUNTER_NULL_OR_EMPTY = -5731;

    /** The encryption counter does not respect the length requirements ({@link DSAPPConstants#SRP_ENCRYPTION_COUNTER_LENGTH}). */
    public static final int SRP_ENCRYPTION_COUNTER_INCORRECT_LENGTH = -5732;

    /** The encryption counter does not respect the format requirements (hexadecimal string). */
    public static final int SRP_ENCRYPTION_COUNTER_INCORRECT_FORMAT = -5733;

    /** The encrypted data are not found. */
    public static final int SRP_ENCRYPTED_DATA_NULL_OR_EMPTY = -5734;
    /** The encrypted data do not respect the format requirements (hexadecimal string). */
    public static final int SRP_ENCRYPTED_DATA_INCORRECT_FORMAT = -5735;

    /** The message verification has failed. */
    public static final int SRP_MESSAGE_VERIFICATION_FAILED = -5736;
    /** The MAC verification has failed. */
    public static final int SRP_MAC_VERIFICATION_FAILED = -5737;

    /** The SRP data are null or empty. */
    public static final int SRP_DATA_NULL_OR_EMPTY = -5738;

}
