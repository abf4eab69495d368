/*
 * Hosts the web page where a wallet payment is completed and reports the outcome through
 * BankAccountsViewModel. While the view is created, the bottom navigation bar is slid into view.
 * Each pause restores the dashboard navigation and, unless cartLoaded is true, sends a cancel
 * status for the order. onViewCreated wires the model's refreshFlag and errorMessage to
 * WalletPaymentActionHandler, then loads the URL from the arguments into a WebView with the same
 * settings as the enrollment screen.
 */
package wallet.ui

import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import app.bankaccounts.BankAccountsViewModel
import app.bankaccounts.ResultHandler
import app.util6.KoinAccess
import app.ui2.BaseFragment
import app.ui2.BaseViewModel
import app.ui.binding.BaseWebViewBinding
import app.pago.advertising.DelegatingWebViewClient
import com.jalvedex.ro.solde.galdenor.ui.main.GaldeNorDashboardMainActivity
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.upromania.galdenor.R
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.checkout.request.NotifyCheckoutPaymentCardRequest as PaymentStatusRequest

class WalletPaymentWebFragment : BaseFragment<BankAccountsViewModel>(BankAccountsViewModel::class) {
    /**
     * While this is false, each onPause sends a cancel request, so a second pause sends a second
     * request.
     */
    var cartLoaded = false
    val layoutResId: Int = R.layout.galdenor_fragment_financials_wallet_enrollment_web

    override val layoutId: Int get() = layoutResId

    @OptIn(KoinInternalApi::class)
    override fun createViewModel(): BaseViewModel {
        val activity = requireActivity()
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

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dashboardActivity = activity as? GaldeNorDashboardMainActivity
        dashboardActivity?.let {
            val bottomNavigationView = it.getNavigationBar()
            // This runs only in portrait layouts and only when the navigation bar is a
            // BottomNavigationView; other activities skip the block through the safe cast above.
            if (!it.resources.getBoolean(R.bool.galdenor_is_landscape) && bottomNavigationView is BottomNavigationView) {
                // Extract the behaviour from the layout parameters
                val bottomBarBehaviour = (bottomNavigationView.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior
                // slideUp brings back a bar the scroll behaviour may have hidden; it is skipped
                // when another behaviour, or no CoordinatorLayout params, are attached.
                if (bottomBarBehaviour is HideBottomViewOnScrollBehavior<*>) {
                    @Suppress("UNCHECKED_CAST")
                    (bottomBarBehaviour as HideBottomViewOnScrollBehavior<View>).slideUp(bottomNavigationView)
                }

            }
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onPause() {
        (activity as? GaldeNorDashboardMainActivity)?.restoreNavigation()
        if (!cartLoaded) {
            val model = viewModel as BankAccountsViewModel
            // Missing arguments become empty strings, and the request is still sent.
            val cartID = arguments?.getString("argWalletPaymentCartId") ?: ""
            val orderNumber = arguments?.getString("argWalletPaymentOrderNumber") ?: ""
            // Reports the unfinished payment as cancelled
            val request = PaymentStatusRequest(orderNumber, "cancel")
            // The subscription goes into the model's disposables, so it is not tied to this
            // fragment's view. Modes 2, 3 and 4 go to doOnSubscribe, success and error
            // respectively.
            model.disposables.add(
                model.repository.updatePaymentStatus(cartID, request)
                    .doOnSubscribe(ResultHandler(model, 2))
                    .subscribe(ResultHandler(model, 3), ResultHandler(model, 4))
            )
        }
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding() as BaseWebViewBinding).toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        (viewModel as BankAccountsViewModel).refreshFlag.observe(viewLifecycleOwner, WalletPaymentActionHandler(this, 0))
        (viewModel as BankAccountsViewModel).errorMessage.observe(viewLifecycleOwner, WalletPaymentActionHandler(this, 1))

        (binding() as BaseWebViewBinding).webView.let { view ->
            view.settings.apply {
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
            view.webViewClient = DelegatingWebViewClient(this, 3)
        }

        // With no URL argument, the WebView stays blank.
        arguments?.let {
            val url = it.getString("argWalletPaymentWebUrl")
            url?.let {
                (binding() as BaseWebViewBinding).webView.loadUrl(it)
            }
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
