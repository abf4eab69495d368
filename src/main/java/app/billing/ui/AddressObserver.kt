/*
 * Turns each value pushed by the fragment's view-model streams into a UI action, and the kind
 * chosen at construction picks the branch. The fragment wires kinds 0 to 4 to errorState,
 * progressState, emptyState, retryState and navigationState. Kinds 0 and 1 close the sheet, kind 2
 * fills the county spinner, kind 3 starts a repository call for the chosen county, and any other
 * kind fills the locality spinner. Both spinner branches preselect the entry that matches the
 * address passed in the fragment arguments.
 */
package app.billing.ui

import android.widget.ArrayAdapter
import app.address.GaldeNorAccountBillingAddressItem as AccountBillingAddress
import app.address.GaldeNorAddressCountyItem as AddressCounty
import app.address.GaldeNorAddressLocalityItem as AddressLocality
import consumers.ConsumerAdapter
import app.viewmodel3.BillingAddressesViewModelCallback
import com.upromania.galdenor.R
import app.imaging.ObservableMapper
import repository.AuthRepositoryImpl
import app.repository.RepositoryCall as RepositoryIdCall

/**
 * Observer for BillingAddressDetailsFragment's LiveData observables.
 */
class AddressObserver(
    private val fragment: BillingAddressDetailsFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The value is only cast, and the sheet is dismissed whether it is true or false.
                value as Boolean
                fragment.dismiss()
            }
            1 -> {
                value as Boolean
                fragment.dismiss()
            }
            2 -> {
                // A null list returns at once and leaves the spinner untouched.
                val data = value as List<AddressCounty>? ?: return
                val binding = fragment.binding
                val ctx = fragment.requireContext()
                // Names are mapped in list order, so spinner position i shows data[i], and the
                // listener receives the same list.
                val arrayAdapter = ArrayAdapter(
                    ctx,
                    R.layout.item_spinner,
                    data.map { entity -> entity.countyName },
                )
                arrayAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown)
                binding.firstField.spinner.adapter = arrayAdapter
                binding.firstField.spinner.onItemSelectedListener =
                    SpinnerSelectionListener(fragment, data, 0)
                val defaultId = (fragment.arguments?.getSerializable("argBillingAddress")
                    as? AccountBillingAddress)?.countyId
                if (defaultId != null) {
                    // Preselects the argument's county: for ids [a, b, c] and countyId b the index
                    // is 1, while no match gives -1 and the spinner keeps its default first entry.
                    val index = data.indexOfFirst { county -> county.id == defaultId }
                    if (index >= 0) {
                        binding.firstField.spinner.setSelection(index)
                    }
                }
            }
            3 -> {
                // The county arriving here comes from retryState, the same value ClickHandler
                // later reads as the selected county. Without a view model no request is made, and
                // the subscription is kept in vm.subscriptions with the others.
                val county = value as AddressCounty? ?: return
                val vm = fragment.viewModel ?: return
                val countyId = county.id
                vm.subscriptions.add(
                    ObservableMapper(RepositoryIdCall(vm.repository as AuthRepositoryImpl, countyId, 13), 1).doOnSubscribe(
                        ConsumerAdapter(BillingAddressesViewModelCallback(vm, 2), 19),
                    ).subscribe(
                        ConsumerAdapter(BillingAddressesViewModelCallback(vm, 3), 20),
                        ConsumerAdapter(BillingAddressesViewModelCallback(vm, 4), 21),
                    )
                )
            }
            else -> {
                // Follows the same steps as the county branch, but on the second spinner with
                // locality names and the argument's localityId.
                val data = value as List<AddressLocality>? ?: return
                val binding = fragment.binding
                val ctx = fragment.requireContext()
                val arrayAdapter = ArrayAdapter(
                    ctx,
                    R.layout.item_spinner,
                    data.map { entity -> entity.localityName },
                )
                arrayAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown)
                binding.secondField.spinner.adapter = arrayAdapter
                binding.secondField.spinner.onItemSelectedListener =
                    SpinnerSelectionListener(fragment, data, 1)
                val defaultId = (fragment.arguments?.getSerializable("argBillingAddress")
                    as? AccountBillingAddress)?.localityId
                if (defaultId != null) {
                    val index = data.indexOfFirst { locality -> locality.id == defaultId }
                    if (index >= 0) {
                        binding.secondField.spinner.setSelection(index)
                    }
                }
            }
        }
    }
}
