package app.di

import android.app.Application
import app.cards.cache.CardRepository
import app.callbacks.ApiClientHolder
import app.callbacks.RemoteServices
import app.callbacks3.AppConfig2
import app.loader.QueryCache
import app.util5.UiUtils
import app.util6.AndroidContextHelper
import androidx.lifecycle.j0_2
import app.financial.cashclub.WalletPaymentViewModel
import app.lists.OffersViewModel
import com.upromania.galdenor.R
import financials.invitation.AcceptInvitationViewModel
import users.UserRepository
import pager.PagerController
import liveevents.SingleLiveEvent
import functions.DefinitionFunction
import subscriptiondata.SubscriptionRepository

/**
 * Each call builds a new object chosen by type. Types 0–6, 8–10, 12–17 and 19–28 build view
 * models. Type 11 builds a PagerController. Types 7 and 18 read preference strings. Any other
 * value returns the dark-mode flag as the String "1" or "0".
 */
class DefinitionFactory(@JvmField val type: Int) : DefinitionFunction {

    override fun invoke(receiver: Any?, parameters: Any?): Any {
        // Both casts throw ClassCastException for any other argument type, before any branch runs.
        val scope = receiver as hc0.b
        parameters as ec0.a_2
        // Each scope.a result is cast to the requested class and passed in the constructor's
        // parameter order. A result of another type throws ClassCastException.
        return when (type) {
            28 -> app.servicepage.ServicePageViewModel(
                scope.a(
                    null, null,
                    Application::class
                ) as Application,
                scope.a(
                    null, null,
                    RemoteServices::class
                ) as RemoteServices,
                scope.a(
                    null, null,
                    p70.a_2::class
                ) as p70.a_2
            )
            27 -> app.servicepanel.ServicePanelViewModel(
                scope.a(
                    null, null,
                    Application::class
                ) as Application,
                scope.a(
                    null, null,
                    RemoteServices::class
                ) as RemoteServices,
                scope.a(
                    null, null,
                    p70.a_2::class
                ) as p70.a_2
            )
            26 -> app.servicescreen.ServiceScreenViewModel(
                scope.a(
                    null, null,
                    Application::class
                ) as Application,
                scope.a(
                    null, null,
                    RemoteServices::class
                ) as RemoteServices,
                scope.a(
                    null, null,
                    p70.a_2::class
                ) as p70.a_2
            )
            25 -> app.talvovik.GaldeNorViewModel(
                scope.a(
                    null, null,
                    Application::class
                ) as Application,
                scope.a(
                    null, null,
                    RemoteServices::class
                ) as RemoteServices,
                scope.a(
                    null, null,
                    p70.a_2::class
                ) as p70.a_2
            )
            24 -> account.handlers.GaldeNorDashboardViewModel(
                scope.a(
                    null, null,
                    Application::class
                ) as Application,
                scope.a(
                    null, null,
                    RemoteServices::class
                ) as RemoteServices,
                scope.a(
                    null, null,
                    p70.a_2::class
                ) as p70.a_2
            )
            // Types 22 and 23 take ApiClientHolder in the second position, where most view models
            // take RemoteServices.
            23 -> app.partner.PartnerWebViewModel(
                scope.a(
                    null, null,
                    Application::class
                ) as Application,
                scope.a(
                    null, null,
                    ApiClientHolder::class
                ) as ApiClientHolder,
                scope.a(
                    null, null,
                    p70.a_2::class
                ) as p70.a_2
            )
            22 -> app.webchrome.WebChromeViewModel(
                scope.a(
                    null, null,
                    Application::class
                ) as Application,
                scope.a(
                    null, null,
                    ApiClientHolder::class
                ) as ApiClientHolder,
                scope.a(
                    null, null,
                    p70.a_2::class
                ) as p70.a_2
            )
            21 -> app.benefit7.SearchViewModel(
                scope.a(
                    null, null,
                    Application::class
                ) as Application,
                scope.a(
                    null, null,
                    RemoteServices::class
                ) as RemoteServices,
                scope.a(
                    null, null,
                    p70.a_2::class
                ) as p70.a_2
            )
            // Types 10, 13, 17 and 20 each build a BenefitViewModel from a different package, so
            // the numbers are not interchangeable.
            20 -> app.pririno.cashout.BenefitViewModel(
                scope.a(
                    null, null,
                    Application::class
                ) as Application,
                scope.a(
                    null, null,
                    RemoteServices::class
                ) as RemoteServices,
                scope.a(
                    null, null,
                    p70.a_2::class
                ) as p70.a_2
            )
            // Types 6 and 19 take only the Application.
            19 -> app.status.WalletOnboardingViewModel (
                scope.a(
                    null, null,
                    Application::class
                ) as Application
            )
            // Falls back to "ro" both when the key is missing and when getString returns null.
            18 -> AndroidContextHelper.context(
                scope
            ).getSharedPreferences("APP_PREFERENCES", 0).getString(
                "SELECTED_COUNTRY_ID",
                "ro"
            ) ?: "ro"
            17 -> app.benefit.details.BenefitViewModel(
                scope.a(
                    null, null,
                    Application::class
                ) as Application,
                scope.a(
                    null, null,
                    RemoteServices::class
                ) as RemoteServices,
                scope.a(
                    null, null,
                    p70.a_2::class
                ) as p70.a_2
            )
            // Types 14 and 16 both build a DashboardViewModel, each from a different package.
            16 -> app.benefit.ui.DashboardViewModel(
                scope.a(
                    null, null,
                    Application::class
                ) as Application,
                scope.a(
                    null, null,
                    RemoteServices::class
                ) as RemoteServices,
                scope.a(
                    null, null,
                    p70.a_2::class
                ) as p70.a_2
            )
            15 -> app.benefit.detail.FilterViewModel(
                scope.a(
                    null, null,
                    Application::class
                ) as Application,
                scope.a(
                    null, null,
                    RemoteServices::class
                ) as RemoteServices,
                scope.a(
                    null, null,
                    p70.a_2::class
                ) as p70.a_2
            )
            14 -> app.benefit.pension.DashboardViewModel(
                scope.a(
                    null, null,
                    Application::class
                ) as Application,
                scope.a(
                    null, null,
                    RemoteServices::class
                ) as RemoteServices,
                scope.a(
                    null, null,
                    p70.a_2::class
                ) as p70.a_2
            )
            13 -> app.galdenor.benefits.BenefitViewModel(
                scope.a(
                    null, null,
                    Application::class
                ) as Application,
                scope.a(
                    null, null,
                    RemoteServices::class
                ) as RemoteServices,
                scope.a(
                    null, null,
                    p70.a_2::class
                ) as p70.a_2
            )
            12 -> app.benefit9.BenefitDetailViewModel(
                scope.a(
                    null, null,
                    Application::class
                ) as Application,
                scope.a(
                    null, null,
                    RemoteServices::class
                ) as RemoteServices,
                scope.a(
                    null, null,
                    p70.a_2::class
                ) as p70.a_2
            )
            // The RemoteServices and p70.a_2 lookups still run and are cast, so a wrong binding
            // throws here even though PagerController receives only the application.
            11 -> {
                val application = scope.a(
                    null, null,
                    Application::class
                ) as Application
                scope.a(
                    null, null,
                    RemoteServices::class
                ) as RemoteServices
                scope.a(
                    null, null,
                    p70.a_2::class
                ) as p70.a_2
                // liveData is set on each new controller right after construction, before it is
                // returned.
                PagerController(application).also { pagerController ->
                    pagerController.liveData = j0_2()
                    SingleLiveEvent()
                    SingleLiveEvent()
                    SingleLiveEvent()
                    SingleLiveEvent()
                    SingleLiveEvent()
                }
            }
            10 -> app.benefit2.BenefitViewModel(
                scope.a(
                    null, null,
                    Application::class
                ) as Application,
                scope.a(
                    null, null,
                    RemoteServices::class
                ) as RemoteServices,
                scope.a(
                    null, null,
                    p70.a_2::class
                ) as p70.a_2
            )
            9 -> app.selection.OffersViewModel(
                scope.a(
                    null, null,
                    Application::class
                ) as Application,
                scope.a(
                    null, null,
                    RemoteServices::class
                ) as RemoteServices,
                scope.a(
                    null, null,
                    p70.a_2::class
                ) as p70.a_2
            )
            // Type 8 builds the imported app.lists.OffersViewModel, while type 9 builds
            // app.selection.OffersViewModel, a different class.
            8 -> OffersViewModel(
                scope.a(
                    null, null,
                    Application::class
                ) as Application,
                scope.a(
                    null, null,
                    RemoteServices::class
                ) as RemoteServices,
                scope.a(
                    null, null,
                    p70.a_2::class
                ) as p70.a_2
            )
            // A saved SELECTED_LANGUAGE wins. Otherwise, and on a stored null, the
            // R.string.language resource is used.
            7 -> AndroidContextHelper.context(
                scope
            ).getString(R.string.language).let { defaultLanguage ->
                                AndroidContextHelper.context(
                                    scope
                                ).getSharedPreferences("APP_PREFERENCES", 0)
                                    .getString("SELECTED_LANGUAGE", defaultLanguage) ?: defaultLanguage
                            }
            6 -> app.status.WalletSettingsViewModel(
                scope.a(
                    null, null,
                    Application::class
                ) as Application
            )
            5 -> benefits.categories.CategoriesBenefitsViewModel(
                scope.a(
                    null, null,
                    Application::class
                ) as Application,
                scope.a(
                    null, null,
                    RemoteServices::class
                ) as RemoteServices,
                scope.a(
                    null, null,
                    p70.a_2::class
                ) as p70.a_2
            )
            // Type 4 takes four dependencies, with UserRepository and CardRepository between
            // Application and p70.a_2.
            4 -> AcceptInvitationViewModel(
                scope.a(
                    null,
                    null,
                    Application::class
                ) as Application,
                scope.a(
                    null,
                    null,
                    UserRepository::class
                ) as UserRepository,
                scope.a(
                    null,
                    null,
                    CardRepository::class
                ) as CardRepository,
                scope.a(
                    null,
                    null,
                    p70.a_2::class
                ) as p70.a_2
            )

            // QueryCache is the third argument, between RemoteServices and p70.a_2.
            3 -> WalletPaymentViewModel(
                scope.a(
                    null, null,
                    Application::class
                ) as Application,
                scope.a(
                    null, null,
                    RemoteServices::class
                ) as RemoteServices,
                scope.a(
                    null, null,
                    QueryCache::class
                ) as QueryCache,
                scope.a(
                    null, null,
                    p70.a_2::class
                ) as p70.a_2
            )
            // Types 1 and 2 take SubscriptionRepository in place of RemoteServices.
            2 -> app.subscriptiondetails.DataViewModel(
                scope.a(
                    null, null,
                    Application::class
                ) as Application,
                scope.a(
                    null, null,
                    SubscriptionRepository::class
                ) as SubscriptionRepository,
                scope.a(
                    null, null,
                    p70.a_2::class
                ) as p70.a_2
            )
            1 -> app.subscriptions.SubscriptionsViewModel(
                scope.a(
                    null, null,
                    Application::class
                ) as Application,
                scope.a(
                    null, null,
                    SubscriptionRepository::class
                ) as SubscriptionRepository,
                scope.a(
                    null, null,
                    p70.a_2::class
                ) as p70.a_2
            )
            // Type 0 takes AppConfig2 in the second position.
            0 -> app.galdenor.clicks.GaldeNorClicksViewModel(
                scope.a(
                    null, null,
                    Application::class
                ) as Application,
                scope.a(
                    null, null,
                    AppConfig2::class
                ) as AppConfig2,
                scope.a(
                    null, null,
                    p70.a_2::class
                ) as p70.a_2
            )
            else -> UiUtils.isDarkModeEnabled(
                AndroidContextHelper.context(
                    scope
                )
            ).let { if (it) "1" else "0" }
        }
    }
}
