package support

import androidx.compose.ui.input.pointer.PointerId

/** Pointer id comparisons. */
object TouchIds {
    /** Whether [id] is the pointer whose raw id is [value]. */
    @JvmStatic
    fun same(id: PointerId, value: Long): Boolean = id.value == value
}
