/*
 * Shows a benefit's insurance page in a WebView and runs the login flow that supplies its address.
 * When the "argBenefitId" argument is present, onViewCreated builds an Rx chain: it loads the
 * benefit, hands the result to BenefitStateHandler branch 3 to submit the user's account, and
 * reports each stage to SearchViewModel through other BenefitStateHandler branches. Six LiveData
 * streams on that view model are observed with the view's lifecycle, so updates reach the screen
 * only while the view exists. onBackPressed lets the WebView's own history take the back press
 * before the host handles it.
 */
package app.benefit7

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import com.upromania.galdenor.R
import financials.nav.BenefitNavigator
import app.callbacks.BenefitRequest
import app.checkout.ObserverAdapter
import app.imaging.ObservableMapper
import app.biometric.ActionConsumer
import app.partner.PartnerDownloadListener
import app.pago.advertising.DelegatingWebViewClient
import app.ui.binding.ContactFormBinding as GaldenorPropertyMultipropertyDestinationInsuranceBinding
import barcode.SwitchCheckedListener
import app.ui2.BaseFragment
import app.ui2.getBinding
import app.ui2.getViewModel

class BenefitDetailsInsuranceFragment : BaseFragment<SearchViewModel>(SearchViewModel::class)
{

    override val layoutId: Int get() = R.layout.galdenor_fragment_pririno_benefit_destine_insurance

    lateinit var navigator: BenefitNavigator
    
    /**
     * Returns true only when the WebView had a page to go back to and went there; false tells the
     * caller to handle the back press itself.
     */
    fun onBackPressed(): Boolean 
    {
        val binding = getBinding() as GaldenorPropertyMultipropertyDestinationInsuranceBinding
        return if (binding.webView.canGoBack()) 
        {
            binding.webView.goBack()
            true
        }
        else false
    }

    override fun onAttach(context: Context) 
    {
        super.onAttach(context)
        // Resolved here so navigator is set from attach onward; reading this lateinit property
        // before onAttach throws UninitializedPropertyAccessException.
        navigator = findListener(BenefitNavigator::class)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) 
    {
        screenName = "BenefitDetailsInsuranceScreen"

        val binding = getBinding() as GaldenorPropertyMultipropertyDestinationInsuranceBinding
        binding.bottomToolbar.setNavigationOnClickListener(BenefitClickListener(this, 3))
        binding.toolbar.setNavigationOnClickListener(BenefitClickListener(this, 4))

        // The load chain is built only when the benefit id argument exists; without it the screen
        // still gets its listeners, WebView setup and observers.
        arguments?.getString("argBenefitId")?.let {
            // Loads the benefit, then logs into its insurance page and reports each step to the view model
            val viewModel = getViewModel() as SearchViewModel
            val disposables = viewModel.disposables
            // Drops subscriptions the view model still holds from an earlier view, so a recreated
            // view does not leave two loads writing to the same view model.
            disposables.clear()
            val benefitSource = ObservableMapper(BenefitRequest(viewModel.repository, it, 0), 1)
            // Branch 0 runs at subscription time and sets the state to loading before the benefit
            // request starts.
            val subscribedSource = benefitSource.doOnSubscribe(ActionConsumer(BenefitStateHandler(viewModel, 0), 27))
            // Branch 3 turns the loaded benefit into the login Single, or into Single.error when
            // the benefit has no data or API URL; that error reaches the same error handler as a
            // failed load.
            val loginSource = subscribedSource.flatMap { ObservableMapper(BenefitStateHandler(viewModel, 3), 28).apply(it) as io.reactivex.rxjava3.core.SingleSource<Any> }
            // Success goes to branch 4, which publishes the login URL and marks success; any
            // failure in the chain goes to branch 5, which marks the error and publishes a
            // readable message. The disposable is kept in the view model so the next clear() can
            // dispose it.
            disposables.add(
                loginSource.subscribe(
                    ActionConsumer(BenefitStateHandler(viewModel, 4), 28),
                    ActionConsumer(BenefitStateHandler(viewModel, 5), 29)
                )
            )
        }

        binding.checkBox.setOnCheckedChangeListener(SwitchCheckedListener(this, 14))

        binding.keysButton.setOnClickListener(BenefitClickListener(this, 0))

        binding.secondaryText.setOnClickListener(BenefitClickListener(this, 1))

        binding.headerBinding.root.setOnClickListener(BenefitClickListener(this, 2))

        // JavaScript and DOM storage are enabled, form data is saved, and all file and file-URL
        // access is turned off.
        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            saveFormData = true
            allowContentAccess = true
            allowFileAccess = false
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            setSupportZoom(true)
        }
        binding.webView.isClickable = true
        binding.webView.webChromeClient = WebChromeClient()
        // The WebView accepts third-party cookies, which the default setting does not allow.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)


        binding.webView.setDownloadListener(PartnerDownloadListener(this, 3))
        binding.webView.webViewClient = DelegatingWebViewClient(this, 10)

        (getViewModel() as SearchViewModel).retryEvents.observe(viewLifecycleOwner, ObserverAdapter(
            BenefitObserver(this, 4),23))
        (getViewModel() as SearchViewModel).navigationEvents.observe(viewLifecycleOwner, ObserverAdapter(
            BenefitObserver(this, 5),23))
        (getViewModel() as SearchViewModel).loadingEvents.observe(viewLifecycleOwner, ObserverAdapter(
            BenefitObserver(this, 6),23))
        (getViewModel() as SearchViewModel).resultEvents.observe(viewLifecycleOwner, ObserverAdapter(
            BenefitObserver(this, 0),23))
        (getViewModel() as SearchViewModel).errorEvents.observe(viewLifecycleOwner, ObserverAdapter(
            BenefitObserver(this, 1),23))
        (getViewModel() as SearchViewModel).emptyEvents.observe(viewLifecycleOwner, ObserverAdapter(
            BenefitObserver(this, 2),23))
    }

    companion object 
    {
        const val initialIndex = 0
    }

}
