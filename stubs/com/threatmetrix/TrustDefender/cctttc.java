/*
 * Stand-in for the ThreatMetrix TrustDefender profiling SDK (not served): profiling runs nowhere;
 * profile() completes its notifier at once with a fresh session id and status TMX_OK.
 */
package com.threatmetrix.TrustDefender;

/** the SDK's internal error hook, as CommonHelper calls it: keeps the last security error reported */
public class cctttc {
    public static void bы044B044Bыы044B(SecurityException e) {
        last = e;
    }

    public static SecurityException last;
}
