/*
 * Builds one dependency per call from a Koin scope, choosing the type by the integer kind fixed
 * when the object is created. Its Function2<Scope, ParametersHolder, Any> shape matches the lambda
 * Koin takes for a definition, with the scope as the first argument. Most branches resolve their
 * constructor arguments from the scope by class alone, so each of those types needs a default
 * definition registered before that kind is requested. Most view models take the Application, one
 * repository and a CompositeDisposable. Kinds 21 and 25 hand the whole scope to
 * TokenAuthenticator, and kind 28 builds from the caller's parameters instead.
 */
package app.di

import repository.UserRepository as AccountRepository
import app.user.TokenSource
import app.financial.sportvouchers.AddressViewModel
import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import app.ApplicationComponent
import cache.CacheHolder
import app.profile.viewmodel.ProfileAvatarViewModel
import galdenor.balance.BalanceViewModel
import app.savings.calculator.SavingsCalculatorViewModel
import app.callbacks.RemoteServices
import app.checkout.CardsViewModel
import account.insurances.DashboardViewModel
import app.viewmodel3.DataViewModel
import app.account.invoices.PaymentViewModel
import app.livedata.SingleLiveEvent
import accountauthenticator.DataLoaderViewModel
import app.location.LocationProvider as LocationServiceProvider
import app.biometric2.BiometricLoginStore
import renrabex.StatefulViewModel
import app.notifications.AccountNotificationsViewModel
import app.onboarding.OnboardingViewModel
import app.rules.CountryConfigMapper
import app.analytics.ConsentAnalytics
import app.auth.ApiHolder
import app.auth.ServiceHolder
import maintenancevm.MaintenanceViewModel
import web.WebViewModel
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
import app.upplay.ServiceHolder as UpPlayRepository
import repository.UserRepository
import app.voucher.VoucherViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Creates the dependency registered under the given kind
class ModuleDefinition(val kind: Int) : Function2<Scope, ParametersHolder, Any> {

    /**
     * Each call builds a new instance for the given kind, and nothing is cached here. Kinds 0 to
     * 32 are handled explicitly. Any other value, negative ones included, falls through to
     * ScreenDependencies.
     */
    @Override
    override fun invoke(scope: Scope, params: ParametersHolder) : Any {
        // Each get(Class, null, null) asks Koin for the unqualified definition of that class with
        // no parameters, and Koin throws if none is registered. Kind 29 has no branch of its own,
        // so it yields ScreenDependencies like any unlisted value.
        return when (kind) {
            0 -> {
                // Arguments follow the constructor order: Application, RemoteServices, then
                // CompositeDisposable. Kind 0 is the only kind that asks the scope for
                // RemoteServices.
                CardsViewModel(scope.get(Application::class, null, null),scope.get(RemoteServices::class, null, null),scope.get(CompositeDisposable::class, null, null))
            }
            1 ->
            {
                // ProfileViewModel receives only the Application. The UserRepository and
                // CompositeDisposable lookups still run, so both must be resolvable or this kind
                // throws.
                val application: Application = scope.get(Application::class, null, null)
                scope.get<UserRepository>(UserRepository::class, null, null)
                scope.get<CompositeDisposable>(CompositeDisposable::class, null, null)
                ProfileViewModel(application).apply{
                    SingleLiveEvent<Any>()
                }
            }
            2 ->
            {
                // This kind needs five registered definitions: Application, the repository,
                // TokenSource, BiometricLoginStore and CompositeDisposable.
                ProfileAvatarViewModel(scope.get(Application::class, null, null),scope.get(AccountRepository::class, null, null),scope.get(TokenSource::class, null, null),scope.get(BiometricLoginStore::class, null, null),scope.get(CompositeDisposable::class, null, null))
            }
            3 ->
            {
                // Kinds 3 to 9, 11, 12, 14 and 15 share one constructor shape of Application,
                // AccountRepository and CompositeDisposable. Another account screen of that shape
                // can follow any of these lines with its own class.
                AccountNotificationsViewModel(scope.get(Application::class, null, null),scope.get(AccountRepository::class, null, null),scope.get(CompositeDisposable::class, null, null))
            }
            4 ->
            {
                NotificationUpdatesViewModel(scope.get(Application::class, null, null),scope.get(AccountRepository::class, null, null),scope.get(CompositeDisposable::class, null, null))
            }
            5 ->
            {
                AccountSecurityViewModel(scope.get(Application::class, null, null),scope.get(AccountRepository::class, null, null),scope.get(CompositeDisposable::class, null, null))
            }
            6 ->
            {
                DashboardViewModel(scope.get(Application::class, null, null),scope.get(AccountRepository::class, null, null),scope.get(CompositeDisposable::class, null, null))
            }
            7 ->
            {
                VoucherViewModel(scope.get(Application::class, null, null),scope.get(AccountRepository::class, null, null),scope.get(CompositeDisposable::class, null, null))
            }
            8 ->
            {
                AddressViewModel(scope.get(Application::class, null, null),scope.get(AccountRepository::class, null, null),scope.get(CompositeDisposable::class, null, null))
            }
            9 ->
            {
                StatefulViewModel(scope.get(Application::class, null, null),scope.get(AccountRepository::class, null, null),scope.get(CompositeDisposable::class, null, null))
            }
            10 ->
            {
                // Kind 10 builds CompositeDisposable directly with no dependencies, while most other kinds get
                // CompositeDisposable from the scope.
                CompositeDisposable()
            }
            11 ->
            {
                OverviewViewModel(scope.get(Application::class, null, null),scope.get(AccountRepository::class, null, null),scope.get(CompositeDisposable::class, null, null))
            }
            12 ->
            {
                PaymentViewModel(scope.get(Application::class, null, null),scope.get(AccountRepository::class, null, null),scope.get(CompositeDisposable::class, null, null))
            }
            13 ->
            {
                // UpPlayRepository is the import alias of app.upplay.ServiceHolder. That is a
                // different class from the app.auth ServiceHolder that kind 16 requests, so the
                // two resolve separate definitions.
                UpPlayHeaderViewModel(scope.get(Application::class, null, null),scope.get(UpPlayRepository::class, null, null),scope.get(CompositeDisposable::class, null, null))
            }
            14 ->
            {
                DataViewModel(scope.get(Application::class, null, null),scope.get(AccountRepository::class, null, null),scope.get(CompositeDisposable::class, null, null))
            }
            15 ->
            {
                DataLoaderViewModel(scope.get(Application::class, null, null),scope.get(AccountRepository::class, null, null),scope.get(CompositeDisposable::class, null, null))
            }
            // UserRepository here and AccountRepository elsewhere are two names for the one
            // imported repository.UserRepository, so both resolve the same definition. This kind
            // needs seven definitions in total.
            16 ->
            {
                // The splash screen's view model; kind 17 needs only the Application.
                OnboardingViewModel(scope.get(Application::class, null, null),scope.get(CountryConfigMapper::class, null, null),scope.get(ConsentAnalytics::class, null, null),scope.get(ServiceHolder::class, null, null),scope.get(UserRepository::class, null, null),scope.get(SessionDataStore::class, null, null),scope.get(CompositeDisposable::class, null, null))
            }
            17 ->
            {
                ApplicationComponent(scope.get(Application::class, null, null))
            }
            18 ->
            {
                BalanceViewModel(scope.get(Application::class, null, null),scope.get(ConsentAnalytics::class, null, null),scope.get(SessionDataStore::class, null, null),scope.get(CompositeDisposable::class, null, null))
            }
            19 ->
            {
                // Kinds 19, 20, 22 and 23 are built on SavingsRepository instead of the account
                // repository.
                WalletViewModel(scope.get(Application::class, null, null),scope.get(SavingsRepository::class, null, null),scope.get(CompositeDisposable::class, null, null))
            }
            20 ->
            {
                HomeViewModel(scope.get(Application::class, null, null),scope.get(SavingsRepository::class, null, null),scope.get(CompositeDisposable::class, null, null))
            }
            21 ->
            {
                // Type 0 selects the refresh-token branch of TokenAuthenticator.authenticate. Kind
                // 25 passes 1, which takes the client-token branch, as any value other than 0
                // would. The scope is passed whole because the authenticator resolves its own
                // dependencies each time it runs.
                TokenAuthenticator(scope,0)
            }
            22 ->
            {
                SavingsCalculatorViewModel(scope.get(Application::class, null, null),scope.get(SavingsRepository::class, null, null),scope.get(CompositeDisposable::class, null, null))
            }
            23 ->
            {
                DataBindingComponent(scope.get(Application::class, null, null),scope.get(SavingsRepository::class, null, null),scope.get(CompositeDisposable::class, null, null))
            }
            24 ->
            {
                // Uses the same UpPlayRepository alias as kind 13.
                GaldeNorDashboardViewModel(scope.get(Application::class, null, null),scope.get(UpPlayRepository::class, null, null),scope.get(CompositeDisposable::class, null, null))
            }
            25 ->
            {
                TokenAuthenticator(scope,1)
            }
            26 ->
            {
                // The unqualified LocationProvider here is the class from this package, because
                // the app.location one is imported only under the alias LocationServiceProvider
                // that kind 27 builds. Both take the Context definition rather than the
                // Application one.
                LocationProvider(scope.get(Context::class, null, null))
            }
            27 ->
            {
                LocationServiceProvider(scope.get(Context::class, null, null))
            }
            28 ->
            {
                // Kind 28 is the only kind that reads params. The caller must supply the value at
                // index 0, typed as Fragment, because the scope is not asked for it.
                MapClusterController(params.elementAt(0, Fragment::class))
            }
            // The maintenance screen's and the in-app web screen's view models.
            30 -> MaintenanceViewModel(scope.get(Application::class, null, null),scope.get(ApiHolder::class, null, null),scope.get(CompositeDisposable::class, null, null))
            31 -> WebViewModel(scope.get(Application::class, null, null))
            // The session's cached value that the onboarding screen clears (a singleton).
            32 -> CacheHolder()
            else -> ScreenDependencies(scope.get(Context::class, null, null),scope.get(AccountRepository::class, null, null),scope.get(SessionDataStore::class, null, null))
        }
    }
 }
