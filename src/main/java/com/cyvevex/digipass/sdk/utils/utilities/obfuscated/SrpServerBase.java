package com.cyvevex.digipass.sdk.utils.utilities.obfuscated;

import bc.org.bouncycastle.util.BigIntegers;

import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDKException;

import java.math.BigInteger;
import java.security.SecureRandom;

import bc.org.bouncycastle.crypto.Digest;

/**
 * Server side of SRP-6a. Field roles as the server class uses them: modulus N, serverPublicValue
 * the group generator g, verifier v, generator the server's private value b, sessionValue
 * B = k*v + g^b, validatedValue the client's A, scramblingParameter u and serverCredential
 * S = (A * v^u)^b mod N.
 */
public class SrpServerBase {

    public BigInteger modulus;
    public BigInteger serverPublicValue;
    public BigInteger verifier;
    public BigInteger generator;
    public BigInteger sessionValue;
    public BigInteger validatedValue;
    public BigInteger scramblingParameter;
    public BigInteger serverCredential;
    public Digest digest;
    public SecureRandom random;

    public void init(BigInteger N, BigInteger g, BigInteger v, Digest digest, SecureRandom random) {
        this.modulus = N;
        this.serverPublicValue = g;
        this.verifier = v;
        this.digest = digest;
        this.random = random;
    }

    public BigInteger selectPrivateValue() {
        int minBits = Math.min(256, modulus.bitLength() / 2);
        BigInteger min = BigInteger.ONE.shiftLeft(minBits - 1);
        BigInteger max = modulus.subtract(BigInteger.ONE);
        return BigIntegers.createRandomInRange(min, max, random);
    }

    /** Picks b and answers B = (k*v + g^b) mod N. */
    public BigInteger generateServerCredentials() throws UtilitiesSDKException {
        BigInteger k = CryptoSupportBase.calculateK(digest, modulus, serverPublicValue);
        generator = selectPrivateValue();
        sessionValue = k.multiply(verifier).mod(modulus).add(serverPublicValue.modPow(generator, modulus)).mod(modulus);
        return sessionValue;
    }

    /** S = (A * v^u)^b mod N from the fields set beforehand. */
    public BigInteger computeSharedSecret() {
        return verifier.modPow(scramblingParameter, modulus).multiply(validatedValue).mod(modulus).modPow(generator, modulus);
    }
}
