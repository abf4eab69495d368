/*
 * Shows a web page whose address comes from a SyncStatusViewModel shared with the host activity.
 * createViewModel supplies that shared model, and onViewCreated sets up the WebView and then
 * observes the model's status, loading each emitted value as a URL. Because the observer uses
 * viewLifecycleOwner, updates stop when the fragment's view is destroyed.
 */
package com.jalvedex.ro.solde.ui.webview

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import app.ui2.BaseFragment
import app.ui2.BaseViewModel
import com.upromania.galdenor.R
import org.koin.core.annotation.KoinInternalApi
import app.ui.binding.WebViewBinding3
import app.ui.handlers.SyncStatusViewModel
import app.pago.advertising.DelegatingWebViewClient
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class WebFragment : BaseFragment<SyncStatusViewModel>(SyncStatusViewModel::class) {

    override val layoutId: Int = R.layout.fragment_web

    @OptIn(KoinInternalApi::class)
    override fun createViewModel(): BaseViewModel {
        // Taking the activity's store rather than the fragment's gives this fragment the same
        // model instance as the activity and its other fragments, so the model outlives this
        // fragment's view.
        val viewModelStore = requireActivity().viewModelStore
        val creationExtras = defaultViewModelCreationExtras
        val scope = getKoinScope()
        return resolveViewModel(SyncStatusViewModel::class, viewModelStore, extras = creationExtras, qualifier = null, scope = scope, parameters = null)
    }

    /**
     * The WebView is fully configured before the status observer is added, so even the first URL
     * loads with these settings.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding as WebViewBinding3).webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.saveFormData = true
            settings.allowContentAccess = true
            settings.allowFileAccess = true
            // Even with file and content access enabled above, pages loaded from file URLs still
            // cannot read other file URLs or content from other origins.
            settings.allowFileAccessFromFileURLs = false
            settings.allowUniversalAccessFromFileURLs = false
            settings.setSupportZoom(true)
            isClickable = true
            webChromeClient = WebChromeClient()
            webViewClient = DelegatingWebViewClient(this@WebFragment, 11)
        }
        (viewModel as SyncStatusViewModel).status.observe(viewLifecycleOwner) { url ->
            (binding as WebViewBinding3).webView.loadUrl(url)
        }
    }
}
