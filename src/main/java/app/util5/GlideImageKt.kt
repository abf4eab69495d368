/*
 * Shows an image through Glide from a URL, or from a value turned into one, optionally with a
 * resource thumbnail whose size also sets the request's resize and loading-placeholder size.
 */
package app.util5

import android.graphics.drawable.Drawable
import android.util.Patterns
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import app.util6.GlideImageContent
import app.util6.toUrl
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import image.scale.ImageScale
import image.size.ImageSize

@Composable
fun GlideImage(
    image: String,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    contentScale: ImageScale = ContentScale.Fit,
    placeholderRes: Int? = null,
) {

    // Strings already matching Patterns.WEB_URL pass through unchanged; anything else goes through
    // toUrl.
    val imageUrl = if (Patterns.WEB_URL.matcher(image).matches()) image else toUrl(
        image
    )

    // Null when placeholderRes is null, which leaves both size arguments below null.
    val resize = placeholderRes?.let { ImageSize(it) }

    val context = LocalContext.current
    val requestManager: RequestManager = remember(context) { Glide.with(context) }

    // Remembered so the transform keeps its identity across recompositions; with placeholderRes
    // set, it adds that resource as a Glide thumbnail request.
    val requestBuilderTransform: (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> =
        remember(null, requestManager, placeholderRes) {
            { builder: RequestBuilder<Drawable> ->
                if (placeholderRes != null) builder.thumbnail(requestManager.load(placeholderRes)) else builder
            }
        }

    GlideImageContent(
        imageUrl = imageUrl,
        placeholder = placeholder,
        modifier = modifier,
        contentScale = contentScale,
        resize = resize,
        loadingPlaceholderImageSize = resize,
        requestBuilderTransform = requestBuilderTransform
    )
}
