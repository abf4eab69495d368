/*
 * Exposes four methods that the page's JavaScript calls through the name "nativeObject"; because
 * these calls arrive off the main thread, each one posts its work to the WebView's handler.
 */
package digi

import android.webkit.JavascriptInterface

internal class DigiJsBridge(
    private val fragment: DigiWebFragment,
) {

    @JavascriptInterface
    fun hideLoading() {
        fragment.binding.layoutRef.post(DigiActionRunnable(fragment, 2))
    }

    @JavascriptInterface
    fun closeWebview() {
        fragment.binding.layoutRef.post {
            fragment.onCloseCallback?.invoke()
            // The dismiss callback is cleared before closeFragment, so closing from the page runs
            // only onCloseCallback.
            fragment.onDismissCallback = null
            fragment.closeFragment()
        }
    }

    @JavascriptInterface
    fun open() {
        fragment.binding.layoutRef.post(DigiActionRunnable(fragment, 0))
    }

    @JavascriptInterface
    fun showLoading() {
        fragment.binding.layoutRef.post(DigiActionRunnable(fragment, 1))
    }
}
