package digi

import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebView

/**
 * Answers the cookie removal the web dialog starts before loading its page: the emptied cookie
 * store is written out, and the page (which may have started loading with the old cookies) is
 * loaded again while the dialog is still shown.
 */
internal class CookieRemovalCallback(
    private val webView: WebView,
    private val fragment: DigiWebFragment,
) : ValueCallback<Boolean> {

    override fun onReceiveValue(removed: Boolean) {
        CookieManager.getInstance().flush()
        if (removed && fragment.isAdded) {
            webView.reload()
        }
    }
}
