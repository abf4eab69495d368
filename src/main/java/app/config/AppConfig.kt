package app.config

/**
 * The app's feature switches as the card settings actions read them. No configuration the app
 * loads (country configs, session) carries the physical-card flow switch, so it is off: a physical
 * card request asks with the general request text.
 */
class AppConfig private constructor() {

    fun isPhysicalCardFlowEnabled(): Boolean = false

    companion object {
        private val current = AppConfig()

        @JvmStatic
        fun instance(): AppConfig? = current
    }
}
