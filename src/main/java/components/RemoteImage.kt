package components

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import app.util6.DimensionUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * An image of the bills screens loaded with Glide: a theme path ("bills/img_onboarding_page1")
 * from the theme's asset host, a full address as it is. Until it is loaded the [placeholder]
 * drawable shows (if given), after a failed load the [errorResId] one; an empty address loads
 * nothing.
 */
@Composable
fun RemoteImage(
    url: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Fit,
    placeholder: Int? = null,
    errorResId: Int? = null,
) {
    val context = LocalContext.current
    val address = if (url.isEmpty() || url.startsWith("http")) url else DimensionUtils.imageUrl(url)
    var bitmap by remember(address) { mutableStateOf<ImageBitmap?>(null) }
    var failed by remember(address) { mutableStateOf(false) }
    DisposableEffect(address) {
        val target = object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                bitmap = resource.asImageBitmap()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                bitmap = null
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                failed = true
            }
        }
        // Cleared through the manager it loaded with: once the activity is destroyed, Glide.with refuses it.
        val glide = Glide.with(context)
        if (address.isNotEmpty()) {
            glide.asBitmap().load(address).into(target)
        }
        onDispose { glide.clear(target) }
    }
    val loaded = bitmap
    when {
        loaded != null -> Image(loaded, contentDescription, modifier, contentScale = contentScale)
        failed && errorResId != null -> Image(painterResource(errorResId), contentDescription, modifier, contentScale = contentScale)
        placeholder != null -> Image(painterResource(placeholder), contentDescription, modifier, contentScale = contentScale)
        else -> Box(modifier)
    }
}
