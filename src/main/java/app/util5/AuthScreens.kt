/*
 * Shows an authorization page in a WebView under a close button, and switches how a window lays
 * out against the system bars. AuthScreen stacks AuthWebView beneath CloseButton and passes its
 * callbacks straight through. The web view reports each page load start and end through onLoading,
 * and calls onRedirectDetected when navigation reaches a URL beginning with redirectUri, stopping
 * that load. setLightStatusBars works on its own, apart from the composables.
 */
package app.util5

import android.os.Build
import android.view.View
import android.view.Window
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import app.util6.getSpacing

object AuthScreens {

/**
 * The factory runs once per view, so the client keeps the callbacks and URLs from the first
 * composition.
 */
@JvmStatic
@Composable
fun AuthWebView(
    authorizationUrl: String,
    redirectUri: String,
    domain: String?,
    onLoading: (Boolean) -> Unit,
    onRedirectDetected: () -> Unit
) {
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                webViewClient = object : WebViewClient() {
                    // onLoading brackets each page load: true here, false in onPageFinished.
                    override fun onPageStarted(view: WebView?, url: String?, favicon: android.graphics.Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        onLoading(true)

                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        onLoading(false)
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        request: WebResourceRequest
                    ): Boolean {
                        // Check if url matches
                        val requestUri = request.url.toString()
                        if (requestUri.startsWith(redirectUri)) {
                            // redirectUri found
                            onRedirectDetected()
                            // Returning true stops the WebView loading the redirect, so no page
                            // events follow for it; the callback receives no URL.
                            return true
                        }

                        // Any other URL, including ones on other hosts, loads in the WebView as
                        // usual.
                        return false
                    }
                }

                settings.run {
                    // Set before loadUrl so the first page already runs with JavaScript.
                    javaScriptEnabled = true


                }
                // Called only in the factory, so a later authorizationUrl from recomposition does
                // not reload the view.
                loadUrl(authorizationUrl)
            }
        },
        modifier = Modifier
            .fillMaxSize()
            .secondaryBackground()
            .testTag("auth0_web_view")
    )
}


/**
 * The web view fills the Box, and the close button, declared after it, is drawn above it at the
 * top-left corner; closing and redirecting are reported through separate callbacks.
 */
@JvmStatic
@Composable
fun AuthScreen(
    authorizationUrl: String,
    redirectUri: String,
    domain: String?,
    onClose: () -> Unit,
    onLoading: (Boolean) -> Unit,
    onRedirectDetected: () -> Unit
) {
    Box(
        modifier = Modifier
            .secondaryBackground()
            .padding(top = getSpacing("padding-large"))
    ) {


        AuthWebView(
            authorizationUrl = authorizationUrl,
            redirectUri = redirectUri,
            domain = domain,
            onLoading = onLoading,
            onRedirectDetected = onRedirectDetected
        )

        CloseButton(
            onClick = onClose, modifier = Modifier
                .align(Alignment.TopStart)
                .padding(
                    start = getSpacing("padding-extraSmall"),
                    top = getSpacing("padding-XXL")
                ), testTag = "auth0_close_button"
        )

    }

}


@JvmStatic
fun setLightStatusBars(window: Window, activate: Boolean) {
    when {
        // API 35 o superior
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> {
            // From API 30 both branches make the same call: true makes the window fit content
            // inside the system bars, false lets content draw behind them.
            androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, activate)
        }

        // API 30 o superior
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
            androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, activate)
        }

        // Versiones antiguas
        else -> {
            val decorView = window.decorView
            // Starting from the current flags keeps any unrelated visibility bits intact.
            var flags = decorView.systemUiVisibility

            if (activate) {
                // Clears only the three layout bits, mask 0x700: flags 0x701 becomes 0x001.
                flags = flags and (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN).inv()
            } else {
                // Sets the same three bits, so older versions lay content out behind the status
                // and navigation bars, the opposite of activate = true.
                flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
            decorView.systemUiVisibility = flags
        }
    }
}
}
