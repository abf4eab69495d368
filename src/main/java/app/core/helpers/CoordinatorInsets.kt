package app.core.helpers

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat

/**
 * Writes the two insets fields a CoordinatorLayout keeps private (the last applied insets and
 * whether the status bar background is drawn), as its own insets listener does.
 */
object CoordinatorInsets {
    private val lastInsetsField by lazy {
        CoordinatorLayout::class.java.getDeclaredField("mLastInsets").apply { isAccessible = true }
    }
    private val drawStatusBarField by lazy {
        CoordinatorLayout::class.java.getDeclaredField("mDrawStatusBarBackground").apply { isAccessible = true }
    }

    @JvmStatic
    fun setLastInsets(layout: CoordinatorLayout, insets: WindowInsetsCompat) {
        lastInsetsField.set(layout, insets)
    }

    @JvmStatic
    fun setDrawStatusBarBackground(layout: CoordinatorLayout, draw: Boolean) {
        drawStatusBarField.setBoolean(layout, draw)
    }
}
