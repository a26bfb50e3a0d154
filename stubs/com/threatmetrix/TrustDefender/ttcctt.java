/*
 * Stand-in for the ThreatMetrix TrustDefender profiling SDK (not served): profiling runs nowhere;
 * profile() completes its notifier at once with a fresh session id and status TMX_OK.
 */
package com.threatmetrix.TrustDefender;

import android.util.Log;

/** the SDK's internal logger, as CommonHelper calls it: ttcctt.cctctt.d(tag, where, message) */
public class ttcctt {
    public static final ttcctt cctctt = new ttcctt();

    public void d(String tag, String where, String message) {
        Log.d(tag, where + ": " + message);
    }
}
