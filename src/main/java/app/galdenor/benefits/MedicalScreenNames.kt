package app.galdenor.benefits

import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.benefit8.BenefitBrandCountryResponse
import app.benefit8.BenefitBrandResponse
import app.listeners3.UserProfile2
import app.ui.binding.SwitchRowBinding
import financials.nav.BenefitNavigator
import app.benefit3.GaldeNorPririnoBenefitMedicalInsuranceResponse as MedicalInsuranceBenefit
import app.ui2.AlertDialogFragment
import app.ui2.BaseFragment
import kotlin.reflect.KClass

/**
 * The nearest parent fragment, else the activity, that is a [type]; null when there is none.
 */
internal fun <T : Any> BaseFragment<*>.findParent(type: KClass<T>): T? {
    var parent = parentFragment
    while (parent != null) {
        if (type.java.isInstance(parent)) return type.java.cast(parent)
        parent = parent.parentFragment
    }
    val host = activity
    return if (type.java.isInstance(host)) type.java.cast(host) else null
}

/** Shows the error sheet; the callback runs when it closes. */
internal fun BaseFragment<*>.showErrorDialog(title: String?, message: String, callback: () -> Unit) =
    showError(title, message, callback)

/** Shows the dialog with no tag. */
internal fun AlertDialogFragment.show(fragmentManager: FragmentManager) = show(fragmentManager, null)

internal val MedicalInsuranceBenefit.titleText: String
    get() = title

internal val MedicalInsuranceBenefit.prefillContractValue: String?
    get() = prefilledContractValue

internal val MedicalInsuranceBenefit.prefillContractNumber: String?
    get() = prefilledContractNumber

internal val MedicalInsuranceBenefit.fiscalTreatment: String?
    get() = fiscalInformation

internal fun MedicalBenefitFragment.getViewModel(): BenefitViewModel = viewModel

internal fun MedicalBenefitFragment.getBinding(): ViewDataBinding = binding

internal fun MedicalInsuranceBenefit.getBrand(): BenefitBrandResponse? = brand

internal fun UserProfile2.getFirstName(): String? = firstName

internal fun UserProfile2.getLastName(): String? = lastName

internal fun UserProfile2.getPhone(): String? = phone

internal fun UserProfile2.getEmail(): String? = email

/** The recurring payment row's switch. */
internal val SwitchRowBinding.checkBox: SwitchCompat
    get() = toggle

/** The host screen the medical benefit screen reports the finished checkout to. */
internal val MedicalBenefitFragment.navigationListener: BenefitNavigator
    get() = sharedViewModel ?: findListener(BenefitNavigator::class)

internal fun BenefitBrandResponse.getCountry(): BenefitBrandCountryResponse? = country

internal fun BenefitBrandCountryResponse.getFlagIconUrl(): String? = flagIconUrl
