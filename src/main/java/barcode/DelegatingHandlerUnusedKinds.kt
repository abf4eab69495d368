// NOT BUILT (not in sources.txt). DelegatingHandler.apply's default branch (the onboarding legal
// documents check: a config flag and a session flag skip it, else the view model's consent load),
// moved here verbatim. No caller constructs DelegatingHandler for it (the screens build kinds 0 and 2),
// and it names ConfigProvider.current(), session.SessionFlags and OnboardingViewModel.pendingCheck,
// declared nowhere. See README "Left out of the build".
package barcode

import config.ConfigProvider
import session.SessionFlags
import app.onboarding.OnboardingViewModel
import app.onboarding.LegalDocument as StepResult
import io.reactivex.rxjava3.core.Single as AsyncResult

// Branch of DelegatingHandler.apply(o)'s when (kind):
            else -> {
                val viewModel = target as OnboardingViewModel
                val single: AsyncResult<*>
                // A StepResult that already exists is passed through unchanged, wrapped in a
                // result.
                if (o is StepResult) {
                    single = AsyncResult.just(o)
                } else {
                    val config = ConfigProvider.current()
                    val flags = config?.features()
                    // A null config, null features or a false flag all count as disabled. If the
                    // flag is on and the session allows it, the legal-docs check is skipped and
                    // true is returned.
                    if (flags?.enabled() == true && !SessionFlags.disabled) {
                        single = AsyncResult.just(true)
                    } else {
                        // pendingCheck is registered with the view model's subscriptions before
                        // the check starts.
                        viewModel.disposables.add(viewModel.pendingCheck)
                        single = viewModel.legalRepository.loadConsent(false)
                    }
                }
                return single
            }
