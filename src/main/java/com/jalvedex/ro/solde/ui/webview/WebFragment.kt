package com.jalvedex.ro.solde.ui.webview

import app.subscription.ui.o_2
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import app.ui2.BaseFragment
import app.ui2.BaseViewModel
import com.upromania.galdenor.R
import databinding.FragmentWebBinding
import app.ui.handlers.SyncStatusViewModel
import webclient.BenefitWebViewClient
import app.util6.x7_2

class WebFragment : BaseFragment(SyncStatusViewModel::class) {

    override val layoutId: Int = R.layout.fragment_web

    override fun createViewModel(): BaseViewModel {
        val viewModelStore = w1().viewModelStore
        val creationExtras = defaultViewModelCreationExtras
        val scope = x7_2.a(this)
        return o_2.j(SyncStatusViewModel::class, viewModelStore, creationExtras, null, scope, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding as FragmentWebBinding).webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.saveFormData = true
            settings.allowContentAccess = true
            settings.allowFileAccess = true
            // File URLs may not read other file URLs, even though allowFileAccess lets the WebView
            // open local files.
            settings.allowFileAccessFromFileURLs = false
            // File URLs also may not read content from any other origin.
            settings.allowUniversalAccessFromFileURLs = false
            settings.setSupportZoom(true)
            isClickable = true
            webChromeClient = WebChromeClient()
            webViewClient = BenefitWebViewClient(this@WebFragment, 11)
        }
        (viewModel as SyncStatusViewModel).status.observe(viewLifecycleOwner) { url ->
            (binding as FragmentWebBinding).webView.loadUrl(url)
        }
    }
}
