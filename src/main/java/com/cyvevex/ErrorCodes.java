/*
 * Shared result constants: RESULT_OK is zero, every failure code is negative, and
 * MIN_PAYLOAD_LEVEL is the lowest payload level accepted.
 */
package com.cyvevex;

public interface ErrorCodes {

    public static final int RESULT_OK = 0;

    public static final int ERROR_EXCEPTION = -4600;
    public static final int ERROR_NULL_INPUT = -4602;
    public static final int ERROR_TOO_SHORT = -4603;
    public static final int ERROR_NOT_HEX = -4604;
    public static final int ERROR_SIGNATURE = -4605;
    public static final int ERROR_PAYLOAD_LEVEL = -4606;
    public static final int ERROR_NO_CONTEXT = -4607;
    public static final int ERROR_COMPROMISED = -4601;

    /**
     * checkIntegrity compares the payload level with this value, so a level of 14 fails and 15
     * passes.
     */
    public static final int MIN_PAYLOAD_LEVEL = 15;

    public static final String VERSION = "4.20.2";

}
