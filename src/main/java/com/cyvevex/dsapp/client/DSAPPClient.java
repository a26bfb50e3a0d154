package com.cyvevex.dsapp.client;

import bc.org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import bc.org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import bc.org.bouncycastle.crypto.params.ECPublicKeyParameters;

import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK;
import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDKCryptoResponse;
import com.cyvevex.digipass.sdk.utils.utilities.srp.SRP6VascoClient;
import com.cyvevex.digipass.sdk.utils.utilities.srp.SRP6VascoUtils;
import com.cyvevex.dsapp.client.constants.SrpGroupParams;
import com.cyvevex.dsapp.client.exceptions.DSAPPException;
import com.cyvevex.dsapp.client.obfuscated.EcCrypto;
import com.cyvevex.dsapp.client.obfuscated.EcKeyCodec;
import com.cyvevex.dsapp.client.responses.DecryptActivationDataResponse;
import com.cyvevex.dsapp.client.responses.GenerateSessionKeyResponse;
import com.cyvevex.dsapp.client.responses.InitializeProtocolResponse;
import com.cyvevex.dsapp.client.responses.InitializeRegistrationDataResponse;
import com.cyvevex.dsapp.client.responses.SRPClientEphemeralKeyResponse;
import com.cyvevex.dsapp.client.responses.SRPSessionKeyResponse;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;

/**
 * Client-side DS-APP protocol operations: ECC-based registration data and session key
 * generation, activation data decryption, shared data checksum validation and SRP operations.
 */
public class DSAPPClient {

    /** The SDK version string. */
    public static final String VERSION = "4.20.2";

    /**
     * Builds registration data by generating an ECC key pair, deriving a key from the user
     * data, and encrypting the client public key and a random nonce with the derived key.
     *
     * @param userData the raw user data used to derive the encryption key
     * @param useV2    {@code true} to use the V2 key derivation, {@code false} for V1
     * @return the registration data containing the CHS key, encrypted public key and nonce,
     *         client private key, IV, and client nonce
     * @throws DSAPPException if the user data exceeds 512 characters or an internal error occurs
     */
    public static InitializeRegistrationDataResponse buildRegistrationData(String userData, boolean useV2)
            throws DSAPPException {
        try {
            // A null userData passes this check and goes on to key derivation; only strings over
            // 512 characters are rejected here.
            if (userData != null && userData.length() > 512) {
                throw new DSAPPException(-4502);
            }

            AsymmetricCipherKeyPair keyPair = EcCrypto.generateKeyPair();
            String clientPublicKeyHex = EcKeyCodec.encodePublicKey((ECPublicKeyParameters) keyPair.getPublic());
            String clientPrivateKeyHex = EcKeyCodec.encodePrivateKey((ECPrivateKeyParameters) keyPair.getPrivate());

            byte[] derivedKey = EcCrypto.deriveKey(userData, useV2);
            String derivedKeyHex = UtilitiesSDK.bytesToHexa(derivedKey);
            // The 4-byte nonce gives 8 hex characters and the 16-byte IV gives 32, the exact
            // lengths validateSessionKeyParams later requires for clientNonce and
            // clientInitialVector.
            String nonceHex = UtilitiesSDK.bytesToHexa(EcCrypto.generateRandomBytes(4));
            byte[] initVector = EcCrypto.generateRandomBytes(16);
            String initVectorHex = UtilitiesSDK.bytesToHexa(initVector);

            // Public key and nonce are joined as hex before encryption, so the nonce is always the
            // last 4 bytes of the plaintext.
            String plaintextHex = clientPublicKeyHex + nonceHex;
            String encryptedHex = UtilitiesSDK.bytesToHexa(
                    EcCrypto.encryptOrDecrypt(true, derivedKey, UtilitiesSDK.hexaToBytes(plaintextHex), initVector));

            // The derived key is returned as the CHS key, and the private key is returned as hex.
            // generateSessionKey needs both back, the CHS key as 32 and the private key as 64 hex
            // characters.
            return new InitializeRegistrationDataResponse(
                    derivedKeyHex, encryptedHex, clientPrivateKeyHex, initVectorHex, nonceHex);
        } catch (DSAPPException e) {
            throw e;
        } catch (Exception e) {
            throw new DSAPPException(-4501, e);
        }
    }

    /**
     * Decrypts data with the shared secret and verifies that the decrypted value ends
     * with the expected nonce.
     *
     * @param nonceHex      expected nonce as hex string
     * @param encFullHex    hex-encoded encrypted (prefix + nonce)
     * @param sharedSecret  the ECDH shared secret
     * @param clientCIVHex  hex-encoded client initial vector
     * @return the hex-encoded decrypted prefix after nonce verification
     * @throws DSAPPException if decryption or nonce verification fails
     */
    public static String verifyEncryptedPrefix(String nonceHex, String encFullHex, byte[] sharedSecret, String clientCIVHex)
            throws DSAPPException {
        String plainTextHex;
        try {
            plainTextHex = UtilitiesSDK.bytesToHexa(
                    EcCrypto.aesProcess(false, sharedSecret, UtilitiesSDK.hexaToBytes(encFullHex), UtilitiesSDK.hexaToBytes(clientCIVHex)));
        } catch (DSAPPException e) {
            // A decryption failure is reported with the same code as a nonce mismatch, -4524.
            throw new DSAPPException(-4524, e);
        }
        // The plaintext is split at the nonce length. The leading part of that length is returned,
        // and everything after it must equal the nonce exactly, letter case included. With an
        // 8-character nonce, a 16-character plaintext yields an 8-character prefix. A plaintext
        // shorter than the nonce makes substring throw StringIndexOutOfBoundsException, which is
        // not caught here; generateSessionKey reports it as -4501.
        String serverNonceHex = plainTextHex.substring(0, nonceHex.length());
        String verifyNonceHex = plainTextHex.substring(nonceHex.length());
        // The comparison is case-sensitive, so the nonce must be in the same case as bytesToHexa
        // output, which is how buildRegistrationData produces it.
        if (!nonceHex.equals(verifyNonceHex)) {
            throw new DSAPPException(-4524);
        }
        return serverNonceHex;
    }

    /**
     * Validates the parameters of {@link #decryptData(String, String, String)}.
     *
     * @param data                 hex-encoded data to decrypt
     * @param sessionKey           hex-encoded session key
     * @param clientInitialVector  hex-encoded client initial vector
     * @throws DSAPPException if any parameter fails validation
     */
    public static void validateDecryptParams(String data, String sessionKey, String clientInitialVector)
            throws DSAPPException {
        // The data has no length limit; only the session key and IV are fixed at 32 hex
        // characters, that is 16 bytes each.
        if (UtilitiesSDK.isNullOrEmpty(data)) {
            throw new DSAPPException(-4532);
        }
        if (!UtilitiesSDK.isHexaDecimal(data)) {
            throw new DSAPPException(-4533);
        }

        if (UtilitiesSDK.isNullOrEmpty(sessionKey)) {
            throw new DSAPPException(-4529);
        }
        if (sessionKey.length() != 32) {
            throw new DSAPPException(-4530);
        }
        if (!UtilitiesSDK.isHexaDecimal(sessionKey)) {
            throw new DSAPPException(-4531);
        }

        if (UtilitiesSDK.isNullOrEmpty(clientInitialVector)) {
            throw new DSAPPException(-4521);
        }
        if (clientInitialVector.length() != 32) {
            throw new DSAPPException(-4522);
        }
        if (!UtilitiesSDK.isHexaDecimal(clientInitialVector)) {
            throw new DSAPPException(-4523);
        }
    }

    /**
     * Validates the parameters of {@link #generateSessionKey}.
     *
     * @param chsKey                    hex-encoded CHS key
     * @param clientPrivateKey          hex-encoded client private key
     * @param encryptedServerPublicKey  hex-encoded encrypted server public key
     * @param encryptedServerNonce      hex-encoded encrypted server nonce
     * @param clientNonce               hex-encoded client nonce
     * @param clientInitialVector       hex-encoded client initial vector
     * @throws DSAPPException if any parameter fails validation
     */
    public static void validateSessionKeyParams(String chsKey, String clientPrivateKey,
            String encryptedServerPublicKey, String encryptedServerNonce, String clientNonce,
            String clientInitialVector) throws DSAPPException {
        // CHS key
        if (UtilitiesSDK.isNullOrEmpty(chsKey)) {
            throw new DSAPPException(-4503);
        }
        // Lengths are in hex characters: 32 is 16 bytes, 64 is 32, 128 is 64 and 8 is 4. Each
        // parameter is checked for emptiness, then length, then hex, and parameters in signature
        // order, so the first failing check decides the code.
        if (chsKey.length() != 32) {
            throw new DSAPPException(-4504);
        }
        if (!UtilitiesSDK.isHexaDecimal(chsKey)) {
            throw new DSAPPException(-4505);
        }

        // Client private key
        if (UtilitiesSDK.isNullOrEmpty(clientPrivateKey)) {
            throw new DSAPPException(-4506);
        }
        if (clientPrivateKey.length() != 64) {
            throw new DSAPPException(-4507);
        }
        if (!UtilitiesSDK.isHexaDecimal(clientPrivateKey)) {
            throw new DSAPPException(-4508);
        }

        // Encrypted server public key
        if (UtilitiesSDK.isNullOrEmpty(encryptedServerPublicKey)) {
            throw new DSAPPException(-4509);
        }
        if (encryptedServerPublicKey.length() != 128) {
            throw new DSAPPException(-4510);
        }
        if (!UtilitiesSDK.isHexaDecimal(encryptedServerPublicKey)) {
            throw new DSAPPException(-4511);
        }

        // Encrypted server nonce
        if (UtilitiesSDK.isNullOrEmpty(encryptedServerNonce)) {
            throw new DSAPPException(-4512);
        }
        // 32 characters make 16 bytes of encrypted server nonce, which verifyEncryptedPrefix
        // splits into the returned prefix and the client nonce.
        if (encryptedServerNonce.length() != 32) {
            throw new DSAPPException(-4513);
        }
        if (!UtilitiesSDK.isHexaDecimal(encryptedServerNonce)) {
            throw new DSAPPException(-4514);
        }

        // Client nonce
        if (UtilitiesSDK.isNullOrEmpty(clientNonce)) {
            throw new DSAPPException(-4515);
        }
        if (clientNonce.length() != 8) {
            throw new DSAPPException(-4516);
        }
        if (!UtilitiesSDK.isHexaDecimal(clientNonce)) {
            throw new DSAPPException(-4517);
        }

        // Client initial vector
        if (UtilitiesSDK.isNullOrEmpty(clientInitialVector)) {
            throw new DSAPPException(-4521);
        }
        if (clientInitialVector.length() != 32) {
            throw new DSAPPException(-4522);
        }
        if (!UtilitiesSDK.isHexaDecimal(clientInitialVector)) {
            throw new DSAPPException(-4523);
        }
    }

    /**
     * Generates registration data. This is an alias for {@link #initializeRegistrationDataV2(String)}.
     *
     * @param userData the user data used to derive the encryption key
     * @return the registration data (CHS key, encrypted public key and nonce, client private key,
     *         IV, and client nonce)
     * @throws DSAPPException if the user data exceeds 512 characters or an internal error occurs
     */
    public static InitializeRegistrationDataResponse initializeRegistrationData(String userData)
            throws DSAPPException {
        return initializeRegistrationDataV2(userData);
    }

    /**
     * Generates registration data using V2 key derivation.
     *
     * @param userData the user data used to derive the encryption key
     * @return the registration data (CHS key, encrypted public key and nonce, client private key,
     *         IV, and client nonce)
     * @throws DSAPPException if the user data exceeds 512 characters or an internal error occurs
     */
    public static InitializeRegistrationDataResponse initializeRegistrationDataV2(String userData)
            throws DSAPPException {
        return buildRegistrationData(userData, true);
    }

    /**
     * Generates registration data using V1 key derivation.
     *
     * @param userData the user data used to derive the encryption key
     * @return the registration data (CHS key, encrypted public key and nonce, client private key,
     *         IV, and client nonce)
     * @throws DSAPPException if the user data exceeds 512 characters or an internal error occurs
     */
    public static InitializeRegistrationDataResponse initializeRegistrationDataV1(String userData)
            throws DSAPPException {
        return buildRegistrationData(userData, false);
    }

    /**
     * Generates the session key shared between the client and the server using
     * Elliptic Curve Cryptography.
     *
     * <p>The server public key is decrypted with the CHS key, the shared secret is computed
     * from it and the client private key, the server nonce is decrypted and checked against
     * the client nonce, and the server nonce is then re-encrypted with the session key under
     * a new random client initial vector.</p>
     *
     * @param chsKey                    hex-encoded CHS key
     * @param clientPrivateKey          hex-encoded client private key
     * @param encryptedServerPublicKey  hex-encoded encrypted server public key
     * @param encryptedServerNonce      hex-encoded encrypted server nonce
     * @param clientNonce               hex-encoded client nonce
     * @param clientInitialVector       hex-encoded client initial vector
     * @return the session key, encrypted server nonce and new client initial vector
     * @throws DSAPPException if parameters are invalid or decryption fails
     */
    public static GenerateSessionKeyResponse generateSessionKey(String chsKey, String clientPrivateKey,
            String encryptedServerPublicKey, String encryptedServerNonce, String clientNonce,
            String clientInitialVector)
            throws DSAPPException {
        try {
            // Validate inputs
            validateSessionKeyParams(chsKey, clientPrivateKey, encryptedServerPublicKey,
                    encryptedServerNonce, clientNonce, clientInitialVector);

            // Recover the server public key
            String serverPublicKeyHex = UtilitiesSDK.bytesToHexa(
                    EcCrypto.encryptOrDecrypt(false, UtilitiesSDK.hexaToBytes(chsKey),
                            UtilitiesSDK.hexaToBytes(encryptedServerPublicKey),
                            UtilitiesSDK.hexaToBytes(clientInitialVector)));
            // The server public key was decrypted with the CHS key under the caller's IV, the same
            // IV then used for the server nonce.
            ECPrivateKeyParameters privKey = EcKeyCodec.decodePrivateKey(clientPrivateKey);
            ECPublicKeyParameters pubKey = EcKeyCodec.decodePublicKey(serverPublicKeyHex);
            // The value from computeSharedSecret is used as-is, both as the AES key for the nonce
            // and as the returned session key.
            byte[] sessionKeyBytes = EcCrypto.computeSharedSecret(privKey, pubKey);
            String computedSessionKeyHex = UtilitiesSDK.bytesToHexa(sessionKeyBytes);

            String nonceHex = verifyEncryptedPrefix(clientNonce, encryptedServerNonce, sessionKeyBytes,
                    clientInitialVector);

            // A fresh IV is drawn only for re-encrypting the server-nonce prefix and is returned
            // with it. The caller's IV stays in use for activation data.
            byte[] clientCIV = EcCrypto.generateRandomBytes(16);
            String clientInitVectorHex = UtilitiesSDK.bytesToHexa(clientCIV);

            byte[] encrypted = EcCrypto.aesProcess(true, sessionKeyBytes, UtilitiesSDK.hexaToBytes(nonceHex), clientCIV);
            String encryptedNonceHex = UtilitiesSDK.bytesToHexa(encrypted);

            return new GenerateSessionKeyResponse(computedSessionKeyHex, encryptedNonceHex, clientInitVectorHex);
        } catch (DSAPPException e) {
            throw e;
        } catch (Exception e) {
            throw new DSAPPException(-4501, e);
        }
    }

    /**
     * Decrypts data using the provided session key and client initial vector.
     *
     * @param data              hex-encoded data to decrypt
     * @param sessionKey        hex-encoded session key (32 hex chars)
     * @param clientInitVector  hex-encoded client initial vector (32 hex chars)
     * @return the decrypted data as a byte array
     * @throws DSAPPException if a parameter is empty, not hexadecimal or of the wrong length,
     *                        or decryption fails
     */
    public static byte[] decryptData(String data, String sessionKey, String clientInitVector)
            throws DSAPPException {
        try {
            validateDecryptParams(data, sessionKey, clientInitVector);
            return EcCrypto.aesProcess(false, UtilitiesSDK.hexaToBytes(sessionKey), UtilitiesSDK.hexaToBytes(data),
                    UtilitiesSDK.hexaToBytes(clientInitVector));
        } catch (DSAPPException e) {
            throw e;
        } catch (Exception e) {
            throw new DSAPPException(-4501, e);
        }
    }

    /**
     * Decrypts SRP data received from the server.
     *
     * <p>The MAC over the encrypted data and IV is verified first. The data is then decrypted
     * with a key derived from the given key; the 8-byte IV is padded with zeros to 16 bytes.</p>
     *
     * @param serverKeyHex         hex-encoded key (64 hex chars)
     * @param encryptedParams      hex-encoded encrypted data
     * @param paramsInitVectorHex  hex-encoded IV (16 hex chars)
     * @param macHex               hex-encoded MAC (64 hex chars)
     * @return the decrypted data
     * @throws DSAPPException if a parameter is invalid, the MAC does not match, or an internal error occurs
     */
    public static byte[] decryptSRPData(String serverKeyHex,
            String encryptedParams, String paramsInitVectorHex, String macHex)
            throws DSAPPException {
        try {
            // The key is checked before the data, IV and MAC, so a bad key is reported ahead of
            // any of those.
            byte[] serverKey = decodeHexKey64(serverKeyHex);

            if (UtilitiesSDK.isNullOrEmpty(encryptedParams)) {
                throw new DSAPPException(-5734);
            }

            if (!UtilitiesSDK.isHexaDecimal(encryptedParams)) {
                throw new DSAPPException(-5735);
            }

            if (UtilitiesSDK.isNullOrEmpty(paramsInitVectorHex)) {
                throw new DSAPPException(-5731);

            }
            // 16 hex characters decode to the 8 IV bytes that fill the first half of the 16-byte
            // IV below.
            if (paramsInitVectorHex.length() != 16) {
                throw new DSAPPException(-5732);

            }
            if (!UtilitiesSDK.isHexaDecimal(paramsInitVectorHex)) {
                throw new DSAPPException(-5733);
            }

            validateMacHex(macHex);

            byte[] encParamsWithCIV = UtilitiesSDK.hexaToBytes(encryptedParams);
            byte[] civBytes = UtilitiesSDK.hexaToBytes(paramsInitVectorHex);

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // write(byte[]) is declared by OutputStream to throw IOException; the generic catch
            // below maps that to -4501.
            baos.write(encParamsWithCIV);
            baos.write(civBytes);
            // The MAC covers the ciphertext bytes followed by the IV bytes. It is checked before
            // any key derivation or decryption, so a mismatching message fails with -5737 and is
            // never decrypted. The MAC must be computed over the same concatenation in the same
            // order.
            verifySRPMAC(serverKeyHex, baos.toByteArray(), macHex);

            // The encryption key is derived from the same server key as the MAC key in
            // verifySRPMAC, but with a different selector value.
            UtilitiesSDKCryptoResponse keyResp = SRP6VascoUtils.deriveKey(serverKey, (byte) -80);
            if (keyResp.getReturnCode() != 0) {
                throw new DSAPPException(-4501);
            }
            byte[] keyEnc = keyResp.getOutputData();

            // The 8-byte IV is extended to 16 bytes with zeros
            byte[] iv = new byte[16];
            byte[] ivFromCIV = UtilitiesSDK.hexaToBytes(paramsInitVectorHex);
            System.arraycopy(ivFromCIV, 0, iv, 0, 8);
            for (int i = 8; i < 16; i++) {
                iv[i] = 0;
            }

            UtilitiesSDKCryptoResponse decryptResp = UtilitiesSDK.decrypt(
                    (byte) 3, (byte) 4, keyEnc, iv, UtilitiesSDK.hexaToBytes(encryptedParams));
            if (decryptResp.getReturnCode() != 0) {
                throw new DSAPPException(-4501);
            }

            return decryptResp.getOutputData();
        } catch (DSAPPException e) {
            throw e;
        } catch (Exception e) {
            throw new DSAPPException(-4501, e);
        }
    }

    /**
     * Decrypts the activation data received from the server.
     *
     * <p>The session key is generated first; the activation data, and the second
     * activation data when present and not "0", are then decrypted with it.</p>
     *
     * @param chsKey                    hex-encoded CHS key
     * @param clientPrivateKey          hex-encoded client private key
     * @param encryptedServerPublicKey  hex-encoded encrypted server public key
     * @param encryptedServerNonce      hex-encoded encrypted server nonce
     * @param encAD1                    hex-encoded encrypted activation data
     * @param encAD2                    hex-encoded encrypted second activation data, optional
     * @param clientNonce               hex-encoded client nonce
     * @param clientInitialVector       hex-encoded client initial vector
     * @return the decrypted activation data, the encrypted server nonce and the client initial vector
     * @throws DSAPPException if a parameter is invalid or decryption fails
     */
    public static DecryptActivationDataResponse decryptActivationData(String chsKey,
            String clientPrivateKey, String encryptedServerPublicKey, String encryptedServerNonce,
            String encAD1, String encAD2, String clientNonce, String clientInitialVector)
            throws DSAPPException {
        String adResult2 = null;
        try {
            // Step 1: Generate the session key
            GenerateSessionKeyResponse sessionKeyResponse = generateSessionKey(
                    chsKey, clientPrivateKey, encryptedServerPublicKey, encryptedServerNonce, clientNonce,
                    clientInitialVector);

            // Step 2: Decrypt the primary activation data
            String adResult1;
            try {
                // Activation data is decrypted under the caller's clientInitialVector. The fresh
                // IV from generateSessionKey belongs only to the re-encrypted server nonce and is
                // passed through in the response. decryptData accepts only a 32-character session
                // key, so this step fails with -4530 unless the shared secret is 16 bytes.
                byte[] decryptedData = decryptData(encAD1, sessionKeyResponse.getSessionKey(), clientInitialVector);
                // new String decodes with the platform default charset.
                adResult1 = new String(decryptedData);
            } catch (DSAPPException e) {
                // For the primary data, only the empty and non-hex codes of decryptData are
                // renamed; session key and IV errors keep decryptData's codes.
                if (e.getErrorCode() == -4532) {
                    throw new DSAPPException(-4518);
                }
                if (e.getErrorCode() == -4533) {
                    throw new DSAPPException(-4519);
                }
                throw e;
            }

            // Step 3: Decrypt the secondary activation data if present
            if (!UtilitiesSDK.isNullOrEmpty(encAD2) && !encAD2.equals("0")) {
                try {
                    byte[] decryptedData = decryptData(encAD2, sessionKeyResponse.getSessionKey(), clientInitialVector);
                    adResult2 = new String(decryptedData);
                } catch (DSAPPException e) {
                    if (e.getErrorCode() == -4533) {
                        throw new DSAPPException(-4520);
                    }
                    throw e;
                }
            }

            return new DecryptActivationDataResponse(adResult1, adResult2,
                    sessionKeyResponse.getEncryptedServerNonce(), sessionKeyResponse.getClientInitialVector());

        } catch (DSAPPException e) {
            throw e;
        } catch (Exception e) {
            throw new DSAPPException(-4501, e);
        }
    }

    /**
     * Computes a Luhn check digit over the decimal digits of each character's byte value.
     */
    public static char computeLuhnCheckDigit(String nbString) {
        // The digits come from the bytes of the platform default charset; for ASCII input they are
        // the same on every platform.
        byte[] nbArray = nbString.getBytes();

        ByteArrayOutputStream newNbArray = new ByteArrayOutputStream();
        // Each byte contributes its decimal digits, not the character itself. A byte of 100 or
        // more gives three digits and any smaller byte gives exactly two, so '1' (49) becomes 4,9
        // and a byte of 5 becomes 0,5. That leading zero counts toward the length and so changes
        // which digits are doubled.
        for (int i = 0; i < nbArray.length; i++) {
            int digit = nbArray[i];
            if (digit / 100 != 0) {
                newNbArray.write(digit / 100);
            }
            newNbArray.write((digit % 100) / 10);
            newNbArray.write(digit % 10);
        }
        byte[] luhnArray = newNbArray.toByteArray();

        // Parity is set from the length so that the last expanded digit is always doubled, as Luhn
        // requires for the digit just left of the check digit. Example: "12" expands to 4,9,5,0,
        // an even length, so 9 and 0 are doubled: 4 + (1+8) + 5 + 0 = 18, and 10 - 8 gives '2'.
        boolean timingFactor = luhnArray.length % 2 != 0;
        int sum = 0;
        for (int i = 0; i < luhnArray.length; i++) {
            int digit = luhnArray[i];
            if (timingFactor) {
                digit *= 2;
                if (digit > 9) {
                    digit = digit / 10 + (digit % 10);
                }
            }
            sum += digit;
            timingFactor = !timingFactor;
        }
        // A sum that is a multiple of 10 gives '0'; otherwise the digit tops the sum up to the
        // next multiple of 10, e.g. a sum of 18 gives '2'.
        byte controlDigit = (byte) (sum % 10);
        if (controlDigit != 0) {
            controlDigit = (byte) (10 - controlDigit);
        }
        return (char) (controlDigit + '0');
    }

    /**
     * Validates the checksum digit of a data string.
     *
     * <p>When {@code useLuhn=false}, the check digit is the sum of the digits, every other one
     * doubled starting with the first, modulo 10.</p>
     *
     * <p>When {@code useLuhn=true}, the check digit is computed by {@link #computeLuhnCheckDigit(String)}.</p>
     *
     * @param data      data with checksum to validate
     * @param useLuhn   {@code true} to use the Luhn algorithm, {@code false} for the V1 algorithm
     * @throws DSAPPException if validation fails
     */
    public static void validateChecksumDigit(String data, boolean useLuhn)
            throws DSAPPException {
        try {
            if (UtilitiesSDK.isNullOrEmpty(data)) {
                throw new DSAPPException(-4525);
            }

            // Both limits include the check digit, so the shortest accepted payload before it is
            // three characters.
            if (data.length() < 4) {
                throw new DSAPPException(-4526);
            }
            if (data.length() > 512) {
                throw new DSAPPException(-4527);
            }

            boolean alternate = true;
            // The check digit is compared as a char, so only an ASCII digit in the last position
            // can match.
            char checksumDigit = data.charAt(data.length() - 1);
            char expectedDigit;

            if (!useLuhn) {
                // Weighted digit sum (V1)
                byte[] digits = data.substring(0, data.length() - 1).getBytes();
                int sumDigits = 0;
                for (int i = 0; i < digits.length; i++) {
                    // Each character counts as its byte value minus '0', so only the characters
                    // 0-9 give values from 0 to 9.
                    int val = digits[i] - '0';
                    if (alternate) {
                        val *= 2;
                        if (val > 9) val -= 9;
                    }
                    sumDigits += val;
                    alternate = !alternate;
                }
                expectedDigit = (char) (sumDigits % 10 + '0');
            } else {
                // Luhn algorithm (V2)
                expectedDigit = computeLuhnCheckDigit(data.substring(0, data.length() - 1));
            }

            if (checksumDigit != expectedDigit) {
                throw new DSAPPException(-4528);
            }

        } catch (DSAPPException e) {
            throw e;
        } catch (Exception e) {
            throw new DSAPPException(-4501, e);
        }
    }

    /**
     * Validates the checksum digit of a Shared Data string (V1).
     * The Shared Data must have the following format:
     * <ul>
     *   <li>SharedData (string without checksum digit)
     *   <li>Checksum digit
     * </ul>
     *
     * @param sharedData Shared Data object with checksum to validate
     * @throws DSAPPException if validation fails
     */
    public static void validateSharedDataChecksum(String sharedData)
            throws DSAPPException {
        validateChecksumDigit(sharedData, false);
    }

    /**
     * Validates the checksum digit of a Shared Data string (V1).
     * The Shared Data must have the following format:
     * <ul>
     *   <li>SharedData (string without checksum digit)
     *   <li>Checksum digit
     * </ul>
     *
     * @param sharedData Shared Data object with checksum to validate
     * @throws DSAPPException if validation fails
     */
    public static void validateSharedDataChecksumV1(String sharedData)
            throws DSAPPException {
        validateSharedDataChecksum(sharedData);
    }

    /**
     * Validates the checksum digit of a Shared Data string (V2).
     * The Shared Data must have the following format:
     * <ul>
     *   <li>SharedData (string without checksum digit)
     *   <li>Checksum digit
     * </ul>
     * <p>The checksum algorithm used is LUHN.
     *
     * @param sharedData Shared Data object with checksum to validate
     * @throws DSAPPException if validation fails
     */
    public static void validateSharedDataChecksumV2(String sharedData)
            throws DSAPPException {
        validateChecksumDigit(sharedData, true);
    }

    /**
     * Validates a SRP password. The password must have a length of at least 4 characters
     * and at most 64 characters.
     *
     * @param password the SRP password to validate
     * @throws DSAPPException if validation fails
     */
    public static void validatePasswordLength(String password)
            throws DSAPPException {
        if (UtilitiesSDK.isNullOrEmpty(password)) {
            throw new DSAPPException(-5706);
        }

        if (password.length() < 4 || password.length() > 64) {
            throw new DSAPPException(-5707);
        }
    }

    /**
     * Validates the length and the checksum digit of a SRP User and Password string.
     * The SRP User and Password must have one of the following formats:
     * <ul>
     *   <li>SRP User ID (string without checksum digit)
     *   <li>Checksum digit
     * </ul>
     * or:
     * <ul>
     *   <li>SRP Password (string without checksum digit)
     *   <li>Checksum digit
     * </ul>
     * <p>The checksum algorithm used is LUHN.
     *
     * @param pwdChecksum SRP User and Password (or SRP Password) object with checksum to validate
     * @throws DSAPPException if validation fails
     */
    public static void validateSRPUserPasswordChecksum(String pwdChecksum)
            throws DSAPPException {
        // The 4-to-64 limit includes the check digit and is tighter than the 512 limit of the
        // checksum check, so it is the one that applies. The check digit is then verified with
        // Luhn.
        validatePasswordLength(pwdChecksum);

        // Use V2 checksum
        validateSharedDataChecksumV2(pwdChecksum);
    }

    /**
     * Initializes the protocol by generating client ECC keys and encrypting the client
     * public key and nonce with the derived key, using V2 key derivation.
     *
     * @param pwdChecksum encoded checksum personal shared data
     * @return the protocol data (CHS key, encrypted public key and nonce,
     *         client private key, IV, and client nonce)
     * @throws DSAPPException if the data exceeds 512 characters or an internal error occurs
     */
    public static InitializeProtocolResponse initializeProtocol(String pwdChecksum)
            throws DSAPPException {
        InitializeRegistrationDataResponse response;
        try {
            // Behaves as initializeRegistrationDataV2, except that over-long data is reported as
            // -4534 instead of -4502.
            response = buildRegistrationData(pwdChecksum, true);
        } catch (DSAPPException e) {
            if (e.getErrorCode() == -4502) {
                throw new DSAPPException(-4534);
            }
            throw e;
        }

        return new InitializeProtocolResponse(
                response.getChsKey(),
                response.getEncryptedClientPublicKeyAndNonce(),
                response.getClientPrivateKey(),
                response.getClientInitialVector(),
                response.getClientNonce());
    }

    /**
      * Generates the client's SRP ephemeral public value and private key.
      *
      * @return the client's public value and private key in a {@link SRPClientEphemeralKeyResponse}
      * @throws DSAPPException if an error occurs
      */
    public static SRPClientEphemeralKeyResponse generateSRPClientEphemeralKey()
            throws DSAPPException {
        try {
            SRP6VascoClient client = new SRP6VascoClient();
            client.init(SrpGroupParams.PRIME, SrpGroupParams.GENERATOR, (byte) 3, SrpGroupParams.RANDOM);
            BigInteger clientPublicValue = client.generateClientCredentials();
            // The private value goes back to the caller, who must pass it unchanged, together with
            // the public value, to generateSRPSessionKey.
            BigInteger clientPrivateKey = client.getPrivA();

            // toString(16) drops leading zeros, so these strings vary in length. The parsers that
            // take them back accept any length up to 512 characters, not a fixed one.
            return new SRPClientEphemeralKeyResponse(
                    clientPublicValue.toString(16).toUpperCase(),
                    clientPrivateKey.toString(16).toUpperCase());
        } catch (Exception e) {
            throw new DSAPPException(-4501, e);
        }
    }

    /**
     * Generates the SRP session key and the client evidence message.
     *
     * @param clientPublicValueHex client public value A
     * @param clientPrivateKeyHex  client private key
     * @param serverPublicValueHex server public value B
     * @param username             SRP username
     * @param password             SRP password
     * @param saltHex              salt shared between server and mobile
     * @return the SRP session key and client evidence in a {@link SRPSessionKeyResponse}
     * @throws DSAPPException if an error occurs
     */
    public static SRPSessionKeyResponse generateSRPSessionKey(
            String clientPublicValueHex, String clientPrivateKeyHex, String serverPublicValueHex,
            String username, String password, String saltHex)
            throws DSAPPException {
        try {
            // Inputs are checked in this order, so when several are bad the code reported is that
            // of the first: client public value, private key, server public value, username,
            // password, then salt.
            BigInteger A = parseSRPClientPublicValue(clientPublicValueHex);
            BigInteger a = parseNonZeroBigInteger(clientPrivateKeyHex);
            BigInteger B = parseSRPServerPublicValue(serverPublicValueHex);
            validateUsername(username);
            validatePasswordLength(password);
            validateSaltHex(saltHex);
            byte[] usernamePasswordSalt = UtilitiesSDK.hexaToBytes(saltHex);

            // The 4-to-64 limits count chars, but SRP works on the UTF-8 bytes, which can be
            // longer.
            byte[] userNameBytes = username.getBytes("UTF-8");
            byte[] passwdBytes = password.getBytes("UTF-8");

            SRP6VascoClient client = new SRP6VascoClient();
            client.init(
                    SrpGroupParams.PRIME,
                    SrpGroupParams.GENERATOR,
                    (byte) 3,
                    SrpGroupParams.RANDOM);

            UtilitiesSDKCryptoResponse resp = client.calculateHashedSecret(
                    B, A, a, usernamePasswordSalt, userNameBytes, passwdBytes);
            if (resp.getReturnCode() != 0) {
                throw new DSAPPException(-4501);
            }
            byte[] sessionKey = resp.getOutputData();

            resp = SRP6VascoUtils.calculateClientEvidenceMessage(
                    (byte) 3, SrpGroupParams.PRIME, SrpGroupParams.GENERATOR, A, B, sessionKey, userNameBytes, usernamePasswordSalt);
            if (resp.getReturnCode() != 0) {
                throw new DSAPPException(-4501);
            }
            byte[] sessionKeyProof = resp.getOutputData();

            // verifySRPServerEvidenceMessage accepts this session key only as 64 hex characters,
            // that is 32 bytes.
            return new SRPSessionKeyResponse(
                    UtilitiesSDK.bytesToHexa(sessionKey),
                    UtilitiesSDK.bytesToHexa(sessionKeyProof));
        } catch (DSAPPException e) {
            throw e;
        } catch (Exception e) {
            throw new DSAPPException(-4501, e);
        }
    }

    /**
     * Validates a SRP username: non-empty, 4 to 64 characters.
     *
     * @param username the SRP username to validate
     * @throws DSAPPException if validation fails
     */
    public static void validateUsername(String username) throws DSAPPException {
        if (UtilitiesSDK.isNullOrEmpty(username)) {
            throw new DSAPPException(-5704);
        }
        if (username.length() < 4 || username.length() > 64) {
            throw new DSAPPException(-5705);
        }
    }

    /**
     * Validates a SRP salt: non-empty, 32 hex characters.
     *
     * @param saltHex the salt in hex characters
     * @throws DSAPPException if validation fails
     */
    public static void validateSaltHex(String saltHex) throws DSAPPException {
        if (UtilitiesSDK.isNullOrEmpty(saltHex)) {
            throw new DSAPPException(-5708);
        }
        if (saltHex.length() != 32) {
            throw new DSAPPException(-5709);
        }
        if (!UtilitiesSDK.isHexaDecimal(saltHex)) {
            throw new DSAPPException(-5710);
        }
    }

    /**
     * Parses the SRP client private key: non-empty, max length, valid hex, not zero.
     */
    public static BigInteger parseNonZeroBigInteger(String hex) throws DSAPPException {
        if (UtilitiesSDK.isNullOrEmpty(hex)) {
            throw new DSAPPException(-5715);
        }
        if (hex.length() > 512) {
            throw new DSAPPException(-5716);
        }
        if (!UtilitiesSDK.isHexaDecimal(hex)) {
            throw new DSAPPException(-5718);
        }
        // Emptiness, length and hex are checked before parsing, so only text that passed
        // isHexaDecimal reaches new BigInteger. Zero is rejected; any other value up to 512 hex
        // characters is accepted without a range check.
        BigInteger a = new BigInteger(hex, 16);
        if (BigInteger.ZERO.equals(a)) {
            throw new DSAPPException(-5717);
        }
        return a;
    }

    /**
     * Parses and validates clientPublicValueHex: non-empty, max length, valid hex, not divisible by N.
     */
    public static BigInteger parseSRPClientPublicValue(String clientPublicValueHex) throws DSAPPException {
        if (UtilitiesSDK.isNullOrEmpty(clientPublicValueHex)) {
            throw new DSAPPException(-5700);
        }
        if (clientPublicValueHex.length() > 512) {
            throw new DSAPPException(-5701);
        }
        if (!UtilitiesSDK.isHexaDecimal(clientPublicValueHex)) {
            throw new DSAPPException(-5703);
        }
        BigInteger A = new BigInteger(clientPublicValueHex, 16);
        // SRP-6 rejects a public value that is 0 modulo the group prime, because such a value
        // would let the shared secret be predicted without the password.
        if (A.mod(SrpGroupParams.PRIME).equals(BigInteger.ZERO)) {
            throw new DSAPPException(-5702);
        }
        return A;
    }

    /**
     * Parses and validates serverPublicValueHex: non-empty, max length, valid hex, not divisible by N.
     */
    public static BigInteger parseSRPServerPublicValue(String serverPublicValueHex) throws DSAPPException {
        if (UtilitiesSDK.isNullOrEmpty(serverPublicValueHex)) {
            throw new DSAPPException(-5711);
        }
        if (serverPublicValueHex.length() > 512) {
            throw new DSAPPException(-5712);
        }
        if (!UtilitiesSDK.isHexaDecimal(serverPublicValueHex)) {
            throw new DSAPPException(-5714);
        }
        BigInteger B = new BigInteger(serverPublicValueHex, 16);
        if (B.mod(SrpGroupParams.PRIME).equals(BigInteger.ZERO)) {
            throw new DSAPPException(-5713);
        }
        return B;
    }

    // ===== Shared decode/validate helpers =====
    /**
     * Validates a 64-hex-character key and decodes it to bytes.
     * Throws if the string is empty, wrong length, or not hexadecimal.
     */
    public static byte[] decodeHexKey64(String hexKey) throws DSAPPException {
        if (UtilitiesSDK.isNullOrEmpty(hexKey)) {
            throw new DSAPPException(-5719);
        }
        if (hexKey.length() != 64) {
            throw new DSAPPException(-5720);
        }
        if (!UtilitiesSDK.isHexaDecimal(hexKey)) {
            throw new DSAPPException(-5721);
        }

        return UtilitiesSDK.hexaToBytes(hexKey);
    }

    /**
      * Verifies the HMAC of the given data with a MAC key derived from the given key.
      */
    public static void verifySRPMAC(String serverKeyHex, byte[] encryptedData, String macHex) throws DSAPPException {
        try {
            // Key and MAC are validated again here so this method also enforces its rules when
            // called on its own.
            byte[] serverKey = decodeHexKey64(serverKeyHex);
            if (UtilitiesSDK.isNullOrEmpty(encryptedData)) {
                throw new DSAPPException(-5738);
            }
            validateMacHex(macHex);

            UtilitiesSDKCryptoResponse keyResp = SRP6VascoUtils.deriveKey(serverKey, (byte) -78);
            if (keyResp.getReturnCode() != 0) {
                throw new DSAPPException(-4501);
            }
            byte[] macKey = keyResp.getOutputData();
            UtilitiesSDKCryptoResponse hmacResp = UtilitiesSDK.hmac((byte) 3, encryptedData, macKey);
            if (hmacResp.getReturnCode() != 0) {
                throw new DSAPPException(-4501);
            }
            byte[] computedMac = hmacResp.getOutputData();
            String computedHex = UtilitiesSDK.bytesToHexa(computedMac);
            // The comparison is on hex text and is case-sensitive, so macHex must use the same
            // letter case as bytesToHexa output.
            if (!macHex.equals(computedHex)) {
                throw new DSAPPException(-5737);
            }
        } catch (DSAPPException e) {
            throw e;
        } catch (Exception e) {
            throw new DSAPPException(-4501, e);
        }
    }

    /**
     * Verifies the server's evidence message, authenticating the server's possession
     * of the shared session key.
     */
    public static void verifySRPServerEvidenceMessage(String clientPublicValueHex, String serverPublicValueHex,
                                           String clientEvidenceMessageHex, String sessionKeyHex)
            throws DSAPPException {
        try {
            // Validate inputs
            BigInteger A = parseSRPClientPublicValue(clientPublicValueHex);
            // Here the server public value must be exactly 64 hex characters, while
            // generateSRPSessionKey accepts up to 512.
            validateServerKeyHex(serverPublicValueHex);
            // The client evidence message from generateSRPSessionKey is passed in as M1 and must
            // be 64 hex characters.
            validateClientKeyHex(clientEvidenceMessageHex);
            byte[] sharedKey = decodeHexKey64(sessionKeyHex);

            byte[] B = UtilitiesSDK.hexaToBytes(serverPublicValueHex);
            byte[] M1 = UtilitiesSDK.hexaToBytes(clientEvidenceMessageHex);

            SRP6VascoClient client = new SRP6VascoClient();
            client.init(
                    SrpGroupParams.PRIME,
                    SrpGroupParams.GENERATOR,
                    (byte) 3,
                    SrpGroupParams.RANDOM);
            if (!client.verifyServerEvidenceMessage(M1, B, A, sharedKey)) {
                throw new DSAPPException(-5736);
            }
        } catch (DSAPPException e) {
            throw e;
        } catch (Exception e) {
            throw new DSAPPException(-4501, e);
        }
    }

    /**
     * Checks that a server public value is non-empty, exactly 64 characters and hexadecimal, in
     * that order, each with its own code.
     */
    public static void validateServerKeyHex(String hex) throws DSAPPException {
        if (UtilitiesSDK.isNullOrEmpty(hex)) {
            throw new DSAPPException(-5722);
        }
        if (hex.length() != 64) {
            throw new DSAPPException(-5723);
        }
        if (!UtilitiesSDK.isHexaDecimal(hex)) {
            throw new DSAPPException(-5724);
        }
    }

    /**
     * Same three checks as validateServerKeyHex, applied to the client evidence message and with
     * their own codes.
     */
    public static void validateClientKeyHex(String hex) throws DSAPPException {
        if (UtilitiesSDK.isNullOrEmpty(hex)) {
            throw new DSAPPException(-5725);
        }
        if (hex.length() != 64) {
            throw new DSAPPException(-5726);
        }
        if (!UtilitiesSDK.isHexaDecimal(hex)) {
            throw new DSAPPException(-5727);
        }
    }

    /**
     * Validates that a MAC hex string is non-empty, 64 hex chars, and hexadecimal.
     */
    public static void validateMacHex(String macHex) throws DSAPPException {
        if (UtilitiesSDK.isNullOrEmpty(macHex)) {
            throw new DSAPPException(-5728);
        }
        if (macHex.length() != 64) {
            throw new DSAPPException(-5729);
        }
        if (!UtilitiesSDK.isHexaDecimal(macHex)) {
            throw new DSAPPException(-5730);
        }
    }
}
