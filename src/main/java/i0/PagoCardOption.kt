/*
 * Draws one selectable plan card as a single row, with price and pay text stacked at the start and
 * an optional discount badge at the end. Selection changes only the border's colour and width, so
 * the fill stays the same either way.
 */
package i0

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.pago.theme.ThemeProvider
import app.util5.StyledText
import app.util5.parseColor

/**
 * One plan of the subscription period screen: its [price] and [payText], the [discount] badge when
 * given; the picked plan ([selected]) has the theme's selection colour as its border. A click runs
 * [onClick].
 */
@Composable
fun PagoCardOption(
    price: String,
    payText: String,
    discount: String? = null,
    selected: Boolean,
    onClick: () -> Unit,
) {
    val theme = ThemeProvider.theme
    val shape = RoundedCornerShape(12.dp)
    // Unselected cards still get an outline, in the divider colour.
    val borderColor = if (selected) theme.selectedIconsColor else theme.generalDividerColor
    // Background and border share the shape and come before clickable. Padding comes last, so the
    // whole card takes clicks and the content sits 16dp inside the border.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(parseColor(theme.primaryBackgroundColor), shape)
            .border(if (selected) 2.dp else 1.dp, parseColor(borderColor), shape)
            .clickable(onClick = onClick)
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column {
            StyledText(price, "blackBold20")
            StyledText(payText, "greyRegular14")
        }
        // Without a discount the row holds only the column, which SpaceBetween leaves at the
        // start.
        if (discount != null) {
            // The badge's background comes before its padding, so the highlight fills the padded
            // area around the text.
            StyledText(
                discount,
                "blackBold14",
                Modifier
                    .background(parseColor(theme.highlightedOfferColor), RoundedCornerShape(8.dp))
                    .padding(horizontal = 8.dp, vertical = 4.dp),
            )
        }
    }
}
