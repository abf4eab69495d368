/*
 * Draws one card row: the logo and title, then either a Delete button wired to onDeleteClick or a
 * right arrow, depending on isDeleteMode. It keeps no state, so the caller owns the mode and the
 * click handling. As a ColumnScope extension it can only be called inside a Column.
 */
package pago.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.input.ButtonSize
import app.ui.input.ButtonType
import app.util5.ActionButton
import app.util5.GlideImage
import app.util5.StyledText
import com.upromania.galdenor.R
import app.ui.animation.DelegatingAction

@Composable
fun ColumnScope.PagoCardContent(
    logo: String,
    title: String,
    isDeleteMode: Boolean,
    onDeleteClick: () -> Unit
) {
    // No horizontalArrangement is set, so the two inner rows sit one after the other from the
    // start, inside 24 dp padding.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // ContentScale.Fit keeps the whole logo inside the 32 by 24 dp box without cropping.
            GlideImage(
                url = logo,
                modifier = Modifier.width(32.dp).height(24.dp),
                contentScale = ContentScale.Fit,
                placeholderResId = R.drawable.pago_card_place_holder
            )
            StyledText(
                text = title,
                fontStyleKey = "blackRegular16",
                modifier = Modifier.padding(start = 16.dp)
            )
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (isDeleteMode) {
                // The label is read from string resources through LocalContext during composition;
                // the button is fixed at 72 by 42 dp.
                ActionButton(
                    title = LocalContext.current.getString(R.string.pago_delete),
                    onClick = onDeleteClick,
                    modifier = Modifier.height(42.dp).width(72.dp),
                    type = ButtonType.Warning,
                    size = ButtonSize.Small
                )
            } else {
                Image(
                    painter = painterResource(R.drawable.pago_ic_arrow_right),
                    contentDescription = "",
                    modifier = Modifier.width(10.dp).height(16.dp)
                )
            }
        }
    }
}
