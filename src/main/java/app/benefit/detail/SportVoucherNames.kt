package app.benefit.detail

import app.callbacks.RemoteServices
import app.util5.AppUtils.applyIoMainObservable
import benefit.voucher.BenefitResponse
import benefit.voucher.DordeLorResponse
import benefit.voucher.DordeLorValueResponse
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable

/*
 * The sport voucher screen's names: its view model (the package's FilterViewModel: the loaded
 * benefit in loadingLiveData, the chosen voucher value in filtersLiveData, the load error's message
 * in selectedLiveData, the profile alert in errorLiveData and the checkout in resultLiveData), the
 * benefit request, and the benefit's voucher values.
 */

typealias BenefitDetailsViewModel = FilterViewModel

internal val FilterViewModel.disposables: CompositeDisposable
    get() = dispatcher

internal val FilterViewModel.benefitLiveData: androidx.lifecycle.MutableLiveData<ResourceWrapper<DordeLorResponse>>
    get() = loadingLiveData

/** The order's names (BenefitClickHandler): the chosen voucher value, the checkout, bought for someone else. */
internal val FilterViewModel.voucherLiveData get() = filtersLiveData

internal val FilterViewModel.orderLiveData get() = resultLiveData

internal val FilterViewModel.profileCompleteLiveData get() = itemsLiveData

/** The sport benefit by its id (isSelected as the host opened it), threaded io/main. */
internal fun RemoteServices.getBenefit(benefitId: String, isSelected: Boolean): Single<BenefitResponse> =
    api.getSportBenefit(benefitId, isSelected).applyIoMainObservable()

internal val DordeLorResponse.vouchers: List<DordeLorValueResponse>?
    get() = voucherValues

/*
 * The sport voucher binding's views (galdenor_fragment_pririno_benefit_sport_voucher, bound by
 * PririnoBenefitBinding7) under the binder's names, a voucher value's price, the expandable
 * details text, the error sheet and a dialog shown without a tag.
 */

internal val app.ui.binding.AbstractPririnoBenefitBinding.ivBenefitImage: androidx.appcompat.widget.AppCompatImageView
    get() = logoImage

internal val app.ui.binding.AbstractPririnoBenefitBinding.btnApplyOnPartnerSite: com.jalvedex.ro.solde.galdenor.ui.components.KeysButton
    get() = primaryButton

internal val app.ui.binding.AbstractPririnoBenefitBinding.partnerContactLayout: app.ui.binding.BenefitPartnerContactBinding
    get() = partnerInclude as app.ui.binding.BenefitPartnerContactBinding

internal val app.ui.binding.AbstractPririnoBenefitBinding.availabilityFlow: androidx.constraintlayout.helper.widget.Flow
    get() = flowBenefits

internal val app.ui.binding.AbstractPririnoBenefitBinding.tvBenefitDetails: com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView
    get() = descriptionText

internal val app.ui.binding.AbstractPririnoBenefitBinding.vDividerValues: android.view.View
    get() = spacer

internal val app.ui.binding.AbstractPririnoBenefitBinding.nsvContent: androidx.core.widget.NestedScrollView
    get() = scrollView

internal val app.ui.binding.TextRowBinding.contentText: com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView
    get() = textView

internal val DordeLorValueResponse.price2: app.benefit8.BenefitPriceResponse?
    get() = price

internal fun app.util6.TextExpander.buildExpandableText(textView: android.widget.TextView, fullText: String, isCollapsed: Boolean) =
    setExpandableText(textView, fullText, isCollapsed)

internal fun app.ui2.BaseFragment<*>.showErrorDialog(title: String?, message: String, callback: (() -> Unit)?) =
    showError(title, message, callback)

internal fun androidx.fragment.app.DialogFragment.show(manager: androidx.fragment.app.FragmentManager) = show(manager, null)
