/*
 * Hosts a WebView in a full-screen dialog that the loaded page drives through a JavaScript bridge.
 * createView inflates the layout and binds the close button and WebView, and throws if either is
 * missing. onViewReady then shows the loader, starts clearing cookies, loads the account page and
 * registers DigiJsBridge. binding, dialogHelper and dialogState are shared with DigiJsBridge and
 * DigiActionRunnable, so createView must run before anything that reads binding.
 */
package digi

import actions.ClickAction
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebView
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.pago.background.SyncAccountLazyValue
import app.ui.bindings.ActiveButtonBinding
import com.upromania.galdenor.R
import app.ui.intro.FullScreenDialogFragment
import app.dispatch.ResultHolder
import app.styling.LoadingDialogHelper
import app.styling.ThemeViewStyler
import app.util5.ViewBindings.findChildViewById as findChildView

internal class DigiWebFragment : FullScreenDialogFragment(false) {

    /**
     * Set only in createView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActiveButtonBinding

    val logoLoader = ThemeViewStyler()
    val dialogHelper = LoadingDialogHelper()

    var onCloseCallback: SyncAccountLazyValue? = null
    var onDismissCallback: SyncAccountLazyValue? = null

    /**
     * DigiActionRunnable stores the confirmation dialog here and later dismisses it from here.
     */
    val dialogState = ResultHolder(15)

    /**
     * The dismiss callback runs before dismiss(), so it fires even when the page triggers the
     * close.
     */
    override fun closeFragment() {
        onDismissCallback?.invoke()
        dismiss()
    }

    override fun onViewReady() {
        val btnClose = binding.activeButton as ImageView

        val webView = binding.layoutRef as WebView

        // The loader stays up until the page calls hideLoading, which posts a kind 2
        // DigiActionRunnable.
        showDialog(requireContext())

        logoLoader.applyXButtonTint(btnClose)
        val cookieManager = CookieManager.getInstance()
        // Cookie removal is asynchronous, and its callback receives the WebView and this fragment.
        cookieManager.removeAllCookies(CookieRemovalCallback(webView, this))
        webView.loadUrl("https://www.digi.ro/my-account/account-details")

        // The page's script reaches DigiJsBridge under the name "nativeObject".
        webView.addJavascriptInterface(DigiJsBridge(this), "nativeObject")

        btnClose.setOnClickListener(ClickAction(this, 20))
    }

    fun showDialog(context: Context) {
        dialogHelper.show(context)
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.pago_dialog_webview_digi, container, false)
        // The first lookup that fails is recorded here, so the exception names that view: closeBtn
        // at first, then webView once the close button is found.
        var missingId = R.id.closeBtn
        val btnClose = findChildView(R.id.closeBtn, view) as ImageView?
        if (btnClose != null) {
            missingId = R.id.webView
            val webView = findChildView(R.id.webView, view) as WebView?
            if (webView != null) {
                binding = ActiveButtonBinding(view as ConstraintLayout, btnClose, webView, 3)
                return binding.root
            }
        }
        val missingIdName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $missingIdName")
    }

    /**
     * Deletes web storage and cookies, then flushes the cookie store so the removal is persisted,
     * before clearing the WebView's cache (including disk files), form data, history and SSL
     * choices.
     */
    override fun clearWebData() {
        WebStorage.getInstance().deleteAllData()
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies(null)
        cookieManager.flush()
        val webView = binding.layoutRef as WebView
        webView.clearCache(true)
        webView.clearFormData()
        webView.clearHistory()
        webView.clearSslPreferences()
        super.clearWebData()
    }
}
