package buttons

import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi

/**
 * Puts a view's outline shadow colours back to the platform default (black); only API 28 and up
 * let an app set them.
 */
object ShadowColors {

    @RequiresApi(Build.VERSION_CODES.P)
    fun resetAmbient(view: View) {
        view.outlineAmbientShadowColor = Color.BLACK
    }

    @RequiresApi(Build.VERSION_CODES.P)
    fun resetSpot(view: View) {
        view.outlineSpotShadowColor = Color.BLACK
    }
}
