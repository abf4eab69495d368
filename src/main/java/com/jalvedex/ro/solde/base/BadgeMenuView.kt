/*
 * A frame layout that inflates a badge layout, tints the badge background once, and is visible
 * only while the badge text has non-blank content. Callers should change the text through setText,
 * because that is what recomputes visibility after each change.
 */
package com.jalvedex.ro.solde.base

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.upromania.galdenor.R

class BadgeMenuView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0, 0) {

    @JvmField
    val badgeView: TextView

    init {
        View.inflate(context, R.layout.layout_badge_menu, this)
        badgeView = findViewById(R.id.badge)
        badgeView.backgroundTintList = ColorStateList
            .valueOf(context.getColor(R.color.item_transaction_rejected))
        updateVisibility()
    }

    /**
     * Null, empty or whitespace-only text makes the view INVISIBLE, so it keeps its layout space.
     * Any other text makes it VISIBLE. Each branch assigns only when the state would actually
     * change.
     */
    fun updateVisibility() {
        val emptyText =
            badgeView.text.isNullOrEmpty() || badgeView.text.isNullOrBlank()
        if (emptyText && visibility == View.VISIBLE) {
            visibility = View.INVISIBLE
        }
        if (!badgeView.text.isNullOrEmpty() && badgeView.text.isNullOrBlank().not() && visibility != View.VISIBLE) {
            visibility = View.VISIBLE
        }
    }

    fun setText(text: String?) {
        badgeView.text = text
        updateVisibility()
    }

}
