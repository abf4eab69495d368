/*
 * Shows a data-bound bottom sheet for the biometric login setting, driven by an externally
 * assigned BiometricLoginViewModel. onCreateView inflates the layout through a themed inflater,
 * then binds the model with this fragment as lifecycle owner. onViewCreated runs after that: it
 * attaches listeners to both buttons and observes biometricRegistration for the view's lifetime.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import app.biometric.BiometricLoginViewModel
import app.coroutines.DispatchLambda
import app.util5.StateUtils
import actions.ObserverAdapter
import app.galdenor.sheet.GaldeNorBottomSheetFragment
import app.ui.binding.SwitchButtonBinding as BottomSheetSecurityBiometricAuthenticationBinding
import com.upromania.galdenor.R

/**
 * The sheet is driven by viewModel, which must be assigned before the view is created; if it is
 * null, the layout gets a null model and biometricRegistration is never observed.
 */
class SecurityBiometricBottomSheet : GaldeNorBottomSheetFragment() {
    /**
     * The binding is kept by a StateUtils fragment delegate and is assigned in onCreateView before
     * any read.
     */
    private var binding by StateUtils.createFragmentDelegate<BottomSheetSecurityBiometricAuthenticationBinding>(this)
    var viewModel: BiometricLoginViewModel? = null

    override fun getTheme() = R.style.DesignBottomSheetDialogTheme

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // inflate the layout with the GaldeNor base theme
        val inflater = inflater.cloneInContext(ContextThemeWrapper(activity, R.style.GaldeNor_Theme_Base))
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_security_biometric_authentication, container, false)
        binding.run {
            // The lifecycle owner lets LiveData used in the layout's expressions refresh the
            // views.
            lifecycleOwner = this@SecurityBiometricBottomSheet
            setModel(viewModel)
            // This applies the model to the views immediately, before the root is returned.
            executePendingBindings()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenName = "AccountSecurityBiometricScreen"
        binding.apply {
            secondaryButton.setOnClickListener(DialogClickListener(this@SecurityBiometricBottomSheet, 0))
            primaryButton.setOnClickListener(DialogClickListener(this@SecurityBiometricBottomSheet, 1))
        }
        // The observer is tied to viewLifecycleOwner, so it is removed when the sheet's view is
        // destroyed.
        viewModel?.biometricRegistration?.observe(viewLifecycleOwner, ObserverAdapter(DispatchLambda(this, 9), 4))
    }
}
