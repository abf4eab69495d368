package app.font

import androidx.collection.LruCache
import font.PlatformTypefaces
import font.TypefaceResult

/**
 * Loads typefaces for requests through [platformResolver], keeping cacheable results in [cache].
 */
class TypefaceLoader(val cache: TypefaceCache, val platformResolver: PlatformTypefaceResolver)

/**
 * Results by request. [entries] is read and changed only while holding [lock].
 */
class TypefaceCache {
    val lock = Any()

    val entries = LruCache<TypefaceRequest, TypefaceResult>(16)
}

/**
 * The platform side of [TypefaceLoader]: the typefaces the system itself has.
 */
class PlatformTypefaceResolver(val typefaces: PlatformTypefaces)
