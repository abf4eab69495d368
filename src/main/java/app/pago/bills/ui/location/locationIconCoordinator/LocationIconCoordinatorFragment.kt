/*
 * Takes the locations passed in the fragment's arguments, gives the ones without an icon to the
 * icon view model, and starts loading their icons on the view model's IO dispatcher. Results
 * posted to the parent fragment manager either pop this screen or finish the hosting activity.
 */
package app.pago.bills.ui.location.locationIconCoordinator

import androidx.lifecycle.viewModelScope
import app.pago.bills.databinding.FragmentLocationIconCoordinatorBinding
import app.pago.bills.domain.models.location.LocationWithoutIconModel
import app.koin.BaseFragment
import com.upromania.galdenor.R
import kotlinx.coroutines.launch
import app.location2.LocationIconViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import viewbinding.ViewBindingDelegate

class LocationIconCoordinatorFragment : BaseFragment(R.layout.fragment_location_icon_coordinator) {
  private val binding by ViewBindingDelegate(FragmentLocationIconCoordinatorBinding::bind)

  private val viewModel: LocationIconViewModel by viewModel { parametersOf(activityViewModel) }

  override fun initViews() {
    // Both listeners are tied to this fragment's lifecycle, so they are removed when it is
    // destroyed.
    parentFragmentManager.setFragmentResultListener("alias_result_key", this) { _, _ ->
      parentFragmentManager.popBackStack()
    }
    parentFragmentManager.setFragmentResultListener("close_result_key", this) { _, _ ->
      requireActivity().finish()
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    val locations =
      (arguments?.getParcelableArray("locations")?.toList() ?: emptyList()) as List<LocationWithoutIconModel>

    val iconViewModel = viewModel
    // The locations are only set once; those that already have an icon are left out
    if (!iconViewModel.locations.isNullOrEmpty()) {
      return
    }
    // Example: if ids 1, 2 and 3 are passed and 2 already has an icon, locations becomes the ones
    // for 1 and 3.
    iconViewModel.locations = locations.filter { !iconViewModel.locationIdsWithIcon.value.contains(it.locationId) }
    // Runs in viewModelScope, so the load is not cancelled with this view.
    iconViewModel.viewModelScope.launch(iconViewModel.ioDispatcher) { iconViewModel.loadIcons() }
  }

  override fun initObservers() {
    registerView(binding.root)
  }
}
