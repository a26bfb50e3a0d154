package com.cyvevex.digipass.sdk.utils.utilities.srp;

import bc.org.bouncycastle.crypto.CryptoException;
import bc.org.bouncycastle.util.BigIntegers;

import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDKCryptoResponse;
import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDKException;
import com.cyvevex.digipass.sdk.utils.utilities.obfuscated.SrpServerBase;
import com.cyvevex.digipass.sdk.utils.utilities.obfuscated.CryptoSupportBase;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

/**
 * The SRP_Server protocol class provides methods to generate server credentials, server evidence message and calculate the shared secret using a variant of the SRP6a protocol.
 * The SRP algorithm includes the following steps :
 * <ul>
 * <li>Provide the modulus, generator and password verifier, as well as the hash function to use.</li>
 * <li>Generate credentials.</li>
 * <li>Calculate the shared secret.</li>
 * <li>Verify the incoming client evidence message.</li>
 * </ul>
 */
public class SRP6VascoServer extends SrpServerBase
{

    //True once init(...) has completed successfully
    public boolean initialized = false;

    /**
     * Checks that the value is not 0.
     *
     * @param value the big integer to check.
     * @throws UtilitiesSDKException if <i>value</i> is not valid.
     */
    public static void checkNonZeroValue(BigInteger value) throws UtilitiesSDKException
    {
        // The verifier must be nonzero (-4256) and at most 256 unsigned bytes (-4257).
        if (value == null || BigInteger.ZERO.equals(value))
            throw new UtilitiesSDKException(-4256);
        if (BigIntegers.asUnsignedByteArray(value).length > 256)
            throw new UtilitiesSDKException(-4257);
    }

    /**
     * Checks that the public value meets the SRP6a constraints of uniqueness (value <> 0 and compatible with modulus).
     *
     * @param publicValue the public value.
     * @param N           the modulus.
     * @throws UtilitiesSDKException if <i>publicValue</i> does not meet the SRP6a uniqueness requirement.
     */
    public static void checkPublicValue(BigInteger publicValue, BigInteger N) throws UtilitiesSDKException
    {
        if (publicValue == null)
            throw new UtilitiesSDKException(-4237);
        // Same rule as the client check, but reported with the server's own codes -4236 to -4238.
        if (BigInteger.ZERO.equals(publicValue) || publicValue.mod(N).equals(BigInteger.ZERO))
            throw new UtilitiesSDKException(-4236);
        if (BigIntegers.asUnsignedByteArray(publicValue).length > 256)
            throw new UtilitiesSDKException(-4238);
    }


    /**
     * Calculates the shared secret as a hashed value
     *
     * @param B the server public value
     * @param b the server private value
     * @param A the client public value
     * @return a <i>UtilitiesSDKCryptoResponse</i> object containing the generated hashed key or an error code.
     */
    public UtilitiesSDKCryptoResponse calculateHashedSecret(BigInteger B, BigInteger b, BigInteger A)
    {
        UtilitiesSDKCryptoResponse response = null;
        try
        {
            // The server uses -4260 for use before init, where the client uses -4259.
            if (!initialized)
                throw new UtilitiesSDKException(-4260);
            // All arguments are checked before any field changes, so rejected input leaves the
            // stored state untouched.
            SRP6VascoUtils.checkSessionValue(B, modulus);
            checkPublicValue(b, modulus);
            SRP6VascoUtils.checkNotMultipleOf(A, modulus);
            // b is stored in the generator field, which getPrivB returns. After this call getPrivB
            // yields the b passed here.
            this.generator = b;
            this.sessionValue = B;
            // The validated A and the scrambling parameter from A and B are both set before
            // computeSharedSecret runs.
            validatedValue = CryptoSupportBase.validatePublicValue(modulus, A);
            scramblingParameter = CryptoSupportBase.calculateU(digest, modulus, A, B);
            serverCredential = computeSharedSecret();
            // Like the client, this returns the digest of the secret's unsigned bytes, not the
            // secret itself.
            byte[] data = BigIntegers.asUnsignedByteArray(serverCredential);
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
     * Generates the server credentials. This refers to the random value b and the corresponding public value B.
     *
     * @return B the server public value
     * @throws UtilitiesSDKException if an error occurs.
     */
    @Override
    public BigInteger generateServerCredentials() throws UtilitiesSDKException
    {
        try
        {
            if (!initialized)
                throw new UtilitiesSDKException(-4260);
            // The inherited generation runs only after the initialized check.
            return super.generateServerCredentials();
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
     * This method returns the server private value (b).
     *
     * @return a <i>BigInteger</i> representing the desired server private value b.
     */
    public BigInteger getPrivB()
    {
        // Returns whatever the generator field holds, which calculateHashedSecret overwrites with
        // b.
        return generator;
    }

    /**
     * This method initializes the SRP_Server class instance before it is used.
     *
     * @param N         the modulus.
     * @param g         the generator.
     * @param v         the client password verifier.
     * @param algorithm the digest algorithm to use.
     * @param random    the SecureRandom instance to use.
     * @throws UtilitiesSDKException one of the input arguments is not valid or an error occurs.
     */
    public void init(BigInteger N, BigInteger g, BigInteger v, byte algorithm, SecureRandom random) throws UtilitiesSDKException
    {
        try
        {
            SRP6VascoUtils.checkServerValue(N);
            SRP6VascoUtils.checkClientValue(g);
            // A null or zero verifier fails before any digest is created.
            checkNonZeroValue(v);
            SRP6VascoUtils.checkAlgorithm(algorithm);
            // A missing SecureRandom uses the same code, -4258, as the client.
            if (random == null)
                throw new UtilitiesSDKException(-4258);
            super.init(N, g, v, SRP6VascoUtils.createDigest(algorithm), random);
            // The flag is set only after super.init succeeds. A failed call leaves it unchanged.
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
     * Check the validity of the incoming client evidence message
     *
     * @param M1 the client evidence message
     * @param A  the client public value
     * @param B  the server public value
     * @param K  the shared secret
     * @param s  the client password salt
     * @param I  the client identity
     * @return true if the client message is valid otherwise false
     * @throws UtilitiesSDKException if an error occurs.
     */
    public boolean verifyClientEvidenceMessage(byte[] M1, BigInteger A, BigInteger B, byte[] K, byte[] s, byte[] I) throws UtilitiesSDKException
    {
        try
        {
            if (!initialized)
                throw new UtilitiesSDKException(-4260);
            SRP6VascoUtils.checkNonNullKey(M1);
            SRP6VascoUtils.checkNotMultipleOf(A, modulus);
            SRP6VascoUtils.checkSessionValue(B, modulus);
            SRP6VascoUtils.checkThirtyTwoByteKey(K);
            SRP6VascoUtils.checkSixteenByteValue(s);
            SRP6VascoUtils.checkIdentityLength(I);
            UtilitiesSDKCryptoResponse checkResponse = SRP6VascoUtils.calculateClientEvidenceMessage(SRP6VascoUtils.getDigestCode(digest), modulus, serverPublicValue, A, B, K, I, s);
            int returnCode = checkResponse.getReturnCode();
            if (returnCode != 0)
                throw new UtilitiesSDKException(returnCode);
            byte[] M1_2 = checkResponse.getOutputData();
            // A mismatch returns false. Malformed arguments throw instead.
            return MessageDigest.isEqual(M1, M1_2);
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
