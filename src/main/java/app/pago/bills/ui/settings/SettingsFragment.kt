/*
 * Shows the settings screen through a view-bound layout and passes its events to
 * SettingsViewModel. initObservers attaches the root view, registers a launcher whose activity
 * result reaches the view model as a boolean, and wires the action button so it first records the
 * consents click and then navigates to the consents screen.
 */
package app.pago.bills.ui.settings

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.pago.bills.databinding.FragmentQualeNixBinding
import com.upromania.galdenor.R
import app.koin.BaseFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import qualenix.SettingsViewModel
import viewbinding.FragmentViewBindingDelegate

class SettingsFragment : BaseFragment(R.layout.fragment_pago_settings) {

    /**
     * The view model receives the activity's view model as its parameter.
     */
    private val viewModel by viewModel<SettingsViewModel> { parametersOf(activityViewModel) }
    private val binding by FragmentViewBindingDelegate(FragmentQualeNixBinding::bind)
    /**
     * Assigned only in initObservers; as a lateinit property, reading it before then throws.
     */
    lateinit var resultLauncher: ActivityResultLauncher<Intent>

    override fun initViews() {
        viewLifecycleOwner.lifecycleScope.launch { viewModel.state.collect { } }
    }

    override fun initObservers() {
        setupRootView(binding.root)

        // RESULT_OK becomes true; any other code, such as RESULT_CANCELED, becomes false.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            viewModel.onBiometricJobFinished(activityResult.resultCode == Activity.RESULT_OK)
        }

        binding.actionButton.setOnClickListener {
            viewModel.onMyConsentsClicked()
            // Navigation goes through the parent fragment's controller, not this fragment's own,
            // so the consents action must exist in the graph reached from the parent.
            requireParentFragment().findNavController()
                .navigate(SettingsFragmentDirections.actionSettingsToConsents())
        }
    }
}
