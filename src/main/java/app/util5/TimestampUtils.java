package app.util5;

import android.os.Build;

import android.os.Trace;

public abstract class TimestampUtils {
    public static final void recordEvent(long value, String label) {
        // Below API 29 the event is dropped without notice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Trace.setCounter(label, value);
        }
    }

    // Reads the bits as an unsigned 64-bit integer and converts it to a double.
    public static final double unpackTimestamp(long bits) {
        // Example: -1L gives about 1.8e19, not -1.
        return (((double) (bits >>> 11)) * 2048.0d) + ((double) (bits & 2047));
    }
}
