package com.cyvevex.digipass.sdk.utils.utilities.srp;

import bc.org.bouncycastle.crypto.CryptoException;
import bc.org.bouncycastle.util.BigIntegers;

import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDKCryptoResponse;
import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDKException;
import com.cyvevex.digipass.sdk.utils.utilities.obfuscated.SrpClientBase;
import com.cyvevex.digipass.sdk.utils.utilities.obfuscated.CryptoSupportBase;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Arrays;

/**
 * This class contains methods to implement a variant of the SRP6a Key Establishment protocol for the client party.
 * The SRP algorithm includes the following steps:
 * <ul>
 * <li>Provide the modulus and generator, as well as the hash function to use.</li>
 * <li>Generate client credentials.</li>
 * <li>Calculate the shared secret.</li>
 * <li>Verify the incoming server evidence message.</li>
 * </ul>
 */
public class SRP6VascoClient extends SrpClientBase
{
    //True once init() has completed successfully
    public boolean initialized = false;

    /**
     * Calculates the hashed shared secret
     *
     * @param sessionvalue       the server public value
     * @param clientPublicValue  the client public value
     * @param clientPrivateValue the client private value
     * @param salt               the client's salt
     * @param identity           the client's identity
     * @param password           the client's password
     * @return a <i>UtilitiesSDKCryptoResponse</i> object containing the generated key or an error code.
     */
    public UtilitiesSDKCryptoResponse calculateHashedSecret(BigInteger sessionvalue, BigInteger clientPublicValue, BigInteger clientPrivateValue, byte[] salt, byte[] identity, byte[] password)
    {
        UtilitiesSDKCryptoResponse response = null;
        try
        {
            // Every operation is refused with -4259 until init has succeeded.
            if (!initialized)
                throw new UtilitiesSDKException(-4259);
            //checks input parameters
            SRP6VascoUtils.checkSessionValue(sessionvalue, modulus);
            SRP6VascoUtils.checkNotMultipleOf(clientPublicValue, modulus);
            checkPublicValue(clientPrivateValue, modulus);
            SRP6VascoUtils.checkSixteenByteValue(salt);
            SRP6VascoUtils.checkIdentityLength(identity);
            SRP6VascoUtils.checkSaltLength(password);
            // These fields are set from this call's arguments before calculateSecret runs.
            this.privateKey = clientPrivateValue;
            this.publicKey = clientPublicValue;
            this.hashedCredential = CryptoSupportBase.calculateX(digest, modulus, salt, identity, password);
            calculateSecret(sessionvalue);
            // The secret is taken as unsigned big-endian bytes with no sign byte. Only its digest
            // is returned.
            byte[] data = BigIntegers.asUnsignedByteArray(secret);
            byte[] result = SRP6VascoUtils.hashData(SRP6VascoUtils.getDigestCode(digest), data);
            response = new UtilitiesSDKCryptoResponse(0, result);
        }
        catch (UtilitiesSDKException e)
        {
            int errorCode = e.getReturnErrorCode();
            response = new UtilitiesSDKCryptoResponse(errorCode);
        }
        catch (CryptoException e)
        {
            response = new UtilitiesSDKCryptoResponse(-4299);
        }
        return response;
    }

    /**
     * Generates the client credentials. This refers to the random value a and the corresponding public value A.
     *
     * @return A the client public value
     * @throws UtilitiesSDKException if an error occurs
     */
    public BigInteger generateClientCredentials() throws UtilitiesSDKException
    {
        try
        {
            if (!initialized)
                throw new UtilitiesSDKException(-4259);
            // Each call replaces the stored private value with a new random one and computes A =
            // g^a mod N.
            privateKey = selectPrivateValue();
            publicKey = generator.modPow(privateKey, modulus);
            return publicKey;
        }
        catch (UtilitiesSDKException sdkException)
        {
            throw sdkException;
        }
        catch (Exception ex)
        {
            throw new UtilitiesSDKException(-4299);
        }
    }

    /**
     * This method returns the client private value (a).
     *
     * @return a <i>BigInteger</i> representing the desired client private value.
     */
    public BigInteger getPrivA()
    {
        return privateKey;
    }

    /**
     * Checks that the public value meets the SRP6a constraint of uniqueness.
     *
     * @param publicValue the public value.
     * @param N           the modulus.
     * @throws UtilitiesSDKException if <i>publicValue</i> does not meet the SRP6a uniqueness requirement.
     */
    public static void checkPublicValue(BigInteger publicValue, BigInteger N) throws UtilitiesSDKException
    {
        if (publicValue == null)
            throw new UtilitiesSDKException(-4243);
        // Zero and any multiple of N are rejected, since either leaves the value 0 mod N.
        if (BigInteger.ZERO.equals(publicValue) || publicValue.mod(N).equals(BigInteger.ZERO))
            throw new UtilitiesSDKException(-4242);
        // The unsigned form may be at most 256 bytes, or 2048 bits.
        if (BigIntegers.asUnsignedByteArray(publicValue).length > 256)
            throw new UtilitiesSDKException(-4244);
    }

    /**
     * This method initializes the SRP_Client class instance before it is used.
     *
     * @param N         the modulus.
     * @param g         the generator.
     * @param algorithm the digest algorithm to use.
     * @param random    the SecureRandom instance to use.
     * @throws UtilitiesSDKException if one of the input arguments is not valid or an error occurs.
     */
    public void init(BigInteger N, BigInteger g, byte algorithm, SecureRandom random) throws UtilitiesSDKException
    {
        try
        {
            SRP6VascoUtils.checkServerValue(N);
            SRP6VascoUtils.checkClientValue(g);
            SRP6VascoUtils.checkAlgorithm(algorithm);
            if (random == null)
                throw new UtilitiesSDKException(-4258);
            super.init(N, g, SRP6VascoUtils.createDigest(algorithm), random);
            // The flag is set only after super.init returns, so a failed init leaves it as it was.
            initialized = true;
        }
        catch (UtilitiesSDKException sdkException)
        {
            throw sdkException;
        }
        catch (Exception ex)
        {
            throw new UtilitiesSDKException(-4299);
        }
    }

    /**
     * Check the validity of the incoming server evidence message
     *
     * @param M2 the server evidence message
     * @param M1 the client evidence message
     * @param A  the client public value
     * @param K  the shared secret
     * @return true if the server message is valid otherwise false
     * @throws UtilitiesSDKException if an error occurs.
     */
    public boolean verifyServerEvidenceMessage(byte[] M2, byte[] M1, BigInteger A, byte[] K) throws UtilitiesSDKException
    {
        try
        {
            if (!initialized)
                throw new UtilitiesSDKException(-4259);
            if (M2 == null)
                throw new UtilitiesSDKException(-4252);
            // The server evidence must be exactly 32 bytes.
            if (M2.length != 32)
                throw new UtilitiesSDKException(-4253);
            SRP6VascoUtils.checkNonNullKey(M1);
            SRP6VascoUtils.checkNotMultipleOf(A, modulus);
            SRP6VascoUtils.checkThirtyTwoByteKey(K);
            // A nonzero code from the helper is rethrown carrying that same code.
            UtilitiesSDKCryptoResponse checkResponse = SRP6VascoUtils.calculateServerEvidenceMessage(SRP6VascoUtils.getDigestCode(digest), M1, A, K);
            int returnCode = checkResponse.getReturnCode();
            if (returnCode != 0)
                throw new UtilitiesSDKException(returnCode);
            byte[] expectedM2 = checkResponse.getOutputData();
            // A mismatch returns false. Only malformed input or internal failure throws.
            return Arrays.equals(M2, expectedM2);
        }
        catch (UtilitiesSDKException sdkException)
        {
            throw sdkException;
        }
        catch (Exception ex)
        {
            throw new UtilitiesSDKException(-4299);
        }
    }
}
