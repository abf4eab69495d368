/*
 * Acts as a Function1 callback for DestineInsurancesFragment, branching on action. Action 0 takes
 * the insurance list, submits it to the adapter and switches between the list and an empty-state
 * view. Action 1 takes loaded details and opens them in a bottom sheet. Any other action treats
 * its argument as a picked InsuranceListItem and requests that policy's details. The results
 * return through InsurancesLoadHandler into messages, which the fragment observes with action 1.
 */
package account.insurances

import evterio.EvteRioDetailsSheet as DestineInsuranceDetailsSheet
import android.os.Bundle
import android.view.View
import app.cashback.DestineInsuranceDetails
import app.cashback.InsuranceListItem
import consumers.ConsumerAdapter as ErrorConsumer
import app.imaging.ObservableMapper
import app.ui.binding.ToolbarScrollBinding
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import repository.AuthRepositoryImpl as AccountRepository
import app.repository.RepositoryCall as TokenRequest

class InsuranceResultHandler(
    private val fragment: DestineInsurancesFragment,
    private val action: Int
) : Function1<Any?, Unit> {

    override fun invoke(result: Any?) {
        when (this.action) {
            0 -> { // insurance list

                // The cast is unchecked. A null list leaves the adapter's current content in
                // place.
                val items = result as List<InsuranceListItem>?
                if (items != null) {
                    fragment.insurancesAdapter.submitList(items)
                }

                val vm = fragment.viewModel
                // Visibility is left unchanged while the status is LOADING. A null wrapper counts
                // as not loading.
                val loadingStatus = vm.loading.value as ResourceWrapper<*>?

                if (loadingStatus?.status != ResourceWrapper.Status.LOADING) {
                    val isListEmpty = items.isNullOrEmpty()
                    // A null or empty list gives noData 1, so the placeholder is VISIBLE and the
                    // list is GONE. Three items give 0 and the reverse.
                    val noData = (if (isListEmpty) 1 else 0)
                    val container = fragment.binding as ToolbarScrollBinding

                    // With no items the placeholder shows and the list hides, otherwise the
                    // reverse.
                    if (fragment.isLandscape) {
                        // In landscape the scroll view may be missing from the binding; then only
                        // the list's visibility changes.
                        val scrollContainer = container.scrollView
                        if (scrollContainer != null) {
                            scrollContainer.visibility = if (noData != 0) View.VISIBLE else View.GONE
                        }
                    } else {
                        container.includedHeader.root.visibility = if (noData != 0) View.VISIBLE else View.GONE
                    }

                    container.recyclerView.visibility = if (noData != 0) View.GONE else View.VISIBLE
                }
                return
            }
            1 -> { // insurance details
                val details = result as DestineInsuranceDetails?
                if (details != null) {
                    val fragmentInstance = DestineInsuranceDetailsSheet()
                    val args = Bundle()

                    // putSerializable requires DestineInsuranceDetails to be Serializable.
                    args.putSerializable("argDestineInsurance", details)

                    fragmentInstance.arguments = args
                    // The sheet is shown through the parent fragment manager.
                    fragmentInstance.show(fragment.parentFragmentManager, "")
                }
                return
            }
            else -> {
                // An insurance was picked: load its policy details
                val selectedItem = result as InsuranceListItem

                val vm = fragment.viewModel
                // A non-InsuranceListItem argument fails the cast above before this point.
                val policyId = selectedItem.policyId

                val repository = vm.repository as AccountRepository
                // The doOnSubscribe callback, handler 7, marks loading as LOADING when the request
                // subscribes.
                val request = ObservableMapper(TokenRequest(repository, policyId, 9), 1)
                    .doOnSubscribe(ErrorConsumer(InsurancesLoadHandler(vm, 7), 16))

                // On success, handler 8 posts the details to messages, which opens the sheet
                // through action 1. On failure, handler 1 sets the error state and posts a
                // readable message to analytics.
                vm.disposables.add(request.subscribe(ErrorConsumer(InsurancesLoadHandler(vm, 8), 17), ErrorConsumer(InsurancesLoadHandler(vm, 1), 9)))
                return
            }
        }
    }
}
