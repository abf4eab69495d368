package account

import android.content.Context
import app.ui.binding.AbstractToolbarBinding
import app.ui.binding.DrawableTextBinding
import app.util6.UrlLauncher
import com.jalvedex.ro.solde.galdenor.ui.webview.GaldeNorWebActivity

/*
 * The account section screens' names (legal, consumer protection, support) for the web page.
 */

/** The legal screen's cookie preferences row (the consent list). */
internal val AbstractToolbarBinding.contentView: DrawableTextBinding get() = subtitleView

/** A link opened in the app's web page with its title. */
internal fun GaldeNorWebActivity.Companion.open(context: Context, url: String, title: String) =
    UrlLauncher.open(context, url, title)
