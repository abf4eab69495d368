// Not built (README, "Left out of the build"): app.pago.advertising.DelegatingWebViewClient's kinds 0
// (a sign-in dialog's redirect handling on a BillListViewModel and sdk.* error classes declared
// nowhere), 6 (the Digi page script: DigiWebFragment sets no such client and lacks the members read)
// and 9 (InboxDetailsSheet's links: the sheet uses web.FragmentWebViewClient(this, 9) and its
// binding / view model are private), moved verbatim from each callback. No caller constructs them
// (only kinds 2, 3, 5, 7, 10 and 11 are built).
package app.pago.advertising

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.util.Log
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.inbox2.InboxDetailsSheet
import analytics.tracking.AnalyticsEvents
import deeplink.DeepLinkRouter
import deeplink.LinkHandlerActivity
import digi.DigiActionRunnable
import digi.DigiWebFragment
import org.json.JSONObject
import sdk.ErrorInfo
import sdk.ErrorWrapper
import sdk.WebViewError
import java.util.regex.Pattern

/**
 * A web view client whose behaviour for each callback is picked by kind, with owner cast to that
 * kind's host. Kind 0 (a BillListViewModel) parses redirect parameters into success, cancel or
 * error and shows or hides a loading dialog; kind 6 (a DigiWebFragment) injects page scripts once
 * a page becomes visible; kind 9 (an InboxDetailsSheet) logs tapped links and routes them in the
 * app. The request overload sends kinds 0 and 6 to the string overload. A callback given a kind it
 * has no branch for throws IllegalArgumentException.
 */
class DelegatingWebViewClientUnusedKinds(val owner: Any, val kind: Int) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        when (kind) {
            0 -> {
                var handled = true
                var dialog = false

                // A different owner type throws ClassCastException before any URL is inspected.
                val viewModel = owner as BillListViewModel
                val uri = Uri.parse(url)
                // Pattern.matches needs the whole path to match, so "/dialog/oauth" and
                // "/v12.0/dialog/oauth" set dialog, while "/login/dialog/x" does not.
                if (uri.path != null &&
                    Pattern.matches("^/(v\\d+\\.\\d+/)??dialog/.*", uri.path)
                ) {
                    dialog = true
                }

                // Only URLs under the view model's redirect address carry a result; everything
                // below reads it from the parsed query values.
                if (url.startsWith(viewModel.redirectUri)) {
                    val values = viewModel.parseParams(url)
                    // Each of the type and message has alternative key names; the first non-null
                    // one found is kept.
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
                    // -1 stands for "no code": it is kept when error_code is absent or empty, and
                    // a non-numeric value such as "abc" falls back to it.
                    var error_code = -1
                    if (error_code_string != null && !SdkUtility.isNullOrEmpty(error_code_string)) {
                        try {
                            error_code = error_code_string.toInt()
                        } catch (ex: NumberFormatException) {
                            error_code = -1
                        }
                    }

                    // Success needs all three to be absent; any single one, for example
                    // error_code=190 alone, leads to one of the error branches.
                    if (SdkUtility.isNullOrEmpty(error_type) && SdkUtility.isNullOrEmpty(error_message) && error_code == -1) {
                        // success
                        val listener = viewModel.listener
                        // resultDelivered makes the listener fire and the dialog close at most
                        // once, even if the redirect URL is loaded again.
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
                        // Code 4201 ends the flow as a cancel, just like an access_denied error
                        // type, instead of delivering an error.
                        viewModel.cancel()
                    }else {
                        // every other error
                        val errorInfo = ErrorInfo(error_code, error_type, error_message)
                        // The failure carries the parsed code, or -1, together with the type and
                        // message, either of which may be null.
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
                        // URLs that match none of the branches above are handed to an external
                        // activity; returning true keeps the web view from loading them itself.
                        viewModel.context.startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        )
                        return true
                    } catch (e: ActivityNotFoundException) {
                    }
                    // With no activity able to open the URL, the web view is left to load it.
                    handled = false
                }
                // true stops the web view's own navigation; only dialog pages, URLs containing
                // "touch" and URLs no activity could open return false.
                return handled
            }
            6 -> {
                // The Digi page keeps the default loading behaviour.
                return super.shouldOverrideUrlLoading(view, url)
            }
            else -> throw IllegalArgumentException("Unknown client kind: $kind")
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
        when (kind) {
            9 -> {
                // With a null request or URL nothing is logged or routed, but the method still
                // returns true.
                request?.url?.let { requestUrl ->
                    val sheet = owner as InboxDetailsSheet
                    // The analytics event is sent only while the binding holds an item; a missing
                    // id or title is logged as an empty string.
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
                    // Routing happens only when the sheet's activity is a LinkHandlerActivity;
                    // otherwise the tapped link is consumed without opening anything.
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
                // The sheet's web view never navigates itself; a link either goes to
                // DeepLinkRouter or goes nowhere.
                return true
            }
            0, 6 -> {
                // A request without a URL returns false, so the web view loads it normally.
                return request?.url?.let { shouldOverrideUrlLoading(view, it.toString()) } ?: false
            }
            else -> throw IllegalArgumentException("Unknown client kind: $kind")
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
                // A load error for the page ends the flow as a WebViewError with the failing URL
                // and code.
                super.onReceivedError(view, errorCode, description, failingUrl)
                (owner as BillListViewModel).deliverError(WebViewError(description, errorCode, failingUrl))
            }
            else -> throw IllegalArgumentException("Unknown client kind: $kind")
        }
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler?, error: SslError?) {
        when (kind) {
            0 -> {
                super.onReceivedSslError(view, handler, error)
                // Cancelling the handler aborts the load instead of proceeding past the
                // certificate error; the error reported has only the SSL handshake code.
                handler?.cancel()
                (owner as BillListViewModel).deliverError(WebViewError(null, WebViewClient.ERROR_FAILED_SSL_HANDSHAKE, null))
            }
            else -> throw IllegalArgumentException("Unknown client kind: $kind")
        }
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        when (kind) {
            0 -> {
                super.onPageStarted(view, url, favicon)
                val viewModel = owner as BillListViewModel
                // An inline view model has no loading dialog, so it is neither shown here nor
                // dismissed when the page finishes.
                if (!viewModel.isInline) {
                    viewModel.dialog?.show()
                }
            }
            6, 9 -> super.onPageStarted(view, url, favicon)
            else -> throw IllegalArgumentException("Unknown client kind: $kind")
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
                // Once a page finishes, the web content and close button become visible and
                // pageLoaded records that the first page has loaded.
                viewModel.contentView?.setBackgroundColor(Color.TRANSPARENT)
                viewModel.webContainer?.visibility = View.VISIBLE
                viewModel.closeButton?.visibility = View.VISIBLE
                viewModel.pageLoaded = true
            }
            6, 9 -> super.onPageFinished(view, url)
            else -> throw IllegalArgumentException("Unknown client kind: $kind")
        }
    }

    override fun onPageCommitVisible(view: WebView, url: String?) {
        when (kind) {
            6 -> {
                super.onPageCommitVisible(view, url)
                Log.e("WebViewFragment", "onPageCommitVisible: ${url}")

                // Checks the account-apps toggle on the page and reports to the native bridge
                val scriptOnly = "\n            (function() {\n                // If the checkbox is detected as checked, close the webview\n                const toggleButton = document.querySelector('#form-my-account-apps-0');\n                if(toggleButton && toggleButton.checked){\n                    nativeObject.closeWebview();\n                    return;\n                }\n            \n                const element = document.getElementById('form-my-account-apps');\n                if(!element){\n                    return ;\n                }\n                \n                if (toggleButton) {\n                     nativeObject.open();\n                } else {\n                    console.log(\"Toggle button nu a fost g\u0103sit \u00een pagin\u0103.\");\n                }\n            })();\n        "

                // The script runs on each committed page. If the toggle is checked it calls
                // nativeObject.closeWebview; it calls nativeObject.open only when the form exists
                // and the toggle is present but unchecked.
                view.evaluateJavascript(scriptOnly, null)

                if (url != null) {
                    val fragment = owner as DigiWebFragment
                    // Only login pages dismiss the loading dialog, post the kind 3 action and
                    // prefill the e-mail field.
                    if (url.contains("login")) {
                        fragment.dialogHelper.loadingDialog?.dismiss()
                        // post queues the action on the web view's thread, after the current
                        // callback returns.
                        fragment.binding.webView.post(DigiActionRunnable(fragment, 3))

                        // A missing argument prefills an empty string. JSONObject.quote turns the
                        // code into a quoted, escaped JavaScript string literal, so a"b is passed
                        // as "a\"b".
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
            // Kind 0 only needs the default handling here.
            0 -> super.onPageCommitVisible(view, url)
            else -> throw IllegalArgumentException("Unknown client kind: $kind")
        }
    }
}
