package app.extensions

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.core.widget.TextViewCompat

/** Tints the text view's compound drawables (its icons) with [tint]. */
fun TextView.setIconTint(tint: ColorStateList?) {
    TextViewCompat.setCompoundDrawableTintList(this, tint)
}
