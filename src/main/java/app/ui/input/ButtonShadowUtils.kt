package app.ui.input

import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi

/**
 * Removes a view's elevation shadow colours; the setters exist from API 28.
 */
object ButtonShadowUtils {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.P)
    fun clearAmbientShadow(view: View) {
        view.outlineAmbientShadowColor = Color.TRANSPARENT
    }

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.P)
    fun clearSpotShadow(view: View) {
        view.outlineSpotShadowColor = Color.TRANSPARENT
    }
}
