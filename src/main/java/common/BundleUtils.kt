package common

import android.os.Bundle

/** Bundle helpers for the push service. */
object BundleUtils {

    /** A Bundle holding the given key/value pairs (androidx.core's bundleOf). */
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
}
