package com.cyvevex.digipass.sdk.utils.utilities.obfuscated;

/**
 * An int array (b) and a single int taken from it (a); IntArrayWrapper holds one.
 */
public interface di {
    int a();

    int[] b();
}
