package com.uxcam.screenshot.keyboardoverlay

/**
 * What makes the keyboard overlay visible: [INSETS] follows the window's IME insets.
 */
enum class KeyboardOverlaySource {
    INSETS,
}
