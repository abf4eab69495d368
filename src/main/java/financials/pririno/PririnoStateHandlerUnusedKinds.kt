// Not built (README, "Left out of the build"): financials.pririno.PririnoStateHandler's kind 5
// (the fixed benefits reply, galdenor.benefit.BrandsResult, declared nowhere and returned by no
// api call); no caller constructs PririnoStateHandler at all (CardsSliderViewModel does its
// requests with its own lambdas, app.home.ConsumerAdapter only casts to it); moved verbatim.
package financials.pririno

import com.jalvedex.ro.solde.common.models.ResourceWrapper
import galdenor.benefit.BrandsResult

private fun PririnoStateHandlerUnusedKinds(viewModel: CardsSliderViewModel, kind: Int, value: Any?) {
    when (kind) {
            5 -> {
                viewModel.brandsLiveData.value = (value as BrandsResult?)?.brands
                viewModel.stateLiveData.value = ResourceWrapper.success()
            }
    }
}
