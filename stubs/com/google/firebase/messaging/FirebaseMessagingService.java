/*
 * Stand-in for Firebase Cloud Messaging's push-message service base class: the push service can't
 * be had here, so nothing ever delivers a token or a message; a subclass's onNewToken and
 * onMessageReceived run only when called directly.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    /** Called with a newly issued device token; never called here, since no token is issued. */
    public void onNewToken(String token) {
    }

    /** Called with a received data message; never called here, since no message arrives. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** Not a bound service. */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
