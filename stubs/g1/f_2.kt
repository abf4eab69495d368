// Stand-in for Compose foundation's bring-into-view request (internal in the library): [a] gives
// the bounds to show, [b] is resumed when they are shown or cancelled with the interruption.
package g1

import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.CancellableContinuation

class f_2(@JvmField val a: () -> Rect?, @JvmField val b: CancellableContinuation<Unit>)
