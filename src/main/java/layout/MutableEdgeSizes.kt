package layout

/**
 * A node's own copy of the [EdgeSizes] it read, which it may change without touching the
 * provided one.
 */
class MutableEdgeSizes(var left: Float, var top: Float, var right: Float, var bottom: Float)
