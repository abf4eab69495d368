/*
 * Builds the Koin module that wires the SDK's database, DAO, helper services, token store, image
 * loader and view models. Each single is created once per container and shared, while each factory
 * gives a new instance on every resolve. Resolving these bindings needs a Context registered in
 * the same container.
 */
package di

import viewmodel.ActivityViewModel
import android.content.Context
import app.pago.buffer.data.db.PagoBufferDb
import app.pago.buffer.data.db.UserExtraInfoDao
import app.pago.buffer.data.repository.ExtraInfoRepository
import com.bumptech.glide.Glide
import com.bumptech.glide.m_2
import core.SdkManager
import app.buffer.ui.LocationViewModel
import org.koin.dsl.module
import permission.PermissionRequester
import permission.PermissionViewModel
import registry.RequestRegistry
import app.result.ResultFactory
import service.ContextService
import token.RcaTokenStore
import extrainfo.UserExtraInfoManager
import app.util.AppUtils

/**
 * Koin module with the SDK's bindings.
 *
 * @param includeRepositories When true, [UserExtraInfoManager] and [ExtraInfoRepository]
 *                            are registered as well.
 */
internal fun appModule(
    includeRepositories: Boolean,
) = module {

    single { PagoBufferDb.getInstance(get()) }
    // The DAO comes from the shared PagoBufferDb singleton, so every consumer uses that one
    // database instance.
    single { get<PagoBufferDb>().userExtraInfoDao() }
    single { AppUtils(get<Context>()) }
    single { ContextService(get<Context>()) }
    single { RequestRegistry() }
    single { RcaTokenStore(get()) }
    single { PermissionRequester(get()) }
    // The explicit m_2 type makes the binding resolvable through get<m_2>() rather than only the
    // inferred return type.
    single<m_2> { Glide.with(get<Context>()) }
    single { SdkManager(get()) }
    factory { ResultFactory() }
    // When includeRepositories is false these two bindings do not exist, so resolving either one
    // fails at runtime.
    if (includeRepositories) {
        single { UserExtraInfoManager(get()) }
        single { ExtraInfoRepository(get()) }
    }

    // Each view model is a factory, so every injection site gets its own instance.
    factory { PermissionViewModel(get()) }
    factory { ActivityViewModel(get()) }
    factory { LocationViewModel(get()) }
}
