/*
 * Builds a Retrofit instance for Koin from the named OkHttpClient chosen by kind. Each branch
 * resolves the Application through AndroidContextHelper and passes it to baseUrlProvider to get
 * the base URL. It then adds a Gson converter using the scope's Gson and a DefaultInterceptor(1)
 * call adapter. The branches differ only in the client qualifier, and any kind other than 0 or 1
 * gets the authBasicClient.
 */
package app.di

import android.app.Application
import app.benefit.ui2.DiModuleInitializer
import app.dispatch.DefaultInterceptor
import app.util6.AndroidContextHelper
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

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
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (kind) {
        0 -> Retrofit.Builder().apply {
            // This qualifier must match a named OkHttpClient definition visible from this scope, or
            // resolution throws when the client is built.
            client(scope.get<OkHttpClient>(named("signUpAuthBearerClient")))
            val application: Application = AndroidContextHelper.getApplication(scope)
            // The provider's result is cast to String, so a non-String result throws
            // ClassCastException; Retrofit also rejects a URL whose path does not end in a slash.
            baseUrl(baseUrlProvider.invoke(application) as String)
            // A shared Gson from the scope keeps serialization the same across all three clients.
            addConverterFactory(GsonConverterFactory.create(scope.get<Gson>()))
            addCallAdapterFactory(DefaultInterceptor(1))
        }.build()
        1 -> Retrofit.Builder().apply {
            // Kind 1 differs from kind 0 only in this qualifier; the rest of the builder chain
            // must be kept in step by hand.
            client(scope.get<OkHttpClient>(named("authBearerClient")))
            val application: Application = AndroidContextHelper.getApplication(scope)
            baseUrl(baseUrlProvider.invoke(application) as String)
            addConverterFactory(GsonConverterFactory.create(scope.get<Gson>()))
            addCallAdapterFactory(DefaultInterceptor(1))
        }.build()
        else -> Retrofit.Builder().apply {
            // This branch serves kind 2 and every other value, including negatives, so an unknown
            // kind silently gets the basic-auth client.
            client(scope.get<OkHttpClient>(named("authBasicClient")))
            val application: Application = AndroidContextHelper.getApplication(scope)
            baseUrl(baseUrlProvider.invoke(application) as String)
            addConverterFactory(GsonConverterFactory.create(scope.get<Gson>()))
            addCallAdapterFactory(DefaultInterceptor(1))
        }.build()
    }
}
