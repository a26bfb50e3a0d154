package com.cyvevex.digipass.sdk.utils.utilities.obfuscated;

/**
 * A utility value made from a text; d() gives the utility to use (unnamed.CommonHelper.createUtility
 * returns it). Only the members its caller uses.
 */
public class o {

    private final String value;

    public o(String value) {
        this.value = value;
    }

    public o d() {
        return this;
    }
}
