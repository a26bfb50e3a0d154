package com.cyvevex.digipass.sdk.utils.utilities.obfuscated;

import java.io.IOException;

import bc.org.bouncycastle.asn1.ASN1InputStream;

/**
 * Reads DER objects one after another from a byte array; d() gives the next one, or null at the
 * end.
 */
public class k extends ASN1InputStream {

    public k(byte[] input, boolean lazyEvaluate) {
        super(input, lazyEvaluate);
    }

    public Object d() throws IOException {
        return readObject();
    }
}
