/*
 * Bottom sheet for entering a card number and an ID number. It inflates the form with a themed
 * inflater and binds the view model into the layout. Each field and button is wired to
 * InputTextWatcher or AddCoreCardClickListener with an action code. AddCoreCardResultHandler
 * observes the view model's resultSource and errorSource, closing the sheet on success or showing
 * an error dialog.
 */
package app.financials.addcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import app.ui.binding.CardEntryFormBinding as BottomSheetFinancialsPaymentsAddCoreCardBinding

import com.upromania.galdenor.R

import app.galdenor.sheet.GaldeNorBottomSheetFragment

import app.util5.createFragmentDelegate

import app.util5.LazyFactories.createUnsafeLazy

import viewmodels.lazyViewModel

import companions.AddCoreCardCompanion

import androidx.appcompat.view.ContextThemeWrapper

class AddCoreCardFragment() : GaldeNorBottomSheetFragment() {
    var binding: BottomSheetFinancialsPaymentsAddCoreCardBinding by createFragmentDelegate()
        private set
    /**
     * Created on first access, so the view model is looked up only when onCreateView or a listener
     * first needs it.
     */
    val viewModel by createUnsafeLazy {
        lazyViewModel(this, SettingsViewModel::class).value
    }

    override fun getTheme(): Int = R.style.DesignBottomSheetDialogTheme

    // The card number needs 16 digits and the ID number 6 characters
    fun isFormValid(): Boolean {
        val cardNumber = binding.etCardNumberInput.text.toString()
        val cardNumberRaw = nonDigitRegex.replace(cardNumber, "")
        val cvv = binding.etIdNumberInput.text?.toString() ?: ""

        // The ID length counts any characters, digits or not. A card entry of "1234 5678 9012 345"
        // gives 15 digits and fails.
        return cardNumberRaw.length == 16 && cvv.length == 6
    }

    /** The form check under the name the text watcher calls it. */
    fun isInputValid(): Boolean = isFormValid()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Cloning the inflater with this theme styles the sheet's views separately from the dialog
        // theme returned by getTheme.
        val layoutInflater = inflater.cloneInContext(ContextThemeWrapper(activity, R.style.GaldeNor_Theme_Base))
        binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.bottom_sheet_financials_payments_add_core_card,
                container, false)
        // Layout variable 18 holds the view model
        binding.setVariable(18, viewModel)
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentName = "FinanceAddCoreCardScreen"

        binding.etCardNumberInput.addTextChangedListener(InputTextWatcher(this, 0))
        binding.etIdNumberInput.addTextChangedListener(InputTextWatcher(this, 1))

        binding.errorText.setOnClickListener(AddCoreCardClickListener(this, 0))
        binding.cardIcon.setOnClickListener(AddCoreCardClickListener(this, 1))
        binding.closeButton.setOnClickListener(AddCoreCardClickListener(this, 2))


        // Code 3 falls into the listener's else branch, which submits the form.
        binding.submitButton.setOnClickListener(AddCoreCardClickListener(this, 3))
        // resultSource drives the success path (confirmation sheet, event, dismiss), while
        // errorSource carries a message string for the error dialog.
        viewModel.resultSource.observe(viewLifecycleOwner, Observer(AddCoreCardResultHandler(this, 0)))
        viewModel.errorSource.observe(viewLifecycleOwner, Observer(AddCoreCardResultHandler(this, 1)))
    }

    companion object : AddCoreCardCompanion() {
        /**
         * Matches any single non-digit character. Both the form check and the submit path use it
         * to strip spaces and separators.
         */
        val nonDigitRegex = Regex("[^\\d]")
    }
}
