// Stand-in for the over-the-air strings service's configuration (see Crowdin.kt): the locale and
// the distribution the strings would come from.
package com.crowdin.platform

import java.util.Locale

class CrowdinConfig private constructor(val locale: Locale?, val distributionHash: String?) {

    class Builder {
        private var locale: Locale? = null
        private var distributionHash: String? = null

        fun withLocale(locale: Locale): Builder = apply { this.locale = locale }

        fun withDistributionHash(distributionHash: String): Builder = apply { this.distributionHash = distributionHash }

        fun build(): CrowdinConfig = CrowdinConfig(locale, distributionHash)
    }
}
