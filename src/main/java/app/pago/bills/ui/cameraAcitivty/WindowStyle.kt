package app.pago.bills.ui.cameraAcitivty

import android.graphics.Color
import android.view.Window
import androidx.core.view.WindowCompat

/** The camera screen's window: drawn edge to edge under a status bar of the given colour. */
object WindowStyle {
    /** [statusBarColor] null leaves the status bar transparent over the preview, with light icons. */
    fun configure(window: Window, statusBarColor: Int?) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        @Suppress("DEPRECATION")
        window.statusBarColor = statusBarColor ?: Color.TRANSPARENT
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = false
    }
}
