/*
 * Watches WebView navigation: any requested URL containing the back URL is stopped and reported
 * through onLoadBackUrl, and each finished page load is reported through onPageFinished.
 */
package authorizepayment

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

internal class BackUrlWebViewClient(
    private val backUrl: String,
    private val onLoadBackUrl: (String) -> Unit,
    private val onPageFinished: () -> Unit,
) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onPageFinished()
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url?.toString()
        // A substring match, so the back URL with a query string appended also counts; a null
        // request loads normally.
        return if (url != null && url.contains(backUrl)) {
            onLoadBackUrl(url)
            true
        } else false
    }
}
