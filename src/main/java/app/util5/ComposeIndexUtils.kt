/*
 * Wraps a dialog scaffold with a title and close button, and checks list indices, throwing
 * IndexOutOfBoundsException for values outside the allowed range.
 */
package app.util5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// modifier and showTopLine are not read: the dialog is always laid out on the plain Modifier.
@Composable
fun TitledDialog(
    modifier: Modifier?,
    title: String,
    showTopLine: Boolean,
    onClose: () -> Unit,
    content: @Composable () -> Unit
) {
    DialogScaffold(title, Modifier, "colorWhite", { CloseButton(onClose) }, null, null, content)
}

fun checkElementIndex(index: Int, size: Int) {
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

fun checkPositionIndex(index: Int, size: Int) {
    // A position may equal size, so size 3 accepts 0 through 3.
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

fun checkRangeIndex(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    // Bounds are checked first: fromIndex 2, toIndex 1, size 3 passes them and then fails here;
    // equal indices, an empty range, pass.
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}
