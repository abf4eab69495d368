/*
 * Shows the available countries as a radio list and keeps the user's pick in
 * CountrySelectorViewModel. Each tap stores the selection and asks the view model to re-emit the
 * list, which rebuilds every row. The action button then starts the load for that country, and the
 * view model's loadState event triggers navigation through the attached ActionListener.
 */
package callbacks2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import app.ui.binding.BenefitRadioBindingBase as BenefitRadioBinding
import app.ui.binding.RadioOptionsBinding2 as RadioOptionsBinding

import com.upromania.galdenor.R

import app.ui2.BaseFragment

class CountrySelectorFragment :
    BaseFragment<CountrySelectorViewModel>(CountrySelectorViewModel::class) {

    override val layoutId: Int = R.layout.galdenor_fragment_country_selector

    companion object {}

    lateinit var navigationListener: ActionListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Resolved in onAttach so it is set before any observer registered in onViewCreated can
        // call onAction.
        navigationListener = findListener(ActionListener::class) as ActionListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenName = "CountrySelectorScreen"

        viewModel.loadCountries()
        (binding as RadioOptionsBinding).actionButton.setOnClickListener {
            viewModel.loadCountryItems()
        }
        // The emitted value is ignored, so every event navigates.
        viewModel.loadState.observe(viewLifecycleOwner) {
            navigationListener.onAction()
        }

        // Each emission rebuilds the group from scratch: the change listener is cleared and all
        // rows are removed before new rows are inflated, so rows never pile up across reloads.
        viewModel.countries.observe(viewLifecycleOwner) { countries ->
            (binding as RadioOptionsBinding).optionsGroup.setOnCheckedChangeListener(null)
            (binding as RadioOptionsBinding).optionsGroup.removeAllViewsInLayout()
            countries?.forEachIndexed { index, appCountryWrapper ->

                val childBinding = DataBindingUtil.inflate<BenefitRadioBinding>(
                    LayoutInflater.from((binding as RadioOptionsBinding).optionsGroup.context),
                    R.layout.galdenor_item_country,
                    (binding as RadioOptionsBinding).optionsGroup,
                    false
                ).apply {
                    appCountryWrapper.run {
                        root.apply {
                            tag = appCountryWrapper
                            // The row id is the list index, and the tag holds the wrapper so the
                            // click handler can read it back.
                            id = index
                            radioButton.isChecked = appCountryWrapper.isSelected
                            textLabel.text = countryItemConfig.name
                            icon.setImageResource(
                                if (countryItemConfig.code.equals("md", true)) {
                                    R.drawable.ic_flag_moldova
                                } else {
                                    R.drawable.ic_flag_romania
                                }
                            )
                            setOnClickListener { v ->
                                viewModel.apply {
                                    (v.tag as? AppCountryWrapper).also {
                                        selectedCountry = it
                                        it?.isSelected = true
                                    }
                                    // Re-emitting the list recomputes each row's checked state
                                    // from selectedCountry, so the previous choice comes back
                                    // unchecked when the group is rebuilt.
                                    loadCountries()
                                }
                            }
                        }
                    }
                }

                (binding as RadioOptionsBinding).optionsGroup.addView(childBinding.root)
            }
            (binding as RadioOptionsBinding).actionButton.isEnabled =
                viewModel.selectedCountry != null
        }
    }
}
