package web

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import deeplink.DeepLinkRouter
import deeplink.LinkHandlerActivity

/**
 * The web view client of a screen that shows HTML content (kind 9: an inbox message). A tapped
 * link is not followed in the web view: an app link goes to the screen it names, any other link
 * opens in the browser.
 */
class FragmentWebViewClient(private val fragment: Fragment, private val kind: Int) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url?.toString() ?: return false
        val host = fragment.activity
        if (DeepLinkRouter.routeUrl(host as? LinkHandlerActivity, url)) {
            return true
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            host?.startActivity(intent)
        } catch (e: Exception) {
            // Nothing on the device opens this link.
        }
        return true
    }
}
