/*
 * Stand-in for the ThreatMetrix TrustDefender profiling SDK (not served): profiling runs nowhere;
 * profile() completes its notifier at once with a fresh session id and status TMX_OK.
 */
package com.threatmetrix.TrustDefender.TMXProfilingConnections;

import java.util.concurrent.TimeUnit;

public class TMXProfilingConnections {
    public long connectionTimeoutMillis;
    public int retryTimes;

    public TMXProfilingConnections setConnectionTimeout(int timeout, TimeUnit unit) {
        this.connectionTimeoutMillis = unit.toMillis(timeout);
        return this;
    }

    public TMXProfilingConnections setRetryTimes(int retryTimes) {
        this.retryTimes = retryTimes;
        return this;
    }
}
