/*
 * Stand-in for Firebase Instance ID (not served). No FCM server is reachable here: a token is made
 * once per sender and scope for this process and given out again on later calls.
 */
package com.google.firebase.iid;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class FirebaseInstanceId {

    private static FirebaseInstanceId instance;
    private final Map<String, String> tokens = new HashMap<>();

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    /** The token of the app's default sender. */
    public String getToken() {
        try {
            return getToken("", "FCM");
        } catch (IOException e) {
            return null;
        }
    }

    public synchronized String getToken(String senderId, String scope) throws IOException {
        String key = senderId + "/" + scope;
        String token = tokens.get(key);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(key, token);
        }
        return token;
    }
}
