package com.cyvevex.digipass.sdk.utils.utilities.obfuscated;

import java.math.BigInteger;

/**
 * A value given as a BigInteger together with an int size (BigIntegerHolder gives 1).
 */
public interface de {
    BigInteger a();

    int b();
}
