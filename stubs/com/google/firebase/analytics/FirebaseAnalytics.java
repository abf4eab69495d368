/*
 * Stand-in for Firebase Analytics (the analytics upload service can't be had here). Nothing is
 * uploaded: events, the user id and user properties go to the Android log only.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {}

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        Log.d(TAG, "event: " + name + " " + params);
    }

    public void setUserId(String id) {
        Log.d(TAG, "user id: " + id);
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        Log.d(TAG, "collection enabled: " + enabled);
    }

    public void setUserProperty(String name, String value) {
        Log.d(TAG, "user property: " + name + " = " + value);
    }

    /** Parameter names, as the events send them. */
    public static final class Param {
        public static final String VALUE = "value";

        private Param() {}
    }
}
