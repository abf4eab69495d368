package cells

import androidx.compose.runtime.Composable
import app.util5.StyledText

/** An amount of the payment screens, in the price style. */
@Composable
fun PriceColumn(amount: String) {
    StyledText(amount, "blackBold16")
}
