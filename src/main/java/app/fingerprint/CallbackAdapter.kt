/*
 * Bundles many unrelated callbacks into one function object. A CallbackAdapter holds a target and
 * an integer kind, and invoke casts the target and its single argument to the types that kind
 * expects, then runs the matching action. The kinds cover view and fragment updates, lazy-layout
 * prefetch bookkeeping, pager fling snapping, Koin startup, session listener registration, a
 * two-pass account query and a locked typeface cache. Besides target and kind, the only state is
 * the scroll scope set by the secondary constructor, which kind 5 needs. A target or argument of
 * the wrong type fails at its cast with a ClassCastException, and kinds with nothing to return
 * yield Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalFoundationApi::class)

package app.fingerprint

import data.profile.BillRelationLoader
import app.pago.bills.data.db.entities.AccountEntity
import app.pago.bills.data.db.entities.AccountWithLocations
import app.pago.bills.data.db.entities.location.LocationEntity
import accountsettings.AccountSettingsResult
import app.listeners3.GaldeNorAccountNotificationsSettings

import android.app.Application
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.text.Editable
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import androidx.compose.foundation.gestures.ScrollScope

import app.pago.payment.data.dto.payment.DeviceFingerprintDto
import app.pago.payment.domain.models.list.BankAccountsItem
import app.pago.payment.ui.bankAccounts.PagoBankAccountListFragment
import app.pago.ui.components.PagoSearchInput
import app.pago.ui.components.PagoTextView

import app.di.PresetHolder

import maintenancevm.MaintenanceViewModel

import authorizepayment.AuthorizePaymentViewModel

import bankaccounts.BankAccountsViewModel
import bankaccounts.ClickDispatcher
import bankaccounts.ConfirmBankAccountCoroutine

import app.ui2.BaseFragment

import app.options.ListOptionItem

import app.account.invoices.ActionClickListener

import androidx.collection.LongSparseArray

import com.jalvedex.ro.solde.App
import com.jalvedex.ro.solde.common.models.WalletType
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.optionselector.GaldeNorPririnoBenefitOptionSelectorFromListLayout
import com.jalvedex.ro.solde.galdenor.ui.maintenance.GaldeNorMaintenanceActivity
import com.jalvedex.ro.solde.galdenor.ui.webview.GaldeNorWebFragment
import com.jalvedex.ro.solde.ui.views.ThrottleButton
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton
import com.google.gson.Gson
import com.upromania.galdenor.R

import kotlinx.coroutines.launch

import app.dispatch3.DispatchTask

import org.koin.core.KoinApplication

import org.koin.android.ext.koin.androidContext

import dialogs.ErrorDialogAction

import org.koin.android.logger.AndroidLogger
import org.koin.core.logger.Level

import events.UiEvent

import filters.ItemFilter

import androidx.compose.ui.text.font.DefaultFontFamily
import androidx.compose.ui.text.font.GenericFontFamily
import font.PlatformTypefaces
import app.font.TypefaceLoader
import app.font.TypefaceRequest
import font.TypefaceResult

import androidx.compose.ui.graphics.GraphicsLayerScope

import androidx.compose.runtime.DisposableEffectScope

import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode


import app.config3.MaintenanceConfig

import observers.DispatcherLifecycleObserver

import app.onboarding.pincode.OnboardingPinCodeFragment
import app.onboarding.pincode.PinCodeViewModel

import ui.pager2.PagerFlingBehavior

import app.pago.coroutine.MultiStepCoroutine

import app.result2.SavingsResultsFragment

import app.notifications2.NotificationChannelsSheet
import app.ui.binding.AbstractListSheetBinding

import session.Session

import sessioncore.SessionImpl
import sessioncore.SessionListener

import androidx.sqlite.SQLiteConnection

import androidx.room.util.getColumnIndexOrThrow

import app.util5.ViewScopedValue

import tasks.FragmentTask

import textinput.TextChangeCallback

import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction

import app.util5.UiUtils

import loginnavigation.LoginNavigator

import app.status.WalletViewModel

import app.ui.binding.WebContentBinding3

// Single callback class whose behaviour is picked by kind.
class CallbackAdapter(val target: Any?, val kind: Int) : (Any?) -> Any? {
    // The fling's scroll scope, kept for kind 5 (PagerState.updateTargetPage runs on it).
    private var scope: ScrollScope? = null

    /**
     * Always selects kind 5.
     */
    constructor(target: PagerFlingBehavior, scope: ScrollScope) : this(target, 5) { this.scope = scope }

    /**
     * Dispatches on kind, and each branch casts p1 itself, so a caller must pass the argument type
     * its kind expects. Every kind outside 0 to 28 falls through to the last branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Parses p1 as JSON into a DeviceFingerprintDto and hands it to the target. A null
            // string gives a null DTO, because Gson returns null for null input.
            0 -> {
                // The checkout screen passes a (DeviceFingerprintDto?) -> Unit handler as the target.
                @Suppress("UNCHECKED_CAST")
                (target as (DeviceFingerprintDto?) -> Unit).invoke(Gson().fromJson(p1 as String?, DeviceFingerprintDto::class.java))
                Unit
            }
            1 -> {
                val prefetcher = target as LazyLayoutPrefetchState
                // The lazy layout's prefetch effect: on dispose the prefetch state lets go of
                // its handle provider.
                (p1 as DisposableEffectScope).onDispose { prefetcher.prefetchHandleProvider = null }
            }
            2 -> {
                // Does the same as kind 1: the handle provider is cleared only when the effect
                // leaves the composition, not when this lambda runs.
                val prefetcher = target as LazyLayoutPrefetchState
                (p1 as DisposableEffectScope).onDispose { prefetcher.prefetchHandleProvider = null }
            }
            3 -> {
                // A null filter accepts every item. Otherwise the filter's own verdict is the
                // result.
                val filter = target as ItemFilter?
                if (filter != null) filter.accepts(p1) else true
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val collected = target as Ref.ObjectRef<MutableList<LazyLayoutPrefetchState>?>
                // Each visited prefetch node adds its state to the list. The list is created on
                // the first match and written back into the shared ref, so the caller can read the
                // collected states after the traversal.
                val prefetchState = (p1 as TraversableNode as TraversablePrefetchStateNode).prefetchState
                var list = collected.element
                if (list != null) {
                    list.add(prefetchState)
                } else {
                    list = mutableListOf(prefetchState)
                }
                collected.element = list
                // Skipping the subtree means prefetch nodes nested under a matched node are never
                // collected, while traversal goes on with the rest of the tree.
                TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }
            5 -> {
                val behavior = target as PagerFlingBehavior
                val delta = p1 as Float
                val state = behavior.pagerState
                // Converts the fling distance into whole pages. With pageSizeWithSpacing 1000 and
                // delta 1600, the ratio 1.6 rounds to 2, so current page 3 targets page 5. A delta
                // of -400 rounds to 0 and the page stays. A zero page size gives no movement
                // instead of dividing by zero.
                val pageDelta = (if (state.pageSizeWithSpacing != 0) delta / state.pageSizeWithSpacing else 0.0f).roundToInt()
                // updateTargetPage coerces the new page into the page range before it is stored.
                val page = state.currentPage + pageDelta
                // Only the secondary constructor sets scope, so kind 5 must be built through it or
                // this line throws. The call runs with state as receiver so it can reach that
                // scope extension.
                with(state) { scope!!.updateTargetPage(page) }
                Unit
            }
            // Sets the drawable in the left slot and clears the top, right and bottom slots.
            6 -> {
                (target as PagoTextView).setCompoundDrawablesWithIntrinsicBounds(p1 as Drawable, null, null, null)
                Unit
            }
            7 -> {
                val layout = target as GaldeNorPririnoBenefitOptionSelectorFromListLayout
                val selectedItem = p1 as ListOptionItem
                // Replaces every option with a copy in which only the option whose id matches the
                // selected item is marked selected. With ids 1, 2 and 3 and item 2 chosen, only
                // the second copy is selected.
                val updated = layout.options.map { option ->
                    option.copy(optionSelected = selectedItem.id == option.id)
                }
                // Submits a fresh ArrayList of the rebuilt options, and only then does the layout
                // record the selection.
                layout.adapter.submitList(ArrayList<Any?>(updated))
                layout.setSelectedOption(selectedItem)
                Unit
            }
            8 -> {
                val fragment = target as GaldeNorWebFragment
                // A null URL does nothing.
                val url = p1 as String?
                if (url != null) {
                    // External URLs are opened outside this web view. All other URLs are reloaded
                    // in it with a theme query parameter added.
                    if (GaldeNorWebFragment.isExternalUrl(url)) {
                        fragment.openExternalUrl(url)
                    } else {
                        // The themed URI is loaded by a FragmentTask posted to the web view, so it
                        // runs later on the view's message queue rather than inside this call.
                        val builder = Uri.parse(url).buildUpon()
                        val context = fragment.context
                        // The value is light whenever the fragment has no context, so dark is sent
                        // only while the fragment is attached and dark mode is on.
                        val uri = builder.appendQueryParameter(
                            "theme",
                            if (context != null && UiUtils.isDarkModeEnabled(context)) "dark" else "light"
                        ).build()
                        (fragment.binding as WebContentBinding3).webView.post(FragmentTask(fragment, 22, uri))
                    }
                }
                Unit
            }
            9 -> {
                val fragment = target as PagoBankAccountListFragment
                val bankItem = p1 as BankAccountsItem
                // Reads the view model through its holder's value. The confirmation runs in
                // viewModelScope, so it is cancelled when that scope is cleared.
                val viewModel: BankAccountsViewModel = fragment.bankAccountViewModel.value
                viewModel.viewModelScope.launch { ConfirmBankAccountCoroutine(viewModel, bankItem).run() }
                Unit
            }
            10 -> {
                // Sets up Koin for the App: an Android logger at INFO level, the application
                // context and the four preset modules are applied to the KoinApplication passed
                // in.
                val app = target as App
                val koinApplication = p1 as KoinApplication
                val logger = AndroidLogger()
                logger.level = Level.INFO
                koinApplication.logger(logger)
                val applicationContext = app.applicationContext.applicationContext
                koinApplication.androidContext(applicationContext)
                koinApplication.modules(
                    listOf(PresetHolder.presetOne, PresetHolder.presetTwo, PresetHolder.presetThree, PresetHolder.presetFour)
                )
                Unit
            }
            11 -> {
                // Does the same Koin setup as kind 10 for a plain Application, taking its
                // applicationContext directly.
                val application = target as Application
                val koinApplication = p1 as KoinApplication
                val logger = AndroidLogger()
                logger.level = Level.INFO
                koinApplication.logger(logger)
                val applicationContext = application.applicationContext
                koinApplication.androidContext(applicationContext)
                koinApplication.modules(
                    listOf(PresetHolder.presetOne, PresetHolder.presetTwo, PresetHolder.presetThree, PresetHolder.presetFour)
                )
                Unit
            }
            12 -> {
                @Suppress("UNCHECKED_CAST")
                val handler = target as () -> Unit
                // The UI event is only type-checked. The handler takes no argument and runs for
                // every event, including null.
                p1 as UiEvent?
                handler.invoke()
                Unit
            }
            13 -> {
                val listener = target as SessionListener
                val session = p1 as Session
                val sessionImpl = session as SessionImpl
                // Adds the listener while holding sessionImpl.lock, so the change is serialized
                // with any other code that synchronizes on that lock.
                synchronized(sessionImpl.lock) {
                    sessionImpl.listeners.add(listener)
                }
                Unit
            }
            14 -> {
                // Loads all accounts together with their related locations.
                val loader = target as BillRelationLoader
                val connection = p1 as SQLiteConnection
                val prepareStmt = connection.prepare("SELECT * FROM accountEntity")
                // The try/finally closes the statement whether the query finishes or a column
                // lookup, step or the loader throws.
                try {
                    val idIndex = getColumnIndexOrThrow(prepareStmt, "id")
                    val usernameIndex = getColumnIndexOrThrow(prepareStmt, "username")
                    val uriIndex = getColumnIndexOrThrow(prepareStmt, "uri")
                    val accountTypeIndex = getColumnIndexOrThrow(prepareStmt, "accountType")
                    val versionIndex = getColumnIndexOrThrow(prepareStmt, "version")
                    val tmpMapOfLocations = LongSparseArray<Any?>()
                    // In the first pass, each distinct account id gets one empty list. Repeated
                    // ids keep the list already stored, so the map holds one entry per id.
                    while (prepareStmt.step()) {
                        val key = prepareStmt.getLong(idIndex)
                        if (!tmpMapOfLocations.containsKey(key)) {
                            tmpMapOfLocations.put(key, ArrayList<Any?>())
                        }
                    }
                    // reset rewinds the statement so the second pass reads the same rows again.
                    prepareStmt.reset()
                    // Hands the id-keyed map to the loader before any entity is built, so the
                    // lists are filled by the time the second pass reads them.
                    loader.loadLocations(connection, tmpMapOfLocations)
                    val result = ArrayList<AccountWithLocations>()
                    while (prepareStmt.step()) {
                        // In the second pass, each row becomes an AccountEntity. The version
                        // column is read as a long and narrowed to Int.
                        val item = AccountEntity(
                            id = prepareStmt.getLong(idIndex),
                            username = prepareStmt.getText(usernameIndex),
                            uri = prepareStmt.getText(uriIndex),
                            accountType = prepareStmt.getText(accountTypeIndex),
                            version = prepareStmt.getLong(versionIndex).toInt(),
                        )
                        // Every id was keyed in the first pass. If an entry is missing, error
                        // raises an IllegalStateException.
                        val locationsCollection =
                            tmpMapOfLocations.get(prepareStmt.getLong(idIndex)) ?: error("Required value was null.")
                        @Suppress("UNCHECKED_CAST")
                        result.add(AccountWithLocations(item, locationsCollection as List<LocationEntity>))
                    }
                    result
                } finally {
                    prepareStmt.close()
                }
            }
            15 -> {
                val searchInput = target as PagoSearchInput
                val query = p1 as String
                // The listener, if one is set, hears the query first. The clear button is then
                // shown only for a non-empty query.
                searchInput.queryUpdateListener?.invoke(query)
                (searchInput.binding.activeButton as ImageView).visibility =
                    if (query.isEmpty()) View.GONE else View.VISIBLE
                Unit
            }
            16 -> {
                val filter = target as WalletViewModel
                // With the DEJA_MOBI_WALLET type, any non-empty card list gives true. Other wallet
                // types need exactly one card, so two cards give false. A null or empty list gives
                // false either way.
                val cards = p1 as List<*>?
                if (filter.walletService.walletType == WalletType.DEJA_MOBI_WALLET) {
                    !cards.isNullOrEmpty()
                } else {
                    !cards.isNullOrEmpty() && cards.size == 1
                }
            }
            17 -> {
                @Suppress("UNCHECKED_CAST")
                val valueProvider = target as () -> Any?
                val scope = p1 as GraphicsLayerScope
                // The provider is read each time this layer block runs, so alpha tracks its
                // current value. Any Number is accepted and converted to Float.
                val value = (valueProvider() as Number).toFloat()
                scope.alpha = value
                Unit
            }
            18 -> {
                val viewModel = target as AuthorizePaymentViewModel
                val backRef = p1 as String
                // Launches a MultiStepCoroutine, built with the view model, the back reference and
                // 4, as the block in viewModelScope.
                viewModel.viewModelScope.launch(block = MultiStepCoroutine(viewModel, backRef, 4))
                Unit
            }
            19 -> {
                target as BaseFragment<*>
                val value = p1 as Int?
                if (value != null && value != 0) {
                    value!!.toString()
                }
                Unit
            }
            20 -> {
                val fragment = target as SavingsResultsFragment
                val message = p1 as String
                // Shows an error dialog with a generic title from resources, the given message and
                // an ErrorDialogAction bound to the fragment.
                val title = fragment.getString(R.string.galdenor_error_generic_title)
                fragment.showError(title, message, ErrorDialogAction(fragment, 28))
                Unit
            }
            21 -> {
                val activity = target as GaldeNorMaintenanceActivity
                val config = p1 as MaintenanceConfig?
                if (config != null && config.enabled == true) {
                    val title = config.title
                    if (title != null) {
                        activity.binding.subtitleText.text = title
                    }
                    val message = config.description
                    if (message != null) {
                        activity.binding.titleText.text = message
                    }
                    val actionUrl = config.actionUrl
                    // The secondary button appears only when both actionUrl and actionTitle are
                    // non-empty. Its click goes to a ClickDispatcher that carries the config.
                    if (!actionUrl.isNullOrEmpty() && !config.actionTitle.isNullOrEmpty()) {
                        activity.binding.secondaryButton.visibility = View.VISIBLE
                        activity.binding.secondaryButton.text = config.actionTitle
                        activity.binding.secondaryButton.setOnClickListener(ClickDispatcher(activity, 8, config))
                    } else {
                        activity.binding.secondaryButton.visibility = View.GONE
                    }
                    // The primary button is shown only when dismiss is true, but its click
                    // listener is set in both cases.
                    if (config.dismiss != true) {
                        activity.binding.primaryButton.visibility = View.GONE
                    } else {
                        activity.binding.primaryButton.visibility = View.VISIBLE
                    }
                    activity.binding.primaryButton.setOnClickListener(ActionClickListener(activity, 25))
                } else {
                    // With no enabled config, the bypass flag is set and a DispatchTask for the
                    // activity is posted one second later on the calling thread's looper.
                    MaintenanceViewModel.bypassMaintenance = true
                    Handler().postDelayed(DispatchTask(activity, 8), 1000L)
                }
                Unit
            }
            22 -> {
                val loader = target as TypefaceLoader
                val request = p1 as TypefaceRequest
                // Cache key without the font family.
                val state = TypefaceRequest(
                    fontFamily = null,
                    fontWeight = request.fontWeight,
                    fontStyle = request.fontStyle,
                    fontSynthesis = request.fontSynthesis,
                    resourceLoaderCacheKey = request.resourceLoaderCacheKey,
                )
                val cache = loader.cache
                // The first lookup runs under the cache lock. A cacheable hit returns straight out
                // of invoke. A non-cacheable entry is removed and the font is loaded again.
                synchronized(cache.lock) {
                    val preCached = cache.entries.get(state) as TypefaceResult?
                    if (preCached != null) {
                        if (preCached.cacheable) {
                            return preCached.typeface
                        }
                        cache.entries.remove(state)
                    }
                }
                // Loading runs outside the lock, so two callers may load the same key at the same
                // time. Null or default families use createDefault, generic families use
                // createNamed and any other family yields null. Every failure, including that
                // null, comes out as an IllegalStateException with the message Could not load
                // font.
                val result = try {
                    val fontFamily = state.fontFamily
                    val typefaces = loader.platformResolver.typefaces as PlatformTypefaces
                    val fontStyle = state.fontStyle
                    val fontWeight = state.fontWeight
                    val loaded = if (fontFamily == null || fontFamily is DefaultFontFamily) {
                        val typeface: Typeface? = typefaces.createDefault(fontWeight, fontStyle)
                        TypefaceResult(typeface)
                    } else if (fontFamily is GenericFontFamily) {
                        val typeface: Typeface? = typefaces.createNamed(fontFamily, fontWeight, fontStyle)
                        TypefaceResult(typeface)
                    } else {
                        null
                    }
                    loaded ?: throw IllegalStateException("Could not load font")
                } catch (e: Exception) {
                    throw IllegalStateException("Could not load font", e)
                }
                synchronized(cache.lock) {
                    // Stores the result only if it is cacheable and no other caller stored an
                    // entry in the meantime, so the first stored result wins.
                    if (cache.entries.get(state) == null && result.cacheable) {
                        cache.entries.put(state, result)
                    }
                }
                result.typeface
            }
            23 -> {
                val callback = target as TextChangeCallback
                // A null Editable is reported to the callback as an empty string.
                val editable = p1 as Editable?
                callback.invoke(editable?.toString() ?: "")
                Unit
            }
            24 -> {
                val dispatcher = target as ViewScopedValue<*>
                // A null owner registers nothing. Otherwise the observer is added to that owner's
                // lifecycle.
                val owner = p1 as LifecycleOwner?
                owner?.lifecycle?.addObserver(DispatcherLifecycleObserver(dispatcher))
                Unit
            }
            25 -> {
                val fragment = target as NotificationChannelsSheet
                // A null settings object leaves the title, the subtitle and the list as they were.
                val settings = p1 as GaldeNorAccountNotificationsSettings?
                if (settings != null) {
                    (fragment.binding as AbstractListSheetBinding).title.setText(settings.getTitle())
                    (fragment.binding as AbstractListSheetBinding).subtitle.setText(settings.getDescription())
                    fragment.adapter.submitList(settings.getChannels())
                }
                Unit
            }
            // Kinds 26 and 27 both copy the flag into the button's clickAllowed.
            26 -> {
                (target as ThrottleButton).clickAllowed = p1 as Boolean
                Unit
            }
            27 -> {
                (target as ThrottleImageButton).clickAllowed = p1 as Boolean
                Unit
            }
            28 -> {
                val fragment = target as OnboardingPinCodeFragment
                // The boolean is only type-checked. Navigation to login happens for either value,
                // through the view model cast to LoginNavigator.
                p1 as Boolean
                (fragment.pinCodeViewModel as LoginNavigator).navigateToLogin()
                Unit
            }
            else -> {
                val viewModel = target as PinCodeViewModel
                // The settings result is only type-checked. postValue lets the confirmation be
                // posted from any thread.
                p1 as AccountSettingsResult
                viewModel.pinConfirmed.postValue(true)
                Unit
            }
        }
    }
}
