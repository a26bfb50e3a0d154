// Stand-in for com.google.firebase:firebase-config (not served): FirebaseRemoteConfigSettings,
// built through its Builder (the code sets nothing on it).
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {

    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
