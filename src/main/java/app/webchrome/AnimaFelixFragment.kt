/*
 * Hosts a WebView page whose session is loaded through the view model. When the view is created,
 * it subscribes to a task built from the repository and a dark-mode flag. The view model callbacks
 * turn that subscription's start, result and failure into LiveData values. The fileChooser and
 * permission LiveData are observed through BenefitCallback with index 0 or 1, which loads the page
 * or shows an error. Activity result launchers are fields, because registerForActivityResult must
 * run before the fragment is created.
 */
package app.webchrome

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.upromania.galdenor.R
import app.pago.advertising.DelegatingWebViewClient
import app.ui.binding.WebContentBinding
import app.partner.PartnerChromeClient
import app.partner.PartnerDownloadListener
import app.account.invoices.ActionClickListener
import financials.nav.BenefitNavigator
import app.lists.LambdaAdapter
import actions.ObserverAdapter
import app.upplay.FlexibleTask
import app.util5.UiUtils
import app.ui2.BaseFragment
import io.reactivex.rxjava3.core.Single
import app.imaging.ObservableMapper

class AnimaFelixFragment :
  BaseFragment<WebChromeViewModel>(WebChromeViewModel::class) {

  override val layoutId: Int get() = R.layout.galdenor_fragment_pririno_benefit_anima_felix

  /**
   * Returns true only when back was consumed by stepping back in the WebView history. With
   * backDisabled set, or no history, it returns false so the caller handles back.
   */
  fun handleBackPressed(): Boolean {
    if (backDisabled.not() && (binding as WebContentBinding).webView.canGoBack()) {
      (binding as WebContentBinding).webView.goBack()
      return true
    }
    return false
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    val navigator = findListener(BenefitNavigator::class) as BenefitNavigator
  }

  var backDisabled: Boolean = false
  /**
   * BenefitCallback sets this to true just before launching an intent through settingsLauncher.
   */
  var intentLaunched: Boolean = false

  val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), WebChromeEventHandler(this, 0) as ActivityResultCallback<ActivityResult>)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    (binding as WebContentBinding).toolbar.setNavigationOnClickListener(ActionClickListener(this, 1))
    with(viewModel as WebChromeViewModel) {
      // Clearing first means that, when the view is recreated, an earlier subscription no longer
      // writes into the view model.
      disposable.clear()
      // Without an attached context, the page is requested in light mode.
      val darkMode = this@AnimaFelixFragment.context?.let { UiUtils.isDarkModeEnabled(it) } ?: false
      // doOnSubscribe marks the state as loading before the task runs. Success then goes to the
      // fileChooser callback and failure to the exception callback.
      val single: Single<Any> = ObservableMapper(
        FlexibleTask(2, repository, darkMode), 1
      ).doOnSubscribe(LambdaAdapter(ViewModelStateCallback(this), 18))
      disposable.add(
        single.subscribe(
          LambdaAdapter(ViewModelFileChooserCallback(this), 19),
          LambdaAdapter(ViewModelExceptionCallback(this), 20)
        )
      )

      with((binding as WebContentBinding).webView) {
        settings?.javaScriptEnabled = true
        settings?.domStorageEnabled = true
        settings?.saveFormData = true

        // Content provider access stays on while file and file-URL access are off.
        settings?.allowContentAccess = true
        settings?.allowFileAccess = false
        settings?.allowFileAccessFromFileURLs = false
        settings?.allowUniversalAccessFromFileURLs = false

        settings?.setSupportZoom(true)
        isClickable = true

        webChromeClient = PartnerChromeClient(this@AnimaFelixFragment, 1)

        // Third-party cookies are accepted for this WebView, alongside the session cookie that
        // BenefitCallback sets.
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)

        setDownloadListener(PartnerDownloadListener(this@AnimaFelixFragment, 1))

        webViewClient = DelegatingWebViewClient(this@AnimaFelixFragment, 7)
      }


      (viewModel as WebChromeViewModel).fileChooser.observe(
        viewLifecycleOwner,
        ObserverAdapter(BenefitCallback(this@AnimaFelixFragment, 0), 29)
      )
      (viewModel as WebChromeViewModel).permission.observe(
        viewLifecycleOwner,
        ObserverAdapter(BenefitCallback(this@AnimaFelixFragment, 1), 29)
      )
    }
  }

  var filePathCallback: ValueCallback<*>? = null
  var pendingPermissionRequest: PermissionRequest? = null

  /**
   * Registered as a field initializer, like settingsLauncher, so registration happens during
   * construction.
   */
  val permissionLauncher = registerForActivityResult(
    ActivityResultContracts.RequestMultiplePermissions(),
    WebChromeEventHandler(this, 1) as ActivityResultCallback<Map<String, Boolean>>
  )

  companion object {
    @JvmField
    val DEFAULT_INDEX: Int = 0
  }
}
