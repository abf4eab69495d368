package camera

import android.media.ImageReader
import app.core.MultiRoleHolder
import cameraimpl.FrameListener
import java.util.concurrent.Executor

/**
 * Forwards the platform reader's image-available callback to [listener], on [executor] when one
 * is given. Nothing is forwarded once the reader stopped listening (its active flag is set).
 */
class ListenerForwarder(
    private val reader: MultiRoleHolder,
    private val executor: Executor?,
    private val listener: FrameListener
) : ImageReader.OnImageAvailableListener {
    override fun onImageAvailable(imageReader: ImageReader) {
        val deliver = Runnable {
            if (!reader.active) {
                listener.onFrameAvailable(reader)
            }
        }
        if (executor != null) {
            executor.execute(deliver)
        } else {
            deliver.run()
        }
    }
}
