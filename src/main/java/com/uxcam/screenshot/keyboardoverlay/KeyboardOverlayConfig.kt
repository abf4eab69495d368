package com.uxcam.screenshot.keyboardoverlay

/**
 * Configuration for keyboard overlay feature.
 *
 * @property source What triggers overlay visibility. Default [KeyboardOverlaySource.INSETS].
 * @property animationPolicy Whether overlays animate during state transitions.
 * @property debounceMs Delay in milliseconds before finalizing IME height. Default 8ms.
 * @property skipFloating If true (default), floating overlays are skipped.
 */
public data class KeyboardOverlayConfig(
    val source: KeyboardOverlaySource = KeyboardOverlaySource.INSETS,
    val animationPolicy: AnimationPolicy = AnimationPolicy.ANIMATED,
    val debounceMs: Long = 8L,
    val skipFloating: Boolean = true,
)
