package app.pago.bills.ui.webView

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import app.pago.ui.model.WebViewOptions

/**
 * The bills screens' web page (the graph's action_global_toWebView, ActionGlobalToWebView): shows
 * the page its "options" argument links to, opening its links in place.
 */
class PagoWebViewFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = WebViewClient()
            @Suppress("DEPRECATION")
            requireArguments().getParcelable<WebViewOptions>("options")?.let { loadUrl(it.link) }
        }
}
