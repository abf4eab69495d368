package layout

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The composition local through which a layout hands its [EdgeSizes] down; null where none is
 * provided.
 */
object EdgeSizeLocals {
    @JvmField
    val LocalEdgeSizes: ProvidableCompositionLocal<EdgeSizes?> = staticCompositionLocalOf { null }
}
