/*
 * Builds Retrofit service proxies, each over a freshly configured OkHttp client. The object holds
 * one certificate pinner and one token authenticator, created on first use and attached to every
 * client it builds. createService reads a PagoNetworkingSettings to decide which default and
 * caller interceptors join the application and network chains, in a fixed order. It then places
 * caller converters ahead of a lenient Gson converter.
 */
package app.pago.networking

import models.HeaderInterceptor
import app.pago.core.config.DalraLixManager
import app.pago.networking2.SdkHeaderInterceptor
import app.pago.networking2.TokenAuthenticator
import app.util5.PinningUtils
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import com.google.gson.GsonBuilder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object ServiceGenerator {

    private val certificatePinner: CertificatePinner

    val tokenAuthenticator: TokenAuthenticator

    /**
     * Runs once on first access to the object, so the pins and the configurator's token expiration
     * handler read here are kept for the object's lifetime.
     */
    init {
        val pinBuilder = CertificatePinner.Builder().apply {
            // Each of these hosts gets the same pin set from PinningUtils, and a connection
            // succeeds if the server's chain matches any one of them.
            add(
                "api.example",
                *PinningUtils.getCertificatePins()
            )
            add(
                "qa.api.example",
                *PinningUtils.getCertificatePins()
            )
            add(
                "preview.api.example",
                *PinningUtils.getCertificatePins()
            )

            add(
                "tenant1.api.example",
                *PinningUtils.getCertificatePins()
            )
            add(
                "tenant2.api.example",
                *PinningUtils.getCertificatePins()
            )
            add(
                "tenant3.api.example",
                *PinningUtils.getCertificatePins()
            )
            add(
                "tenant4.api.example",
                *PinningUtils.getCertificatePins()
            )
            add(
                "tenant5.api.example",
                *PinningUtils.getCertificatePins()
            )

            add(
                "tenant6.api.example",
                *PinningUtils.getCertificatePins()
            )
            add(
                "tenant7.api.example",
                *PinningUtils.getCertificatePins()
            )


            // This host alone uses two literal pins instead of the shared set.
            add(
                "sandbox.example",
                "sha256/K7rZOrXHknnsEhUH8nLL4MZkejquUuIvOIr6tCa0rbo=", "sha256/WaXM4N1q5nvCFtMhqnALWhIilMUwVIvSZNeSqjiZs8s="
            )
        }
        certificatePinner =
            pinBuilder.build()

        tokenAuthenticator =
            TokenAuthenticator(DalraLixManager.pagoConfigurator.tokenExpirationHandler)

    }

    fun attachCertificateSecurity(httpClientBuilder: OkHttpClient.Builder) {
        // A new pinner invalidates the certificate chain cleaner
        httpClientBuilder.certificatePinner(this.certificatePinner)
    }

    /**
     * timeOut is in seconds and applies separately to connect, read and write; each call builds a
     * new client with its own default connection pool.
     */
    fun <S> createService(
        serviceClass: Class<S>, toAppend: String,
        networkingSettings: PagoNetworkingSettings,
        timeOut: Long = 80
    ): S {

        val httpClient = OkHttpClient.Builder()

        // No automatic retry on connection failure
        httpClient.retryOnConnectionFailure(false)

        // Timeouts in seconds
        httpClient.readTimeout(timeOut, TimeUnit.SECONDS)
        httpClient.writeTimeout(timeOut, TimeUnit.SECONDS)
        httpClient.connectTimeout(timeOut, TimeUnit.SECONDS)


        //Here we specify the default interceptors of the SDK
        if (networkingSettings.useDefaultTokenInterceptor) {
            // Application interceptors run in the order added, the first outermost: the
            // flag-selected SdkHeaderInterceptors, then header model, request log, and the
            // caller's list.
            httpClient.addInterceptor(SdkHeaderInterceptor(2))
        }

        if (networkingSettings.useDefaultTimeoutInterceptor) {
            httpClient.addInterceptor(SdkHeaderInterceptor(1))
        }

        networkingSettings.headerModel?.let {
            httpClient.addInterceptor(HeaderInterceptor(it, 0))
        }

        networkingSettings.loggingInterceptor?.let {
            httpClient.addInterceptor(it)
        }

        for (interceptor in networkingSettings.interceptorList) {
            httpClient.addInterceptor(interceptor)
        }

        //Do not keep logs in production.
        if (DalraLixManager.pagoConfigurator.isDebugEnabled) {
            // Added last among application interceptors, so at HEADERS level it shows headers set
            // by those before it, not by network interceptors.
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.level = HttpLoggingInterceptor.Level.HEADERS
            httpClient.addInterceptor(loggingInterceptor)
        }

        attachCertificateSecurity(httpClient)

        //Here we specify the default networking interceptors of the SDK
        if (networkingSettings.useDefaultLanguageNetworkInterceptor) {
            // The language interceptor runs ahead of the caller's network interceptors, after a
            // connection is chosen.
            httpClient.addNetworkInterceptor(SdkHeaderInterceptor(0))
        }

        networkingSettings.networkingInterceptorList.forEach {
            httpClient.addNetworkInterceptor(it)
        }

        // OkHttp asks this authenticator for a new request when a response is 401; the same
        // instance serves every client built here.
        httpClient.authenticator(tokenAuthenticator)

        val client = httpClient.build()

        val retrofit = Retrofit.Builder().apply {
            // Retrofit rejects a base URL that does not end in a slash, so baseUrl plus toAppend
            // must end with one.
            baseUrl(networkingSettings.baseUrl + toAppend)

            // The caller's converter factories are added before the Gson converter, which takes
            // every type, so they are asked first.
            networkingSettings.converterFactories.forEach {
                addConverterFactory(it)
            }

            // Lenient parsing lets Gson accept some malformed JSON instead of failing.
            val gsonBuilder = GsonBuilder().apply { setLenient() }
            addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))

            // Caller call adapter factories are consulted before Retrofit's built-in ones.
            networkingSettings.callAdapterFactories.forEach {
                addCallAdapterFactory(it)
            }

            client(client)
        }.build()

        return retrofit.create(serviceClass)
    }

}
