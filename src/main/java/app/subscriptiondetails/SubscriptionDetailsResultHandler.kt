/*
 * Maps a cancel request's lifecycle onto the view model. Code 0 marks stateLiveData loading, and 1
 * marks success and sets state to true. Any other code casts the argument to Throwable and stores
 * it as an error.
 */
package app.subscriptiondetails

import com.jalvedex.ro.solde.common.models.ResourceWrapper

class SubscriptionDetailsResultHandler(
	private val viewModel: DataViewModel, private val consumerType: Int
) : (Any?) -> Unit {
	override fun invoke(result: Any?) {
		when (consumerType) {
			0 -> { // Loading
				viewModel.stateLiveData.setValue(ResourceWrapper.loading(null))
			}
			
			1 -> { // Success
				viewModel.stateLiveData.setValue(ResourceWrapper.success<Any?>())
				viewModel.state.setValue(true)
			}
			
			else -> { // Error
				val error = result as Throwable
				viewModel.stateLiveData.setValue(ResourceWrapper.error<Any?>(error))
			}
		}
	}
}
