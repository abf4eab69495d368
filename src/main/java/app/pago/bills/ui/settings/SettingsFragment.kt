package app.pago.bills.ui.settings

import android.app.Activity
import androidx.fragment.app.t0_2
import androidx.fragment.app.u_2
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
     * The view model receives this fragment itself as its parameter.
     */
    private val viewModel by viewModel<SettingsViewModel> { parametersOf(this) }
    private val binding by FragmentViewBindingDelegate(FragmentQualeNixBinding::bind)
    lateinit var resultLauncher: u_2

    override fun initViews() {
        viewLifecycleOwner.lifecycleScope.launch { viewModel.state.collect { } }
    }

    override fun initObservers() {
        setupRootView(binding.root)

        // Only RESULT_OK counts as success; a cancelled or any other result is reported as false.
        resultLauncher = registerForActivityResult(t0_2(4)) { activityResult ->
            viewModel.onBiometricJobFinished(activityResult.resultCode == Activity.RESULT_OK)
        } as u_2

        binding.actionButton.setOnClickListener {
            // The consent click is reported before navigating.
            viewModel.onMyConsentsClicked()
            // This uses the parent fragment's nav controller, so this fragment must be hosted
            // inside another fragment.
            requireParentFragment().findNavController()
                .navigate(SettingsFragmentDirections.actionSettingsToConsents())
        }
    }
}
