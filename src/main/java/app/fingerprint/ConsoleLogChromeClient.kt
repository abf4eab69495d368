package app.fingerprint

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

import applog.AppLog

class ConsoleLogChromeClient : WebChromeClient() {
    /**
     * Returning true consumes the message, so WebView skips its default console logging.
     */
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        val tree = AppLog.tree
        tree.tag("WebView")
        tree.debug("Log: %s", consoleMessage.message())
        return true
    }
}
