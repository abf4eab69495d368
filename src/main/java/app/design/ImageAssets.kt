package app.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.util5.GlideImage
import app.util6.toUrl

/** The SDK's images by name, on the asset host (the payment error screen's). */
object ImageAssets {
    fun url(name: String): String = toUrl(name)
}

/** GlideImage as the payment error screen calls it: [imageUrl] with the placeholder drawable [placeholder]. */
@Composable
fun GlideImage(imageUrl: String, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit, placeholder: Int? = null, contentDescription: String? = null) =
    GlideImage(image = imageUrl, modifier = modifier, contentScale = contentScale, placeholderRes = placeholder)
