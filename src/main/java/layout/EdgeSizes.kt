package layout

/**
 * Four edge sizes (left, top, right, bottom) a layout provides to the nodes below it.
 */
open class EdgeSizes(val left: Float, val top: Float, val right: Float, val bottom: Float)
