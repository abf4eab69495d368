/*
 * Builds the app's Koin dependencies, with each AppDefinitions instance returning one kind of
 * object chosen by its id. The network graph runs from ApiInterceptor instances and a connection
 * pool into three OkHttpClient variants: sign-up bearer, basic and bearer. From there, named
 * Retrofit instances produce BackendApi proxies, which the repository and interactor providers
 * take. Every dependency is looked up through scope.get by type and often by qualifier, so each
 * name used here must match a registration or Koin throws when the object is created.
 */
package app.di

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import api.BackendApi
import api.BenefitsApi
import api.TeleworkApi
import com.jalvedex.ro.solde.common.models.AppConfig as SuperUpAppConfigs
import com.jalvedex.ro.solde.galdenor.network.models.GaldeNorAppConfigsErrorsDeserializer
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.internal.bind.TreeTypeAdapter
import app.auth.ApiHolder
import app.auth.ClientHolder
import content.PublicContentRepository
import input.InputViewDelegate
import app.network.NetworkConfig
import java.util.concurrent.TimeUnit
import records.RecordDetailsRepository
import app.loader.QueryCache
import app.auth.ServiceHolder
import signup.SignUpInteractor
import signup.SignUpRepository
import app.rules.CountryConfigMapper
import app.secure.CardsDataStore
import app.secure.KeyStoreCipher
import store.StoreRepository
import okhttp3.Authenticator
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Dependency definitions; [id] selects which definition this instance creates.
 */
class AppDefinitions(val id: Int) : Function2<Scope, ParametersHolder, Any> {

    /**
     * Ids 0 to 28 each map to one provider; any other value, negative ones included, builds a
     * SignUpRepository.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when (id) {
            // Any unqualified Context binding in the scope satisfies this lookup.
            0 -> provideMainThreadPoster(scope.get<Context>(Context::class, null, null))
            1 -> provideGson()
            2 -> provideKeyStoreCipher(scope)
            3 -> provideCardsDataStore(scope)
            4 -> provideOkHttpClientSignUpBearer(scope)
            5 -> provideBackendApiSignUpBearer(scope)
            6 -> provideBearerInterceptor(scope)
            7 -> provideOkHttpClientBearer(scope)
            8 -> provideBackendApiBearer(scope)
            9 -> provideConnectionPool()
            10 -> provideNetworkConfig()
            11 -> provideApiLoggingInterceptor(scope)
            12 -> provideBasicInterceptor(scope)
            13 -> provideServerCertificatePinningInvalidInterceptor(scope)
            14 -> provideOkHttpClientBasic(scope)
            15 -> provideBackendApiBasic(scope)
            16 -> provideSignUpBearerInterceptor(scope)
            17 -> provideSignUpInteractor(scope)
            18 -> provideSessionRepository(scope)
            19 -> provideGetProcessBenefits(scope)
            20 -> provideGetTeleworkContract(scope)
            21 -> provideStartupRepository(scope)
            22 -> providePublicContentRepository(scope)
            23 -> provideContentRepository(scope)
            24 -> provideMainThreadHandler()
            25 -> provideStoreRepository(scope)
            26 -> provideContentDetailsRepository(scope)
            27 -> provideRecordsRepository(scope)
            28 -> provideRecordDetailsRepository(scope)
            else -> provideSignUpRepository(scope)
        }
    }

    private fun provideGson(): Any {
        val builder = GsonBuilder()
        val deserializer = GaldeNorAppConfigsErrorsDeserializer()
        // Registers the deserializer as a tree type adapter for the configs type
        if (JsonElement::class.java.isAssignableFrom(SuperUpAppConfigs::class.java)) {
            throw IllegalArgumentException("Cannot override built-in adapter for " + SuperUpAppConfigs::class.java)
        }
        builder.registerTypeAdapter(SuperUpAppConfigs::class.java, deserializer)
        // Maps whose keys are objects are written as arrays of key and value pairs instead of
        // using each key's string form.
        builder.enableComplexMapKeySerialization()
        return builder.create()
    }

    private fun provideMainThreadPoster(context: Context) = MainThreadPoster(context)

    private fun provideKeyStoreCipher(scope: Scope): KeyStoreCipher {
        val application = scope.get<Application>(Application::class, null, null)
        return KeyStoreCipher(application)
    }

    private fun provideCardsDataStore(scope: Scope): CardsDataStore {
        val application = scope.get<Application>(Application::class, null, null)
        // The cipher comes from the scope, so the data store gets whatever the KeyStoreCipher
        // registration returns, shared or new depending on how that registration is bound.
        val cipher = scope.get<KeyStoreCipher>(KeyStoreCipher::class, null, null)
        return CardsDataStore(application, cipher)
    }

    // The resolved instance never has the type required here
    private fun provideGetProcessBenefits(scope: Scope): Nothing {
        scope.get<Any?>(BenefitsApi::class, named("benefitsAuthBearer"), null)
        throw ClassCastException()
    }

    // The resolved instance never has the type required here
    private fun provideGetTeleworkContract(scope: Scope): Nothing {
        scope.get<Any?>(TeleworkApi::class, named("teleworkAuthBearer"), null)
        throw ClassCastException()
    }

    private fun provideSessionRepository(scope: Scope): ServiceHolder {
        // The qualifier picks which BackendApi registration is used; the Bearer, Basic and
        // SignUpBearer providers below each build one from a different named Retrofit.
        return ServiceHolder(scope.get<BackendApi>(BackendApi::class, named("authBearer"), null))
    }

    private fun provideStartupRepository(scope: Scope): CountryConfigMapper {
        return CountryConfigMapper(scope.get<BackendApi>(BackendApi::class, named("authBasic"), null))
    }

    private fun providePublicContentRepository(scope: Scope): PublicContentRepository {
        return PublicContentRepository(scope.get<BackendApi>(BackendApi::class, named("authBasic"), null))
    }

    private fun provideContentRepository(scope: Scope): ClientHolder {
        return ClientHolder(scope.get<BackendApi>(BackendApi::class, named("authBearer"), null))
    }

    private fun provideStoreRepository(scope: Scope): StoreRepository {
        return StoreRepository(scope.get<BackendApi>(BackendApi::class, named("authBearer"), null))
    }

    private fun provideContentDetailsRepository(scope: Scope): ApiHolder {
        return ApiHolder(scope.get<BackendApi>(BackendApi::class, named("authBearer"), null))
    }

    private fun provideRecordsRepository(scope: Scope): QueryCache {
        return QueryCache(scope.get<BackendApi>(BackendApi::class, named("authBearer"), null))
    }

    private fun provideRecordDetailsRepository(scope: Scope): RecordDetailsRepository {
        return RecordDetailsRepository(scope.get<BackendApi>(BackendApi::class, named("authBearer"), null))
    }

    private fun provideMainThreadHandler(): Handler {
        // Runnables posted to this Handler run on the main thread, one at a time, in the order
        // they were posted.
        return Handler(Looper.getMainLooper())
    }

    private fun provideConnectionPool(): ConnectionPool {
        val unit = TimeUnit.MINUTES
        // Keeps at most 5 idle connections and closes each one after 1 minute unused; the clients
        // look the pool up by the connectionPool name, so they share connections if that name
        // binds one pool.
        return ConnectionPool(5, 1L, unit)
    }

    /**
     * Id 4 has no case of its own in ApiInterceptor, so it reaches the branch that buffers and
     * logs each response body.
     */
    private fun provideApiLoggingInterceptor(scope: Scope): Interceptor = ApiInterceptor(scope, 4)

    private fun provideServerCertificatePinningInvalidInterceptor(scope: Scope): Interceptor = ApiInterceptor(scope, 2)

    private fun provideSignUpBearerInterceptor(scope: Scope): Interceptor = ApiInterceptor(scope, 0)

    private fun provideBasicInterceptor(scope: Scope): Interceptor = ApiInterceptor(scope, 3)

    private fun provideBearerInterceptor(scope: Scope): Interceptor = ApiInterceptor(scope, 1)

    /**
     * Interceptors run in the order they are added, so the pinning interceptor wraps the sign-up
     * header one. The header interceptor catches every exception and retries without headers, so
     * an SSL peer failure reaches the pinning interceptor only when that retry also throws.
     */
    private fun provideOkHttpClientSignUpBearer(scope: Scope): OkHttpClient {
        val builder = OkHttpClient.Builder()
        val unit = TimeUnit.SECONDS
        // Sends a ping every 20 seconds on HTTP/2 and web socket connections.
        builder.pingInterval(20L, unit)
        builder.addInterceptor(scope.get<Interceptor>(Interceptor::class, named("serverCertificatePinInvalidInterceptor"), null))
        builder.addInterceptor(scope.get<Interceptor>(Interceptor::class, named("signUpAuthBearerInterceptor"), null))
        builder.addInterceptor(scope.get<Interceptor>(Interceptor::class, named("apiAnalyticsInterceptor"), null))
        // OkHttp calls the authenticator on a 401 response; it either supplies a request to retry
        // or returns none to give up.
        builder.authenticator(scope.get<Authenticator>(Authenticator::class, named("signUpAuthenticator"), null))
        // Connects and writes time out after 20 seconds and reads after 30; all three clients use
        // these same values.
        builder.connectTimeout(20L, unit)
        builder.writeTimeout(20L, unit)
        builder.readTimeout(30L, unit)
        builder.connectionPool(scope.get<ConnectionPool>(ConnectionPool::class, named("connectionPool"), null))
        builder.retryOnConnectionFailure(true)
        return builder.build()
    }

    /**
     * Matches the sign-up client except that it uses the basic header interceptor and sets no
     * authenticator, so 401 responses reach the caller unchanged.
     */
    private fun provideOkHttpClientBasic(scope: Scope): OkHttpClient {
        val builder = OkHttpClient.Builder()
        val unit = TimeUnit.SECONDS
        builder.pingInterval(20L, unit)
        builder.addInterceptor(scope.get<Interceptor>(Interceptor::class, named("serverCertificatePinInvalidInterceptor"), null))
        builder.addInterceptor(scope.get<Interceptor>(Interceptor::class, named("authBasicInterceptor"), null))
        builder.addInterceptor(scope.get<Interceptor>(Interceptor::class, named("apiAnalyticsInterceptor"), null))
        builder.connectTimeout(20L, unit)
        builder.writeTimeout(20L, unit)
        builder.readTimeout(30L, unit)
        builder.connectionPool(scope.get<ConnectionPool>(ConnectionPool::class, named("connectionPool"), null))
        builder.retryOnConnectionFailure(true)
        return builder.build()
    }

    /**
     * Matches the sign-up client except that it uses the bearer header interceptor and the
     * authenticator named authenticator.
     */
    private fun provideOkHttpClientBearer(scope: Scope): OkHttpClient {
        val builder = OkHttpClient.Builder()
        val unit = TimeUnit.SECONDS
        builder.pingInterval(20L, unit)
        builder.addInterceptor(scope.get<Interceptor>(Interceptor::class, named("serverCertificatePinInvalidInterceptor"), null))
        builder.addInterceptor(scope.get<Interceptor>(Interceptor::class, named("authBearerInterceptor"), null))
        builder.addInterceptor(scope.get<Interceptor>(Interceptor::class, named("apiAnalyticsInterceptor"), null))
        builder.authenticator(scope.get<Authenticator>(Authenticator::class, named("authenticator"), null))
        builder.connectTimeout(20L, unit)
        builder.writeTimeout(20L, unit)
        builder.readTimeout(30L, unit)
        builder.connectionPool(scope.get<ConnectionPool>(ConnectionPool::class, named("connectionPool"), null))
        builder.retryOnConnectionFailure(true)
        return builder.build()
    }

    private fun provideBackendApiSignUpBearer(scope: Scope): BackendApi {
        val retrofit = scope.get<Retrofit>(Retrofit::class, named("signUpAuthBearerRetrofit"), null)
        // create returns a proxy whose interface methods become HTTP calls through that Retrofit
        // instance; each run of this provider makes a new proxy.
        return retrofit.create(BackendApi::class.java)
    }

    private fun provideBackendApiBasic(scope: Scope): BackendApi {
        val retrofit = scope.get<Retrofit>(Retrofit::class, named("authBasicRetrofit"), null)
        return retrofit.create(BackendApi::class.java)
    }

    private fun provideBackendApiBearer(scope: Scope): BackendApi {
        val retrofit = scope.get<Retrofit>(Retrofit::class, named("authBearerRetrofit"), null)
        return retrofit.create(BackendApi::class.java)
    }

    private fun provideNetworkConfig(): NetworkConfig {
        // Each call builds a new InputViewDelegate, so no two NetworkConfig instances share a
        // delegate.
        val inputViewDelegate = InputViewDelegate()
        return NetworkConfig(inputViewDelegate)
    }

    private fun provideSignUpInteractor(scope: Scope): SignUpInteractor {
        // Uses the same signUpAuthBearer qualifier as the SignUpRepository built in the default
        // branch of invoke.
        return SignUpInteractor(scope.get<BackendApi>(BackendApi::class, named("signUpAuthBearer"), null))
    }

    private fun provideSignUpRepository(scope: Scope): SignUpRepository {
        return SignUpRepository(scope.get<BackendApi>(BackendApi::class, named("signUpAuthBearer"), null), 0)
    }

}
