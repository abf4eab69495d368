package providers

import account.AccountClient
import api.BackendApi
import app.session.SessionStore
import app.upplay.ServiceHolder
import catalog.CatalogCache
import catalog.CatalogRepository
import catalog.CatalogService
import config.ConfigService
import history.HistoryStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import orders.OrderClient
import orders.OrderRepository
import orders.OrderStore
import profile.ProfileRepository
import profile.ProfileStore
import repository.AuthRepositoryImpl
import shared.SharedClient

/**
 * The Koin definitions of the two modules DispatchingFunction builds (kind 17 and its last kind):
 * [kind] picks the singleton it creates. The account service and the user repository are built
 * over the app's BackendApi, the session store over the app context.
 */
class DefinitionProvider(private val kind: Int) : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (kind) {
        6, 18 -> SharedClient()
        7 -> CatalogService()
        8 -> CatalogRepository()
        9 -> CatalogCache()
        10 -> ConfigService()
        11 -> OrderClient()
        12 -> OrderRepository()
        13 -> OrderStore()
        14 -> SessionStore(scope.get())
        15 -> ProfileStore()
        16 -> HistoryStore()
        17 -> ServiceHolder(scope.get<BackendApi>())
        19 -> AccountClient()
        20 -> AuthRepositoryImpl(scope.get<BackendApi>())
        21 -> ProfileRepository()
        else -> throw IllegalArgumentException("DefinitionProvider kind $kind defines nothing")
    }
}
