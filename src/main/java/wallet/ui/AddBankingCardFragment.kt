/*
 * Shows a bank-card enrollment page in the layout's WebView, with a toolbar back button that
 * triggers the activity's back handling. Its BankAccountsViewModel is resolved through Koin
 * against the activity's ViewModelStore, so fragments of the same activity that resolve it the
 * same way share one instance. The page address comes from the argWalletEnrollmentWebUrl argument;
 * when the arguments or that key are absent, the WebView stays empty.
 */
package wallet.ui

import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import app.bankaccounts.BankAccountsViewModel
import app.util6.KoinAccess
import app.ui2.BaseFragment
import app.ui2.BaseViewModel
import app.ui.binding.BaseWebViewBinding
import app.pago.advertising.DelegatingWebViewClient
import com.upromania.galdenor.R

class AddBankingCardFragment : BaseFragment<BankAccountsViewModel>(BankAccountsViewModel::class) {
    val layoutResId: Int = R.layout.galdenor_fragment_financials_wallet_enrollment_web

    override val layoutId: Int get() = layoutResId

    @OptIn(KoinInternalApi::class)
    override fun createViewModel(): BaseViewModel {
        val activity = requireActivity()
        // The fragment's own default creation extras are passed, while the model itself is stored
        // in the activity's store rather than the fragment's.
        val creationExtras = defaultViewModelCreationExtras
        return resolveViewModel(
            BankAccountsViewModel::class,
            activity.viewModelStore,
            extras = creationExtras,
            qualifier = null,
            scope = KoinAccess.getKoinScope(this),
            parameters = null
        ) as BankAccountsViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenName = "AddBankingCardScreen"

        (binding() as BaseWebViewBinding).toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        (binding() as BaseWebViewBinding).webView.let { view ->
            view.settings.apply {
                // JavaScript, DOM storage and saved form data are enabled for the page, while file
                // access and both kinds of file-URL access are switched off.
                javaScriptEnabled = true
                domStorageEnabled = true
                saveFormData = true
                allowContentAccess = true
                allowFileAccess = false
                allowFileAccessFromFileURLs = false
                allowUniversalAccessFromFileURLs = false
                setSupportZoom(true)
            }
            view.isClickable = true

            view.webChromeClient = WebChromeClient()
            view.webViewClient = DelegatingWebViewClient(this, 2)
        }

        arguments?.let {
            val url = it.getString("argWalletEnrollmentWebUrl")
            url?.let {
                (binding() as BaseWebViewBinding).webView.loadUrl(it)
            }
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
