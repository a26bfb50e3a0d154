/*
 * Stand-in for the ThreatMetrix TrustDefender profiling SDK (not served): profiling runs nowhere;
 * profile() completes its notifier at once with a fresh session id and status TMX_OK.
 */
package com.threatmetrix.TrustDefender;

import java.util.List;

public class TMXProfilingOptions {
    public List<String> customAttributes;
    public String sessionID;

    public TMXProfilingOptions setCustomAttributes(List<String> customAttributes) { this.customAttributes = customAttributes; return this; }

    public TMXProfilingOptions setSessionID(String sessionID) { this.sessionID = sessionID; return this; }

    /** the custom attributes set (the app logs them) */
    public List<String> b041D041D041DНН041D() { return customAttributes; }
}
