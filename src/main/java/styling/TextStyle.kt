package styling

import android.widget.TextView
import app.util6.DimensionUtils

/** Applies the ui config's text style named [style] (e.g. "blackBold14") to this text. */
fun TextView.textStyle(style: String) = DimensionUtils.applyTextStyle(this, style)
