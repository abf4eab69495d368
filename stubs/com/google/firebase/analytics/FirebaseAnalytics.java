/*
 * Stand-in for Firebase Analytics (the analytics upload service can't be had here). Nothing is
 * uploaded: events, the user id and user properties go to the Android log only.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.Map;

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

    public void setConsent(Map<ConsentType, ConsentStatus> consentSettings) {
        Log.d(TAG, "consent: " + consentSettings);
    }

    /** The consent types the app sets, as the real SDK names them. */
    public enum ConsentType {
        AD_STORAGE,
        ANALYTICS_STORAGE,
        AD_USER_DATA,
        AD_PERSONALIZATION
    }

    /** Granted first, denied second, as in the real SDK. */
    public enum ConsentStatus {
        GRANTED,
        DENIED
    }

    /** Parameter names, as the events send them. */
    public static final class Param {
        public static final String VALUE = "value";

        private Param() {}
    }
}
