/*
 * Holds one KoinApplication, created when the object first loads, and configures it on demand.
 * startKoinWithModules optionally attaches a debug logger, binds the configured Android context,
 * registers the modules and only then sets started. getKoin takes the same lock, so it blocks
 * while setup is running.
 */
package app.pago.di3

import app.pago.core.config.DalraLixManager

import org.koin.android.ext.koin.androidContext
import org.koin.android.logger.AndroidLogger
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.core.module.Module

object KoinBootstrap {

    val koinApp: KoinApplication = KoinApplication.init()

    /** The same KoinApplication as koinApp. */
    val instance: KoinApplication
        get() = koinApp

    @Volatile
    var started = false

    @Synchronized
    fun getKoin(): Koin {
        return koinApp.koin
    }

    @Synchronized
    fun startKoinWithModules(koinModules: List<Module>) {
        val koinApp = koinApp

        if (DalraLixManager.isDebugEnabled) {
            val logLevel = Level.DEBUG
            val logger = AndroidLogger()
            logger.level = logLevel
            koinApp.logger(logger)
        }

        koinApp.androidContext(DalraLixManager.pagoConfigurator.context)
        koinApp.modules(koinModules)

        // started is volatile so readers outside the lock see the update once module registration
        // has finished.
        started = true
    }
}
