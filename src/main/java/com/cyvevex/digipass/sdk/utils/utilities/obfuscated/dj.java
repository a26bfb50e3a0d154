package com.cyvevex.digipass.sdk.utils.utilities.obfuscated;

/**
 * A de value built over a di (SizedValueWrapper: the primary's value, its size times the di's
 * single int, and the di itself).
 */
public interface dj extends de {
    di c();
}
