package benefitweb

import android.webkit.ValueCallback
import app.webchrome.AnimaFelixFragment

/**
 * The anima felix page's file picker dismiss action (as the partner page's BackPressAction kind
 * 1): unless the picker launched an intent, the page's pending file callback is answered with no
 * file; the launched flag is cleared.
 */
class BenefitAction(private val fragment: AnimaFelixFragment, private val kind: Int) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (!fragment.intentLaunched) {
            (fragment.filePathCallback as ValueCallback<Any?>?)?.onReceiveValue(null)
        }
        fragment.intentLaunched = false
    }
}
