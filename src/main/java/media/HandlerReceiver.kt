package media

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Handler
import app.core.MultiRoleHolder

/**
 * Receives the becoming-noisy broadcast and tells [listener] on [handler]'s thread, as long as the
 * holder still has the receiver registered (its active flag).
 */
class HandlerReceiver(
    private val holder: MultiRoleHolder,
    private val handler: Handler,
    private val listener: ReceiverListener
) : BroadcastReceiver(), Runnable {

    override fun onReceive(context: Context, intent: Intent) {
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY == intent.action) {
            handler.post(this)
        }
    }

    override fun run() {
        if (holder.active) {
            listener.onBecomingNoisy()
        }
    }
}
