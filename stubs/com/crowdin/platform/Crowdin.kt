// Stand-in for the over-the-air strings service (the vendor SDK is not served and its
// distribution server can't be reached here). It keeps the configuration and locale it is given
// and serves the app's own string resources: wrapping a context returns it unchanged and an update
// has nothing to download.
package com.crowdin.platform

import android.content.Context
import java.util.Locale

object Crowdin {

    var config: CrowdinConfig? = null
        private set

    var locale: Locale? = null
        private set

    fun init(context: Context, config: CrowdinConfig) {
        this.config = config
        locale = config.locale
    }

    fun wrapContext(context: Context): Context = context

    fun updateLocale(locale: Locale) {
        this.locale = locale
    }

    fun forceUpdate(context: Context) {
    }
}
