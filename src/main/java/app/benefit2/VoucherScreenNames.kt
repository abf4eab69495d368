package app.benefit2

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import app.benefit8.BenefitPriceResponse
import app.callbacks.RemoteServices
import app.ui.binding.BenefitDetailsBinding
import app.ui.binding.BenefitPartnerContactBinding
import app.ui.binding.SpinnerSelectorBinding
import app.util6.TextExpander
import galdenor.voucher.VoucherBenefitResponse
import galdenor.voucher.VoucherCountry
import galdenor.voucher.VoucherValue
import io.reactivex.rxjava3.core.Single

/*
 * The voucher benefit screen's names (BenefitVoucherDetailsFragment, its handler and click
 * listener) for what the binding, the view model and the replies call otherwise.
 */

/** The screen's binding and view model, as its handlers read them. */
internal fun BenefitVoucherDetailsFragment.binding(): BenefitDetailsBinding = binding as BenefitDetailsBinding

internal fun BenefitVoucherDetailsFragment.viewModel(): BenefitViewModel = viewModel

/** Shows the error sheet; the callback runs when it closes. */
internal fun BenefitVoucherDetailsFragment.showErrorDialog(title: String?, message: String, callback: () -> Unit) =
    showError(title, message, callback)

/** A newly chosen value re-checks the order button. */
internal fun BenefitVoucherDetailsFragment.triggerVoucherUpdate() = updateSaveEnabled()

/** The benefit's voucher (for the whole benefit), requested when subscribed. */
internal fun RemoteServices.getVoucher(benefitId: String, isSelected: Boolean): Single<VoucherBenefitResponse> =
    api.getVoucherBenefit(benefitId, isSelected)

/** The binding's views by the ids of the voucher layout. */
internal val BenefitDetailsBinding.toolbar get() = benefitToolbar

internal val BenefitDetailsBinding.ivBenefitImage get() = logoImage

internal val BenefitDetailsBinding.btnApplyOnPartnerSite get() = primaryButton

internal val BenefitDetailsBinding.partnerInfoLayout get() = partnerInfo

internal val BenefitDetailsBinding.partnerContactLayout: BenefitPartnerContactBinding
    get() = partnerRow as BenefitPartnerContactBinding

internal val BenefitDetailsBinding.availabilityFlow: View get() = benefitFlow

internal val BenefitDetailsBinding.tvBenefitVoucherDetails: TextView get() = valueText

internal val BenefitDetailsBinding.clBenefitVoucherValuePromotion: View get() = priceLayout

internal val BenefitDetailsBinding.vDividerValues: View get() = dividerBottom

internal val BenefitDetailsBinding.nsvContent: View get() = scrollContent

internal val SpinnerSelectorBinding.benefitFlow: AppCompatSpinner get() = spinner

/** The replies' fields by the screen's names. */
internal val VoucherValue.id: String get() = voucherId

internal val VoucherCountry.isSelected: Boolean get() = selected

internal val BenefitPriceResponse.currency: String get() = symbol

/** The value's description in the details text, collapsed with a "more" link. */
internal fun TextExpander.bindKeysText(view: TextView, text: String, collapsed: Boolean) =
    setExpandableText(view, text, collapsed)

/** The contact block's taps by the voucher screen's names: phone, e-mail, website. */
interface VoucherContactListener : ui.listeners.OptionCallback {
    fun onOptionA(text: String?)

    fun onOptionB(text: String?)

    fun onOptionC(text: String?)

    override fun onPhoneClicked(phone: String?) = onOptionA(phone)

    override fun onEmailClicked(mail: String?) = onOptionB(mail)

    override fun onWebsiteClicked(web: String?) = onOptionC(web)
}

/** The request the country load subscribes to. */
internal typealias VoucherSource = Single<Any>

internal fun <T> androidx.lifecycle.MutableLiveData<T>.k(value: T) {
    setValue(value)
}

internal fun app.ui2.AlertDialogFragment.show(fragmentManager: androidx.fragment.app.FragmentManager) =
    show(fragmentManager, null)

/** The spinners' fallback when nothing is selected: the first item, null for none. */
internal object CollectionUtils {
    fun firstItem(items: List<Any?>): Any? = items.firstOrNull()
}
