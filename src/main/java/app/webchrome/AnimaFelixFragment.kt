package app.webchrome

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.upromania.galdenor.R
import app.advertising.BenefitWebViewClient
import app.ui.binding.WebContentBinding
import app.partner.PartnerChromeClient
import app.partner.PartnerDownloadListener
import app.account.invoices.ActionClickListener
import financials.nav.BenefitNavigator
import app.lists.LambdaAdapter
import actions.ObserverAdapter
import app.requests.RepositoryCallable
import app.util5.UiUtils
import app.base.BaseFragment
import n70.l_2
import app.imaging.ObservableMapper as i0_2
import z70.b

class AnimaFelixFragment :
  BaseFragment<WebChromeViewModel>(WebChromeViewModel::class) {

  override fun getLayoutId(): Int = R.layout.galdenor_fragment_pririno_benefit_anima_felix

  /**
   * Web history is used first. This returns false when back is disabled or there is no history
   * left, so the caller handles back itself.
   */
  override fun handleBackPressed(): Boolean {
    if (backDisabled.not() && (getBinding() as WebContentBinding).webview.canGoBack()) {
      (getBinding() as WebContentBinding).webview.goBack()
      return true
    }
    return false
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    val navigator = getListener(BenefitNavigator::class) as BenefitNavigator
  }

  var backDisabled: Boolean = false
  var intentLaunched: Boolean = false

  /**
   * Activity-result launchers have to be registered while the fragment is being created. That is
   * why this one is set up as a property initializer.
   */
  val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), WebChromeEventHandler(this, 0))

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    (getBinding() as WebContentBinding).toolbar.setNavigationOnClickListener(ActionClickListener(this, 1))
    with(getViewModel() as WebChromeViewModel) {
      disposable.d()
      // Falls back to false when the fragment has no context.
      val darkMode = context?.let { UiUtils.isDarkModeEnabled(it) } ?: false
      val single: l_2 = b(
        i0_2(RepositoryCallable(2, repository, darkMode), 1),
        LambdaAdapter(ViewModelStateCallback(this), 18),
        1
      )
      disposable.b(
        single.b(
          LambdaAdapter(ViewModelFileChooserCallback(this), 19),
          LambdaAdapter(ViewModelExceptionCallback(this), 20)
        )
      )

      with((getBinding() as WebContentBinding).webview) {
        settings?.javaScriptEnabled = true
        settings?.domStorageEnabled = true
        settings?.saveFormData = true

        settings?.allowContentAccess = true
        // File URLs are not allowed to load or reach other origins, while content access stays
        // allowed.
        settings?.allowFileAccess = false
        settings?.allowFileAccessFromFileURLs = false
        settings?.allowUniversalAccessFromFileURLs = false

        settings?.setSupportZoom(true)
        isClickable = true

        webChromeClient = PartnerChromeClient(this@AnimaFelixFragment, 1)

        // Third-party cookies are accepted for this view, which matches the cookie set later from
        // the session response.
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)

        setDownloadListener(PartnerDownloadListener(this@AnimaFelixFragment, 1))

        webViewClient = BenefitWebViewClient(this@AnimaFelixFragment, 7)
      }


      (getViewModel() as WebChromeViewModel).fileChooser.observe(
        viewLifecycleOwner,
        ObserverAdapter(BenefitCallback(this@AnimaFelixFragment, 0), 29)
      )
      (getViewModel() as WebChromeViewModel).permission.observe(
        viewLifecycleOwner,
        ObserverAdapter(BenefitCallback(this@AnimaFelixFragment, 1), 29)
      )
    }
  }

  var filePathCallback: ValueCallback<*>? = null
  var pendingPermissionRequest: PermissionRequest? = null

  /**
   * This one is registered at creation for the same reason as settingsLauncher.
   */
  val permissionLauncher = registerForActivityResult(
    ActivityResultContracts.RequestMultiplePermissions(),
    WebChromeEventHandler(this, 1)
  )

  companion object {
    // @JvmField exposes the constant as a static field to Java callers.
    @JvmField
    val DEFAULT_INDEX: Int = 0
  }
}
