package preview

import android.graphics.Bitmap

/**
 * An overlay drawn from a bitmap; when its hide animation ends (AnimatorAdapter kind 13) it is
 * hidden, its bitmap recycled and its callback told.
 */
interface ImageOverlayView {
    var visibility: Int
    var bitmap: Bitmap?
    var animating: Boolean
    val callback: DismissCallback

    interface DismissCallback {
        fun onDismissed(view: ImageOverlayView)
    }
}
