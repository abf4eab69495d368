package app.benefit5

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.adapters.ErrorResource
import app.benefit8.BenefitPriceResponse
import app.callbacks.NoArgRequestTask
import app.callbacks.RemoteServices
import app.galdenor.gift.BenefitEntry
import app.ui.binding.BenefitPartnerContactBinding
import app.ui.binding.PririnoBenefitsBinding2
import app.ui.binding.SearchBarBinding
import app.ui.binding.SimpleBinding
import app.ui.binding.SpinnerSelectorBinding
import app.ui.binding.TwoTextBinding3
import app.ui.homeinfo.HomeInfoTextFragment
import app.ui2.BaseFragment
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitPartnerInfoLayout
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitValueStepSelectorLayout
import gift.GiftInformation
import io.reactivex.rxjava3.core.Single

/*
 * The gift benefit screen's names. Its view model (DashboardViewModel): the checkout in loading,
 * the profile alert in message, the load error's text in error, the chosen value in result. Its
 * binding (galdenor_fragment_pririno_benefit_core_gift, bound by BenefitDetailBinding, a
 * PririnoBenefitsBinding2) as the observer reads it off the base fragment's binding. The gift
 * request, the error text, the info sheet's factory, the value selector's calls and the error
 * sheet / dialogs as the screen's classes call them.
 */

internal val DashboardViewModel.loadingLiveData get() = loading

internal val DashboardViewModel.moveToCheckoutLiveData get() = loading

internal val DashboardViewModel.messageLiveData get() = message

internal val DashboardViewModel.errorLiveData get() = error

internal val DashboardViewModel.itemsLiveData get() = result

@Suppress("UNCHECKED_CAST")
internal fun RemoteServices.getGiftBenefits(): Single<BenefitEntry> = Single.create(NoArgRequestTask(this, 0)) as Single<BenefitEntry>

internal fun ErrorResource.resolve(context: Context): String = getErrorMessage(context)

private val ViewDataBinding.gift: PririnoBenefitsBinding2
    get() = this as PririnoBenefitsBinding2

internal val ViewDataBinding.toolbar: Toolbar get() = gift.toolbar
internal val ViewDataBinding.logoView: android.widget.ImageView get() = gift.logoView
internal val ViewDataBinding.titleText: KeysTextView get() = gift.titleText
internal val ViewDataBinding.partnerInfoFirst: SpinnerSelectorBinding get() = gift.partnerInfoFirst
internal val ViewDataBinding.partnerInfoSecond: SpinnerSelectorBinding get() = gift.partnerInfoSecond
internal val ViewDataBinding.valueStepSelector: GaldeNorPririnoBenefitValueStepSelectorLayout get() = gift.valueStepSelector
internal val ViewDataBinding.partnerInfoLayout: GaldeNorPririnoBenefitPartnerInfoLayout get() = gift.partnerInfoLayout
internal val ViewDataBinding.partnerInfoLayoutExtra: GaldeNorPririnoBenefitPartnerInfoLayout get() = gift.partnerInfoLayoutExtra
internal val ViewDataBinding.summaryPanel: BenefitPartnerContactBinding get() = gift.summaryPanel as BenefitPartnerContactBinding
internal val ViewDataBinding.fiscalInfoPanel: SimpleBinding get() = gift.infoBlock
internal val ViewDataBinding.benefitPanel: TwoTextBinding3 get() = gift.benefitPanel
internal val ViewDataBinding.scrollView: NestedScrollView get() = gift.scrollView

/** A spinner row's spinner; the "cannot order" panel's two lines; the info block's tap target. */
internal val SpinnerSelectorBinding.contentContainer: AppCompatSpinner get() = spinner
internal val TwoTextBinding3.searchInput: KeysTextView get() = titleText
internal val TwoTextBinding3.clearContainer: KeysTextView get() = subtitleText
internal val SimpleBinding.toggleButton: View get() = root

/** The information the info block was given (kept as its root's tag); none shows nothing. */
internal val SimpleBinding.information: GiftInformation? get() = root.tag as? GiftInformation

internal val SearchBarBinding.valueText: android.widget.TextView get() = searchInput

internal val GaldeNorPririnoBenefitValueStepSelectorLayout.isValid: Boolean get() = isValueValid()

internal fun GaldeNorPririnoBenefitValueStepSelectorLayout.setMaximumValue(value: String?) {
    maximumValue = value
}

/** configure under the observer's argument names; the changes reach [changeListener]. */
internal fun GaldeNorPririnoBenefitValueStepSelectorLayout.configure(
    title: String,
    minimumLimit: String?,
    maximumLimit: String?,
    step: BenefitPriceResponse,
    changeListener: (Any?) -> Unit
) = configure(title, minimumLimit, maximumLimit, step, onValueChanged = { changeListener(it) })

internal val HomeInfoTextFragment.Companion.factory: HomeInfoTextFragment.Companion get() = this

internal fun BaseFragment<*>.showErrorDialog(title: String?, message: String, callback: (() -> Unit)?) =
    showError(title, message, callback)

internal fun DialogFragment.show(manager: FragmentManager) = show(manager, null)
