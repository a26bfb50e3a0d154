package com.cyvevex.digipass.sdk.utils.utilities.obfuscated;

import bc.org.bouncycastle.crypto.CryptoException;
import bc.org.bouncycastle.crypto.Digest;
import bc.org.bouncycastle.util.BigIntegers;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Client side of SRP-6a: modulus N, generator g, private value a, public value A = g^a,
 * hashed credential x and the shared secret S = (B - k*g^x)^(a + u*x) mod N.
 */
public class SrpClientBase {

    public BigInteger modulus;
    public BigInteger generator;
    public BigInteger privateKey;
    public BigInteger publicKey;
    public BigInteger hashedCredential;
    public BigInteger secret;
    public Digest digest;
    public SecureRandom random;

    public void init(BigInteger N, BigInteger g, Digest digest, SecureRandom random) {
        this.modulus = N;
        this.generator = g;
        this.digest = digest;
        this.random = random;
    }

    /** A random private value in [1, N-1] of at least 256 bits' spread. */
    public BigInteger selectPrivateValue() {
        int minBits = Math.min(256, modulus.bitLength() / 2);
        BigInteger min = BigInteger.ONE.shiftLeft(minBits - 1);
        BigInteger max = modulus.subtract(BigInteger.ONE);
        return BigIntegers.createRandomInRange(min, max, random);
    }

    /** Computes S from the server's public value B with the fields set beforehand. */
    public BigInteger calculateSecret(BigInteger serverB) throws CryptoException {
        BigInteger B = CryptoSupportBase.validatePublicValue(modulus, serverB);
        BigInteger u = CryptoSupportBase.calculateU(digest, modulus, publicKey, B);
        BigInteger k = CryptoSupportBase.calculateK(digest, modulus, generator);
        BigInteger base = B.subtract(generator.modPow(hashedCredential, modulus).multiply(k).mod(modulus)).mod(modulus);
        BigInteger exp = u.multiply(hashedCredential).add(privateKey);
        secret = base.modPow(exp, modulus);
        return secret;
    }
}
