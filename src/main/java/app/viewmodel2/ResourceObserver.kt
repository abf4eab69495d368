package app.viewmodel2

import com.jalvedex.ro.solde.common.models.ResourceWrapper

/**
 * The steps of a [DashboardViewModel] request, as ActionConsumer kinds 19-24 hand them on.
 * loadData builds mode 0 (subscribed: loading), 2 (the answer) and 3 (the failure); the account
 * details sheet builds 4, 5 and 1, the same three steps of its message request.
 * A step writes the request's [ResourceWrapper] into state and progress; the answer also goes to
 * content and successEvent, the failure to failureEvent.
 */
class ResourceObserver(private val viewModel: DashboardViewModel, private val mode: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            0, 4 -> {
                viewModel.state.value = ResourceWrapper.loading(null)
                viewModel.progress.value = true
            }
            2, 5 -> {
                viewModel.progress.value = false
                viewModel.state.value = ResourceWrapper.success(value)
                viewModel.content.value = value
                viewModel.successEvent.value = value
            }
            1, 3 -> {
                viewModel.progress.value = false
                viewModel.state.value = ResourceWrapper.error<Any?>(value as? Throwable)
                viewModel.failureEvent.value = value
            }
            else -> throw IllegalArgumentException("ResourceObserver mode $mode")
        }
    }
}
