/*
 * Turns view model LiveData values into UI actions in AnimaFelixFragment. Each instance is
 * attached to one observer: index 0 to fileChooser and index 1 to permission. The session branch
 * sets the cookie before loading the page, so the first request carries it.
 */
package app.webchrome

import android.content.Intent
import android.view.View
import android.webkit.CookieManager
import app.session2.SessionResponse
import app.ui.binding.WebContentBinding
import com.upromania.galdenor.R

// index 0: session loaded, 1: error message, otherwise: launch the given intent
class BenefitCallback(
  private val fragment: AnimaFelixFragment,
  private val index: Int
) : (Any?) -> Unit {
    /**
     * Only index, fixed at construction, picks the branch. value is cast to the type that branch
     * expects, so a payload of another type throws ClassCastException.
     */
    override fun invoke(value: Any?) {
      when (index) {
        0 -> {
          // A null session response does nothing, leaving the container in its current visibility.
          val sessionResponse = value as SessionResponse?
          sessionResponse?.let {
            val anotherBinding = fragment.binding as WebContentBinding

            anotherBinding.titleView.setTextKey(fragment.getString(R.string.galdenor_pririno_benefit_anima_felix_title))
            anotherBinding.container.visibility =
              View.VISIBLE
            // Cookies are enabled before setCookie so that the stored cookie is accepted.
            CookieManager.getInstance().setAcceptCookie(true)

            CookieManager.getInstance()
              .setAcceptThirdPartyCookies(anotherBinding.webView, true)
            // The header is built from the session cookie, with expires written as Max-Age, which
            // cookies read as seconds. For example, name n, value v, path /, domain d and expires
            // 60 give "n=v; path=/; Domain=d; Max-Age=60".
            val aaa = "${sessionResponse.cookie.name}=${sessionResponse.cookie.value}; " +
              "path=${sessionResponse.cookie.path}; " +
              "Domain=${sessionResponse.cookie.domain}; " +
              "Max-Age=${sessionResponse.cookie.expires}"
            // The cookie is stored under its own domain, and loadUrl comes after it so the page
            // request includes it.
            CookieManager.getInstance().setCookie(sessionResponse.cookie.domain ,aaa)
            anotherBinding.webView.loadUrl(sessionResponse.url)
          }
        }
        1 -> {
          val message = value as String
          val anotherBinding = fragment.binding as WebContentBinding
          // The web view is hidden so the error takes its place; WebChromeBackHandler is run from
          // the error's action.
          anotherBinding.webView.visibility = View.GONE
          fragment.showError(
            fragment.getString(R.string.galdenor_error_generic_title),
            message,
            WebChromeBackHandler(fragment, 0) as () -> Unit
          )
        }
        else -> {
          val intent = value as Intent
          // The flag is set before launch, so it is already true when the result returns to
          // WebChromeEventHandler.
          fragment.intentLaunched = true
          fragment.settingsLauncher.launch(intent)
        }
      }
    }
    }
