package app.util5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/**
 * GlideImage as the card rows and the intro screen call it: by [url], with the drawable
 * [placeholderResId] while it loads.
 */
@Composable
fun GlideImage(url: String, modifier: Modifier, contentScale: ContentScale, placeholderResId: Int) {
    GlideImage(image = url, modifier = modifier, contentScale = contentScale, placeholderRes = placeholderResId)
}

/** GlideImage as the plan header calls it: an image of the SDK's assets by [imagePath]. */
@Composable
fun GlideImage(imagePath: String, contentScale: ContentScale) {
    GlideImage(image = imagePath, contentScale = contentScale)
}
