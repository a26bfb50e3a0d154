/*
 * Stand-in for a logging internal of the ThreatMetrix TrustDefender SDK (not served): only what
 * unnamed.CommonHelper calls, a log line of a tag, a message and a detail.
 */
package com.threatmetrix.TrustDefender;

import android.util.Log;

public final class ttcctt {

    public static final ttcctt cctctt = new ttcctt();

    public void d(String tag, String message, String detail) {
        Log.d(tag, message + " " + detail);
    }
}
