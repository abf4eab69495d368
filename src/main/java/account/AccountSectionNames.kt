package account

import android.content.Context
import app.config3.AppConfig2
import app.localization.LocalizedStrings
import app.rules.SessionRegistry
import app.ui.binding.AbstractToolbarBinding
import app.ui.binding.DrawableTextBinding
import app.ui2.BaseFragment
import app.util6.UrlLauncher
import com.jalvedex.ro.solde.galdenor.ui.webview.GaldeNorWebActivity
import kotlin.reflect.KClass

/*
 * The account section screens' names (legal, consumer protection, support) for the session
 * registry, the localized texts, the web page and the host lookup.
 */

/** The current country session (its legal, consumer and support links), as property or call. */
object AccountSessions {
    val currentSession: AppConfig2?
        get() = SessionRegistry.getCurrentSession()

    fun currentSession(): AppConfig2? = SessionRegistry.getCurrentSession()
}

/** A text key in the user's language. */
internal fun LocalizedStrings.lookup(key: String): String = translate(key)

internal fun LocalizedStrings.localize(key: String): String = translate(key)

/** The host (parent fragment or activity) implementing [type]. */
internal fun <T : Any> BaseFragment<*>.findHost(type: KClass<T>): T = findListener(type)

/** The legal screen's cookie preferences row (the consent list). */
internal val AbstractToolbarBinding.contentView: DrawableTextBinding get() = subtitleView

/** A link opened in the app's web page with its title. */
internal fun GaldeNorWebActivity.Companion.open(context: Context, url: String, title: String) =
    UrlLauncher.open(context, url, title)
