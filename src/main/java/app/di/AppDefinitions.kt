package app.di

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import api.BackendApi
import api.BenefitsApi
import api.TeleworkApi
import appconfig.SuperUpAppConfigs
import com.jalvedex.ro.solde.galdenor.network.models.GaldeNorAppConfigsErrorsDeserializer
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.internal.bind.TreeTypeAdapter
import content.ContentDetailsRepository
import content.ContentRepository
import content.PublicContentRepository
import input.InputViewDelegate
import inputstate.InputStateHolder
import java.util.concurrent.TimeUnit
import records.RecordDetailsRepository
import records.RecordsRepository
import session.SessionRepository
import signup.SignUpInteractor
import signup.SignUpRepository
import startup.StartupRepository
import app.secure.CardsDataStore
import app.secure.KeyStoreCipher
import store.StoreRepository

/**
 * Dependency definitions; [id] selects which definition this instance creates.
 */
class AppDefinitions(val id: Int) : n90.f_2<hc0.b, ec0.a_2, Any> {

    /**
     * Each instance serves one definition chosen by id. Id 29 and above, and negative ids, all
     * create the sign-up repository, so a new definition needs its own id before the else branch.
     */
    override fun invoke(scope: hc0.b, parameters: ec0.a_2): Any {
        return when (id) {
            0 -> provideMainThreadPoster(scope.a<Context>(null, null, Context::class))
            1 -> provideGson()
            2 -> provideKeyStoreCipher(scope)
            3 -> provideCardsDataStore(scope)
            4 -> provideOkHttpClientSignUpBearer(scope)
            5 -> provideBackendApiSignUpBearer(scope)
            6 -> provideBearerInterceptor(scope)
            7 -> provideOkHttpClientBearer(scope)
            8 -> provideBackendApiBearer(scope)
            9 -> provideConnectionPool()
            10 -> provideInputStateHolder()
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
        // A tree adapter for the exact configs type routes only that type through the
        // deserializer. Other types keep Gson's defaults.
        builder.e.add(TreeTypeAdapter.e(d40.a_2<Any>(SuperUpAppConfigs::class.java), deserializer))
        builder.k = 1
        return builder.a()
    }

    private fun provideMainThreadPoster(context: Context) = MainThreadPoster(context)

    private fun provideKeyStoreCipher(scope: hc0.b): KeyStoreCipher {
        val application = scope.a<Application>(null, null, Application::class)
        return KeyStoreCipher(application)
    }

    /**
     * Both dependencies come from scope, so a KeyStoreCipher must be resolvable before this
     * definition is used.
     */
    private fun provideCardsDataStore(scope: hc0.b): CardsDataStore {
        val application = scope.a<Application>(null, null, Application::class)
        val cipher = scope.a<KeyStoreCipher>(null, null, KeyStoreCipher::class)
        return CardsDataStore(application, cipher)
    }

    // The resolved instance never has the type required here
    private fun provideGetProcessBenefits(scope: hc0.b): Nothing {
        // The lookup still runs first, so a missing qualifier fails here rather than with the
        // ClassCastException.
        scope.a<Any?>(fc0.b("benefitsAuthBearer"), null, BenefitsApi::class)
        throw ClassCastException()
    }

    // The resolved instance never has the type required here
    private fun provideGetTeleworkContract(scope: hc0.b): Nothing {
        scope.a<Any?>(fc0.b("teleworkAuthBearer"), null, TeleworkApi::class)
        throw ClassCastException()
    }

    private fun provideSessionRepository(scope: hc0.b): SessionRepository {
        return SessionRepository(scope.a<BackendApi>(fc0.b("authBearer"), null, BackendApi::class))
    }

    /**
     * Startup and public content use the basic-auth API, while the other repositories use the
     * bearer API.
     */
    private fun provideStartupRepository(scope: hc0.b): StartupRepository {
        return StartupRepository(scope.a<BackendApi>(fc0.b("authBasic"), null, BackendApi::class))
    }

    private fun providePublicContentRepository(scope: hc0.b): PublicContentRepository {
        return PublicContentRepository(scope.a<BackendApi>(fc0.b("authBasic"), null, BackendApi::class))
    }

    private fun provideContentRepository(scope: hc0.b): ContentRepository {
        return ContentRepository(scope.a<BackendApi>(fc0.b("authBearer"), null, BackendApi::class))
    }

    private fun provideStoreRepository(scope: hc0.b): StoreRepository {
        return StoreRepository(scope.a<BackendApi>(fc0.b("authBearer"), null, BackendApi::class))
    }

    private fun provideContentDetailsRepository(scope: hc0.b): ContentDetailsRepository {
        return ContentDetailsRepository(scope.a<BackendApi>(fc0.b("authBearer"), null, BackendApi::class))
    }

    private fun provideRecordsRepository(scope: hc0.b): RecordsRepository {
        return RecordsRepository(scope.a<BackendApi>(fc0.b("authBearer"), null, BackendApi::class))
    }

    private fun provideRecordDetailsRepository(scope: hc0.b): RecordDetailsRepository {
        return RecordDetailsRepository(scope.a<BackendApi>(fc0.b("authBearer"), null, BackendApi::class))
    }

    /**
     * Bound to the main looper, so posted work runs on the UI thread.
     */
    private fun provideMainThreadHandler(): Handler {
        return Handler(Looper.getMainLooper())
    }

    private fun provideConnectionPool(): na0.l_2 {
        val unit = TimeUnit.MINUTES
        return na0.l_2(1L)
    }

    private fun provideApiLoggingInterceptor(scope: hc0.b): na0.v_2 = ApiInterceptor(scope, 4)

    private fun provideServerCertificatePinningInvalidInterceptor(scope: hc0.b): na0.v_2 = ApiInterceptor(scope, 2)

    private fun provideSignUpBearerInterceptor(scope: hc0.b): na0.v_2 = ApiInterceptor(scope, 0)

    private fun provideBasicInterceptor(scope: hc0.b): na0.v_2 = ApiInterceptor(scope, 3)

    private fun provideBearerInterceptor(scope: hc0.b): na0.v_2 = ApiInterceptor(scope, 1)

    /**
     * Interceptor order matters. The pinning interceptor is added first, so it wraps the others
     * and sees SSL failures raised further down the chain. The interceptor added last sees the
     * request after the auth headers are set.
     */
    private fun provideOkHttpClientSignUpBearer(scope: hc0.b): na0.a0_2 {
        val builder = na0.z_2()
        val unit = TimeUnit.SECONDS
        builder.z = oa0.b.b("interval", 20L, unit)
        builder.a(scope.a<na0.v_2>(fc0.b("serverCertificatePinInvalidInterceptor"), null, na0.v_2::class))
        builder.a(scope.a<na0.v_2>(fc0.b("signUpAuthBearerInterceptor"), null, na0.v_2::class))
        builder.a(scope.a<na0.v_2>(fc0.b("apiAnalyticsInterceptor"), null, na0.v_2::class))
        // Only the two bearer clients set an authenticator; the basic client has none.
        builder.g = scope.a<na0.c_2>(fc0.b("signUpAuthenticator"), null, na0.c_2::class)
        builder.b(20L, unit)
        builder.d(20L, unit)
        builder.c(30L, unit)
        // All three clients resolve the same named connection pool, so they share connections
        // whenever that lookup returns one instance.
        builder.b_2 = scope.a<na0.l_2>(fc0.b("connectionPool"), null, na0.l_2::class)
        builder.f = true
        return na0.a0_2(builder)
    }

    /**
     * Built the same way as the sign-up client, but with the basic-auth interceptor and no
     * authenticator.
     */
    private fun provideOkHttpClientBasic(scope: hc0.b): na0.a0_2 {
        val builder = na0.z_2()
        val unit = TimeUnit.SECONDS
        builder.z = oa0.b.b("interval", 20L, unit)
        builder.a(scope.a<na0.v_2>(fc0.b("serverCertificatePinInvalidInterceptor"), null, na0.v_2::class))
        builder.a(scope.a<na0.v_2>(fc0.b("authBasicInterceptor"), null, na0.v_2::class))
        builder.a(scope.a<na0.v_2>(fc0.b("apiAnalyticsInterceptor"), null, na0.v_2::class))
        builder.b(20L, unit)
        builder.d(20L, unit)
        builder.c(30L, unit)
        builder.b_2 = scope.a<na0.l_2>(fc0.b("connectionPool"), null, na0.l_2::class)
        builder.f = true
        return na0.a0_2(builder)
    }

    /**
     * Built the same way as the sign-up client, but with the auth bearer interceptor and its own
     * authenticator.
     */
    private fun provideOkHttpClientBearer(scope: hc0.b): na0.a0_2 {
        val builder = na0.z_2()
        val unit = TimeUnit.SECONDS
        builder.z = oa0.b.b("interval", 20L, unit)
        builder.a(scope.a<na0.v_2>(fc0.b("serverCertificatePinInvalidInterceptor"), null, na0.v_2::class))
        builder.a(scope.a<na0.v_2>(fc0.b("authBearerInterceptor"), null, na0.v_2::class))
        builder.a(scope.a<na0.v_2>(fc0.b("apiAnalyticsInterceptor"), null, na0.v_2::class))
        builder.g = scope.a<na0.c_2>(fc0.b("authenticator"), null, na0.c_2::class)
        builder.b(20L, unit)
        builder.d(20L, unit)
        builder.c(30L, unit)
        builder.b_2 = scope.a<na0.l_2>(fc0.b("connectionPool"), null, na0.l_2::class)
        builder.f = true
        return na0.a0_2(builder)
    }

    /**
     * Each BackendApi is created from a differently named Retrofit. That naming is what separates
     * sign-up, basic and bearer calls, so the qualifier strings must match the registered names
     * exactly.
     */
    private fun provideBackendApiSignUpBearer(scope: hc0.b): BackendApi {
        val retrofit = scope.a<qc0.p0_2>(fc0.b("signUpAuthBearerRetrofit"), null, qc0.p0_2::class)
        return retrofit.b(BackendApi::class.java)
    }

    private fun provideBackendApiBasic(scope: hc0.b): BackendApi {
        val retrofit = scope.a<qc0.p0_2>(fc0.b("authBasicRetrofit"), null, qc0.p0_2::class)
        return retrofit.b(BackendApi::class.java)
    }

    private fun provideBackendApiBearer(scope: hc0.b): BackendApi {
        val retrofit = scope.a<qc0.p0_2>(fc0.b("authBearerRetrofit"), null, qc0.p0_2::class)
        return retrofit.b(BackendApi::class.java)
    }

    private fun provideInputStateHolder(): InputStateHolder {
        val inputViewDelegate = InputViewDelegate()
        return InputStateHolder(inputViewDelegate)
    }

    private fun provideSignUpInteractor(scope: hc0.b): SignUpInteractor {
        // Sign-up code uses the sign-up bearer API, which sends the Base64-encoded sign-up token
        // instead of the auth token.
        return SignUpInteractor(scope.a<BackendApi>(fc0.b("signUpAuthBearer"), null, BackendApi::class))
    }

    private fun provideSignUpRepository(scope: hc0.b): SignUpRepository {
        // Shares the sign-up bearer API with the interactor, so both send the same sign-up token
        // headers.
        return SignUpRepository(scope.a<BackendApi>(fc0.b("signUpAuthBearer"), null, BackendApi::class), 0)
    }

}
