/*
 * Stand-in for an error-report internal of the ThreatMetrix TrustDefender SDK (not served): only
 * what unnamed.CommonHelper calls, which records the throwable it is given.
 */
package com.threatmetrix.TrustDefender;

import android.util.Log;

public final class cctttc {

    public static void bы044B044Bыы044B(Throwable t) {
        Log.w("TrustDefender", t);
    }
}
