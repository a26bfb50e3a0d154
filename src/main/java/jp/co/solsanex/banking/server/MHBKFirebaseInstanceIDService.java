package jp.co.solsanex.banking.server;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import unnamed.CommonHelper;

// Firebase Refresh Instance ID Service
public class MHBKFirebaseInstanceIDService extends FirebaseInstanceIdService {
    // on Firebase Token Refresh Event
    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        // The token is only logged here. Sending it to the server happens in
        // MHBKFirebaseMessagingService.onNewToken.
        CommonHelper.logConcatStrings("FCM Refreshed token: ", refreshedToken, "MHBKFirebaseInstanceIDService");
    }
}
