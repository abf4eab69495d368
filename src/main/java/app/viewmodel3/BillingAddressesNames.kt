package app.viewmodel3

import androidx.recyclerview.widget.RecyclerView
import app.billing.ui.BillingAddressDetailsFragment
import app.ui.binding.ScrollToolbarBinding

/*
 * The billing addresses screen's names for its binding's list and the address sheet's view model.
 */

/** The addresses list. */
internal val ScrollToolbarBinding.rvAccountBillingAddresses: RecyclerView get() = recyclerView

/** The address sheet shares the list screen's view model (saving there refreshes the list). */
internal var BillingAddressDetailsFragment.sharedViewModel: DataViewModel?
    get() = viewModel
    set(value) {
        viewModel = value
    }

/** What an address's create, update or delete answers (the API's plain ResponseBody); the callback only checks its kind. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
internal typealias DataResult<T> = okhttp3.ResponseBody
