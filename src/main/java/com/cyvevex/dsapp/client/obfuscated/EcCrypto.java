/*
 * Static helpers for the client key exchange. generateKeyPair makes an EC key pair on a named
 * curve. computeSharedSecret multiplies the peer's public point by the local private scalar,
 * encodes the product through EcKeyCodec.encodePoint and keeps 16 bytes of a UtilitiesSDK hash of
 * it. deriveKey turns a password into a 16-byte key, or falls back to a fixed key. aesProcess and
 * encryptOrDecrypt then apply keys, the first with a Bouncy Castle AES-CBC padded cipher and the
 * second through UtilitiesSDK, and both report failures as DSAPPException. Each method looks up
 * the curve by the same encoded name, and the only shared state is secureRandom.
 */
package com.cyvevex.dsapp.client.obfuscated;

import bc.org.bouncycastle.asn1.x9.X962NamedCurves;
import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import bc.org.bouncycastle.crypto.CipherParameters;
import bc.org.bouncycastle.crypto.engines.AESEngine;
import bc.org.bouncycastle.crypto.generators.ECKeyPairGenerator;
import bc.org.bouncycastle.crypto.modes.CBCBlockCipher;
import bc.org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import bc.org.bouncycastle.crypto.params.ECDomainParameters;
import bc.org.bouncycastle.crypto.params.ECKeyGenerationParameters;
import bc.org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import bc.org.bouncycastle.crypto.params.ECPublicKeyParameters;
import bc.org.bouncycastle.crypto.params.KeyParameter;
import bc.org.bouncycastle.crypto.params.ParametersWithIV;
import bc.org.bouncycastle.math.ec.ECCurve;
import bc.org.bouncycastle.math.ec.ECFieldElement;
import bc.org.bouncycastle.math.ec.ECPoint;

import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK;
import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDKCryptoResponse;
import com.cyvevex.dsapp.client.constants.SrpGroupParams;
import com.cyvevex.dsapp.client.exceptions.DSAPPException;

import java.math.BigInteger;
import java.security.SecureRandom;

public class EcCrypto {

    /**
     * Used by every generateKeyPair call; because it is public and non-final, callers can replace
     * the randomness source for all later key pairs.
     */
    public static SecureRandom secureRandom = new SecureRandom();

    /**
     * Delegates to UtilitiesSDK and returns only the output bytes of its response.
     */
    public static byte[] generateRandomBytes(int arbitraryLength) {
        return UtilitiesSDK.generateRandomByteArray(arbitraryLength).getOutputData();
    }

    /**
     * When isEncrypted is true the method encrypts, and when false it decrypts. A null iv passes
     * the bare key, so CBC runs from the cipher's default IV. Any exception, such as a bad key
     * length or bad padding on decryption, is rethrown as DSAPPException with code -4501.
     */
    public static byte[] aesProcess(boolean isEncrypted, byte[] key, byte[] data, byte[] iv) throws DSAPPException {
        try {
            // AES in CBC mode with padding; encrypts or decrypts depending on the flag
            AESEngine engine = new AESEngine();
            CipherParameters parameters = new KeyParameter(key);

            if (iv != null) {
                parameters = new ParametersWithIV(parameters, iv);
            }

            CBCBlockCipher cipher = new CBCBlockCipher(engine);
            PaddedBufferedBlockCipher bufferedBlockCipher = new PaddedBufferedBlockCipher(cipher);
            bufferedBlockCipher.init(isEncrypted, parameters);

            // getOutputSize gives an upper bound, so on encryption 20 input bytes reserve 32, and
            // the buffer can be longer than the real output.
            byte[] outputBytes = new byte[bufferedBlockCipher.getOutputSize(data.length)];
            int processedBytes = 0;

            // processByte returns how many bytes it wrote when a block completes, so
            // processedBytes doubles as the next write offset.
            for (int i = 0; i != data.length; i++) {
                processedBytes += bufferedBlockCipher.processByte(data[i], outputBytes, processedBytes);
            }

            // On encryption doFinal appends the padding block, and on decryption it checks and
            // strips it; without this call the last block would be lost.
            processedBytes += bufferedBlockCipher.doFinal(outputBytes, processedBytes);

            // Trims to the bytes actually produced; for example, 32 ciphertext bytes holding 20
            // plaintext bytes yield a 20-byte array.
            byte[] finalDecryptedBytes = new byte[processedBytes];

            System.arraycopy(outputBytes, 0, finalDecryptedBytes, 0, finalDecryptedBytes.length);
            return finalDecryptedBytes;
        } catch (Exception ex) {
            throw new DSAPPException(-4501, ex);
        }
    }

    /**
     * Builds domain parameters from the named curve's generator, order and cofactor and draws the
     * private scalar from the shared secureRandom.
     */
    public static AsymmetricCipherKeyPair generateKeyPair() {
        // Generate an EC key pair (public key and private key)

        X9ECParameters x9Params = X962NamedCurves.getByName(UtilitiesSDK.xsVUhL4q6C("1DA42178614F791A8412"));
        ECCurve curve = x9Params.getCurve();
        ECDomainParameters ecParameters = new ECDomainParameters(curve, x9Params.getG(), x9Params.getN(), x9Params.getH());

        ECKeyGenerationParameters keyGenerationParameters = new ECKeyGenerationParameters(ecParameters, secureRandom);
        ECKeyPairGenerator generator = new ECKeyPairGenerator();
        generator.init(keyGenerationParameters);
        return generator.generateKeyPair();
    }

    /**
     * A null or empty password, as judged by isNullOrEmpty, selects a fixed key from
     * SrpGroupParams, and the srp flag picks which constant. Otherwise both branches use the same
     * salt, 1024 iterations and 16-byte length, differing only in the routine used:
     * UtilitiesSDK.deriveKey or Pbkdf2.
     */
    public static byte[] deriveKey(String password, boolean srp) {
        byte[] derivedData;

        if (UtilitiesSDK.isNullOrEmpty(password)) {
            derivedData = UtilitiesSDK.hexaToBytes(srp ? SrpGroupParams.DEFAULT_SRP_KEY : SrpGroupParams.DEFAULT_KEY);
        } else {
            String salt = UtilitiesSDK.xsVUhL4q6C("5D");
            derivedData = srp ?
                    UtilitiesSDK.deriveKey((byte) 0x03, password.getBytes(), salt.getBytes(), 1024, 16).getOutputData()
                    :
                    Pbkdf2.pbkdf2(password.getBytes(), salt.getBytes(), 1024, 16);
        }
        return derivedData;
    }

    /**
     * Only the peer's point and the local scalar are used, and their own domain parameters are
     * ignored in favour of the named curve. That curve must be over a prime field, or the cast to
     * ECCurve.Fp fails.
     */
    public static byte[] computeSharedSecret(ECPrivateKeyParameters privateKey, ECPublicKeyParameters publicKey) {

        X9ECParameters x9EcParameters = X962NamedCurves.getByName(UtilitiesSDK.xsVUhL4q6C("1DA42178614F791A8412"));

        ECCurve.Fp curve = (ECCurve.Fp) x9EcParameters.getCurve();
        BigInteger curveP = curve.getQ();

        ECPoint publicPoint = publicKey.getQ();
        // The peer point is normalized to affine coordinates and rebuilt on the freshly loaded
        // curve, so the multiplication runs on that curve instance.
        BigInteger xCurveFp = publicPoint.normalize().getAffineXCoord().toBigInteger();
        BigInteger yCurveFp = publicPoint.normalize().getAffineYCoord().toBigInteger();
        ECFieldElement.Fp fieldElementFpX = (ECFieldElement.Fp) curve.fromBigInteger(xCurveFp);
        ECFieldElement.Fp fieldElementFpY = (ECFieldElement.Fp) curve.fromBigInteger(yCurveFp);
        ECPoint.Fp curveFp = (ECPoint.Fp) curve.createPoint(fieldElementFpX.toBigInteger(), fieldElementFpY.toBigInteger());
        ECPoint mult = curveFp.multiply(privateKey.getD());

        byte[] encodedMult = EcKeyCodec.encodePoint((ECPoint.Fp) mult);

        // The hash uses UtilitiesSDK algorithm code 0x03; the copy below needs at least 16 output
        // bytes.
        UtilitiesSDKCryptoResponse responseSdk = UtilitiesSDK.hash((byte) 0x03, encodedMult);

        byte[] sharedSecret = new byte[16];
        System.arraycopy(responseSdk.getOutputData(), 0, sharedSecret, 0, 16);
        return sharedSecret;
    }

    /**
     * Both directions pass arguments to UtilitiesSDK in the same order: codes 0x03 and 0x03, then
     * ivectors, cipheredData and ciphered. A nonzero SDK return code becomes a DSAPPException that
     * carries that code.
     */
    public static byte[] encryptOrDecrypt(boolean isEncrypt, byte[] ivectors, byte[] ciphered, byte[] cipheredData)
            throws DSAPPException {

        UtilitiesSDKCryptoResponse responseSdk =
                isEncrypt ?
                        UtilitiesSDK.encrypt((byte) 0x03, (byte) 0x03, ivectors, cipheredData, ciphered)
                        :
                        UtilitiesSDK.decrypt((byte) 0x03, (byte) 0x03, ivectors, cipheredData, ciphered);

        if (responseSdk.getReturnCode() != 0) {
            throw new DSAPPException(responseSdk.getReturnCode());
        }

        return responseSdk.getOutputData();
    }
}
