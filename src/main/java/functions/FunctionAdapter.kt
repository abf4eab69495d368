package functions

import app.onboarding.LegalDocument
import app.onboarding.OnboardingViewModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * The splash's start steps as Rx mappers. Kinds 25 and 26 run the wrapped step (a
 * SplashStepHandler or SplashResultHandler), whose result is already a SingleSource. Any other
 * kind takes the onboarding view model as target: a LegalDocument passes through, otherwise the
 * cookie consent is loaded (without forcing a refresh) for the next step to look at.
 */
class FunctionAdapter(val target: Any, val kind: Int) : Function<Any, SingleSource<Any>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): SingleSource<Any> {
        return when (kind) {
            25, 26 -> (target as (Any?) -> Any?).invoke(value) as SingleSource<Any>
            else -> {
                val viewModel = target as OnboardingViewModel
                if (value is LegalDocument) {
                    Single.just(value)
                } else {
                    viewModel.legalRepository.loadConsent(false) as SingleSource<Any>
                }
            }
        }
    }
}
