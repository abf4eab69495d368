package app.camera

/** The device callbacks of [camera]; [shouldForceOpen] says whether a reopen may take the device from others. */
class StateCallback(val camera: AnimationType, private val forceOpen: () -> Boolean) {
    fun shouldForceOpen(): Boolean = forceOpen()
}
