package app.font

import android.content.Context
import android.os.Build
import cache.SizedCache

fun createTypefaceLoader(context: Context): TypefaceLoader {
    // The cache is created with a size of 4.
    val memoryCache = SizedCache<TypefaceCacheKey, Typeface>(4)
    context.applicationContext

    // Below API level 31, SdkFontSupport always gets 0.
    val sdkVersion = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) AbstractImmutableList.fromContext(context) else 0
    val sdkSupport = SdkFontSupport(sdkVersion)

    val result = TypefaceLoader(memoryCache, sdkSupport)
    return result
}

/**
 * Returns a style flag for the given weight and style: 1 for weights from [FontWeight.SemiBold] up,
 * 2 for italic (style 1), 3 for both and 0 otherwise.
 */
fun synthesisFor(weight: FontWeight, style: Int): Int {
    // Weights of 600 and up count as heavy, so 600 or 700 gives 1 and 500 gives 0.
    val heavyWeight = weight >= FontWeight.SemiBold
    val italic = style == 1

    return when {
        heavyWeight && italic -> 3
        heavyWeight -> 1
        italic -> 2
        else -> 0
    }
}
