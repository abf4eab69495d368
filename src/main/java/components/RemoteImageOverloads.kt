package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale

/** RemoteImage in the compiled argument order (address, description, modifier, scale, placeholder, error, tint). */
@Composable
fun RemoteImage(
    url: String,
    contentDescription: String?,
    modifier: Modifier,
    contentScale: ContentScale,
    placeholder: Int?,
    errorResId: Int?,
    @Suppress("UNUSED_PARAMETER") colorFilter: ColorFilter?,
) = RemoteImage(url, modifier, contentDescription, contentScale, placeholder, errorResId)
