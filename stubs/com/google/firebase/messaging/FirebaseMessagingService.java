// Stand-in for com.google.firebase:firebase-messaging (not served): FirebaseMessagingService.
// A Service that hands each message given to deliver() to onMessageReceived and a new token to
// onNewToken; there is no push server, so messages come from whoever calls deliver (tests).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    /** Hands a push message to this service as the messaging library would. */
    public final void deliver(RemoteMessage message) {
        onMessageReceived(message);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
