/*
 * Converts EC points and scalars between Bouncy Castle objects and fixed-width forms. A public key
 * is 128 hex characters, with x in the first 64 and y in the next 64, and a private key is 64
 * upper-case hex characters. encodePoint instead yields raw bytes with each coordinate's byte
 * order reversed, which EcCrypto hashes for the shared secret. Each decode method reloads the same
 * named curve to build its domain parameters.
 */
package com.cyvevex.dsapp.client.obfuscated;

import bc.org.bouncycastle.asn1.x9.X962NamedCurves;
import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.crypto.params.ECDomainParameters;
import bc.org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import bc.org.bouncycastle.crypto.params.ECPublicKeyParameters;
import bc.org.bouncycastle.math.ec.ECPoint;

import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK;

import java.math.BigInteger;

import unnamed.CommonHelper;

public class EcKeyCodec {

    /**
     * Each coordinate is left-padded in hex to 64 characters, which is 32 bytes, and then
     * reversed. The result is x little-endian followed by y little-endian, 64 bytes in all.
     */
    public static byte[] encodePoint(ECPoint.Fp point) {
        String xPublic = point.normalize().getAffineXCoord().toBigInteger().toString(16);
        while (xPublic.length() != 64) {
            xPublic = UtilitiesSDK.xsVUhL4q6C("5D") + xPublic;
        }
        byte[] reversedX = reverseBytes(UtilitiesSDK.hexaToBytes(xPublic));

        String yPublic = point.normalize().getAffineYCoord().toBigInteger().toString(16);
        while (yPublic.length() != 64) {
            yPublic = UtilitiesSDK.xsVUhL4q6C("5D") + yPublic;
        }
        byte[] reversedY = reverseBytes(UtilitiesSDK.hexaToBytes(yPublic));

        // The round trip through hex only joins the two arrays, so the result equals reversedX
        // followed by reversedY.
        byte[] concatenedXY = UtilitiesSDK.hexaToBytes(UtilitiesSDK.bytesToHexa(reversedX) + UtilitiesSDK.bytesToHexa(reversedY));
        return concatenedXY;
    }

    /**
     * Returns a new array and leaves the input unchanged; for example, {1,2,3} gives {3,2,1}.
     */
    public static byte[] reverseBytes(byte[] bytes) {
        byte[] reversedBytes = new byte[bytes.length];
        int l = bytes.length;
        for (int i = 0; i < l; i++) {
            reversedBytes[i] = bytes[l - i - 1];
        }
        return reversedBytes;
    }

    /**
     * Reads x from characters 0 to 63 and y from 64 to 127 as big-endian hex, and ignores anything
     * after them. Input shorter than 128 characters makes substring throw, and non-hex text makes
     * BigInteger throw NumberFormatException.
     */
    public static ECPublicKeyParameters decodePublicKey(String serverEphemeralEncoded) {
        X9ECParameters x9Params = X962NamedCurves.getByName(UtilitiesSDK.xsVUhL4q6C("1DA42178614F791A8412"));
        ECDomainParameters ecParameters = new ECDomainParameters(x9Params.getCurve(), x9Params.getG(), x9Params.getN(),
                x9Params.getH());

        String xPublic = serverEphemeralEncoded.substring(0, 64);
        String yPublic = serverEphemeralEncoded.substring(64, 128);

        BigInteger bigIntegerX = new BigInteger(xPublic, 16);
        BigInteger bigIntegerY = new BigInteger(yPublic, 16);

        ECPoint ecPoint = x9Params.getCurve().createPoint(bigIntegerX, bigIntegerY);
        ECPublicKeyParameters otherPartyPublicKeyParameters = new ECPublicKeyParameters(ecPoint, ecParameters);
        return otherPartyPublicKeyParameters;
    }

    /**
     * Upper-cases the hex of d before left-padding it to 64 characters; decodePrivateKey reads
     * this form back.
     */
    public static String encodePrivateKey(ECPrivateKeyParameters keyParameters) {
        String privatePart = keyParameters.getD().toString(16).toUpperCase();
        while (privatePart.length() != 64) {
            privatePart = UtilitiesSDK.xsVUhL4q6C("5D") + privatePart;
        }
        return privatePart;
    }

    /**
     * Uses the same 64-plus-64 layout that decodePublicKey reads, but in lower-case hex as
     * toString(16) gives it; BigInteger parsing accepts either case.
     */
    public static String encodePublicKey(ECPublicKeyParameters keyParameters) {
        String xPublic = keyParameters.getQ().normalize().getAffineXCoord().toBigInteger().toString(16);
        while (xPublic.length() != 64) {
            xPublic = UtilitiesSDK.xsVUhL4q6C("5D") + xPublic;
        }
        String yPublic = keyParameters.getQ().normalize().getAffineYCoord().toBigInteger().toString(16);
        while (yPublic.length() != 64) {
            yPublic = UtilitiesSDK.xsVUhL4q6C("5D") + yPublic;
        }
        return CommonHelper.concatStrings(xPublic, yPublic);
    }

    /**
     * Accepts hex of any length in either case, so unpadded input decodes to the same scalar.
     */
    public static ECPrivateKeyParameters decodePrivateKey(String encoded) {
        X9ECParameters x9Params = X962NamedCurves.getByName(UtilitiesSDK.xsVUhL4q6C("1DA42178614F791A8412"));
        ECDomainParameters ecParameters = new ECDomainParameters(x9Params.getCurve(), x9Params.getG(), x9Params.getN(), x9Params.getH());
        // parameter 16 implies that the encoding is a hex-encoding.
        BigInteger value = new BigInteger(encoded, 16);
        ECPrivateKeyParameters otherPartyPrivateKeyParameters = new ECPrivateKeyParameters(value, ecParameters);
        return otherPartyPrivateKeyParameters;
    }
}
