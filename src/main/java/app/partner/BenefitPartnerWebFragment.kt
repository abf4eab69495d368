/*
 * Shows a single benefit partner's web page in a WebView. On view creation it reads a partner
 * name, asks PartnerWebViewModel to load that partner and sets up the WebView. It then attaches
 * PartnerWebCallback kinds 0, 1 and 2 as observers of itemState, cookiesEvent and errorEvent. The
 * loaded partner either triggers a cookie fetch or opens its settings, and the cookie result sets
 * a cookie and loads the partner URL. PartnerChromeClient writes the pending file callback and
 * permission request into the public fields here. The two launchers hand their results to
 * PartnerResultCallback.
 */
package app.partner

import actions.ClickAction
import actions.ObserverAdapter
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.binding.WebViewToolbarBinding
import com.upromania.galdenor.R
import app.ui2.BaseFragment
import app.gratuity.MenuItemClickListener
import financials.nav.BenefitNavigator
import app.pago.advertising.DelegatingWebViewClient

class BenefitPartnerWebFragment : BaseFragment<PartnerWebViewModel>(PartnerWebViewModel::class) {
    private val layoutResId = R.layout.galdenor_fragment_pririno_benefit_webview_partner

    /**
     * While true, handleBackPressed refuses the back press even when the WebView has history.
     */
    var isCustomViewShown = false

    /**
     * PartnerChromeClient stores this when the page opens a file chooser, so the later picker
     * result can be passed back to the page.
     */
    @JvmField var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * PartnerChromeClient stores this before it starts permissionLauncher, so the permission
     * result handler can reach the page's original request.
     */
    @JvmField var permissionRequest: PermissionRequest? = null
    /**
     * PartnerWebCallback sets this to true just before it starts fileChooserLauncher with the
     * picker's intent.
     */
    @JvmField var cameraLaunched = false
    /**
     * Both launchers are registered as field initializers, during construction, as the Activity
     * Result API requires. The second argument (0 or 1) selects the PartnerResultCallback branch
     * that handles each result.
     */
    val fileChooserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PartnerResultCallback(this, 0))
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PartnerResultCallback(this, 1))

    override val layoutId: Int get() {
        return layoutResId
    }

    /**
     * Returns true only when it used the press to step back in WebView history. It returns false
     * when a custom view is flagged as shown or there is no history, which leaves the press to the
     * caller.
     */
    fun handleBackPressed(): Boolean {
        if (!isCustomViewShown && (requireBinding() as WebViewToolbarBinding).webview.canGoBack()) {
            (requireBinding() as WebViewToolbarBinding).webview.goBack()
        } else {
            return false
        }
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val navigator = findListener(BenefitNavigator::class) as BenefitNavigator
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireBinding() as WebViewToolbarBinding).toolbar.m(R.menu.menu_upplay)
        (requireBinding() as WebViewToolbarBinding).toolbar.setOnMenuItemClickListener(
            MenuItemClickListener(
                this,
                3
            )
        )
        (requireBinding() as WebViewToolbarBinding).toolbar.setNavigationOnClickListener(ClickAction(this, 16))

        // When the "argPartnerName" value is absent, no partner load starts here.
        val partnerName =
            g?.getString("argPartnerName")
        if (partnerName != null) {
            (requireViewModel() as PartnerWebViewModel).loadPartnerByName(partnerName)
        }
        val webView: WebView = (requireBinding() as WebViewToolbarBinding).webview
        val settings = webView.settings
        // JavaScript, DOM storage and form data are enabled for the partner page. Content and file
        // access stay on, but pages loaded from file URLs may not reach other file or universal
        // origins.
        settings.setJavaScriptEnabled(true)
        settings.setDomStorageEnabled(true)
        settings.setSaveFormData(true)
        settings.setAllowContentAccess(true)
        settings.setAllowFileAccess(true)
        settings.setAllowFileAccessFromFileURLs(false)
        settings.setAllowUniversalAccessFromFileURLs(false)
        settings.setSupportZoom(true)
        webView.setClickable(true)
        // The kind 0 chrome client sends file chooser and permission prompts into this fragment's
        // fields and launchers.
        webView.setWebChromeClient(
            PartnerChromeClient(
                this,
                0
            )
        )
        // Third-party cookies are accepted for this WebView. PartnerWebCallback repeats this
        // setting before it installs the partner cookie.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        // Downloads go through PartnerDownloadListener kind 0, which asks for storage permission
        // before downloading.
        webView.setDownloadListener(PartnerDownloadListener(this, 0))
        webView.setWebViewClient(DelegatingWebViewClient(this, 5))
        (requireViewModel() as PartnerWebViewModel).itemState
            .f(S0(), ObserverAdapter(PartnerWebCallback(this, 0), 18))
        (requireViewModel() as PartnerWebViewModel).cookiesEvent
            .f(S0(), ObserverAdapter(PartnerWebCallback(this, 1), 18))
        (requireViewModel() as PartnerWebViewModel).errorEvent
            .f(S0(), ObserverAdapter(PartnerWebCallback(this, 2), 18))
    }

    companion object {
        const val REQUEST_NONE: Int = 0
    }
}
