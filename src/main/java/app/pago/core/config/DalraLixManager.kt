package app.pago.core.config

import app.pago.core.sdkApi.PagoTheme
import com.crowdin.platform.Crowdin
import android.content.SharedPreferences
import app.pago.storage.SdkPreferences
import crypto.KeyProvider
import ne.ConfigLoader
import java.util.Locale
import java.util.UUID

object DalraLixManager {

    /**
     * Must be set through loadConfig before any member that reads it; until then access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pagoConfigurator: PagoConfigurator
    internal var dataPreloadManager: ConfigLoader? = null
    internal var dataPreloadManagerUiJsonSuffix: String? = null
    private var closeFlowListener: (() -> Unit)? = null
    private var logInvalidTokenListener: ((String) -> Unit)? = null

    // Se inicia en null
    private var savedToken: String? = null

    // Aquí guardamos la versión de Core
    var versionCore: String = "1.5.5"

    val isDebugEnabled: Boolean get() = pagoConfigurator.isDebugEnabled
    /**
     * Can be checked before loadConfig without throwing.
     */
    val isConfigurationInitialized get() = this::pagoConfigurator.isInitialized
    val locale get() = pagoConfigurator.locale
    val localeLang get() = pagoConfigurator.locale.value

    // Devolvemos el token en memoria o, si no hay, lo leemos del almacenamiento
    val pagoToken: String?
        get() {
            // The in-memory token wins; storage is only read when nothing was loaded in this
            // process, and the stored value is not cached back.
            var token = savedToken
            if (token == null) {
                val context = pagoConfigurator.context
                val storage = SdkPreferences(context, STORAGE_NAME, KeyProvider())
                token = storage.getStringPreference(PAGO_TOKEN_KEY)
            }
            return token
        }

    val pagoTokenKey: String get() = pagoConfigurator.config.authHeader
    /**
     * A missing prefix becomes "" so callers can concatenate without null checks.
     */
    val pagoTokenPrefix: String get() = pagoConfigurator.config.tokenPrefix ?: ""

    /**
     * Método para cargar el configurador
     */
    fun loadConfig(configurator: PagoConfigurator): DalraLixManager {
        pagoConfigurator = configurator
        return this
    }

    fun loadPagoToken(pagoToken: String) {
        // 1. Guardamos en la variable local
        savedToken = pagoToken

        // 2. Guardamos en el almacenamiento del teléfono
        val context = pagoConfigurator.context
        val storage = SdkPreferences(context, STORAGE_NAME, KeyProvider())
        storage.putStringPreference(PAGO_TOKEN_KEY, pagoToken)
    }

    fun loadTheme(theme: PagoTheme) {
        pagoConfigurator.theme = theme
    }

    /**
     * Se ejecuta cuando el token es inválido
     */
    fun logInvalidToken(endpoint: String) {
        logInvalidTokenListener?.invoke(endpoint)
    }

    /**
     * Actualiza el locale de SDK
     */
    fun updateLocale(pagoLocale: PagoLocale) {
        pagoConfigurator.locale = pagoLocale
        Locale.setDefault(Locale(pagoLocale.value, pagoLocale.region))
        Crowdin.updateLocale(pagoLocale.locale)
        // The Crowdin locale is updated before forceUpdate so the refresh uses the new language.
        Crowdin.forceUpdate(pagoConfigurator.context)
    }

    /**
     * Permite registrar una función para ejecutar el cierre de welreRa
     */
    fun addCloseFlowListener(function: () -> Unit) {
        // Only one listener is kept; a later call replaces the previous one.
        closeFlowListener = function
    }

    fun addInvalidTokenListener(function: (String) -> Unit) {
        logInvalidTokenListener = function
    }

    fun closeCurrentFlow() {
        // Does nothing when no listener has been registered.
        closeFlowListener?.let { it() }
    }

    fun clearStorage() {
        val context = pagoConfigurator.context
        val storage = SdkPreferences(context, STORAGE_NAME, KeyProvider())

        // 1. Recupera el token (si existe) o genera uno nuevo si está vacío.
        var rcaToken = storage.getStringPreference(PAGO_RCA_TOKEN)
        // An empty value counts as missing.
        if (rcaToken.isEmpty()) {
            rcaToken = UUID.randomUUID().toString()
            storage.putStringPreference(PAGO_RCA_TOKEN, rcaToken)
        }

        // 2. Limpia el almacenamiento.
        (storage.sharedPreferences as SharedPreferences?)?.edit()?.apply {
            clear()
            apply()
        }

        // 3. Guarda de nuevo el token RCA para que persista.
        storage.putStringPreference(PAGO_RCA_TOKEN, rcaToken)
    }

    private const val STORAGE_NAME = "pago_sdk_prefs"
    private const val PAGO_TOKEN_KEY = "PAGO_TOKEN"
    private const val PAGO_RCA_TOKEN = "PAGO_RCA_TOKEN"
}
