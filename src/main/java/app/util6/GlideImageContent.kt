package app.util6

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.bumptech.glide.RequestBuilder
import components.RemoteImage
import image.size.ImageSize

/** The address of a bills screen image named by its path ("bills/img_arrow_right"). */
fun toUrl(path: String): String = DimensionUtils.imageUrl(path)

/**
 * GlideImage's loader: [imageUrl] through Glide with [loadingPlaceholderImageSize]'s drawable
 * shown while it loads and [resize]'s after a failed load; [placeholder] describes the image.
 * [requestBuilderTransform] only adds that same drawable as the thumbnail, which the placeholder
 * already shows, so the request is built without it.
 */
@Composable
fun GlideImageContent(
    imageUrl: String,
    placeholder: String?,
    modifier: Modifier,
    contentScale: ContentScale,
    resize: ImageSize?,
    loadingPlaceholderImageSize: ImageSize?,
    @Suppress("UNUSED_PARAMETER") requestBuilderTransform: (RequestBuilder<Drawable>) -> RequestBuilder<Drawable>,
) {
    RemoteImage(
        url = imageUrl,
        modifier = modifier,
        contentDescription = placeholder,
        contentScale = contentScale,
        placeholder = loadingPlaceholderImageSize?.placeholderRes,
        errorResId = resize?.placeholderRes,
    )
}
