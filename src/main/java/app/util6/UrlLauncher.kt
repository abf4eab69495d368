/*
 * Builds an explicit intent for GaldeNorWebActivity carrying the page address and title as extras
 * and starts it from a context; the fragment overloads and the other names all lead to the context
 * version.
 */
package app.util6

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.jalvedex.ro.solde.galdenor.ui.webview.GaldeNorWebActivity

/**
 * Opens a web page inside the app, in [GaldeNorWebActivity], with the given toolbar title.
 */
object UrlLauncher {
    @JvmStatic
    fun open(context: Context, url: String?, title: String?) {
        val intent = Intent(context, GaldeNorWebActivity::class.java)
        // A null url or title is still put, as a null extra.
        intent.putExtra("argWebUrl", url)
        intent.putExtra("argWebTitle", title)
        context.startActivity(intent)
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached to a context.
     */
    @JvmStatic
    fun open(fragment: Fragment, url: String?, title: String?) = open(fragment.requireContext(), url, title)

    /**
     * Kept as alternative names; each behaves exactly as the matching open overload.
     */
    @JvmStatic
    fun launch(context: Context, url: String?, title: String?) = open(context, url, title)

    @JvmStatic
    fun launch(fragment: Fragment, url: String?, title: String?) = open(fragment, url, title)

    @JvmStatic
    fun openUrl(context: Context, url: String?, title: String?) = open(context, url, title)

    @JvmStatic
    fun openUrl(fragment: Fragment, url: String?, title: String?) = open(fragment, url, title)

    /** As [open] (the Pago points benefit's terms link). */
    fun openWebPage(fragment: Fragment, url: String?, title: String?) = open(fragment, url, title)

    @JvmStatic
    fun launchUrl(fragment: Fragment, url: String?, title: String?) = open(fragment, url, title)

    @JvmStatic
    fun openWebActivity(fragment: Fragment, url: String?, title: String?) = open(fragment, url, title)
}
