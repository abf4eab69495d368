/*
 * Shows appearance settings: a theme label and a rotation-support switch, both read from
 * "APP_PREFERENCES" shared preferences, plus a language flag and name taken from string resources.
 * onViewCreated wires the listeners and fills the views the first time. onResume runs after it on
 * every return to the screen and rereads the theme and rotation values. Theme selector dismiss
 * results go to a DelegatingHandler.
 */
package account

import android.content.Context
import android.os.Bundle
import android.view.View
import app.account.CallbackContract
import app.biometric.BiometricLoginViewModel
import app.ui.binding.BaseToolbarBinding
import barcode.DelegatingHandler
import barcode.SwitchCheckedListener
import com.upromania.galdenor.R
import app.ui2.BaseFragment

class AppAppearanceFragment : BaseFragment<BiometricLoginViewModel>(
    viewModelClass = BiometricLoginViewModel::class
) {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * True only while onResume writes the stored value into the switch, so anything reading it can
     * tell that write apart from a user toggle.
     */
    var isUpdatingRotation = false

    override val layoutId: Int = R.layout.galdenor_fragment_account_section_app_appearance

    /**
     * Helper function to update the theme label directly from preferences
     */
    fun updateThemeLabel() {
        val prefs = requireActivity().getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
        val selectedMode = prefs.getString("SELECTED_DARK_MODE", "3") ?: "3" // Default to 3 (System)

        // Mode "1" gives the dark label and "2" the light one. "3", a missing key, or any other
        // value such as "0" gives the system label.
        val labelKey = when (selectedMode) {
            "1" -> R.string.galdenor_account_option_theme_dark
            "2" -> R.string.galdenor_account_option_theme_light
            else -> R.string.galdenor_account_option_theme_system
        }

        (binding as BaseToolbarBinding).titleView.setTextKey(labelKey)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val navigationListener = findListener(CallbackContract::class)
    }

    override fun onResume() {
        super.onResume()

        // Update theme label first
        updateThemeLabel()

        // Then handle rotation switch
        val prefs = requireActivity().getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
        val isEnabled = prefs.getBoolean("APP_ROTATION_SUPPORT_ENABLED", true)

        // The switch's change listener from onViewCreated is already attached here, so this write
        // reaches it whenever the stored value differs from the switch. The flag is true only
        // around that write.
        isUpdatingRotation = true
        (binding as BaseToolbarBinding).toggleSwitch.isChecked = isEnabled
        isUpdatingRotation = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenName = "AccountAppearanceScreen"

        // Registered on the activity's fragment manager with viewLifecycleOwner. The listener is
        // removed when this view is destroyed, and results that arrive before the view is started
        // wait until it is.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "theme_selector_dismiss_result",
            viewLifecycleOwner,
            DelegatingHandler(this, 2)
        )

        // Toolbar back button
        (binding as BaseToolbarBinding).toolbar.setNavigationOnClickListener(DialogClickListener(this, 0))

        // Update theme label
        updateThemeLabel()

        // Handle Language Flags
        val currentLang = getString(R.string.current_language_short)
        val engLang = getString(R.string.label_short_english)
        val roLang = getString(R.string.label_short_romania)
        // Compares strings for equality with the two resource values. If the current language
        // matches neither, the flag and name keep what the layout sets.
        when (currentLang) {
            engLang -> {
                (binding as BaseToolbarBinding).logoView.setImageResource(R.drawable.ic_flag_uk)
                (binding as BaseToolbarBinding).subtitleView.setTextKey(R.string.label_english)
            }
            roLang -> {
                (binding as BaseToolbarBinding).logoView.setImageResource(R.drawable.ic_flag_romania)
                (binding as BaseToolbarBinding).subtitleView.setTextKey(R.string.label_romania)
            }
        }

        // Click listeners
        (binding as BaseToolbarBinding).rootLayout.setOnClickListener(DialogClickListener(this, 1))
        (binding as BaseToolbarBinding).contentLayout.setOnClickListener(DialogClickListener(this, 2))

        // Logic for rotation support switch
        val prefs = requireActivity().getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
        // The switch is set before its listener is attached below, so this first value is not
        // reported to that listener. A missing key means rotation support is on.
        val isEnabled = prefs.getBoolean("APP_ROTATION_SUPPORT_ENABLED", true)
        (binding as BaseToolbarBinding).toggleSwitch.isChecked = isEnabled
        (binding as BaseToolbarBinding).toggleSwitch.setOnCheckedChangeListener(SwitchCheckedListener(this, 1))
    }
}
