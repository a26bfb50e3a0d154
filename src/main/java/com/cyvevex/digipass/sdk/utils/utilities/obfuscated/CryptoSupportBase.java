package com.cyvevex.digipass.sdk.utils.utilities.obfuscated;

import bc.org.bouncycastle.crypto.CryptoException;
import bc.org.bouncycastle.crypto.Digest;
import bc.org.bouncycastle.crypto.agreement.srp.SRP6Util;

import java.math.BigInteger;

/**
 * SRP-6a arithmetic shared by the client, the server and the verifier calculator:
 * x = H(salt | H(identity ":" password)), u = H(PAD(A) | PAD(B)), k = H(N | PAD(g)).
 */
public class CryptoSupportBase {

    public static BigInteger calculateX(Digest digest, BigInteger N, byte[] salt, byte[] identity, byte[] password) {
        return SRP6Util.calculateX(digest, N, salt, identity, password);
    }

    public static BigInteger calculateU(Digest digest, BigInteger N, BigInteger A, BigInteger B) throws CryptoException {
        return SRP6Util.calculateU(digest, N, A, B);
    }

    public static BigInteger calculateK(Digest digest, BigInteger N, BigInteger g) {
        return SRP6Util.calculateK(digest, N, g);
    }

    /** Refuses a public value that is 0 modulo N; otherwise returns it reduced modulo N. */
    public static BigInteger validatePublicValue(BigInteger N, BigInteger value) throws CryptoException {
        return SRP6Util.validatePublicValue(N, value);
    }
}
