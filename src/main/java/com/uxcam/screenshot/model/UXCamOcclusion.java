package com.uxcam.screenshot.model;

import java.util.List;

/**
 * An occlusion set through the public API: the screens it applies to (null for all), whether
 * those screens are excluded instead, and whether gestures are left out of the recording.
 */
public interface UXCamOcclusion {
    boolean isWithoutGesture();

    List<String> getScreens();

    boolean getExcludeMentionedScreens();
}
