/*
 * Collects networking options through a Builder and freezes them into PagoNetworkingSettings,
 * which ServiceGenerator.createService reads to assemble its OkHttp client and Retrofit instance.
 * The builder starts from the configured host URL with all three default-interceptor flags on, and
 * appends any caller interceptors and factories. At build time it reads the Loggly token and debug
 * flag from DalraLixManager.pagoConfigurator to decide whether a request log interceptor is
 * created. The header model's second value, when set, labels those log requests.
 */
package app.pago.networking

import androidx.annotation.Keep
import app.models.StringTriple
import app.pago.core.config.DalraLixManager
import app.pago.core.model.BasePagoNetworkingSettings
import app.pago.networking2.RequestLogInterceptor
import app.util5.LogglyHelper
import okhttp3.Interceptor
import retrofit2.CallAdapter
import retrofit2.Converter

/**
 * This class is used to configure the networking settings of the SDK.
 * It builds the settings using a Builder pattern and is also a public API.
 */
@Keep
class PagoNetworkingSettings private constructor(
    val headerModel: StringTriple?,
    val baseUrl: String,
    val useDefaultTokenInterceptor: Boolean,
    val useDefaultTimeoutInterceptor: Boolean,
    val useDefaultLanguageNetworkInterceptor: Boolean,
    internal val interceptorList: List<Interceptor>,
    internal val networkingInterceptorList: List<Interceptor>,
    internal val callAdapterFactories: List<CallAdapter.Factory>,
    internal val converterFactories: List<Converter.Factory>,
    internal val loggingInterceptor: RequestLogInterceptor?
) : BasePagoNetworkingSettings {

    /**
     * Builder for [PagoNetworkingSettings].
     */
    @Keep
    class Builder {
        /**
         * These four lists only grow: each add call appends in order and keeps duplicates, and
         * build hands these same list objects to the settings, so adding after build also changes
         * an already built instance.
         */
        private var callAdapterFactories: MutableList<CallAdapter.Factory> = mutableListOf()
        private var converterFactories: MutableList<Converter.Factory> = mutableListOf()
        private var interceptorList: MutableList<Interceptor> = mutableListOf()
        private var networkingInterceptorList: MutableList<Interceptor> = mutableListOf()
        private var headerModel: StringTriple? = null
        /**
         * Read from the configurator when the Builder is created, not at build; setBaseUrl
         * replaces it.
         */
        private var baseUrl: String = DalraLixManager.pagoConfigurator.config.hostUrl
        /**
         * All three default-interceptor switches start on, and createService checks each flag
         * before adding its SdkHeaderInterceptor.
         */
        private var useDefaultTokenInterceptor: Boolean = true
        private var useDefaultTimeoutInterceptor: Boolean = true
        private var useDefaultLanguageNetworkInterceptor: Boolean = true

        /**
         * Factories keep call order, which Retrofit follows when asking each factory in turn.
         */
        fun addCallAdapterFactories(callAdapterFactories: List<CallAdapter.Factory>): Builder =
            this.apply { this.callAdapterFactories.addAll(callAdapterFactories) }

        fun addConverterFactories(converterFactories: List<Converter.Factory>): Builder =
            this.apply { this.converterFactories.addAll(converterFactories) }

        /**
         * These go to the application chain in createService, while the networking list below goes
         * to the network chain, which runs for each network request including redirects.
         */
        fun addInterceptors(interceptors: List<Interceptor>): Builder =
            this.apply { this.interceptorList.addAll(interceptors) }

        fun addNetworkingInterceptors(networkingInterceptors: List<Interceptor>): Builder =
            this.apply { this.networkingInterceptorList.addAll(networkingInterceptors) }


        /**
         * Sets the header model passed to the header interceptor.
         */
        fun setHeaderModel(headerModel: StringTriple): Builder =
            this.apply { this.headerModel = headerModel }

        /**
         * Sets the base URL of the API.
         */
        fun setBaseUrl(baseUrl: String): Builder = this.apply { this.baseUrl = baseUrl }

        /**
         * This method is used to enable or disable the default token interceptor.
         */
        fun withDefaultTokenInterceptor(useDefaultTokenInterceptor: Boolean): Builder =
            this.apply { this.useDefaultTokenInterceptor = useDefaultTokenInterceptor }


        /**
         * This method is used to enable or disable the default timeout interceptor.
         */
        fun withDefaultTimeoutInterceptor(useDefaultTimeoutInterceptor: Boolean): Builder =
            this.apply { this.useDefaultTimeoutInterceptor = useDefaultTimeoutInterceptor }

        /**
         * This method is used to enable or disable the default language network interceptor.
         */
        fun withDefaultLanguageNetworkInterceptor(useDefaultLanguageNetworkInterceptor: Boolean): Builder =
            this.apply { this.useDefaultLanguageNetworkInterceptor = useDefaultLanguageNetworkInterceptor }

        fun build(): PagoNetworkingSettings {
            // Initialize Loggly if the key is provided
            val logglyKey = try {
                // Any Throwable from reading the config, not only a missing token, yields null, so
                // build never fails here and simply skips logging.
                DalraLixManager.pagoConfigurator.config.logglyToken
            } catch (e: Throwable) {
                null
            }
            // A blank token counts the same as no token.
            var loggy: String? = if (logglyKey != null && !logglyKey.isBlank()) logglyKey else null

            // Initialize Loggly if the key is provided
            if (loggy != null && !loggy.isBlank() && DalraLixManager.pagoConfigurator.isDebugEnabled) {
                LogglyHelper.addTags(loggy, "DEBUG-SDK")
            }

            // Label passed to the log interceptor: the header model's second value, or
            // "AndroidSDK" when no header model was set.
            val requestHeader =
                headerModel?.second ?: "AndroidSDK"

            val requestLogInterceptor =
                if (loggy != null && DalraLixManager.pagoConfigurator.isDebugEnabled) {
                    RequestLogInterceptor(
                        loggy,
                        requestHeader,
                        arrayOf("DEBUG-SDK")
                    )
                } else {
                    null
                }

            // Every flag and list is passed through unchanged; only the log interceptor is derived
            // here.
            return PagoNetworkingSettings(
                headerModel = headerModel,
                baseUrl = baseUrl,
                useDefaultTokenInterceptor = useDefaultTokenInterceptor,
                useDefaultTimeoutInterceptor = useDefaultTimeoutInterceptor,
                useDefaultLanguageNetworkInterceptor = useDefaultLanguageNetworkInterceptor,
                interceptorList = interceptorList,
                networkingInterceptorList = networkingInterceptorList,
                callAdapterFactories = callAdapterFactories,
                converterFactories = converterFactories,
                loggingInterceptor = requestLogInterceptor
            )
        }
    }
}
