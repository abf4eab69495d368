package capture

import android.util.Size

/**
 * A request for a surface of [size] to draw camera frames into.
 */
class SurfaceDemand(@JvmField val size: Size)
