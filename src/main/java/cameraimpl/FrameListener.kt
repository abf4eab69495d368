package cameraimpl

/** Told when a reader has a new frame to acquire. */
fun interface FrameListener {
    fun onFrameAvailable(reader: FrameReader)
}
