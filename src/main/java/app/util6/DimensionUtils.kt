package app.util6

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Sizes of the ui config are given in dp; views take pixels.
 */
object DimensionUtils {

    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}

fun Int.dpToPx(): Int = DimensionUtils.dpToPx(this)
