/*
 * Returns a composable ColumnScope lambda that lays out one full-width row. The price and
 * description are stacked on the left, and a discount badge, with the label centred over an image,
 * sits on the right only when discountLabel is non-null. The three arguments are captured when the
 * function is called, and the lambda renders them whenever the caller composes it.
 */
package app.ui.animation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.upromania.galdenor.R
import common.AssetImage
import app.util5.StyledText
import resources.stringResource

/**
 * Card content showing the monthly price with its description and, when present,
 * a discount badge on the right.
 */
fun subscriptionPriceCardContent(
    discountLabel: String?,
    price: String,
    description: String,
): @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Padding is set only on the start, top and bottom, and the Spacer after the column
        // provides the gap on the right.
        Column(
            modifier = Modifier.padding(
                start = 24.dp,
                top = 22.dp,
                bottom = 22.dp,
            ),
        ) {
            // The text is built as the price, one space, then the resource text, so "9.99" becomes
            // "9.99" followed by the per-month string.
            val perMonth = stringResource(R.string.per_month)
            StyledText(
                text = "$price $perMonth",
                fontStyleKey = "blackBold16",
            )
            Spacer(Modifier.height(8.dp))
            StyledText(
                text = description,
                fontStyleKey = "greyRegular16",
            )
        }
        // This 24dp gap is added even when no badge follows.
        Spacer(Modifier.width(24.dp))
        if (discountLabel != null) {
            // A Box draws its children on top of each other, so the label text is painted over the
            // image and centred on it.
            Box(
                modifier = Modifier.align(Alignment.CenterVertically),
                contentAlignment = Alignment.Center,
            ) {
                AssetImage(
                    "subscription/discount_label",
                    Modifier.width(76.dp).height(44.dp),
                    "Discount label",
                )
                StyledText(
                    text = discountLabel,
                    fontStyleKey = "whiteBold16",
                )
            }
        }
    }
}
