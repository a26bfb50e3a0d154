package com.cyvevex.digipass.sdk.utils.utilities.obfuscated;

import bc.org.bouncycastle.asn1.ASN1ParsingException;

/**
 * Thrown, unchecked, when DER input cannot be parsed.
 */
public class s extends ASN1ParsingException {

    public s(String message, Throwable cause) {
        super(message, cause);
    }
}
