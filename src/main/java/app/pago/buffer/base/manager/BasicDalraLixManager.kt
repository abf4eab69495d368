package app.pago.buffer.base.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.room.RoomDatabase
import app.pago.bills.PagoBillsConfigurator
import app.pago.core.config.DalraLixManager
import app.pago.core.model.BasePagoNetworkingSettings
import app.pago.core.sdkApi.StartFlowAction
import app.pago.core.sdkApi.StartOptions
import app.pago.di3.KoinBootstrap
import app.pago.freemium.PagoFreemiumConfigurator
import app.pago.networking.PagoNetworkingSettings
import app.pago.payment.PagoPaymentConfigurator
import app.pago.sync.PreloadStatus
import extrainfo.UserExtraInfoManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.koin.core.module.Module

/**
 * What every SDK of the bills family (bills, payment, freemium) shares: it keeps the host's
 * configurator, loads the SDK's Koin modules into the SDK's own Koin (KoinBootstrap), starts the
 * SDK's main activity (directly, after starting the data preload, or through a registered
 * activity launcher) and clears the SDK's storage. The subclasses say which activity, which
 * modules, which database and which preload keys.
 */
abstract class BasicDalraLixManager {

    /** The host's configurator of this SDK; set by [loadConfig]. */
    lateinit var configurator: Any

    /** When true the start runs [preloadData] (the user's extra info first) before the flow's data is read. */
    var enableDataPreload: Boolean = false

    /** Run by the bills manager's finishFlow, after the sub-SDKs are closed. */
    var onFinishFlowListener: (() -> Unit)? = null

    /** Set by the payment manager when a fragment registered for the flow's result. */
    var activityLauncher: ActivityResultLauncher<Intent>? = null

    /** The SDKs this one bundles; their modules, storage and preload keys go with this one's. */
    open val subSdks: List<BasicDalraLixManager>
        get() = emptyList()

    /** The SDK's database, opened on first use; [onClearStorage] empties it. */
    open val dbLazy: Lazy<Any?>?
        get() = null

    /** Modules dropped and loaded again when the storage is cleared, so their singletons start fresh. */
    open val modulesForCleanup: List<Module>
        get() = emptyList()

    /** When true, the user's extra info is loaded with the data preload even if no other key asks for it. */
    open val withExtraInfoWrapper: Boolean = false

    private val loadedModules = mutableListOf<Module>()
    private val preloadStatuses = mutableMapOf<String, MutableStateFlow<PreloadStatus>>()
    private val preloadDone = MutableStateFlow(false)
    private val preloadScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    abstract fun getMainActivityIntent(ctx: Context, startFlowAction: StartFlowAction?): Intent?

    abstract fun getSdkModules(networkingSettings: BasePagoNetworkingSettings): List<Module>

    open fun getStartOptions(startFlowAction: StartFlowAction?, refreshInAction: Boolean): StartOptions =
        if (refreshInAction) StartOptions.WITH_DATA_PRELOAD else StartOptions.DIRECTLY

    /** The keys whose progress [getPreloadStatusFlowFor] reports during a data preload. */
    open fun getPreloadKeys(): List<String> =
        if (enableDataPreload || withExtraInfoWrapper) listOf(EXTRA_INFO_KEY) else emptyList()

    /**
     * Loads what every SDK needs before its screens read data: the user's extra info. Each key
     * is reported through [progressMessageCallback] once it is loaded.
     */
    open suspend fun preloadData(scope: CoroutineScope, progressMessageCallback: (String) -> Unit) {
        if (enableDataPreload || withExtraInfoWrapper) {
            preloadExtraInfo()
            progressMessageCallback(EXTRA_INFO_KEY)
        }
    }

    suspend fun preloadExtraInfo() {
        KoinBootstrap.instance.koin.getOrNull<UserExtraInfoManager>()?.refreshExtraInfoCache()
    }

    /** Empties the SDK's database. */
    open suspend fun onClearStorage() {
        withContext(Dispatchers.IO) {
            (dbLazy?.value as? RoomDatabase)?.clearAllTables()
        }
        val cleanup = modulesForCleanup
        if (cleanup.isNotEmpty() && KoinBootstrap.started) {
            KoinBootstrap.instance.koin.unloadModules(cleanup)
            KoinBootstrap.instance.koin.loadModules(cleanup)
        }
    }

    /**
     * Keeps [configurator] and loads the SDK's modules. With [reloadModules] false the modules are
     * loaded only the first time, so a later config keeps the networking settings of the first.
     */
    fun loadConfig(configurator: Any, reloadModules: Boolean) {
        this.configurator = configurator
        if (loadedModules.isNotEmpty()) {
            if (!reloadModules) return
            unloadKoin()
        }
        val modules = getSdkModules(networkingSettings()) + app.pago.di.SdkBaseModule.instance
        if (KoinBootstrap.started) {
            KoinBootstrap.instance.koin.loadModules(modules)
        } else {
            KoinBootstrap.startKoinWithModules(modules)
        }
        loadedModules.addAll(modules)
    }

    private fun networkingSettings(): BasePagoNetworkingSettings =
        when (val config = configurator) {
            is PagoBillsConfigurator -> config.networkingSettings
            is PagoPaymentConfigurator -> config.networkingSettings
            is PagoFreemiumConfigurator -> config.networkingSettings
            else -> PagoNetworkingSettings.Builder().build()
        }

    fun unloadKoin() {
        if (loadedModules.isNotEmpty() && KoinBootstrap.started) {
            KoinBootstrap.instance.koin.unloadModules(loadedModules)
        }
        loadedModules.clear()
    }

    fun checkInitialization() {
        check(this::configurator.isInitialized) { "The SDK is not configured: call loadConfig first." }
    }

    fun startFlow(activity: Activity) {
        startFlow(activity, null)
    }

    fun startFlow(activity: Activity, startFlowAction: StartFlowAction?) {
        checkInitialization()
        val intent = getMainActivityIntent(activity, startFlowAction) ?: return
        when (getStartOptions(startFlowAction, enableDataPreload)) {
            StartOptions.DIRECTLY -> activity.startActivity(intent)
            StartOptions.WITH_DATA_PRELOAD -> {
                startPreload()
                activity.startActivity(intent)
            }
            StartOptions.WITH_ACTIVITY_LAUNCHER -> {
                val launcher = activityLauncher
                if (launcher != null) launcher.launch(intent) else activity.startActivity(intent)
            }
        }
    }

    private fun allPreloadKeys(): List<String> = getPreloadKeys() + subSdks.flatMap { it.getPreloadKeys() }

    /** Marks every preload key as loading and loads this SDK's and its sub-SDKs' data. */
    private fun startPreload() {
        val keys = allPreloadKeys()
        preloadDone.value = keys.isEmpty()
        keys.forEach { statusFlow(it).value = PreloadStatus.Loading }
        preloadScope.launch {
            try {
                val report: (String) -> Unit = { key ->
                    statusFlow(key).value = PreloadStatus.Success
                    if (keys.all { preloadStatuses[it]?.value == PreloadStatus.Success }) {
                        onPreloadStartFlowFinished(this@BasicDalraLixManager)
                    }
                }
                preloadData(this, report)
                subSdks.forEach { it.preloadData(this, report) }
            } catch (error: Throwable) {
                keys.forEach { key ->
                    if (statusFlow(key).value != PreloadStatus.Success) {
                        statusFlow(key).value = PreloadStatus.Error(error)
                    }
                }
            }
        }
    }

    private fun statusFlow(key: String): MutableStateFlow<PreloadStatus> =
        synchronized(preloadStatuses) {
            // A key no preload asked for counts as loaded.
            preloadStatuses.getOrPut(key) { MutableStateFlow(PreloadStatus.Success) }
        }

    fun getPreloadStatusFlowFor(key: String): StateFlow<PreloadStatus> = statusFlow(key).asStateFlow()

    /** True once every preload key of the current start reported its data. */
    fun isPreloadDoneFlow(): StateFlow<Boolean> = preloadDone.asStateFlow()

    /** The host's flow is over: the next start preloads again. */
    fun flowFinished() {
        preloadDone.value = false
    }

    @Deprecated("Use clearStorageSuspend instead.")
    fun clearStorage() {
        runBlocking { clearStorageSuspend() }
    }

    suspend fun clearStorageSuspend() {
        onClearStorage()
        subSdks.forEach { it.onClearStorage() }
        if (DalraLixManager.isConfigurationInitialized) {
            DalraLixManager.clearStorage()
        }
    }

    companion object {
        const val EXTRA_INFO_KEY = "extra_info"

        @JvmStatic
        fun onPreloadStartFlowFinished(manager: BasicDalraLixManager) {
            manager.preloadDone.value = true
        }

        @JvmStatic
        fun onCloseFlowRequested(manager: BasicDalraLixManager) {
            manager.onFinishFlowListener?.invoke()
            DalraLixManager.closeCurrentFlow()
        }
    }
}
