package app.benefit.pension

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import app.ui.binding.PririnoBenefitBinding5
import financials.nav.BenefitNavigator
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlin.reflect.KClass

/*
 * The names the private pension screen reads its view model, binding and host by, on the members
 * that hold them.
 */

/** The requests the view model holds (its CompositeDisposable). */
internal val DashboardViewModel.disposables: CompositeDisposable
    get() = config

internal val DashboardViewModel.error
    get() = errorState

internal val DashboardViewModel.loading
    get() = loadingState

internal val ViewDataBinding.checkBox
    get() = (this as PririnoBenefitBinding5).checkBox

/** The host screen of the given type (a parent fragment or the activity). */
internal fun <T : Any> BenefitDetailsPrivatePensionFragment.activityScope(type: KClass<T>): T =
    findListener(type)

/** Shows [message] in the error sheet; the callback runs when the sheet closes. */
internal fun BenefitDetailsPrivatePensionFragment.showError(
    message: String,
    title: String?,
    buttonText: Int,
    callback: () -> Unit
) = showError(title, message, callback)

/** Shows [message] in a dialog with one button. */
internal fun BenefitDetailsPrivatePensionFragment.showNotification(
    message: String,
    buttonText: Int,
    callback: () -> Unit
) {
    val context = context ?: return
    AlertDialog.Builder(context)
        .setMessage(message)
        .setPositiveButton(buttonText) { _, _ -> callback() }
        .show()
}

private const val PROGRESS_TAG = "pension_progress"

/** Puts a progress indicator over the screen while [show] is true and takes it away after. */
internal fun BenefitDetailsPrivatePensionFragment.showProgress(show: Boolean?) {
    val container = activity?.findViewById<ViewGroup>(android.R.id.content) ?: return
    val current = container.findViewWithTag<ProgressBar>(PROGRESS_TAG)
    if (show == true) {
        if (current == null) {
            val progress = ProgressBar(container.context)
            progress.tag = PROGRESS_TAG
            container.addView(
                progress,
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                )
            )
        }
    } else if (current != null) {
        container.removeView(current)
    }
}

/** The host the screen reports the finished checkout to. */
internal val BenefitDetailsPrivatePensionFragment.navigationListener: BenefitNavigator
    get() = benefitNavigator ?: findListener(BenefitNavigator::class)

/*
 * The names the screen's click listener (GaldeNorClickListener) reads the fragment, its binding,
 * view model and the benefit by.
 */
internal val BenefitDetailsPrivatePensionFragment.vm: DashboardViewModel
    get() = viewModel

internal fun BenefitDetailsPrivatePensionFragment.M0(): androidx.fragment.app.FragmentManager = parentFragmentManager

internal fun app.ui.homeinfo.HomeInfoTextFragment.R1(fragmentManager: androidx.fragment.app.FragmentManager, tag: String) =
    show(fragmentManager, tag)

/** The employer's and the personal contribution and the policy number rows. */
internal val ViewDataBinding.benefitHeader
    get() = (this as PririnoBenefitBinding5).benefitHeader

internal val ViewDataBinding.optionHeader
    get() = (this as PririnoBenefitBinding5).optionHeader

internal val ViewDataBinding.optionFooter
    get() = (this as PririnoBenefitBinding5).optionFooter

/** An input row's text field. */
internal val app.ui.binding.EditTextFieldBinding.primaryButton
    get() = inputField

/** The benefit, the chosen contribution type (1 personal, 2 employer, 3 both) and the auto top-up switch. */
internal val DashboardViewModel.benefit
    get() = stateLiveData

internal val DashboardViewModel.contributionType
    get() = balanceState

internal val DashboardViewModel.termsAccepted
    get() = toggleState

internal val DashboardViewModel.context: android.content.Context
    get() = getAppContext()

internal fun <T> androidx.lifecycle.MutableLiveData<T>.k(value: T) {
    setValue(value)
}

internal fun app.util5.AppUtils.getUserProfile(context: android.content.Context): app.listeners3.UserProfile2? =
    loadUserProfile(context)

internal val app.listeners3.UserProfile2.phoneNumber: String?
    get() = phone

/** The brand country's flag, and the partner's site (the product link). */
internal val app.benefit8.BenefitBrandCountryResponse.code: String?
    get() = flagIconUrl

internal val benefit.pension.PensionBenefitResponse.externalUrl: String?
    get() = productLink

/*
 * The names BenefitScreenCallback (the screen's observer of the benefit and the chosen contribution
 * type) reads the binding's views, the held subscription and the type options by.
 */
internal val PririnoBenefitBinding5.ivBenefitImage get() = logoImage
internal val PririnoBenefitBinding5.tvBenefitTitle get() = titleText
internal val PririnoBenefitBinding5.btnApplyOnPartnerSite get() = primaryButton
internal val PririnoBenefitBinding5.howToUseLayout get() = partnerInfo
internal val PririnoBenefitBinding5.partnerInfoLayout get() = secondPartnerInfo
internal val PririnoBenefitBinding5.partnerContactLayout get() = optionsSummary
internal val PririnoBenefitBinding5.nsvContent get() = scrollContainer

/** An input row's text field. */
internal val app.ui.binding.EditTextFieldBinding.contentContainer: android.widget.TextView
    get() = inputField

/** The subscription the benefit's reply holds (BenefitStateHandler sets it). */
internal val DashboardViewModel.subscriptionData
    get() = eventLiveData

/** A contribution type option: its id (1 personal, 2 employer, 3 mixed) is the option's type. */
internal fun OptionItem(id: Int, icon: Int, title: String) =
    app.options.OptionItem(type = id, optionIcon = icon, optionLabel = title)

internal fun com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.optionselector.GaldeNorPririnoBenefitOptionSelectorLayout.setItems(
    listener: options.OptionSelectionListener?,
    items: List<app.options.OptionItem>,
    selectedIndex: Int,
    columnCount: Int
) = setOptions(listener, items, selectedIndex, columnCount)
