/*
 * Observer and picker callbacks for BenefitPartnerWebFragment, chosen by kind. Kind 0 reacts to
 * the loaded partner: it fetches cookies when the partner is signed, or opens the partner settings
 * fragment. Kind 1 installs the returned cookie and loads the partner URL. Kind 2 hides the
 * WebView and shows the error. Any other kind starts the file chooser intent. onViewCreated
 * attaches kinds 0 to 2 to itemState, cookiesEvent and errorEvent, and PartnerChromeClient passes
 * kind 3 to the media picker.
 */
package app.partner

import android.content.Intent
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import app.ui.binding.WebViewToolbarBinding
import callbacks.SettingsDialogCallback
import com.upromania.galdenor.R
import app.partners.AccountPartnerSettings
import account.partners.AccountPartnerSettingsFragment
import app.util5.UiUtils
import app.partner2.WebviewPartnerResponse

// kind selects which fragment callback this instance stands for
class PartnerWebCallback(
    private val owner: BenefitPartnerWebFragment,
    private val kind: Int,
) : Function1<Any?, kotlin.Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val partner = value as AccountPartnerSettings?
                if (partner != null) {
                    (owner.requireBinding() as WebViewToolbarBinding).titleText.setTextKey(partner.title)

                    // Only signed == true fetches cookies; false or null opens settings. The dark
                    // mode flag is true only when N0() is non-null and UiUtils reports dark mode
                    // for it.
                    if (partner.signed == true) {
                        (owner.requireViewModel() as PartnerWebViewModel).fetchPartnerCookies(owner.N0()?.let { UiUtils.isDarkModeEnabled(it) } == true)
                    } else {
                        // An unsigned partner gets its settings fragment, whose result goes to a
                        // SettingsDialogCallback bound to this fragment and that settings
                        // fragment.
                        val settingsFragment = AccountPartnerSettingsFragment.newPartnerFragment(partner, true)
                        settingsFragment.resultCallback = SettingsDialogCallback(true, owner, settingsFragment)
                        settingsFragment.showFragment(owner.M0(), "")
                    }
                }
            }

            1 -> {
                val webviewResponse = value as WebviewPartnerResponse?
                if (webviewResponse != null) {
                    (owner.requireBinding() as WebViewToolbarBinding).titleText.setTextKey(webviewResponse.title)
                    (owner.requireBinding() as WebViewToolbarBinding).clWebviewPartnerWebViewConfigurator.visibility = View.VISIBLE
                    // Cookies are enabled and the cookie is set before loadUrl, so the first
                    // request to the partner page can carry it.
                    val cookieManager = CookieManager.getInstance()
                    cookieManager.setAcceptCookie(true)
                    cookieManager.setAcceptThirdPartyCookies(
                        (owner.requireBinding() as WebViewToolbarBinding).webview,
                        true
                    )
                    val cookie = webviewResponse.cookie
                    if (cookie != null) {
                        // A cookie with name sid, value abc, path /, domain d and expires 3600
                        // produces "sid=abc; path=/; Domain=d; Max-Age=3600". The expires field is
                        // written as Max-Age.
                        val cookieString =
                            "${cookie.name}=${cookie.value}; path=${cookie.path}; Domain=${cookie.domain}; Max-Age=${cookie.expires}"

                        CookieManager
                            .getInstance()
                            .setCookie(cookie.domain, cookieString)
                    }
                    (owner.requireBinding() as WebViewToolbarBinding).webview.loadUrl(webviewResponse.url)
                }
            }

            2 -> {
                val message = value as String
                // The WebView is hidden so the error replaces the page, and the error dialog is
                // given BackPressAction kind 0 as its action.
                val webView: WebView = (owner.requireBinding() as WebViewToolbarBinding).webview
                webView.visibility = View.GONE
                val title =
                    owner.R0(R.string.galdenor_error_generic_title)
                owner.showError(title, message, BackPressAction(owner, 0))
            }

            else -> {
                // Kind 3 comes from the media picker. cameraLaunched is set before
                // fileChooserLauncher starts the intent, and its result reaches
                // PartnerResultCallback kind 0.
                val intent = value as Intent
                owner.cameraLaunched = true
                owner.fileChooserLauncher.a(intent)
            }
        }
    }
}
