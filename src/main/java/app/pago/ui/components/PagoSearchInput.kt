/*
 * Inflates a search field with a clear button, styles the field from the theme, and reports every
 * text change to queryUpdateListener. The clear button is shown only while the text is not empty.
 * Tapping it empties the field, which runs the same watcher, so the listener receives "" and the
 * button hides.
 */
package app.pago.ui.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.upromania.galdenor.R
import app.ui.bindings.ActiveButtonBinding
import app.pago.theme.ThemeProvider
import androidx.core.widget.doAfterTextChanged
import app.util6.obtainAttributes
import extensions.applyTextStyle as applyTypography
import app.util6.dpToPx
import app.util5.ViewBindings

class PagoSearchInput(
    context: Context, attributeSet: AttributeSet?
) : ConstraintLayout(
    context,
    attributeSet,
    0
) {

    val binding: ActiveButtonBinding

    /**
     * Null until setQueryUpdateListener is called, and edits before that are not reported; only
     * that setter can change it.
     */
    var queryUpdateListener: ((String) -> Unit)? = null
        private set

    fun setQueryUpdateListener(listener: (String) -> Unit) {
        queryUpdateListener = listener
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.item_pago_search_input, this, true)
        // A missing child view stops construction with a NullPointerException naming the resource.
        val clearSearchBtn = ViewBindings.findChildViewById(R.id.clearSearchBtn, this) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(resources.getResourceName(R.id.clearSearchBtn))
            )
        val searchInput = ViewBindings.findChildViewById(R.id.searchInput, this) as EditText?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(resources.getResourceName(R.id.searchInput))
            )
        binding = ActiveButtonBinding(this, clearSearchBtn, searchInput, 2)

        val theme = ThemeProvider.theme
        val attributes = context.obtainAttributes(attributeSet, R.styleable.PagoSearchInput)
        searchInput.run {
            // The existing layout params are kept, and only the height is replaced by the
            // theme's height converted from dp.
            layoutParams = layoutParams.apply {
                height = theme.searchBarHeight.dpToPx()
            }
            setCompoundDrawableTintList(ColorStateList.valueOf(theme.searchBarIconColor.color))
            setHintTextColor(ColorStateList.valueOf(theme.searchBarHintColor.color))

            applyTypography("blackRegular16")
            background = GradientDrawable().apply {
                this.shape = GradientDrawable.RECTANGLE
                cornerRadius = theme.searchBarRadius.dpToPx().toFloat()
                val border = theme.searchBarBorder
                // A zero border width draws no stroke at all.
                if (border.width != 0)
                    setStroke(border.width.dpToPx(), border.color.color)
                setColor(theme.searchBarBackground.singleColor)
            }
        }

        // A null hint from the attributes leaves the field without a hint.
        setSearchHint(attributes.getString(0))

        clearSearchBtn.setOnClickListener {
            searchInput.setText("")
        }

        // The listener is read at event time, so one set after init still gets later edits.
        searchInput.doAfterTextChanged(
                { string ->
                    string?.let {
                        queryUpdateListener?.invoke(string.toString())
                        clearSearchBtn.isVisible = string.isNotEmpty()
                    }
                })
        attributes.recycle()
    }

    fun setSearchHint(hint: String?) {
        (binding.layoutRef as EditText).hint = hint
    }

}
