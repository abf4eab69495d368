package sheets

import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * While an edge-to-edge sheet is pulled up under the status bar, pads its top by the part it
 * covers, so its content stays readable; the status bar icons keep the window's appearance.
 */
class SheetEdgeCallback(
    bottomSheet: View,
    private val insets: WindowInsetsCompat
) : BottomSheetBehavior.BottomSheetCallback() {

    private val originalPaddingTop = bottomSheet.paddingTop
    private var window: Window? = null
    private var lightStatusBar = false

    /** The dialog's window, whose status bar appearance is kept. */
    fun setWindow(window: Window?) {
        if (this.window === window) return
        this.window = window
        if (window != null) {
            lightStatusBar = WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars
        }
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        setPaddingForPosition(bottomSheet)
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        setPaddingForPosition(bottomSheet)
    }

    private fun setPaddingForPosition(sheet: View) {
        val statusBarTop = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        val paddingTop = if (sheet.top < statusBarTop) statusBarTop - sheet.top else originalPaddingTop
        if (sheet.paddingTop != paddingTop) {
            sheet.setPadding(sheet.paddingLeft, paddingTop, sheet.paddingRight, sheet.paddingBottom)
        }
        val currentWindow = window ?: return
        val controller: WindowInsetsControllerCompat = WindowCompat.getInsetsController(currentWindow, currentWindow.decorView)
        controller.isAppearanceLightStatusBars = lightStatusBar
    }
}
