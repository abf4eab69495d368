package buttons

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.pago.ui.components.base.PagoCentredDrawableButton
import app.ui.bindings.ActiveButtonBinding

/**
 * A frame holding the primary button of btn_primary. Whoever creates it inflates btn_primary into
 * it and sets the binding; the text goes to the inner button.
 */
class PrimaryButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    lateinit var binding: ActiveButtonBinding

    fun setText(text: String) {
        (binding.activeButton as PagoCentredDrawableButton).text = text
    }
}
