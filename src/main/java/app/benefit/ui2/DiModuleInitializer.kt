/*
 * Builds the app's Koin dependency graph and a set of one-argument callbacks behind a single
 * Function1, with caseIndex fixing once per instance which branch invoke runs. Cases 6, 7, 9 and
 * 10 cast the argument to a Koin Module and index definitions into it directly through
 * indexPrimaryType, which the suppress and opt-in annotations above make callable. Case 8 reads
 * the stored country's base URL, and case 7 hands that lookup to AuthClientFactory for the
 * Retrofit definitions. The other cases take one callback value: most only cast it, while some
 * clear a stored profile, update ResourceHolder, print errors or report user properties.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.benefit.ui2

import analytics.tracking.AnalyticsEvents
import android.content.Context
import android.os.Handler
import app.adapters.ErrorResource
import api.BackendApi
import com.jalvedex.ro.solde.common.models.TokenResponse
import app.biometric2.BiometricLoginStore
import app.auth.ApiHolder
import app.auth.ClientHolder
import app.config3.CountryItemConfig
import app.analytics.ConsentAnalytics
import app.rules.CountryConfigMapper
import app.data.DataFailure
import app.di.AppDefinitions
import app.di.AppDependencyFactory
import app.di.AuthClientFactory
import di.DefinitionLambda as BindingDefinitions
import app.di.DefinitionFactory
import app.di.LocationProvider
import app.di.MainThreadPoster
import app.di.MapClusterController
import app.di.ModuleDefinition
import app.di.modules2.ServiceDefinition
import io.reactivex.rxjava3.disposables.Disposable
import app.home.widget.InAppWidgetResponse
import galdenor.inbox.InboxMessageItem
import app.listeners.ListenerCallback
import app.listeners.ListenerClient
import app.notification.ResourceHolder
import app.partners.AccountPartnerSettings
import permission.PermissionState
import app.loader.QueryCache
import app.ui2.ScreenDependencies
import app.secure.CardsDataStore
import app.secure.KeyStoreCipher
import app.secure.SessionDataStore
import repository.UserRepository
import com.jalvedex.ro.solde.App
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import com.google.gson.Gson
import app.listeners3.UserPropertiesResponse
import okhttp3.Authenticator
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry.Companion.rootScopeQualifier
import retrofit2.Retrofit

/**
 * Koin module declarations and small callbacks, selected by [caseIndex].
 */
class DiModuleInitializer(val caseIndex: Int) : Function1<Any?, Any?> {

    /**
     * Registers every screen-level definition of case 10 as a factory in the root scope, so each
     * Koin get builds a fresh instance and no two requesters share a view model. The instance
     * comes from the numbered definition in AppDependencyFactory, BindingDefinitions,
     * ServiceDefinition, DefinitionFactory or ModuleDefinition. The number picks which of that
     * class's definitions runs, and its result is handed out as the declared type. Registration
     * happens now, but no definition runs until something resolves the type.
     */
    private fun registerServices(p0: Any?): Any {
        // The argument must be the Module the caller is building; anything else makes the cast
        // throw before any definition is registered.
        val module = p0 as Module
        // Each line builds a BeanDefinition from the root-scope qualifier, the primary type, no
        // name qualifier, a definition and a kind, and wraps it in FactoryInstanceFactory.
        // indexPrimaryType then stores it in the module's mapping under a key made from type,
        // qualifier and scope qualifier. With a null qualifier, the type in the root scope alone
        // tells this entry apart from the others.
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.ui.handlers.SyncStatusViewModel::class, null, AppDependencyFactory(21), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, main.MainViewModel::class, null, BindingDefinitions(3), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.status.WalletViewModel::class, null, BindingDefinitions(15), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.misc.ApplicationViewModel::class, null, ServiceDefinition(12), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.status.WalletCardsViewModel::class, null, ServiceDefinition(24), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.status.WalletSettingsViewModel::class, null, DefinitionFactory(6), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.status.WalletOnboardingViewModel::class, null, DefinitionFactory(19), Kind.Factory)))
        // ProfileViewModel is indexed here with ModuleDefinition(1) and again further down with
        // BindingDefinitions(4), both without a qualifier in the root scope, so both produce the
        // same mapping key.
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, profile.ProfileViewModel::class, null, ModuleDefinition(1), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.upplay2.UpPlayHeaderViewModel::class, null, ModuleDefinition(13), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.galdenor.GaldeNorDashboardViewModel::class, null, ModuleDefinition(24), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.splash.SplashViewModel::class, null, AppDependencyFactory(22), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.categories.FilteredCategoriesViewModel::class, null, AppDependencyFactory(23), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, upplay.UpVallaNixViewModel::class, null, AppDependencyFactory(24), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.dashboard.UpPlayDashboardViewModel::class, null, AppDependencyFactory(25), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.history.HistoryTabsModel::class, null, AppDependencyFactory(26), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.galdenor.state.GaldeNorStateModel::class, null, AppDependencyFactory(28), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.profile.ProfileAccountViewModel::class, null, AppDependencyFactory(29), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.savings.simulator.HomeViewModel::class, null, BindingDefinitions(0), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, settings.SettingsViewModel::class, null, BindingDefinitions(1), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.map.MapViewModel::class, null, BindingDefinitions(2), Kind.Factory)))
        // This ProfileViewModel entry has the same key as the ModuleDefinition(1) entry above. The
        // module's mapping holds one factory per key, so the entry indexed later, this one, is the
        // one kept.
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, profile.ProfileViewModel::class, null, BindingDefinitions(4), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, rewards.RewardsViewModel::class, null, BindingDefinitions(5), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, dashboard.DashboardViewModel::class, null, BindingDefinitions(6), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, history.HistoryViewModel::class, null, BindingDefinitions(7), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.tutorial.TutorialViewModel::class, null, BindingDefinitions(9), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, firstlogin.FirstLoginViewModel::class, null, BindingDefinitions(10), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.galdenor.onboarding.OnboardingViewModel::class, null, BindingDefinitions(11), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.login.LoginConfirmationViewModel::class, null, BindingDefinitions(12), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.onboarding.pincode.PinCodeViewModel::class, null, BindingDefinitions(13), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.account2.LoginViewModel::class, null, BindingDefinitions(14), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, support.SupportViewModel::class, null, BindingDefinitions(16), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, welcome.WelcomeViewModel::class, null, BindingDefinitions(17), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, camera.EnableCameraViewModel::class, null, BindingDefinitions(18), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.language.LanguageViewModel::class, null, ServiceDefinition(5), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.theme.ThemeViewModel::class, null, ServiceDefinition(6), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.authorization.AuthorizationViewModel::class, null, ServiceDefinition(7), Kind.Factory)))
        // UserSessionManager is a factory like the view models, so every get returns a separate
        // manager, and any state one of them holds is not seen by the others.
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.dispatch3.UserSessionManager::class, null, ServiceDefinition(8), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, account.state.InsurancesViewModel::class, null, ServiceDefinition(9), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.home.WidgetConfigViewModel::class, null, ServiceDefinition(10), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.financials.addcard.SettingsViewModel::class, null, ServiceDefinition(11), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.rx.SearchViewModel::class, null, ServiceDefinition(13), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.financials.FinancialsViewModel::class, null, ServiceDefinition(14), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.playbudgets.PlayBudgetsViewModel::class, null, ServiceDefinition(16), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.inbox.InboxViewModel::class, null, ServiceDefinition(17), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.biometric.BiometricLoginViewModel::class, null, ServiceDefinition(18), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.card.CardViewModel::class, null, ServiceDefinition(19), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.wallet.google.GoogleWalletViewModel::class, null, ServiceDefinition(20), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.ui.listeners.CardSettingsViewModel::class, null, ServiceDefinition(21), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.di.modules2.CardsSliderViewModel::class, null, ServiceDefinition(22), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, pririno.summary.PririnoSummaryViewModel::class, null, ServiceDefinition(23), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.bankaccounts.BankAccountsViewModel::class, null, ServiceDefinition(25), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.financials.transactions.SearchViewModel::class, null, ServiceDefinition(27), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.statement.ScreenViewModel::class, null, ServiceDefinition(28), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.transactions.ui.TransactionViewModel::class, null, ServiceDefinition(29), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.galdenor.clicks.GaldeNorClicksViewModel::class, null, DefinitionFactory(0), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.subscriptions.SubscriptionsViewModel::class, null, DefinitionFactory(1), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.subscriptiondetails.DataViewModel::class, null, DefinitionFactory(2), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.financial.cashclub.WalletPaymentViewModel::class, null, DefinitionFactory(3), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, financials.invitation.AcceptInvitationViewModel::class, null, DefinitionFactory(4), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, benefits.categories.CategoriesBenefitsViewModel::class, null, DefinitionFactory(5), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.lists.OffersViewModel::class, null, DefinitionFactory(8), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.selection.OffersViewModel::class, null, DefinitionFactory(9), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.benefit2.BenefitViewModel::class, null, DefinitionFactory(10), Kind.Factory)))
        // PagerController is registered as a factory too, giving each requester its own controller
        // instead of a shared one.
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, pager.PagerController::class, null, DefinitionFactory(11), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.benefit9.BenefitDetailViewModel::class, null, DefinitionFactory(12), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.galdenor.benefits.BenefitViewModel::class, null, DefinitionFactory(13), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.benefit.pension.DashboardViewModel::class, null, DefinitionFactory(14), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.benefit.detail.FilterViewModel::class, null, DefinitionFactory(15), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.benefit.ui.DashboardViewModel::class, null, DefinitionFactory(16), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.benefit.details.BenefitViewModel::class, null, DefinitionFactory(17), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.pririno.cashout.BenefitViewModel::class, null, DefinitionFactory(20), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.benefit7.SearchViewModel::class, null, DefinitionFactory(21), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.webchrome.WebChromeViewModel::class, null, DefinitionFactory(22), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.partner.PartnerWebViewModel::class, null, DefinitionFactory(23), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, account.handlers.GaldeNorDashboardViewModel::class, null, DefinitionFactory(24), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.talvovik.GaldeNorViewModel::class, null, DefinitionFactory(25), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.servicescreen.ServiceScreenViewModel::class, null, DefinitionFactory(26), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.servicepanel.ServicePanelViewModel::class, null, DefinitionFactory(27), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.servicepage.ServicePageViewModel::class, null, DefinitionFactory(28), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.checkout.CardsViewModel::class, null, ModuleDefinition(0), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.profile.viewmodel.ProfileAvatarViewModel::class, null, ModuleDefinition(2), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.notifications.AccountNotificationsViewModel::class, null, ModuleDefinition(3), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.payments.NotificationUpdatesViewModel::class, null, ModuleDefinition(4), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, actions.AccountSecurityViewModel::class, null, ModuleDefinition(5), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, account.insurances.DashboardViewModel::class, null, ModuleDefinition(6), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.voucher.VoucherViewModel::class, null, ModuleDefinition(7), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.financial.sportvouchers.AddressViewModel::class, null, ModuleDefinition(8), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, renrabex.StatefulViewModel::class, null, ModuleDefinition(9), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, overview.OverviewViewModel::class, null, ModuleDefinition(11), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.account.invoices.PaymentViewModel::class, null, ModuleDefinition(12), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.viewmodel3.DataViewModel::class, null, ModuleDefinition(14), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, accountauthenticator.DataLoaderViewModel::class, null, ModuleDefinition(15), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.onboarding.OnboardingViewModel::class, null, ModuleDefinition(16), Kind.Factory)))
        // The order of indexing within the module does not decide which definition a type gets;
        // only the number passed to the definition class does. Moving a line is therefore harmless
        // unless it changes which of two same-key entries comes last.
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, maintenancevm.MaintenanceViewModel::class, null, ModuleDefinition(30), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, web.WebViewModel::class, null, ModuleDefinition(31), Kind.Factory)))
        // ApplicationComponent is also a factory: each resolution runs ModuleDefinition(17) again
        // rather than reusing one component.
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.ApplicationComponent::class, null, ModuleDefinition(17), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, galdenor.balance.BalanceViewModel::class, null, ModuleDefinition(18), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, savings.tutorial.WalletViewModel::class, null, ModuleDefinition(19), Kind.Factory)))
        // This HomeViewModel entry shares its key with the BindingDefinitions(0) entry higher up,
        // and the later entry replaces the earlier one in the module's mapping, so
        // ModuleDefinition(20) is the definition kept.
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.savings.simulator.HomeViewModel::class, null, ModuleDefinition(20), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.savings.calculator.SavingsCalculatorViewModel::class, null, ModuleDefinition(22), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.result2.DataBindingComponent::class, null, ModuleDefinition(23), Kind.Factory)))
        // Screen view models that no factory kind builds: the vacation, gift, meal-ticket, country,
        // missions and widget sub-items screens ask Koin for them.
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.benefit6.BenefitViewModel::class, null, { _ -> app.benefit6.BenefitViewModel(get(), get(), get()) }, Kind.Factory)))
        // The inline lambdas receive Koin's parameter holder and ignore it. Each get() inside is
        // Scope.get, with its type inferred from the constructor parameter at that position. All
        // three constructor arguments must therefore be registered somewhere, or resolution throws
        // when the view model is requested.
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.benefit5.DashboardViewModel::class, null, { _ -> app.benefit5.DashboardViewModel(get(), get(), get()) }, Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.benefit.ui2.CompanyViewModel::class, null, { _ -> app.benefit.ui2.CompanyViewModel(get(), get(), get()) }, Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, callbacks2.CountrySelectorViewModel::class, null, { _ -> callbacks2.CountrySelectorViewModel(get(), get(), get()) }, Kind.Factory)))
        // MissionViewState is built the same way as the view models; Koin treats it like any other
        // factory type, so each get constructs a new one.
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, upplay2.MissionViewState::class, null, { _ -> upplay2.MissionViewState(get(), get(), get()) }, Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.ui.listeners.SettingsViewModel::class, null, { _ -> app.ui.listeners.SettingsViewModel(get(), get(), get()) }, Kind.Factory)))
        // The play tab's profile header view (UpPlayProfileHeaderView) resolves its view model itself.
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, app.startup2.AppStartup::class, null, { _ -> app.startup2.AppStartup(get()) }, Kind.Factory)))
        // invoke ignores this Unit result and returns its own Unit after case 10.
        return Unit
    }

    /**
     * Every branch starts by casting p0 to the type it expects, so a value of another type throws
     * a ClassCastException. A null argument also throws wherever the target type is not nullable.
     * Only case 8 and cases 11 to 15 return something other than Unit.
     */
    override fun invoke(p0: Any?): Any? {
        // Indexes 0 to 28 have branches; any other value, negative or above 28, falls to else.
        // That branch reads p0 as a UserPropertiesResponse and sends each property to
        // AnalyticsEvents.setUserProperty. A null response or a null property list sends nothing.
        // A property whose key is null stops the loop at that property with a NullPointerException
        // from the non-null assertion, so later properties are not sent.
        when (caseIndex) {
            0 -> {
                // Cases 0 to 5 only check the argument's type and return Unit. Where the target
                // type is nullable, a null argument passes the check.
                p0 as ResourceWrapper<*>?
            }
            1 -> {
                p0 as ErrorResource?
            }
            2 -> {
                p0 as ErrorResource?
            }
            3 -> {
                p0 as ResourceWrapper<*>?
            }
            4 -> {
                // String is not nullable here, so a null argument throws, unlike the nullable
                // casts in cases 0 to 3 and 5.
                p0 as String
            }
            5 -> {
                p0 as Throwable?
            }
            6 -> {
                // Case 6 registers shared infrastructure as a mix of singletons and factories.
                // SingleInstanceFactory creates its instance on the first get and reuses it
                // afterwards; FactoryInstanceFactory runs its definition on every get.
                val module = p0 as Module
                // A singleton Handler means every component that resolves Handler receives the
                // same instance, set up once by AppDefinitions(24).
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, Handler::class, null, AppDefinitions(24), Kind.Singleton)))
                // CompositeDisposable is a factory, so each resolver gets its own container, and
                // disposing one does not dispose another's subscriptions.
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, io.reactivex.rxjava3.disposables.CompositeDisposable::class, null, ModuleDefinition(10), Kind.Factory)))
                // Two different LocationProvider classes are registered: this one from app.di as a
                // factory, and app.location.LocationProvider just below as a singleton. Their keys
                // differ by type, so neither replaces the other. Importing the other class,
                // however, changes which lifetime a resolver gets.
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, LocationProvider::class, null, ModuleDefinition(26), Kind.Factory)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, app.location.LocationProvider::class, null, ModuleDefinition(27), Kind.Singleton)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, MapClusterController::class, null, ModuleDefinition(28), Kind.Factory)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, cache.CacheHolder::class, null, ModuleDefinition(32), Kind.Singleton)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, ScreenDependencies::class, null, ModuleDefinition(29), Kind.Factory)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, MainThreadPoster::class, null, AppDefinitions(0), Kind.Factory)))
                // One Gson instance is shared by every resolver. Case 8 creates its own Gson
                // instead of resolving this one.
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, Gson::class, null, AppDefinitions(1), Kind.Singleton)))
                // KeyStoreCipher, CardsDataStore, SessionDataStore and BiometricLoginStore are
                // singletons, so all their holders share one instance and whatever it keeps in
                // memory.
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, KeyStoreCipher::class, null, AppDefinitions(2), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, CardsDataStore::class, null, AppDefinitions(3), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, SessionDataStore::class, null, AppDependencyFactory(5), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, BiometricLoginStore::class, null, AppDependencyFactory(16), Kind.Singleton)))
                // The StringQualifier is part of the mapping key, so only a get that asks for the
                // name signUpToken finds this ByteArray; an unqualified get of ByteArray does not
                // match it.
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, ByteArray::class, StringQualifier("signUpToken"), AppDependencyFactory(27), Kind.Factory)))
                // Several String values are registered side by side and told apart only by their
                // qualifier names. authToken is a factory, so BindingDefinitions(8) runs on each
                // get, and a holder keeps the value it received at that moment.
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, String::class, StringQualifier("authToken"), BindingDefinitions(8), Kind.Factory)))
                // deviceUuid is the one singleton String. Its definition runs once, on the first
                // get, and the same string is handed out until Koin is stopped.
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, String::class, StringQualifier("deviceUuid"), BindingDefinitions(19), Kind.Singleton)))
                // deviceName and deviceTimeZone are factories, recomputed each time they are
                // resolved.
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, String::class, StringQualifier("deviceName"), ServiceDefinition(15), Kind.Factory)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, String::class, StringQualifier("deviceTimeZone"), ServiceDefinition(26), Kind.Factory)))
                // selectedLanguage, selectedCountry and isDarkMode are factories too, so an object
                // resolved after the underlying setting changes sees the new value, while one
                // resolved earlier keeps the old string. isDarkMode is bound as a String, not a
                // Boolean, so a get must ask for String with that name.
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, String::class, StringQualifier("selectedLanguage"), DefinitionFactory(7), Kind.Factory)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, String::class, StringQualifier("selectedCountry"), DefinitionFactory(18), Kind.Factory)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, String::class, StringQualifier("isDarkMode"), DefinitionFactory(29), Kind.Factory)))
                // Both Authenticator entries share a type and differ only by name. As factories,
                // authenticator and signUpAuthenticator each build a new Authenticator on every
                // get, from ModuleDefinition(21) or ModuleDefinition(25).
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, Authenticator::class, StringQualifier("authenticator"), ModuleDefinition(21), Kind.Factory)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, Authenticator::class, StringQualifier("signUpAuthenticator"), ModuleDefinition(25), Kind.Factory)))
            }
            7 -> {
                // Case 7 registers the network stack: a ConnectionPool, a network config,
                // interceptors, and three named chains of OkHttpClient, Retrofit and BackendApi
                // under the authBasic, signUpAuthBearer and authBearer names. Apart from the
                // ConnectionPool, every entry here is a singleton, so each named client and API is
                // built once. Which client a Retrofit uses is set inside the definition classes,
                // not by the names here.
                val module = p0 as Module
                // Supplies the base URL to the Retrofit definitions below.
                val baseUrlProvider = DiModuleInitializer(8)
                // The connection pool is a factory under the name connectionPool, so each get
                // creates a separate pool. OkHttp shares connections only among clients built with
                // the same pool instance.
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, ConnectionPool::class, StringQualifier("connectionPool"), AppDefinitions(9), Kind.Factory)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, app.network.NetworkConfig::class, null, AppDefinitions(10), Kind.Singleton)))
                // The three Interceptor singletons here and the two bearer ones below differ only
                // by name, so a get for Interceptor without a name matches none of them.
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, Interceptor::class, StringQualifier("apiAnalyticsInterceptor"), AppDefinitions(11), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, Interceptor::class, StringQualifier("authBasicInterceptor"), AppDefinitions(12), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, Interceptor::class, StringQualifier("serverCertificatePinInvalidInterceptor"), AppDefinitions(13), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, OkHttpClient::class, StringQualifier("authBasicClient"), AppDefinitions(14), Kind.Singleton)))
                // AuthClientFactory receives baseUrlProvider together with a variant number: 2
                // here, and 0 and 1 below. The provider, this class with caseIndex 8, reads
                // SELECTED_COUNTRY from APP_PREFERENCES, parses it with Gson into
                // CountryItemConfig and appends a slash to its baseUrl, so a stored baseUrl of abc
                // yields abc/. An absent or empty preference, or a missing or empty baseUrl,
                // yields the built-in default host. Malformed JSON makes Gson throw. Retrofit
                // rejects a base URL without a trailing slash.
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, Retrofit::class, StringQualifier("authBasicRetrofit"), AuthClientFactory(baseUrlProvider, 2), Kind.Singleton)))
                // The BackendApi singletons are told apart by the names authBasic,
                // signUpAuthBearer and authBearer, so a caller needs the matching name to receive
                // a given one.
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, BackendApi::class, StringQualifier("authBasic"), AppDefinitions(15), Kind.Singleton)))
                // Koin runs definitions only when they are resolved. Registering the sign-up chain
                // between the basic and bearer chains therefore places no constraint on which of
                // these must exist first.
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, Interceptor::class, StringQualifier("signUpAuthBearerInterceptor"), AppDefinitions(16), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, OkHttpClient::class, StringQualifier("signUpAuthBearerClient"), AppDefinitions(4), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, Retrofit::class, StringQualifier("signUpAuthBearerRetrofit"), AuthClientFactory(baseUrlProvider, 0), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, BackendApi::class, StringQualifier("signUpAuthBearer"), AppDefinitions(5), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, Interceptor::class, StringQualifier("authBearerInterceptor"), AppDefinitions(6), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, OkHttpClient::class, StringQualifier("authBearerClient"), AppDefinitions(7), Kind.Singleton)))
                // Like the other two Retrofit entries, this one is a singleton: it is built once,
                // on its first get, and that instance is reused afterwards.
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, Retrofit::class, StringQualifier("authBearerRetrofit"), AuthClientFactory(baseUrlProvider, 1), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, BackendApi::class, StringQualifier("authBearer"), AppDefinitions(8), Kind.Singleton)))
            }
            // Base URL of the stored country, or the default host.
            8 -> return (p0 as Context).getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).getString("SELECTED_COUNTRY", "")
                    .takeUnless { ctry -> ctry.isNullOrEmpty() }
                    ?.let { Gson().fromJson(it, CountryItemConfig::class.java) }
                    ?.baseUrl
                    ?.takeIf { url -> url.isNotEmpty() }
                    ?.let { url -> "$url/" }
                    ?: "https://api.cardservice.example/"
            // Case 9 registers repositories and holders, all as singletons. Every consumer of one
            // of these types shares the single instance created on its first get, along with any
            // cached data it keeps.
            9 -> {
                val module = p0 as Module
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, signup.SignUpInteractor::class, null, AppDefinitions(17), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, signup.SignUpRepository::class, null, AppDefinitions(29), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, app.cards.cache.CardRepository::class, null, AppDependencyFactory(11), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, app.cards.cache.HistoryRepository::class, null, AppDependencyFactory(13), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, ConsentAnalytics::class, null, AppDependencyFactory(14), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, app.cards.cache.ImpressionRepository::class, null, AppDependencyFactory(15), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, repository.UserUpService::class, null, AppDependencyFactory(17), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, subscriptiondata.SubscriptionRepository::class, null, AppDependencyFactory(29), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, app.user.TokenSource::class, null, AppDependencyFactory(30), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, app.cards.cache.CategoryListModel::class, null, AppDependencyFactory(18), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, savings.SavingsRepository::class, null, AppDependencyFactory(19), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, app.cards.cache.FactoryRepository::class, null, AppDependencyFactory(20), Kind.Singleton)))
                // Two ServiceHolder classes are registered, app.auth.ServiceHolder here and
                // app.upplay.ServiceHolder below. They are distinct types with distinct keys, so
                // the import decides which one a get resolves.
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, app.auth.ServiceHolder::class, null, AppDefinitions(18), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, ListenerCallback::class, null, AppDefinitions(19), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, ListenerClient::class, null, AppDefinitions(20), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, CountryConfigMapper::class, null, AppDefinitions(21), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, content.PublicContentRepository::class, null, AppDefinitions(22), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, ClientHolder::class, null, AppDefinitions(23), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, store.StoreRepository::class, null, AppDefinitions(25), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, ApiHolder::class, null, AppDefinitions(26), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, QueryCache::class, null, AppDefinitions(27), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, records.RecordDetailsRepository::class, null, AppDefinitions(28), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, UserRepository::class, null, AppDependencyFactory(0), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, app.upplay.ServiceHolder::class, null, AppDependencyFactory(1), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, app.startup3.ProviderHolder::class, null, AppDependencyFactory(2), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, app.listeners.ViewClickListener::class, null, AppDependencyFactory(3), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, app.listeners.ListenerFactory::class, null, AppDependencyFactory(4), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, app.dispatch.InterceptorState::class, null, AppDependencyFactory(6), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, app.callbacks.RemoteServices::class, null, AppDependencyFactory(7), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, app.callbacks3.AppConfig2::class, null, AppDependencyFactory(8), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, app.scheduling.CaptureHolder::class, null, AppDependencyFactory(9), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, app.callbacks.ApiClientHolder::class, null, AppDependencyFactory(10), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier, app.balance.BlockingCaller::class, null, AppDependencyFactory(12), Kind.Singleton)))
            }
            // Case 10's registrations live in registerServices. The call's Unit result is dropped,
            // and control falls through to the final return.
            10 -> registerServices(p0)
            // Cases 11 to 15 perform the same steps: they remove the stored GALDENOR_USER_PROFILE
            // entry and return the TokenResponse they were given, unchanged, so the caller gets
            // its input back as the result.
            11 -> {
                // p0 must be a non-null TokenResponse; otherwise the cast throws before the
                // preference is touched.
                p0 as TokenResponse
                // Putting a null string through the editor removes the key. apply commits the
                // change in memory at once and writes it to disk in the background. If
                // App.appInstance is null, the safe calls skip the removal entirely, and the token
                // is still returned.
                App.appInstance?.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)?.edit()?.putString("GALDENOR_USER_PROFILE", null)?.apply()
                return p0
            }
            12 -> {
                p0 as TokenResponse
                App.appInstance?.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)?.edit()?.putString("GALDENOR_USER_PROFILE", null)?.apply()
                return p0
            }
            13 -> {
                p0 as TokenResponse
                App.appInstance?.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)?.edit()?.putString("GALDENOR_USER_PROFILE", null)?.apply()
                return p0
            }
            14 -> {
                p0 as TokenResponse
                App.appInstance?.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)?.edit()?.putString("GALDENOR_USER_PROFILE", null)?.apply()
                return p0
            }
            15 -> {
                p0 as TokenResponse
                App.appInstance?.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)?.edit()?.putString("GALDENOR_USER_PROFILE", null)?.apply()
                return p0
            }
            // Case 16 stores the message, null included, in ResourceHolder.pendingInboxMessage
            // before calling publish, so publish runs with the new value already set. A null
            // message replaces any earlier pending one.
            16 -> {
                p0 as InboxMessageItem?
                ResourceHolder.pendingInboxMessage = p0
                ResourceHolder.publish()
            }
            // Case 17 takes the same InboxMessageItem type but only checks it and leaves
            // ResourceHolder untouched.
            17 -> {
                p0 as InboxMessageItem?
            }
            18 -> {
                p0 as AccountPartnerSettings?
            }
            19 -> {
                p0 as DataFailure?
            }
            20 -> {
                // Cases 20 and 21 cast to a non-nullable Boolean and List, so a null argument
                // throws here. The list's element type is not checked.
                p0 as Boolean
            }
            21 -> {
                p0 as List<*>
            }
            22 -> {
                p0 as PermissionState?
            }
            23 -> {
                // Any Disposable, including null, marks loading as started. Only case 28 sets
                // the flag back to false.
                p0 as Disposable?
                ResourceHolder.suspended = true
            }
            // Case 24 accepts the same Disposable type as case 23 but leaves
            // ResourceHolder.suspended as it is.
            24 -> {
                p0 as Disposable?
            }
            25 -> {
                // The response body is only type-checked; nothing here reads it.
                p0 as okhttp3.ResponseBody?
            }
            // Cases 26 and 27 require a non-null Throwable and print its stack trace to standard
            // error. Nothing is rethrown, and the branch returns Unit.
            26 -> {
                p0 as Throwable
                p0.printStackTrace()
            }
            27 -> {
                p0 as Throwable
                p0.printStackTrace()
            }
            28 -> {
                // Null-safe calls walk response, widgetContent and items. A null at any level, or
                // an empty list, leaves pendingWidgetItem null, which clears any earlier pending
                // item. A list of three items, for example, yields the first of them.
                val response = p0 as InAppWidgetResponse?
                ResourceHolder.pendingWidgetItem = response?.widgetContent?.items?.firstOrNull()
                // suspended is cleared before publish, so publish is called with the loading state
                // already ended and the new widget item in place.
                ResourceHolder.suspended = false
                ResourceHolder.publish()
            }
            else -> (p0 as UserPropertiesResponse?)?.userProperties?.forEach { property -> AnalyticsEvents.setUserProperty(property.getUserPropertyKey()!!, property.getUserPropertyValue()) }
        }
        // Shared exit for every branch that does not return early: cases 0 to 7, 9, 10, 16 to 28
        // and the else branch all yield Unit.
        return Unit
    }
}
