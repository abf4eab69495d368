package app.benefit.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import app.adapters.BindingAdapters
import app.benefit4.ClubLocationResponse
import app.benefit4.CountyDetailsResponse
import app.benefit4.CountyResponse
import app.benefit4.LocationResponse
import app.benefit4.SubscriptionPeriodResponse
import app.benefit4.WorldClassResponse
import app.checkout.GaldeNorPririnoCheckoutWrapper
import app.checkout.PririnoCheckoutFragment
import app.listeners3.UserProfile2
import app.ui.binding.BenefitPartnerContactBinding
import app.ui.binding.EditTextFieldBinding
import app.ui.binding.GaldeNorPririnoBenefitBinding
import app.ui.binding.SpinnerSelectorBinding
import app.ui.homeinfo.HomeInfoTextFragment
import app.ui2.AlertDialogFragment
import app.util5.AppUtils
import app.util5.ToolbarIconTinter
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitPartnerInfoLayout
import financials.nav.BenefitNavigator
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlin.reflect.KClass
import rewards.RewardRedeemable

/*
 * The world class subscription screen's names (BenefitDetailsFragment, its handlers and
 * listeners) for what the binding, the view model and the replies call otherwise.
 */

/** The screen's view model, binding and host, as its handlers read them. */
internal fun BenefitDetailsFragment.getViewModel(): DashboardViewModel = viewModel

internal fun BenefitDetailsFragment.getBinding(): ViewDataBinding = binding

internal val BenefitDetailsFragment.viewBinding: GaldeNorPririnoBenefitBinding
    get() = binding as GaldeNorPririnoBenefitBinding

internal fun <T : Any> BenefitDetailsFragment.getParentViewModel(type: KClass<T>): T = findListener(type)

/** The host the finished checkout is reported to. */
internal val BenefitDetailsFragment.navigationListener: BenefitNavigator
    get() = parentViewModel ?: findListener(BenefitNavigator::class)

/** Shows the error sheet; the callback runs when it closes. */
internal fun BenefitDetailsFragment.showErrorDialog(title: String?, message: String, callback: () -> Unit) =
    showError(title, message, callback)

/** A new period or club choice re-checks the order form's button. */
internal fun BenefitDetailsFragment.refreshOrderForm() = updateSubmitEnabled()

/** The chosen club's prices fill the subscription duration spinner. */
internal fun BenefitDetailsFragment.showClubs(prices: ArrayList<SubscriptionPeriodResponse>) = populateSpinner(prices)

/**
 * The view model's holders by their role on this screen (the Java class names them by field
 * order): the checkout wrapper of an order, the incomplete-profile alert, the buy-for-someone-else
 * switch, the loaded benefit, the chosen county, the county's details, the chosen city, the chosen
 * subscription type (position and option), the chosen club, the chosen period, the five form
 * fields (birth date, first name, last name, e-mail, phone) and the load error.
 */
internal val DashboardViewModel.benefitStatus: MutableLiveData<Any?>
    get() = phoneInput

internal val DashboardViewModel.orderNumber: MutableLiveData<Any?>
    get() = phoneInput

internal val DashboardViewModel.isSubmitting: MutableLiveData<Any?>
    get() = emailInput

internal val DashboardViewModel.formInitialData: MutableLiveData<Any?>
    get() = toggleState

internal val DashboardViewModel.isChecked: MutableLiveData<Any?>
    get() = toggleState

@Suppress("UNCHECKED_CAST")
internal val DashboardViewModel.benefitData: MutableLiveData<WorldClassResponse?>
    get() = pendingEvents as MutableLiveData<WorldClassResponse?>

internal val DashboardViewModel.durationOptions: MutableLiveData<Any?>
    get() = selectedItem

internal val DashboardViewModel.selectedDuration: MutableLiveData<Any?>
    get() = isSaving

internal val DashboardViewModel.isActionEnabled: MutableLiveData<Any?>
    get() = selectedCategory

internal val DashboardViewModel.isFinished: MutableLiveData<Any?>
    get() = loadingState

internal val DashboardViewModel.selectedSubscriptionType: MutableLiveData<Any?>
    get() = loadingState

internal val DashboardViewModel.opportunities: MutableLiveData<Any?>
    get() = categoryOptions

internal val DashboardViewModel.selectedClubLocation: MutableLiveData<Any?>
    get() = categoryOptions

internal val DashboardViewModel.events: MutableLiveData<Any?>
    get() = intervalOptions

internal val DashboardViewModel.firstName: MutableLiveData<Any?>
    get() = nameInput

internal val DashboardViewModel.lastName: MutableLiveData<Any?>
    get() = addressInput

internal val DashboardViewModel.documentId: MutableLiveData<Any?>
    get() = cityInput

internal val DashboardViewModel.email: MutableLiveData<Any?>
    get() = titleInput

internal val DashboardViewModel.phoneNumber: MutableLiveData<Any?>
    get() = descriptionInput

internal val DashboardViewModel.formError: MutableLiveData<Any?>
    get() = statusMessage

internal val DashboardViewModel.disposables: CompositeDisposable
    get() = scope

internal val DashboardViewModel.context: Context
    get() = getAppContext()

/** The binding's views by the ids of the world class layout. */
internal val GaldeNorPririnoBenefitBinding.nsvContent get() = scrollContainer

internal val GaldeNorPririnoBenefitBinding.vDividerFillForm get() = topDivider

internal val GaldeNorPririnoBenefitBinding.tvBenefitTitle get() = titleText

internal val GaldeNorPririnoBenefitBinding.ivBenefitImage: ImageView get() = partnerLogoImage

internal val GaldeNorPririnoBenefitBinding.btnApplyOnPartnerSite get() = primaryButton

internal val GaldeNorPririnoBenefitBinding.clubSpinnerLayout: SpinnerSelectorBinding get() = firstAmountView

internal val GaldeNorPririnoBenefitBinding.citySpinnerLayout: SpinnerSelectorBinding get() = secondAmountView

internal val GaldeNorPririnoBenefitBinding.countySpinnerLayout: SpinnerSelectorBinding get() = thirdAmountView

internal val GaldeNorPririnoBenefitBinding.howToUseLayout: GaldeNorPririnoBenefitPartnerInfoLayout
    get() = partnerInfoLayout

internal val GaldeNorPririnoBenefitBinding.fiscalInfoLayout get() = headerSection

internal val GaldeNorPririnoBenefitBinding.partnerContactLayout: BenefitPartnerContactBinding
    get() = actionSection as BenefitPartnerContactBinding

internal val SpinnerSelectorBinding.textView: AppCompatSpinner get() = spinner

/** The row's tap area over its (not focusable) field. */
internal val EditTextFieldBinding.container: FrameLayout get() = flDisabledView

internal fun GaldeNorPririnoBenefitPartnerInfoLayout.setContent(title: String?, text: String) =
    setPartnerInfo(title, text)

/** The replies' fields by the screen's names. */
internal val WorldClassResponse.displayTitle: String get() = title

internal val WorldClassResponse.howToUse: String? get() = description

internal val WorldClassResponse.fiscalTreatment: String? get() = fiscalInformation

internal val WorldClassResponse.termsAndConditions: String? get() = termsAndConditionsContent

internal val CountyDetailsResponse.cities: Map<String, LocationResponse>? get() = locations

internal val ClubLocationResponse.hasLocalPrice: Boolean get() = hasSubscriptionPeriodsLocalPrices

internal val ClubLocationResponse.localPrices: List<SubscriptionPeriodResponse>? get() = subscriptionPeriodsLocalPrices

internal val ClubLocationResponse.networkPrices: List<SubscriptionPeriodResponse>? get() = subscriptionPeriodsNormalPrices

internal val ClubLocationResponse.phoneNumber: String get() = clubPhoneNumber

internal val SubscriptionPeriodResponse.voucherUsage: String? get() = voucherUsageInfo

internal val SubscriptionPeriodResponse.label: String? get() = periodName

/** The checkout sheet's result callback. */
internal var PririnoCheckoutFragment.onConfirm: RewardRedeemable<String?>?
    get() = callback
    set(value) {
        callback = value
    }

internal fun AlertDialogFragment.display(fragmentManager: FragmentManager) = show(fragmentManager, null)

internal fun AppUtils.getUserProfile(context: Context): UserProfile2? = loadUserProfile(context)

internal fun ToolbarIconTinter.tint(drawable: Drawable?, toolbar: Toolbar) = tintNavigationIcon(drawable, toolbar)

/** The info sheet with a title (terms, fiscal information). */
internal fun HomeInfoTextFragment.Companion.processAppEvent(title: String?, text: String?): HomeInfoTextFragment =
    newInfoFragmentWithTitle(title, text)

/** Loads the benefit's picture; the handler gets the loaded drawable. */
internal object WorldClassImages {
    fun loadImage(view: ImageView, url: String?, handler: (Any?) -> Any?) =
        BindingAdapters.loadImage(view, url) { handler(it) }
}

/** The club spinner's listener (mode 1 posts the chosen club). */
internal typealias ListItemSelectedListener = SpinnerSelectionListener

/** The view model's request callback (loading, error and reply of the two requests). */
internal typealias ViewModelCallback = ResourceStateHandler

internal typealias DetailsLoadHandler = ResourceStateHandler

/** A subscription type option: its type (1 network, 2 local), icon, title and description. */
internal fun OptionItem(type: Int, iconRes: Int, title: String, description: String?): app.options.OptionItem =
    app.options.OptionItem(type = type, optionIcon = iconRes, optionLabel = title, optionDescription = description)

internal fun <T> MutableLiveData<T>.k(value: T) {
    setValue(value)
}

internal val app.ui.binding.SimpleBinding.container: android.view.View get() = root

internal fun DashboardViewModel.appContext(): Context = getAppContext()

internal fun app.adapters.ErrorResource.message(context: Context): String = getErrorMessage(context)
