/*
 * Builds, for an integer kind, either a Koin-resolved view model, a Koin parameter set or a
 * one-off side effect, using the requestor passed in at construction. Callers create one instance
 * per need and call it with no arguments, so any result or effect happens only when it is invoked.
 * View-model kinds resolve at once rather than lazily. Action kinds return Unit, and logout's
 * outcome arrives later through its handlers.
 */
package app.tutorial.firstlogin

import android.webkit.WebChromeClient
import androidx.fragment.app.FragmentActivity
import app.biometric.AccountActionHandler
import app.biometric.AccountFragment
import app.biometric.BiometricLoginViewModel
import app.checkout.CardsViewModel
import app.checkout.PririnoCheckoutFragment
import app.galdenor.GaldeNorDashboardViewModel
import app.galdenor.UpPlayAccountSummarySheet
import app.rx.SearchBottomSheet
import app.rx.SearchViewModel
import app.history.BottomSheetFragment as HistoryInfoBottomSheet
import app.history.sharedViewModel
import app.pago.bills.domain.models.history.HistoryBaseBottomSheetInfoModel
import org.koin.core.parameter.parametersOf
import tutorialvm.TutorialViewModel
import com.jalvedex.ro.solde.galdenor.ui.main.GaldeNorDashboardMainActivity
import consumers.ConsumerAdapter
import events.SessionEvent
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import repository.AuthRepositoryImpl
import retrofit2.Response
import viewmodels.lazyViewModel

/**
 * Builds on demand the object asked for by its requestor; [kind] selects which one.
 */
class DependencyFactory(val requestor: Any?, val kind: Int) : () -> Any? {

    /**
     * Each kind casts requestor to one fixed type; the wrong type for a kind throws
     * ClassCastException. Kinds that only perform an action return Unit. The kinds no caller uses
     * any more stand in DependencyFactoryUnusedKinds.kt (not built).
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any? {
        // Each branch is picked only by kind, so a requestor of another type fails at its cast,
        // not at construction.
        return when (kind) {
            0 -> {
                val fragment = requestor as TutorialStepFragment
                val activity = fragment.requireActivity()
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                // The fragment's creation extras are used only when the activity's are null.
                val extras = defaultViewModelCreationExtras ?: fragment.defaultViewModelCreationExtras
                // The store is the activity's, so step fragments of one activity get the same
                // TutorialViewModel, while the Koin scope is the fragment's own.
                val scope = fragment.getKoinScope()
                resolveViewModel(
                    TutorialViewModel::class,
                    viewModelStore,
                    extras = extras,
                    qualifier = null,
                    scope = scope,
                    parameters = null
                ) as TutorialViewModel
            }
            5 -> {
                val fragment = requestor as HistoryInfoBottomSheet
                // Throws IllegalArgumentException when the fragment has no arguments or the bundle
                // holds no model under this key.
                val infoModel = requireNotNull(
                    fragment.arguments?.getParcelable<HistoryBaseBottomSheetInfoModel>("BOTTOM_SHEET_INFO_MODEL")
                )
                // Parameters are positional: the info model is first and the shared view model
                // second, which is the order a definition reading them by index receives.
                parametersOf(infoModel, fragment.sharedViewModel)
            }
            // Reading value forces the lazy here, so the view model is resolved during this call
            // rather than at first use.
            8 -> lazyViewModel(requestor as PririnoCheckoutFragment, CardsViewModel::class).value as CardsViewModel
            9 -> lazyViewModel(requestor as SearchBottomSheet, SearchViewModel::class).value as SearchViewModel
            10 -> lazyViewModel(requestor as UpPlayAccountSummarySheet, GaldeNorDashboardViewModel::class).value as GaldeNorDashboardViewModel
            20 -> {
                val activity = requestor as FragmentActivity
                // The event is posted on the default bus before any finish, so its subscribers run
                // while the activity is still open.
                EventBus.getDefault().post(SessionEvent())
                // The dashboard activity stays open, and any other activity closes after the
                // event.
                if (activity !is GaldeNorDashboardMainActivity) {
                    activity.finish()
                }
                Unit
            }
            22 -> {
                (requestor as WebChromeClient.CustomViewCallback).onCustomViewHidden()
                Unit
            }
            24 -> {
                (requestor as SingleEmitter<Any?>).onSuccess(Response.success(true))
                Unit
            }
            25 -> {
                // Logout from the account screen: the session is closed on the server, with
                // AccountActionHandler 4 (loading), 5 (done) and 6 (error) reporting it.
                val fragment = requestor as AccountFragment
                val viewModel = fragment.viewModel as BiometricLoginViewModel
                val disposables = viewModel.disposables
                val repository = viewModel.repository as AuthRepositoryImpl
                // Deferring means the logout request is made only on subscription, with a fresh
                // call for each subscriber.
                val source = Single.defer { repository.api.logout() }
                // Handler 4 runs on subscription, before the request is made.
                val chain = source.doOnSubscribe(ConsumerAdapter(AccountActionHandler(viewModel, 4), 17))
                // The subscription is kept in the view model's disposables, and success goes to
                // handler 5 while errors go to handler 6.
                disposables.add(
                    chain.subscribe(
                        ConsumerAdapter(AccountActionHandler(viewModel, 5), 19),
                        ConsumerAdapter(AccountActionHandler(viewModel, 6), 20)
                    )
                )
                Unit
            }
            else -> throw IllegalArgumentException("Unknown dependency kind: $kind")
        }
    }
}
