/*
 * Stand-in for the ThreatMetrix TrustDefender profiling SDK (not served): profiling runs nowhere;
 * profile() completes its notifier at once with a fresh session id and status TMX_OK.
 */
package com.threatmetrix.TrustDefender;

import java.util.UUID;

public class TMXProfiling {
    private static final TMXProfiling INSTANCE = new TMXProfiling();
    public TMXConfig config;

    public static TMXProfiling getInstance() { return INSTANCE; }

    public void init(TMXConfig config) { this.config = config; }

    /** Completes the notifier with the options' session id, or a new one when none is set. */
    public TMXProfilingHandle profile(TMXProfilingOptions options, TMXEndNotifier notifier) {
        String sessionID = options != null && options.sessionID != null && !options.sessionID.isEmpty()
                ? options.sessionID : UUID.randomUUID().toString().replace("-", "");
        TMXProfilingHandle.Result result = new TMXProfilingHandle.Result(sessionID, TMXStatusCode.TMX_OK);
        notifier.complete(result);
        return new TMXProfilingHandle(result);
    }
}
