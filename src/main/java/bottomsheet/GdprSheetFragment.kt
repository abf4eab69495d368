/*
 * Shows a bottom sheet that loads the current session's GDPR page in a WebView. onCreateDialog
 * installs a mode-0 BottomSheetShowListener, onCreateView inflates the layout through a
 * theme-wrapped inflater, and onViewCreated makes the dialog non-cancelable, configures the
 * WebView, loads the page and wires the action button to a ClickAction.
 */
package bottomsheet

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.upromania.galdenor.R
import app.ui.binding.WebViewBinding
import app.rules.SessionRegistry
import app.galdenor.sheet.GaldeNorBottomSheetFragment
import androidx.appcompat.view.ContextThemeWrapper
import app.util5.UiUtils
import app.pago.advertising.SheetLinkWebViewClient
import actions.ClickAction

class GdprSheetFragment : GaldeNorBottomSheetFragment() {

    var callback: BottomSheetListener? = null
    var binding: WebViewBinding? = null

    override fun getTheme(): Int = R.style.DesignBottomSheetDialogWebContentTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Mode 0 fills the screen height and turns dragging off, which together with isCancelable
        // = false keeps the sheet from being swiped or tapped away.
        dialog.setOnShowListener(
            BottomSheetShowListener(mode = 0)
        )
        return dialog
    }

    override fun attachShowListener(dialog: BottomSheetDialog?) {
        // Override to prevent default behavior
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cloned inflater's context is wrapped in GaldeNor_Theme_Base, so the views take that
        // theme's attributes rather than the dialog theme's; parent is null and attachToRoot false
        // because the returned root becomes the fragment's view.
        val bindingInflater = DataBindingUtil.inflate<WebViewBinding>(
            inflater.cloneInContext(ContextThemeWrapper(requireContext(), R.style.GaldeNor_Theme_Base)),
            R.layout.bottom_sheet_splash_new_gdpr,
            null,
            false
        )
        bindingInflater.lifecycleOwner = this
        bindingInflater.executePendingBindings()
        binding = bindingInflater
        return bindingInflater.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and taps outside the sheet no longer dismiss the dialog.
        isCancelable = false
        binding?.webView?.isVerticalScrollBarEnabled = false
        binding?.webView?.settings?.builtInZoomControls = false
        binding?.webView?.settings?.domStorageEnabled = true
        binding?.webView?.settings?.javaScriptEnabled = true
        binding?.webView?.settings?.cacheMode = WebSettings.LOAD_DEFAULT
        binding?.webView?.webViewClient = SheetLinkWebViewClient(this)
        // With no current session or no gdpr value, nothing is loaded and the WebView stays empty.
        val gdprUrl = SessionRegistry.getCurrentSession()?.legal?.gdpr
        gdprUrl?.let {
            val context = context
            // The URL gains a theme query parameter, dark when dark mode is on and light
            // otherwise, including when the fragment has no context; existing query parameters are
            // kept.
            val uri = Uri.parse(
                it
            ).buildUpon().appendQueryParameter(
                "theme", if (context != null && UiUtils.isDarkModeEnabled(context))
                    "dark" else "light"
            ).build()
            binding?.webView?.loadUrl(uri.toString())
        }
        binding?.actionButton?.setOnClickListener(ClickAction(this, 9))
    }
}
