/*
 * Maps the detail request's lifecycle into the view model: kind 0 marks loading, kind 1 wraps the
 * result's data as success (a null result gives null data), and other kinds store the error and
 * post a mapped message to errorEvent.
 */
package app.pririno.cashout

import app.benefits.BenefitDetailsResult as BenefitDetailResult
import app.util5.ErrorMappers
import com.jalvedex.ro.solde.common.models.ResourceWrapper

class BenefitResourceHandler(
    private val viewModel: BenefitViewModel,
    private val kind: Int
) : (Any?) -> Unit {
  override fun invoke(cb: Any?) {
    when (kind) {
      0 -> {
        viewModel.details.setValue(ResourceWrapper.loading(null))
      }
      1 -> {
        val data = (cb as BenefitDetailResult?)?.data
        viewModel.details.setValue(ResourceWrapper.success(data))
      }
      else -> {
        val it = (cb as Throwable)
        viewModel.details.setValue(ResourceWrapper.error(it))
        viewModel.errorEvent.setValue(ErrorMappers.mapThrowableToError(it).getErrorMessage(viewModel.context))
      }
    }
  }
}
