package capture

/**
 * Provides surfaces when the camera asks for one (DispatchRunnable 10).
 */
fun interface SurfaceConsumer {
    fun onSurfaceDemand(demand: SurfaceDemand)
}
