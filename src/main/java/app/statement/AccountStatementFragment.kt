/*
 * Shows a bottom sheet for requesting an account statement: it inflates the bound layout, starts
 * loading the product filters, presets a range from 30 days ago to today, offers PDF and Excel
 * options and wires each control to a StatementClickListener selector. Results come back through
 * three observed LiveData fields, each handed to a StatementResultHandler selector: loadingState
 * carries the product list (0), errorState the generated statement (1) and successState the error
 * message (2). binding is assigned only in onCreateView, so anything reading binding or
 * statementBinding must run after it.
 */
package app.statement

import android.icu.util.Calendar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import actions.ObserverAdapter
import app.listeners.SdkAdapter
import app.options.OptionItem
import io.reactivex.rxjava3.core.Single
import app.galdenor.sheet.GaldeNorBottomSheetFragment
import consumers.ConsumerAdapter
import app.util5.createFragmentDelegate
import kotlin.lazy
import app.ui.binding.BenefitSelectorBinding as BottomSheetFinancialsTransactionGenerateAccountStatementBinding
import com.upromania.galdenor.R

class AccountStatementFragment : GaldeNorBottomSheetFragment() {

    companion object

    /**
     * Assigned in onCreateView; the click listeners and result handlers reach the views through
     * this property.
     */
    var binding: BottomSheetFinancialsTransactionGenerateAccountStatementBinding by createFragmentDelegate()

    /**
     * Resolved on first access, which is the setVariable call in onCreateView; later reads reuse
     * the same instance.
     */
    val viewModel: ScreenViewModel by lazy {
        injection.ViewModelDelegates.lazyViewModel(this, ScreenViewModel::class).value
    }

    /** The two date fields under the names DatePickedListener uses. */
    val statementBinding: StatementDateFields
        get() = StatementDateFields(binding)

    override fun getTheme(): Int {
        return R.style.DesignBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view returned by super is discarded; the sheet's content is the root of the binding
        // inflated below.
        super.onCreateView(inflater, container, savedInstanceState)

        // Cloning the inflater with GaldeNor_Theme_Base themes the layout's views independently of
        // the dialog theme from getTheme.
        binding = DataBindingUtil.inflate(
            inflater.cloneInContext(ContextThemeWrapper(context, R.style.GaldeNor_Theme_Base)),
            R.layout.bottom_sheet_financials_transaction_generate_account_statement,
            container,
            false
            )
        binding.apply {
            // Hands the view model to the layout as a binding variable; the lifecycle owner lets
            // LiveData-backed expressions refresh, and executePendingBindings applies them before
            // the root is returned.
            setVariable(18, viewModel)
            lifecycleOwner = this@AccountStatementFragment
            executePendingBindings()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenName = "AccountStatementScreen"

        viewModel.apply {
            // Loads the statement filters: the deferred call runs on subscribe, callback 0 marks
            // loading, callback 2 puts the products into loadingState and callback 3 records the
            // error in successState.
            config.add(
                Single.defer { repository.getStatementFilters() }.doOnSubscribe(
                    ConsumerAdapter(StatementViewModelCallback(this, 0), 28)
                    ).subscribe(
                    ConsumerAdapter(StatementViewModelCallback(this, 2), 29),
                    StatementConsumer(StatementViewModelCallback(this, 3), 0)
                    )
                )
        }

        // Calendar.MONTH is zero-based and goes into SimpleDate unchanged, so January is stored as
        // 0.
        val end = Calendar.getInstance().run {
            val year = get(Calendar.YEAR)
            val month = get(Calendar.MONTH)
            val day = get(Calendar.DATE)
            SimpleDate(
                year,
                month,
                day
                )
        }
        // The statement period starts 30 days before today.
        val start = Calendar.getInstance().run {
            // Subtracting days rolls the month and year over, e.g. 15 March of a non-leap year
            // becomes 13 February.
            add(Calendar.DATE, -30)
            val year = get(Calendar.YEAR)
            val month = get(Calendar.MONTH)
            val day = get(Calendar.DATE)
            SimpleDate(
                year,
                month,
                day
                )
        }
        // dateFilter holds the start date shown in secondInput and selectedDate the end date shown
        // in firstInput; the end-date picker reads dateFilter as its lower bound.
        viewModel.dateFilter.value = start
        binding.secondInput.setText(start.formatDate())
        viewModel.selectedDate.value = end
        binding.firstInput.setText(end.formatDate())

        // Option ids 1 and 2 stand for PDF and Excel; their titles come from string resources.
        val options = mutableListOf<OptionItem>()
        val pdfTitle: String = getString(
            R.string.galdenor_transaction_account_statement_choose_format_pdf
            )
        options.add(
            OptionItem(
                id = 1,
                icon = R.drawable.ic_generate_account_statement_format_pdf,
                title = pdfTitle,
                description = null
                )
            )
        val excelTitle: String = getString(
            R.string.galdenor_transaction_account_statement_choose_format_excel
            )
        options.add(
            OptionItem(
                id = 2,
                icon = R.drawable.ic_generate_account_statement_format_excel,
                title = excelTitle,
                description = null
                )
            )
        // The list holds two items here, so the last argument is 2; the fallback of 1 would apply
        // only to an empty list.
        binding.optionSelector.setOptions(
            SdkAdapter(
                this,
                7
                ),
            options,
            0,
            if (options.isNotEmpty()) options.size else 1
            )
        // Selectors map to StatementClickListener branches: 0 closes, 1 picks the start date, 2
        // picks the end date and 3 falls through to the generate request.
        binding.closeButton.setOnClickListener(
            StatementClickListener(
                this,
                0
                )
            )
        binding.secondInput.setOnClickListener(
            StatementClickListener(
                this,
                1
                )
            )
        binding.firstInput.setOnClickListener(
            StatementClickListener(
                this,
                2
                )
            )
        binding.actionButton.setOnClickListener(
            StatementClickListener(
                this,
                3
                )
            )
        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.loadingState.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                StatementResultHandler(
                    this,
                    0
                    ),
                11
                )
            )
        viewModel.errorState.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                StatementResultHandler(
                    this,
                    1
                    ),
                11
                )
            )
        viewModel.successState.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                StatementResultHandler(
                    this,
                    2
                    ),
                11
                )
            )
    }
}
