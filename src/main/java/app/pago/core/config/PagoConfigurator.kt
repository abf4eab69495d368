/*
 * Builds the SDK's checked configuration. The Builder collects the raw config JSON, the debug and
 * security flags, the locale and the token-expiration handler. build() then parses and validates
 * the JSON, restarts data preloading, sets up Crowdin translations and creates the configurator.
 * build() throws unless loadConfigFile and addTokenExpirationHandler were called first.
 */
package app.pago.core.config

import android.app.Application
import app.pago.bills.BillsWrappedException
import app.pago.core.sdkApi.PagoTheme
import app.pago.auth.TokenExpirationHandler
import com.crowdin.platform.Crowdin
import com.crowdin.platform.CrowdinConfig
import com.google.gson.Gson
import ne.ConfigLoader
import kotlinx.coroutines.launch
import logging.LogTree
import timber.log.Timber

class PagoConfigurator private constructor(
    val context: Application,
    val config:PagoConfig,
    locale:PagoLocale,
    val isDebugEnabled:Boolean,
    val enableSecurityChecks:Boolean,
    logTree:LogTree?,
    val tokenExpirationHandler: TokenExpirationHandler,
    theme:PagoTheme= PagoTheme.LIGHT_MODE
) {
    /**
     * Planting happens on construction, so debug logging starts as soon as build() returns.
     */
    init {
        if (isDebugEnabled) Timber.plant(Timber.DebugTree())
    }

    /**
     * Theme, log tree and locale stay changeable inside the module, unlike the constructor's val
     * settings.
     */
    internal var theme = theme
    internal var logTree:LogTree?=logTree
    internal var locale:PagoLocale = locale

    /**
     * Each setter stores one value and returns the same Builder so calls chain; nothing is checked
     * until build().
     */
    data class Builder(private val context: Application) {
        private var config:String ?= null
        private var isDebugEnabled=false
        private var enableSecurityChecks=true
        private var locale: PagoLocale ?= null
        private var tokenExpirationHandler: TokenExpirationHandler?=null
        private var logTree:LogTree?=null
        /**
         * Call it with the contents of your config.json file
         */
        fun loadConfigFile(config: String):Builder{
            this.config = config
            return this
        }
        fun withSecurityChecks(enableSecurityChecks:Boolean):Builder {
            this.enableSecurityChecks = enableSecurityChecks
            return this
        }

        fun withDebug(isDebugEnabled:Boolean):Builder{
            this.isDebugEnabled = isDebugEnabled
            return this
        }

        /**
         * Throws on the first failing check: a null config, an empty hostUrl or authHeader, or an
         * appId that is empty or not exactly 36 characters long, so a 35-character appId fails.
         */
        private fun validateConfigFile(config:PagoConfig?){
            if (config != null) {
                if (config.hostUrl.isNullOrEmpty())
                    throw  BillsWrappedException("Invalid host url. Contact the Acme team.", null)
                if (config.authHeader.isNullOrEmpty())
                    throw  BillsWrappedException("Invalid authHeader. Contact the Acme team.", null)
                if (config.appId.isNullOrEmpty()|| config.appId.length != 36 )
                    throw  BillsWrappedException("Invalid AppId. Contact the Acme team.", null)

            } else {
                throw  BillsWrappedException("Corrupted config.json file. Contact the Acme team.", null)
            }
        }

        fun loadLang(locale: PagoLocale):Builder{
            this.locale = locale
            return this
        }

        fun addTokenExpirationHandler(tokenExpirationHandler: TokenExpirationHandler):Builder{
            this.tokenExpirationHandler = tokenExpirationHandler
            return this
        }

        fun addLogTree(logTree: LogTree):Builder{
            return this
        }

        /**
         * Without a stringsId, Crowdin is never set up; otherwise the stringsId is the
         * distribution hash, paired with the chosen locale.
         */
        private fun initCrowdin(stringsId: String?, locale: PagoLocale) {
            stringsId ?: return
            val crowdinConfig = CrowdinConfig.Builder()
                .withLocale(locale.locale)
                .withDistributionHash(stringsId)
                .build()
            Crowdin.init(context,crowdinConfig)
        }



        fun build():PagoConfigurator{
            val configFile=this.config?: throw BillsWrappedException("Missing config.json file. For more details, please read https://docs.example/sdk-integration/android#r-initializing-the-sdk", null)
            // Gson returns null for empty input, which validateConfigFile reports as a corrupted
            // file.
            val config = Gson().fromJson(configFile, PagoConfig::class.java)
            validateConfigFile(config)
            // preload
            val localServerPreloader = ConfigLoader.initDataPreload(config.suffix)
            val appId = config.appId
            // restart the preload unless it already finished; in debug it always runs again
            localServerPreloader.preloadJob?.cancel()
            // Any running job is cancelled first, so with preloaded true and debug off no job
            // runs, while debug on starts a fresh one.
            if (isDebugEnabled || localServerPreloader.preloaded.value != true) {
                localServerPreloader.preloadJob = localServerPreloader.scope.launch {
                    localServerPreloader.loadData(context, appId)
                }
            }
            //load locale
            val pagoLocale =locale?: PagoLocale.RO
            initCrowdin(config.stringsId,pagoLocale)

            // This check runs after preloading and Crowdin setup have already started, so a
            // missing handler throws only after those side effects.
            val expirationHandler= tokenExpirationHandler?:throw BillsWrappedException("Missing token expiration handler. For more details, please read: https://docs.example/sdk-integration/android#dn-handling-token-authentication", null)

            // The theme is not passed, so it takes the light-mode default.
            return PagoConfigurator(context, config,pagoLocale,isDebugEnabled,enableSecurityChecks,logTree,expirationHandler)
        }

    }

}
