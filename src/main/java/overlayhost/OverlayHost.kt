package overlayhost

/** A view that drew drawables into its parent's overlay (AnimatorAdapter kind 14 removes them). */
interface OverlayHost {
    val overlayDrawables: List<Any?>
}
