package app.profile.ui

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.upromania.galdenor.R
import app.util6.TextExpander

/**
 * A [ClickableSpan] that expands or collapses the text inside a [TextView].
 *
 * @param isExpanded Whether the text is currently expanded or collapsed.
 * @param view The [TextView] that contains the text.
 * @param fullText The full text to display or collapse.
 * @param context The context used to get resources like colors.
 */
class ToggleLinkSpan(
    private val isExpanded: Boolean,
    private val view: TextView,
    private val fullText: String,
    private val context: Context
) : ClickableSpan() {

    /**
     * Passes the opposite of isExpanded, so each click flips the text. A new span must be built
     * for each rendered state.
     */
    override fun onClick(widget: View) {
        if (isExpanded) {
            // Collapse text if expanded.
            TextExpander.setExpandableText(view, fullText, false)
        } else {
            // Expand text if collapsed.
            TextExpander.setExpandableText(view, fullText, true)
        }
    }

    /**
     * Without this, ClickableSpan draws the link underlined in the default link color.
     */
    override fun updateDrawState(textPaint: TextPaint) {
        // Remove underline from link text.
        textPaint.isUnderlineText = false
        // Use the label color for the link.
        textPaint.color = context.getColor(R.color.design_label_200light_50dark)
    }
}
