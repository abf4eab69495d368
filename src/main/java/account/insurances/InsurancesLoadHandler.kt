/*
 * Writes request outcomes into DashboardViewModel LiveData, with the behaviour chosen by action.
 * Actions 0, 2 and 7 mark loading. Action 3 stores a first page and action 5 appends a later page.
 * Actions 1, 4 and 6 record failures. Any other action posts DestineInsuranceDetails to messages.
 * For list results, firstLoad records whether a full page of 20 arrived, and loadingState turns
 * false when a list request ends.
 */
package account.insurances

import app.cashback.DestineInsuranceDetails
import app.util5.ErrorMappers
import com.jalvedex.ro.solde.common.models.ResourceWrapper

class InsurancesLoadHandler(private val viewModel: DashboardViewModel, private val action: Int) : Function1<Any?, Unit> {

    /**
     * value is cast for each action, so an argument of the wrong type throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        if (action == 0) {
                                // Loading is signalled with null data; actions 2 and 7 do the
                                // same.
                                viewModel.loading.setValue(ResourceWrapper.loading<Any?>(null))
                                return
        }
        if (action == 1) {
                                // A failure leaves the list untouched. ErrorMappers maps the error
                                // to a user-facing message, which is posted to analytics.
                                val err = value as Throwable
                                viewModel.loading.setValue(ResourceWrapper.error<Any?>(err))

                                val appError = ErrorMappers.mapThrowableToError(err)
                                viewModel.analytics.setValue(appError.getErrorMessage(viewModel.getApplication()))
                                return
        }
        if (action == 2) {
                                viewModel.loading.setValue(ResourceWrapper.loading<Any?>(null))
                                return
        }
        if (action == 3) {
                                // A null list counts as not full, so firstLoad ends false. 20
                                // items set it true; 19 set it false.
                                val list = value as List<*>?
                                val loadState = viewModel.loading
                                val errorsState = viewModel.errors

                                loadState.setValue(ResourceWrapper.success(true))
                                // The whole list is replaced, and InsuranceResultHandler action 0
                                // observes the new value.
                                errorsState.setValue(list)

                                // A full page of 20 means more pages may follow
                                viewModel.firstLoad = (list != null && list.size == 20)
                                viewModel.loadingState.setValue(false)
                                return
        }
        if (action == 4) {
                                val err = value as Throwable
                                // Unlike action 1, a first-page failure also replaces the list
                                // with an empty one, so the empty-state view appears. firstLoad is
                                // not changed.
                                viewModel.loading.setValue(ResourceWrapper.error<Any?>(err))

                                val appError = ErrorMappers.mapThrowableToError(err)
                                viewModel.analytics.setValue(appError.getErrorMessage(viewModel.getApplication()))

                                viewModel.errors.setValue(ArrayList<Any?>())
                                viewModel.loadingState.setValue(false)
                                return
        }
        if (action == 5) {
                                // A null page is treated as empty.
                                val nextPage = (value as List<*>?) ?: ArrayList<Any?>()

                                val loading = viewModel.loading
                                val errors = viewModel.errors

                                // Success here carries null data, whereas action 3 carries true.
                                loading.setValue(ResourceWrapper.success(null))

                                // Append the new page to the items already shown
                                val current = (errors.value as List<*>?) ?: ArrayList<Any?>()
                                // Builds a new list, so LiveData gets a new instance. For example,
                                // 20 shown plus 5 new gives 25, and firstLoad becomes false.
                                val newList = ArrayList<Any?>(current)
                                newList.addAll(nextPage)
                                errors.setValue(newList)

                                // Only the new page's size counts, not the total.
                                viewModel.firstLoad = (nextPage.size == 20)
                                viewModel.loadingState.setValue(false)
                                return
        }
        if (action == 6) {
                                val err = value as Throwable
                                viewModel.loading.setValue(ResourceWrapper.error<Any?>(err))

                                // The current list is posted again as a copy with no items added.
                                // firstLoad goes false, so no further page is marked as available.
                                val current = (viewModel.errors.value as List<*>?) ?: ArrayList<Any?>()
                                viewModel.errors.setValue(ArrayList<Any?>(current))

                                viewModel.firstLoad = false
                                viewModel.loadingState.setValue(false)

                                val appError = ErrorMappers.mapThrowableToError(err)
                                viewModel.analytics.setValue(appError.getErrorMessage(viewModel.getApplication()))
                                return
        }
        if (action == 7) {
                                viewModel.loading.setValue(ResourceWrapper.loading<Any?>(null))
                                return
        }
        // Action 8, and any action not matched above, expects details. A null value fails the
        // cast.
        val item = value as DestineInsuranceDetails
        viewModel.loading.setValue(ResourceWrapper.success(true))
        viewModel.messages.setValue(item)
    }
}
