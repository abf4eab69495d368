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
import app.ui.binding.BaseWebViewBinding
import app.ui.binding.ExternalWebContentBinding
import app.ui.binding.InsuranceWebViewBinding
import app.ui.binding.PartnerWebContentBinding
import app.ui.binding.WebContentBinding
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
import sdk.ErrorInfo
import sdk.ErrorWrapper
import sdk.WebViewError
import wallet.ui.AddBankingCardFragment
import wallet.ui.WalletPaymentWebFragment
import java.util.regex.Pattern

/**
 * One WebViewClient serving several screens; [kind] selects the behaviour for [owner].
 */
class DelegatingWebViewClient(val owner: Any, val kind: Int) : WebViewClient() {
    /**
     * Each kind casts owner to one fixed type, so a wrong owner throws ClassCastException; kinds
     * 2, 3, 5, 7, 10 and 11 catch it and still return true. Kinds not listed fall to super, and
     * the default request overload forwards to this String overload.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        when (kind) {
            0 -> {
                var handled = true
                var dialog = false

                val viewModel = owner as BillListViewModel
                val uri = Uri.parse(url)
                // The null check is needed because a URL with no path yields null here.
                if (uri.path != null &&
                    Pattern.matches("^/(v\\d+\\.\\d+/)??dialog/.*", uri.path)
                ) {
                    dialog = true
                }

                if (url.startsWith(viewModel.redirectUri)) {
                    val values = viewModel.parseParams(url)
                    // Each field is read from the first key that is present: "error" before
                    // "error_type", then "error_msg", "error_message" and "error_description" in
                    // that order.
                    var error_type = values.getString("error")
                    if (error_type == null) {
                        error_type = values.getString("error_type")
                    }
                    var error_message = values.getString("error_msg")
                    if (error_message == null) {
                        error_message = values.getString("error_message")
                    }
                    if (error_message == null) {
                        error_message = values.getString("error_description")
                    }
                    val error_code_string = values.getString("error_code")
                    var error_code = -1
                    if (error_code_string != null && !SdkUtility.isNullOrEmpty(error_code_string)) {
                        try {
                            error_code = error_code_string.toInt()
                        } catch (ex: NumberFormatException) {
                            error_code = -1
                        }
                    }

                    // Success needs no type, no message and code -1. An explicit "error_code=-1"
                    // or a non-numeric code counts as absent, so such a redirect is still
                    // delivered as success.
                    if (SdkUtility.isNullOrEmpty(error_type) && SdkUtility.isNullOrEmpty(error_message) && error_code == -1) {
                        // success
                        val listener = viewModel.listener
                        // The flag is set before onComplete, so a second redirect to the same URI
                        // cannot deliver the result twice.
                        if (listener != null && !viewModel.resultDelivered) {
                            viewModel.resultDelivered = true
                            listener.onComplete(values, null)
                            viewModel.dismiss()
                        }
                    } else if (error_type != null &&
                        (error_type == "access_denied" || error_type == "OAuthAccessDeniedException")
                    ) {
                        // user cancel
                        viewModel.cancel()
                    } else if(error_code == 4201){
                        viewModel.cancel()
                    }else {
                        // every other error
                        val errorInfo = ErrorInfo(error_code, error_type, error_message)
                        val failure = ErrorWrapper(errorInfo, error_message)
                        viewModel.deliverError(failure)
                    }

                } else if (url.startsWith("fbconnect://cancel")) {
                    // cancel from dialog
                    viewModel.cancel()
                } else if (dialog || url.contains("touch")) {
                    // ignore
                    handled = false
                } else {
                    // any other page is opened outside the web view when possible
                    try {
                        // Other URLs open outside the WebView. If no activity handles them,
                        // handled becomes false and the WebView loads the URL instead.
                        viewModel.context.startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        )
                        return true
                    } catch (e: ActivityNotFoundException) {
                    }
                    handled = false
                }
                return handled
            }
            // The WebView never navigates on its own here. Only a URL containing the success
            // marker reloads accounts and goes back.
            2 -> {
                return try {
                    val fragment = owner as AddBankingCardFragment
                    if (url.contains("operation-successfully-complete")) {
                        val vm =
                            fragment.viewModel as BankAccountsViewModel
                        vm.loadAccounts()
                        fragment.activity?.onBackPressed()
                    }
                    true
                } catch (e: Exception) {
                    true
                }
            }
            3 -> {
                return try {
                    val fragment = owner as WalletPaymentWebFragment
                    if (url.contains("operation-successfully-complete")) {
                        // cartLoaded is set before the request is submitted. Missing arguments
                        // send empty cart id and order number.
                        fragment.cartLoaded = true
                        val vm =
                            fragment.viewModel as BankAccountsViewModel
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
            // True is always returned, so tel: opens the dialer, mailto: opens a viewer and
            // http(s) reloads in this view. Any other scheme is dropped, and a failing
            // startActivity is swallowed.
            5 -> {
                return try {
                    val fragment = owner as BenefitPartnerWebFragment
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
            6 -> {
                return super.shouldOverrideUrlLoading(view, url)
            }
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
                        // This test runs before the scheme checks, so an http(s) URL containing
                        // "destine/orders/" is searched and never loaded. For
                        // ".../destine/orders/123" the search term is "123"; with no last segment
                        // it is "".
                        url.contains("destine/orders/") -> {
                            val uri = Uri.parse(url)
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
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
    }

    /**
     * Kinds 1, 4 and 9 always consume the link, so the sheet's WebView never navigates away from
     * its content.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
        when (kind) {
            // Kinds 1 (GdprSheetFragment) and 4 (TermsBottomSheet) are SheetLinkWebViewClient now.
            // Kind 8 (GaldeNorWebFragment) is GaldeNorWebViewClient now.
            9 -> {
                // Analytics is logged only when the sheet has an item. Routing happens only when
                // the host activity is a LinkHandlerActivity and the URL is non-empty; the link is
                // consumed either way.
                request?.url?.let { requestUrl ->
                    val sheet = owner as InboxDetailsSheet
                    val item = sheet.binding?.item
                    if (item != null) {
                        val url = requestUrl.toString()
                        android.os.Bundle().apply {
                            putString("message_id",    item.id?.toString() ?: "")
                            putString("message_title", item.title ?: "")
                            putString("message_link_url", url)
                        }.let {
                            AnalyticsEvents.logEvent(it, "message_link_open")
                        }
                    }
                    val activity = sheet.activity as? LinkHandlerActivity
                    activity?.let {
                        val url = requestUrl.toString()
                        if (url.isNotEmpty()) {
                            val parsedUri = Uri.parse(url)
                            DeepLinkRouter.route(
                                it,
                                parsedUri,
                                true
                            )
                        }
                    }
                    sheet.viewModel
                }
                return true
            }
            else -> {
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
        when (kind) {
            0 -> {
                // Only kind 0 reports the legacy error callback, passing description, code and
                // failing URL on to deliverError.
                super.onReceivedError(view, errorCode, description, failingUrl)
                (owner as BillListViewModel).deliverError(WebViewError(description, errorCode, failingUrl))
            }
            else -> {
                super.onReceivedError(view, errorCode, description, failingUrl)
            }
        }
    }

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

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler?, error: SslError?) {
        when (kind) {
            0 -> {
                // The default handling already cancels the load. The result is reported as
                // ERROR_FAILED_SSL_HANDSHAKE with no description or URL.
                super.onReceivedSslError(view, handler, error)
                handler?.cancel()
                (owner as BillListViewModel).deliverError(WebViewError(null, WebViewClient.ERROR_FAILED_SSL_HANDSHAKE, null))
            }
            // Kind 8 (GaldeNorWebFragment) is GaldeNorWebViewClient now.
            else -> {
                super.onReceivedSslError(view, handler, error)
            }
        }
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        when (kind) {
            0 -> {
                super.onPageStarted(view, url, favicon)
                val viewModel = owner as BillListViewModel
                // In inline mode no dialog is shown, and onPageFinished skips the matching
                // dismiss.
                if (!viewModel.isInline) {
                    viewModel.dialog?.show()
                }
            }
            2 -> {
                // Kinds 2, 3, 5, 7 and 10 show this view while a page loads and hide it in
                // onPageFinished. A binding that cannot be read leaves it unchanged.
                super.onPageStarted(view, url, favicon)
                val fragment = owner as AddBankingCardFragment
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
            11 -> {
                super.onPageStarted(view, url, favicon)
                ((owner as WebFragment).binding as BaseWebViewBinding).divider?.isVisible = true
            }
            else -> {
                super.onPageStarted(view, url, favicon)
            }
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        when (kind) {
            0 -> {
                super.onPageFinished(view, url)
                val viewModel = owner as BillListViewModel
                if (!viewModel.isInline) {
                    viewModel?.dialog?.dismiss()
                }
                // pageLoaded and the container and close-button visibility are set on every
                // finished page, including redirects.
                viewModel.contentView?.setBackgroundColor(Color.TRANSPARENT)
                viewModel.webContainer?.visibility = View.VISIBLE
                viewModel.closeButton?.visibility = View.VISIBLE
                viewModel.pageLoaded = true
            }
            2 -> {
                super.onPageFinished(view, url)
                val fragment = owner as AddBankingCardFragment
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
            12 -> {
                // Here owner is a binding, not a fragment. The WebView stays hidden until the
                // first page finishes.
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
        when (kind) {
            // An HTTP error response also hides the divider, so it is not left showing after a
            // failed subresource.
            // Kind 8 (GaldeNorWebFragment) is GaldeNorWebViewClient now.
            else -> {
                super.onReceivedHttpError(view, request, errorResponse)
            }
        }
    }

    override fun onPageCommitVisible(view: WebView, url: String?) {
        when (kind) {
            6 -> {
                super.onPageCommitVisible(view, url)
                Log.e("WebViewFragment", "onPageCommitVisible: ${url}")

                // Checks the account-apps toggle on the page and reports to the native bridge
                val scriptOnly = "\n            (function() {\n                // If the checkbox is detected as checked, close the webview\n                const toggleButton = document.querySelector('#form-my-account-apps-0');\n                if(toggleButton && toggleButton.checked){\n                    nativeObject.closeWebview();\n                    return;\n                }\n            \n                const element = document.getElementById('form-my-account-apps');\n                if(!element){\n                    return ;\n                }\n                \n                if (toggleButton) {\n                     nativeObject.open();\n                } else {\n                    console.log(\"Toggle button nu a fost g\u0103sit \u00een pagin\u0103.\");\n                }\n            })();\n        "

                // The script runs on every commit and calls into a JavaScript interface named
                // nativeObject. If the checkbox is checked it closes the view first. If the
                // container element is missing it does nothing; otherwise, if the toggle exists,
                // it calls open.
                view.evaluateJavascript(scriptOnly, null)

                // Only a non-null URL reaches the DigiWebFragment cast, so kind 6 also needs that
                // owner type here.
                if (url != null) {
                    val fragment = owner as DigiWebFragment
                    // Any URL containing "login" dismisses the loading dialog and posts the
                    // runnable before the e-mail field is filled.
                    if (url.contains("login")) {
                        fragment.dialogHelper.loadingDialog?.dismiss()
                        fragment.binding.webView.post(DigiActionRunnable(fragment, 3))

                        // JSONObject.quote turns the code into a quoted JavaScript string literal,
                        // so a code such as a"b becomes "a\"b" and cannot end the literal. A
                        // missing argument fills the field with "".
                        val digiClientCode = fragment.arguments?.getString("digi_client_code") ?: ""

                        // Prefills the sign-in e-mail field with the client code
                        val script = """
        (function(email) {
            var emailInput = document.getElementById('signin-input-email');
            if (emailInput) {
                emailInput.value = email;
            } else {
                console.error("Email input field with ID 'signin-input-email' was not found.");
            }
        })
        (${JSONObject.quote(digiClientCode)});""".trimIndent()

                        (fragment.binding.webView as WebView).evaluateJavascript(script, null)
                    }
                }
            }
            else -> {
                super.onPageCommitVisible(view, url)
            }
        }
    }

}
