package com.cyvevex.digipass.sdk.utils.utilities.srp;

import bc.org.bouncycastle.crypto.Digest;
import bc.org.bouncycastle.crypto.digests.MD5Digest;
import bc.org.bouncycastle.crypto.digests.SHA1Digest;
import bc.org.bouncycastle.crypto.digests.SHA256Digest;
import bc.org.bouncycastle.util.BigIntegers;

import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK;
import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDKCryptoResponse;
import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDKException;
import com.cyvevex.digipass.sdk.utils.utilities.obfuscated.CryptoSupportBase;
import com.cyvevex.digipass.sdk.utils.utilities.obfuscated.SrpVerifierCalculator;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;

/**
 * Helper operations for the SRP-6 protocol: evidence messages, verifier calculation and key derivation.
 */
public class SRP6VascoUtils extends CryptoSupportBase {

	/**
	 * Calculate the evidence message (M1) sent to the server.
	 * 
	 * @param digestAlgorithm	Digest algorithm used in the protocol: 1 (MD5), 2 (SHA-1) or 3 (SHA-256)
	 * @param N					modulus is the field used for the calculations. Must not be null or zero.
	 * @param g					generator. Must not be null or zero.
	 * @param A					public ephemeral value of the client. At most 256 bytes, not a multiple of N.
	 * @param B					public ephemeral value received from the server. At most 256 bytes, not a multiple of N.
	 * @param K					session key used for the message. Value is a 32 byte array.
	 * @param identity			bytes of the identity string. 4 to 64 bytes.
	 * @param salt				bytes of the salt associated with this identity. 16 bytes.
	 * @return	the digest of the evidence message and the corresponding return code
	 */
	public static UtilitiesSDKCryptoResponse calculateClientEvidenceMessage(byte digestAlgorithm, BigInteger N, BigInteger g, BigInteger A, BigInteger B, byte[] K, byte[] identity, byte[] salt) {
		try {

			checkAlgorithm(digestAlgorithm);
			checkServerValue(N);
			checkClientValue(g);
			// checkServerValue must run first. mod(N) throws ArithmeticException for a zero or
			// negative N, and the generic catch would then report only -4299.
			checkNotMultipleOf(A, N);
			checkSessionValue(B, N);
			checkThirtyTwoByteKey(K);
			checkIdentityLength(identity);
			checkSixteenByteValue(salt);

			ByteArrayOutputStream os = new ByteArrayOutputStream();

			// Both hashes use the same algorithm, so h1 and h2 always have equal length (16, 20 or
			// 32 bytes) and minLength never truncates anything.
			byte[] h1 = hashData(digestAlgorithm, BigIntegers.asUnsignedByteArray(N));
			byte[] h2 = hashData(digestAlgorithm, BigIntegers.asUnsignedByteArray(g));

			final int minLength = Math.min(h1.length, h2.length);
			byte[] xored = new byte[minLength];
			for (int i = 0; i < minLength; i++) {
				xored[i] = (byte) (h1[i] ^ h2[i]);
			}

			// The message order is H(N) xor H(g), H(identity), salt, A, B, K. Any change in order
			// alters M1.
			os.write(xored);
			os.write(hashData(digestAlgorithm, identity));
			os.write(salt);
			// asUnsignedByteArray gives the minimal big-endian form with no sign byte and no
			// padding to the length of N. For example, 255 is written as the single byte 0xFF.
			// Both sides must encode A and B the same way, or M1 will differ.
			os.write(BigIntegers.asUnsignedByteArray(A));
			os.write(BigIntegers.asUnsignedByteArray(B));
			os.write(K);
			return new UtilitiesSDKCryptoResponse(0, hashData(digestAlgorithm, os.toByteArray()));
		} catch (UtilitiesSDKException e) {
			return new UtilitiesSDKCryptoResponse(e.getReturnErrorCode());
		} catch (Exception e) {
			return new UtilitiesSDKCryptoResponse(-4299);
		}
	}

	/**
	 * Calculate the evidence message (M2) sent to the client.
	 * 
	 * @param digestAlgorithm	Digest algorithm used in the protocol: 1 (MD5), 2 (SHA-1) or 3 (SHA-256)
	 * @param M1				Evidence message sent by the client. Its length is the digest size of the algorithm.
	 * @param A					public ephemeral value received from the client. Value is at most 256 bytes.
	 * @param K					session key used for the message. Value is a 32 byte array.
	 * @return	the digest of the evidence message and the corresponding return code
	 */
	public static UtilitiesSDKCryptoResponse calculateServerEvidenceMessage(byte digestAlgorithm, byte[] M1, BigInteger A, byte[] K) {
		try {

			checkAlgorithm(digestAlgorithm);
			// M1 must have the digest size of the algorithm: 16 (MD5), 20 (SHA-1) or 32 (SHA-256)
			// bytes. Any other length is rejected with -4251.
			if (M1 == null) {
				throw new UtilitiesSDKException(-4250);
			}
			if (M1.length != createDigest(digestAlgorithm).getDigestSize()) {
				throw new UtilitiesSDKException(-4251);
			}
			checkPublicValueRange(A);
			checkThirtyTwoByteKey(K);

			ByteArrayOutputStream os = new ByteArrayOutputStream();
			os.write(BigIntegers.asUnsignedByteArray(A));
			os.write(M1);
			os.write(K);

			return new UtilitiesSDKCryptoResponse(0, hashData(digestAlgorithm, os.toByteArray()));
		} catch (UtilitiesSDKException e) {
			return new UtilitiesSDKCryptoResponse(e.getReturnErrorCode());
		} catch (Exception e) {
			return new UtilitiesSDKCryptoResponse(-4299);
		}
	}

	/**
	 * Calculate the verifier v used by the server to authenticate the client
	 * 
	 * @param digestAlgorithm	Digest algorithm used in the protocol: 1 (MD5), 2 (SHA-1) or 3 (SHA-256)
	 * @param N					modulus is the field used for the calculations. Must not be null or zero.
	 * @param g					generator. Must not be null or zero.
	 * @param x					a 16 byte value.
	 * @param identity			bytes of the identity string. 4 to 64 bytes.
	 * @param salt				4 to 64 bytes.
	 * @return	the integer value v used by the server for verification
	 * @throws UtilitiesSDKException if an incorrect argument is found or the calculation fails
	 */
	public static BigInteger calculateV(byte digestAlgorithm, BigInteger N, BigInteger g, byte[] x, byte[] identity, byte[] salt) throws UtilitiesSDKException {
		try {

			checkAlgorithm(digestAlgorithm);
			checkServerValue(N);
			checkClientValue(g);
			// The salt here allows 4 to 64 bytes. The client evidence message instead requires
			// exactly 16 bytes.
			checkSixteenByteValue(x);
			checkIdentityLength(identity);
			checkSaltLength(salt);

			SrpVerifierCalculator calculator = new SrpVerifierCalculator();
			calculator.init(N, g, createDigest(digestAlgorithm));
			return calculator.generateVerifier(x, identity, salt);
		} catch (UtilitiesSDKException e) {
			throw e;
		} catch (Exception e) {
			throw new UtilitiesSDKException(-4299);
		}
	}

	/**
	 * Get the code corresponding to the digest passed as an argument.
	 * 
	 * @param digest Digest object to identify. {@link MD5Digest}, {@link SHA1Digest} or {@link SHA256Digest}.
	 * @return 1 for MD5, 2 for SHA-1, 3 for SHA-256
	 * @throws UtilitiesSDKException if an incorrect argument is found
	 */
	public static byte getDigestCode(Digest digest) throws UtilitiesSDKException {
		// These codes are the inverse of createDigest. Any other Digest type gives -4201, the same
		// code as an invalid algorithm byte.
		if (digest instanceof MD5Digest) {
			return 1;
		} else if (digest instanceof SHA1Digest) {
			return 2;
		} else if (digest instanceof SHA256Digest) {
			return 3;
		} else {
			throw new UtilitiesSDKException(-4201);
		}
	}

	/**
	 * Derives a key from the SRP session key with an HMAC using digest algorithm 3 (SHA-256).
	 * 
	 * @param kSRP			the srp session key
	 * @param epsCode		the epsCode as supplied
	 * @return the derived key and the corresponding return code
	 */
	public static UtilitiesSDKCryptoResponse deriveKey(byte[] kSRP, byte epsCode) {
		try {

			checkThirtyTwoByteKey(kSRP);
			// The message is 6 bytes: 01 00, epsCode, 00, 00 01. For example, epsCode 5 gives 01
			// 00 05 00 00 01.
			final byte[] a = new byte[] { 0x01, 0x00 };
			final byte[] b = new byte[] { 0x00, 0x01 };
			final byte digest = 3;

			ByteArrayOutputStream os = new ByteArrayOutputStream();
			os.write(a);
			// write(int) keeps only the low 8 bits, so a negative epsCode is written as its
			// two's-complement byte.
			os.write(epsCode);
			os.write(0x00);
			os.write(b);

			// The return code from hmac is passed through unchanged.
			return UtilitiesSDK.hmac(digest, os.toByteArray(), kSRP);

		} catch (UtilitiesSDKException e) {
			return new UtilitiesSDKCryptoResponse(e.getReturnErrorCode());
		} catch (Exception e) {
			return new UtilitiesSDKCryptoResponse(-4299);
		}
	}

	/**
	 * Construct a cryptographic digest.
	 * 
	 * @param digestAlgorithm	Digest algorithm used in the protocol: 1 (MD5), 2 (SHA-1) or 3 (SHA-256)
	 * @return a Digest object for the algorithm
	 * @throws UtilitiesSDKException if an incorrect argument is found
	 */
	public static Digest createDigest(byte digestAlgorithm) throws UtilitiesSDKException {
		checkAlgorithm(digestAlgorithm);

		switch (digestAlgorithm) {
			case 1:
				return new MD5Digest();
			case 2:
				return new SHA1Digest();
			// checkAlgorithm has already limited the value to 1..3, so this branch is reached only
			// for 3.
			default:
				return new SHA256Digest();
		}
	}

	/**
	 * Check that a value is not null or zero
	 * 
	 * @param A	the value to check
	 * @throws UtilitiesSDKException
	 */
	public static void checkClientValue(BigInteger A) throws UtilitiesSDKException {
		if (A == null || BigInteger.ZERO.equals(A)) {
			throw new UtilitiesSDKException(-4245);
		}
	}

	/**
	 * Check that a value is not null or zero, at most 256 bytes, and that it's not a multiple of modulus
	 * 
	 * @param value
	 * @param N
	 * @throws UtilitiesSDKException
	 */
	public static void checkNotMultipleOf(BigInteger value, BigInteger N) throws UtilitiesSDKException {
		checkPublicValueRange(value);
		if (value.mod(N).equals(BigInteger.ZERO)) {
			throw new UtilitiesSDKException(-4239);
		}
	}

	/**
	 * Validate an identity
	 * 
	 * @param identity
	 * @throws UtilitiesSDKException
	 */
	public static void checkIdentityLength(byte[] identity) throws UtilitiesSDKException {
		if (UtilitiesSDK.isNullOrEmpty(identity)) {
			throw new UtilitiesSDKException(-4247);
		}
		// Null and empty input are rejected first with -4247. Lengths 1–3 or above 64 give -4248.
		if (identity.length > 64 || identity.length < 4) {
			throw new UtilitiesSDKException(-4248);
		}
	}

	/**
	 * Generate a digest of the input message using the algorithm passed as an argument.
	 * 
	 * @param digestAlgorithm	Digest algorithm used in the protocol: 1 (MD5), 2 (SHA-1) or 3 (SHA-256)
	 * @return a byte array containing the digest of the message 
	 * @throws UtilitiesSDKException if an incorrect argument is found
	 */
	public static byte[] hashData(byte digestAlgorithm, byte[] data) throws UtilitiesSDKException {
		UtilitiesSDKCryptoResponse cryptoResponse = UtilitiesSDK.hash(digestAlgorithm, data);
		int returnCode = cryptoResponse.getReturnCode();
		if (returnCode != 0) {
			// A failed hash becomes an exception, so the callers' catch blocks turn it back into
			// the same return code.
			throw new UtilitiesSDKException(returnCode);
		}

		return cryptoResponse.getOutputData();
	}

	/**
	 * Check the passed digest algorithm
	 * 
	 * @param digestAlgorithm	Digest algorithm used in the protocol: 1 (MD5), 2 (SHA-1) or 3 (SHA-256)
	 * @throws UtilitiesSDKException	if digestAlgorithm is not one of 1, 2 or 3.
	 */
	public static void checkAlgorithm(byte digestAlgorithm) throws UtilitiesSDKException {
		if (digestAlgorithm != 1 && digestAlgorithm != 2 && digestAlgorithm != 3) {
			throw new UtilitiesSDKException(-4201);
		}
	}

	/**
	 * Check that a value is not null or zero
	 * 
	 * @param B	the value to check
	 * @throws UtilitiesSDKException
	 */
	public static void checkServerValue(BigInteger B) throws UtilitiesSDKException {
		if (B == null || BigInteger.ZERO.equals(B)) {
			throw new UtilitiesSDKException(-4246);
		}
	}

	/**
	 * Check that a value is not null, at most 256 bytes, not zero and not a multiple of the modulus
	 * 
	 * @param S	the value to check
	 * @param N	the modulus
	 * @throws UtilitiesSDKException
	 */
	public static void checkSessionValue(BigInteger S, BigInteger N) throws UtilitiesSDKException {
		if (S == null) {
			throw new UtilitiesSDKException(-4234);
		}
		// 256 bytes is 2048 bits. This length check runs before the zero and modulus checks, so an
		// oversized value gives -4235 even if it is also a multiple of N.
		if (BigIntegers.asUnsignedByteArray(S).length > 256) {
			throw new UtilitiesSDKException(-4235);
		}
		// mod requires N greater than zero.
		if (BigInteger.ZERO.equals(S) || S.mod(N).equals(BigInteger.ZERO)) {
			throw new UtilitiesSDKException(-4233);
		}
	}

	/**
	 * Validate salt length 
	 * 
	 * @param salt
	 * @throws UtilitiesSDKException
	 */
	public static void checkSaltLength(byte[] salt) throws UtilitiesSDKException {
		if (UtilitiesSDK.isNullOrEmpty(salt)) {
			throw new UtilitiesSDKException(-4254);
		}
		// The null and empty check must come first, or salt.length would throw
		// NullPointerException.
		if (salt.length > 64 || salt.length < 4) {
			throw new UtilitiesSDKException(-4255);
		}
	}

	/**
	 * Check that a provided public value is not null or zero and bounded by a maximum of 256 bytes
	 * 
	 * @param value	the value to check
	 * @throws UtilitiesSDKException
	 */
	public static void checkPublicValueRange(BigInteger value) throws UtilitiesSDKException {
		if (value == null) {
			throw new UtilitiesSDKException(-4240);
		}
		// Zero gives -4239, the same code checkNotMultipleOf uses for a multiple of N, so callers
		// cannot tell the two cases apart.
		if (BigInteger.ZERO.equals(value)) {
			throw new UtilitiesSDKException(-4239);
		}
		if (BigIntegers.asUnsignedByteArray(value).length > 256) {
			throw new UtilitiesSDKException(-4241);
		}
	}

	/**
	 * Check consistency of a 16 bytes array
	 * 
	 * @param array	a 16 byte area to check
	 * @throws UtilitiesSDKException
	 */
	public static void checkSixteenByteValue(byte[] array) throws UtilitiesSDKException {
		// Null or empty gives -4211. Any other length besides 16 gives -4249.
		if (UtilitiesSDK.isNullOrEmpty(array)) {
			throw new UtilitiesSDKException(-4211);
		}
		if (array.length != 16) {
			throw new UtilitiesSDKException(-4249);
		}
	}

	/**
	 * Check consistency of a 32 bytes array
	 * 
	 * @param array	a 32 byte area to check
	 * @throws UtilitiesSDKException
	 */
	public static void checkThirtyTwoByteKey(byte[] array) throws UtilitiesSDKException {
		// Null or empty gives -4203. Any other length besides 32 gives -4204.
		if (UtilitiesSDK.isNullOrEmpty(array)) {
			throw new UtilitiesSDKException(-4203);
		}
		if (array.length != 32) {
			throw new UtilitiesSDKException(-4204);
		}
	}

	/**
	 * Check that a 32 bytes array is not null and has the right length
	 * 
	 * @param k		a 32 byte array to check
	 * @throws UtilitiesSDKException
	 */
	public static void checkNonNullKey(byte[] k) throws UtilitiesSDKException {
		if (k == null) {
			throw new UtilitiesSDKException(-4250);
		}
		// An empty array is not singled out here and is reported as a wrong length (-4251).
		if (k.length != 32) {
			throw new UtilitiesSDKException(-4251);
		}
	}

}
