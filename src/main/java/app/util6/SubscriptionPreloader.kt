/*
 * Draws a dimmed full-screen column that centers a 135 dp rounded card in the theme's tertiary
 * background color. Inside the card, the image for the subscription_preloader asset path is passed
 * to wy.ia_2.a at 60 dp.
 */
package app.util6

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ki.ThemeManager
import app.util5.toComposeColor

/**
 * Full-screen translucent overlay with a centered card that plays the subscription preloader animation.
 */
@Composable
fun PreloadSubscriptionCard() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color(0x80161F28)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val alignment = x1.f1_2.d(ThemeManager)
        if (alignment != "left") {
            alignment == "center"
        }
        Column(
            modifier = Modifier
                .size(135.dp)
                .clip(RoundedCornerShape(20))
                .background(color = toComposeColor(ThemeManager.theme.tertiaryBackgroundColor)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The asset path is resolved through assetUrl and then wrapped by vi.n_2 before the
            // image call.
            val imagePath = assetUrl("subscription/subscription_preloader")
            wy.ia_2.a(
                wy.ja_2.h(vi.n_2(imagePath)).value,
                Modifier.size(60.dp),
                Int.MAX_VALUE
            )
        }
    }
}
