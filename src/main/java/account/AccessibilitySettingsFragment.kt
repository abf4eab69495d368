/*
 * Builds an account settings screen bound to a BiometricLoginViewModel, and hands its toolbar
 * navigation tap and its frame layout tap to SettingsClickListener with codes 1 and 0.
 */
package account

import android.content.Context
import android.os.Bundle
import android.view.View
import app.account.CallbackContract
import app.biometric.BiometricLoginViewModel
import app.ui.binding.ToolbarBinding
import com.upromania.galdenor.R
import app.ui2.BaseFragment

class AccessibilitySettingsFragment : BaseFragment<BiometricLoginViewModel>(
    viewModelClass = BiometricLoginViewModel::class
) {

    companion object {
        /**
         * Action code 0, given to the frame layout's listener in onViewCreated.
         */
        const val defaultIndex = 0
    }

    override val layoutId: Int get() = R.layout.galdenor_fragment_account_section_accessibility_settings

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val navigationListener = findListener(CallbackContract::class)
    }

    /**
     * Each binding access casts to ToolbarBinding and throws ClassCastException for any other
     * binding type. The root layout is made neither clickable nor focusable, so it takes neither
     * taps nor focus itself.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenName = "AccountConsumerProtectionScreen"
        (binding as ToolbarBinding).toolbar.setNavigationOnClickListener(SettingsClickListener(this, 1))
        (binding as ToolbarBinding).rootLayout.isClickable = false
        (binding as ToolbarBinding).rootLayout.isFocusable = false
        (binding as ToolbarBinding).frameLayout.setOnClickListener(SettingsClickListener(this, defaultIndex))
    }
}
