/*
 * Turns a capture bit mask into the names of its set bits, joined by "|" in the order 4, 1, 2. For
 * example, 5 gives "IMAGE_CAPTURE|PREVIEW" and 0 gives an empty string.
 */
package app.util6;

import java.util.ArrayList;
import java.util.List;

public abstract class CaptureFlags {

    public static String toFlagString(int flags) {
        List<String> result = new ArrayList<>();
        if ((flags & 4) != 0) {
            result.add("IMAGE_CAPTURE");
        }

        if ((flags & 1) != 0) {
            result.add("PREVIEW");
        }

        if ((flags & 2) != 0) {
            result.add("VIDEO_CAPTURE");
        }

        return String.join("|", result);
    }

}
