/*
 * Routes LiveData values from the autotopup sheet's view model into its views, and the
 * constructor's kind picks the branch. Kind 0 handles company responses, 1 error text, 2 a value
 * typed in the selector, 3 and 4 a chosen display param, 5 formatted cost text, 6 a selected
 * company, and any other kind the main benefit response. The fragment creates instances inside
 * ObserverAdapter, and this class creates one with kind 2 for the value selector. Each branch
 * casts p1 to the type it expects, so a kind paired with the wrong value type throws.
 */
package app.benefit.ui2

import android.view.View
import android.widget.ArrayAdapter
import com.upromania.galdenor.R
import model.BenefitCompany
import model.BenefitDisplayParam
import app.benefit.Response as BenefitResponse
import app.benefit8.BenefitPriceResponse
import app.util5.AppUtils

/**
 * Implementing Function1 lets an instance be passed wherever a (Any?) -> Unit is expected. The
 * kind stays fixed for the life of the instance.
 */
class BenefitCallback(val fragment: CoreDejunAutotopupSheetFragment, val kind: Int) :    Function1<Any?, Unit>
{

    override fun invoke(p1: Any?) {
        val b1=fragment
when(kind) {
 0 -> { 
    
       val benefit = p1 as BenefitResponse?
            benefit?.let {
                val display = it.companies

                var selected:BenefitCompany? = null
                if(display != null)
                    for (s in display) {
                        // Matches by id against the view model's current company. With no current
                        // company, the comparison is against null.
                        if (s.id == b1.viewModel.company.value?.id) {
                            selected = s
                            break
                        }
                    }
            // The adapter holds one entry: the matched company's name, or an empty string when
            // nothing matched or companies was null.
            val spinnerArrayAdapter = ArrayAdapter<String?>(b1.requireContext(), R.layout.item_spinner, listOf<String?>(selected?.name ?: ""))
            it.companies?.firstOrNull { item -> item.selection?.selected == true }
            spinnerArrayAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown)
            val subscription =   b1.viewModel.subscription.value
}
        }

           1 -> {
               // A non-null cast, so a null error value throws here.
               val error = p1 as String
            
                // The content is hidden before the dialog opens, and this branch does not make it
                // visible again.
                b1.binding.nsvContent.visibility = View.GONE
               val title = b1.getString(com.upromania.galdenor.R.string.galdenor_error_generic_title)
               b1.showErrorDialog(title, error)
           
}

    2 -> { 
       val newValue = p1 as String
        // The fragment observes this LiveData with kind 5, so a typed value also reaches the
        // summary text through that observer.
        b1.viewModel.value.value = newValue
        // The selector's validity may have changed with the new value, so the submit state is
        // recomputed.
        b1. refreshSubmitEnabled()
}
    3 -> {
        // A null param or a null total leaves the summary text empty.
        val cost = p1 as BenefitDisplayParam?
        b1.binding. tvBenefitSummaryValue.text = cost?.total?.symbol
 }
    4 -> { 
          val cost = p1 as BenefitDisplayParam?
            b1.binding.tvBenefitSummaryValue.text = cost?.total?.symbol
           
}

    5-> {
        val formatCost = p1 as String?
    b1. binding.tvBenefitSummaryValue.text =formatCost

  }
    6 -> {
    val company = p1 as BenefitCompany?
    if(company != null) {
        // Only a non-null company starts a fetch.
        b1.viewModel.fetchCompany(company.id)
    }

  }
 else -> {
    
     // The fragment reaches this branch with kind 7, for the response LiveData.
     val benefit = p1 as BenefitResponse?
     benefit?.let {

          val display = it.display

        // The three display types are checked separately. The matching type shows its control and
        // the others are hidden. A type that matches none hides all three and leaves the summary
        // label visibility as it was.
        if(display?.type == "dropdown") {

            b1.binding.tvBenefitSummaryValueLabel.visibility = View.VISIBLE
            b1.binding.tvBenefitSummaryValue.visibility = View.VISIBLE

            b1.binding.dropdownRoot.root.visibility = View.VISIBLE
            // There is one entry per param, with an empty string when dropdownConfig is missing,
            // so spinner positions match param indices for SpinnerSelectionListener.
            val spinnerArrayAdapter = ArrayAdapter<String?>(b1.requireContext(), R.layout.item_spinner, it.display?.params?.map { param -> param.dropdownConfig?.value ?: "" }
                ?: emptyList())
            spinnerArrayAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown)

            b1.binding.dropdownRoot.spinner.adapter = spinnerArrayAdapter;
            // Listener kind 0 writes selectedFirst, which the fragment observes with kind 4 to
            // update the summary.
            b1.binding.dropdownRoot.spinner.onItemSelectedListener = SpinnerSelectionListener(b1,it,0)
        } else {
            b1. binding.dropdownRoot.root.visibility = View.GONE
        }
        if(it.display?.type == "radio") {

            b1.binding.tvBenefitSummaryValueLabel.visibility = View.VISIBLE
            b1.binding.tvBenefitSummaryValue.visibility = View.VISIBLE

            b1.binding.radioRoot.root.visibility = View.VISIBLE
            // The radio type also renders as a spinner but takes its labels from config.value
            // instead of dropdownConfig.
            val spinnerArrayAdapter = ArrayAdapter<String?>(b1.requireContext(), R.layout.item_spinner, it.display?.params?.map { param -> param.config?.value ?: "" }
                ?: emptyList())
            spinnerArrayAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown)

            b1. binding.radioRoot.spinner.adapter = spinnerArrayAdapter;
            // Listener kind 1 writes selectedSecond, which is observed with kind 3.
            b1.binding.radioRoot.spinner.onItemSelectedListener = SpinnerSelectionListener(b1,it,1)
        } else {
            b1. binding.radioRoot.root.visibility = View.GONE
        }
        if(it.display?.type == "number") {

            b1.binding. tvBenefitSummaryValueLabel.visibility = View.GONE
            b1.binding.tvBenefitSummaryValue.visibility = View.GONE
            b1.binding.vBenefitValueSelector.visibility = View.VISIBLE
            // Only the first param configures the selector. An empty params list falls through to
            // the defaults below.
            val value = it.display?.params?.firstOrNull()
           // Defaults are a max of "10" and "0.1" for both price fields, while min is passed as it
           // is and may be null. Typed values come back through a new callback with kind 2.
           b1.binding.vBenefitValueSelector.configure(
                b1.getString(R.string.galdenor_pririno_benefit_core_culture_value),
                value?.config?.step?.max ?:"10",
                value?.config?.step?.min ,
               BenefitPriceResponse(value?.config?.step?.step ?:"0.1",value?.config?.step?.step ?:"0.1"),
                onValueChanged = BenefitCallback(b1,2
                ))
        } else {
            b1. binding.vBenefitValueSelector.visibility = View.GONE
        }
    // Runs after the selector is configured or hidden, because its isValueValid feeds the enabled
    // state.
    b1. refreshSubmitEnabled()
    it.timesheet?.let {
        val timesheet = it
        b1.binding.llTimesheet.visibility = View.VISIBLE
        // consumedDays goes to the value view and workingDays to the label view.
        b1.binding.tvTimesheetValue.text = it.consumedDays
        b1.binding.tvTimesheetLabel.text = it.workingDays
        // The date is reformatted through AppUtils with the two patterns shown. A null
        // lastTopUpDate sets the text to null, which clears it.
        b1.binding.tvTimesheetDate.text = timesheet.lastTopUpDate?.let { date ->
            AppUtils.reformatDate(date,"dd MMMM yyyy HH:mm", "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
        }
    } ?: run{
        // Hidden when the response has no timesheet; a later response with timesheet shows it
        // again.
        b1.binding.llTimesheet.visibility = View.GONE
    }
    }
}




}

    }
}
