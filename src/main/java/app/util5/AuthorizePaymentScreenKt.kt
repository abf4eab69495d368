/*
 * Shows a payment-authorization step in a WebView, driven by an AuthorizePaymentViewModel that
 * Koin resolves from the payment root scope with the activity view model and nav model as
 * parameters. AuthorizePaymentScreen reads the view model's screen state and passes its content,
 * isUrl flag and backUrl, plus remembered callbacks, to AuthorizePaymentContent. That composable
 * builds the WebView, loads the content either as an address or as inline HTML, and reports each
 * navigation back to the view model. A navigation that starts with backUrl is cancelled and
 * triggers the view model's action instead, and system back is always handed to the view model.
 */
package app.util5

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import authorizepayment.AuthorizePaymentViewModel
import app.pago.payment.domain.models.payment.PagoAuthorizePaymentNavModel
import viewmodel.ActivityViewModel
import org.koin.androidx.compose.koinViewModel
import di.context.PaymentDiContext
import org.koin.core.parameter.parametersOf

@Composable
internal fun AuthorizePaymentScreen(viewModel: ActivityViewModel, model: PagoAuthorizePaymentNavModel, authorizeViewModel: AuthorizePaymentViewModel = koinViewModel(scope = PaymentDiContext.rootScope, parameters = { parametersOf(viewModel, model) })) {

    // Keyed on the view model, so the lambda keeps the same identity across recompositions and is
    // rebuilt only when a different view model instance arrives.
    val onBackPressed: () -> Unit = remember(authorizeViewModel) {
        { authorizeViewModel.onBackPressed() }
    }

    // Enabled is fixed at true, so while this screen is composed no back press reaches default
    // handling; the view model decides what back does.
    BackHandler(true, onBackPressed)

    // collectAsState recomposes the screen on each new state, and all three fields below come from
    // the same emitted value.
    val screenState = authorizeViewModel.screenState.collectAsState()
    val content = screenState.value.content
    val isUrl = screenState.value.isUrl
    val backUrl = screenState.value.backUrl


    val webViewCallback: (String) -> Unit = remember(authorizeViewModel) {
        { url: String ->
            authorizeViewModel.onUrlChanged(url)
        }
    }


    AuthorizePaymentContent(
        content = content,
        isUrl = isUrl,
        backUrl = backUrl,
        callback = webViewCallback,
        action = remember(authorizeViewModel) {
            { authorizeViewModel.onActionTriggered() }
        }
    )


}


@Composable
internal fun AuthorizePaymentContent(
    content: String,
    isUrl: Boolean,
    backUrl: String,
    callback: (String) -> Unit,
    action: () -> Unit
) {
    val modifier = Modifier.fillMaxSize()


    // factory builds the WebView and its client once; update runs after creation and again when
    // this composable recomposes, which reloads the current content.
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                        val url = request.url.toString()
                        // Reaching the back URL ends the flow instead of loading the page
                        if (backUrl.isNotEmpty() && url.startsWith(backUrl)) {
                            action()
                            // Returning true tells the WebView not to load this URL.
                            return true
                        }
                        // The view model sees every URL that is allowed to load, and false lets
                        // the WebView load it itself.
                        callback(url)
                        return false
                    }
                }
            }
        },
        modifier = modifier,
        update = { webView ->
            if (isUrl) {
                webView.loadUrl(content)
            } else {
                // With a null base URL the content is treated as an HTML string rather than an
                // address, decoded as UTF-8.
                webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
            }
        }
    )
}
