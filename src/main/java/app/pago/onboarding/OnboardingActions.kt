/*
 * Packs four captured values and a type code into a no-argument function, so a button can hold the
 * onboarding "advance" step as one object. For type 0, the captures are cast in order to the pager
 * state, the page list, a coroutine scope and the view model. Passing them in the wrong order
 * fails with ClassCastException when the action is invoked.
 */
package app.pago.onboarding

import android.webkit.WebSettings
import androidx.compose.foundation.pager.PagerState
import androidx.lifecycle.viewModelScope
import com.upromania.galdenor.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.BufferedReader
import java.io.InputStreamReader

class OnboardingActions(
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
    @JvmField val fourthCapture: Any?,
    @JvmField val type: Int
) : () -> Any? {
    /**
     * Any type other than 0 throws IllegalArgumentException.
     */
    override fun invoke(): Any? =
        when (type) {
            0 -> {
                val pagerState = firstCapture as PagerState
                val onboardPages = secondCapture as List<*>
                val coroutineScope = thirdCapture as CoroutineScope
                val viewModel = fourthCapture as OnboardingViewModel
                // With 3 pages, pages 0 and 1 scroll forward; on page 2, 2 + 1 is not below 3, so
                // the finish branch runs instead.
                if (pagerState.currentPage + 1 < onboardPages.size) {
                    coroutineScope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
                } else {
                    // Last page reached: finish the onboarding off the main thread
                    viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
                        viewModel.activityViewModel.onOnboardingFinished()
                    }
                }
                // Returning Unit fits the Any? result, and callers cast this object to () -> Unit.
                Unit
            }

            else -> throw IllegalArgumentException("OnboardingActions type $type is not built")
        }
}
