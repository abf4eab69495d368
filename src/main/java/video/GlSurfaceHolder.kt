package video

import android.graphics.SurfaceTexture
import android.view.Surface
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The texture and surface a GL video view draws into, and the players that render onto it
 * (DispatchRunnable 11 swaps in a new texture).
 */
class GlSurfaceHolder {
    @JvmField
    var surfaceTexture: SurfaceTexture? = null

    @JvmField
    var surface: Surface? = null

    @JvmField
    val listeners: CopyOnWriteArrayList<player.PlayerListener> = CopyOnWriteArrayList()
}
