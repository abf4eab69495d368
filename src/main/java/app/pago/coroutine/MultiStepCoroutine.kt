/*
 * Runs one of many unrelated suspend jobs, chosen by caseIndex, as a single function object that
 * takes a CoroutineScope. Each branch casts arg1 and arg2 to the types it expects, so a caller
 * must pair the index with objects of exactly those types, or invoke throws ClassCastException.
 * Several branches launch more work in view-model scopes, and that work can outlive this call.
 * Case 7 runs case 8 on an IO dispatcher and waits for it to finish before checking whether to
 * signal the end of the intro.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.pago.coroutine

import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import animation.AnimationHolder
import app.pago.bills.domain.models.bills.AccountModel
import app.pago.bills.domain.models.bills.AccountType
import app.pago.bills.domain.models.bills.BillModel
import app.pago.bills.domain.models.location.LocationModel
import app.pago.bills.domain.models.provider.FullProviderModel
import app.pago.bills.sdkApi.models.DalraLixUserActionResult
import app.pago.payment.data.dto.payment.DeviceFingerprintDto
import app.pago.payment.sdkApi.listeners.PagoPaymentBiometricsListener
import app.pago.payment.sdkApi.models.PaymentBiometricResult
import app.provider.premium.PremiumProviderViewModel
import cardpayment.CardPaymentViewModel
import cardpayment.PaymentLauncher
import cards.CardsListViewModel
import cards.CardsLoader
import checkout.BackUrlFlow
import collectors.ForwardingCollector
import collectors.IndexedCollector
import com.google.firebase.sessions.api.FirebaseSessionsDependencies
import com.google.firebase.sessions.api.SessionSubscriber
import com.upromania.galdenor.R
import details.BillDetailsController
import app.pago.bills.data.db.entities.AccountWithLocations
import header.DefaultHeader
import intro.IntroStateCollector
import intro.IntroStepLauncher
import intro.IntroViewModel
import java.io.IOException
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loaders.ProviderModelLoader
import sync.ConnectionSyncController
import navigation.AppStateHolder
import onboarding.OnboardingResult
import authorizepayment.AuthorizePaymentViewModel
import payment.PaymentResultCollector
import providers.ProviderController
import providers.ProviderDetailsDestination
import providers.ProviderOpenMode
import qualenix.SettingsViewModel
import views.ViewBinder

/**
 * Suspend blocks of several screens and services, picked by [caseIndex] and run with the
 * objects they captured in [arg1] and [arg2].
 */
class MultiStepCoroutine(
    val arg1: Any?,
    val arg2: Any?,
    val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * Leaves arg1 null, so it suits branches that read only arg2, such as case 8 when case 7
     * starts it.
     */
    constructor(arg2: Any?, caseIndex: Int) : this(null, arg2, caseIndex)

    /** The form with the continuation slot (always null at the call sites). */
    constructor(arg1: Any?, arg2: Any?, continuation: Any?, caseIndex: Int) : this(arg1, arg2, caseIndex)

    /**
     * Casts to generic types such as Animatable<Float, AnimationVector1D> check only the raw
     * class, so wrong type arguments fail later, where the values are used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                val subscriber = arg2 as EventSubscriber
                // Suspends until the event flow completes or the scope is cancelled; the collector
                // receives the subscriber and the scope.
                subscriber.source.events.collect(IndexedCollector(subscriber, 9, scope))
            }
            1 -> {
                val animatable = (arg1 as AnimationHolder).animatable as Animatable<Float, AnimationVector1D>
                // Suspends until the value reaches 0 under the given spec, or until another
                // animation on the same Animatable interrupts it.
                animatable.animateTo(0f, arg2 as AnimationSpec<Float>)
            }
            2 -> {
                val viewModel = arg1 as PremiumProviderViewModel
                val model = arg2 as FullProviderModel
                viewModel.emitEventOnSupplierClicked(model)
            }
            3 -> {
                val source = arg1 as Flow<Any?>
                val action = arg2 as Function2<*, *, *>
                // Suspends for as long as the source flow keeps emitting, and hands each value to
                // a forwarding collector built around the action.
                source.collect(ForwardingCollector(action, 12))
            }
            4 -> {
                val handler = arg1 as AuthorizePaymentViewModel
                // Runs before the back-URL flow is built, so it has already happened even if
                // collecting that flow later fails.
                handler.finishFlow()
                val backUrl = arg2 as String
                flow(BackUrlFlow(handler, backUrl, null)).collect(PaymentResultCollector(handler))
            }
            5 -> {
                val controller = arg2 as ProviderController
                // Branches on the enum ordinal, so reordering the ProviderOpenMode constants
                // changes which branch runs. Ordinal 0 asks the screen to close, ordinal 1 loads
                // the provider, and any other ordinal throws.
                when ((arg1 as ProviderOpenMode).ordinal) {
                    0 -> (controller.screen.closeRequests as MutableSharedFlow<Unit>).emit(Unit)
                    1 -> {
                        val model: FullProviderModel =
                            withContext(controller.ioDispatcher, ProviderModelLoader(controller, null, 11))
                        // Auth0 providers go to authRequests. Others open a details destination
                        // keyed by controller.providerId, not by the loaded model.
                        if (model.isAuth0()) {
                            controller.authRequests.send(wy.g1_2.d(model))
                        } else {
                            controller.appState.navigate(ProviderDetailsDestination(controller.providerId))
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            6 -> {
                val viewModel = arg1 as IntroViewModel
                val result = arg2 as OnboardingResult
                val action = result.action
                val stepId = result.stepId
                // A launch needs an enabled action and a non-null stepId, so an enabled action
                // with a null stepId does nothing. A null or disabled action passes stepId, which
                // may be null, and the payload to handleResult.
                if (action != null && action.isEnabled) {
                    if (stepId != null) {
                        // The launched job runs in viewModelScope, separately from this call, and
                        // ends when the view model is cleared.
                        viewModel.viewModelScope.launch(
                            block = IntroStepLauncher(viewModel, stepId, action.index, action.items, null)
                        )
                    }
                } else {
                    viewModel.handleResult(stepId, result.payload)
                }
            }
            7 -> {
                val viewModel = arg1 as IntroViewModel
                // withContext waits until case 8 finishes collecting the intro state, so the check
                // below sees whatever that collection changed.
                withContext(viewModel.ioDispatcher, MultiStepCoroutine(viewModel, 8))
                // Emits only when the intro is not recorded as seen and arg2 is exactly
                // "IntroSuccess"; a null arg2 never matches.
                if (!viewModel.preferences.isIntroSeen && (arg2 as String?) == "IntroSuccess") {
                    viewModel.introFinished.emit(Unit)
                }
            }
            8 -> {
                val viewModel = arg2 as IntroViewModel
                viewModel.introRepository.observe(false).collect(IntroStateCollector(viewModel, scope))
            }
            9 -> {
                val appState = arg1 as AppStateHolder
                appState.setHeader(DefaultHeader)
                appState.setTitle(R.string.pago_cards_list_title)
                appState.showHeader()
                val viewModel = arg2 as CardsListViewModel
                // Both loaders start side by side and this branch returns without waiting, so
                // launch order does not fix the order in which they finish.
                viewModel.viewModelScope.launch(block = CardsLoader(viewModel, null, 1))
                viewModel.viewModelScope.launch(block = CardsLoader(viewModel, null, 0))
            }
            10 -> {
                try {
                    val context = (arg1 as w30.a0_2).a
                    val dataStore = w30.a0_2.f.a(context, w30.w_2.a[0]) as DataStore<Preferences>
                    val sessionId = arg2 as String
                    // edit applies its transform atomically to a single write. Only IOException is
                    // caught here, so any other failure reaches the caller.
                    dataStore.edit(tb.h_2(sessionId, null, 5))
                } catch (e: IOException) {
                    // The failure is logged and not rethrown, so the coroutine ends normally.
                    Log.w("FirebaseSessionsRepo", "Failed to update session Id: $e")
                }
            }
            11 -> {
                val messages = arg2 as ArrayList<*>
                val client = arg1 as ka.i_2
                // Nothing is sent when no subscribers are registered, or when every registered
                // subscriber has data collection disabled.
                val subscribers = FirebaseSessionsDependencies.getRegisteredSubscribers()
                if (subscribers.isEmpty()) {
                    Log.d(
                        "SessionLifecycleClient",
                        "Sessions SDK did not have any dependent SDKs register as dependencies. Events will not be sent."
                    )
                } else if (subscribers.values.any { (it as SessionSubscriber).isDataCollectionEnabled }) {
                    // Only the latest message of each kind is delivered, in the order of the comparator
                    val latest = listOf(ka.i_2.a(client, messages, 2), ka.i_2.a(client, messages, 1))
                        .filterNotNull()
                        .sortedBy { it.getWhen() }
                    // Each message goes through the client's messenger when one is set. If no
                    // messenger is set, or the send throws RemoteException, the message is passed
                    // to client.q instead.
                    for (message in latest) {
                        if (client.b as Messenger? != null) {
                            try {
                                Log.d("SessionLifecycleClient", "Sending lifecycle ${message.what} to service")
                                (client.b as Messenger?)?.send(message)
                            } catch (e: RemoteException) {
                                Log.w("SessionLifecycleClient", "Unable to deliver message: ${message.what}", e)
                                client.q(message)
                            }
                        } else {
                            client.q(message)
                        }
                    }
                } else {
                    Log.d(
                        "SessionLifecycleClient",
                        "Data Collection is disabled for all subscribers. Skipping this Event"
                    )
                }
            }
            13 -> {
                val controller = arg2 as BillDetailsController
                // The selection is read once. A null id emits to missingSelection and the screen
                // stays open; otherwise the id is emitted first and only then does the app go
                // back.
                val selectedId = controller.selectedId.value
                if (selectedId == null) {
                    controller.missingSelection.emit(Unit)
                } else {
                    controller.selections.emit(selectedId)
                    controller.appState.goBack()
                }
            }
            14 -> {
                val viewModel = arg1 as CardPaymentViewModel
                val fingerprint = arg2 as DeviceFingerprintDto?
                viewModel.fingerprint.emit(fingerprint ?: DeviceFingerprintDto())
                // Runs only after the fingerprint emit returns, so a suspended emit keeps the
                // progress indicator visible longer. A null fingerprint was replaced by a default
                // DeviceFingerprintDto, so the flow never receives null.
                viewModel.appState.setProgressVisible(false)
            }
            15 -> {
                val viewModel = arg2 as CardPaymentViewModel
                (arg1 as PagoPaymentBiometricsListener).requestBiometrics()
                // Suspends until the first biometric result arrives. Only Authorized launches the
                // payment; any other result ends the branch with nothing else done.
                val result = viewModel.biometrics.results.first()
                if (result is PaymentBiometricResult.Authorized) {
                    viewModel.viewModelScope.launch(block = PaymentLauncher(viewModel, null, 2))
                }
            }
            16 -> {
                val settings = arg2 as y30.j_2
                // first() throws NoSuchElementException if the data flow completes without
                // emitting.
                val preferences = settings.a.data.first() as MutablePreferences
                // Wrapped read-only and then copied by toMutableMap into a new map, so the
                // MutablePreferences passed on does not share storage with the snapshot.
                val preferencesMap = Collections.unmodifiableMap(preferences.preferencesMap)
                y30.j_2.a(settings, MutablePreferences(preferencesMap.toMutableMap(), true))
            }
            17 -> {
                val uiState = (arg1 as ConnectionSyncController).uiState
                // Hides the current message, then shows the new one after a short pause
                uiState.update { it.copy(isBodyTextVisible = false) }
                // For 500 ms the body text stays hidden before the new text appears. update
                // retries its lambda on contention, so each copy is made from the latest state.
                delay(500L)
                val message = arg2 as String
                uiState.update { it.copy(bodyText = message, isBodyTextVisible = true) }
            }
            18 -> {
                val controller = arg2 as SettingsViewModel
                // Success notifies the bills manager, Error emits to deactivationErrors, and
                // Canceled leaves everything unchanged.
                when (arg1 as DalraLixUserActionResult) {
                    is DalraLixUserActionResult.Success -> controller.pagoBillsManager.notifyUserDeactivatedBillsSdk()
                    is DalraLixUserActionResult.Error -> controller.deactivationErrors.emit(Unit)
                    is DalraLixUserActionResult.Canceled -> Unit
                }
            }
            else -> {
                val binder = arg1 as ViewBinder
                // Handles every index that has no branch of its own, and collects the binder's
                // state until that flow completes. The collector holds the binder and the view
                // taken from arg2.
                binder.state.collect(IndexedCollector(binder, 11, arg2 as View))
            }
        }
    }
}
