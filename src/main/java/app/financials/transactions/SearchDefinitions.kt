/*
 * A single two-argument function whose behaviour is picked by the integer type. It covers a
 * newest-first comparator for transaction items, folds over coroutine context elements, savers for
 * scroll, list and pager state, half-space offsets by layout direction, and factories that build
 * dependencies from a Koin Scope. The file-level suppression lets the code reach internal classes
 * such as CombinedContext. Each case casts its arguments to fixed types, so a wrong argument
 * throws ClassCastException, and any type without its own case, such as 4, builds a HistoryCache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.financials.transactions

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.saveable.SaveableStateHolderImpl
import androidx.compose.ui.unit.LayoutDirection
import api2.CampaignApi
import api2.SubscriptionApi
import api2.UserExtraInfoApi
import app.freemium.domain.FreemiumRepository
import app.auth.flow.HistoryDependencies
import app.auth.flow.StaticDataRepository
import app.auth.flow.NetworkDependencies
import app.historycache.HistoryCache
import app.pagination.GaldeNorFinancialsTransactionItemResponse as TransactionItemResponse
import jg.FlowPaymentsApi
import bills.api.AccountsApi
import jg.PaymentFlowApi
import jg.PaymentsApi
import kg.ExtraInfoRepository2
import kg.PayablesSubmitter
import kg.PaymentRepository
import token.RcaTokenStore
import bills.api.Auth0Api
import bills.api.HistoryApi
import subscription.purchase.FreemiumCampaignRepository
import subscription.purchase.SubscriptionRepository
import subscription.purchase.UserExtraInfoRepositoryImpl
import app.pago.locale.LocalizedResources
import app.state.TaggedMap
import app.fingerprint.ContextHolder
import app.fingerprint.PaymentStore
import app.freemium.subscription.SubscriptionPaymentHandler as SubscriptionMapper
import app.freemium.subscription.OperationProgressNotifier as SubscriptionNotifier
import app.freemium.subscription.SubscriptionRepository as SubscriptionService
import extrainfo.UserExtraInfoManager
import kotlinx.coroutines.Dispatchers
import org.koin.core.scope.Scope
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// Several two-argument lambdas (comparator, context folds, savers, Koin definitions) selected by [type].
class SearchDefinitions(val type: Int) : (Any?, Any?) -> Any? {

    /**
     * The view model argument is ignored; this always makes the comparator, type 0.
     */
    constructor(viewModel: SearchViewModel) : this(0)

    override fun invoke(first: Any?, second: Any?): Any? {

        return when (type) {

            // Compares the second item's time with the first's, so sorting puts newer items first.
            // For example, a first item from 2020 against a second from 2021 gives a positive
            // result, so the 2020 item goes after. A null createdAt becomes "", which
            // parseTimestamp turns into the current time, so undated items sort as the newest.
            0 -> {
                val item = first as TransactionItemResponse
                SearchViewModel.parseTimestamp((second as TransactionItemResponse).createdAt ?: "").compareTo(
                    SearchViewModel.parseTimestamp((item.createdAt ?: "")))
            }

            // Folds elements into a string: "" with A gives "A", then "A" with B gives "A, B".
            1 -> {
                val acc = first as String
                val element = second as CoroutineContext.Element
                if (acc.length == 0) {
                    element.toString()
                } else "$acc, $element"
            }

            // Folds one element into an accumulated context. Any element with the same key is
            // removed first, so the new element replaces it.
            2 -> {
                val acc = first as CoroutineContext
                val element = second as CoroutineContext.Element
                var right: CoroutineContext = element
                val key = element.key
                val removed = acc.minusKey(key)

                // If nothing but the replaced key was in the accumulator, the result is the
                // element alone.
                if (removed !== EmptyCoroutineContext) {

                    val interceptor = removed[ContinuationInterceptor]

                    right = if (interceptor == null) {

                        CombinedContext(
                            removed,
                            element
                        )

                    } else {
                        // A present interceptor is taken out and put back at the end of the chain,
                        // after the new element.
                        val removedInterceptor = removed.minusKey(ContinuationInterceptor)
                        if (removedInterceptor === EmptyCoroutineContext) {
                            // Here right is still the element, so the result is element followed
                            // by interceptor.
                            CombinedContext(right, interceptor)
                        } else {
                            val interceptedContinuation = CombinedContext(removedInterceptor, element)
                            CombinedContext(interceptedContinuation, interceptor)
                        }
                    }

                }

                right
            }

            // Saver value for ScrollState: only its scroll position is kept.
            3 -> (second as ScrollState).value


            // Returns the second argument unchanged.
            5 -> second

            // Koin definitions from here on take the Scope as first argument and ignore the
            // second; each resolves its dependencies by type from the scope.
            6 -> (first as Scope).get<Context>().let { RcaTokenStore(it) }

            7 -> (first as Scope).get<UserExtraInfoApi>().let { api -> UserExtraInfoRepositoryImpl(api) }

            8 -> (first as Scope).get<SubscriptionApi>().let { subscriptionApi ->

                val target = Dispatchers.IO
                // The repository is given the IO dispatcher for its work.
                SubscriptionRepository(subscriptionApi, target)

            }

            9 -> {
                val scope = first as Scope
                val campaignApi = scope.get<CampaignApi>()
                val userPrefs = scope.get<UserExtraInfoManager>()
                FreemiumCampaignRepository(campaignApi, userPrefs)
            }

            10 -> {
                val scope = first as Scope
                val repo = scope.get<SubscriptionRepository>()
                val resources = scope.get<LocalizedResources>()
                val campaignRepo = scope.get<FreemiumCampaignRepository>()
                // The constructor order differs from the lookup order: repository, campaign
                // repository, then resources.
                FreemiumRepository(repo, campaignRepo, resources)

            }

            11 -> SubscriptionNotifier()

            12 -> {

                val scope = first as Scope
                val apiScope = scope.get<SubscriptionApi>()
                val repoScope = scope.get<SubscriptionRepository>()
                val mapper = scope.get<SubscriptionMapper>()
                val notifier = scope.get<SubscriptionNotifier>()
                // The repository goes before the API in the constructor.
                SubscriptionService(repoScope, apiScope, mapper, notifier)
            }

            13 -> {
                val scope = first as Scope
                val repo = scope.get<SubscriptionRepository>()
                SubscriptionMapper()
            }

            14 -> {
                val context = (first as Scope).get<Context>()
                LocalizedResources(context)
            }

            15 -> ContextHolder((first as Scope).get<Context>())

            16 -> TaggedMap()
            17 -> {
                val scope = first as Scope
                ExtraInfoRepository2(scope.get<AccountsApi>())
            }

            18 -> (first as Scope).get<Context>().let { RcaTokenStore(it) }

            19 -> {
                val scope = first as Scope
                PaymentRepository(scope.get<PaymentsApi>(), scope.get<FlowPaymentsApi>())
            }

            20 -> {

                val scope = first as Scope
                PayablesSubmitter(scope.get<PaymentFlowApi>())
            }

            21 -> PaymentStore()

            22 -> {
                val space = first as Int
                // The direction term is zero either way, so the result is round(space / 2). For
                // example, space 5 gives 2.5, which rounds to 3.
                Math.round((1 + (if (second as LayoutDirection != LayoutDirection.Ltr) 0.0f * -1 else 0.0f)) * ((space + 0) / 2.0f))
            }

            23 -> {
                val space = first as Int
                // For Ltr the factor is 1 + (-1) = 0, giving 0. Otherwise it is 1 + 1 = 2, giving
                // round(space), so space 5 gives 5.
                Math.round((1 + (if (second as LayoutDirection != LayoutDirection.Ltr) -1.0f * -1 else -1.0f)) * (space / 2.0f))
            }

            24 -> {

                // List saver: keeps the first visible index and its scroll offset, in that order.
                val listState = second as LazyListState
                listOf(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset)

            }

            25 -> {
                // An empty saved map becomes null, so nothing is stored.
                val savedState = (second as LazySaveableStateHolder).performSave()
                savedState.ifEmpty { null }
            }

            26 -> {
                val pagerState = second as PagerState
                // The saved offset is clamped to -0.5..0.5, and the page count is kept next to the
                // page.
                listOf(pagerState.currentPage, pagerState.currentPageOffsetFraction.coerceIn(-0.5f, 0.5f), pagerState.pageCount)
            }

            27 -> {
                val scope = first as Scope

                // Network dependencies get the Auth0 API and the IO dispatcher.
                NetworkDependencies(
                    scope.get<Auth0Api>(),
                    Dispatchers.IO
                )
            }

            28 -> {
                val scope = first as Scope
                val historyApi = scope.get<HistoryApi>()
                val staticDataRepository = scope.get<StaticDataRepository>()
                // History dependencies pair the history API with static data and run on the IO
                // dispatcher.
                HistoryDependencies(historyApi, staticDataRepository, Dispatchers.IO)
            }

            else -> HistoryCache()
        }
    }


}
