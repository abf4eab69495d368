package coroutines

import app.coroutines.g_2
import androidx.lifecycle.y_2
import x1.b3_2
import x1.v1_2
import app.lazy.a_2

/**
 * Holds the lifecycle owner composition local. The one from Compose UI is looked up
 * reflectively and used unless its getter is annotated with [a_2]; otherwise, or when the
 * lookup fails, a static fallback is created.
 */
object LifecycleOwnerHolder {
    @JvmField
    val defaultLifecycleOwner: v1_2 =
        runCatching {
            // A null class loader throws inside runCatching and leads to the fallback.
            val classLoader = y_2::class.java.classLoader!!
            val method = classLoader
                .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
                .getMethod("getLocalLifecycleOwner")
            // An annotated getter yields null and so the fallback.
            if (method.annotations.any { it is a_2 }) {
                null
            } else {
                // A result that is not v1_2 becomes null and also falls back.
                method.invoke(null) as? v1_2
            }
        }.getOrNull() ?: b3_2(g_2(5))
}
