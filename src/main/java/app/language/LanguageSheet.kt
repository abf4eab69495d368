/*
 * Bottom sheet that lets the user pick the app language. It inflates its layout with a themed
 * inflater, checks a radio button based on the stored SELECTED_LANGUAGE preference, and attaches
 * LanguageClickListener to three views with indexes 0, 1 and 2. Those listeners use this sheet's
 * viewModel and activity to apply the choice and then dismiss the sheet.
 */
package app.language

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel as viewModels
import app.galdenor.sheet.GaldeNorBottomSheetFragment
import app.ui.binding.RadioOptionsBinding
import app.util5.StateUtils
import com.upromania.galdenor.R

class LanguageSheet : GaldeNorBottomSheetFragment() {

  /**
   * Held through a StateUtils fragment delegate. The private setter means only this class assigns
   * it, which happens in onCreateView.
   */
  var binding: RadioOptionsBinding by StateUtils.createFragmentDelegate(this)
    private set
  /**
   * Koin supplies this LanguageViewModel. LanguageClickListener reads it to get the application
   * context and to sync the chosen language.
   */
  val viewModel by viewModels<LanguageViewModel>()

  override fun getTheme() = R.style.DesignBottomSheetDialogTheme

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    super.onCreateView(inflater, container, savedInstanceState)
    // The inflater is cloned with R.style.GaldeNor_Theme_Base, so the layout resolves its
    // attributes from that theme instead of the dialog theme.
    val layoutInflater = inflater.cloneInContext(ContextThemeWrapper(requireContext(), R.style.GaldeNor_Theme_Base))
    binding = DataBindingUtil.inflate(layoutInflater, R.layout.bottom_sheet_language_selector, container, false)
    // Setting lifecycleOwner lets LiveData in the binding update the views while this fragment is
    // active. executePendingBindings then applies the bindings right away instead of on the next
    // frame.
    binding.lifecycleOwner = this
    binding.executePendingBindings()
    return binding.root
  }

  override fun onViewCreated(view: View, bundle: Bundle?) {
    super.onViewCreated(view, bundle)

    screenName = "AccountAppearanceLanguageScreen"
    context?.let { context ->
      val prefs = context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
      val selectedLang = prefs.getString("SELECTED_LANGUAGE", null)
      // If nothing is stored, no radio is checked. A stored value of "en" checks the first radio,
      // and any other value, including an unknown code, checks the second.
      if (selectedLang != null) {
        val enKey = "en_EN".lowercase().substring(0, 2)
        val roKey = "ro_RO".lowercase().substring(0, 2)
        if (selectedLang == enKey) {
          binding.firstRadio.setChecked(true)
        } else {
          binding.secondRadio.setChecked(true)
        }
      }
    }

    // These indexes match LanguageClickListener: the title view picks English, the subtitle view
    // picks Romanian, and the close button only dismisses.
    binding.titleView.setOnClickListener(LanguageClickListener(this, 0))
    binding.subtitleView.setOnClickListener(LanguageClickListener(this, 1))
    binding.closeButton.setOnClickListener(LanguageClickListener(this, 2))
  }
}
