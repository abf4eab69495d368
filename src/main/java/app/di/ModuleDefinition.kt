package app.di

import account.AccountRepository
import account.AvatarRepository
import app.financial.sportvouchers.AddressViewModel
import android.app.Application
import android.content.Context
import androidx.fragment.app.b0_2
import app.ApplicationComponent
import app.profile.viewmodel.ProfileAvatarViewModel
import galdenor.balance.BalanceViewModel
import balancedata.BalanceRepository
import app.savings.calculator.SavingsCalculatorViewModel
import cards.CardsRepository
import app.checkout.CardsViewModel
import dashboard.DashboardViewModel
import app.viewmodel3.DataViewModel
import app.account.invoices.PaymentViewModel
import livedata.SingleLiveEvent
import accountauthenticator.DataLoaderViewModel
import location.LocationProvider
import media.MediaRepository
import renrabex.StatefulViewModel
import app.notifications.AccountNotificationsViewModel
import onboarding.OnboardingViewModel
import overview.OverviewViewModel
import app.payments.NotificationUpdatesViewModel
import profile.ProfileViewModel
import app.result2.DataBindingComponent
import savings.SavingsRepository
import app.secure.SessionDataStore
import actions.AccountSecurityViewModel
import app.savings.simulator.HomeViewModel
import app.galdenor.GaldeNorDashboardViewModel
import savings.tutorial.WalletViewModel
import app.ui2.ScreenDependencies
import app.upplay2.UpPlayHeaderViewModel
import upplaydata.UpPlayRepository
import user.UserRepository
import app.voucher.VoucherViewModel

// Creates the dependency registered under the given kind
class ModuleDefinition(val kind: Int) : n90.f_2<hc0.b, ec0.a_2, Any> {

    /**
     * Each call builds a new instance for the given kind, and nothing is cached here. Kinds 0 to
     * 28 are handled explicitly. Any other value, negative ones included, falls through to
     * ScreenDependencies.
     */
    @Override
    override fun invoke(scope: hc0.b, params: ec0.a_2) : Any {
        return when (kind) {
            0 -> {
                // Constructor arguments are positional, so each scope lookup must follow the
                // parameter order of the constructor it feeds.
                CardsViewModel(scope.a(null, null, Application::class),scope.a(null, null, CardsRepository::class),scope.a(null, null, p70.a_2::class))
            }
            1 ->
            {
                val application: Application = scope.a(null, null, Application::class)
                scope.a<UserRepository>(null, null, UserRepository::class)
                scope.a<p70.a_2>(null, null, p70.a_2::class)
                ProfileViewModel(application).apply{
                    SingleLiveEvent()
                }
            }
            2 ->
            {
                // Kind 2 takes five dependencies, more than any other kind. Their order follows
                // the ProfileAvatarViewModel constructor.
                ProfileAvatarViewModel(scope.a(null, null, Application::class),scope.a(null, null, AccountRepository::class),scope.a(null, null, AvatarRepository::class),scope.a(null, null, MediaRepository::class),scope.a(null, null, p70.a_2::class))
            }
            3 ->
            {
                AccountNotificationsViewModel(scope.a(null, null, Application::class),scope.a(null, null, AccountRepository::class),scope.a(null, null, p70.a_2::class))
            }
            4 ->
            {
                NotificationUpdatesViewModel(scope.a(null, null, Application::class),scope.a(null, null, AccountRepository::class),scope.a(null, null, p70.a_2::class))
            }
            5 ->
            {
                AccountSecurityViewModel(scope.a(null, null, Application::class),scope.a(null, null, AccountRepository::class),scope.a(null, null, p70.a_2::class))
            }
            6 ->
            {
                DashboardViewModel(scope.a(null, null, Application::class),scope.a(null, null, AccountRepository::class),scope.a(null, null, p70.a_2::class))
            }
            7 ->
            {
                VoucherViewModel(scope.a(null, null, Application::class),scope.a(null, null, AccountRepository::class),scope.a(null, null, p70.a_2::class))
            }
            8 ->
            {
                AddressViewModel(scope.a(null, null, Application::class),scope.a(null, null, AccountRepository::class),scope.a(null, null, p70.a_2::class))
            }
            9 ->
            {
                StatefulViewModel(scope.a(null, null, Application::class),scope.a(null, null, AccountRepository::class),scope.a(null, null, p70.a_2::class))
            }
            10 ->
            {
                // Kind 10 builds p70.a_2 directly with no dependencies, while most other kinds get
                // p70.a_2 from the scope.
                p70.a_2()
            }
            11 ->
            {
                OverviewViewModel(scope.a(null, null, Application::class),scope.a(null, null, AccountRepository::class),scope.a(null, null, p70.a_2::class))
            }
            12 ->
            {
                PaymentViewModel(scope.a(null, null, Application::class),scope.a(null, null, AccountRepository::class),scope.a(null, null, p70.a_2::class))
            }
            13 ->
            {
                UpPlayHeaderViewModel(scope.a(null, null, Application::class),scope.a(null, null, UpPlayRepository::class),scope.a(null, null, p70.a_2::class))
            }
            14 ->
            {
                DataViewModel(scope.a(null, null, Application::class),scope.a(null, null, AccountRepository::class),scope.a(null, null, p70.a_2::class))
            }
            15 ->
            {
                DataLoaderViewModel(scope.a(null, null, Application::class),scope.a(null, null, AccountRepository::class),scope.a(null, null, p70.a_2::class))
            }
            16 ->
            {
                // Kinds 16 and 17 need only the Application and take nothing else from the scope.
                OnboardingViewModel(scope.a(null, null, Application::class))
            }
            17 ->
            {
                ApplicationComponent(scope.a(null, null, Application::class))
            }
            18 ->
            {
                BalanceViewModel(scope.a(null, null, Application::class),scope.a(null, null, BalanceRepository::class),scope.a(null, null, SessionDataStore::class),scope.a(null, null, p70.a_2::class))
            }
            19 ->
            {
                WalletViewModel(scope.a(null, null, Application::class),scope.a(null, null, SavingsRepository::class),scope.a(null, null, p70.a_2::class))
            }
            20 ->
            {
                HomeViewModel(scope.a(null, null, Application::class),scope.a(null, null, SavingsRepository::class),scope.a(null, null, p70.a_2::class))
            }
            21 ->
            {
                // Kinds 21 and 25 share one class, and the int picks its branch. 0 refreshes the
                // user token, and any other value requests a client token.
                TokenAuthenticator(scope,0)
            }
            22 ->
            {
                SavingsCalculatorViewModel(scope.a(null, null, Application::class),scope.a(null, null, SavingsRepository::class),scope.a(null, null, p70.a_2::class))
            }
            23 ->
            {
                DataBindingComponent(scope.a(null, null, Application::class),scope.a(null, null, SavingsRepository::class),scope.a(null, null, p70.a_2::class))
            }
            24 ->
            {
                GaldeNorDashboardViewModel(scope.a(null, null, Application::class),scope.a(null, null, UpPlayRepository::class),scope.a(null, null, p70.a_2::class))
            }
            25 ->
            {
                TokenAuthenticator(scope,1)
            }
            26 ->
            {
                // Kinds 26 and 27 and the fallback take a Context rather than the Application.
                ContextProvider(scope.a(null, null, Context::class))
            }
            27 ->
            {
                LocationProvider(scope.a(null, null, Context::class))
            }
            28 ->
            {
                // Kind 28 is the only kind that reads params. The caller must supply the value at
                // index 0, typed as b0_2, because the scope is not asked for it.
                MethodRequest(params.a(0, b0_2::class))
            }
            else -> ScreenDependencies(scope.a(null, null, Context::class),scope.a(null, null, AccountRepository::class),scope.a(null, null, SessionDataStore::class))
        }
    }
 }
