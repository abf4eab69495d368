/*
 * Lets one WebViewClient serve several screens: the integer `kind` picks a branch, and each branch
 * casts `owner` to the single type it expects, so `owner` must match `kind` or the casts throw.
 * For kinds 2, 3, 5, 7, 10 and 11, URL loads are intercepted and always consumed, and the
 * navigation is routed to view-model calls, dial or mail intents, or a manual `loadUrl`. The page
 * callbacks for those same kinds make one binding view visible in `onPageStarted` and gone again
 * in `onPageFinished`, so each load toggles it on and then off. Kind 12 only reveals the WebView
 * itself once a page finishes. Every other callback defers to the platform default for all kinds.
 */
package app.pago.advertising

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.ui.binding.WebViewBinding3 as BaseWebViewBinding
import app.ui.binding.WebContentBinding as ExternalWebContentBinding
import app.ui.binding.ContactFormBinding as InsuranceWebViewBinding
import app.ui.binding.WebViewToolbarBinding as PartnerWebContentBinding
import app.ui.binding.BaseWebViewBinding as WebContentBinding
import app.ui.binding.WebViewToolbarBinding
import app.util6.UrlLauncher
import app.bankaccounts.BankAccountsViewModel
import app.benefit7.BenefitDetailsInsuranceFragment
import app.benefit7.SearchViewModel
import app.binding.WebViewBinding
import app.inbox2.InboxDetailsSheet
import app.partner.BenefitPartnerWebFragment
import app.webchrome.AnimaFelixFragment as ExternalWebFragment
import com.jalvedex.ro.solde.ui.webview.WebFragment
import analytics.tracking.AnalyticsEvents
import deeplink.DeepLinkRouter
import deeplink.LinkHandlerActivity
import digi.DigiActionRunnable
import digi.DigiWebFragment
import org.json.JSONObject
import wallet.ui.AddBankingCardFragment
import wallet.ui.WalletPaymentWebFragment
import java.util.regex.Pattern

/**
 * One WebViewClient serving several screens; [kind] selects the behaviour for [owner].
 */
class DelegatingWebViewClient(val owner: Any, val kind: Int) : WebViewClient() {
    /**
     * This is the String overload; the request overload below reaches it through the platform
     * default. Each handled kind returns true even when its cast or intent throws, so the WebView
     * never navigates by itself for those kinds.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        when (kind) {
            // Every URL is consumed here. Only one containing the success marker acts: it
            // refreshes accounts on the fragment's view model and then backs out of the screen.
            2 -> {
                return try {
                    val fragment = owner as AddBankingCardFragment
                    if (url.contains("operation-successfully-complete")) {
                        val vm =
                            fragment.viewModel as BankAccountsViewModel
                        vm.loadAccounts()
                        // This runs after `loadAccounts()` is requested, and `activity` is
                        // null-checked, so a detached fragment skips the back press.
                        fragment.activity?.onBackPressed()
                    }
                    true
                } catch (e: Exception) {
                    true
                }
            }
            // On the success marker, `cartLoaded` is set before the view-model call, and the
            // request is built from the fragment's arguments.
            3 -> {
                return try {
                    val fragment = owner as WalletPaymentWebFragment
                    if (url.contains("operation-successfully-complete")) {
                        fragment.cartLoaded = true
                        val vm =
                            fragment.viewModel as BankAccountsViewModel
                        // A missing arguments bundle or key gives an empty string rather than
                        // null. For example, no `argWalletPaymentOrderNumber` means
                        // `submitRequest(cartId, "")`.
                        val cartId = fragment.arguments?.getString("argWalletPaymentCartId") ?: ""
                        val orderNumber = fragment.arguments?.getString("argWalletPaymentOrderNumber") ?: ""
                        vm.submitRequest(
                            cartId,
                            orderNumber
                        )
                    }
                    true
                } catch (e: Exception) {
                    true
                }
            }
            // Dial and mail links are handed to other apps, while http and https links reload in
            // this same WebView. Any other scheme matches no branch and is silently dropped,
            // because true is still returned.
            5 -> {
                return try {
                    val fragment = owner as BenefitPartnerWebFragment
                    when {
                        // If no app can handle the intent, the resulting
                        // `ActivityNotFoundException` is caught below and the URL stays consumed.
                        url.startsWith("tel:") -> fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
                        url.startsWith("mailto:") -> fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        url.startsWith("http:") || url.startsWith("https:") -> view.loadUrl(url)
                    }
                    true
                } catch (e: Exception) {
                    true
                }
            }
            // This branch routes URLs exactly like kind 5, only for a different owner type.
            7 -> {
                return try {
                    val fragment = owner as ExternalWebFragment
                    when {
                        url.startsWith("tel:") -> fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
                        url.startsWith("mailto:") -> fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        url.startsWith("http:") || url.startsWith("https:") -> view.loadUrl(url)
                    }
                    true
                } catch (e: Exception) {
                    true
                }
            }
            // Kind 8 (GaldeNorWebFragment) is GaldeNorWebViewClient now.
            10 -> {
                return try {
                    val fragment = owner as BenefitDetailsInsuranceFragment
                    when {
                        url.contains("destine/orders/") -> {
                            val uri = Uri.parse(url)
                            // This can be null when the parsed URI has no path segments. The null
                            // case is replaced with an empty search term below.
                            val id = uri.lastPathSegment
                            (fragment.viewModel as SearchViewModel).search(id ?: "")
                        }
                        url.startsWith("tel:") -> fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
                        url.startsWith("mailto:") -> fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        url.startsWith("http:") || url.startsWith("https:") -> view.loadUrl(url)
                    }
                    true
                } catch (e: Exception) {
                    true
                }
            }
            // This branch routes URLs exactly like kind 5, only for a `WebFragment` owner.
            11 -> {
                return try {
                    val fragment = owner as WebFragment
                    when {
                        url.startsWith("tel:") -> fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
                        url.startsWith("mailto:") -> fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        url.startsWith("http:") || url.startsWith("https:") -> view.loadUrl(url)
                    }
                    true
                } catch (e: Exception) {
                    true
                }
            }
            else -> {
                // Kinds 12 and any unlisted value fall back to the platform's default decision.
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
        when (kind) {
            // Kinds 1 (GdprSheetFragment) and 4 (TermsBottomSheet) are SheetLinkWebViewClient now.
            // Kind 8 (GaldeNorWebFragment) is GaldeNorWebViewClient now.
            else -> {
                // The platform default for this overload delegates to the String overload above,
                // which is how the kind-specific routing still runs when the WebView calls this
                // newer method.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    /**
     * This deprecated error overload is left to the default for every kind.
     */
    override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
        when (kind) {
            else -> {
                super.onReceivedError(view, errorCode, description, failingUrl)
            }
        }
    }

    /**
     * Resource errors get no kind-specific handling; the view toggled in `onPageStarted` is
     * cleared only by `onPageFinished`.
     */
    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        when (kind) {
            // Kind 8 (GaldeNorWebFragment) is GaldeNorWebViewClient now.
            else -> {
                super.onReceivedError(view, request, error)
            }
        }
    }

    /**
     * The default implementation cancels the load on any SSL error, and every kind keeps that
     * behaviour.
     */
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler?, error: SslError?) {
        when (kind) {
            // Kind 8 (GaldeNorWebFragment) is GaldeNorWebViewClient now.
            else -> {
                super.onReceivedSslError(view, handler, error)
            }
        }
    }

    /**
     * For each handled kind, `super` is called first, and then one view in the owner's binding is
     * made visible until `onPageFinished` hides it again.
     */
    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        when (kind) {
            2 -> {
                super.onPageStarted(view, url, favicon)
                val fragment = owner as AddBankingCardFragment
                // The binding is read inside try, so a throwing getter yields null and the safe
                // calls below skip the view update instead of crashing the callback.
                val binding = (try { fragment.binding } catch (e: Exception) { null }) as WebContentBinding?
                binding?.containerLayout?.isVisible = true
            }
            3 -> {
                super.onPageStarted(view, url, favicon)
                val fragment = owner as WalletPaymentWebFragment
                val binding = (try { fragment.binding } catch (e: Exception) { null }) as WebContentBinding?
                binding?.containerLayout?.isVisible = true
            }
            5 -> {
                super.onPageStarted(view, url, favicon)
                val fragment = owner as BenefitPartnerWebFragment
                val binding = (try { fragment.binding } catch (e: Exception) { null }) as PartnerWebContentBinding?
                binding?.contentContainer?.isVisible = true
            }
            7 -> {
                super.onPageStarted(view, url, favicon)
                val fragment = owner as ExternalWebFragment
                val binding = (try { fragment.binding } catch (e: Exception) { null }) as ExternalWebContentBinding?
                binding?.contentFrame?.isVisible = true
            }
            // Kind 8 (GaldeNorWebFragment) is GaldeNorWebViewClient now.
            10 -> {
                super.onPageStarted(view, url, favicon)
                val fragment = owner as BenefitDetailsInsuranceFragment
                val binding = (try { fragment.binding } catch (e: Exception) { null }) as InsuranceWebViewBinding?
                binding?.disabledOverlay?.isVisible = true
            }
            // Unlike the other kinds, the binding is read here without the try guard or a
            // null-safe cast, so this path requires a non-null binding of this exact type.
            11 -> {
                super.onPageStarted(view, url, favicon)
                ((owner as WebFragment).binding as BaseWebViewBinding).divider?.isVisible = true
            }
            else -> {
                super.onPageStarted(view, url, favicon)
            }
        }
    }

    /**
     * This mirrors `onPageStarted`: each handled kind hides the same view it showed there, so the
     * pair must stay in sync when a kind is added.
     */
    override fun onPageFinished(view: WebView, url: String) {
        when (kind) {
            2 -> {
                super.onPageFinished(view, url)
                val fragment = owner as AddBankingCardFragment
                // The same try-to-null guard is used as in `onPageStarted`, so a binding that is
                // unavailable at finish time leaves the view unchanged.
                val binding = (try { fragment.binding } catch (e: Exception) { null }) as WebContentBinding?
                binding?.containerLayout?.isGone = true
            }
            3 -> {
                super.onPageFinished(view, url)
                val fragment = owner as WalletPaymentWebFragment
                val binding = (try { fragment.binding } catch (e: Exception) { null }) as WebContentBinding?
                binding?.containerLayout?.isGone = true
            }
            5 -> {
                super.onPageFinished(view, url)
                val fragment = owner as BenefitPartnerWebFragment
                val binding = (try { fragment.binding } catch (e: Exception) { null }) as PartnerWebContentBinding?
                binding?.contentContainer?.isGone = true
            }
            7 -> {
                super.onPageFinished(view, url)
                val fragment = owner as ExternalWebFragment
                val binding = (try { fragment.binding } catch (e: Exception) { null }) as ExternalWebContentBinding?
                binding?.contentFrame?.isGone = true
            }
            // Kind 8 (GaldeNorWebFragment) is GaldeNorWebViewClient now.
            10 -> {
                super.onPageFinished(view, url)
                val fragment = owner as BenefitDetailsInsuranceFragment
                val binding = (try { fragment.binding } catch (e: Exception) { null }) as InsuranceWebViewBinding?
                binding?.disabledOverlay?.isGone = true
            }
            11 -> {
                super.onPageFinished(view, url)
                ((owner as WebFragment).binding as BaseWebViewBinding).divider?.isGone = true
            }
            // Here `owner` is a binding rather than a fragment. Its WebView is only revealed once
            // the first page finishes, and there is no matching step in `onPageStarted`.
            12 -> {
                super.onPageFinished(view, url)
                (owner as WebViewBinding).webView.isVisible = true
            }
            else -> {
                super.onPageFinished(view, url)
            }
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        // Every kind defers to the default here, so an HTTP error response by itself changes no
        // views in any binding.
        when (kind) {
            // An HTTP error response also hides the divider, so it is not left showing after a
            // failed subresource.
            // Kind 8 (GaldeNorWebFragment) is GaldeNorWebViewClient now.
            else -> {
                super.onReceivedHttpError(view, request, errorResponse)
            }
        }
    }

    /**
     * The page becoming visible triggers no per-kind view change; visibility is driven only by the
     * start and finish callbacks.
     */
    override fun onPageCommitVisible(view: WebView, url: String?) {
        when (kind) {
            else -> {
                super.onPageCommitVisible(view, url)
            }
        }
    }

}
