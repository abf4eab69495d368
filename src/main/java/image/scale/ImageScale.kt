package image.scale

import androidx.compose.ui.layout.ContentScale

/** How GlideImage fits its picture into its bounds: Compose's ContentScale. */
typealias ImageScale = ContentScale
