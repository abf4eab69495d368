package com.uxcam.screenshot.keyboardoverlay

import android.app.Activity
import android.graphics.Rect
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Follows the soft keyboard of the captured window through its IME insets: whether it is shown,
 * its height, and the screen area it covers, which the capture hides.
 */
class KeyboardOverlayTracker(
    private val config: KeyboardOverlayConfig = KeyboardOverlayConfig(),
) {

    /** The keyboard's insets as last read; [height] is 0 while no keyboard is shown. */
    data class Insets(val height: Int)

    @Volatile
    var isKeyboardShown: Boolean = false
        private set

    @Volatile
    var insets: Insets = Insets(0)
        private set

    /**
     * Reads the activity window's IME insets on the main thread, updates [isKeyboardShown] and
     * [insets], and returns the keyboard's area in screen coordinates (empty when none is shown).
     */
    suspend fun collectOverlayRects(activity: Activity): List<Rect> = withContext(Dispatchers.Main.immediate) {
        val decorView = activity.window?.decorView
        val windowInsets = decorView?.let { ViewCompat.getRootWindowInsets(it) }
        if (decorView == null || windowInsets == null || config.source != KeyboardOverlaySource.INSETS) {
            isKeyboardShown = false
            insets = Insets(0)
            return@withContext emptyList()
        }
        val shown = windowInsets.isVisible(WindowInsetsCompat.Type.ime())
        val height = if (shown) windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom else 0
        isKeyboardShown = shown
        insets = Insets(height)
        if (!shown || height <= 0) return@withContext emptyList()
        val location = IntArray(2)
        decorView.getLocationOnScreen(location)
        val bottom = location[1] + decorView.height
        listOf(Rect(location[0], bottom - height, location[0] + decorView.width, bottom))
    }
}
