package com.cyvevex.dsapp.client.constants;

import bc.org.bouncycastle.crypto.agreement.srp.SRP6StandardGroups;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * SRP-6a group of the DSAPP protocol (the 2048-bit group of RFC 5054, generator 2), its random
 * source, and the keys used when no password is given: zero keys of the 16-byte length the
 * default keys have, used alike by client and server.
 */
public final class SrpGroupParams {

    public static final BigInteger PRIME = SRP6StandardGroups.rfc5054_2048.getN();

    public static final BigInteger GENERATOR = SRP6StandardGroups.rfc5054_2048.getG();

    public static final SecureRandom RANDOM = new SecureRandom();

    public static final String DEFAULT_KEY = "00000000000000000000000000000000";

    public static final String DEFAULT_SRP_KEY = "00000000000000000000000000000000";

    private SrpGroupParams() {
    }
}
