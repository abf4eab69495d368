/*
 * Bundles many unrelated callbacks into one two-argument function object whose integer kind picks
 * the branch that each invoke runs, with the captured target cast to the type that branch expects.
 * The branches fall into groups: composable content run with a passed Composer, item clicks that
 * log selection analytics and then navigate, barcode-scan launchers, navigation graph builders,
 * finders that locate delimiters in text from a start index, and Compose runtime hooks. The
 * runtime hooks reach private library state through the two reflection helpers at the end.
 * Instances hold no mutable state of their own; a call depends on kind, target and its two
 * arguments, plus any global or library state its branch touches. The kind must match the target's
 * type, or the first cast in the branch throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.pago.dispatch

import analytics.tracking.AnalyticsEvents
import analytics.tracking.ItemImpressionTracker
import analytics.tracking.ListItemRecord as ItemTrackingRecord
import analytics.tracking.MissionImpressionTracker
import analytics.tracking.PromotionTracker
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.collection.ScatterSetWrapper
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.collection.MutableScatterSet
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicReference
import androidx.compose.runtime.composeRuntimeError
import app.benefit.action.BenefitActionHelper
import app.dispatch.BillStatusInfo
import app.dispatch.PaymentStatusLabel
import app.lists.PririnoOfferCategoriesFragment
import app.valnemex.LabelBenefitResponse
import app.valnemex.NavigationItemWrapper
import app.navigation3.ComposableScreenContent
import app.navigation3.MainScreenDestination
import app.navigation3.SubscriptionPeriodScreen
import app.notifications2.NotificationChannelsSheet
import app.pago.bills.domain.models.onboarding.OnboardPage
import app.pago.bills.ui.accountList.AccountListFragment
import app.pago.bills.ui.bills.mainScreen.MainScreenFragment
import app.pago.bills.ui.provider.ProviderListFragment
import app.pago.bills.ui.provider.paymentMethod.PaymentMethodFragment
import dd.ConnectProviderViewModel as SyncAccountViewModel
import app.pago.compose.SyncStatusScreen
import app.pago.freemium.ui.freemium.PagoFreemiumActivity
import app.pago.onboarding.OnboardingPageItem
import app.pago.onboarding.OnboardingScreen
import app.pago.onboarding.OnboardingViewModel
import app.pago.payment.domain.models.payment.PagoCardModel
import app.pago.payment.domain.models.payment.PaymentResultLabel
import app.pago.payment.domain.models.payment.list.PagoPaymentCellBaseItem
import app.pago.payment.ui.compose.PagoPayComposeActivity
import app.selection.OfferDetailsFragment
import app.status2.AuthorizePaymentDestination
import app.status2.CardsListDestination
import app.status2.PaymentDestinationLambda
import app.status2.PaymentNavContentLambda
import app.status2.CheckoutDestination
import app.status2.SecureDetailsScreen as SecureDetailsDestination
import app.status2.StatusDestination
import app.util5.AppUtils
import app.util5.cardItem
import benefits.categories.PririnoCategoriesFragment
import financials.pririno.FinancialsPririnoFragment
import app.benefit.item.RandomBenefitItemResponse
import com.jalvedex.ro.solde.App
import com.jalvedex.ro.solde.galdenor.ui.main.GaldeNorDashboardMainActivity
import deeplink.DeepLinkRouter
import deeplink.LinkHandlerActivity
import freemium.FreemiumAction
import freemium.FreemiumViewModel
import homesearch.HomeSearchResultItemResponse
import analytics.tracking.CustomTrackingItem
import navigation.screen
import analytics.tracking.PromotionRecord
import app.rx.SearchBottomSheet as SearchResultsSheet
import app.ui.listeners.WidgetSubItemsSheet
import app.home.widget.ElementCustomTracking
import app.home.widget.HomeSubItemsWidgetItem
import app.home.widget.WidgetSubItemListItemWrapper

/**
 * kind selects the branch of invoke and target is the object that branch casts and acts on; both
 * are fixed at construction. Most branches return Unit, but some return a value: a Boolean, an
 * ArrayList or null, an IntOffset, or a Pair or null.
 */
class DispatchLambda private constructor(val kind: Int, val target: Any?) : Function2<Any?, Any?, Any?> {
    /**
     * The first argument is ignored; only kind and target are kept.
     */
    constructor(unused: Int, kind: Int, target: Any?) : this(kind, target)
    /**
     * Same as the primary constructor, with target given first and kind second.
     */
    constructor(target: Any?, kind: Int) : this(kind, target)

    /**
     * arg1 and arg2 mean different things for each kind, and each branch casts them. A caller must
     * pass the types its kind expects, or a cast throws.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (kind) {
            // For the composable kinds, arg1 is the Composer and arg2 is not read; the changed
            // flags are always recomputed with updateChangedFlags(1).
            0 -> {
                val item = target as PagoPaymentCellBaseItem
                val ui = arg1 as Composer
                composeIn(ui, updateChangedFlags(1)) { BillStatusInfo(item) }
                return Unit
            }
            1 -> {
                val label = target as PaymentResultLabel
                val ui = arg1 as Composer
                // Same composable pattern as kind 0, with the captured label as the only input.
                composeIn(ui, updateChangedFlags(1)) { PaymentStatusLabel(label) }
                return Unit
            }
            2 -> {
                val viewModel = target as SyncAccountViewModel
                val ui = arg1 as Composer
                // Same composable pattern; the view model captured at construction is the one
                // shown on every recomposition.
                composeIn(ui, updateChangedFlags(1)) { SyncStatusScreen(viewModel) }
                return Unit
            }
            3 -> {
                val self = target as MainScreenFragment
                // Only an unset index becomes the first tab.
                if (self.selectedTabIndex == null) {
                    self.selectedTabIndex = 0
                }
                return Unit
            }
            4 -> {
                // The target must carry the library's private scroll action field; if it does not,
                // privateField throws NoSuchFieldException.
                val scope = target as Modifier.Node
                val initialX = arg1 as Float
                val verticalVelocity = arg2 as Float
                // The scrollable node's semantics scroll: its scroll-by-offset action (private
                // in the library) runs in the node's scope.
                val scrollBy = privateField(scope, "scrollByOffsetAction") as suspend (Offset) -> Offset
                // launch returns at once, so true is returned before the scroll has run, whatever
                // distance it ends up consuming.
                scope.coroutineScope.launch { scrollBy(Offset(initialX, verticalVelocity)) }
                return true
            }
            5 -> {
                val strategy = target as Function2<Any?, Any?, Any?>
                val saverScope = arg1 as SaverScope
                // The strategy gets the same scope and value; its result must be a List, or the
                // cast throws.
                val items = strategy.invoke(saverScope, arg2) as List<Any?>
                // A null element always passes. So does every element when saverScope.b is null.
                // Only an explicit false from a() fails, naming the index.
                items.forEachIndexed { index, item ->
                    require(item == null || saverScope.canBeSaved(item)) {
                        "item at index $index can't be saved: $item"
                    }
                }
                // An empty list yields null rather than an empty list; otherwise the elements are
                // copied into a new ArrayList. Example: [] gives null, [a, null] gives a
                // two-element ArrayList.
                return items.takeIf { it.isNotEmpty() }?.let { ArrayList(it) }
            }
            6 -> {
                val observer = target as SnapshotStateObserver
                val applied = arg1 as Set<Any?>
                // The observer's own state is private in the library.
                val pending = privateField(observer, "pendingChanges") as AtomicReference<Any?>
                // Lock-free update of the observer's pending changes: read, merge, then publish
                // with compareAndSet, and retry when another thread changed the value in between.
                while (true) {
                    val old = pending.get()
                    // Merge the applied set into the pending changes: a single set, then a list of sets
                    val merged: Any = when (old) {
                        // Example: null becomes the applied set itself; a pending set S1 becomes
                        // [S1, applied]; a pending list [S1, S2] becomes a new list [S1, S2,
                        // applied], so the old list is never changed in place.
                        null -> applied
                        is Set<*> -> listOf(old, applied)
                        is List<*> -> (old as Collection<Any?>) + listOf(applied)
                        else -> {
                            // composeRuntimeError throws, so the loop never goes on with a pending
                            // value of an unknown shape.
                            composeRuntimeError("Unexpected notification")
                        }
                    }
                    // The inner loop repeats the same compareAndSet while pending still holds old,
                    // so a failed attempt with no real change is retried as is. Once another
                    // thread has replaced the value, the outer loop reads it again and redoes the
                    // merge.
                    do {
                        if (pending.compareAndSet(old, merged)) {
                            // Changes are drained only after the merge is published. Notifications
                            // go through the observer's executor only when drainChanges reports
                            // true.
                            if (callPrivate(observer, "drainChanges") as Boolean) {
                                (privateField(observer, "onChangedExecutor") as (() -> Unit) -> Unit)
                                    .invoke { callPrivate(observer, "sendNotifications") }
                            }
                            return Unit
                        }
                    } while (pending.get() === old)
                }
            }
            7 -> {
                val alignment = target as Alignment.Horizontal
                val size = arg1 as IntSize
                val direction = arg2 as LayoutDirection
                // The alignment places a zero-width item in the given width, so x is the position
                // of that point and y is 0. Example: Alignment.End in a width of 100 gives x = 100
                // for Ltr and 0 for Rtl.
                return IntOffset(alignment.align(0, size.width, direction), 0)
            }
            8 -> {
                val alignment = target as Alignment.Vertical
                val size = arg1 as IntSize
                // Vertical alignment does not depend on layout direction, so arg2 is not read and
                // x is 0. Example: Alignment.Bottom in a height of 40 gives (0, 40).
                return IntOffset(0, alignment.align(0, size.height))
            }
            9 -> {
                val alignment = target as Alignment
                val size = arg1 as IntSize
                val direction = arg2 as LayoutDirection
                // Two-dimensional form of the two branches above, using the direction. Example:
                // Alignment.Center in a 100 by 40 size gives (50, 20).
                return alignment.align(IntSize.Zero, size, direction)
            }
            10 -> {
                val self = target as FinancialsPririnoFragment
                // arg1 is the tapped item and arg2 its position, which goes into every tracking
                // record built below.
                val item = arg1 as RandomBenefitItemResponse
                val position = arg2 as Int
                // Each tracking payload is optional; a missing payload skips its log call below.
                val customRecord = item.trackingCustom?.let { CustomTrackingItem(it, it, position, 0) }
                val promotionRecord = item.trackingPromotion?.let { PromotionRecord(it, position) }
                val itemRecord = item.tracking?.let { ItemTrackingRecord(position, it, 1) }
                if (customRecord != null) {
                    // The custom record's tracking must be an ElementCustomTracking, or the cast
                    // throws. A missing select event name is logged as an empty string.
                    ItemImpressionTracker.logItemSelection(
                        customRecord,
                        (customRecord.tracking as ElementCustomTracking).selectEventName ?: "",
                        App.appInstance?.applicationContext?.let { AppUtils.loadUserProfile(it) }?.upUuid
                    )
                }
                // The user profile is loaded again for each log call, so a click can load it up to
                // three times. With no app instance or no profile, null is passed as the id.
                if (promotionRecord != null) {
                    PromotionTracker.logPromotionSelection(
                        promotionRecord,
                        App.appInstance?.applicationContext?.let { AppUtils.loadUserProfile(it) }?.upUuid
                    )
                }
                if (itemRecord != null) {
                    AnalyticsEvents.logEvent(
                        MissionImpressionTracker.buildItemBundle(
                            itemRecord,
                            App.appInstance?.applicationContext?.let { AppUtils.loadUserProfile(it) }?.upUuid
                        ),
                        "select_item"
                    )
                }
                // The benefit action runs after the logging, whether or not any tracking payload
                // was present.
                BenefitActionHelper.applyBenefitAction(listener = self.navigationListener, item = item, external = false)
                return Unit
            }
            11 -> {
                val self = target as PririnoCategoriesFragment
                val item = arg1 as NavigationItemWrapper
                val position = arg2 as Int
                // Records come from the wrapper's resolve methods, in the same shapes as kind 10.
                val customRecord = item.resolveImage()?.let { CustomTrackingItem(it, it, position, 0) }
                val promotionRecord = item.resolveIcon()?.let { PromotionRecord(it, position) }
                val itemRecord = item.resolveTarget()?.let { ItemTrackingRecord(position, it, 1) }
                if (customRecord != null) {
                    ItemImpressionTracker.logItemSelection(
                        customRecord,
                        (customRecord.tracking as ElementCustomTracking).selectEventName ?: "",
                        App.appInstance?.applicationContext?.let { AppUtils.loadUserProfile(it) }?.upUuid
                    )
                }
                if (promotionRecord != null) {
                    PromotionTracker.logPromotionSelection(
                        promotionRecord,
                        App.appInstance?.applicationContext?.let { AppUtils.loadUserProfile(it) }?.upUuid
                    )
                }
                if (itemRecord != null) {
                    AnalyticsEvents.logEvent(
                        MissionImpressionTracker.buildItemBundle(
                            itemRecord,
                            App.appInstance?.applicationContext?.let { AppUtils.loadUserProfile(it) }?.upUuid
                        ),
                        "select_item"
                    )
                }
                // Each item field is checked on its own, in this order. A wrapper with several
                // fields set triggers each of their actions, and if both category fields are set,
                // a category is opened twice.
                item.benefitItem?.let {
                    BenefitActionHelper.applyBenefitAction(navigator = self.navigationListener, label = it, external = false)
                }
                item.offerItem?.let { offer ->
                    val offerId = offer.id
                    // The offer id is passed under argOfferId, and the details are shown through
                    // this fragment's child fragment manager with an empty tag.
                    val fragment = OfferDetailsFragment()
                    val bundle = Bundle()
                    bundle.putString("argOfferId", offerId)
                    fragment.arguments = bundle
                    fragment.show(self.childFragmentManager, "")
                }
                item.brandItem?.let {
                    // Only the brand call turns a missing tree id into an empty string; the label
                    // and category calls pass treeId as it is.
                    self.navigationListener.openBrand(it.id, it.treeId ?: "", it.categoryId, it.labelId)
                }
                item.labelItem?.let {
                    self.navigationListener.openLabel(it.id, it.treeId)
                }
                item.categoryItem?.let {
                    self.navigationListener.openCategory(it.id, it.treeId)
                }
                item.categoryItemWhenSearchAvailable?.let {
                    self.navigationListener.openCategory(it.id, it.treeId)
                }
                return Unit
            }
            12 -> {
                // Same flow as kind 11, except that navigation goes through the offer variants of
                // the open methods.
                val self = target as PririnoOfferCategoriesFragment
                val item = arg1 as NavigationItemWrapper
                val position = arg2 as Int
                val customRecord = item.resolveImage()?.let { CustomTrackingItem(it, it, position, 0) }
                val promotionRecord = item.resolveIcon()?.let { PromotionRecord(it, position) }
                val itemRecord = item.resolveTarget()?.let { ItemTrackingRecord(position, it, 1) }
                if (customRecord != null) {
                    ItemImpressionTracker.logItemSelection(
                        customRecord,
                        (customRecord.tracking as ElementCustomTracking).selectEventName ?: "",
                        App.appInstance?.applicationContext?.let { AppUtils.loadUserProfile(it) }?.upUuid
                    )
                }
                if (promotionRecord != null) {
                    PromotionTracker.logPromotionSelection(
                        promotionRecord,
                        App.appInstance?.applicationContext?.let { AppUtils.loadUserProfile(it) }?.upUuid
                    )
                }
                if (itemRecord != null) {
                    AnalyticsEvents.logEvent(
                        MissionImpressionTracker.buildItemBundle(
                            itemRecord,
                            App.appInstance?.applicationContext?.let { AppUtils.loadUserProfile(it) }?.upUuid
                        ),
                        "select_item"
                    )
                }
                item.benefitItem?.let {
                    BenefitActionHelper.applyBenefitAction(navigator = self.navigationListener, label = it, external = false)
                }
                item.offerItem?.let { offer ->
                    val offerId = offer.id
                    val fragment = OfferDetailsFragment()
                    val bundle = Bundle()
                    bundle.putString("argOfferId", offerId)
                    fragment.arguments = bundle
                    fragment.show(self.childFragmentManager, "")
                }
                item.brandItem?.let {
                    self.navigationListener.openOfferBrand(it.id, it.treeId ?: "", it.categoryId, it.labelId)
                }
                item.labelItem?.let {
                    self.navigationListener.openOfferLabel(it.id, it.treeId)
                }
                item.categoryItem?.let {
                    self.navigationListener.openOfferCategory(it.id, it.treeId)
                }
                item.categoryItemWhenSearchAvailable?.let {
                    self.navigationListener.openOfferCategory(it.id, it.treeId)
                }
                return Unit
            }
            13 -> {
                val self = target as SearchResultsSheet
                val item = arg1 as HomeSearchResultItemResponse
                val position = arg2 as Int
                // Nothing happens, not even dismissal or tracking, unless L0() is an
                // LinkHandlerActivity.
                val router = self.activity as? LinkHandlerActivity
                if (router != null) {
                    // The sheet is dismissed before any logging or routing, so it closes even if a
                    // later call throws.
                    self.dismiss()
                    val customRecord = item.getTrackingCustom()?.let { CustomTrackingItem(it, it, position, 0) }
                    // Unlike kinds 10 to 12, the promotion and item records here get a trailing 0,
                    // and the event name comes from getSelectEventName rather than from a cast.
                    val promotionRecord = item.getTrackingPromotion()?.let { PromotionRecord(it, position, 0) }
                    val itemRecord = item.getTracking()?.let { ItemTrackingRecord(position, it, 0) }
                    if (customRecord != null) {
                        ItemImpressionTracker.logItemSelection(
                            customRecord,
                            customRecord.getSelectEventName() ?: "",
                            App.appInstance?.applicationContext?.let { AppUtils.loadUserProfile(it) }?.upUuid
                        )
                    }
                    if (promotionRecord != null) {
                        PromotionTracker.logPromotionSelection(
                            promotionRecord,
                            App.appInstance?.applicationContext?.let { AppUtils.loadUserProfile(it) }?.upUuid
                        )
                    }
                    if (itemRecord != null) {
                        AnalyticsEvents.logEvent(
                            MissionImpressionTracker.buildItemBundle(
                                itemRecord,
                                App.appInstance?.applicationContext?.let { AppUtils.loadUserProfile(it) }?.upUuid
                            ),
                            "select_item"
                        )
                    }
                    // Routing goes through the hosting activity found above, with the item's URL
                    // as it is.
                    DeepLinkRouter.routeUrl(router, item.getUrl())
                }
                return Unit
            }
            14 -> {
                val viewModel = target as OnboardingViewModel
                val ui = arg1 as Composer
                // Same composable pattern as kind 0, driven by the onboarding view model.
                composeIn(ui, updateChangedFlags(1)) { OnboardingScreen(viewModel) }
                return Unit
            }
            15 -> {
                val page = target as OnboardPage
                val ui = arg1 as Composer
                // Same composable pattern, showing one onboarding page.
                composeIn(ui, updateChangedFlags(1)) { OnboardingPageItem(page) }
                return Unit
            }
            16 -> {
                val activity = target as PagoPayComposeActivity
                val graph = arg1 as NavGraphBuilder
                val controller = arg2 as NavHostController
                // Both view models are read once here and captured by every route registered
                // below.
                val viewModel = activity.viewModel
                val sharedViewModel = activity.sharedViewModel
                // Each route gets its own composable lambda instance. PaymentNavContentLambda also
                // receives the shared view model; PaymentDestinationLambda does not.
                screen(graph, "/", composableLambdaInstance(111122472, true, PaymentNavContentLambda(CheckoutDestination(), controller, viewModel, sharedViewModel, 0)))
                screen(
                    graph,
                    "/status",
                    composableLambdaInstance(111122472, true, PaymentNavContentLambda(StatusDestination(), controller, viewModel, sharedViewModel, 1))
                )
                screen(
                    graph,
                    "/authorizePayment",
                    composableLambdaInstance(111122472, true, PaymentDestinationLambda(AuthorizePaymentDestination(), controller, viewModel, 0))
                )
                screen(
                    graph,
                    "/cardList",
                    composableLambdaInstance(111122472, true, PaymentNavContentLambda(CardsListDestination(), controller, viewModel, sharedViewModel, 2))
                )
                screen(
                    graph,
                    "/secureDetails",
                    composableLambdaInstance(111122472, true, PaymentDestinationLambda(SecureDetailsDestination(), controller, viewModel, 1))
                )
                return Unit
            }
            18 -> {
                val self = target as AccountListFragment
                // The callback, when given, runs before the camera launch; arg1 is not read.
                val onBeforeScan = arg2 as Function0<*>?
                onBeforeScan?.invoke()
                val providerId = self.viewModel.providerId
                val context = self.requireContext()
                // The provider id is read at click time, so it reflects the view model's value at
                // that moment.
                self.permissionHelper.launchBarcodeCamera(context, providerId)
                return Unit
            }
            19 -> {
                val self = target as ProviderListFragment
                val onBeforeScan = arg2 as Function0<*>?
                onBeforeScan?.invoke()
                val providerId = self.listViewModel.providerId
                val context = self.requireContext()
                self.permissionHelper.launchBarcodeCamera(context, providerId)
                return Unit
            }
            20 -> {
                val activity = target as PagoFreemiumActivity
                val scope = arg1 as NavGraphBuilder
                val controller = arg2 as NavHostController
                val viewModel = activity.viewModel
                val supportFragmentManager = activity.supportFragmentManager
                // Reading value initialises the lazy delegate if no earlier access has done so.
                val freemiumViewModel = (activity.freemiumViewModelDelegate as Lazy<*>).value as FreemiumViewModel
                val action = FreemiumAction(activity, 2)
                screen(
                    scope,
                    "/",
                    composableLambdaInstance(
                        111122472,
                        true,
                        ComposableScreenContent(
                            MainScreenDestination(),
                            controller,
                            freemiumViewModel,
                            viewModel,
                            supportFragmentManager,
                            action
                        )
                    )
                )
                // The subscription route receives the activity's viewModel, not the freemium view
                // model.
                screen(
                    scope,
                    "/subscription_period",
                    composableLambdaInstance(111122472, true, PaymentDestinationLambda(SubscriptionPeriodScreen(), controller, viewModel, 2))
                )
                return Unit
            }
            21 -> {
                val chars = target as CharArray
                val text = arg1 as CharSequence
                val startIndex = arg2 as Int
                // The search is case-sensitive and starts at startIndex. A hit has length 1
                // because a single character matched. Example: chars ',' and ';' in "a;b" from 0
                // give (1, 1).
                val position = text.indexOfAny(chars, startIndex, false)
                return if (position < 0) null else Pair(position, 1)
            }
            22 -> {
                val strings = target as List<String>
                val text = arg1 as CharSequence
                val fromIndex = arg2 as Int
                // match keeps the matched string so that its length can be returned. The result is
                // (index, length) or null.
                var match: Pair<Int, String>? = null
                // With a single string the match is a plain case-sensitive indexOf from fromIndex.
                if (strings.size == 1) {
                    val matchedString = strings.single()
                    val index = text.indexOf(matchedString, fromIndex, false)
                    if (index >= 0) {
                        match = Pair(index, matchedString)
                    }
                } else {
                    // A negative fromIndex is clamped to 0. The range runs up to length inclusive so
                    // that an empty string can still match at the end.
                    val startIndex = if (fromIndex < 0) 0 else fromIndex
                    // Example: text "ab" from 0 tries positions 0, 1 and 2.
                    val indices = startIndex..text.length
                    val step = indices.step
                    val last = indices.last
                    var index = startIndex
                    // Find the first delimiter that matches at any position from the start index on
                    if (step > 0 && index <= last || step < 0 && last <= index) {
                        while (true) {
                            val found = if (text is String) {
                                // At each position, the first string in list order that matches
                                // wins, even if a later one is longer. Example: ["a", "ab"] in
                                // "xab" gives (1, 1).
                                strings.firstOrNull { it.regionMatches(0, text, index, it.length, false) }
                            } else {
                                strings.firstOrNull { (it as CharSequence).regionMatches(0, text, index, it.length, false) }
                            }
                            if (found != null) {
                                match = Pair(index, found)
                                break
                            }
                            if (index == last) {
                                break
                            }
                            index += step
                        }
                    }
                }
                if (match != null) {
                    return Pair(match.first, match.second.length)
                }
                return null
            }
            23 -> {
                val self = target as PaymentMethodFragment
                val onBeforeScan = arg2 as Function0<*>?
                onBeforeScan?.invoke()
                val providerId = self.viewModel.providerId
                val context = self.requireContext()
                // Same scan launch as kinds 18 and 19, using this fragment's view model.
                self.permissionHelper.launchBarcodeCamera(context, providerId)
                return Unit
            }
            24 -> {
                val self = target as NotificationChannelsSheet
                // Only sets the flag; neither argument is read.
                self.confirmed = true
                return Unit
            }
            25 -> {
                val request = target as RememberManager
                // The slot's node is released; the remember manager records it and its callback.
                if (arg2 is ComposeNodeLifecycleCallback) {
                    // The checks are independent, so an object of more than one of these types
                    // gets every matching call; arg1 is not read.
                    request.releasing(arg2, -1, -1, -1)
                }
                if (arg2 is RememberObserverHolder) request.forgetting(arg2.wrapped, -1, -1, -1)
                if (arg2 is RecomposeScopeImpl) arg2.release()
                return Unit
            }
            26 -> {
                val self = target as Recomposer
                val state = arg1 as Set<Any?>
                // The recomposer's lock, state and invalidations are private in the library.
                val stateLock = privateField(self, "stateLock")!!
                // Recording and deriving state happen under the recomposer's own lock, so the
                // invalidation set and the derived state change together.
                val continuation = synchronized(stateLock) {
                    // Changes are recorded only at Idle or a later state in the enum order. In
                    // earlier states the set is dropped and nothing is resumed.
                    if ((privateField(self, "_state") as MutableStateFlow<Recomposer.State>).value >= Recomposer.State.Idle) {
                        val invalidations = privateField(self, "snapshotInvalidations") as MutableScatterSet<Any>
                        // A ScatterSetWrapper is walked through its backing table directly, and
                        // any other set is iterated normally. Both paths keep an element unless it
                        // is a StateObjectImpl not read with ReaderKind(1).
                        if (state is ScatterSetWrapper<*>) {
                            val scatter = state.set
                            val elements = scatter.elements
                            val metadata = scatter.metadata
                            // Each Long in metadata holds eight one-byte slot entries. A byte
                            // below 128 marks a used slot, whose element sits at index i * 8 + j.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                while (true) {
                                    var word = metadata[i]
                                    // Skip metadata groups without any occupied slot
                                    if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // count is 8 for every group except the last, where it is
                                        // 7. Example: with lastIndex 2, count is 8 for i = 0 and 1
                                        // and 7 for i = 2.
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            if ((word and 0xffL) < 128L) {
                                                val element = elements[(i shl 3) + j]
                                                if (element !is StateObjectImpl || element.isReadIn(ReaderKind(1))) {
                                                    invalidations.add(element!!)
                                                }
                                            }
                                            // Shifting right by 8 brings the next slot's byte into
                                            // the low bits.
                                            word = word shr 8
                                        }
                                        // A short count only happens on the last group, so the
                                        // walk ends there.
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            for (element in state) {
                                if (element is StateObjectImpl && !element.isReadIn(ReaderKind(1))) {
                                    continue
                                }
                                invalidations.add(element!!)
                            }
                        }
                        // The result of deriveStateLocked becomes the continuation. It is resumed
                        // only after the synchronized block ends, so the lock is not held while it
                        // resumes.
                        callPrivate(self, "deriveStateLocked")
                    } else {
                        null
                    }
                }
                (continuation as CancellableContinuation<Unit>?)?.resumeWith(Result.success(Unit))
                return Unit
            }
            27 -> {
                val channel = target as SendChannel<Set<Any?>>
                val changed = arg1 as Set<Any?>
                // The whole set is sent once, as soon as one element qualifies; if none qualifies,
                // nothing is sent.
                if (changed is ScatterSetWrapper<*>) {
                    val scatter = changed.set
                    val elements = scatter.elements
                    val metadata = scatter.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var word = metadata[i]
                            // Skip metadata groups without any occupied slot
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((word and 0xffL) < 128L) {
                                        val element = elements[(i shl 3) + j]
                                        // The read check here uses ReaderKind(4), where kind 26
                                        // uses ReaderKind(1).
                                        if (element !is StateObjectImpl || element.isReadIn(ReaderKind(4))) {
                                            // trySend does not suspend, and its result is not
                                            // checked, so a set the channel refuses is not
                                            // delivered.
                                            channel.trySend(changed)
                                            return Unit
                                        }
                                    }
                                    word = word shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    return Unit
                }
                // Same test as above, for sets without a scatter backing table.
                if (changed.any { it !is StateObjectImpl || it.isReadIn(ReaderKind(4)) }) {
                    channel.trySend(changed)
                }
                return Unit
            }
            28 -> {
                val card = target as PagoCardModel
                val ui = arg1 as Composer
                // Same composable pattern as kind 0, rendering one card.
                composeIn(ui, updateChangedFlags(1)) { cardItem(card) }
                return Unit
            }
            else -> {
                // Every kind without a branch of its own lands here, so its target must be a
                // WidgetSubItemsSheet.
                val self = target as WidgetSubItemsSheet
                val item = arg1 as WidgetSubItemListItemWrapper
                val position = arg2 as Int
                // The action comes from the sub item, or from the model when the sub item or its
                // action is null.
                val eventItem = item.subItem
                val action = eventItem?.action
                    ?: item.model?.action

                if (action != null) {
                    // Nothing is routed or dismissed unless L0() is a
                    // GaldeNorDashboardMainActivity.
                    val router = self.activity as? GaldeNorDashboardMainActivity
                    if (router != null) {
                        // The sheet is dismissed before routing (as the search sheet is): a link to
                        // another tab saves the home tab's state at once, which would keep it.
                        self.dismissAllowingStateLoss()
                        // Tracking comes only from a sub item that is a HomeSubItemsWidgetItem.
                        // Without such a sub item, the link is routed with no logging.
                        val widgetItem = eventItem as? HomeSubItemsWidgetItem
                        val customRecord = widgetItem?.customTracking?.let { CustomTrackingItem(it, it, position, 0) }
                        val promotionRecord = widgetItem?.promotionTracking?.let { PromotionRecord(it, position, 0) }
                        val itemRecord = widgetItem?.tracking?.let { ItemTrackingRecord(position, it, 0) }
                        if (customRecord != null) {
                            ItemImpressionTracker.logItemSelection(
                                customRecord,
                                customRecord.getSelectEventName() ?: "",
                                App.appInstance?.applicationContext?.let { AppUtils.loadUserProfile(it) }?.upUuid
                            )
                        }
                        if (promotionRecord != null) {
                            PromotionTracker.logPromotionSelection(
                                promotionRecord,
                                App.appInstance?.applicationContext?.let { AppUtils.loadUserProfile(it) }?.upUuid
                            )
                        }
                        if (itemRecord != null) {
                            AnalyticsEvents.logEvent(
                                MissionImpressionTracker.buildItemBundle(
                                    itemRecord,
                                    App.appInstance?.applicationContext?.let { AppUtils.loadUserProfile(it) }?.upUuid
                                ),
                                "select_item"
                            )
                        }
                        // The chosen action's URL, from the sub item or the model, is routed
                        // through the dashboard activity.
                        DeepLinkRouter.routeUrl(router, action.url)
                    }
                }
                return Unit
            }
        }
    }
}

/** Runs [content] in [composer] with the given changed flags, as a composable call's compiled form does. */
private fun composeIn(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

/** Reads a field the library keeps private, searching [owner]'s class and its superclasses. */
private fun privateField(owner: Any, name: String): Any? {
    // Walks from the runtime class up through its superclasses. The first class that declares the
    // name wins, so a subclass field hides a same-named field in a superclass.
    var type: Class<*>? = owner.javaClass
    while (type != null) {
        val field = type.declaredFields.firstOrNull { it.name == name }
        if (field != null) {
            field.isAccessible = true
            // Nothing is cached, so every call repeats the search and sets isAccessible again.
            return field.get(owner)
        }
        type = type.superclass
    }
    // A failed search throws rather than returning null, so a null result means the field itself
    // holds null.
    throw NoSuchFieldException(name)
}

/** Calls a no-argument method the library keeps private. */
private fun callPrivate(owner: Any, name: String): Any? {
    var type: Class<*>? = owner.javaClass
    while (type != null) {
        // Only methods with no parameters match; an overload that takes arguments is skipped.
        val method = type.declaredMethods.firstOrNull { it.name == name && it.parameterCount == 0 }
        if (method != null) {
            method.isAccessible = true
            // A primitive result comes back boxed, which kind 6 relies on for drainChanges. An
            // exception thrown by the method arrives wrapped in InvocationTargetException.
            return method.invoke(owner)
        }
        type = type.superclass
    }
    // If no class in the hierarchy declares the method, NoSuchMethodException is thrown.
    throw NoSuchMethodException(name)
}
