package tasks

import android.net.Uri
import app.ui.binding.WebContentBinding3
import com.jalvedex.ro.solde.galdenor.ui.webview.GaldeNorWebFragment

/**
 * Work a fragment posts to run later on its views; [kind] picks what is done with [target] and
 * [argument].
 */
class FragmentTask(
    private val target: Any,
    private val kind: Int,
    private val argument: Any? = null,
) : Runnable {
    override fun run() {
        when (kind) {
            22 -> {
                // The web screen loads the themed address in its web view.
                val fragment = target as GaldeNorWebFragment
                val uri = argument as Uri
                (fragment.binding as WebContentBinding3).webView.loadUrl(uri.toString())
            }
        }
    }
}
