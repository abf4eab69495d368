package app.pririno.cashout

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.benefit.CanOrder
import app.benefit8.BenefitBudgetValueResponse
import app.benefit8.BenefitMinOrderValueResponse
import app.benefit8.BenefitPartnerResponse
import app.benefit8.BenefitPriceResponse
import app.benefits.PririnoBenefitCashoutResponse
import app.ui.binding.BenefitPartnerContactBinding
import app.ui.binding.PririnoBenefitBinding
import app.ui.binding.SimpleBinding
import app.ui.binding.SwitchRowBinding
import app.ui.binding.TwoTextBinding3
import app.ui.homeinfo.HomeInfoTextFragment
import app.ui2.AlertDialogFragment
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitPartnerInfoLayout
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitValueStepSelectorLayout
import kotlin.reflect.KClass

/*
 * The cash-out benefit screen's names (BenefitCashOutFragment, its callback and click listener)
 * for what the binding, the fragment and the reply call otherwise.
 */

/** The screen's host, view model, activity and fragment manager, as its listeners read them. */
internal fun <T : Any> BenefitCashOutFragment.getActivityViewModel(type: KClass<T>): T = findListener(type)

internal fun BenefitCashOutFragment.requireViewModel(): BenefitViewModel = viewModel

internal fun BenefitCashOutFragment.L0(): FragmentActivity? = activity

internal fun BenefitCashOutFragment.M0(): FragmentManager = parentFragmentManager

/** Shows the error sheet; the callback runs when it closes. */
internal fun BenefitCashOutFragment.showErrorDialog(title: String?, message: String, callback: (Any?) -> Any?) =
    showError(title, message) { callback(null) }

internal fun AlertDialogFragment.show(fragmentManager: FragmentManager) = show(fragmentManager, null)

/** The info sheet: its companion's factory, its show(manager, tag). */
internal val HomeInfoTextFragment.Companion.factory: HomeInfoTextFragment.Companion get() = this

internal fun HomeInfoTextFragment.R1(fragmentManager: FragmentManager, tag: String) = show(fragmentManager, tag)

/** LiveData's value, MutableLiveData's setValue by their short names. */
internal fun <T> LiveData<T>.d(): T? = value

internal fun <T> MutableLiveData<T>.k(value: T) {
    setValue(value)
}

/** The binding's views by the ids of the cash-out layout. */
private val ViewDataBinding.cashOut: PririnoBenefitBinding get() = this as PririnoBenefitBinding

internal val ViewDataBinding.nsvContent: View get() = cashOut.scrollView

internal val ViewDataBinding.toolbar: Toolbar get() = cashOut.toolbar

internal val ViewDataBinding.ivBenefitImage get() = cashOut.imageView

internal val ViewDataBinding.titleText get() = cashOut.titleText

internal val ViewDataBinding.containerLayout get() = cashOut.containerLayout

internal val ViewDataBinding.valueStepSelector: GaldeNorPririnoBenefitValueStepSelectorLayout get() = cashOut.valueStepSelector

internal val ViewDataBinding.partnerInfoLayout: GaldeNorPririnoBenefitPartnerInfoLayout get() = cashOut.partnerInfoLayout

internal val ViewDataBinding.partnerContactLayout: BenefitPartnerContactBinding
    get() = cashOut.includedPartnerInfo as BenefitPartnerContactBinding

internal val ViewDataBinding.includedHeader: SimpleBinding get() = cashOut.includedHeader

internal val ViewDataBinding.includedFooter: TwoTextBinding3 get() = cashOut.includedFooter

internal val ViewDataBinding.includedSection: SwitchRowBinding get() = cashOut.includedSection

/** The terms link under the check box. */
internal val PririnoBenefitBinding.infoLink get() = subtitleText

/** The recurring payment row's switch. */
internal val SwitchRowBinding.checkBox: SwitchCompat get() = toggle

/** The availability row: its date line and the reason text. */
internal val TwoTextBinding3.tvDate get() = titleText

internal val TwoTextBinding3.detailsContainer get() = subtitleText

/** The value selector by the names the callback passes. */
internal fun GaldeNorPririnoBenefitValueStepSelectorLayout.configure(
    label: String,
    minimumValue: String?,
    maximumValue: String?,
    step: BenefitPriceResponse,
    hasQuestionIcon: Boolean,
    isQuestionIconEnabled: Boolean,
    onValueChanged: (String) -> Unit
) = configure(label, minimumValue, maximumValue, step, null, null, onValueChanged)

/** The reply's fields (private, with getters) by the screen's names. */
internal val PririnoBenefitCashoutResponse.imageUrl: String? get() = getImageUrl()

internal val PririnoBenefitCashoutResponse.titleText: String get() = getTitleText()

internal val PririnoBenefitCashoutResponse.budget: List<BenefitBudgetValueResponse>? get() = getBudget()

internal val PririnoBenefitCashoutResponse.canOrder: CanOrder? get() = getCanOrder()

internal val PririnoBenefitCashoutResponse.minOrderValue: BenefitMinOrderValueResponse? get() = getMinOrderValue()

internal val PririnoBenefitCashoutResponse.maximumTopupLimit: BenefitPriceResponse? get() = getMaximumTopupLimit()

internal val PririnoBenefitCashoutResponse.partner: BenefitPartnerResponse? get() = getPartner()

internal val PririnoBenefitCashoutResponse.fiscalInformation: String? get() = getFiscalInformation()

internal val PririnoBenefitCashoutResponse.termsAndConditionsContent: String? get() = getTermsAndConditionsContent()

internal val PririnoBenefitCashoutResponse.id: String get() = getId()

internal val PririnoBenefitCashoutResponse.brand get() = getBrand()

/** The company a budget row comes from, by its name. */
internal val app.benefit8.BenefitBudgetCompanyResponse.value: String? get() = name

internal fun app.util5.AppUtils.getUserProfile(context: android.content.Context): app.listeners3.UserProfile2? =
    loadUserProfile(context)

/** The order's account without a separate phone field (the prefixed phone is its phone number). */
internal fun BenefitAccount(firstName: String, lastName: String, phoneNumber: String, email: String): app.benefit.order.BenefitAccount =
    app.benefit.order.BenefitAccount(firstName, lastName, phoneNumber, null, email)

/**
 * The screen's way back: its hosts push it on their own fragment stack
 * (BaseNavigationFragment.navigateTo, BenefitsHostFragment), not a navigation graph, so going back
 * pops that stack (the screen's and its callback's findNavController().popBackStack()).
 */
internal fun androidx.fragment.app.Fragment.hostStack(): FragmentManager = parentFragmentManager
