package app.di

import android.app.Application
import app.benefit.ui2.DiModuleInitializer
import app.dispatch.DefaultInterceptor
import app.dispatch.GsonConverter
import app.dispatch.HttpClientBuilder
import app.util6.AndroidContextHelper
import com.google.gson.Gson
import net.ralmero.HttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Builds the API client for the given kind:
 *   0 -> signUpAuth : primary = signUpAuthBearerClient
 *   1 -> auth       : primary = authBearerClient
 *   2 -> authBasic  : primary = authBasicClient
 */
class AuthClientFactory(
    val baseUrlProvider: DiModuleInitializer,
    val kind: Int,
) :
    (Scope, ParametersHolder) -> Any {
    /**
     * Kinds other than 0 and 1, including negative ones, fall through to the authBasicClient
     * branch rather than failing.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (kind) {
        0 -> HttpClientBuilder(9).apply {
            // This qualifier must match a named HttpClient definition visible from this scope, or
            // resolution throws when the client is built.
            primary = scope.get<HttpClient>(named("signUpAuthBearerClient"))
            val application: Application = AndroidContextHelper.getApplication(scope)
            // The base URL is read each time the factory runs. The cast throws ClassCastException
            // if the provider returns anything other than a String.
            setBaseUrl(baseUrlProvider.invoke(application) as String)
            addConverter(GsonConverter(scope.get<Gson>()))
            addInterceptor(DefaultInterceptor(1))
        }.build()
        1 -> HttpClientBuilder(9).apply {
            primary = scope.get<HttpClient>(named("authBearerClient"))
            val application: Application = AndroidContextHelper.getApplication(scope)
            setBaseUrl(baseUrlProvider.invoke(application) as String)
            addConverter(GsonConverter(scope.get<Gson>()))
            addInterceptor(DefaultInterceptor(1))
        }.build()
        else -> HttpClientBuilder(9).apply {
            primary = scope.get<HttpClient>(named("authBasicClient"))
            val application: Application = AndroidContextHelper.getApplication(scope)
            setBaseUrl(baseUrlProvider.invoke(application) as String)
            addConverter(GsonConverter(scope.get<Gson>()))
            addInterceptor(DefaultInterceptor(1))
        }.build()
    }
}
