/*
 * Stand-in for the ThreatMetrix TrustDefender profiling SDK (not served): profiling runs nowhere;
 * profile() completes its notifier at once with a fresh session id and status TMX_OK.
 */
package com.threatmetrix.TrustDefender;

public class TMXProfilingHandle {
    public final Result result;

    public TMXProfilingHandle(Result result) {
        this.result = result;
    }

    public static class Result {
        public final String sessionID;
        public final TMXStatusCode status;

        public Result(String sessionID, TMXStatusCode status) {
            this.sessionID = sessionID;
            this.status = status;
        }

        public String getSessionID() { return sessionID; }

        public TMXStatusCode getStatus() { return status; }
    }
}
