/*
 * Draws the subscription page header, with fixed spacing around a key-specific image, an optional
 * loading indicator over it, and the subscription name as the title.
 */
package freemium2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.util5.GlideImage
import components.LoadingIndicator
import app.util5.StyledText
import nf.SubscriptionPageState

/** Header image (optionally overlaid with a loading indicator) + title block */
@Composable
internal fun LazyItemScope.SubscriptionHeaderItem(
    state: SubscriptionPageState,
    showProgress: Boolean,
) {
    // Lowercasing builds the asset path, so the key "PREMIUM" loads
    // "subscription/sub_header_premium".
    val subscriptionId = state.subscriptionKey.lowercase()
    Spacer(modifier = Modifier.height(40.dp))
    // Box stacks its children, so the loading indicator is drawn on top of the image instead of
    // below it.
    Box {
        GlideImage(imagePath = "subscription/sub_header_${subscriptionId}", contentScale = ContentScale.Fit)
        if (showProgress) {
            LoadingIndicator()
        }
    }
    Spacer(modifier = Modifier.height(32.dp))
    StyledText(text = state.subscriptionName, fontStyleKey = "freemiumTitleStyle")
    Spacer(modifier = Modifier.height(16.dp))
}
