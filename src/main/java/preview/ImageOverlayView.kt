package preview

import android.view.View

/**
 * The overlay view an OverlayWrapper holds (kind 12 of AnimatorAdapter shows it when the fade-in
 * starts): the tutorial's showcase view.
 */
typealias ImageOverlayView = View
