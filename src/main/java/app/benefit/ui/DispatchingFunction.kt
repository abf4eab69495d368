/*
 * Packs many unrelated small functions into one Function1 class, and the constructor's kind value
 * picks which one invoke runs. Several kinds return Unit and ignore their argument. Others read
 * the carbon text of a transaction response, build Compose helpers, notify snapshot write
 * observers, or register singleton definitions in a Koin module. Every kind casts p1 to the type
 * it needs, so passing the wrong type for a kind throws ClassCastException. The object holds no
 * state besides kind, so calling it repeatedly with the same kind and argument repeats the same
 * action.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.benefit.ui

import account.AccountClient
import repository.UserRepository as AccountRepository
import app.upplay.ServiceHolder as AccountService
import android.content.Context
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsConfiguration
import app.pagination.GaldeNorFinancialsCoreTransactionDetailsResponse as TransactionDetailsResponse
import catalog.CatalogCache
import catalog.CatalogRepository
import catalog.CatalogService
import config.ConfigProvider
import config.ConfigService
import contract.ServiceContract
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import history.HistoryStore
import org.koin.core.definition.indexKey
import org.koin.core.module.Module
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import orders.OrderClient
import orders.OrderRepository
import orders.OrderStore
import androidx.compose.ui.platform.LocalDensity
import profile.ProfileRepository
import profile.ProfileStore
import providers.DefinitionProvider
import records.StatusRecord
import androidx.compose.runtime.CompositionLocalAccessorScope
import saveable.SavedStateValues
import org.koin.core.registry.ScopeRegistry.Companion.rootScopeQualifier
import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.OverscrollConfiguration
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.semantics.SemanticsProperties
import app.session.SessionStore
import shared.SharedClient
import snapshots.SnapshotRegistry as SnapshotGlobals
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.PivotBringIntoViewSpec
import androidx.compose.ui.unit.Density

// Single function object whose behaviour is selected by [kind].
class DispatchingFunction(val kind: Int) : Function1<Any?, Any?> {
    /**
     * Any kind not listed below, including negative ones, falls through to the else branch, so p1
     * must then be a Module or the cast throws.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kinds 0, 1, 4, 6, 10, 12, 14, 19, 26, 27 and 28 do nothing and return Unit.
        0 -> Unit
        1 -> Unit
        // A null response, a null carbon or blank text all give false. For example, "  " gives
        // false, while "A1" gives true.
        2 -> !((p1 as TransactionDetailsResponse?)?.carbon?.text).isNullOrBlank()
        // This returns null when either the response or its carbon is null.
        3 -> (p1 as TransactionDetailsResponse?)?.carbon?.text
        4 -> Unit
        // Only the modified node's own content is drawn, with nothing added before or after it.
        5 -> { (p1 as ContentDrawScope).drawContent(); Unit }
        6 -> Unit
        7 -> {
            val scope = p1 as CompositionLocalAccessorScope
            // Each composition local is read through the accessor scope. When no overscroll
            // configuration is provided, no effect is built and null is returned.
            val context = with(scope) { LocalContext.currentValue } as Context
            val density = with(scope) { LocalDensity.currentValue } as Density
            val settings = with(scope) { LocalOverscrollConfiguration.currentValue } as OverscrollConfiguration?
            if (settings != null) AndroidEdgeEffectOverscrollEffect(context, settings) else null
        }
        // p1 is used as the initial scroll position.
        8 -> ScrollState(p1 as Int)
        // Because the cast is to non-null Int, a null argument throws instead of passing through.
        9 -> p1 as Int
        10 -> Unit
        11 -> {
            val scope = p1 as CompositionLocalAccessorScope
            // Television devices get their own scroll spec
            if (!(with(scope) { LocalContext.currentValue } as Context).packageManager.hasSystemFeature("android.software.leanback")) {
                // This is the default spec, used on devices without the leanback feature;
                // PivotBringIntoViewSpec is used on devices that have it.
                BringIntoViewSpec.DefaultBringIntoViewSpec
            } else {
                PivotBringIntoViewSpec
            }
        }
        12 -> Unit
        // The result is true for every status other than 2.
        13 -> (p1 as StatusRecord).status != 2
        14 -> Unit
        15 -> SavedStateValues(p1 as Map<*, *>)
        // The argument is returned unchanged, including null.
        16 -> p1
        17 -> {
            val module = p1 as Module
            val root = rootScopeQualifier
            val singleton = Kind.Singleton
            // Each definition is a root-scope singleton with no qualifier, so it is indexed only
            // under its own type.
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(root, SharedClient::class, null, DefinitionProvider(6), singleton)))
            val catalogServiceFactory: InstanceFactory<*> =
                SingleInstanceFactory(BeanDefinition(root, CatalogService::class, null, DefinitionProvider(7), singleton))
            module.indexPrimaryType(catalogServiceFactory)
            // Also binds the definition to its secondary type
            val contractType = ServiceContract::class
            val catalogServiceDefinition = catalogServiceFactory.beanDefinition
            // Adding ServiceContract to secondaryTypes records the extra type on the definition.
            // The mappings entry written below is what makes a lookup by ServiceContract return
            // this same factory, so both steps are needed.
            catalogServiceDefinition.secondaryTypes = catalogServiceDefinition.secondaryTypes + contractType
            val contractKey = indexKey(
                contractType,
                catalogServiceDefinition.qualifier,
                catalogServiceDefinition.scopeQualifier
            )
            val mappings = module.mappings
            // A plain map assignment replaces any factory already stored under this key.
            mappings[contractKey] = catalogServiceFactory
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(root, CatalogRepository::class, null, DefinitionProvider(8), singleton)))
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(root, CatalogCache::class, null, DefinitionProvider(9), singleton)))
            val configServiceFactory: InstanceFactory<*> =
                SingleInstanceFactory(BeanDefinition(root, ConfigService::class, null, DefinitionProvider(10), singleton))
            module.indexPrimaryType(configServiceFactory)
            val providerType = ConfigProvider::class
            val configServiceDefinition = configServiceFactory.beanDefinition
            configServiceDefinition.secondaryTypes = configServiceDefinition.secondaryTypes + providerType
            val providerKey = indexKey(
                providerType,
                configServiceDefinition.qualifier,
                configServiceDefinition.scopeQualifier
            )
            mappings[providerKey] = configServiceFactory
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(root, OrderClient::class, null, DefinitionProvider(11), singleton)))
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(root, OrderRepository::class, null, DefinitionProvider(12), singleton)))
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(root, OrderStore::class, null, DefinitionProvider(13), singleton)))
            Unit
        }
        18 -> {
            // Notifies every registered write observer while holding the global lock
            synchronized(SnapshotGlobals.lock) {
                // The observer list is read and called while holding the same lock, so it is not
                // traversed while another lock holder changes it.
                val observers = SnapshotGlobals.writeObservers as List<*>
                for (index in 0 until observers.size) {
                    @Suppress("UNCHECKED_CAST")
                    (observers[index] as (Any?) -> Any?).invoke(p1)
                }
            }
            Unit
        }
        19 -> Unit
        // The incoming content slides in from the start edge over 325 ms; kind 23 slides content
        // out toward the end edge with the same duration.
        20 -> (p1 as AnimatedContentTransitionScope<*>).slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.Start,
            tween(325)
        )
        21 -> ExitTransition.None
        22 -> EnterTransition.None
        23 -> (p1 as AnimatedContentTransitionScope<*>).slideOutOfContainer(
            AnimatedContentTransitionScope.SlideDirection.End,
            tween(325)
        )
        // This marks the node as a traversal group, so accessibility services visit its children
        // together.
        24 -> { (p1 as SemanticsConfiguration).set(SemanticsProperties.IsTraversalGroup, true); Unit }
        // The throwable is only printed, and Unit is returned.
        25 -> { (p1 as Throwable).printStackTrace(); Unit }
        26 -> Unit
        27 -> Unit
        28 -> Unit
        else -> {
            // This branch registers SharedClient and binds ServiceContract under the same
            // root-scope, unqualified keys that kind 17 uses, though with different providers and,
            // for ServiceContract, a different service. Applying both kinds to one setup therefore
            // targets the same keys.
            val module = p1 as Module
            val root = rootScopeQualifier
            val singleton = Kind.Singleton
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(root, SharedClient::class, null, DefinitionProvider(18), singleton)))
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(root, AccountClient::class, null, DefinitionProvider(19), singleton)))
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(root, AccountRepository::class, null, DefinitionProvider(20), singleton)))
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(root, ProfileRepository::class, null, DefinitionProvider(21), singleton)))
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(root, SessionStore::class, null, DefinitionProvider(14), singleton)))
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(root, ProfileStore::class, null, DefinitionProvider(15), singleton)))
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(root, HistoryStore::class, null, DefinitionProvider(16), singleton)))
            val accountServiceFactory: InstanceFactory<*> =
                SingleInstanceFactory(BeanDefinition(root, AccountService::class, null, DefinitionProvider(17), singleton))
            module.indexPrimaryType(accountServiceFactory)
            // Also binds the definition to its secondary type
            val contractType = ServiceContract::class
            val accountServiceDefinition = accountServiceFactory.beanDefinition
            accountServiceDefinition.secondaryTypes = accountServiceDefinition.secondaryTypes + contractType
            val contractKey = indexKey(
                contractType,
                accountServiceDefinition.qualifier,
                accountServiceDefinition.scopeQualifier
            )
            // This makes a lookup by ServiceContract resolve to the AccountService singleton, and
            // it replaces any earlier entry under that key in this module.
            module.mappings[contractKey] = accountServiceFactory
            Unit
        }
    }
}
