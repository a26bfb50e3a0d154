package com.cyvevex.digipass.sdk.utils.utilities.obfuscated;

import bc.org.bouncycastle.crypto.Digest;

import java.math.BigInteger;

/**
 * Computes the SRP-6a verifier v = g^x mod N, x = H(salt | H(identity ":" password)).
 */
public class SrpVerifierCalculator {

    public BigInteger modulus;
    public BigInteger generator;
    public Digest digest;

    public void init(BigInteger N, BigInteger g, Digest digest) {
        this.modulus = N;
        this.generator = g;
        this.digest = digest;
    }

    public BigInteger generateVerifier(byte[] salt, byte[] identity, byte[] password) {
        BigInteger x = CryptoSupportBase.calculateX(digest, modulus, salt, identity, password);
        return generator.modPow(x, modulus);
    }
}
