/*
 * Shows terms and conditions in a bottom sheet whose title, disclaimer, cancelability and web page
 * all come from fragment arguments. onCreateView inflates the data-bound layout and stores it in
 * binding. onViewCreated relies on that binding to fill the texts, configure the WebView and load
 * the page. The page URL gets a theme query parameter matching the device's dark mode, and the
 * button's clicks go to a ClickAction.
 */
package terms

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.annotation.StyleRes
import androidx.databinding.DataBindingUtil
import app.pago.advertising.SheetLinkWebViewClient
import app.galdenor.sheet.GaldeNorBottomSheetFragment
import app.ui.binding.AbstractPartnerConsentBinding
import app.util5.UiUtils
import actions.ClickAction
import bottomsheet.BottomSheetShowListener
import com.upromania.galdenor.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.appcompat.view.ContextThemeWrapper

class TermsBottomSheet : GaldeNorBottomSheetFragment() {

    var binding: AbstractPartnerConsentBinding? = null
    var termsState: TermsListener? = null

    @StyleRes override fun getTheme(): Int {
        return R.style.DesignBottomSheetDialogWebContentTheme
    }

    /**
     * The show listener is set on the dialog here when it is created.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(BottomSheetShowListener(1))
        }
    }

    /**
     * This override is empty, so this class adds no listener of its own through it.
     */
    override fun attachShowListener(sheetDialog: BottomSheetDialog?) {}

    override fun onCreateView(
       inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The cloned inflater makes the layout inflate under this base theme rather than the
        // sheet's dialog theme.
        val contextThemeWrapper = ContextThemeWrapper(requireContext(), R.style.GaldeNor_Theme_Base)
        // There is no parent and no attach, because the returned root is handed back to the
        // fragment to attach.
        binding = DataBindingUtil.inflate<AbstractPartnerConsentBinding>(
               inflater.cloneInContext(contextThemeWrapper),
               R.layout.bottom_sheet_new_terms_and_conditions,
               null,
               false
        ).also {
            it.lifecycleOwner = this
            it.executePendingBindings()
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or a missing key both leave the sheet not cancelable.
        isCancelable = arguments?.getBoolean("argTermsCancelable", false) ?: false
        val title = arguments?.getString("argTermsTitle")
        binding?.mSubtitle?.setTextKey(title)

        val disclaimer = arguments?.getString("argTermsDisclaimer")
        binding?.mTitle?.setTextKey(disclaimer)
        // A null or empty disclaimer hides its view instead of showing a blank line.
        binding?.mTitle?.visibility = if (!disclaimer.isNullOrEmpty()) View.VISIBLE else View.GONE

        binding?.mWebView?.isVerticalScrollBarEnabled = false
        val settings = binding?.mWebView?.settings
        settings?.builtInZoomControls = false

        settings?.domStorageEnabled = true

        settings?.javaScriptEnabled = true

        settings?.cacheMode = WebSettings.LOAD_DEFAULT

        binding?.mWebView?.webViewClient = SheetLinkWebViewClient(this)

        // If there is no URL argument, nothing is loaded. Otherwise theme=dark is appended only
        // when a context is attached and dark mode is on, and theme=light in every other case.
        arguments?.getString("argTermsUrl")?.let { url ->
            val uri =
                   Uri.parse(url).buildUpon().appendQueryParameter("theme", if (context != null && UiUtils.isDarkModeEnabled(requireContext())) "dark" else "light").build()
            binding?.mWebView?.loadUrl(uri.toString())
        }

        binding?.mButton?.setOnClickListener(ClickAction(this, 14))
    }
}
