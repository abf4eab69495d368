package app.camera

/** Told that the camera set changed; it is handed itself, as the caller registered it. */
fun interface CameraListener {
    fun notifyChanged(listener: CameraListener)
}
