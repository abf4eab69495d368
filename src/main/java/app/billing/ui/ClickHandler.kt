/*
 * Handles the sheet's three buttons in one listener class, with kind picking the action: 0 closes
 * the sheet, 1 saves the form, and any other value deletes the address given in the arguments.
 * Saving creates a new address when no "argBillingAddress" argument exists and updates that
 * address otherwise. Both save paths take the county from retryState, the stream AddressObserver
 * kind 3 observes, and the locality from dismissState. Each request's subscription is added to the
 * view model's subscriptions.
 */
package app.billing.ui

import android.view.View
import app.address.GaldeNorAccountBillingAddressItem as AccountBillingAddress
import app.address.GaldeNorAddressCountyItem as AddressCounty
import app.address.GaldeNorAddressLocalityItem as AddressLocality
import consumers.ConsumerAdapter
import app.viewmodel3.BillingAddressesViewModelCallback
import consumers.ConsumerAdapter as ViewModelConsumerAdapter
import app.imaging.ObservableMapper
import repository.AuthRepositoryImpl
import app.repository.RepositoryCall as RepositoryIdCall
import app.repository.AddressRequest
import app.repository.AddressUpdateRequest

class ClickHandler(
    private val fragment: BillingAddressDetailsFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // Back closes the sheet without saving anything.
            0 -> fragment.dismiss()
            1 -> {
                val b = fragment.binding
                // Null field text becomes "", so the request always carries strings.
                val firstName = b.etFirstNameInput.text?.toString().orEmpty()
                val lastName = b.etLastNameInput.text?.toString().orEmpty()
                val address1 = b.etAddressLine1Input.text?.toString().orEmpty()
                val address2 = b.secondInput.text?.toString().orEmpty()
                // If no county or locality has been selected yet, the id sent is "".
                val countyId = (fragment.viewModel?.retryState?.value as AddressCounty?)?.id.orEmpty()

                val localityId =
                    (fragment.viewModel?.dismissState?.value as AddressLocality?)?.id.orEmpty()

                val existing = fragment.arguments?.getSerializable("argBillingAddress") as? AccountBillingAddress
                if (existing == null) {
                    // A new address carries an empty id and null for its last two fields.
                    val address = AccountBillingAddress(
                        "", firstName, lastName,
                        address1, address2,
                        countyId, localityId,
                        null, null,
                    )
                    // The address is built first, but with no view model the click sends nothing
                    // and the sheet stays open.
                    val vm = fragment.viewModel ?: return
                    vm.subscriptions.add(
                        ObservableMapper(AddressRequest(vm.repository as AuthRepositoryImpl, 15, address), 1).doOnSubscribe(
                            ConsumerAdapter(BillingAddressesViewModelCallback(vm, 8), 26),
                        ).subscribe(
                            ConsumerAdapter(BillingAddressesViewModelCallback(vm, 9), 27),
                            ConsumerAdapter(BillingAddressesViewModelCallback(vm, 10), 28),
                        )
                    )
                } else {
                    // copy keeps the id and every field not listed, so only the form's values
                    // change, and the kept id addresses the update request.
                    val updated = existing.copy(
                        firstName = firstName, lastName = lastName,
                        address1 = address1, address2 = address2,
                        countyId = countyId, localityId = localityId,
                    )
                    val vm = fragment.viewModel ?: return
                    vm.subscriptions.add(
                        ObservableMapper(
                                AddressUpdateRequest(vm.repository as AuthRepositoryImpl, updated.id, updated, 11),
                                1,
                            ).doOnSubscribe(
                            ConsumerAdapter(BillingAddressesViewModelCallback(vm, 5), 22),
                        ).subscribe(
                            ConsumerAdapter(BillingAddressesViewModelCallback(vm, 6), 24),
                            ConsumerAdapter(BillingAddressesViewModelCallback(vm, 7), 25),
                        )
                    )
                }
            }
            else -> {
                // Delete needs the existing address. The fragment shows the delete control only
                // when that argument is present, and without it the click does nothing.
                val addr = fragment.arguments?.getSerializable("argBillingAddress") as? AccountBillingAddress
                    ?: return
                val vm = fragment.viewModel ?: return
                vm.subscriptions.add(
                    ObservableMapper(RepositoryIdCall(vm.repository as AuthRepositoryImpl, addr.id, 15), 1).doOnSubscribe(
                        ConsumerAdapter(BillingAddressesViewModelCallback(vm, 12), 29),
                    ).subscribe(
                        ViewModelConsumerAdapter(BillingAddressesViewModelCallback(vm, 13), 0),
                        ViewModelConsumerAdapter(BillingAddressesViewModelCallback(vm, 14), 1),
                    )
                )
            }
        }
    }
}
