package styles

import android.widget.TextView
import app.util6.DimensionUtils

/** Gives views one of the ui config's label styles ("blackRegular14" ...). */
object ViewStyles {
    @JvmStatic
    fun applyTextStyle(view: TextView, styleName: String) = DimensionUtils.applyTextStyle(view, styleName)
}
