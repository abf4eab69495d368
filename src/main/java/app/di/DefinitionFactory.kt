/*
 * Creates objects for Koin definitions, chosen by a fixed type number: invoke casts its first
 * argument to a Koin Scope, looks up each constructor dependency from it with no qualifier and no
 * parameters, and returns a new instance on every call. Most types build a ViewModel from
 * Application, one data source and a CompositeDisposable. Types 7 and 18 return preference
 * strings, and any number outside 0 to 28 returns a dark-mode flag. The ParametersHolder argument
 * is cast but never read, so parameters passed at injection time have no effect here.
 */
package app.di

import android.content.Context
import android.app.Application
import app.cards.cache.CardRepository
import app.callbacks.ApiClientHolder
import app.callbacks.RemoteServices
import app.callbacks3.AppConfig2
import app.loader.QueryCache
import app.util5.UiUtils
import app.util6.AndroidContextHelper
import androidx.lifecycle.MutableLiveData
import app.financial.cashclub.WalletPaymentViewModel
import app.lists.OffersViewModel
import com.upromania.galdenor.R
import financials.invitation.AcceptInvitationViewModel
import repository.UserRepository
import pager.PagerController
import app.livedata.SingleLiveEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import subscriptiondata.SubscriptionRepository

/**
 * The type is fixed at construction, so one instance always builds the same kind of object; an
 * unknown number does not fail but yields the dark-mode string from the else branch.
 */
class DefinitionFactory(@JvmField val type: Int) : Function2<Any?, Any?, Any> {

    /**
     * Lookups run in constructor-argument order, so when a binding is missing the scope throws on
     * the first missing one and the later dependencies are never resolved.
     */
    override fun invoke(receiver: Any?, parameters: Any?): Any {
        // Any receiver other than a Scope throws ClassCastException before any lookup runs.
        val scope = receiver as Scope
        // Only checks the argument's type; anything but a ParametersHolder throws here.
        parameters as ParametersHolder
        // Each number from 0 to 28 has its own branch; anything else, including negatives, reaches
        // the else branch, which returns "1" when UiUtils.isDarkModeEnabled reports true for the
        // context and "0" otherwise, always as a String.
        return when (type) {
            // Types 24 to 28, like most branches below, pass Application, RemoteServices and
            // CompositeDisposable positionally, so the order of the three get calls must match
            // each constructor's parameter order.
            28 -> app.servicepage.ServicePageViewModel(
                scope.get<Any>(Application::class, null, null) as Application,
                scope.get<Any>(RemoteServices::class, null, null) as RemoteServices,
                scope.get<Any>(CompositeDisposable::class, null, null) as CompositeDisposable
            )
            27 -> app.servicepanel.ServicePanelViewModel(
                scope.get<Any>(Application::class, null, null) as Application,
                scope.get<Any>(RemoteServices::class, null, null) as RemoteServices,
                scope.get<Any>(CompositeDisposable::class, null, null) as CompositeDisposable
            )
            26 -> app.servicescreen.ServiceScreenViewModel(
                scope.get<Any>(Application::class, null, null) as Application,
                scope.get<Any>(RemoteServices::class, null, null) as RemoteServices,
                scope.get<Any>(CompositeDisposable::class, null, null) as CompositeDisposable
            )
            25 -> app.talvovik.GaldeNorViewModel(
                scope.get<Any>(Application::class, null, null) as Application,
                scope.get<Any>(RemoteServices::class, null, null) as RemoteServices,
                scope.get<Any>(CompositeDisposable::class, null, null) as CompositeDisposable
            )
            24 -> account.handlers.GaldeNorDashboardViewModel(
                scope.get<Any>(Application::class, null, null) as Application,
                scope.get<Any>(RemoteServices::class, null, null) as RemoteServices,
                scope.get<Any>(CompositeDisposable::class, null, null) as CompositeDisposable
            )
            // Types 22 and 23 take ApiClientHolder in place of RemoteServices as the second
            // argument.
            23 -> app.partner.PartnerWebViewModel(
                scope.get<Any>(Application::class, null, null) as Application,
                scope.get<Any>(ApiClientHolder::class, null, null) as ApiClientHolder,
                scope.get<Any>(CompositeDisposable::class, null, null) as CompositeDisposable
            )
            22 -> app.webchrome.WebChromeViewModel(
                scope.get<Any>(Application::class, null, null) as Application,
                scope.get<Any>(ApiClientHolder::class, null, null) as ApiClientHolder,
                scope.get<Any>(CompositeDisposable::class, null, null) as CompositeDisposable
            )
            21 -> app.benefit7.SearchViewModel(
                scope.get<Any>(Application::class, null, null) as Application,
                scope.get<Any>(RemoteServices::class, null, null) as RemoteServices,
                scope.get<Any>(CompositeDisposable::class, null, null) as CompositeDisposable
            )
            20 -> app.pririno.cashout.BenefitViewModel(
                scope.get<Any>(Application::class, null, null) as Application,
                scope.get<Any>(RemoteServices::class, null, null) as RemoteServices,
                scope.get<Any>(CompositeDisposable::class, null, null) as CompositeDisposable
            )
            // Types 19 and 6 look up only Application, so they still build when RemoteServices or
            // CompositeDisposable is unbound.
            19 -> app.status.WalletOnboardingViewModel (
                scope.get<Any>(Application::class, null, null) as Application
            )
            // Type 18 returns a String, not a ViewModel: the SELECTED_COUNTRY_ID value from the
            // private APP_PREFERENCES file, or "ro" when the key is absent; the elvis also turns a
            // null platform result into "ro", keeping the non-null Any return.
            18 -> AndroidContextHelper.context(
                scope
            ).getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).getString(
                "SELECTED_COUNTRY_ID",
                "ro"
            ) ?: "ro"
            // Several branches build classes with the same simple name (BenefitViewModel,
            // DashboardViewModel, OffersViewModel) from different packages, so the fully qualified
            // names decide which class each type number produces.
            17 -> app.benefit.details.BenefitViewModel(
                scope.get<Any>(Application::class, null, null) as Application,
                scope.get<Any>(RemoteServices::class, null, null) as RemoteServices,
                scope.get<Any>(CompositeDisposable::class, null, null) as CompositeDisposable
            )
            16 -> app.benefit.ui.DashboardViewModel(
                scope.get<Any>(Application::class, null, null) as Application,
                scope.get<Any>(RemoteServices::class, null, null) as RemoteServices,
                scope.get<Any>(CompositeDisposable::class, null, null) as CompositeDisposable
            )
            15 -> app.benefit.detail.FilterViewModel(
                scope.get<Any>(Application::class, null, null) as Application,
                scope.get<Any>(RemoteServices::class, null, null) as RemoteServices,
                scope.get<Any>(CompositeDisposable::class, null, null) as CompositeDisposable
            )
            14 -> app.benefit.pension.DashboardViewModel(
                scope.get<Any>(Application::class, null, null) as Application,
                scope.get<Any>(RemoteServices::class, null, null) as RemoteServices,
                scope.get<Any>(CompositeDisposable::class, null, null) as CompositeDisposable
            )
            13 -> app.galdenor.benefits.BenefitViewModel(
                scope.get<Any>(Application::class, null, null) as Application,
                scope.get<Any>(RemoteServices::class, null, null) as RemoteServices,
                scope.get<Any>(CompositeDisposable::class, null, null) as CompositeDisposable
            )
            12 -> app.benefit9.BenefitDetailViewModel(
                scope.get<Any>(Application::class, null, null) as Application,
                scope.get<Any>(RemoteServices::class, null, null) as RemoteServices,
                scope.get<Any>(CompositeDisposable::class, null, null) as CompositeDisposable
            )
            // The RemoteServices and CompositeDisposable lookups still run and are cast, so a wrong binding
            // throws here even though PagerController receives only the application.
            11 -> {
                val application = scope.get<Any>(Application::class, null, null) as Application
                scope.get<Any>(RemoteServices::class, null, null) as RemoteServices
                scope.get<Any>(CompositeDisposable::class, null, null) as CompositeDisposable
                // Every resolution gets its own controller with liveData set to a new, empty
                // MutableLiveData, so no holder is shared between instances.
                PagerController(application).also { pagerController ->
                    pagerController.liveData = MutableLiveData()
                    SingleLiveEvent<Any>()
                    SingleLiveEvent<Any>()
                    SingleLiveEvent<Any>()
                    SingleLiveEvent<Any>()
                    SingleLiveEvent<Any>()
                }
            }
            10 -> app.benefit2.BenefitViewModel(
                scope.get<Any>(Application::class, null, null) as Application,
                scope.get<Any>(RemoteServices::class, null, null) as RemoteServices,
                scope.get<Any>(CompositeDisposable::class, null, null) as CompositeDisposable
            )
            9 -> app.selection.OffersViewModel(
                scope.get<Any>(Application::class, null, null) as Application,
                scope.get<Any>(RemoteServices::class, null, null) as RemoteServices,
                scope.get<Any>(CompositeDisposable::class, null, null) as CompositeDisposable
            )
            // Written without a package, this is the imported app.lists.OffersViewModel, a
            // different class from type 9's app.selection.OffersViewModel.
            8 -> OffersViewModel(
                scope.get<Any>(Application::class, null, null) as Application,
                scope.get<Any>(RemoteServices::class, null, null) as RemoteServices,
                scope.get<Any>(CompositeDisposable::class, null, null) as CompositeDisposable
            )
            // Type 7 returns the SELECTED_LANGUAGE preference, falling back to the
            // R.string.language resource, which is read first on every call and so follows the
            // current resource configuration; for example, nothing stored and a resource of "x"
            // gives "x", while a stored "y" gives "y".
            7 -> AndroidContextHelper.context(
                scope
            ).getString(R.string.language).let { defaultLanguage ->
                                AndroidContextHelper.context(
                                    scope
                                ).getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                                    .getString("SELECTED_LANGUAGE", defaultLanguage) ?: defaultLanguage
                            }
            6 -> app.status.WalletSettingsViewModel(
                scope.get<Any>(Application::class, null, null) as Application
            )
            5 -> benefits.categories.CategoriesBenefitsViewModel(
                scope.get<Any>(Application::class, null, null) as Application,
                scope.get<Any>(RemoteServices::class, null, null) as RemoteServices,
                scope.get<Any>(CompositeDisposable::class, null, null) as CompositeDisposable
            )
            // Type 4 takes four dependencies, with UserRepository and CardRepository between
            // Application and CompositeDisposable.
            4 -> AcceptInvitationViewModel(
                scope.get<Any>(Application::class, null, null) as Application,
                scope.get<Any>(UserRepository::class, null, null) as UserRepository,
                scope.get<Any>(CardRepository::class, null, null) as CardRepository,
                scope.get<Any>(CompositeDisposable::class, null, null) as CompositeDisposable
            )

            // QueryCache is the third argument, between RemoteServices and CompositeDisposable.
            3 -> WalletPaymentViewModel(
                scope.get<Any>(Application::class, null, null) as Application,
                scope.get<Any>(RemoteServices::class, null, null) as RemoteServices,
                scope.get<Any>(QueryCache::class, null, null) as QueryCache,
                scope.get<Any>(CompositeDisposable::class, null, null) as CompositeDisposable
            )
            // Types 1 and 2 get SubscriptionRepository as their data source instead of
            // RemoteServices.
            2 -> app.subscriptiondetails.DataViewModel(
                scope.get<Any>(Application::class, null, null) as Application,
                scope.get<Any>(SubscriptionRepository::class, null, null) as SubscriptionRepository,
                scope.get<Any>(CompositeDisposable::class, null, null) as CompositeDisposable
            )
            1 -> app.subscriptions.SubscriptionsViewModel(
                scope.get<Any>(Application::class, null, null) as Application,
                scope.get<Any>(SubscriptionRepository::class, null, null) as SubscriptionRepository,
                scope.get<Any>(CompositeDisposable::class, null, null) as CompositeDisposable
            )
            // Type 0 takes AppConfig2 as its second argument.
            0 -> app.galdenor.clicks.GaldeNorClicksViewModel(
                scope.get<Any>(Application::class, null, null) as Application,
                scope.get<Any>(AppConfig2::class, null, null) as AppConfig2,
                scope.get<Any>(CompositeDisposable::class, null, null) as CompositeDisposable
            )
            else -> UiUtils.isDarkModeEnabled(
                AndroidContextHelper.context(
                    scope
                )
            ).let { if (it) "1" else "0" }
        }
    }
}
