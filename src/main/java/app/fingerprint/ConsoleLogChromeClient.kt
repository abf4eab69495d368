/*
 * Forwards every web page console message to Timber at debug level under the WebView tag, and
 * reports it as handled.
 */
package app.fingerprint

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

import timber.log.Timber

class ConsoleLogChromeClient : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        val tree = Timber.Forest
        tree.tag("WebView")
        tree.d("Log: %s", consoleMessage.message())
        return true
    }
}
