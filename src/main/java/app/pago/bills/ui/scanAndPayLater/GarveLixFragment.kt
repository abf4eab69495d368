package app.pago.bills.ui.scanAndPayLater

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.pago.bills.databinding.FragmentGarveLixBinding
import com.upromania.galdenor.R
import app.koin.BaseFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import freemium.viewmodel.SwitchedAction
import androidx.core.os.bundleOf
import garvelix.GarveLixViewModel
import app.pago.ui.components.PagoTextView
import app.pago.ui.components.setAfterDateChangeListener
import viewbinding.FragmentViewBindingDelegate
import java.util.Calendar

class GarveLixFragment : BaseFragment(R.layout.fragment_pick_due_date) {

    //region Binding
    val binding by FragmentViewBindingDelegate(FragmentGarveLixBinding::bind)
    /**
     * The view model gets the bills screens' shared view model and the provider's icon from this
     * screen's arguments (SwitchedAction kind 9), in the order its Koin definition reads them.
     */
    val viewModel by viewModel<GarveLixViewModel> {
        SwitchedAction(this, 9)() as ParametersHolder
    }
    //endregion

    override fun initViews() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collecting keeps the state flow active for the view's lifetime, while the emitted
            // values are ignored here.
            viewModel.state.collect { }
        }
    }

    override fun initObservers() {
        // Loading runs in the view model's scope, so it continues even if this view is destroyed.
        viewModel.viewModelScope.launch {
            viewModel.loadDueDate()
        }
        registerView(binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            /**
             * When you tap on the action button call [GarveLixViewModel.onActionButtonClick]
             */
            actionButton.setOnClickListener { viewModel.onActionButtonClick() }

            /**
             * Set max date
             */
            dateField.setMaxDate(
                Calendar.getInstance()
                    .apply { add(Calendar.MONTH, 3) }
                    .timeInMillis
            )
            dateField.setAfterDateChangeListener { viewModel.onDueDateEdit(date = it) }
            setupLabel(dueDateLabel)
        }
        // The picked due date goes back to the screen that opened this one (the barcode info
        // screen listens for "dateResult").
        viewModel.activityViewModel.registerResultHandler(GarveLixViewModel.DUE_DATE_RESULT_KEY) { date ->
            parentFragmentManager.setFragmentResult("dateResult", bundleOf("dateResult" to date))
        }
    }

    /** The label under the date field says how far ahead the due date may be. */
    private fun setupLabel(label: PagoTextView) {
        label.setText(R.string.pago_pick_due_date_info)
    }
}
