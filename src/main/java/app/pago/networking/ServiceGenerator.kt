package app.pago.networking

import models.HeaderInterceptor
import app.pago.core.config.DalraLixManager
import app.pago.networking2.SdkHeaderInterceptor
import app.pago.networking2.TokenAuthenticator
import app.util5.PinningUtils
import net.ralmero.a0_2
import net.ralmero.z_2
import java.util.concurrent.TimeUnit

object ServiceGenerator {

    private val certificatePinner: na0.i_2

    val tokenAuthenticator: TokenAuthenticator

    /**
     * Runs once, on first use of ServiceGenerator. tokenAuthenticator keeps the expiration handler
     * that is set at that moment.
     */
    init {
        // Every host except the sandbox gets the same pins from PinningUtils. The sandbox uses two
        // fixed pins.
        val pinBuilder = wx.i_2(20).apply {
            f(
                "api.example",
                *PinningUtils.getCertificatePins()
            )
            f(
                "qa.api.example",
                *PinningUtils.getCertificatePins()
            )
            f(
                "preview.api.example",
                *PinningUtils.getCertificatePins()
            )

            f(
                "tenant1.api.example",
                *PinningUtils.getCertificatePins()
            )
            f(
                "tenant2.api.example",
                *PinningUtils.getCertificatePins()
            )
            f(
                "tenant3.api.example",
                *PinningUtils.getCertificatePins()
            )
            f(
                "tenant4.api.example",
                *PinningUtils.getCertificatePins()
            )
            f(
                "tenant5.api.example",
                *PinningUtils.getCertificatePins()
            )

            f(
                "tenant6.api.example",
                *PinningUtils.getCertificatePins()
            )
            f(
                "tenant7.api.example",
                *PinningUtils.getCertificatePins()
            )


            f(
                "sandbox.example",
                "sha256/K7rZOrXHknnsEhUH8nLL4MZkejquUuIvOIr6tCa0rbo=", "sha256/WaXM4N1q5nvCFtMhqnALWhIilMUwVIvSZNeSqjiZs8s="
            )
        }
        certificatePinner =
            na0.i_2(pinBuilder.b_2.toSet(), null)

        tokenAuthenticator =
            TokenAuthenticator(DalraLixManager.pagoConfigurator.tokenExpirationHandler)

    }

    fun attachCertificateSecurity(httpClientBuilder: z_2) {
        // A new pinner invalidates the certificate chain cleaner
        if (certificatePinner != httpClientBuilder.t) {
            httpClientBuilder.B = null
        }
        httpClientBuilder.t = this.certificatePinner
    }

    /**
     * Each call builds a new client. timeOut is in seconds and applies to all three timeouts. For
     * example, the default gives 80 s each.
     */
    fun <S> createService(
        serviceClass: Class<S>, toAppend: String,
        networkingSettings: PagoNetworkingSettings,
        timeOut: Long = 80
    ): S {

        val httpClient = z_2()

        // No automatic retry on connection failure
        httpClient.f = false

        // Timeouts in seconds
        httpClient.c(timeOut, TimeUnit.SECONDS)
        httpClient.d(timeOut, TimeUnit.SECONDS)
        httpClient.b(timeOut, TimeUnit.SECONDS)


        //Here we specify the default interceptors of the SDK
        if (networkingSettings.useDefaultTokenInterceptor) {
            // Interceptors are registered in this order: default 2, default 1, header model,
            // request log, caller's list, then the debug logger.
            httpClient.a(SdkHeaderInterceptor(2))
        }

        if (networkingSettings.useDefaultTimeoutInterceptor) {
            httpClient.a(SdkHeaderInterceptor(1))
        }

        networkingSettings.headerModel?.let {
            httpClient.a(HeaderInterceptor(it, 0))
        }

        networkingSettings.loggingInterceptor?.let {
            httpClient.a(it)
        }

        for (interceptor in networkingSettings.interceptorList) {
            httpClient.a(interceptor)
        }

        //Do not keep logs in production.
        if (DalraLixManager.pagoConfigurator.isDebugEnabled()) {
            val loggingInterceptor = bb0.b()
            loggingInterceptor.b = 2
            httpClient.a(loggingInterceptor)
        }

        attachCertificateSecurity(httpClient)

        //Here we specify the default networking interceptors of the SDK
        if (networkingSettings.useDefaultLanguageNetworkInterceptor) {
            // These go into httpClient.d, a list separate from the interceptors added through a().
            httpClient.d.add(SdkHeaderInterceptor(0))
        }

        networkingSettings.networkingInterceptorList.forEach {
            httpClient.d.add(it)
        }

        // One authenticator instance is shared by every client created here.
        httpClient.g = tokenAuthenticator

        val client = a0_2(httpClient)

        val retrofit = ka.i_2(9).apply {
            // The base URL and toAppend are joined with no separator. For example, "host/" plus
            // "v1/" gives "host/v1/".
            e(networkingSettings.baseUrl + toAppend)

            val gsonBuilder = com.google.gson.k().apply { k = 1 }
            // The Gson converter is added before the caller's converter factories, so it comes
            // first in the list.
            d(sc0.a_2(gsonBuilder.a()))

            networkingSettings.converterFactories.forEach {
                d(it)
            }

            networkingSettings.callAdapterFactories.forEach {
                c(it)
            }

            a = client
        }.g()

        return retrofit.b(serviceClass)
    }

}
