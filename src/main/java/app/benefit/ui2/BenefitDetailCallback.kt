/*
 * Routes the observed values and callbacks of the benefit details screen through one invoke
 * method. The integer kind, fixed at construction, picks the branch, and that branch casts the
 * untyped argument to the type it expects. Branches read and write the fragment's binding and
 * viewModel, so both must exist before any instance is invoked. Some branches create more
 * instances of this class with other kinds, such as kind 5 for the image load and kind 6 for the
 * number selector, so rendering one response leads to later callbacks. Kinds outside 0 to 9 fall
 * back to the same summary update as kind 0.
 */
package app.benefit.ui2

import analytics.tracking.AnalyticsEvents
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ArrayAdapter
import app.adapters.BindingAdapters
import app.benefit.Company
import app.benefit.DisplayParam
import app.benefit.Response
import app.benefit.pension.NavigationActionHandler
import app.benefit8.BenefitPriceResponse
import app.checkout.PririnoCheckoutFragment
import app.checkout.GaldeNorPririnoCheckoutWrapper as PririnoCheckoutWrapper
import app.di.MapClusterController
import app.benefit.ui2.TicketValueSelection as ResultHolder
import app.options.ListOptionItem
import app.ui.binding.PririnoBenefitsBinding
import app.ui2.AlertDialogFragment
import app.util5.AppUtils
import app.util5.ToolbarIconTinter
import com.upromania.galdenor.R
import app.partner.PartnerContactBinder

// Shared observer/callback of the benefit details screen; the branch that runs is picked by kind.
class BenefitDetailCallback(val fragment: BenefitDetailsFragment, val kind: Int) : (Any?) -> Unit {
    /**
     * Each branch casts p1 without checking it. An argument of another type throws
     * ClassCastException. Kinds 1 and 5 to 9 cast to non-null types, so a null argument also fails
     * the cast in those branches.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            // Shows the total value of the display parameter in the summary. A null parameter or a
            // null total clears the text, because the safe calls yield null.
            0 -> {val it_ = p1 as DisplayParam?
                val total_ = it_?.total
                fragment.binding.tvBenefitSummaryValue.text = total_?.value
            }
            1 -> {val it_ = p1 as String; fragment.binding.tvBenefitSummaryValue.text = it_}
            // Only a non-null company triggers fetchCompany with its id. The viewModel is cast to
            // CompanyViewModel, so this kind needs that view model type.
            2 -> { val company = p1 as Company?; company?.let {(fragment.viewModel as CompanyViewModel).fetchCompany(it.id)} }
            // Renders the auto top-up controls from a details response, and a null response leaves
            // the screen unchanged. The displayAutoTopUp type string is checked separately against
            // dropdown, radio and number, and each section that does not match is hidden. When the
            // type is null, all three sections are hidden.
            3 -> { val it_ = p1 as Response?; val binding = fragment.binding; if (it_ != null) {
                    val autoTopUp = it_.displayAutoTopUp
                    if (autoTopUp?.type != "dropdown") {
                        binding.spinnerSection.root.visibility = View.GONE
                    } else {
                        binding.tvBenefitSummaryValueLabel.visibility = View.VISIBLE
                        binding.tvBenefitSummaryValue.visibility = View.VISIBLE
                        binding.spinnerSection.root.visibility = View.VISIBLE
                        val context = fragment.requireContext()
                        // A missing ticket count becomes an empty string, so the spinner keeps one
                        // row per param. With no params the list is empty.
                        val ticketCounts = autoTopUp?.params?.map { it.ticketCount?.value ?: "" } ?: emptyList()
                        val adapter = ArrayAdapter(context, R.layout.item_spinner, ticketCounts)
                        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown)
                        binding.spinnerSection.spinner.adapter = adapter
                        // The listener gets the whole response and kind 1, the same pattern used
                        // with kind 0 for the company spinner further down.
                        binding.spinnerSection.spinner.onItemSelectedListener = SpinnerSelectionListener2(fragment, it_, 1)
                    }
                    val topUpType = it_.displayAutoTopUp?.type
                    if (topUpType != "radio") {
                        binding.optionsBenefitValueOfTicketSelector.visibility =
                            View.GONE
                        binding.tvOptionsBenefitValueOfTicketSelectorLabel.visibility =
                            View.GONE
                    } else {
                        binding.tvBenefitSummaryValueLabel.visibility =
                            View.VISIBLE
                        binding.tvBenefitSummaryValue.visibility =
                            View.VISIBLE
                        binding.optionsBenefitValueOfTicketSelector.visibility =
                            View.VISIBLE
                        binding.tvOptionsBenefitValueOfTicketSelectorLabel.visibility =
                            View.VISIBLE
                        // Each option item gets the ticket value string in its first three
                        // positions. A missing value becomes an empty string.
                        val optionsList = it_.displayAutoTopUp?.params?.map { 
                            val value = it.ticketValue?.value ?: ""
                            ListOptionItem(value, value, value, null, null, false)
                        } ?: emptyList()
                        binding.optionsBenefitValueOfTicketSelector.setOptions(ResultHolder(it_, 23, fragment), optionsList, 0, 2)
                    }
                    val topUpTypeNumber = it_.displayAutoTopUp?.type
                    if (topUpTypeNumber != "number") {
                        binding.vBenefitValueSelector.visibility = View.GONE
                    } else {
                        // The number selector replaces the summary text, so the label and value
                        // are hidden here. The dropdown and radio cases show them instead.
                        binding.tvBenefitSummaryValueLabel.visibility = View.GONE
                        binding.tvBenefitSummaryValue.visibility = View.GONE
                        binding.vBenefitValueSelector.visibility = View.VISIBLE
                        // Only the first param configures the selector. With no params every
                        // config value is null and the defaults apply: minimum "10", no maximum,
                        // and the string "0.1" for both value and raw of the initial price.
                        // Otherwise the initial price is built from the step string.
                        val param = it_.displayAutoTopUp?.params?.firstOrNull()
                        // Value changes go to a new instance with kind 6, which posts the value to
                        // the view model and refreshes the button states.
                        binding.vBenefitValueSelector.configure(
                            title = fragment.getString(R.string.galdenor_pririno_benefit_core_culture_value),
                            minValue = param?.ticketValue?.config?.min ?: "10",
                            maxValue = param?.ticketValue?.config?.max,
                            initialValue = BenefitPriceResponse(
                                value = param?.ticketValue?.config?.step ?: "0.1",
                                raw = param?.ticketValue?.config?.step ?: "0.1",
                            ),
                            onValueChanged = BenefitDetailCallback(fragment, 6),
                        )
                    }
                    // When the eligibility value is true, the checkbox shows and the start date
                    // section hides. A false or null value unchecks and hides the checkbox, then
                    // shows the reason text in the start date section with its date label hidden.
                    // A null eligibility leaves both sections as they were.
                    val canEnableAutoTopUp = it_.canEnableAutoTopUp
                    canEnableAutoTopUp?.let { eligibility ->
                        val value = eligibility.value
                        if (value == true) {
                            binding.startDateSection.root.visibility = View.GONE
                            binding.checkBoxSection.root.visibility = View.VISIBLE
                        } else {
                            binding.startDateSection.root.visibility = View.VISIBLE
                            binding.checkBoxSection.root.visibility = View.GONE
                            binding.checkBoxSection.checkBox.isChecked = false
                            binding.startDateSection.tvDate.visibility = View.GONE
                            binding.startDateSection.dateValue.text = eligibility.reason
                        }
                    }
                    // Button states refresh whenever canOrder is present, before the sections are
                    // toggled. A value that is false or null hides the summary and shows the
                    // reason in the end date section.
                    val canOrder = it_.canOrder
                    canOrder?.let {
                        fragment.updateButtonStates()
                        val canOrderValue = canOrder.value
                        if (canOrderValue == true) {
                            binding.endDateSection.root.visibility = View.GONE
                            binding.clBenefitSummary.visibility = View.VISIBLE
                        } else {
                            binding.clBenefitSummary.visibility = View.GONE
                            binding.endDateSection.root.visibility = View.VISIBLE
                            binding.endDateSection.tvDate.visibility = View.GONE
                            binding.endDateSection.dateValue.text = canOrder.reason
                        }
                    }
                    // The last top-up date goes to AppUtils.reformatDate with two patterns: one
                    // with microseconds and a literal Z, the other with day, month name, year and
                    // time. A null timesheet hides the whole timesheet layout.
                    it_.timesheet?.let { timesheet ->
                        binding.workingDaysValue.text = timesheet.workingDays
                        binding.consumedDaysValue.text = timesheet.consumedDays
                        binding.lastTopUpDateValue.text = timesheet.lastTopUpDate?.let { date ->
                            AppUtils.reformatDate(
                                date,
                                "dd MMMM yyyy HH:mm",
                                "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'",
                            )
                        }
                    }?: run {
                        binding.timesheetLayout.visibility = View.GONE
                    }
                } }
            // Renders the static benefit details: the analytics view event, image, title, company
            // spinner and partner sections. The binding is cast to PririnoBenefitsBinding, so this
            // kind needs that layout's binding.
            4 -> { val it_ = p1 as Response?
                val bin = fragment.binding as PririnoBenefitsBinding
                if (it_ != null) {
                    AnalyticsEvents.logViewItem(it_)
                    // The image callback is a kind 5 instance, which tints the toolbar navigation
                    // icon with the loaded drawable.
                    BindingAdapters.loadImage(view = bin.ivBenefitImage, url = it_.imageUrl, callback = BenefitDetailCallback(fragment, 5))
                    bin.benefitTitle.text = it_.title2
                    val context = fragment.requireContext()
                    val companyNames = it_.companies?.map { it.name ?: "" } ?: emptyList()
                    val adapter = ArrayAdapter(context, R.layout.item_spinner, companyNames)
                    // The spinner starts on the first company whose selected flag is true. When
                    // the companies list is null, the position is 0.
                    val selectedPosition = it_.companies?.indexOfFirst { it.selected?.selected == true } ?: 0
                    adapter.setDropDownViewResource(R.layout.item_spinner_dropdown)
                    bin.companySection.spinner.adapter = adapter
                    bin.companySection.spinner.setSelection(selectedPosition)
                    bin.companySection.spinner.onItemSelectedListener =
                        SpinnerSelectionListener2(fragment, it_, 0)
                    val subscription = (fragment.viewModel as CompanyViewModel).subscription.value

                    val description = it_.description
                    // The description HTML is flattened to plain text before display. A null
                    // description hides the how-to-use section.
                    description?.let {
                        bin.howToUseLayout.visibility = View.VISIBLE
                        bin.howToUseLayout.setPartnerInfo(fragment.getString(R.string.galdenor_pririno_benefit_how_to_use), Html.fromHtml(description, 0).toString())
                    }?: run {
                        bin.howToUseLayout.visibility = View.GONE
                    }
                    val info = it_.partner?.info
                    info?.let {
                        bin.partnerInfoLayout.visibility = View.VISIBLE
                        bin.partnerInfoLayout.setPartnerInfo(fragment.getString(R.string.galdenor_pririno_benefit_partner_info), info)
                    }?: run {
                        bin.partnerInfoLayout.visibility = View.GONE
                    }
                    val contact = it_.partner?.contact
                    contact?.let {
                        bin.partnerContactLayout.root.visibility = View.VISIBLE
                        // Contact details are bound through a PartnerContactBinder built on a
                        // MapClusterController for this fragment. A null contact hides the contact
                        // layout.
                        val context2 = MapClusterController(fragment)
                        PartnerContactBinder(context2, bin.partnerContactLayout).bind(it, fragment)
                    }?: run {
                        bin.partnerContactLayout.root.visibility = View.GONE
                    }
                    val fiscalTreatment = it_.fiscalTreatment
                    // Fiscal treatment only toggles visibility here, and both a null and an empty
                    // value hide the section.
                    bin.fiscalTreatmentSection.root.visibility = if (fiscalTreatment.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
            }
            // Tints the toolbar navigation icon with the drawable delivered by the image loader.
            5 -> { val drawable = p1 as Drawable; val bin = fragment.binding; ToolbarIconTinter.tintNavigationIcon(drawable, bin.toolbar) }
            // Posts the number selector value to webOverlayHost, then refreshes the button states.
            6 -> {val res = p1 as String; (fragment.viewModel as CompanyViewModel).webOverlayHost.postValue(res); fragment.updateButtonStates()}
            // Opens the checkout bottom sheet. The wrapper goes into the arguments under
            // argCheckoutWrapper, so it must be Serializable. The sheet's callback is a
            // NavigationActionHandler with kind 11 bound to this fragment.
            7 -> { val res = p1 as PririnoCheckoutWrapper; val bottomSheet = PririnoCheckoutFragment(); bottomSheet.callback = NavigationActionHandler(11, fragment); val bundle = Bundle(); bundle.putSerializable("argCheckoutWrapper", res); bottomSheet.arguments = bundle; bottomSheet.show(fragment.parentFragmentManager, "") }
            // The content scroll view is hidden before the error dialog appears, so the details
            // are not shown behind it. Closing the dialog goes to a NavigationCallback of kind 1.
            8 -> { val errorMessage = p1 as String; fragment.binding.nsvContent.visibility = View.GONE; fragment.showErrorDialog(title = fragment.getString(R.string.galdenor_error_generic_title), message = errorMessage, callback = NavigationCallback(fragment, 1)) }
            // The Boolean is cast but never read, so any Boolean shows the fill-profile error
            // alert. A fragment with no activity shows nothing.
            9 -> { p1 as Boolean
                fragment.activity?.let {
                    AlertDialogFragment(
                        fragment.getString(R.string.label_error),
                        fragment.getString(R.string.galdenor_pririno_benefit_order_error_fill_profile),
                        NavigationCallback(fragment, 0)
                    ).show(it.supportFragmentManager, null)
                }
            }
            else -> {val it_ = p1 as DisplayParam?
                val total_ = it_?.total
                // Unlisted kinds repeat the kind 0 summary update.
                fragment.binding.tvBenefitSummaryValue.text = total_?.value
            }
        }
    }
}
