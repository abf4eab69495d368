package app.benefit.ui2

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import app.benefit.Company
import app.benefit.DisplayParam
import app.benefit.Response
import app.benefit.SubscriptionResponse
import app.benefit.DataResponse
import app.callbacks.NoArgRequestTask
import app.callbacks.RemoteServices
import io.reactivex.rxjava3.core.Single
import app.options.ListOptionItem
import app.options.OptionSelectionListener
import app.ui.binding.PririnoBenefitsBinding
import app.ui2.BaseFragment

/*
 * The meal benefit (dejun) screen's names: its view model (CompanyViewModel: the company picked in
 * selection, the ticket count picked in dropdownSelection, the typed value in numberValue, the
 * pending subscription in metadata) and its binding's views (galdenor_fragment_pririno_benefit_core_dejun,
 * bound by GaldeNorPririnoBenefitDetailBinding, by its slots) as BenefitDetailCallback and its
 * listeners call them.
 */

internal val CompanyViewModel.selectedCompany: MutableLiveData<Company?> get() = selection

internal val CompanyViewModel.selectedDisplayParam: MutableLiveData<DisplayParam?> get() = dropdownSelection

internal val CompanyViewModel.webOverlayHost: MutableLiveData<String> get() = numberValue

internal val CompanyViewModel.subscription: MutableLiveData<SubscriptionResponse?> get() = metadata

internal val Response.title2: String get() = title

/** The user's meal benefit (dejun), with its pending subscription, as the screen loads it with no id: NoArgRequestTask kind 2. */
@Suppress("UNCHECKED_CAST")
internal fun RemoteServices.getPrivatePendingSubscription(): Single<DataResponse> = Single.create(NoArgRequestTask(this, 2)) as Single<DataResponse>

private val ViewDataBinding.dejun: PririnoBenefitsBinding
    get() = this as PririnoBenefitsBinding

internal val ViewDataBinding.toolbar get() = dejun.toolbar
internal val ViewDataBinding.nsvContent get() = dejun.scrollView
internal val ViewDataBinding.ivBenefitImage get() = dejun.logoView
internal val ViewDataBinding.benefitTitle get() = dejun.descriptionText
internal val ViewDataBinding.companySection get() = dejun.headerSection
internal val ViewDataBinding.spinnerSection get() = dejun.footerSection
internal val ViewDataBinding.tvBenefitSummaryValueLabel get() = dejun.subtitleText
internal val ViewDataBinding.tvBenefitSummaryValue get() = dejun.titleText
internal val ViewDataBinding.clBenefitSummary get() = dejun.optionsLayout
internal val ViewDataBinding.tvOptionsBenefitValueOfTicketSelectorLabel get() = dejun.valueLabel
internal val ViewDataBinding.optionsBenefitValueOfTicketSelector get() = dejun.optionSelector
internal val ViewDataBinding.vBenefitValueSelector get() = dejun.valueStepSelector
internal val ViewDataBinding.checkBoxSection get() = dejun.toggleRow
internal val ViewDataBinding.startDateSection get() = dejun.actionRow
internal val ViewDataBinding.endDateSection get() = dejun.titleRow
internal val ViewDataBinding.timesheetLayout get() = dejun.rowsContainer
internal val ViewDataBinding.workingDaysValue get() = dejun.availabilityText
internal val ViewDataBinding.consumedDaysValue get() = dejun.summaryText
internal val ViewDataBinding.lastTopUpDateValue get() = dejun.optionsLabel
internal val ViewDataBinding.partnerContactLayout get() = dejun.contentSection
internal val ViewDataBinding.fiscalTreatmentSection get() = dejun.benefitSection

/** The auto top-up switch; a date row's label and value. */
internal val app.ui.binding.SwitchRowBinding.checkBox get() = toggle
internal val app.ui.binding.TwoTextBinding3.tvDate get() = titleText
internal val app.ui.binding.TwoTextBinding3.dateValue get() = subtitleText

/** Shows the error sheet; the callback runs when it closes. */
internal fun BaseFragment<*>.showErrorDialog(title: String?, message: String, callback: () -> Any?) =
    showError(title, message) { callback() }

/** The radio ticket values' choice (kind 23): the picked value's param becomes the radio selection. */
internal class TicketValueSelection(val response: Response, val kind: Int, val fragment: BenefitDetailsFragment) : OptionSelectionListener {
    override fun onOptionSelected(option: ListOptionItem?) {
        (fragment.viewModel as CompanyViewModel).radioSelection.setValue(
            response.displayAutoTopUp?.params?.firstOrNull { it.ticketValue?.value == option?.id }
        )
    }
}
