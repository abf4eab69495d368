/*
 * Draws the onboarding flow as a horizontal pager of pages, a row of indicator dots and one
 * button. The pager state, the page list, a coroutine scope and the view model feed an
 * OnboardingActions object that the button calls. That action scrolls one page forward, or on the
 * last page hands completion to the view model. OnboardingPageItem draws a single page's remote
 * image and text.
 */
package app.pago.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.pago.bills.domain.models.onboarding.OnboardPage
import com.upromania.galdenor.R
import components.PrimaryButton
import components.RemoteImage
import app.util5.StyledText
import indicator.IndicatorDot
import theme.UiConfig
import typography.TextStyles

@Suppress("UNCHECKED_CAST")
@Composable
fun OnboardingScreen(viewModel: OnboardingViewModel) {
    val onboardPages = OnboardPage.onboardPages
    // The page count comes from the same list the pager draws from, so the dots, the pager and the
    // button logic agree on its size.
    val pagerState = rememberPagerState { onboardPages.size }
    val coroutineScope = rememberCoroutineScope()
    // Only the last index, size - 1, gets the start label; with 3 pages, page 2 shows it and pages
    // 0 and 1 show the continue label.
    val buttonText = if (pagerState.currentPage == onboardPages.size - 1) {
        stringResource(R.string.pago_lets_begin)
    } else {
        stringResource(R.string.pago_continue)
    }
    Column(
        modifier = Modifier.fillMaxSize().padding(vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HorizontalPager(state = pagerState) { page ->
            OnboardingPageItem(onboardPages[page])
        }
    }
    Column(
        modifier = Modifier.fillMaxWidth().padding(bottom = 40.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally)) {
            repeat(onboardPages.size) { index ->
                IndicatorDot(
                    if (pagerState.currentPage == index) {
                        Color(UiConfig.indicator.activeColor.color)
                    } else {
                        Color(UiConfig.indicator.inactiveColor.color)
                    }
                )
            }
        }
        Spacer(Modifier.height(24.dp))
        // Advances the pager, or finishes the onboarding on the last page
        val onClick = remember(pagerState, onboardPages, coroutineScope, viewModel) {
            OnboardingActions(pagerState, onboardPages, coroutineScope, viewModel, 0)
        }
        PrimaryButton(
            buttonText,
            onClick as () -> Unit,
            Modifier.fillMaxWidth().weight(1f, fill = false)
        )
    }
}

@Composable
fun OnboardingPageItem(onboardPage: OnboardPage) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Weight with fill = false lets the image and the text share the remaining height without
        // forcing either one to fill it.
        RemoteImage(
            onboardPage.image,
            Modifier.weight(1f, fill = false),
            "Onboarding Image",
            ContentScale.FillHeight
        )
        Spacer(Modifier.height(40.dp))
        StyledText(
            stringResource(onboardPage.text),
            TextStyles.blackBold24.name,
            Modifier.padding(horizontal = 40.dp).weight(1f, fill = false).fillMaxWidth(),
            1,
            2
        )
        Spacer(Modifier.height(24.dp))
    }
}
