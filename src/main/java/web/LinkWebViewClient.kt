package web

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The client of a web view that shows one page (ActionDispatcher kind 10): [url] is loaded once the
 * client is set, a link to any other address goes to [onLink] instead of being opened in the view,
 * and [onLoaded] runs when a page has finished loading.
 */
class LinkWebViewClient(
    private val url: String,
    private val onLink: Function1<*, *>,
    private val onLoaded: Function0<*>,
) : WebViewClient() {

    @Suppress("UNCHECKED_CAST")
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val target = request.url.toString()
        if (target == url) return false
        (onLink as (String) -> Any?).invoke(target)
        return true
    }

    override fun onPageFinished(view: WebView, url: String?) {
        onLoaded.invoke()
    }
}
