// Stand-in for com.google.firebase:firebase-iid (not served): FirebaseInstanceId.
// There is no Firebase server: the instance's token is made on the device once per process
// (a random id) and handed out for every sender and scope.
package com.google.firebase.iid;

import java.util.UUID;

public final class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    private final String token = UUID.randomUUID().toString().replace("-", "");

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public String getToken() {
        return token;
    }

    public String getToken(String senderId, String scope) {
        return token;
    }
}
