/*
 * Stand-in for the session-recording service's public entry point (its upload server can't be had
 * here; see datamodel/RecordingSettings). Events, screen names, the user identity and user
 * properties go to the Android log only; no session is recorded or uploaded.
 */
package com.uxcam;

import android.util.Log;

import java.util.Map;

public final class UXCam {
    private static final String TAG = "UXCam";

    private UXCam() {}

    public static void logEvent(String eventName, Map<String, ?> properties) {
        Log.d(TAG, "event: " + eventName + " " + properties);
    }

    public static void tagScreenName(String screenName) {
        Log.d(TAG, "screen: " + screenName);
    }

    public static void setUserIdentity(String userIdentity) {
        Log.d(TAG, "user identity: " + userIdentity);
    }

    public static void setUserProperty(String name, String value) {
        Log.d(TAG, "user property: " + name + " = " + value);
    }

    public static void startWithConfiguration(com.uxcam.datamodel.UXConfig config) {
        Log.d(TAG, "session not started (recording is off here): " + config.getAppKey());
    }

    public static void stopSessionAndUploadData() {
        Log.d(TAG, "session stopped; nothing is uploaded");
    }
}
