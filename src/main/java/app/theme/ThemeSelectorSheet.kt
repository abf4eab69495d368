/*
 * Shows the dark-mode choice as a bottom sheet. It inflates its layout under the base theme and
 * gives its four tappable views a ThemeOptionClickListener each, with codes 0 to 3. It then checks
 * the radio button that matches the stored SELECTED_DARK_MODE value. Those listeners call back
 * into this sheet for its viewModel and to dismiss it. Each dismissal posts a fragment result, so
 * listeners on the parent fragment manager learn that the sheet closed.
 */
package app.theme

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.galdenor.sheet.GaldeNorBottomSheetFragment
import app.ui.binding.RadioGroupBinding2
import com.upromania.galdenor.R
import app.util5.StateUtils.createFragmentDelegate as bindingDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel

class ThemeSelectorSheet : GaldeNorBottomSheetFragment() {

    var binding: RadioGroupBinding2 by bindingDelegate(this)
        private set
    val viewModel: ThemeViewModel by viewModel()

    override fun getTheme(): Int = R.style.DesignBottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The cloned inflater gives the layout the GaldeNor_Theme_Base attributes, while the
        // dialog itself uses DesignBottomSheetDialogTheme.
        val themedContext = androidx.appcompat.view.ContextThemeWrapper(activity, R.style.GaldeNor_Theme_Base)
        val clonedInflater = inflater.cloneInContext(themedContext)

        binding = DataBindingUtil.inflate<RadioGroupBinding2>(
            clonedInflater,
            R.layout.bottom_sheet_theme_selector,
            container,
            false
        )
        binding.lifecycleOwner = this
        // Runs the pending binding expressions now, so the root view is filled before it is
        // returned.
        binding.executePendingBindings()
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs however the dialog closes, so a listener on this key gets dismissed=true whether or
        // not an option was picked.
        parentFragmentManager.setFragmentResult(
            "theme_selector_dismiss_result",
            android.os.Bundle().apply { putBoolean("dismissed", true) }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.screenName = "AccountAppearanceThemeScreen"

        // Codes 0, 1 and 2 store "1", "2" and no value. The view model turns these into night mode
        // on, night mode off and follow the system. Code 3 only closes the sheet.
        binding.titleText.setOnClickListener(
            ThemeOptionClickListener(themeSelectorSheet = this, clickListener = 0))
        binding.subtitleText.setOnClickListener(
            ThemeOptionClickListener(themeSelectorSheet = this, clickListener = 1))
        binding.footerText.setOnClickListener(
            ThemeOptionClickListener(themeSelectorSheet = this, clickListener = 2))
        binding.closeButton.setOnClickListener(
            ThemeOptionClickListener(themeSelectorSheet = this, clickListener = 3))

        // A missing key or a null context gives "3", so the third radio button is checked. This
        // matches the view model's follow-the-system default.
        val currentSelection = context?.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
            ?.getString("SELECTED_DARK_MODE", "3") ?: "3"

        when (currentSelection) {
            "1" -> binding.firstRadio.isChecked = true
            "2" -> binding.secondRadio.isChecked = true
            else -> binding.thirdRadio.isChecked = true
        }
    }
}
