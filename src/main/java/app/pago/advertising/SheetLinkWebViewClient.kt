package app.pago.advertising

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import app.util6.UrlLauncher

/**
 * The web view client of the legal sheets (GdprSheetFragment, TermsBottomSheet), split out of
 * DelegatingWebViewClient (its kinds 1 and 4): a link tapped in the document opens in the in-app
 * web screen, with no title, instead of inside the sheet.
 */
class SheetLinkWebViewClient(private val fragment: Fragment) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
        request?.url?.let {
            UrlLauncher.open(fragment.requireContext(), it.toString(), "")
        }
        return true
    }
}
