// Stand-in for the session-recording SDK's utilities (the SDK is not served here): a is the
// recording's start (uptime milliseconds), which the session sets when it starts.
package com.uxcam.screenaction.utils;

import android.os.SystemClock;

public final class Util {
    public static long a;

    private Util() {
    }

    /** Seconds since start. */
    public static float getCurrentUxcamTime(long start) {
        return (SystemClock.uptimeMillis() - start) / 1000f;
    }
}
