/*
 * Drives the WebView used for Apple sign-in. When a load starts at configuration.callbackUrl, it
 * injects script that reads every form on the page and passes the fields to a JavaScript
 * interface, in place of the default start handling. After each page finishes, it sizes the
 * WebView to 90% of the visible window height.
 */
package auth.apple

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import ui.base.BaseActivity

class AppleSignInWebViewClient(
    private val activity: BaseActivity<*>,
    private val configuration: AppleSignInConfiguration
) : WebViewClient() {

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        if (url.startsWith(configuration.callbackUrl)) {
            // Collects every form field as "name=value|" and hands the result to the JavaScript interface
            view.loadUrl("javascript: (function() { function parseForm(form){\n    var values = '';\n    for(var i=0 ; i< form.elements.length; i++){\n        values += \n            form.elements[i].name + \n            '=' + \n            form.elements[i].value + \n            '|'\n    }\n    window.AppleSignInFormInterceptorInterface.processFormData(values);\n}\n\nfor(var i=0 ; i< document.forms.length ; i++){\n    parseForm(document.forms[i]);\n} } ) ()")
        } else {
            super.onPageStarted(view, url, favicon)
        }
    }


    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        applyDynamicWebViewHeight(view)
    }

    override fun shouldInterceptRequest(
        view: WebView,
        request: WebResourceRequest
    ): WebResourceResponse? {
        val loadingUrl = request.url.toString()

        if (loadingUrl.startsWith(configuration.callbackUrl)) {
            // shouldInterceptRequest runs off the main thread, so the layout request is posted to
            // the main looper.
            Handler(Looper.getMainLooper()).post { view.requestLayout() }
        }

        return super.shouldInterceptRequest(view, request)
    }
    private fun applyDynamicWebViewHeight(view: WebView) {
        val r = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(r)

        // A visible frame 2000 px tall gives a height of 1800 px.
        val height = (r.height() * 0.9f).toInt()
        val param = view.layoutParams
        param.height = height

        // Assigning the params back, rather than only changing them, makes the view lay out again
        // with the new height.
        view.layoutParams = param
    }
}
