package com.uxcam.screenshot.keyboardoverlay

/**
 * How the keyboard overlay behaves while the keyboard moves: [ANIMATED] follows each step.
 */
enum class AnimationPolicy {
    ANIMATED,
}
