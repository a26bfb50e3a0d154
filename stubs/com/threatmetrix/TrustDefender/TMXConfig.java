/*
 * Stand-in for the ThreatMetrix TrustDefender profiling SDK (not served): profiling runs nowhere;
 * profile() completes its notifier at once with a fresh session id and status TMX_OK.
 */
package com.threatmetrix.TrustDefender;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import com.threatmetrix.TrustDefender.TMXProfilingConnections.TMXProfilingConnections;

public class TMXConfig {
    public String orgId;
    public String fpServer;
    public Context context;
    public TMXProfilingConnections connections;
    public long profileTimeoutMillis;

    public TMXConfig setOrgId(String orgId) { this.orgId = orgId; return this; }

    public TMXConfig setFPServer(String fpServer) { this.fpServer = fpServer; return this; }

    public TMXConfig setContext(Context context) { this.context = context; return this; }

    public TMXConfig setProfilingConnections(TMXProfilingConnections connections) { this.connections = connections; return this; }

    public TMXConfig setProfileTimeout(int timeout, TimeUnit unit) { this.profileTimeoutMillis = unit.toMillis(timeout); return this; }
}
