/*
 * Hands every link the web view would follow to the fragment's shouldOverrideUrl and keeps the
 * fragment's divider in step with page loading: shown when a page starts, hidden when it finishes
 * or when a resource or HTTP error arrives. Errors are logged under one tag. Each callback reaches
 * the divider through divider(), which yields null when the fragment's binding can't be read, and
 * the view change is then skipped.
 */
package com.jalvedex.ro.solde.galdenor.ui.webview

import android.graphics.Bitmap
import android.net.http.SslError
import android.util.Log
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.ui.binding.WebContentBinding3

/**
 * The in-app web screen's client, split out of DelegatingWebViewClient (its kind 8): links go
 * through GaldeNorWebFragment.shouldOverrideUrl, and the toolbar divider shows while a page loads.
 */
class GaldeNorWebViewClient(private val fragment: GaldeNorWebFragment) : WebViewClient() {

    /**
     * Both overloads give the decision to the same fragment method, so a link gets the same answer
     * whichever one the platform calls; true stops the web view from loading it.
     */
    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return GaldeNorWebFragment.shouldOverrideUrl(fragment, view, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
        // request is forced non-null here, as the merged client did for this screen.
        return GaldeNorWebFragment.shouldOverrideUrl(fragment, view, request!!.url.toString())
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        Log.e("GaldeNorWebActivity", error?.toString() ?: "onReceivedError")
        divider()?.isGone = true
    }

    /**
     * The error is logged first; the default handling in super then cancels the request.
     */
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler?, error: SslError?) {
        Log.e("GaldeNorWebActivity", error?.toString() ?: "onReceivedSslError")
        super.onReceivedSslError(view, handler, error)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        divider()?.isVisible = true
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        divider()?.isGone = true
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
        Log.e("GaldeNorWebActivity", errorResponse?.toString() ?: "onReceivedHttpError")
        divider()?.isGone = true
    }

    /**
     * Any exception thrown while reading the binding becomes null, and ?. then yields null as
     * well.
     */
    private fun divider() = ((try { fragment.binding } catch (e: Exception) { null }) as WebContentBinding3?)?.divider
}
