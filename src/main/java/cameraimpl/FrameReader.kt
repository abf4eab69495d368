package cameraimpl

import android.view.Surface
import camera.FrameProxy
import java.util.concurrent.Executor

/** A source of camera frames, shaped like the platform ImageReader. */
interface FrameReader {
    fun acquireLatestImage(): FrameProxy?
    fun acquireNextImage(): FrameProxy?
    fun close()
    fun getHeight(): Int
    fun getWidth(): Int
    fun getImageFormat(): Int
    fun getMaxImages(): Int
    fun getSurface(): Surface
    fun setListener(listener: FrameListener, executor: Executor?)
    fun stopListening()
}
